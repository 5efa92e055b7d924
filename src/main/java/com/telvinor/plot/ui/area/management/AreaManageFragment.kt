/*
 * Runs a four-page wizard in a NonSwipeableViewPager that creates a new area or edits an existing
 * one, with the mode set by setValues before the view is built. The continue button asks the
 * pager's AreaManageStepsAdapter to save the current page, then on success either advances with
 * moveNext or closes the screen. In edit mode the area is loaded through AreaManageVM first, and
 * the adapter is built only once the AreaDetailDto arrives. Each page change refreshes the footer
 * buttons and the step header through refreshButtons and refreshSteps. All three refresh methods
 * read isNew and the pager's current item.
 */
package com.telvinor.plot.ui.area.management

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentAreaManageBinding
import com.telvinor.plot.models.area.detail.AreaDetailDto
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.MediaPlayerUtil
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.ColorUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.views.NonSwipeableViewPager

/**
 * Every view is looked up again through requireView() at each use. So every method here, and every
 * callback, needs the fragment's view to exist when it runs.
 */
class AreaManageFragment : BaseFragment<AreaManageVM, FragmentAreaManageBinding>() {
    /**
     * This is assigned only in getViewModel. getAreaDetail reads it, so getViewModel must run
     * before getAreaDetail, or the lateinit access throws.
     */
    lateinit var areaManageVM: AreaManageVM
    /**
     * New areas start from an empty DTO. In edit mode the loaded DTO replaces it before the
     * adapter is built, so each page sees that one object.
     */
    var areaDetail:AreaDetailDto=AreaDetailDto()
    /**
     * Set only by setValues. It picks between the step-by-step creation flow and the edit flow,
     * which has a save button and clickable step icons.
     */
    var isNew=true
    private var areaId: String=""
    /**
     * Call this before initGui runs, because initGui branches on isNew. For example, an empty id
     * gives isNew = true and a non-empty id gives isNew = false.
     */
    fun setValues(_areaId: String) {
        areaId=_areaId
        isNew=TextUtils.isEmpty(areaId)
    }

