package com.telvinor.plot.ui.area.management.step2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentAreaManageStep2Binding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.UpdateAreaAvailabilityDto
import com.telvinor.plot.models.area.detail.AreaDetailAvailabilitySlotDto
import com.telvinor.plot.models.area.detail.AreaDetailDto
import com.telvinor.plot.ui.area.management.IAreaCallBacks
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.stringcolor.ColorUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.suke.widget.SwitchButton
import okhttp3.ResponseBody
import java.util.Calendar
import java.util.Locale

class AreaManageStep2Fragment : BaseFragment<AreaManageStep2VM, FragmentAreaManageStep2Binding>() {
    /**
     * Assigned in getViewModel, and used by saveOrUpdate to send the queued slots.
     */
    lateinit var areaManageStep2VM: AreaManageStep2VM
    lateinit var areaDetailDto: AreaDetailDto
    /**
     * Collects the slots that differ from the loaded data. The list is emptied only after a
     * successful update, so after a failed request the slots stay queued and are sent again on the
     * next save.
     */
    lateinit var updateAreaAvailabilityDto: UpdateAreaAvailabilityDto
    /**
     * Must be called before the GUI is built. It throws if the area has no id. It returns this so
     * the call can be chained when the fragment is created.
     */
    fun setValues(_areaDetailDto: AreaDetailDto): AreaManageStep2Fragment {
        areaDetailDto = _areaDetailDto
        updateAreaAvailabilityDto = UpdateAreaAvailabilityDto(areaDetailDto.id!!)
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_area_manage_step2
    }

    override fun getViewModel(): AreaManageStep2VM {
        // Keeps the reference so that saveOrUpdate can reach the same view model the base class
        // uses.
        areaManageStep2VM = ViewModelProviderFactory.getAreaManageStep2VM(this)
        return areaManageStep2VM
    }

    override fun initGui(_binding: FragmentAreaManageStep2Binding) {
        // Anything other than exactly seven days makes initGui return before any switch, row or
        // listener is bound, so the layout keeps its default state.
        if (areaDetailDto.availabilities == null || areaDetailDto.availabilities!!.size != 7)
            return
        for (availability in areaDetailDto.availabilities!!) {
            // A day without exactly three master slots ends the whole initialisation. Earlier days
            // keep the slot objects already created for them, but no views are bound.
            if (availability.masterSlot!!.size != 3)
                return
            for (master in availability.masterSlot!!) {
                // A master slot with no stored availability gets one built from the master slot's
                // times and the area's default price, switched off. This way every row has an
                // object to display and compare against.
                if (master.availabilitySlot == null) {
                    master.availabilitySlot = AreaDetailAvailabilitySlotDto()
                    master.availabilitySlot!!.startTime = master.startTime
                    master.availabilitySlot!!.endTime = master.endTime
                    master.availabilitySlot!!.price = areaDetailDto.price
                    master.availabilitySlot!!.isActive = false
                }
                // slotId is copied even onto existing slots, because addIfNotAlready uses it to
                // avoid queuing the same slot twice.
                master.availabilitySlot!!.slotId = master.id
            }
        }

        // The switch states are set before any listener is attached further down, so these initial
        // assignments cannot reach the listener classes.
        requireView().findViewById<SwitchButton>(R.id.sbElectricalChargingPossible).isChecked = areaDetailDto.settings!!.isElectricChargingEnable!!
        requireView().findViewById<SwitchButton>(R.id.sbVehiclesHeavyAllowed).isChecked = areaDetailDto.settings!!.isVehicleWeightEnable!!
        requireView().findViewById<SwitchButton>(R.id.sbSetWeeklySchedule).isChecked = areaDetailDto.settings!!.isWeeklySheduleEnable!!
        requireView().findViewById<SwitchButton>(R.id.sbSetOwnerNotification).isChecked = areaDetailDto.settings!!.isActiveForAreaNotification!!
        requireView().findViewById<SwitchButton>(R.id.sbWhiteUserFeature).isChecked = areaDetailDto.settings!!.isWhiteUserFeatureAvailable!!

        // The schedule container is shown only when the weekly schedule setting is on.
        // saveOrUpdate checks the same setting before reading any rows.
        requireView().findViewById<LinearLayout>(R.id.llSchedule).visibility = if (areaDetailDto.settings!!.isWeeklySheduleEnable!!) View.VISIBLE else View.GONE
        // The white-user switch and its label are shown only when the area allows that feature for
        // the owner. The switch is still bound either way.
        requireView().findViewById<SwitchButton>(R.id.sbWhiteUserFeature).visibility = if (areaDetailDto.isWhiteUserFeatureForOwner) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tvWhiteUserFeature).visibility = if (areaDetailDto.isWhiteUserFeatureForOwner) View.VISIBLE else View.GONE

