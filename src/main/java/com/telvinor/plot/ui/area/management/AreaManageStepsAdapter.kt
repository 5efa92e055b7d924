/*
 * Supplies a four-page pager with the area management step fragments and sends a save request to
 * the step at a given page. Each step fragment is built once, at construction, from the same
 * AreaDetailDto. The save request carries a callback for reporting the result.
 */
package com.telvinor.plot.ui.area.management

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.telvinor.plot.models.area.detail.AreaDetailDto
import com.telvinor.plot.ui.area.management.step1.AreaManageStep1Fragment
import com.telvinor.plot.ui.area.management.step2.AreaManageStep2Fragment
import com.telvinor.plot.ui.area.management.step3.AreaManageStep3Fragment
import com.telvinor.plot.ui.area.management.step4.AreaManageStep4Fragment

class AreaManageStepsAdapter(fragmentManager: FragmentManager, areaDetailDto: AreaDetailDto) :
    FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Reassigning these fields does not rebuild the step fragments, which keep the constructor's
     * AreaDetailDto.
     */
    var fragmentManager: FragmentManager = fragmentManager
    var areaDetailDto: AreaDetailDto = areaDetailDto

    private var areaManageStep1Fragment = AreaManageStep1Fragment().setValues(areaDetailDto)
    private var areaManageStep2Fragment = AreaManageStep2Fragment().setValues(areaDetailDto)
    private var areaManageStep3Fragment = AreaManageStep3Fragment().setValues(areaDetailDto)
    private var areaManageStep4Fragment = AreaManageStep4Fragment().setValues(areaDetailDto)


    /**
     * Returns the same prebuilt instance on every call. Any position other than 0, 1 or 2,
     * including negative ones, yields step 4.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                areaManageStep1Fragment
            }
            1 -> {
                areaManageStep2Fragment
            }
            2 -> {
                areaManageStep3Fragment
            }
            else -> {
                areaManageStep4Fragment
            }
        }
    }

    /**
     * Gets the fragment through getItem, so it acts on the prebuilt instance, and position 5
     * reaches step 4.
     */
    fun saveOrUpdate(currentItem: Int, iAreaCallBacks: IAreaCallBacks) {
        val fragment = getItem(currentItem)

        when (fragment) {
            is AreaManageStep1Fragment -> fragment.saveOrUpdate(iAreaCallBacks)
            is AreaManageStep2Fragment -> fragment.saveOrUpdate(iAreaCallBacks)
            is AreaManageStep3Fragment -> fragment.saveOrUpdate(iAreaCallBacks)
            is AreaManageStep4Fragment -> fragment.saveOrUpdate(iAreaCallBacks)
        }
    }

    override fun getCount(): Int {
        return 4
    }

}
