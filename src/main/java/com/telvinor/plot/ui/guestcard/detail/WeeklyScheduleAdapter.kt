/*
 * Binds each WeeklyScheduleDto in the given list to an item_weekly_schedule row through data
 * binding, in the list's order, with no click handling.
 */
package com.telvinor.plot.ui.guestcard.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemWeeklyScheduleBinding
import com.telvinor.plot.models.profile.WeeklyScheduleDto

class WeeklyScheduleAdapter(val data: ArrayList<WeeklyScheduleDto>) :
    RecyclerView.Adapter<WeeklyScheduleAdapter.VH>() {
    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Throws if the inflated layout is not a data-binding layout.
         */
        var binding = DataBindingUtil.bind<ItemWeeklyScheduleBinding>(view)!!
    }

    /**
     * The second argument is the view type despite its name; it is ignored because every row uses
     * the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): VH {
        return VH(LayoutInflater.from(parent.context).inflate(R.layout.item_weekly_schedule, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        vh.binding.weeklyDto = data[position]
    }
}
