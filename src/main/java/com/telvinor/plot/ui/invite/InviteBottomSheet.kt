/*
 * Shows a bottom sheet where the user can share an invitation text, see their reward points and
 * redeem a promo code. initGui waits until the view has a size, then forces the sheet open and
 * dismisses it whenever it collapses. It then observes the view model's profile and points
 * LiveData to fill inviteStr and the points label. The share button does nothing until a profile
 * has filled inviteStr. Redeeming disables the button and shows a spinner until the redeem
 * LiveData emits, and resetRedeemCodeButton restores both on any result.
 */
package com.telvinor.plot.ui.invite

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseBSFragment
import com.telvinor.plot.databinding.BottomSheetInviteBinding
import com.telvinor.plot.models.RewardPlotPointsDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil

class InviteBottomSheet : BaseBSFragment<InviteBSVM, BottomSheetInviteBinding>() {
    /**
     * initGui uses this, so getViewModel must have assigned it before initGui runs.
     */
    lateinit var inviteBSVM: InviteBSVM
    private val website = "https://website.example/"
    /**
     * Starts empty, so sharing is skipped until a profile has been received.
     */
    var inviteStr: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_invite
    }

    override fun getViewModel(): InviteBSVM {
        inviteBSVM = ViewModelProviderFactory.getInviteBSVM(this)
        return inviteBSVM
    }

    override fun initGui(binding: BottomSheetInviteBinding) {
        // Runs once the view has a non-zero size, when the dialog's sheet container can be found.
        view?.afterMeasured {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog
                .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With a peek height of zero, a collapsed sheet shows nothing, and the callback below
            // turns any collapse into a dismiss.
            val peekHeight = 0
            bottomSheetBehavior.peekHeight = peekHeight
            bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                @SuppressLint("SwitchIntDef")
                override fun onStateChanged(bottomSheet: View,
                                            newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {dismiss()
                        }
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        // Any exception thrown while subscribing is caught and ignored, and inviteStr then stays
        // empty.
        try {
            inviteBSVM.getProfile().observe(this, Observer { t -> if (t is ProfileDto) {
                // Null id or email is sent as an empty string.
                firebaseEventManager.inviteFriends(t.id ?: "", t.email ?: "")
                val inviteCode = t.invitationCode
                // inviteStr is set for every profile, but the code label is only updated when an
                // invitation code is present.
                inviteStr = String.format(getString(R.string.come_and_join_plot), inviteCode)
                inviteCode?.let {
                    val tvInviteCode = requireView().findViewById<TextView>(R.id.tvInviteCode)
                    tvInviteCode.text = inviteCode
                }
            } })
        }catch (e: Exception) {}

        val btnOpenMap = requireView().findViewById<Button>(R.id.btnBackToMap)
        btnOpenMap.setOnClickListener {
            dismiss()
        }

        val btnShare = requireView().findViewById<Button>(R.id.btnShare)
        btnShare.setOnClickListener {
            // An empty or null inviteStr means no profile has arrived yet, so the tap is ignored.
            if (!TextUtils.isEmpty(inviteStr)) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, inviteStr)
                    intent.type = "text/plain"
                    // startActivity throws when no app can handle ACTION_SEND, which leads to the
                    // error toast below.
                    startActivity(intent)
                } catch (e: Exception) {
                    CustomToast.error(requireContext(), StringUtil.get(
                        R.string.no_sharing_app_found).toString())
                }
            }
        }

        // For example, remainingPoints 40 gives the "you have" text, 40 and the "plot point" text,
        // joined by single spaces.
        inviteBSVM.getRewardPoints().observe(this, Observer { t -> if (t is RewardPlotPointsDto) {
            val tvUserPlotPoints = requireView().findViewById<TextView>(R.id.tvUserPlotPoints)
            tvUserPlotPoints.text = getString(R.string.you_have) + " " + t.remainingPoints + " " + getString(R.string.plot_point)
        } })

        val btnRedeem = requireView().findViewById<ImageButton>(R.id.btnRedeem)
        btnRedeem.setOnClickListener {
            hideKeyboard()
            val etCode = requireView().findViewById<EditText>(R.id.etCode)
            // Only an empty field is rejected, so a code made only of spaces is still sent.
            if (TextUtils.isEmpty(etCode.text)) {
                CustomToast.error(requireContext(), getString(R.string.please_enter_a_valid_promo_code))
                return@setOnClickListener
            }

            // Removing the icon and clickability blocks repeat taps while the request runs, and
            // resetRedeemCodeButton undoes these steps and the spinner.
            btnRedeem.setImageDrawable(null)
            btnRedeem.isClickable = false
            binding.pbRedeemCode.visibility = View.VISIBLE
            // Each tap subscribes to a new LiveData for that one request.
            inviteBSVM.redeemRewardPoints(requireView().findViewById<EditText>(R.id.etCode).text.toString()).observe(this, Observer { it ->
                when (it) {
                    is RewardPlotPointsDto -> {
                        // On success the field is cleared, the points label is refreshed from the
                        // response, and the toast reports promoCodePoints.
                        requireView().findViewById<EditText>(R.id.etCode).setText("")
                        requireView().findViewById<TextView>(R.id.tvUserPlotPoints).text = getString(R.string.you_have) + " " + it.remainingPoints + " " + getString(R.string.plot_point)
                        resetRedeemCodeButton()
                        CustomToast.success(requireContext(), getString(R.string.congratulations_you_have_claimed) + " " + it.promoCodePoints + " " + getString(R.string.plot_point))
                    }
                    else -> {
                        // Any other emitted value restores the button without showing a message.
                        resetRedeemCodeButton()
                    }
                }
            })
        }
    }

    /**
     * Undoes the three changes made by the redeem click: tick icon, clickability and spinner
     * visibility.
     */
    private fun resetRedeemCodeButton() {
        val btnRedeem = requireView().findViewById<ImageButton>(R.id.btnRedeem)
        btnRedeem.setImageResource(R.drawable.ic_tick)
        btnRedeem.isClickable = true
        requireView().findViewById<ProgressBar>(R.id.pbRedeemCode).visibility = View.GONE
    }
}

/**
 * Runs block once, as soon as the view has been laid out with a size.
 */
private inline fun View.afterMeasured(crossinline block: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes with a zero size are skipped. The listener is removed before block
            // runs, so block runs only once even if it causes another layout.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}
