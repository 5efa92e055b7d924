/*
 * Shows a web page in an ObservableWebView, with a back button that pops the fragment. The page
 * comes from the URL handed in through setDetails, which must be called before initGui runs, since
 * url is read only there. If setDetails is never called, url stays an empty string.
 */
package com.telvinor.plot.ui.terms

import android.widget.Button
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentTermsServicesBinding
import com.telvinor.plot.ui.terms.viewmodels.TermsVM
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.WebViewUtil
import com.telvinor.plot.views.ObservableWebView

class TermsServicesFragment : BaseFragment<TermsVM, FragmentTermsServicesBinding>() {

    lateinit var termsVM: TermsVM
    var url = ""


    override fun initGui(binding: FragmentTermsServicesBinding) {
        view!!.findViewById<Button>(R.id.btnBack).setOnClickListener {
            fragmentUtils.removeFragmentFromTop()
        }

        // The cache call runs before loadUrl, so it affects this load of the page.
        WebViewUtil.clearWebViewCache(view!!.findViewById<ObservableWebView>(R.id.wvGdpr))
        view!!.findViewById<ObservableWebView>(R.id.wvGdpr).loadUrl(url)
    }

    fun setDetails(url:String) : TermsServicesFragment{
        this.url = url
        return this
    }

    override fun getViewModel(): TermsVM{
        termsVM = ViewModelProviderFactory.getTermsVM(this)
        return  termsVM
    }

    override fun getLayoutId() = R.layout.fragment_terms_services

}
