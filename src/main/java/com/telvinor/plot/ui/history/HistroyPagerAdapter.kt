/*
 * Pages through a fixed list of fragments and hands a new reservation list to whichever page is
 * current. Only FilteredHistoryFragment and HistoryGraphFragment pages receive it.
 */
package com.telvinor.plot.ui.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.telvinor.plot.models.history.ReservationsItem
import com.telvinor.plot.ui.history.graph.HistoryGraphFragment
import com.telvinor.plot.ui.history.history.FilteredHistoryFragment

class HistroyPagerAdapter(fragmentManager: FragmentManager, private val fragments: ArrayList<Fragment>) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * currentItem must be a valid index into fragments. A page of any other type ignores the
     * values.
     */
    fun updateInfo(currentItem: Int, values: ArrayList<ReservationsItem>) {
        val item = getItem(currentItem)
        if (item is FilteredHistoryFragment)
            item.updateInfo(values)
        if (item is HistoryGraphFragment)
            item.updateInfo(values)
    }
}
