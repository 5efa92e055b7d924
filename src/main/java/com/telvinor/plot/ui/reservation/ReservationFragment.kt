/*
 * Drives the reservation screen. It shows the area, fills the vehicle and payment spinners, lets
 * the user choose start, end and reward-point use, then sends either a new reservation or an
 * end-time change. setDetails must be called first. initGui reads those values, and for an update
 * it takes the start and the current end from updateReservationModel and locks the vehicle,
 * payment and end-time switch. Every change to the dial, the reward switch or the end time goes
 * through updateTimesOnUI, which redraws the times and, with an end time set, asks for an estimate
 * after 500 ms of quiet.
 */
package com.telvinor.plot.ui.reservation

import android.app.DatePickerDialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentReservationBinding
import com.telvinor.plot.models.AddReservation
import com.telvinor.plot.models.BookingTypes
import com.telvinor.plot.models.MyVehiclesReservationsItem
import com.telvinor.plot.models.ParkingAreaDetailsDto
import com.telvinor.plot.models.ReserveForTypes
import com.telvinor.plot.models.RewardPlotPointsDto
import com.telvinor.plot.models.eventbus.ReservationUpdated
import com.telvinor.plot.models.profile.PaymentDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.models.publicarea.PublicAreaDto
import com.telvinor.plot.ui.reservation.addressdetail.AddressDetailDialog
import com.telvinor.plot.utils.LocationUtils
import com.telvinor.plot.utils.MapUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.rx.AppSchedulerProvider
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Reserves a parking in a private area, a slot of a main area or a public zone, or moves the end of
 * an active parking (isUpdate). The dial adds minutes to endTime, which is the start for a new
 * reservation and the current end for an extension.
 */
