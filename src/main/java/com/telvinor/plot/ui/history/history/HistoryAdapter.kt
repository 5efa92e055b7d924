/*
 * Binds each ReservationsItem to an item_history row through data binding, and on tap opens a
 * HistoryParkingRecieptDialog for that reservation using the given FragmentManager. The list is
 * copied once into filteredList, which sets both the item count and the bound data.
 */
package com.telvinor.plot.ui.history.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemHistoryBinding
import com.telvinor.plot.models.history.ReservationsItem
import com.telvinor.plot.ui.history.HistoryParkingRecieptDialog

class HistoryAdapter(
    val list: ArrayList<ReservationsItem>?,
    val fragmentManager: FragmentManager
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /**
     * A null list throws here even though its type allows null; the copy is taken once, so later
     * changes to list don't reach the rows.
     */
    private var filteredList: MutableList<ReservationsItem> = list!!.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, null)
        return HistoryAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.resDto = filteredList[position]
        holder.binding.root.setOnClickListener {
            HistoryParkingRecieptDialog().apply {
                // The dialog reads id and isEarning from list, not filteredList, at the position
                // captured when the row was bound; both fields must be non-null or the click
                // throws.
                setReservationId(list!![position].id!!, list!![position].isEarning!!)
            }.show(fragmentManager)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * bind returns null for a view without a binding layout, so a wrong layout fails here.
         */
        var binding: ItemHistoryBinding = DataBindingUtil.bind(view)!!
    }
}
