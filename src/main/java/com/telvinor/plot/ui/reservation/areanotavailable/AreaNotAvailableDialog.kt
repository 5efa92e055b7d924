/*
 * Dialog sized to 90% by 85% of the screen that lists the weekly schedule of the parking area
 * passed to setParkingArea and offers two actions on it. setParkingArea must be called before the
 * dialog is shown, because initGui reads the area's id straight away. Both buttons open
 * LoginSignUpDialog first when no user is logged in, and its success callback continues down the
 * same path a logged-in user takes. The access request goes through an email check to
 * requestWhiteUser, while the future reservation loads the area details and the profile before
 * opening ReservationFragment.
 */
package com.telvinor.plot.ui.reservation.areanotavailable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.DialogAreaNotAvailableBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.ParkingArea
import com.telvinor.plot.models.getLocaleDay
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.models.profile.ScheduleMainDto
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import com.telvinor.plot.ui.payments.PaymentsDialog
import com.telvinor.plot.ui.profile.EmailDialog
import com.telvinor.plot.ui.reservation.ReservationFragment
import com.telvinor.plot.ui.vehicles.VehiclesDialog
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.views.DisplaySizesModel
import java.util.ArrayList

/**
 * Shows the schedule of a parking area that is not available and lets the user
 * request access to it or make a future reservation
 */
