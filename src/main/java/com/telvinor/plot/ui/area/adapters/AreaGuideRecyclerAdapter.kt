/*
 * Shows each GuideItem of data as one item_area_guide row, in list order. onCreateViewHolder
 * inflates a row and binds it once in ItemVH. onBindViewHolder then only swaps the GuideItem on
 * that binding for the row's position.
 */
package com.telvinor.plot.ui.area.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemAreaGuideBinding
import com.telvinor.plot.ui.area.AreaGuideFragment

/**
 * Shows the cards of the add-area guide in the order they are given; every row is an
 * item_area_guide bound to its GuideItem.
 */
class AreaGuideRecyclerAdapter(var data: ArrayList<AreaGuideFragment.GuideItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // parent supplies layout params only; RecyclerView attaches the row itself.
        val view: View = inflater.inflate(R.layout.item_area_guide, parent, false)
        return ItemVH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only makes ItemVH.
        holder as ItemVH
        holder.configure(data[position])
    }

    class ItemVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind gives the row's binding; configure assumes it is not null.
         */
        var binding: ItemAreaGuideBinding? = DataBindingUtil.bind(view)

        fun configure(guideItem: AreaGuideFragment.GuideItem) {
            // Setting the variable schedules the row's rebind to show this item.
            binding!!.guideItem = guideItem
        }
    }
}
