/*
 * Pager page that binds one image URL into its layout. The URL and the owning ReservationFragment
 * come from setUrl, which must run before initGui because reservationFragment is lateinit.
 */
package com.telvinor.plot.ui.reservation

import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentImageBinding
import com.telvinor.plot.utils.ViewModelProviderFactory

class ImageFragment : BaseFragment<ImageFragmentVM, FragmentImageBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_image

    override fun initGui(_binding: FragmentImageBinding?) {
        binding = _binding!!
        binding.imageUrl = imgUrl

        binding.iv.setOnClickListener {
            // A tap removes the reservation fragment only when the URL contains the Google Maps
            // host; taps on other images do nothing.
            if(imgUrl.contains("maps.googleapis.com")) {
                fragmentUtils.removeFragment(reservationFragment)
            }
        }

    }

    override fun getViewModel(): ImageFragmentVM {
        this.imageFragmentVM = ViewModelProviderFactory.getimageFragVM(this)
        return imageFragmentVM
    }

    private lateinit var imageFragmentVM: ImageFragmentVM

    private lateinit var reservationFragment: ReservationFragment

    private lateinit var binding: FragmentImageBinding

    /**
     * Empty until setUrl is called.
     */
    var imgUrl = ""


    fun setUrl(_url: String, _reservationFragment: ReservationFragment) {
        imgUrl = _url
        reservationFragment = _reservationFragment
    }
}
