/*
 * Shows a four-step guide to area management and lets the user leave it or start creating an area.
 * getViewModel stores the view model in areaGuideVM as it returns it. initGui turns the guide
 * items into a list adapter and wires the Back and Start buttons. Start swaps this fragment for an
 * AreaManageFragment.
 */
package com.telvinor.plot.ui.area

import android.widget.Button

import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentAreaGuideBinding
import com.telvinor.plot.ui.area.adapters.AreaGuideRecyclerAdapter
import com.telvinor.plot.ui.area.management.AreaManageFragment
import com.telvinor.plot.ui.area.viewmodels.AreaGuideVM
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil

class AreaGuideFragment : BaseFragment<AreaGuideVM, FragmentAreaGuideBinding>() {

    lateinit var areaGuideVM: AreaGuideVM

    override fun getViewModel(): AreaGuideVM {
        areaGuideVM=ViewModelProviderFactory.getAreaGuideImageVM(this)
        return areaGuideVM
    }

    override fun initGui(binding: FragmentAreaGuideBinding?)
    {
        val items = ArrayList<GuideItem>()
        // toString turns whatever StringUtil.get returns into the plain String that GuideItem
        // needs.
        items.add(GuideItem(R.drawable.ic_area_manage_info, StringUtil.get(R.string.general_information).toString(),StringUtil.get(R.string.general_info_detail).toString()))
        items.add(GuideItem(R.drawable.ic_area_manage_settings,StringUtil.get(R.string.settings).toString(),StringUtil.get(R.string.extra_settings_detail).toString()))
        items.add(GuideItem(R.drawable.ic_area_manage_doc,StringUtil.get(R.string.documents).toString(),StringUtil.get(R.string.manage_files_detail).toString()))
        items.add(GuideItem(R.drawable.ic_area_manage_vehicles,StringUtil.get(R.string.add_vehicle).toString(),StringUtil.get(R.string.add_vehicles_detail).toString()))

        // The !! throws if initGui is called with a null binding.
        val rcvGuide = binding!!.rcvGuide
        rcvGuide.adapter = AreaGuideRecyclerAdapter(items)
        // The buttons are found through requireView(), so initGui must run only after the
        // fragment's view exists.
        requireView().findViewById<Button>(R.id.btnBack).setOnClickListener {
            fragmentUtils.removeFragmentFromTop()
        }


        requireView().findViewById<Button>(R.id.btnStart).setOnClickListener {
            // removeFragmentFromTop runs before addFragment, so the guide comes off before the
            // manage screen goes on.
            fragmentUtils.removeFragmentFromTop()
            val areaManageFragment = AreaManageFragment()
            // AreaManageFragment gets an empty string here and decides for itself what that means.
            areaManageFragment.setValues("")
            fragmentUtils.addFragment(areaManageFragment)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_area_guide

    /**
     * Holds one guide row: a drawable resource id plus its title and description text.
     */
    class GuideItem constructor (
        var image: Int,
        var title:String,
        var description:String) {}
}
