/*
 * Shows the slots of one parking area: a static map image, the area name and code, how many slots
 * are free now, and a list that can be filtered. setArea must run before initGui, which reads the
 * lateinit area. initGui asks the view model for the area's slots, and its observer sorts them,
 * builds the adapter and fills in the count. Text typed in the address field then filters that
 * adapter, but only once the adapter exists.
 */
package com.telvinor.plot.ui.multiparking

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.BottomSheetMultiParkingBinding
import com.telvinor.plot.models.AreaSlotDto
import com.telvinor.plot.models.ParkingArea
import com.telvinor.plot.utils.LocationUtils
import com.telvinor.plot.utils.MapUtils
import com.telvinor.plot.utils.ViewModelProviderFactory

class MultiParkingFragment : BaseFragment<MultiParkingVM, BottomSheetMultiParkingBinding>(),
    TextWatcher {
    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_multi_parking
    }

    override fun getViewModel(): MultiParkingVM {
        return ViewModelProviderFactory.getMutliParkingBSVM(this)
    }

    private lateinit var area: ParkingArea
    fun setArea(area: ParkingArea?) {
        // A null area throws here, not later in initGui.
        this.area = area!!
    }

    override fun initGui(binding: BottomSheetMultiParkingBinding?) {
        var latLng = LatLng(area.latitude, area.longitude)
        binding!!.url = MapUtils.getGooleMapStaticImage(latLng, requireActivity(), "200")

        var liveData = getViewModel().getAreaSlots(area.id!!)
        liveData.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // The spinner hides on any emitted value, including one that is not a list.
                binding.pbSlots.visibility = View.GONE
                if (t is ArrayList<*>) {
                    var slots = t as ArrayList<AreaSlotDto>
                    // sortBy is stable, so the second sort puts slots whose getSlotStatus is true
                    // first and keeps them in ascending price within each group; prices 5(false),
                    // 3(true), 4(true) end up as 3, 4, 5.
                    if (slots.size > 1)
                        slots.sortBy { it.price }
                    if (slots.size > 1)
                        slots.sortBy { !it.getSlotStatus() }

                    // The area code goes in front of whatever tvAddress shows when the slots
                    // arrive.
                    var currentAddressText = binding.tvAddress.text
                    if (slots.size > 0)
                        binding.tvAddress.text =
                            getString(R.string.area_code) + ": " + slots.get(0).parkingCode + "\n " + currentAddressText + " "
                    adapter = MultiParkingRecyclerAdapter(slots, fragmentUtils, this@MultiParkingFragment)
                    var availables = 0
                    for(slot in slots){
                        // A slot counts only when all three flags agree, and a null flag throws; 2
                        // passing slots out of 5 shows "2 / 5".
                        if(slot.isAvailableNow!!&&slot.isActive!!&& !slot.isReserved!!){
                            availables+=1
                        }
                    }
                    binding.tvAvailableSlots.text="$availables / ${slots.size}"
                    binding.rcvMultiParking.adapter = adapter
                }
            }

        })

        LocationUtils.getAddressFromReverseGeoCode(requireContext(), latLng)
        binding.tvAddress.text = area.name

        binding.btnBack.setOnClickListener(View.OnClickListener {
            fragmentUtils.removeFragmentFromTop()
        })
        binding.etAddress.addTextChangedListener(this)


    }

    override fun afterTextChanged(p0: Editable?) {
        // Typing before the slots arrive would touch an uninitialized adapter, so this check skips
        // it, and it also skips filtering an empty list.
        if (this::adapter.isInitialized && adapter.data.size > 0)
            adapter.filter.filter(p0.toString())

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    lateinit var adapter: MultiParkingRecyclerAdapter

}
