/*
 * Shows a bottom-sheet list that mixes section titles, stored as plain Strings, with reservation
 * rows stored as MyVehiclesReservationsItem. getItemViewType picks one of four row kinds from the
 * entry's class and localReservationType. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder and the entry and calls configure. The inner holders share the
 * adapter's mutable data list: click handlers reread it at adapterPosition, and successful cancel
 * or reject calls remove entries from it, notify the adapter and post ReservationUpdated on
 * EventBus. Navigation adds fragments through fragmentUtils and then dismisses the dialog, and
 * network calls go through dialog.activityDialogVM and are observed with dialog as the lifecycle
 * owner.
 */
package com.telvinor.plot.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemActivityRowBinding
import com.telvinor.plot.databinding.ItemMyAreaActivityRowBinding
import com.telvinor.plot.databinding.ItemMyVehicleActivityRowBinding
import com.telvinor.plot.databinding.ItemTitleBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.LocalReservationTypes
import com.telvinor.plot.models.MainAreaTypes
import com.telvinor.plot.models.MyVehiclesReservationsItem
import com.telvinor.plot.models.ReserveForTypes
import com.telvinor.plot.models.eventbus.ReservationUpdated
import com.telvinor.plot.models.getZoneName
import com.telvinor.plot.models.publicarea.PublicAreaDto
import com.telvinor.plot.ui.activity.ActivityBottomSheet
import com.telvinor.plot.ui.activity.EndParkingDialog
import com.telvinor.plot.ui.activity.RouteFragment
import com.telvinor.plot.ui.reservation.ReservationFragment
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.FragmentUtils
import com.telvinor.plot.utils.stringcolor.StringUtil
import org.greenrobot.eventbus.EventBus

/**
 * data is held by reference and changed in place by the holders, so the list passed in changes
 * too; each entry is expected to be a String title or a MyVehiclesReservationsItem.
 */