class ReservationFragment : BaseFragment<ReservationFragmentVM, FragmentReservationBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_reservation

    /**
     * Also stores the view model in reservationFragmentVM, the lateinit field that initGui and
     * reserve use; reading that field before this has run throws.
     */
    override fun getViewModel(): ReservationFragmentVM {
        reservationFragmentVM = ViewModelProviderFactory.getReservationVM(this)
        return reservationFragmentVM
    }

    lateinit var reservationFragmentVM: ReservationFragmentVM

    /**
     * Set in initGui; every method that touches views needs initGui to have run first.
     */
    private lateinit var binding: FragmentReservationBinding

    var isPublic = false
    // the area the estimate and the reservation are for: the slot when one is given
    var selectedAreaId = ""
    /**
     * Used to load the details when a private area arrives without them, and must then be
     * non-null.
     */
    private var areaId: String? = null
    private lateinit var latLng: LatLng
    private var parkingAreaDetailsDto: ParkingAreaDetailsDto? = null
    private var publicAreaDto: PublicAreaDto? = null
    private var isUpdate = false
    var updateReservationModel: MyVehiclesReservationsItem? = null
    private var slotId: String? = null
    private var slotNumber: String? = null
    /**
     * Passed unchanged into a new reservation; an update does not send it.
     */
    private var useGuestCard = false

    var startTime: Calendar = Calendar.getInstance()
    /**
     * endTime starts as the very Calendar object startTime holds, not a copy. An in-place change
     * to one shows in the other until either is reassigned, as initGui does for an update.
     */
    var endTime: Calendar = startTime
    /**
     * Minutes on the dial. They are never written into endTime, only added to a clone of it by
     * getEndTimeAfterAddingMinutes.
     */
    var minutes = 0

    // set by GetEstimateAction from the latest estimate
    var maxEstimatedEndDateTime: Calendar? = null
    /**
     * With an end time set, true makes reserve send BookingTypes.FUTURE instead of START_TIMER.
     */
    var isFuture = false

    /**
     * The pending 500 ms estimate timer. It is disposed before each new one, when the end-time
     * switch is off, and in onDestroyView.
     */
    private var estimateDisposable: Disposable? = null

    /**
     * Must run before the fragment is added. A private area without details gets them loaded by
     * areaId in initGui.
     */
    fun setDetails(
        isPublic: Boolean,
        areaId: String?,
        latLng: LatLng,
        parkingAreaDetailsDto: ParkingAreaDetailsDto? = null,
        publicAreaDto: PublicAreaDto? = null,
        isUpdate: Boolean = false,
        updateReservationModel: MyVehiclesReservationsItem? = null,
        slotId: String? = null,
        slotNumber: String? = null,
        useGuestCard: Boolean = false
    ) {
        this.isPublic = isPublic
        this.areaId = areaId
        this.latLng = latLng
        this.parkingAreaDetailsDto = parkingAreaDetailsDto
        this.publicAreaDto = publicAreaDto
        this.isUpdate = isUpdate
        this.updateReservationModel = updateReservationModel
        this.slotId = slotId
        this.slotNumber = slotNumber
        this.useGuestCard = useGuestCard
        // The slot wins over the area: slotId S7 with areaId A2 gives S7, and both null gives the
        // empty string.
        selectedAreaId = slotId ?: areaId ?: ""
    }

    override fun initGui(_binding: FragmentReservationBinding?) {
        // Throws when initGui is called with null.
        binding = _binding!!

        if (isUpdate) {
            // an extension keeps the start and adds to the current end
            startTime = DateTimeUtil.getInCalendar(updateReservationModel!!.startDateTime, DateTimeUtil.SERVER_FORMAT)
            // With no estimated end, the extension counts from now, and endTime becomes a Calendar
            // separate from startTime.
            endTime = if (updateReservationModel!!.estimatedEndDateTime != null)
                DateTimeUtil.getInCalendar(updateReservationModel!!.estimatedEndDateTime, DateTimeUtil.SERVER_FORMAT)
            else Calendar.getInstance()
        }

        //AREA
        if (parkingAreaDetailsDto != null) {
            // Given details are shown as they are, though showArea still overwrites their slot
            // fields.
            showArea(parkingAreaDetailsDto!!)
        } else if (isPublic) {
            // A public zone makes no details call: the address comes from reverse-geocoding
            // latLng, and the name, id and price from publicAreaDto, each null when that is null.
            showArea(
                ParkingAreaDetailsDto(
                    address = LocationUtils.getAddressFromReverseGeoCode(requireContext(), latLng),
                    name = publicAreaDto?.name,
                    id = publicAreaDto?.id,
                    currentPrice = publicAreaDto?.currentPrice
                )
            )
        } else {
            // areaId must be non-null here. Null results are skipped, so the area section stays
            // empty until a value arrives.
            reservationFragmentVM.getParkingAreaDetails(areaId!!).observe(this, Observer {
                if (it != null) showArea(it)
            })
        }

        //VEHICLE AND PAYMENT CARD
        if (isUpdate) {
            // An update shows only the reservation's own vehicle and card, and the spinners are
            // locked, so reserve reads exactly those.
            fillSpinners(arrayListOf(updateReservationModel!!.vehicleDto), arrayListOf(updateReservationModel!!.payment))
            binding.spVehicle.isEnabled = false
            binding.spPayment.isEnabled = false
        } else {
            reservationFragmentVM.getProfile().observe(this, Observer {
                if (it is ProfileDto) {
                    // orEmpty turns a missing list into an empty one, and an empty spinner later
                    // makes reserve do nothing. Sorting happens on copies, so the profile's own
                    // lists keep their order.
                    val vehicles = ArrayList<VehicleDto>(it.vehicles.orEmpty())
                    vehicles.sortWith(VehicleDefaultDescendingComparator())
                    val payments = ArrayList<PaymentDto>(it.payments.orEmpty())
                    payments.sortWith(PaymentDefaultDescendingComparator())
                    fillSpinners(vehicles, payments)
                }
            })
        }

        //PLOT POINTS
        binding.sbPlotPoints.isEnabled = false
        // For an update the switch stays disabled and shows the reservation's choice; == true
        // reads null as off.
        if (isUpdate) {
            binding.sbPlotPoints.isChecked = updateReservationModel!!.useRewardPoints == true
        } else {
            reservationFragmentVM.getRewardPoints().observe(this, Observer {
                if (it is RewardPlotPointsDto) {
                    binding.tvPlotPoints.text = getString(R.string.plot_points_remaining, it.remainingPoints)
                    // Only a positive balance enables the switch; with 0 points it stays disabled.
                    binding.sbPlotPoints.isEnabled = it.remainingPoints > 0
                }
            })
        }
        // Toggling reward points reschedules the estimate.
        binding.sbPlotPoints.setOnCheckedChangeListener { _, _ -> updateTimesOnUI() }

        //TIMES
        if (isUpdate) {
            // For an extension the switch is locked and the start labels get no listeners, so only
            // the dial and the end picker move the end.
            binding.sbEndTime.isEnabled = false
        } else {
            binding.tvStartToday.setOnClickListener(StartDateClickListener(this))
            binding.tvStartTime.setOnClickListener(StartTimeClickListener(this))
        }
        binding.sbEndTime.setOnCheckedChangeListener(SwitchCheckedListener(this))
        binding.tvEndTime.setOnClickListener {
            val pickerDateTime = Ref.ObjectRef<Calendar>()
            // The picker opens on the end the screen shows, endTime plus the dial minutes.
            // Calendar.MONTH is zero-based, as DatePickerDialog expects. The ObjectRef passes the
            // same holder to PickerDateSetListener.
            pickerDateTime.element = getEndTimeAfterAddingMinutes()
            DatePickerDialog(
                requireContext(), PickerDateSetListener(this, pickerDateTime),
                pickerDateTime.element[Calendar.YEAR], pickerDateTime.element[Calendar.MONTH],
                pickerDateTime.element[Calendar.DAY_OF_MONTH]
            ).show()
        }
        // The dial already shows this value, so updateTimesOnUI will not set it back.
        binding.cvReservation.setOnMinutesChangeListener { _, minutes ->
            this.minutes = minutes
            updateTimesOnUI()
        }

        //RESERVE
        binding.btnDisableScreenTouches.setOnClickListener(NoOpClickListener)
        binding.ivReserve.text = getString(if (isUpdate) R.string.change_time else R.string.reserve)
        binding.ivReserve.setOnClickListener { reserve() }

        // First draw of the times; with the end-time switch on, this also schedules the first
        // estimate.
        updateTimesOnUI()
    }

    private fun showArea(details: ParkingAreaDetailsDto) {
        // In showArea the slot fields always come from setDetails, empty strings when none,
        // replacing whatever the details carried.
        details.slotId = slotId ?: ""
        details.slotName = slotNumber ?: ""
        // Kept so that updateStopWatchInfoUI shows this area's price.
        parkingAreaDetailsDto = details
        binding.incAreaDetails.detailDto = details
        binding.incAreaDetails.root.setOnClickListener {
            AddressDetailDialog().setDetails(details).show(fragmentManager)
        }

        // the static map first, then the area's photos
        val pages = ArrayList<Fragment>()
        // The static map of latLng is always the first page.
        pages.add(imagePage(MapUtils.getGooleMapStaticImage(latLng, requireActivity(), "200")))
        details.documents?.forEach { document ->
            document.documentDetails?.forEach {
                val url = it.url.orEmpty()
                // A URL is matched by substring anywhere in it: one ending in .jpg is kept, one
                // ending in .pdf is dropped, and a null URL counts as empty and is dropped.
                if (url.contains("png") || url.contains("jpg") || url.contains("jpeg")) pages.add(imagePage(url))
            }
        }
        // childFragmentManager is used because the pages are fragments nested in this one.
        binding.vpImages.adapter = ImagePagerAdapter(childFragmentManager, pages)
    }

    private fun imagePage(url: String): Fragment {
        val imageFragment = ImageFragment()
        imageFragment.setUrl(url, this)
        return imageFragment
    }

    private fun fillSpinners(vehicles: ArrayList<VehicleDto>, payments: ArrayList<PaymentDto>) {
        binding.spVehicle.adapter = VehicleSpinnerAdapter(vehicles)
        binding.spPayment.adapter = PaymentSpinnerAdapter(payments)
    }

    private fun getEndTimeAfterAddingMinutes(): Calendar {
        // Works on a clone so endTime itself never moves: 23:30 plus 60 dial minutes gives 00:30
        // on the next day, while endTime stays at 23:30.
        val endTimeAfterAddingMinutes = endTime.clone() as Calendar
        endTimeAfterAddingMinutes.add(Calendar.MINUTE, minutes)
        return endTimeAfterAddingMinutes
    }

    /**
     * Shows the start, the end and the dial, and asks for a new estimate once the dial has rested
     * for half a second.
     */
    fun updateTimesOnUI() {
        val endTimeAfterAddingMinutes = getEndTimeAfterAddingMinutes()

        val startDay = DateTimeUtil.getInString(startTime.time, "dd-MM-yy")
        // The start day is compared with today as dd-MM-yy text, so any start today reads as today
        // and any other day shows its date.
        binding.tvStartToday.text =
            if (startDay == DateTimeUtil.getCurrentTimeInString("dd-MM-yy")) getString(R.string.today) else startDay
        binding.tvStartTime.text = DateTimeUtil.getInString(startTime.time, "HH:mm")
        binding.tvEndTime.text = DateTimeUtil.getInString(endTimeAfterAddingMinutes.time, "HH:mm, MMM dd yyyy")
        // Sets the dial only when it differs, so a change that came from the dial itself is not
        // pushed back.
        if (binding.cvReservation.minutes != minutes) binding.cvReservation.setMinutes(minutes)

        // Each call cancels the previous timer, so a run of changes within 500 ms ends in one
        // estimate, for the last value.
        estimateDisposable?.dispose()
        // The duration runs from startTime, for an extension the reservation's original start, to
        // the shown end.
        if (binding.sbEndTime.isChecked) {
            estimateDisposable = Completable.timer(500, TimeUnit.MILLISECONDS, AppSchedulerProvider.ui())
                .subscribe(
                    GetEstimateAction(
                        this, endTimeAfterAddingMinutes,
                        DateTimeUtil.getDuration(startTime.time, endTimeAfterAddingMinutes.time)
                    )
                )
        }
    }

    /**
     * With an end time the estimate is shown; without one (stop-watch) the price per hour.
     */
    fun updateStopWatchInfoUI() {
        if (binding.sbEndTime.isChecked) {
            updateTimesOnUI()
        } else {
            // A pending estimate is dropped once the switch is off. The price shows 0.0 while the
            // area details have not loaded.
            estimateDisposable?.dispose()
            binding.tvCalculatedTime.text = getString(R.string.stop_watch_info, parkingAreaDetailsDto?.currentPrice ?: 0.0)
        }
    }

    // The end is past the latest end the area allows
    fun isTimeInRed(maxEndDateTime: Calendar, endDateTime: Calendar): Boolean = endDateTime.after(maxEndDateTime)

    private fun reserve() {
        // An empty or unselected spinner makes reserve return before any progress is shown.
        val vehicle = binding.spVehicle.selectedItem as? VehicleDto ?: return
        val payment = binding.spPayment.selectedItem as? PaymentDto ?: return
        val withEndTime = binding.sbEndTime.isChecked
        val endTimeAfterAddingMinutes = Ref.ObjectRef<Calendar>()
        // Without an end time, the estimated end sent is the start itself.
        endTimeAfterAddingMinutes.element = if (withEndTime) getEndTimeAfterAddingMinutes() else startTime

        //PROGRESS, until ReserveObserver hands the screen back
        binding.pbReservation.visibility = View.VISIBLE
        // The overlay got a click listener in initGui, so once visible it takes the taps meant for
        // the form below.
        binding.btnDisableScreenTouches.visibility = View.VISIBLE
        binding.ivReserve.visibility = View.INVISIBLE
        binding.ivReserve.isClickable = false

        // Uses SERVER_FORMAT, the format initGui parses for an update.
        val end = DateTimeUtil.getInString(endTimeAfterAddingMinutes.element.time, DateTimeUtil.SERVER_FORMAT)
        if (isUpdate) {
            val extendLiveData = reservationFragmentVM.extendReservation(updateReservationModel!!.id, end)
            // Two observers on one LiveData: ReserveObserver gets every value, while the second
            // acts only on a ResponseBody, posting ReservationUpdated and removing this fragment.
            extendLiveData.observe(this, ReserveObserver(this, endTimeAfterAddingMinutes))
            extendLiveData.observe(this, Observer {
                if (it is ResponseBody) {
                    EventBus.getDefault().post(ReservationUpdated(true, "FragmentReservation:ExtendReservation"))
                    fragmentUtils.removeFragmentFromTop()
                }
            })
        } else {
            // No end time always means STOP_WATCH, even with isFuture set; with an end time,
            // isFuture picks FUTURE and otherwise START_TIMER.
            val bookingType = when {
                !withEndTime -> BookingTypes.STOP_WATCH
                isFuture -> BookingTypes.FUTURE
                else -> BookingTypes.START_TIMER
            }
            // A new reservation is always for the user, and selectedAreaId sends the slot when one
            // was given.
            reservationFragmentVM.addReservation(
                AddReservation(
                    bookingType = bookingType,
                    forType = ReserveForTypes.MYSELF,
                    vehicleId = vehicle.id.orEmpty(),
                    vehicleRegistrationNumber = vehicle.registrationNumber.orEmpty(),
                    areaId = selectedAreaId,
                    startDateTime = DateTimeUtil.getInString(startTime.time, DateTimeUtil.SERVER_FORMAT),
                    estimatedEndDateTime = end,
                    useGuestCard = useGuestCard,
                    creditCardId = payment.id,
                    latitude = latLng.latitude,
                    longitude = latLng.longitude,
                    useRewardPoints = binding.sbPlotPoints.isChecked,
                    isPublicArea = isPublic
                )
            ).observe(this, ReserveObserver(this, endTimeAfterAddingMinutes))
        }
    }

    override fun onDestroyView() {
        // Stops a pending estimate so it does not start after the view is gone.
        estimateDisposable?.dispose()
        super.onDestroyView()
    }
}
