/*
 * Shows the slots of a parking area as a filterable list and starts a reservation from a row. The
 * adapter keeps the full list in data and shows filteredData, which the filter rebuilds from data,
 * sorts and publishes. Tapping a row's book button runs login first if needed. Then reserve loads
 * the profile and opens a vehicles or payments dialog, or a ReservationFragment, depending on what
 * the profile holds.
 */
package com.telvinor.plot.ui.multiparking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseActivity
import com.telvinor.plot.databinding.ItemMultiParkingBinding
import com.telvinor.plot.models.AreaSlotDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import com.telvinor.plot.ui.misc.ProgressDialog
import com.telvinor.plot.ui.payments.PaymentsDialog
import com.telvinor.plot.ui.reservation.ReservationFragment
import com.telvinor.plot.ui.vehicles.VehiclesDialog
import com.telvinor.plot.utils.FragmentUtils

class MultiParkingRecyclerAdapter(val data: ArrayList<AreaSlotDto>, val fragmentUtils: FragmentUtils, val fragment: MultiParkingFragment) : RecyclerView.Adapter<MultiParkingRecyclerAdapter.VH>(),
    Filterable {

    /**
     * Starts as a copy of data so every slot shows before any filter runs; getItemCount and
     * onBindViewHolder read only this list.
     */
    var filteredData = ArrayList<AreaSlotDto>();

    init {
        filteredData.addAll(data)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_multi_parking, parent, false))


    override fun getItemCount(): Int =  filteredData.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val dto = filteredData[position];
        holder.binding!!.areaSlot = dto
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            /**
             * An empty query returns every slot; otherwise a slot is kept when its number contains
             * the query, ignoring case, so "a1" matches "A12".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                val filtered = ArrayList<AreaSlotDto>()
                if (query.isEmpty()) {
                    filtered.addAll(data);
                } else {
                    for (row in data) {
                        if (row.number!!.toLowerCase().contains(query.toLowerCase())) {
                            filtered.add(row)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // With no values the shown list and its order stay as they were.
                if (filterResults.values == null)
                    return

                // values is a new list built by performFiltering; the adapter switches to it here
                // on the main thread.
                filteredData = filterResults.values as java.util.ArrayList<AreaSlotDto>
                // Order by price, then move unreserved slots to the front
                if (filteredData.size > 1)
                    filteredData.sortBy { it.price }

                if (filteredData.size > 1)
                    // Booleans sort false before true, so descending puts slots with isReserved
                    // false first; the sort is stable, so each group keeps its price order:
                    // reserved 5, free 3, free 4 become 3, 4, 5.
                    filteredData.sortByDescending { it.isReserved==false }

                notifyDataSetChanged()
            }

        }
    }

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns a nullable binding, which the click setup dereferences at
         * once.
         */
        val binding: ItemMultiParkingBinding? = DataBindingUtil.bind(view);

        init {
           binding!!.tvBook.setOnClickListener(View.OnClickListener {
               val book = binding!!.tvBook
               // A row whose button text equals the occupied string ignores taps.
               if (book.text.toString() == book.getContext().getString(R.string.occupied)) {
                   return@OnClickListener
               }

               // A logged-in user reserves at once; otherwise reserve runs from the login dialog's
               // success callback.
               if (fragment.viewModel.dataRepository.isUserLoggedIn()) {
                   reserve();
               } else {
                   val dialog = LoginSignUpDialog()
                   dialog.setCallback(object : LoginSignUpDialog.IOnLoginSuccess {
                       override fun onLoginSuccess() {
                           reserve()
                       }
                   })

                   dialog.show(fragment.requireFragmentManager())
               }
           })
        }

        internal fun reserve(){
            ProgressDialog.showProgress(fragment.getChildFragmentManager());
            // Each call adds a new observer with the fragment as lifecycle owner, and the progress
            // dialog is closed after every emission, whichever branch ran.
            fragment.viewModel.getProfile().observe(fragment,
                Observer<Any> { any ->
                    if (any is ProfileDto) {
                        val userData = any
                        // A missing vehicle list is handled before missing payments; the
                        // reservation opens only when both lists are non-empty.
                        if (userData.vehicles==null || userData.vehicles!!.isEmpty()) {
                            VehiclesDialog().show(fragment.getChildFragmentManager())
                        } else if (userData.payments==null || userData.payments!!.isEmpty()) {
                            PaymentsDialog().show(fragment.getChildFragmentManager())
                        } else {
                            // The position is read when the profile arrives, so it indexes the
                            // filtered list as it stands then.
                            val dto = filteredData.get(getAdapterPosition())
                            if (dto.getSlotStatus()) {
                                val frag = ReservationFragment()
                                frag.setDetails(
                                    false, dto.parkingAreaId, LatLng(
                                        dto.latitude,
                                        dto.longitude
                                    ), null, null, false, null, dto.id!!, dto.number!!,false
                                )
                                // The top fragment is removed before the reservation fragment is
                                // added through a FragmentUtils built on the hosting activity.
                                fragmentUtils.removeFragmentFromTop()
                                FragmentUtils(fragment.requireActivity() as BaseActivity<*, *>).addFragment(frag)
                            }
                        }
                    }
                    ProgressDialog.finishProgress()
                })
        }

    }
}
