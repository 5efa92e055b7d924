/*
 * Shows permit document images in a RecyclerView, loading each entry's file path into a thumbnail
 * with a progress bar and placeholder. Tapping an image opens it on its own in a
 * FullScreenImageFragment added through fragmentUtils. Tapping delete removes the entry from the
 * same ArrayList the adapter was given, so anyone holding that list sees the removal too.
 */
package com.telvinor.plot.ui.guestcard.apply

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemPermitDocsBinding
import com.telvinor.plot.ui.home.fragments.FullScreenImageFragment
import com.telvinor.plot.utils.FragmentUtils
import com.telvinor.plot.utils.ImageBindingUtils

class PermitDocsAdapter(
    var data: ArrayList<Any>, val fragmentUtils: FragmentUtils
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is 0, the same value the base getItemViewType returns, so every entry, PermitDoc or
     * not, reports this view type.
     */
    private var ITEM = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both branches inflate the same layout into an ItemVH, so the view type has no effect on
        // the holder created.
        return if (viewType == ITEM) {
            val view = inflater.inflate(R.layout.item_permit_docs, parent, false)
            ItemVH(view)
        } else {
            val view = inflater.inflate(R.layout.item_permit_docs, parent, false)
            ItemVH(view)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is ApplyGuestCardFragment.PermitDoc -> {
                ITEM
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (holder.itemViewType == ITEM) {
            item as ApplyGuestCardFragment.PermitDoc
            holder as ItemVH
            // DataBindingUtil.bind returns null for a layout without data binding, in which case
            // this line throws.
            val binding = holder.binding!!

            ImageBindingUtils.loadImage(
                binding.ivDoc, item.filePath, binding.pb,
                R.drawable.placeholder
            )
            // Wraps the single file path in a list because setImages takes a list.
            binding.ivDoc.setOnClickListener {
                val list = ArrayList<String>()
                list.add(item.filePath)
                val fragment = FullScreenImageFragment()
                fragment.setImages(list)
                fragmentUtils.addFragment(fragment)
            }
            binding.ivDelete.setOnClickListener {
                // Removes by equality, so only the first matching entry goes; every row is then
                // rebound because the positions after it shift.
                data.remove(item)
                notifyDataSetChanged()
            }
        }
    }

    class ItemVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemPermitDocsBinding? = DataBindingUtil.bind<ItemPermitDocsBinding>(view)
    }
}
