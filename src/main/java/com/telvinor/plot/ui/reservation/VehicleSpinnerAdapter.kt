/*
 * Feeds a spinner with the vehicles in list, one row per entry, using position as the item id.
 * Each row is inflated from item_spinner_car and data-bound to the VehicleDto at its position.
 */
package com.telvinor.plot.ui.reservation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemSpinnerCarBinding
import com.telvinor.plot.models.profile.VehicleDto

import java.util.ArrayList

class VehicleSpinnerAdapter(val list: ArrayList<VehicleDto>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): VehicleDto = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * convertView is ignored, so every call inflates and binds a new row. A null parent throws
     * here.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view =
            LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_spinner_car, parent, false)
        val viewHolder = ViewHolder(view)
        viewHolder.binding.vehicleDto = list[position]
        return viewHolder.binding.root
    }

    class ViewHolder(view: View) {
        /**
         * bind returns null for a layout without data binding, and the !! turns that into an
         * exception.
         */
        var binding: ItemSpinnerCarBinding = DataBindingUtil.bind(view)!!
    }
}