        requireView().findViewById<SwitchButton>(R.id.sbElectricalChargingPossible).setOnCheckedChangeListener(ElectricChargingSwitchListener(this))
        requireView().findViewById<SwitchButton>(R.id.sbVehiclesHeavyAllowed).setOnCheckedChangeListener(VehicleWeightSwitchListener(this))
        requireView().findViewById<SwitchButton>(R.id.sbSetWeeklySchedule).setOnCheckedChangeListener(WeeklyScheduleSwitchListener(this))
        requireView().findViewById<SwitchButton>(R.id.sbSetOwnerNotification).setOnCheckedChangeListener(AreaNotificationSwitchListener(this))
        requireView().findViewById<SwitchButton>(R.id.sbWhiteUserFeature).setOnCheckedChangeListener(WhiteUserFeatureSwitchListener(this))

        // Index 0 of availabilities is bound to the Monday rows and index 6 to Sunday. Only the
        // first row of each day shows the day name; rows 1 and 2 get an empty label.
        setAvailabilitySlot(requireView().findViewById(R.id.includeMon0), StringUtil.get(R.string.mon).toString(), 0, 0, checkedChangeListenerMon)
        setAvailabilitySlot(requireView().findViewById(R.id.includeMon1), "", 0, 1, checkedChangeListenerMon)
        setAvailabilitySlot(requireView().findViewById(R.id.includeMon2), "", 0, 2, checkedChangeListenerMon)

        // The refresh runs after all three rows of the day are bound, because it reads all three
        // active switches.
        refreshSlotsMon()

        setAvailabilitySlot(requireView().findViewById(R.id.includeTue0), StringUtil.get(R.string.tue).toString(), 1, 0, checkedChangeListenerTue)
        setAvailabilitySlot(requireView().findViewById(R.id.includeTue1), "", 1, 1, checkedChangeListenerTue)
        setAvailabilitySlot(requireView().findViewById(R.id.includeTue2), "", 1, 2, checkedChangeListenerTue)

        refreshSlotsTue()

        setAvailabilitySlot(requireView().findViewById(R.id.includeWed0), StringUtil.get(R.string.wed).toString(), 2, 0, checkedChangeListenerWed)
        setAvailabilitySlot(requireView().findViewById(R.id.includeWed1), "", 2, 1, checkedChangeListenerWed)
        setAvailabilitySlot(requireView().findViewById(R.id.includeWed2), "", 2, 2, checkedChangeListenerWed)

        refreshSlotsWed()

        setAvailabilitySlot(requireView().findViewById(R.id.includeThu0), StringUtil.get(R.string.thu).toString(), 3, 0, checkedChangeListenerThu)
        setAvailabilitySlot(requireView().findViewById(R.id.includeThu1), "", 3, 1, checkedChangeListenerThu)
        setAvailabilitySlot(requireView().findViewById(R.id.includeThu2), "", 3, 2, checkedChangeListenerThu)

        refreshSlotsThu()

        setAvailabilitySlot(requireView().findViewById(R.id.includeFri0), StringUtil.get(R.string.fri).toString(), 4, 0, checkedChangeListenerFri)
        setAvailabilitySlot(requireView().findViewById(R.id.includeFri1), "", 4, 1, checkedChangeListenerFri)
        setAvailabilitySlot(requireView().findViewById(R.id.includeFri2), "", 4, 2, checkedChangeListenerFri)

        refreshSlotsFri()

        setAvailabilitySlot(requireView().findViewById(R.id.includeSat0), StringUtil.get(R.string.sat).toString(), 5, 0, checkedChangeListenerSat)
        setAvailabilitySlot(requireView().findViewById(R.id.includeSat1), "", 5, 1, checkedChangeListenerSat)
        setAvailabilitySlot(requireView().findViewById(R.id.includeSat2), "", 5, 2, checkedChangeListenerSat)

