/*
 * Shows a list of image paths in a RecyclerView fitted with StartSnapHelper, each path rendered by
 * a FullScreenImagesAdapter row. The paths come in through setImages. They are also kept in the
 * saved-instance Bundle, so a recreated fragment rebuilds the same list. The view model is
 * obtained from ViewModelProviderFactory and kept in fullScreenImageVM.
 */
package com.telvinor.plot.ui.home.fragments

import android.os.Bundle
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentFullscreenImagesBinding
import com.telvinor.plot.ui.home.adapters.FullScreenImagesAdapter
import com.telvinor.plot.ui.home.viewmodels.FullScreenImageVM
import com.telvinor.plot.utils.StartSnapHelper
import com.telvinor.plot.utils.ViewModelProviderFactory

class FullScreenImageFragment : BaseFragment<FullScreenImageVM, FragmentFullscreenImagesBinding>() {

    lateinit var fullScreenImageVM: FullScreenImageVM

    private lateinit var picturesList: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first start the Bundle is null and picturesList keeps whatever setImages gave it;
        // if neither sets it, initGui fails with UninitializedPropertyAccessException.
        savedInstanceState?.getStringArrayList(KEY_PICTURES)?.let { picturesList = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check stops saving from throwing when setImages was never called.
        if (::picturesList.isInitialized) outState.putStringArrayList(KEY_PICTURES, picturesList)
    }

    override fun initGui(binding: FragmentFullscreenImagesBinding?) {
        val pagerSnapHelper = StartSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding!!.rcvImages)

        // setImages must run before the view is first built; on recreation the list is restored
        // from the saved state.
        binding.rcvImages.adapter = FullScreenImagesAdapter(picturesList)
    }

    override fun getViewModel(): FullScreenImageVM {

        fullScreenImageVM = ViewModelProviderFactory.getFullScreenImageBSVM(this)
        return fullScreenImageVM
    }

    fun setImages(pictures: java.util.ArrayList<String>) {
        this.picturesList = pictures
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fullscreen_images
    }

    private companion object {
        private const val KEY_PICTURES = "pictures"
    }
}
