/*
 * Lets the user spend one guest card of a permit area on a vehicle registration number. setValues
 * supplies the area, and initGui then shows the remaining card count and the time the card would
 * end. A tap on continue checks the number, shows a spinner and asks the view model to use the
 * card. On a ResponseBody result it closes this screen, reopens AreasDialog and posts a
 * ReservationUpdated event. Cancel closes the screen and reopens the dialog without a request.
 */
package com.telvinor.plot.ui.guestcard.use

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentUseGuestCardBinding
import com.telvinor.plot.models.eventbus.ReservationUpdated
import com.telvinor.plot.models.profile.PermitAreaDto
import com.telvinor.plot.ui.area.AreasDialog
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.utils.stringcolor.ColorUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class UseGuestCardFragment : BaseFragment<UseGuestCardVM, FragmentUseGuestCardBinding>() {

    /**
     * Must be set through setValues before initGui runs, because it is lateinit and reading it
     * earlier throws.
     */
    lateinit var permitAreaDto: PermitAreaDto

    /**
     * Assigned only in getViewModel, and the continue handler calls through it.
     */
    lateinit var useGuestCardVM: UseGuestCardVM

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setValues(_permitAreaDto: PermitAreaDto): UseGuestCardFragment {
        this.permitAreaDto = _permitAreaDto
        return this
    }

    override fun initGui(_binding: FragmentUseGuestCardBinding) {
        requireView().findViewById<TextView>(R.id.tvGuestCardCount)
            .text = "${permitAreaDto.remainingGuestCardsCount} ${StringUtil.get(R.string.cards_left)}"

        // Current time plus maxGuestCardDuration hours: at 14:30 with a duration of 24, the label
        // shows 14:30 on the following day.
        val hours = Calendar.getInstance()
        hours.add(Calendar.HOUR_OF_DAY, permitAreaDto.maxGuestCardDuration)

        requireView().findViewById<TextView>(R.id.tvGuestCardAppliesFor).text =
            DateTimeUtil.getInString(hours.time, "HH:mm, MMM dd yyyy")

        requireView().findViewById<Button>(R.id.btnContinue).setOnClickListener {
            // Clears the error mark of an earlier failed attempt before checking again.
            ColorUtil.removeError(requireView().findViewById<TextView>(R.id.tvRegNumber))

            //<editor-fold desc="Validation">
            if (
                !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etRegNumber).text.toString()) &&
                requireView().findViewById<EditText>(R.id.etRegNumber).text.toString().length >= 2 &&
                requireView().findViewById<EditText>(R.id.etRegNumber).text.toString().length <= 10
            ) {
                // Here the number is 2 to 10 characters long. The button stops taking clicks until
                // a result arrives, so one tap sends one request.
                refreshContinueBtn(true)
                // The area id must be non-null here, or the !! throws.
                useGuestCardVM.useGuestCard(
                    requireView().findViewById<EditText>(R.id.etRegNumber).text.toString(),
                    permitAreaDto.id!!
                )
                    .observe(this, Observer {
                        // Runs for every emitted value. Only a ResponseBody counts as success, and
                        // any other value leaves the user on this screen with the button usable
                        // again.
                        refreshContinueBtn(false)
                        if (it is ResponseBody) {
                            fragmentUtils.removeFragmentFromTop()

                            AreasDialog().show(fragmentManager)

                            // Tells any subscriber that a guest car reservation was made.
                            EventBus.getDefault().post(
                                ReservationUpdated(
                                    true,
                                    "GuestCarReservation"
                                )
                            )
                        }
                    })
            } else {
                // Reached for an empty number or one of 1 or more than 10 characters.
                ColorUtil.setError(requireView().findViewById<TextView>(R.id.tvRegNumber))
                requireView().findViewById<EditText>(R.id.etRegNumber).error =
                    StringUtil.get(R.string.enter_registration_number).toString()
            }
            //</editor-fold>
        }

        requireView().findViewById<Button>(R.id.btnCancel)
            .setOnClickListener {
                // Same exit as a success, but with no request and no event.
                fragmentUtils.removeFragmentFromTop()

                AreasDialog().show(fragmentManager)
            }
    }

    /**
     * The true branch blanks the label so only the spinner shows, and the false branch restores
     * the confirm text.
     */
    internal fun refreshContinueBtn(showProgress: Boolean) {
        if (showProgress) {
            requireView().findViewById<ProgressBar>(R.id.pbContinue).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btnContinue).text = ""
            requireView().findViewById<Button>(R.id.btnContinue).isClickable = false
        } else {
            requireView().findViewById<ProgressBar>(R.id.pbContinue).visibility = View.GONE
            requireView().findViewById<Button>(R.id.btnContinue).text = StringUtil.get(R.string.confirm).toString()
            requireView().findViewById<Button>(R.id.btnContinue).isClickable = true
        }
    }

    override fun getViewModel(): UseGuestCardVM {
        useGuestCardVM = ViewModelProviderFactory.getUseGuestCardVM(this)

        return useGuestCardVM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_use_guest_card
    }

}
