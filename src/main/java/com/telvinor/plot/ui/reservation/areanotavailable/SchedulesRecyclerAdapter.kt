/*
 * Shows a mixed list as four kinds of rows: titles, schedule items, highlighted not-available
 * titles and dividers. Each element's runtime class picks the view type. That type picks the
 * inflated layout and view holder. The bind step then casts the element to the class the type
 * implies.
 */
package com.telvinor.plot.ui.reservation.areanotavailable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemDividerBinding
import com.telvinor.plot.databinding.ItemScheduleBinding
import com.telvinor.plot.databinding.ItemTitleBinding
import com.telvinor.plot.databinding.ItemTitlePrimaryBgBinding
import com.telvinor.plot.models.profile.WeeklyScheduleDto

class SchedulesRecyclerAdapter(val data: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This wraps a title so it falls into the else branch of getItemViewType and gets the
     * accent-colored title row, while a bare String gets the TITLE row.
     */
    data class NotAvailableModel(var title: String)

    companion object {
        const val TITLE = 0
        /**
         * ITEM has no case of its own in onCreateViewHolder and reaches the else branch, which
         * inflates the schedule layout.
         */
        const val ITEM = 1
        const val TITLE_NOT_AVAILABLE = 2
        const val DIVIDER = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TITLE -> TitleVH(layoutInflater.inflate(R.layout.item_title_primary_bg, parent, false))
            TITLE_NOT_AVAILABLE -> TitleNotAvailableVH(layoutInflater.inflate(R.layout.item_title, parent, false))
            DIVIDER -> DividerVH(layoutInflater.inflate(R.layout.item_divider, parent, false))
            else -> ItemVH(layoutInflater.inflate(R.layout.item_schedule, parent, false))
        }
    }

    override fun getItemCount() = data.size

    // Item type is derived from the element's class; a Boolean entry marks a divider
    override fun getItemViewType(position: Int): Int {
        val o = data[position]
        // Any other class also maps to TITLE_NOT_AVAILABLE, and binding then casts it to
        // NotAvailableModel. For example, an Int element would throw ClassCastException there.
        return when (o) {
            is String -> TITLE
            is WeeklyScheduleDto -> ITEM
            is Boolean -> DIVIDER
            else -> TITLE_NOT_AVAILABLE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val o = data[position]

        // The holder's itemViewType comes from getItemViewType for the same element, so each cast
        // matches the holder created for it.
        when (holder.itemViewType) {
            TITLE -> (holder as TitleVH).configure(o as String)
            ITEM -> (holder as ItemVH).configure(o as WeeklyScheduleDto)
            TITLE_NOT_AVAILABLE -> (holder as TitleNotAvailableVH).configure((o as NotAvailableModel).title)
            // Dividers have nothing to bind, and the Boolean value itself is ignored.
            DIVIDER -> (holder as DividerVH)
            else -> {
            }
        }
    }

    inner class TitleVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemTitlePrimaryBgBinding? = null

        init {
            // If bind returns null, configure fails at its `!!`.
            binding = DataBindingUtil.bind(view)
        }

        fun configure(title: String) {
            binding!!.title = title
        }
    }

    inner class TitleNotAvailableVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemTitleBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun configure(title: String) {
            // The accent color is set on every bind and overrides the color of the shared title
            // layout for these rows only.
            binding!!.tvTitle.setTextColor(ContextCompat.getColor(binding!!.tvTitle.context, R.color.colorAccent))
            binding!!.title = title
        }
    }

    inner class ItemVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemScheduleBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun configure(weeklyScheduleDto: WeeklyScheduleDto) {
            // The safe call skips the binding silently when it is null, unlike the title holders.
            binding?.scheduleDto = weeklyScheduleDto
        }
    }

    inner class DividerVH(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemDividerBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }
    }
}