class ActivitiesRecyclerAdapter(var data: ArrayList<Any>, val fragmentManager: FragmentManager, val fragmentUtils: FragmentUtils, val dialog: ActivityBottomSheet): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values select the layout in onCreateViewHolder and the cast in onBindViewHolder, so
     * they must stay distinct; TITLE is 0, which is also the value super.getItemViewType returns
     * by default.
     */
    private var TITLE = 0
    private val ITEM = 1
    private val ITEM_MY_VEHICLE_RES = 2
    private val ITEM_MY_AREA_RES = 3

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Inflating against parent with attachToRoot false lets the parent supply layout params
        // while RecyclerView attaches the view itself.
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TITLE) {
            val view = inflater.inflate(R.layout.item_title, parent, false)
            return TitleVH(view)
        }else if (viewType == ITEM) {
            val view = inflater.inflate(R.layout.item_activity_row, parent, false)
            return ItemVH(view)
        }else if (viewType == ITEM_MY_VEHICLE_RES) {
            val view = inflater.inflate(R.layout.item_my_vehicle_activity_row, parent, false)
            return ItemMyVehRes(view)
        }else {
            val view = inflater.inflate(R.layout.item_my_area_activity_row, parent, false)
            return ItemMyAreaRes(view)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Example: "Active" maps to TITLE (0), an item with MY_ACTIVE_RES or MY_AREA_ACTIVE_RES maps
     * to ITEM (1), one with MY_FUTRURE_RES maps to ITEM_MY_VEHICLE_RES (2), and any other local
     * type, such as MY_AREA_FUTURE_RES, maps to ITEM_MY_AREA_RES (3).
     */
    override fun getItemViewType(position: Int): Int {
        val any = data[position]
        if (any is String) {
            return TITLE
        }else if (any is MyVehiclesReservationsItem){
            return if (any.localReservationType == LocalReservationTypes.MY_ACTIVE_RES || any.localReservationType == LocalReservationTypes.MY_AREA_ACTIVE_RES){
                ITEM
            }else if (any.localReservationType == LocalReservationTypes.MY_FUTRURE_RES){
                ITEM_MY_VEHICLE_RES
            }else{
                ITEM_MY_AREA_RES
            }
        }
        return super.getItemViewType(position)
    }

    /**
     * Dispatch uses holder.itemViewType rather than re-checking the entry, so the casts hold only
     * while getItemViewType and onCreateViewHolder agree for the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val any = data[position]
        if (holder.itemViewType== TITLE) {
            val holder = holder as TitleVH
            holder.configure(any as String)
        }
        else if (holder.itemViewType== ITEM) {
            val holder = holder as ItemVH
            holder.configure(any as MyVehiclesReservationsItem, fragmentManager,this@ActivitiesRecyclerAdapter)
        }
        else if (holder.itemViewType == ITEM_MY_VEHICLE_RES) {
            val holder = holder as ItemMyVehRes
            holder.configure(any as MyVehiclesReservationsItem)
        }
        else if (holder.itemViewType == ITEM_MY_AREA_RES) {
            val holder = holder as ItemMyAreaRes
            holder.configure(any as MyVehiclesReservationsItem)
        }
    }


    class TitleVH(view: View): RecyclerView.ViewHolder(view) {
        var binding: ItemTitleBinding? = DataBindingUtil.bind(view)

        fun configure(title: String)
        {
            binding!!.title = title
        }
    }

    /**
     * inner, so its listeners can reach the adapter's data, fragmentUtils and dialog.
     */
    inner class ItemVH(view: View): RecyclerView.ViewHolder(view){
        var binding: ItemActivityRowBinding? = DataBindingUtil.bind(view)

        /**
         * Runs on every bind, so each rebind replaces the click listeners and calls startTimers
         * again on whichever item is bound now.
         */
        fun configure(myVehiclesReservationsItem: MyVehiclesReservationsItem, fragmentManager: FragmentManager, adapter: ActivitiesRecyclerAdapter){
            binding!!.myVehicleItem = myVehiclesReservationsItem
            myVehiclesReservationsItem.startTimers()
            binding!!.tvStop.setOnClickListener{
                val dialogFragment = EndParkingDialog()
                // adapterPosition is read when the click happens, not at bind time, so the dialog
                // receives the row's current position together with the adapter.
                dialogFragment.setVehicleItem(myVehiclesReservationsItem, adapter, adapterPosition)
                dialogFragment.show(fragmentManager, "javaClass")
            }

            binding!!.ivDirection.setOnClickListener {
                // A click can arrive while the row is being removed or before layout, when there
                // is no position to index data with.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val reservation = data[adapterPosition] as MyVehiclesReservationsItem
                val routeFragment = RouteFragment()
                // The reservation's own coordinates are used unless it is a guest card, in which
                // case the area's coordinates replace them; latitude and longitude must be
                // non-null even in the guest case, because they are read first.
                var latLng = LatLng(reservation.latitude!!, reservation.longitude!!)
                if (reservation.isGuestCard)
                    latLng = LatLng(reservation.areaDto.latitude, reservation.areaDto.longitude)
                routeFragment.setLocation(latLng, true)
                fragmentUtils.addFragment(routeFragment)
                dialog.dismiss()
            }
            binding!!.root.setOnClickListener {
                openReservation(it.context)
            }

            binding!!.tvSetTime.setOnClickListener {
                openReservation(it.context)
            }
        }

        /**
         * Opens the reservation editor only for items that are not guest cards, are cancelable and
         * are not reserved for OWNER; any other item ignores the click.
         */
        fun openReservation(context: Context)
        {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val myVehiclesReservationsItem = data[adapterPosition] as MyVehiclesReservationsItem
            if (!myVehiclesReservationsItem.isGuestCard && myVehiclesReservationsItem.isCancelable && myVehiclesReservationsItem.forType != ReserveForTypes.OWNER) {

                // Without a payment the editor is not opened and the sheet stays open with an
                // error toast.
                if (myVehiclesReservationsItem.payment == null) {
                    CustomToast.error(context, StringUtil.get(R.string.unable_to_process_the_request_please_try_again))
                    return
                }
                dialog.dismiss()
                val reservationFragment = ReservationFragment()
                // Public areas get a PublicAreaDto whose two name fields both hold the zone name
                // derived from zoneColor, plus the area id, and the first setDetails argument is
                // true; other area types pass false and no dto.
                if (myVehiclesReservationsItem.areaDto.type == MainAreaTypes.PUBLIC_AREA){
                    val name = getZoneName(context,
                        myVehiclesReservationsItem.areaDto.zoneColor)
                    val data = PublicAreaDto(null, name, null, null, name, myVehiclesReservationsItem.areaDto.id, 0,null)
                    reservationFragment.setDetails(true, myVehiclesReservationsItem.areaDto.id, LatLng(myVehiclesReservationsItem.latitude!!, myVehiclesReservationsItem.longitude!!), null, data, true, myVehiclesReservationsItem)
                }else {
                    reservationFragment.setDetails(false, myVehiclesReservationsItem.areaDto.id, LatLng(myVehiclesReservationsItem.latitude!!, myVehiclesReservationsItem.longitude!!), null, null, true, myVehiclesReservationsItem)
                }


                // The bottom sheet was already dismissed above, before the reservation fragment is
                // built and added.
                fragmentUtils.addFragment(reservationFragment)
            }
        }
    }

    /**
     * Row for a future reservation of the user's own vehicle; its stop button cancels the
     * reservation through the view model.
     */
    inner class ItemMyVehRes(view: View): RecyclerView.ViewHolder(view){
        var binding: ItemMyVehicleActivityRowBinding? = DataBindingUtil.bind(view)

        fun configure(myVehiclesReservationsItem: MyVehiclesReservationsItem){
            binding?.myVehicleItem = myVehiclesReservationsItem
            myVehiclesReservationsItem.startTimers()

            binding?.tvStop?.setOnClickListener {
                // The spinner replaces the button while the request runs; the observer restores
                // both views before checking for an error, so failures re-enable the button too.
                binding?.pbCancel?.visibility = View.VISIBLE
                binding?.tvStop?.visibility = View.INVISIBLE
                // Observing with dialog as LifecycleOwner stops callbacks once the bottom sheet is
                // destroyed; each click registers a new observer on the returned LiveData.
                dialog.activityDialogVM.cancelReservation(myVehiclesReservationsItem.id).observe(dialog, Observer {
                    binding?.tvStop?.visibility = View.VISIBLE
                    binding?.pbCancel?.visibility = View.INVISIBLE
                    if (it is ErrorDto) return@Observer
                    val yourItem = myVehiclesReservationsItem
                    // idx is read before removal, so it is the row's original adapter position.
                    // Example: for [Title, A, Title, A2], where A2 shares A's id, idx is 1.
                    var idx = data.indexOf(yourItem)
                    data.remove(yourItem)
                    // also drop the matching entry of type 3 for the same reservation
                    val firstMatchingItem = data
                        .filterIsInstance<MyVehiclesReservationsItem>()
                        .firstOrNull { (it.id == yourItem.id && it.localReservationType == LocalReservationTypes.MY_AREA_FUTURE_RES)}

                    // With the list above, A2 is found at index 2 after A is gone, then removed,
                    // leaving [Title, Title].
                    var index = -1
                    if (firstMatchingItem!=null) {
                        index = data.indexOf(firstMatchingItem)
                        data.remove(firstMatchingItem)
                    }

                    // notifyItemRangeChanged rebinds the rows from idx onward so holders pick up
                    // their shifted entries.
                    if (idx>-1) {
                        notifyItemRemoved(idx)
                        notifyItemRangeChanged(idx, data.size)
                    }
                    // index was taken after the first removal, so it already refers to the list
                    // with yourItem gone; the check skips notifying only when no match was
                    // found.
                    if (index>-1) {
                        notifyItemRemoved(index)
                        notifyItemRangeChanged(idx, data.size)
                    }
                    // The tag string identifies the source of the update for EventBus subscribers;
                    // it is posted only on success, whether or not a matching row was found.
                    EventBus.getDefault().post(ReservationUpdated(true, "MyVehicleReservation:Stop"))

                })
            }
            // Same route behaviour as in ItemVH: a guest card uses the area's coordinates, and the
            // sheet is dismissed after the route fragment is added.
            binding!!.ivDirection.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val reservation = data[adapterPosition] as MyVehiclesReservationsItem
                val routeFragment = RouteFragment()
                var latLng = LatLng(reservation.latitude!!, reservation.longitude!!)
                if (reservation.isGuestCard)
                    latLng = LatLng(reservation.areaDto.latitude, reservation.areaDto.longitude)
                routeFragment.setLocation(latLng, true)
                fragmentUtils.addFragment(routeFragment)
                dialog.dismiss()
            }

        }
    }

    /**
     * Row for a reservation in the user's area, with approve (tvSetTime) and reject (tvStop)
     * buttons.
     */
    inner class ItemMyAreaRes(view: View): RecyclerView.ViewHolder(view){
        var binding: ItemMyAreaActivityRowBinding? = DataBindingUtil.bind(view)

        fun configure(myVehiclesReservationsItem: MyVehiclesReservationsItem){
            binding?.myVehicleItem = myVehiclesReservationsItem

            // INVISIBLE rather than GONE keeps the row's layout the same whether or not the
            // buttons are shown.
            if (myVehiclesReservationsItem.forType != ReserveForTypes.OWNER){
                binding?.tvSetTime?.visibility = View.VISIBLE
                binding?.tvStop?.visibility = View.VISIBLE
            }else{
                binding?.tvSetTime?.visibility = View.INVISIBLE
                binding?.tvStop?.visibility = View.INVISIBLE
            }
            myVehiclesReservationsItem.startTimers()

            // On a successful approval the row stays in the list, relabelled as approved, with
            // approve made unclickable and reject hidden.
            binding?.tvSetTime?.setOnClickListener {
                binding?.pbAccept?.visibility = View.VISIBLE
                binding?.tvSetTime?.visibility = View.INVISIBLE
                dialog.activityDialogVM.approveOrRejectReservation(myVehiclesReservationsItem.id, true).observe(dialog, Observer {
                    binding?.pbAccept?.visibility = View.INVISIBLE
                    binding?.tvSetTime?.visibility = View.VISIBLE
                    if (it is ErrorDto) return@Observer
                    binding?.tvSetTime?.text = StringUtil.get(R.string.approved)
                    binding?.tvSetTime?.isClickable = false

                        binding?.tvStop?.visibility = View.INVISIBLE
                })
            }

            binding?.tvStop?.setOnClickListener {
                binding?.pbCancel?.visibility = View.VISIBLE
                binding?.tvStop?.visibility = View.INVISIBLE
                // On a successful rejection the item is removed, and only notifyItemRemoved is
                // sent, without a range change for the rows below it.
                dialog.activityDialogVM.approveOrRejectReservation(myVehiclesReservationsItem.id, false).observe(dialog, Observer {
                    binding?.pbCancel?.visibility = View.INVISIBLE
                    binding?.tvStop?.visibility = View.VISIBLE
                    if (it is ErrorDto) return@Observer
                    // indexOf is taken before remove, so idx is the position the row had; -1 means
                    // the item was no longer in data.
                    var idx = data.indexOf(myVehiclesReservationsItem)
                    data.remove(myVehiclesReservationsItem)
                    if (idx> -1) {
                        notifyItemRemoved(idx)
                    }
                    EventBus.getDefault().post(ReservationUpdated(true, "ItemMyAreaRes:Cancel"))

                })
            }
            // Same route behaviour as the other rows: a guest card uses the area's coordinates.
            binding!!.ivDirection.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val reservation = data[adapterPosition] as MyVehiclesReservationsItem
                val routeFragment = RouteFragment()
                var latLng = LatLng(reservation.latitude!!, reservation.longitude!!)
                if (reservation.isGuestCard)
                    latLng = LatLng(reservation.areaDto.latitude, reservation.areaDto.longitude)
                routeFragment.setLocation(latLng, true)
                fragmentUtils.addFragment(routeFragment)
                dialog.dismiss()
            }
        }
    }

    /**
     * Removes the entry at position from data and notifies RecyclerView; position must be within
     * data's bounds, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
        // With two arguments, notifyItemChanged takes data.size as the change payload handed to
        // the holder at position.
        notifyItemChanged(position, data.size)
    }

}