class AreaNotAvailableDialog : BaseDialog<AreaNotAvailableDialogVM, DialogAreaNotAvailableBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_area_not_available
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isDimmedRemoved(): Boolean {
        return false
    }

    override fun getDisplaySizesModel(): DisplaySizesModel {
        // Example: a 1080 by 1920 screen gives a dialog of 972 by 1632, since each product is
        // truncated by toInt.
        val width = (ScreenUtils.getScreenWidth(activity!!).toDouble() * .9).toInt()
        val height = (ScreenUtils.getScreenHeight(activity!!).toDouble() * .85).toInt()
        return DisplaySizesModel(width, height)
    }

    override fun getViewModel(): AreaNotAvailableDialogVM {
        // dialogVM is assigned only here, so this must run before initGui or any request method
        // that uses dialogVM.
        dialogVM = ViewModelProviderFactory.getAreaNotAvailableDialogVM(this)
        return dialogVM
    }

    override fun initGui(binding: DialogAreaNotAvailableBinding?) {

        binding?.btnBack?.setOnClickListener { dismiss() }
        binding?.areaDto = selectedPrivateArea
        dialogVM.getNotAvailableAreaSchedule(selectedPrivateArea.id!!).observe(this, Observer {
            // The spinner is hidden on every emission, so a result that is not a list leaves an
            // empty schedule instead of a spinner that never stops.
            binding?.pbSchedule?.visibility = View.GONE
            if (it !is ArrayList<*>) return@Observer
            val mainSchedule = it as ArrayList<ScheduleMainDto>
            val schedules = ArrayList<Any>()
            // Builds a flat list in which each day header is followed by its slots, or by one
            // not-available row. The first entry is labelled today and later ones use the locale
            // weekday name. Example: two days, the first with no slots and the second with two,
            // give [today, not available, day name, slot, slot].
            mainSchedule.forEachIndexed { index, scheduleDto ->
                if (index != 0)
                    schedules.add(getLocaleDay(requireContext(), scheduleDto.weekDay))
                else
                    schedules.add(getString(R.string.today))
                if (scheduleDto.schedule.isEmpty()) {
                    val notAvailableModel = SchedulesRecyclerAdapter.NotAvailableModel(StringUtil.get(R.string.not_available))
                    schedules.add(notAvailableModel)
                } else {
                    schedules.addAll(scheduleDto.schedule)
                }
            }
            binding?.rcvSchedule?.adapter = SchedulesRecyclerAdapter(schedules)
        })
        binding?.btnWhiteUser?.setOnClickListener {
            // After a successful login the callback runs checkEmailAndRequestWhiteUser, so the
            // request needs no second tap.
            if (!viewModel.dataRepository.isUserLoggedIn()) {
                val loginDialog = LoginSignUpDialog()
                loginDialog.setCallback(object : LoginSignUpDialog.IOnLoginSuccess {
                    override fun onLoginSuccess() {
                        checkEmailAndRequestWhiteUser()
                    }
                })
                loginDialog.show(fragmentManager)
            } else checkEmailAndRequestWhiteUser()
        }
        binding?.btnFutureUser?.setOnClickListener {
            if (!viewModel.dataRepository.isUserLoggedIn()) {
                val loginDialog = LoginSignUpDialog()
                loginDialog.setCallback(object : LoginSignUpDialog.IOnLoginSuccess {
                    override fun onLoginSuccess() {
                        futureRequest()
                    }
                })
                loginDialog.show(fragmentManager)
            } else futureRequest()
        }
    }

    /**
     * Fills the lateinit fields read by initGui and both request paths. Showing the dialog without
     * calling this first throws UninitializedPropertyAccessException.
     */
    fun setParkingArea(selectedPrivateArea: ParkingArea, latLon: LatLng) {
        this.selectedPrivateArea = selectedPrivateArea
        this.latLon = latLon
    }

    fun checkEmailAndRequestWhiteUser() {
        // The progress is hidden again when no profile arrives or the email dialog is cancelled.
        // In every other case requestWhiteUser hides it once its result comes in.
        showWhiteUserProgress()
        viewModel.getProfile().observe(this, Observer {
            if (it !is ProfileDto) {
                showWhiteUserProgress(false)
                return@Observer
            }
            // A null or empty email opens EmailDialog, and the request is sent only after an email
            // has been added.
            if (it.email.isNullOrEmpty()) {
                val dialog = EmailDialog()
                dialog.setCallback(object : EmailDialog.IOnEmailAddedSuccess {
                    override fun onEmailAddedSuccess() {
                        requestWhiteUser()
                    }

                    override fun onCancel() {
                        showWhiteUserProgress(false)
                    }
                })
                dialog.show(requireFragmentManager())
            } else requestWhiteUser()
        })
    }

    fun requestWhiteUser() {
        // The request is keyed by parkingCode, not by id. An ErrorDto result keeps the dialog open
        // with the button restored, and any other result shows a toast and closes it.
        dialogVM.requestWhiteUser(selectedPrivateArea.parkingCode).observe(this, Observer {
            showWhiteUserProgress(false)
            if (it is ErrorDto) return@Observer
            CustomToast.success(requireContext(), getString(R.string.request_is_sent))
            dismiss()
        })
    }

    fun futureRequest() {
        // The label is cleared so the progress bar shows inside the button, and it is restored on
        // any emission.
        binding.btnFutureUser.text = ""
        binding.pbFutureReservation.visibility = View.VISIBLE
        dialogVM.getParkingAreaDetails(selectedPrivateArea.id!!).observe(this, Observer { parkingAreaDetailsDto ->
            binding.btnFutureUser.text = getString(R.string.future_reservation)
            binding.pbFutureReservation.visibility = View.GONE
            // A null details result stops the flow before the profile is fetched.
            if (parkingAreaDetailsDto == null) return@Observer

            dialogVM.getProfile().observe(this, Observer {
                if (it !is ProfileDto) return@Observer
                // Vehicles are checked before payments. The reservation opens, and this dialog
                // closes, only when the profile has both, and in the other cases this dialog stays
                // open under the prompt.
                if (it.vehicles.isNullOrEmpty())
                    VehiclesDialog().show(fragmentManager)
                else if (it.payments.isNullOrEmpty())
                    PaymentsDialog().show(fragmentManager)
                else {
                    val reservationFragment = ReservationFragment()
                    reservationFragment.setDetails(false, parkingAreaDetailsDto.id, latLon, parkingAreaDetailsDto)
                    fragmentUtils.addFragment(reservationFragment)
                    dismiss()
                }
            })
        })
    }

    /**
     * INVISIBLE keeps the button's layout space while the bar shows, so the dialog does not shift
     * when progress starts.
     */
    fun showWhiteUserProgress(showProgress: Boolean = true) {
        if (showProgress) {
            binding.btnWhiteUser.visibility = View.INVISIBLE
            binding.pb.visibility = View.VISIBLE
        } else {
            binding.btnWhiteUser.visibility = View.VISIBLE
            binding.pb.visibility = View.GONE
        }
    }

    private lateinit var selectedPrivateArea: ParkingArea
    lateinit var latLon: LatLng
    private lateinit var dialogVM: AreaNotAvailableDialogVM
}
