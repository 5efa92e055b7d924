/*
 * Shows one row per image path in data, each inflated from item_full_screen_image and bound once
 * per holder, then given its path through the binding's imagePath variable on every bind.
 */
package com.telvinor.plot.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemFullScreenImageBinding

/**
 * data is read live on each count and bind, so any change to it shows only after the adapter is
 * notified.
 */
class FullScreenImagesAdapter(var data: ArrayList<String>) : RecyclerView.Adapter<FullScreenImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_full_screen_image, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.imagePath = data[position]
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemFullScreenImageBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }
    }
}
