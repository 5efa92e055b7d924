/*
 * Binds each NewsDto from the bottom sheet's list to a row. Unread items (isNew true) use primary
 * colours and read ones use textColorSignUp. A row tap marks the item read, saves it through the
 * sheet's repository, opens a NewsDetailsDialog for it and rebinds the row so its colours switch
 * to the read style. Reading the repository through updatesBottomSheet.updatesBSVM needs the
 * sheet's getViewModel to have run first.
 */
package com.telvinor.plot.ui.updates.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemNewRowBinding
import com.telvinor.plot.models.NewsDto
import com.telvinor.plot.ui.updates.UpdatesBottomSheet
import com.telvinor.plot.ui.updates.dialogs.NewsDetailsDialog

class NewsAdapter(val list: ArrayList<NewsDto>, private val updatesBottomSheet: UpdatesBottomSheet) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_row, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.newsDto = list[position]
        // Both branches set all four colours because recycled holders keep the colours from their
        // previous item.
        if (!list[position].isNew) {
            holder.binding.tvDate.setTextColor(ContextCompat.getColor(holder.binding.tvDate.context, R.color.textColorSignUp))
            holder.binding.tvDescription.setTextColor(ContextCompat.getColor(holder.binding.tvDescription.context, R.color.textColorSignUp))
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(holder.binding.tvTitle.context, R.color.textColorSignUp))
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.binding.tvStatus.context, R.color.textColorSignUp))
        } else {
            holder.binding.tvDate.setTextColor(ContextCompat.getColor(holder.binding.tvDate.context, R.color.colorPrimary))
            holder.binding.tvDescription.setTextColor(ContextCompat.getColor(holder.binding.tvDescription.context, R.color.colorPrimaryDark))
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(holder.binding.tvTitle.context, R.color.colorPrimaryDark))
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.binding.tvStatus.context, R.color.colorPrimary))
        }
        // The listener captures the position from bind time and uses it for every list access
        // inside.
        holder.binding.root.setOnClickListener {
            // isNew is changed before notifyItemChanged, so the rebind applies the read colours.
            list[position].isNew = false
            updatesBottomSheet.updatesBSVM.dataRepository.addOrUpdateNews(list[position])
            NewsDetailsDialog().also {
                it.setNesDto(list[position])
                // Shown through the bottom sheet's fragmentManager, not one of the adapter's own.
                it.show(updatesBottomSheet.fragmentManager)
            }
            notifyItemChanged(position)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemNewRowBinding

        init {
            // The non-null assertion throws if the inflated item_new_row view has no data binding.
            binding = DataBindingUtil.bind(view)!!
        }
    }
}
