/*
 * Shows areas as tappable filter rows, colouring each by its selection flag and keeping the
 * fragment's filterItems id list in step with those flags. Row 0 is a select-all toggle: tapping
 * it sets or clears every flag and adds or removes every id. Tapping any other row flips that row,
 * then sets row 0 as selected only when all other rows are. Each tap redraws every row and then
 * calls fragment.filterList().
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
import com.telvinor.plot.models.profile.AreaDto

class HistoryAreaFilterAdapter(var list: ArrayList<AreaDto>, val fragment: HistoryFragment) :
    RecyclerView.Adapter<HistoryAreaFilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context!!).inflate(R.layout.item_filterable, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.title = list[position].name
        with(holder.binding.tvTitle) {
            // isSelected is nullable, and a null value throws here.
            if (item.isSelected!!)
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            else
                setTextColor(ContextCompat.getColor(context, R.color.textColorSignUp))
        }

        holder.binding.tvTitle.setOnClickListener {
            // position is captured when the row is bound, and the full redraw after each tap
            // rebinds every row.
            if (position == 0) {
                if (!list[position].isSelected!!) {
                    // "All" is selected
                    list.forEach { it.isSelected = true }
                    // Ids already in filterItems are skipped, so none are added twice.
                    fragment.filterItems.addAll(list.map { it.id }.filter { it !in fragment.filterItems })
                } else {
                    list.forEach { it.isSelected = false }
                    fragment.filterItems.removeAll(list.map { it.id })
                }
                notifyDataSetChanged()
            } else {
                item.isSelected = !item.isSelected!!
                // tempList gathers rows 1 to the end. Example: with rows [All, A, B], selecting
                // both A and B marks All selected, and then deselecting B unmarks it. With only
                // the All row, tempList is empty and all() returns true.
                val tempList = ArrayList<AreaDto>()
                if (item.isSelected!!) {
                    fragment.filterItems.add(item.id!!)
                } else {
                    fragment.filterItems.remove(item.id!!)
                }
                // Find if all items are selected
                for(r in 1 until list.size) {
                    tempList.add(list[r])
                }
                list[0].isSelected = tempList.all { it.isSelected!! }
                notifyDataSetChanged()
            }
            fragment.filterList()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertion requires item_filterable to be a data-binding layout.
         */
        var binding = DataBindingUtil.bind<ItemFilterableBinding>(view)!!
    }

}
