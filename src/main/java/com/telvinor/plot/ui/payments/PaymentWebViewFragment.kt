/*
 * Dialog that adds a card through a web page. It fetches the user profile from the view model and
 * loads the add-card page with the profile id and a language parameter. It watches each
 * navigation, and a ThankYou or Cancel path closes it and opens PaymentsDialog. initGui reads
 * paymentWebViewVM, which is assigned only in getViewModel, so getViewModel must have run first or
 * the lateinit access throws.
 */
package com.telvinor.plot.ui.payments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.FragmentPaymentWebviewBinding
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.ui.payments.viewmodels.PaymentWebViewVM
import com.telvinor.plot.utils.LocaleUtil
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.WebViewUtil
import com.telvinor.plot.views.DisplaySizesModel

class PaymentWebViewFragment : BaseDialog<PaymentWebViewVM, FragmentPaymentWebviewBinding>() {

    lateinit var paymentWebViewVM: PaymentWebViewVM

    /**
     * Built once, when the fragment is constructed, so a later locale change does not affect it.
     */
    var lang = "lang=${LocaleUtil.getPaymentLang()}"

    override fun getViewModel(): PaymentWebViewVM {
        paymentWebViewVM = ViewModelProviderFactory.getPaymentWebviewVM(this)
        return paymentWebViewVM
    }

    override fun getDisplaySizesModel(): DisplaySizesModel {
        // 95% of width and 85% of height; a 1080×1920 screen gives 1026×1632.
        return DisplaySizesModel((ScreenUtils.getScreenWidth(activity!!) * 0.95).toInt(),
                (ScreenUtils.getScreenHeight(activity!!) * 0.85).toInt())
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_webview
    }

    override fun initGui(binding: FragmentPaymentWebviewBinding?) {

        binding?.wvPayment?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Every link is loaded in this WebView, and true is returned so nothing opens
                // outside it.
                view.loadUrl(url)

                when {
                    // A substring check, so the path matches anywhere in the URL, query included;
                    // both outcomes lead to the same action.
                    url.contains("payment/ThankYou") -> {
                        dismiss()
                        PaymentsDialog().show(fragmentManager)
                    }
                    url.contains("payment/Cancel") -> {
                        dismiss()
                        PaymentsDialog().show(fragmentManager)
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The spinner is hidden after the first finished page and is not shown again for
                // later pages.
                binding?.pb?.visibility = View.GONE
            }
        }

        binding?.wvPayment?.settings?.javaScriptEnabled = true

        // Same 85% as the dialog height, so 1920 px gives 1632 px for the web view.
        val h = ScreenUtils.getScreenHeight(activity!!) * 0.85

        // The cast throws if binding is null or the parent is not a ConstraintLayout; once it
        // succeeds, binding is known to be non-null, which is why the lines below drop the safe
        // calls.
        val lp = binding?.wvPayment?.layoutParams as ConstraintLayout.LayoutParams
        lp.height = h.toInt()
        binding.wvPayment.layoutParams = lp

        // The page is laid out at its own viewport width and then zoomed out to fit the view.
        binding.wvPayment.settings?.useWideViewPort = true
        binding.wvPayment.settings?.loadWithOverviewMode = true

        paymentWebViewVM.getUserProfile().observe(this, Observer {
            // Any other result is ignored, so the web view stays blank with the spinner showing.
            if (it is ProfileDto) {

                // The cache is cleared before each load, so an earlier session's page is not
                // reused.
                WebViewUtil.clearWebViewCache(binding.wvPayment)
                binding.wvPayment.loadUrl("https://admin.cardportal.example/payment/addcard?id=${it.id}&$lang")
            }
        })
    }

    override fun isDimmedRemoved(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Made transparent before super builds the view, so only the layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
