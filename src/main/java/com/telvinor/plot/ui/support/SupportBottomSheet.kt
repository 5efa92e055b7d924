/*
 * Shows a support bottom sheet that loads contact info through the view model, hides the progress
 * overlay once a ContactDto arrives, and wires buttons to FAQ, terms, privacy, dialing and chat.
 * Chat needs a logged-in user first, then a profile email, and finally contact info with an email
 * before it opens SendEmailFragment. initGui reads supportBSVM, which only getViewModel assigns,
 * so reading it earlier throws. contactDto is the state shared between the contact observer and
 * gotoChat.
 */
package com.telvinor.plot.ui.support

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseBSFragment
import com.telvinor.plot.databinding.BottomSheetSupportBinding
import com.telvinor.plot.models.ContactDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.ui.faq.FaqBottomSheet
import com.telvinor.plot.ui.loginsignup.LoginSignUpDialog
import com.telvinor.plot.ui.profile.EmailDialog
import com.telvinor.plot.ui.support.sendemail.SendEmailFragment
import com.telvinor.plot.ui.support.viewmodels.SupportBSVM
import com.telvinor.plot.utils.AppUtils
import com.telvinor.plot.utils.ExternalChromeCustomTabs
import com.telvinor.plot.utils.LocaleUtil
import com.telvinor.plot.utils.ViewModelProviderFactory

class SupportBottomSheet : BaseBSFragment<SupportBSVM, BottomSheetSupportBinding>() {

    private lateinit var supportBSVM: SupportBSVM
    /**
     * Stays null until the contact observer receives a ContactDto. gotoChat depends on it.
     */
    private var contactDto: ContactDto? = null

    override fun initGui(binding: BottomSheetSupportBinding?) {
        binding!!.rlProgress.visibility = View.VISIBLE
        binding.tvAppVersion.text = AppUtils.getAppVersions(context!!)
        // Emissions that are not ContactDto are ignored, so the progress overlay stays visible
        // until real contact data arrives.
        supportBSVM.getContactInfo().observe(this, Observer { o ->
            if (o is ContactDto) {
                binding.rlProgress.visibility = View.GONE
                binding.contactsDto = o
                contactDto = o
            }
        })
        binding.btnBackToMap.setOnClickListener { dismiss() }
        binding.tvFaqs.setOnClickListener { FaqBottomSheet().show(requireFragmentManager(), "javaClass") }
        binding.btnGoToChat.setOnClickListener {
            if (viewModel.dataRepository.isUserLoggedIn()) {
                checkEmailAndGotoChat()
            } else {
                val loginSignUpDialog = LoginSignUpDialog()
                // After a successful login the same email check runs, so the chat flow continues
                // without a second tap.
                loginSignUpDialog.setCallback(object : LoginSignUpDialog.IOnLoginSuccess {
                    override fun onLoginSuccess() {
                        checkEmailAndGotoChat()
                    }
                })
                loginSignUpDialog.show(fragmentManager)
            }
        }
        binding.tvTerms.setOnClickListener {
            dismiss()
            // The language segment from LocaleUtil.getPaymentLang() picks the localized page. The
            // sheet is dismissed before the browser tab opens.
            val url = "https://media.vendor.example/EULA/App/" + LocaleUtil.getPaymentLang() + "/terms_of_service.html"
            ExternalChromeCustomTabs.openUrl(context!!, url)
        }
        binding.tvPrivacy.setOnClickListener {
            dismiss()
            val url = "https://media.vendor.example/EULA/App/" + LocaleUtil.getPaymentLang() + "/privacy_policy.html"
            ExternalChromeCustomTabs.openUrl(context!!, url)
        }
        requireView().findViewById<View>(R.id.tvPhoneNumber).setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // Builds the tel URI from the text currently shown in the phone view. ACTION_DIAL only
            // opens the dialer and places no call.
            intent.data = Uri.parse("tel:" + (requireView().findViewById<View>(R.id.tvPhoneNumber) as TextView).text)
            startActivity(intent)
        }
    }

    override fun getViewModel(): SupportBSVM {
        supportBSVM = ViewModelProviderFactory.getSupportBSVM(this@SupportBottomSheet)
        return supportBSVM
    }

    override fun getLayoutId(): Int
        = R.layout.bottom_sheet_support

    internal fun checkEmailAndGotoChat() {
        // Only ProfileDto emissions act. TextUtils.isEmpty treats a null or empty email alike and
        // opens EmailDialog, whose success continues to gotoChat while cancel does nothing.
        viewModel.getProfile().observe(this, Observer { o ->
            if (o is ProfileDto) {
                if (TextUtils.isEmpty(o.email)) {
                    val emailDialog = EmailDialog()
                    emailDialog.setCallback(object : EmailDialog.IOnEmailAddedSuccess {
                        override fun onEmailAddedSuccess() {
                            gotoChat()
                        }

                        override fun onCancel() {}
                    })
                    emailDialog.show(requireFragmentManager())
                } else {
                    gotoChat()
                }
            }
        })
    }

    internal fun gotoChat() {
        // Contact info may not have arrived yet
        if (contactDto != null && !TextUtils.isEmpty(contactDto!!.email)) {
            // If contact info has not loaded or has no email, the tap does nothing and the sheet
            // stays open.
            dismiss()
            // The check above ensures the email is non-null and non-empty before it is passed on.
            fragmentUtils.addFragment(SendEmailFragment().setValues(contactDto!!.email!!))
        }
    }
}
