/*
 * Shows the user guide, marks the guide in the data repository as soon as the screen is built, and
 * opens HomeFragment when the ready button is tapped.
 */
package com.telvinor.plot.ui.guide

import android.widget.Button
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentUserGuideBinding
import com.telvinor.plot.ui.home.fragments.HomeFragment
import com.telvinor.plot.utils.ViewModelProviderFactory

class GuideFragment : BaseFragment<GuideVM, FragmentUserGuideBinding>() {

    /**
     * Passed on to HomeFragment so it knows whether the user came from sign-up.
     */
    var isFromSignUp: Boolean = false

    override fun initGui(binding: FragmentUserGuideBinding) {
        // Asks for the view model again, not a stored one.
        getViewModel().setGuide()

        requireView().findViewById<Button>(R.id.btnReady)
            .setOnClickListener {
                fragmentUtils.addBaseFragment(HomeFragment().apply {
                    this.isFromSignUp = this@GuideFragment.isFromSignUp
                })
            }
    }

    override fun getViewModel(): GuideVM {
        return ViewModelProviderFactory.getGuideFragVM(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_guide
    }

}