        refreshSlotsSat()

        setAvailabilitySlot(requireView().findViewById(R.id.includeSun0), StringUtil.get(R.string.sun).toString(), 6, 0, checkedChangeListenerSun)
        setAvailabilitySlot(requireView().findViewById(R.id.includeSun1), "", 6, 1, checkedChangeListenerSun)
        setAvailabilitySlot(requireView().findViewById(R.id.includeSun2), "", 6, 2, checkedChangeListenerSun)

        refreshSlotsSun()
    }

    /**
     * Binds one included row to availabilities[iWeek].masterSlot[iSlot]. The slot object must
     * exist, which initGui ensures beforehand.
     */
    private fun setAvailabilitySlot(view: View, day: String?, iWeek: Int, iSlot: Int, checkBoxStateChanged: SwitchButton.OnCheckedChangeListener?) {
        view.findViewById<TextView>(R.id.tvDay).text = day
        // Both time views carry the row position as "week-slot", for example "3-1" for Thursday's
        // second row. This lets the single shared time listener tell rows apart.
        view.findViewById<TextView>(R.id.tvStart).tag = "$iWeek-$iSlot"
        view.findViewById<TextView>(R.id.tvEnd).tag = "$iWeek-$iSlot"
        // Stored times are "HH:mm:ss" and are shown as "HH:mm", so "08:30:00" displays as "08:30".
        // saveOrUpdate appends ":00" again before comparing.
        view.findViewById<TextView>(R.id.tvStart).text = DateTimeUtil.oneFormatToAnother(areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.startTime, "HH:mm:ss", "HH:mm")
        view.findViewById<TextView>(R.id.tvEnd).text = DateTimeUtil.oneFormatToAnother(areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.endTime, "HH:mm:ss", "HH:mm")
        // tag1 holds the suggested price and tag2 the slot's current price. setPriceColor and
        // saveOrUpdate both read the price from tag2, not from the text.
        view.findViewById<TextView>(R.id.tvPrice).setTag(R.id.tag1, areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].suggestedPrice)
        view.findViewById<TextView>(R.id.tvPrice).setTag(R.id.tag2, areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.price)
        // The text uses two decimals in the device locale, so 12.5 shows as "12.50" or "12,50".
        // This is one reason the price is read back from the tag.
        view.findViewById<TextView>(R.id.tvPrice).text = String.format(Locale.getDefault(), "%.2f", areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.price)
        setPriceColor(view.findViewById(R.id.tvPrice))
        // The day listener is attached before isChecked is assigned. initGui still calls the day's
        // refresh after binding all three rows, so visibility ends up correct even if this
        // assignment does not notify the listener.
        view.findViewById<SwitchButton>(R.id.sbActive).setOnCheckedChangeListener(checkBoxStateChanged)
        view.findViewById<SwitchButton>(R.id.sbActive).isChecked = areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.isActive!!

        view.findViewById<TextView>(R.id.tvStart).setOnClickListener(onTimeClickListener)
        view.findViewById<TextView>(R.id.tvEnd).setOnClickListener(onTimeClickListener)
        // Each row gets its own price listener, which receives both this fragment and the row
        // view.
        view.findViewById<TextView>(R.id.tvPrice).setOnClickListener(AvailabilitySlotClickListener(this, view))
    }

    // Colours the price by its percentage deviation from the suggested price
    fun setPriceColor(tv: TextView) {
        // Both tags must hold numeric values; a missing tag would make the conversion throw.
        // setAvailabilitySlot sets them before calling here.
        val giftPrice: Double = tv.getTag(R.id.tag2).toString().toDouble()
        val suggestedPrice: Double = tv.getTag(R.id.tag1).toString().toDouble()
        // With no positive suggested price there is nothing to compare against, and the division
        // below is avoided.
        if (suggestedPrice <= 0) {
            tv.setTextColor(ColorUtil.getColor(requireContext(), R.color.colorPrimaryDark))
        } else {
            // For example, a suggested price of 10 and a price of 8 give (8 - 10) / 10 * 100 =
            // -20.
            var changePercent: Double = ((giftPrice - suggestedPrice) / suggestedPrice) * 100.0
            // For public areas: above -10 percent uses the accent colour, exactly -10 the dark
            // colour, and below -10 the primary colour. So -20 gives primary and +5 gives accent.
            if (areaDetailDto.isExistInPublicArea!!) {
                if (changePercent > -10)
                    tv.setTextColor(ColorUtil.getColor(requireContext(), R.color.colorAccent))
                else if (changePercent == -10.0)
                    tv.setTextColor(ColorUtil.getColor(requireContext(), R.color.colorPrimaryDark))
                else
                    tv.setTextColor(ColorUtil.getColor(requireContext(), R.color.colorPrimary))
            } else {
                // For other areas the dark colour covers the whole range from -10 to 0, both ends
                // included. For example, -5 gives dark and +5 gives accent.
                if (changePercent < -10)
                    tv.setTextColor(ColorUtil.getColor(requireContext(), R.color.colorPrimary))
                else if (changePercent in -10.0..0.0)
                    tv.setTextColor(ColorUtil.getColor(requireContext(), R.color.colorPrimaryDark))
                else
                    tv.setTextColor(ColorUtil.getColor(requireContext(), R.color.colorAccent))
            }
        }
    }

    /**
     * Turns "HH:mm" into epoch milliseconds for today's date at that time in the default time
     * zone, with seconds and milliseconds zeroed. For example, "07:45" gives today 07:45:00.000.
     * Any part after the minutes is ignored, and input with fewer than two numeric parts throws.
     */
    fun getMillisecondsFromTime(time: String): Long {
        val parts:List<String> = time.split(":")

        val calendar:Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, parts[0].toInt())
        calendar.set(Calendar.MINUTE, parts[1].toInt())
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.timeInMillis
    }

    fun saveOrUpdate(iAreaCallBacks: IAreaCallBacks) {
        if (areaDetailDto.settings!!.isWeeklySheduleEnable!!) {
            for (iWeek:Int in areaDetailDto.availabilities!!.indices) {
                for (iSlot:Int in areaDetailDto.availabilities!![iWeek].masterSlot!!.indices) {
                    var view: View?=null
                    // Maps a day and slot index to its included row. Any day index from 6 upward
                    // falls to Sunday, and any slot index from 2 upward falls to the third row.
                    view = when (iWeek) {
                        0 -> when (iSlot) {
                            0 -> requireView().findViewById<View>(R.id.includeMon0)
                            1 -> requireView().findViewById<View>(R.id.includeMon1)
                            else -> requireView().findViewById<View>(R.id.includeMon2)
                        }
                        1 -> when (iSlot) {
                            0 -> requireView().findViewById<View>(R.id.includeTue0)
                            1 -> requireView().findViewById<View>(R.id.includeTue1)
                            else -> requireView().findViewById<View>(R.id.includeTue2)
                        }
                        2 -> when (iSlot) {
                            0 -> requireView().findViewById<View>(R.id.includeWed0)
                            1 -> requireView().findViewById<View>(R.id.includeWed1)
                            else -> requireView().findViewById<View>(R.id.includeWed2)
                        }
                        3 -> when (iSlot) {
                            0 -> requireView().findViewById<View>(R.id.includeThu0)
                            1 -> requireView().findViewById<View>(R.id.includeThu1)
                            else -> requireView().findViewById<View>(R.id.includeThu2)
                        }
                        4 -> when (iSlot) {
                            0 -> requireView().findViewById<View>(R.id.includeFri0)
                            1 -> requireView().findViewById<View>(R.id.includeFri1)
                            else -> requireView().findViewById<View>(R.id.includeFri2)
                        }
                        5 -> when (iSlot) {
                            0 -> requireView().findViewById<View>(R.id.includeSat0)
                            1 -> requireView().findViewById<View>(R.id.includeSat1)
                            else -> requireView().findViewById<View>(R.id.includeSat2)
                        }
                        else -> when (iSlot) {
                            0 -> requireView().findViewById<View>(R.id.includeSun0)
                            1 -> requireView().findViewById<View>(R.id.includeSun1)
                            else -> requireView().findViewById<View>(R.id.includeSun2)
                        }
                    }
                    // The row shows "HH:mm", so ":00" is added to match the stored "HH:mm:ss". A
                    // row showing "09:15" compares as "09:15:00".
                    val start: String = view!!.findViewById<TextView>(R.id.tvStart).text.toString() + ":00"
                    val end: String = view.findViewById<TextView>(R.id.tvEnd).text.toString() + ":00"
                    // The price comes from tag2, which holds the unformatted number, not from the
                    // localised display text.
                    val price: Double = view.findViewById<TextView>(R.id.tvPrice).getTag(R.id.tag2).toString().toDouble()
                    val active: Boolean = view.findViewById<SwitchButton>(R.id.sbActive).isChecked
                    // Only slots that differ in at least one field are written back and queued.
                    // areaDetailDto is updated before the request is sent, so it holds the new
                    // values even if the request fails.
                    if (areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.startTime != start
                            || areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.endTime != end
                            || areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.isActive != active
                            || areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.price != price) {
                        areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.startTime = start
                        areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.endTime = end
                        areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.price = price
                        areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!.isActive = active
                        // The queued entry is the same object held in areaDetailDto, so later
                        // edits to that slot are reflected in the queue without adding a second
                        // entry.
                        addIfNotAlready(areaDetailDto.availabilities!![iWeek].masterSlot!![iSlot].availabilitySlot!!)
                    }
                }
            }

            // An empty queue means no row changed since the last successful save.
            if (updateAreaAvailabilityDto.availabilities.size != 0) {
                // The fragment is the lifecycle owner, so the result is delivered only while its
                // lifecycle is active.
                areaManageStep2VM.updateAreaAvailability(updateAreaAvailabilityDto).observe(this, Observer {
                    if (it is ResponseBody) {
                        // The queue is emptied only on success, so changes sent once are not sent
                        // again by the next save.
                        updateAreaAvailabilityDto.availabilities = ArrayList()
                        iAreaCallBacks.todoAfter(true)
                    } else if (it is ErrorDto) {
                        iAreaCallBacks.todoAfter(false)
                        // The error toast is skipped when an alert for this error has already been
                        // shown.
                        if (!it.alertShown)
                            CustomToast.error(requireContext(), StringUtil.get(R.string.availabilities_not_updated).toString())
                    }
                })
            } else
                iAreaCallBacks.todoAfter(true)
        } else
            iAreaCallBacks.todoAfter(true)
    }

    /**
     * A linear scan by slotId. Because slotId is set on every slot in initGui, each slot is queued
     * at most once, however many times saveOrUpdate finds it changed.
     */
    private fun addIfNotAlready(_slot: AreaDetailAvailabilitySlotDto) {
        for (slot: AreaDetailAvailabilitySlotDto in updateAreaAvailabilityDto.availabilities) {
            if (slot.slotId == _slot.slotId) {
                return
            }
        }
        updateAreaAvailabilityDto.availabilities.add(_slot)
    }

    /**
     * Row 0 is always visible. Rows 1 and 2 are shown when any of the three active switches is on.
     * For example, if only row 2 is on, all three rows stay visible; once all three are off, rows
     * 1 and 2 are hidden.
     */
    private fun refreshSlotsMon() {
        if (requireView().findViewById<View>(R.id.includeMon0).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeMon1).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeMon2).findViewById<SwitchButton>(R.id.sbActive).isChecked) {
            requireView().findViewById<View>(R.id.includeMon1).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.includeMon2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.includeMon1).visibility = View.GONE
            requireView().findViewById<View>(R.id.includeMon2).visibility = View.GONE
        }
    }

    /**
     * Applies the Monday rule to the Tuesday rows.
     */
    private fun refreshSlotsTue() {
        if (requireView().findViewById<View>(R.id.includeTue0).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeTue1).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeTue2).findViewById<SwitchButton>(R.id.sbActive).isChecked) {
            requireView().findViewById<View>(R.id.includeTue1).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.includeTue2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.includeTue1).visibility = View.GONE
            requireView().findViewById<View>(R.id.includeTue2).visibility = View.GONE
        }
    }

    /**
     * Applies the Monday rule to the Wednesday rows.
     */
    private fun refreshSlotsWed() {
        if (requireView().findViewById<View>(R.id.includeWed0).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeWed1).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeWed2).findViewById<SwitchButton>(R.id.sbActive).isChecked) {
            requireView().findViewById<View>(R.id.includeWed1).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.includeWed2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.includeWed1).visibility = View.GONE
            requireView().findViewById<View>(R.id.includeWed2).visibility = View.GONE
        }
    }

    /**
     * Applies the Monday rule to the Thursday rows.
     */
    private fun refreshSlotsThu() {
        if (requireView().findViewById<View>(R.id.includeThu0).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeThu1).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeThu2).findViewById<SwitchButton>(R.id.sbActive).isChecked) {
            requireView().findViewById<View>(R.id.includeThu1).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.includeThu2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.includeThu1).visibility = View.GONE
            requireView().findViewById<View>(R.id.includeThu2).visibility = View.GONE
        }
    }

    /**
     * Applies the Monday rule to the Friday rows.
     */
    private fun refreshSlotsFri() {
        if (requireView().findViewById<View>(R.id.includeFri0).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeFri1).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeFri2).findViewById<SwitchButton>(R.id.sbActive).isChecked) {
            requireView().findViewById<View>(R.id.includeFri1).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.includeFri2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.includeFri1).visibility = View.GONE
            requireView().findViewById<View>(R.id.includeFri2).visibility = View.GONE
        }
    }

    /**
     * Applies the Monday rule to the Saturday rows.
     */
    private fun refreshSlotsSat() {
        if (requireView().findViewById<View>(R.id.includeSat0).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeSat1).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeSat2).findViewById<SwitchButton>(R.id.sbActive).isChecked) {
            requireView().findViewById<View>(R.id.includeSat1).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.includeSat2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.includeSat1).visibility = View.GONE
            requireView().findViewById<View>(R.id.includeSat2).visibility = View.GONE
        }
    }

    /**
     * Applies the Monday rule to the Sunday rows.
     */
    private fun refreshSlotsSun() {
        if (requireView().findViewById<View>(R.id.includeSun0).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeSun1).findViewById<SwitchButton>(R.id.sbActive).isChecked || requireView().findViewById<View>(R.id.includeSun2).findViewById<SwitchButton>(R.id.sbActive).isChecked) {
            requireView().findViewById<View>(R.id.includeSun1).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.includeSun2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.includeSun1).visibility = View.GONE
            requireView().findViewById<View>(R.id.includeSun2).visibility = View.GONE
        }
    }

    /**
     * A single instance serves every start and end view. Each view carries the "week-slot" tag set
     * in setAvailabilitySlot. The listener is created with this fragment when the fragment object
     * is constructed.
     */
    private val onTimeClickListener: View.OnClickListener = AreaManageStep2TimeClickListener(this)

    /**
     * Each day has its own listener so that a switch change refreshes only that day's rows. The
     * delayed transition on the schedule container animates the rows appearing or disappearing. It
     * needs the fragment's view, so it must only fire while that view exists.
     */
    private val checkedChangeListenerMon: SwitchButton.OnCheckedChangeListener = object : SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.llSchedule))
            refreshSlotsMon()
        }
    }

    /**
     * Same as the Monday listener, for Tuesday. Its view parameter is declared nullable, but it is
     * not used here.
     */
    private val checkedChangeListenerTue: SwitchButton.OnCheckedChangeListener = object: SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.llSchedule))
            refreshSlotsTue()
        }

    }

    /**
     * Same as the Monday listener, for Wednesday.
     */
    private val checkedChangeListenerWed: SwitchButton.OnCheckedChangeListener = object : SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.llSchedule))
            refreshSlotsWed()
        }

    }

    /**
     * Same as the Monday listener, for Thursday.
     */
    private val checkedChangeListenerThu: SwitchButton.OnCheckedChangeListener = object : SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.llSchedule))
            refreshSlotsThu()
        }

    }

    /**
     * Same as the Monday listener, for Friday.
     */
    private val checkedChangeListenerFri: SwitchButton.OnCheckedChangeListener = object : SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.llSchedule))
            refreshSlotsFri()
        }

    }

    /**
     * Same as the Monday listener, for Saturday.
     */
    private val checkedChangeListenerSat: SwitchButton.OnCheckedChangeListener = object : SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.llSchedule))
            refreshSlotsSat()
        }

    }

    /**
     * Same as the Monday listener, for Sunday.
     */
    private val checkedChangeListenerSun: SwitchButton.OnCheckedChangeListener = object : SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.llSchedule))
            refreshSlotsSun()
        }

    }
}