    override fun initGui(binding: FragmentAreaManageBinding) {
         // Continue saves only the page now shown, then decides the next move from the save result
         // and the mode.
         requireView().findViewById<Button>(R.id.btnContinue).setOnClickListener(object : View.OnClickListener{
             override fun onClick(p0: View?) {
                 hideKeyboard()
                 // While edit mode is still loading, there is no adapter yet, so the click does
                 // nothing.
                 if (requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).adapter!=null) {
                     // The progress spinner blanks the button text and makes it unclickable until
                     // the callback hides it again.
                     refreshContinueProgress(true)
                     (requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).adapter as AreaManageStepsAdapter).saveOrUpdate(requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).currentItem,object:IAreaCallBacks{
                         // This runs after the adapter finishes its save, which may happen after
                         // the fragment has been detached.
                         override fun todoAfter(success: Boolean) {
                             // The spinner is hidden before the result is checked, so it goes away
                             // on failure too. refreshContinueProgress checks isAdded itself and
                             // also restores the button text.
                             refreshContinueProgress(false)
                             // The isAdded check stops requireView() from throwing when the
                             // callback arrives after the fragment has left.
                             if (success && isAdded) {
                                 if (isNew) {
                                     // After page 0 is saved in the creation flow, the adapter is
                                     // rebuilt around areaDetail, so the later pages are created
                                     // again from the current DTO.
                                     if (requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).currentItem == 0) {
                                         requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).adapter =
                                             AreaManageStepsAdapter(fragmentManager!!, areaDetail)
                                     }
                                     // moveNext reads the pager's current item after any adapter
                                     // swap above.
                                     moveNext()
                                 } else {
                                     // In edit mode, a successful save on any page closes the
                                     // screen.
                                     fragmentUtils.removeFragmentFromTop()
                                 }
                             }
                         }
                     })
                 }
             }
         })
        // Cancel always closes the screen and never steps back a page.
        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                movePrev()
            }
        })
        // The pager cannot be swiped, so pages change only through setCurrentItem calls made here,
        // and this listener keeps the footer and header in step with them.
        requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                refreshButtons()
                refreshSteps()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // In the creation flow no loading is needed, so the content is shown at once.
        if (isNew) {
            // This must run before refreshSteps, because it makes clHeader visible and
            // refreshSteps then hides it again in creation mode.
            refreshProgress(false)
            refreshButtons()
            refreshSteps()
            // The guard keeps an adapter that is already set, so its pages and the current
            // position survive when initGui runs again.
            if (requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).adapter==null) {
                var adapter = AreaManageStepsAdapter(fragmentManager!!,areaDetail)
                requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).adapter = adapter
            }
        }
        else{
            // The content stays hidden behind pbAreaDetail until getAreaDetail receives a DTO.
            refreshProgress(true)
            getAreaDetail()
        }

    }

    /**
     * This advances one page at a time through pages 0 to 3. On page 3 it reports success and
     * closes the screen. A current item outside 0 to 3 does nothing.
     */
    fun moveNext(){
        when (requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).currentItem) {
            0 -> {
                requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).setCurrentItem(1)
            }
            1 -> {
                requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).setCurrentItem(2)
            }
            2 -> {
                requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).setCurrentItem(3)
            }
            3 -> {
                CustomToast.success(requireContext(),StringUtil.get(R.string.new_area_created_waiting_for_approval))
                // This sound is played only when the wizard finishes from the last page.
                MediaPlayerUtil(requireContext()).playAudio(2)
                fragmentUtils.removeFragmentFromTop()
            }
        }
    }

    /**
     * There is no backward page move. "Previous" simply closes the fragment.
     */
    private fun movePrev(){
        fragmentUtils.removeFragmentFromTop()
    }
    /**
     * The fetched view model is cached in areaManageVM as a side effect of returning it.
     */
    override fun getViewModel(): AreaManageVM {
        areaManageVM  = ViewModelProviderFactory.getAreaManageVM(this)
        return areaManageVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_area_manage
    }
    /**
     * The continue text depends only on the mode, while the cancel button depends on both the mode
     * and the page. On some pages one mode leaves the cancel button as it was.
     */
    private fun refreshButtons(){
        // The count shown is the zero-based current item. For example, on page 2 the text reads
        // "2/4", then the steps string and the completed string.
        var stepTitle = "" + (requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).currentItem) + "/4 "  + StringUtil.get(R.string.steps) + " " + StringUtil.get(R.string.completed)
        when (requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).currentItem) {
            0 -> {
                if (isNew) {
                    requireView().findViewById<Button>(R.id.btnContinue).text = stepTitle
                }
                else{
                    requireView().findViewById<Button>(R.id.btnContinue).text = StringUtil.get(R.string.save)

                }
                requireView().findViewById<Button>(R.id.btnCancel).text =
                    StringUtil.get(R.string.cancel)
                requireView().findViewById<Button>(R.id.btnCancel).visibility =
                    View.VISIBLE
            }
            // On page 1 in creation mode the cancel button is not touched, so it keeps its state
            // from page 0: visible, with the cancel text.
            1 -> {
                if (isNew) {
                    requireView().findViewById<Button>(R.id.btnContinue).text = stepTitle
                }
                else{
                    requireView().findViewById<Button>(R.id.btnContinue).text = StringUtil.get(R.string.save)

                }
                if (!isNew) {
                    requireView().findViewById<Button>(R.id.btnCancel).text =
                        StringUtil.get(R.string.cancel)
                    requireView().findViewById<Button>(R.id.btnCancel).visibility =
                        View.VISIBLE
                }
            }
            2 -> {
                if (isNew) {
                    requireView().findViewById<Button>(R.id.btnContinue).text = stepTitle
                }
                else{
                    requireView().findViewById<Button>(R.id.btnContinue).text = StringUtil.get(R.string.save)

                }
                // Cancel is hidden on page 2 of the creation flow, but INVISIBLE still keeps its
                // space in the layout.
                if (isNew) {
                    requireView().findViewById<Button>(R.id.btnCancel).visibility = View.INVISIBLE
                }
                else{
                    requireView().findViewById<Button>(R.id.btnCancel).text = StringUtil.get(R.string.cancel)
                    requireView().findViewById<Button>(R.id.btnCancel).visibility = View.VISIBLE
                }
            }
            else -> {
                if (isNew) {
                    requireView().findViewById<Button>(R.id.btnContinue).text = stepTitle
                }
                else{
                    requireView().findViewById<Button>(R.id.btnContinue).text = StringUtil.get(R.string.save)

                }
                // On the last page of the creation flow, cancel shows again with whatever text it
                // last had.
                if (isNew) {
                    requireView().findViewById<Button>(R.id.btnCancel).visibility = View.VISIBLE
                }
                else{
                    requireView().findViewById<Button>(R.id.btnCancel).text =
                        StringUtil.get(R.string.cancel)
                    requireView().findViewById<Button>(R.id.btnCancel).visibility =
                        View.VISIBLE
                }
            }
        }

    }
    /**
     * Creation mode shows a numbered header with tick icons. Edit mode shows four icons that can
     * be tapped to jump between pages.
     */
    private fun refreshSteps(){
        // Every label and tick is reset first, then the current page is marked. Without the reset,
        // marks from a page visited earlier would stay on screen.
        if (isNew) {
            requireView().findViewById<ConstraintLayout>(R.id.clHeader).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.groupHeaderNew).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.groupHeaderEdit).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvStep1).setTextColor(ColorUtil.getColor(R.color.grey_dark))
            requireView().findViewById<TextView>(R.id.tvStep2).setTextColor(ColorUtil.getColor(R.color.grey_dark))
            requireView().findViewById<TextView>(R.id.tvStep3).setTextColor(ColorUtil.getColor(R.color.grey_dark))
            requireView().findViewById<TextView>(R.id.tvStep4).setTextColor(ColorUtil.getColor(R.color.grey_dark))
            requireView().findViewById<AppCompatImageView>(R.id.ivStep1).visibility = View.INVISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.ivStep2).visibility = View.INVISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.ivStep3).visibility = View.INVISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.ivStep4).visibility = View.INVISIBLE

            // Page N highlights label N+1 and shows ticks for the pages before it. For example,
            // page 2 highlights tvStep3 and shows ivStep1 and ivStep2.
            when (requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).currentItem) {
                0 -> {
                    requireView().findViewById<TextView>(R.id.tvStep1).setTextColor(ColorUtil.getColor(R.color.colorPrimary))

                }
                1 -> {
                    requireView().findViewById<TextView>(R.id.tvStep2).setTextColor(ColorUtil.getColor(R.color.colorPrimary))
                    requireView().findViewById<AppCompatImageView>(R.id.ivStep1).visibility = View.VISIBLE

                }
                2 -> {
                    requireView().findViewById<TextView>(R.id.tvStep3).setTextColor(ColorUtil.getColor(R.color.colorPrimary))
                    requireView().findViewById<AppCompatImageView>(R.id.ivStep1).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatImageView>(R.id.ivStep2).visibility = View.VISIBLE

                }
                else -> {
                    requireView().findViewById<TextView>(R.id.tvStep4).setTextColor(ColorUtil.getColor(R.color.colorPrimary))
                    requireView().findViewById<AppCompatImageView>(R.id.ivStep1).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatImageView>(R.id.ivStep2).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatImageView>(R.id.ivStep3).visibility = View.VISIBLE

                }
            }
        }
        else{
            // In edit mode clHeader is not touched here, so its visibility comes from
            // refreshProgress.
            requireView().findViewById<ConstraintLayout>(R.id.groupHeaderEdit).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.groupHeaderNew).visibility = View.GONE
            // All four icons are dimmed with a tint, then the current one has its tint cleared so
            // it stands out.
            requireView().findViewById<AppCompatImageView>(R.id.ivStepA).setColorFilter(ColorUtil.getColor(requireContext(),R.color.white_transparency))
            requireView().findViewById<AppCompatImageView>(R.id.ivStepB).setColorFilter(ColorUtil.getColor(requireContext(),R.color.white_transparency))
            requireView().findViewById<AppCompatImageView>(R.id.ivStepC).setColorFilter(ColorUtil.getColor(requireContext(),R.color.white_transparency))
            requireView().findViewById<AppCompatImageView>(R.id.ivStepD).setColorFilter(ColorUtil.getColor(requireContext(),R.color.white_transparency))
            when (requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).currentItem) {
                0 -> {
                    requireView().findViewById<AppCompatImageView>(R.id.ivStepA).clearColorFilter()

                }
                1 -> {
                    requireView().findViewById<AppCompatImageView>(R.id.ivStepB).clearColorFilter()

                }
                2 -> {
                    requireView().findViewById<AppCompatImageView>(R.id.ivStepC).clearColorFilter()

                }
                else -> {
                    requireView().findViewById<AppCompatImageView>(R.id.ivStepD).clearColorFilter()

                }
            }
            // These listeners are set again on each refresh, and each new one replaces the last. A
            // tap moves the pager, which fires onPageSelected and so calls refreshSteps again.
            requireView().findViewById<AppCompatImageView>(R.id.ivStepA).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).setCurrentItem(0)
                }
            })
            requireView().findViewById<AppCompatImageView>(R.id.ivStepB).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).setCurrentItem(1)
                }
            })
            requireView().findViewById<AppCompatImageView>(R.id.ivStepC).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).setCurrentItem(2)
                }
            })
            requireView().findViewById<AppCompatImageView>(R.id.ivStepD).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).setCurrentItem(3)
                }
            })
        }
    }
    /**
     * This is public so the save flow can toggle it. The isAdded check makes a late call after
     * detach do nothing.
     */
    public fun refreshContinueProgress(showProgress:Boolean){
        if (!isAdded) return
        if (showProgress) {
            requireView().findViewById<ProgressBar>(R.id.pbContinue).visibility = View.VISIBLE
            // The button stays enabled but stops taking clicks, so a second save cannot start
            // while one is running.
            requireView().findViewById<Button>(R.id.btnContinue).isClickable = false
            requireView().findViewById<Button>(R.id.btnContinue).text = ""
        }
        else{
            requireView().findViewById<ProgressBar>(R.id.pbContinue).visibility = View.INVISIBLE
            requireView().findViewById<Button>(R.id.btnContinue).isClickable = true
            // Hiding the spinner puts back the continue text that was cleared when it was shown.
            refreshButtons()

        }
    }
    /**
     * This switches between the loading spinner and the whole content: header, pager and footer
     * together. Unlike refreshContinueProgress, it has no isAdded check.
     */
    private fun refreshProgress(showProgress:Boolean){
        if (showProgress) {
            requireView().findViewById<ProgressBar>(R.id.pbAreaDetail).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.clHeader).visibility = View.INVISIBLE
            requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).visibility = View.INVISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.clFooter).visibility = View.INVISIBLE
        }
        else{
            requireView().findViewById<ProgressBar>(R.id.pbAreaDetail).visibility = View.INVISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.clHeader).visibility = View.VISIBLE
            requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.clFooter).visibility = View.VISIBLE

        }
    }
    /**
     * The observer is tied to this fragment's lifecycle, so it runs on every emission while the
     * fragment is active.
     */
    private fun getAreaDetail(){
        // A null emission fails the type check, so the screen stays in its loading state.
        areaManageVM.getAreaDetail(areaId).observe(this, Observer<AreaDetailDto?> {
            if (it is AreaDetailDto) {
                areaDetail=it
                refreshProgress(false)
                refreshButtons()
                refreshSteps()
                // The adapter is built only after areaDetail is set, so its pages receive the
                // loaded area.
                requireView().findViewById<NonSwipeableViewPager>(R.id.viewpager).adapter = AreaManageStepsAdapter(fragmentManager!!,areaDetail)
                // Right after the adapter is set, this moves one page forward from the page the
                // pager then reports. If the pager reports page 0, edit mode opens on page 1. Each
                // further emission rebuilds the adapter and advances again.
                moveNext()
            }
        })

    }
}
