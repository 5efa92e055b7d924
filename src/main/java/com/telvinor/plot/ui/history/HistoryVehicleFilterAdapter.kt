/*
 * Lists vehicles by registration number as filter toggles, and row 0 acts as a select-all switch.
 * Each VehicleDto keeps its own isSelected flag. The ids of selected vehicles are kept in
 * fragment.filterItems. Every click updates both, redraws all rows through notifyDataSetChanged
 * and then calls fragment.filterList() to apply the filter. Selected rows use colorPrimaryDark
 * text and the rest use textColorSignUp.
 */
package com.telvinor.plot.ui.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemFilterableBinding
import com.telvinor.plot.models.profile.VehicleDto

class HistoryVehicleFilterAdapter(
        var list: ArrayList<VehicleDto>,
        val fragment: HistoryFragment
) : RecyclerView.Adapter<HistoryVehicleFilterAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mViewInflater = LayoutInflater.from(parent.context!!)
        return ViewHolder(
                mViewInflater.inflate(
                        R.layout.item_filterable, parent, false
                )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.title = list[position].registrationNumber
        if (item.isSelected)
            holder.binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                            holder.binding.tvTitle.context,
                            R.color.colorPrimaryDark
                    )
            )
        else
            holder.binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                            holder.binding.tvTitle.context,
                            R.color.textColorSignUp
                    )
            )

        // The listener keeps the position it was bound with. This stays correct because every
        // click rebinds all rows.
        holder.binding.tvTitle.setOnClickListener {
            // The first entry toggles every vehicle at once
            if (position == 0) {
                if (!list[position].isSelected) {
                    // map is used only for its side effect of setting the flag on every row.
                    list.map {
                        it.isSelected = true
                    }
                    // This includes the id of row 0 itself. Ids already selected are not added
                    // again, so deselecting one vehicle later removes it.
                    fragment.filterItems.addAll(list.map { it.id }.filter { it !in fragment.filterItems })
                } else {
                    list.map {
                        it.isSelected = false
                    }
                    // Removes the id of every listed vehicle, including row 0's, from the filter.
                    fragment.filterItems.removeAll(list.map { it.id })
                }
                notifyDataSetChanged()
            } else {
                item.isSelected = !item.isSelected
                val newlist = ArrayList<VehicleDto>()
                if (item.isSelected)
                    // The !! requires every vehicle below row 0 to have an id.
                    fragment.filterItems.add(item.id!!)
                else
                    fragment.filterItems.remove(item.id!!)
                // Row 0 is marked selected only when every other row is. For example, with three
                // vehicles below it and two of them selected, it becomes unselected.
                for (i in 1 until list.size)
                    newlist.add(list[i])
                val isSelectdSelected: Boolean = newlist.all { it.isSelected }
                list[0].isSelected = isSelectdSelected
                notifyDataSetChanged()
            }
            fragment.filterList()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var binding: ItemFilterableBinding = DataBindingUtil.bind(view)!!
    }
}
