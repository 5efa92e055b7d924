/*
 * Shows reservations passed in from outside in the rcvHistory list, using the BaseFragment hooks
 * for layout, view model and binding. updateInfo sets the list's content by building a new
 * HistoryAdapter each time it is called.
 */
package com.telvinor.plot.ui.history.history

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragemntFilteredHistoryBinding
import com.telvinor.plot.models.history.ReservationsItem
import com.telvinor.plot.utils.ViewModelProviderFactory

class FilteredHistoryFragment : BaseFragment<FilteredHistoryFragmentVM, FragemntFilteredHistoryBinding>() {

    lateinit var historyAdapter: HistoryAdapter
    var binding: FragemntFilteredHistoryBinding? = null
    lateinit var filteredHistoryFragmentVM: FilteredHistoryFragmentVM

    override fun getLayoutId(): Int {
        return R.layout.fragemnt_filtered_history
    }

    override fun getViewModel(): FilteredHistoryFragmentVM {
        // Keeps the instance in filteredHistoryFragmentVM as well as returning it.
        filteredHistoryFragmentVM = ViewModelProviderFactory.getFilteredHistroyVM(this)
        return filteredHistoryFragmentVM
    }

    override fun initGui(binding: FragemntFilteredHistoryBinding) {
        this.binding = binding
    }

    /**
     * Needs the fragment's view and fragmentManager to exist, since both go through !! and throw
     * otherwise; each call replaces the adapter rather than updating the old one.
     */
    fun updateInfo(values: ArrayList<ReservationsItem>) {
        historyAdapter = HistoryAdapter(values, fragmentManager!!)
        view!!.findViewById<RecyclerView>(R.id.rcvHistory)!!.adapter = historyAdapter
    }
}
