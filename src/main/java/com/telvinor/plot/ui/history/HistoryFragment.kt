/*
 * Shows the user's reservation history for a chosen date range in two tabs, a filtered list and a
 * graph, inside a view pager. Once the view is set up, the profile response supplies the vehicles
 * and areas used as filters. Every change to either date field fetches the reservations for that
 * range again. Both responses end in filterList, which narrows the last fetched reservations to
 * the selected vehicle and area ids, sorts them and sends the same result to both tabs, so the
 * tabs stay empty until both profile and history have arrived.
 */
package com.telvinor.plot.ui.history

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentHistoryBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.history.HistoryMainDto
import com.telvinor.plot.models.history.ReservationsItem
import com.telvinor.plot.models.profile.AreaDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.ui.history.graph.HistoryGraphFragment
import com.telvinor.plot.ui.history.history.FilteredHistoryFragment
import com.telvinor.plot.ui.misc.ProgressDialog
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.DateTimePicker
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.views.NonSwipeableViewPager
import kotlinx.android.synthetic.main.fragment_history.*
import kotlinx.android.synthetic.main.include_history.*

class HistoryFragment : BaseFragment<HistoryFragmentVM, FragmentHistoryBinding>() {
    lateinit var historyFragmentVM: HistoryFragmentVM
    lateinit var historyVehiclesAdapter: HistoryVehicleFilterAdapter
    private lateinit var historyAreaFilterAdapter: HistoryAreaFilterAdapter
    // Unfiltered reservations from the latest history response; the no-argument filterList filters
    // this list.
    private var list: ArrayList<ReservationsItem> = ArrayList()
    // Ids of the vehicles and areas whose reservations are kept; the profile response fills it
    // with every vehicle and area id, so at first every matching reservation is shown.
    var filterItems: ArrayList<String?> = ArrayList()
    override fun getLayoutId(): Int = R.layout.fragment_history


    override fun initGui(binding: FragmentHistoryBinding) {
        val list: ArrayList<Fragment> = ArrayList()
        list.add(FilteredHistoryFragment())
        list.add(HistoryGraphFragment())
        vp_history.adapter = HistroyPagerAdapter(fragmentManager!!, list)
        tl_tabs.setupWithViewPager(vp_history)
        tl_tabs.getTabAt(0)!!.setIcon(R.drawable.tab_histroy)
        tl_tabs.getTabAt(1)!!.setIcon(R.drawable.tab_histroy_graph)

        tvBackToMap.setOnClickListener { fragmentUtils.removeFragmentFromTop() }

        historyFragmentVM.getProfile().observe(this, Observer {
            if (it !is ErrorDto) {
                val vehiclesList = java.util.ArrayList<VehicleDto>()
                // A placeholder "All" entry goes ahead of the real vehicles; its id is not added
                // to filterItems, which takes ids only from the profile's own vehicles.
                vehiclesList.add(VehicleDto().also { it.registrationNumber = "All" })
                it as ProfileDto
                vehiclesList.addAll(it.vehicles!!)
                historyVehiclesAdapter = HistoryVehicleFilterAdapter(vehiclesList, this)
                rcvVehicles.adapter = historyVehiclesAdapter

                val areaList = java.util.ArrayList<AreaDto>()
                areaList.add(AreaDto().also { areaDto -> areaDto.name = "All" })
                areaList.addAll(it.myAreas!!)
                historyAreaFilterAdapter = HistoryAreaFilterAdapter(areaList, this)
                rcvAreas.adapter = historyAreaFilterAdapter

                filterItems.addAll(it.vehicles!!.map { it.id })
                filterItems.addAll(it.myAreas!!.map { it.id })
                filterList()

            }
        })

        // These texts are set before the watchers below are attached, so they start no request;
        // the explicit getHistory call at the end does the first load.
        etFromDate.text = DateTimeUtil.getWeekBefor("EEEE, MMMM dd yyyy")
        etToDate.text = DateTimeUtil.getToday("EEEE, MMMM dd yyyy")

        ivFrom.setOnClickListener {
            val picker = DateTimePicker()
            picker.showDatePickerDialog(
                this.context!!, etFromDate, "EEEE, MMMM dd yyyy", false
            )
        }
        ivTo.setOnClickListener {
            val picker = DateTimePicker()
            picker.showDatePickerDialog(
                this.context!!, etToDate, "EEEE, MMMM dd yyyy", false
            )
        }
        // Each text change starts a new request for the current range and adds a new observer for
        // its result.
        etToDate.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                getHistory()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        etFromDate.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                getHistory()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        getHistory()
    }


    private fun getHistory() {
        // The duration from From to To is negative only when To is on an earlier day; for example,
        // From Monday and To the Sunday before give a negative value, so an error toast is shown
        // and no request is made. Equal dates give 0 and pass.
        if (etFromDate.text.toString().let {
                etToDate.text.toString()
                    .let { it1 ->
                        DateTimeUtil.getDurationInMilliseconds(
                            it,
                            it1,
                            "EEEE, MMMM dd yyyy"
                        )
                    }
            } < 0) {
            CustomToast.error(this.context!!, StringUtil.get(R.string.to_date_is_earlier_than_from_date).toString())
            return
        }

        ProgressDialog.showProgress(fragmentManager!!)
        // The range runs from the start of the From day to the end of the To day, so choosing the
        // same date for both still covers that whole day.
        historyFragmentVM.getHistory(
            DateTimeUtil.getInString(
                DateTimeUtil.beginOfDay(
                    DateTimeUtil.getInDate(
                        etFromDate.text.toString(), "EEEE, MMMM dd yyyy"
                    )
                ),
                "yyyy-MM-dd HH:mm:ss.SSS Z"
            ),
            DateTimeUtil.getInString(
                DateTimeUtil.endOfDay(
                    DateTimeUtil.getInDate(
                        etToDate.text.toString(), "EEEE, MMMM dd yyyy"
                    )
                ),
                "yyyy-MM-dd HH:mm:ss.SSS Z"
            )
        ).observe(
            this,
            Observer {
                // The progress dialog closes on any result, but the list changes only for a
                // HistoryMainDto; any other result leaves the previous reservations on screen.
                ProgressDialog.finishProgress()
                if (it is HistoryMainDto) {
                    (list.clear())
                    list = it.reservations!!
                    filterList()
                }

            }
        )
    }


    // Also stores the view model in historyFragmentVM, which initGui relies on being set.
    override fun getViewModel(): HistoryFragmentVM {
        historyFragmentVM = ViewModelProviderFactory.getHistroyVM(this)
        return historyFragmentVM
    }

    fun filterList() {
        filterList(list)
    }

    // Keeps reservations whose vehicle or area is selected, ordered by estimated end time
    fun filterList(values: ArrayList<ReservationsItem>) {
        // A reservation that matches both a selected vehicle and a selected area is found twice by
        // these loops; the contains check keeps one copy. For example, filterItems [v1, a1] and a
        // reservation with vehicle v1 and area a1 add it once.
        var items: MutableList<ReservationsItem> = ArrayList()

        filterItems.forEach { item ->
            values.forEach {
                if (it!!.vehicle!!.id == item || it.area!!.id == item) {
                    if (!items.contains(it))
                        items.add(it)
                }
            }
        }
        // Each estimated end time is parsed, so the reservations that end earliest come first.
        items = items.sortedBy { DateTimeUtil.getInDate(it!!.estimatedEndDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z") }
            .toMutableList()

        (vp_history.adapter as HistroyPagerAdapter).updateInfo(0, ArrayList(items))
        (vp_history.adapter as HistroyPagerAdapter).updateInfo(1, ArrayList(items))
    }
}
