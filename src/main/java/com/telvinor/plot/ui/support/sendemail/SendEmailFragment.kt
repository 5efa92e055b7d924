/*
 * Collects a support message and sends it through the view model, closing the screen once the send
 * returns a ResponseBody. A click on continue rejects an empty message with an error toast.
 * Otherwise it swaps the button into a loading state and observes the returned LiveData. Every
 * emission restores the button, but only a ResponseBody pops the fragment and shows the success
 * toast.
 */
package com.telvinor.plot.ui.support.sendemail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentSendEmailBinding
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.StringUtil
import okhttp3.ResponseBody

class SendEmailFragment : BaseFragment<SendEmailVM, FragmentSendEmailBinding>() {

    var email = ""
    lateinit var sendEmailVM: SendEmailVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan mode shifts the window so the focused message field stays visible above the
        // keyboard, without resizing the layout.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }



    /**
     * Returns the same instance, so the email can be set in the same chain that creates and adds
     * the fragment.
     */
    fun setValues(email:String) : SendEmailFragment{
        this.email = email
        return this
    }


    override fun initGui(binding: FragmentSendEmailBinding) {

        view!!.findViewById<Button>(R.id.btnBack).setOnClickListener {
            fragmentUtils.removeFragmentFromTop()
        }

        view!!.findViewById<Button>(R.id.btnContinue).setOnClickListener {
            if(TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.etMessage).text.toString())){
                CustomToast.error(context, StringUtil.get(R.string.write_in_the_comments_box))
                return@setOnClickListener
            }

            refreshSendMailBtn(true)
            // sendEmailVM is lateinit and assigned only in getViewModel, so that must have run
            // before this click. Each click creates a new LiveData observed with this fragment as
            // lifecycle owner.
            sendEmailVM.sendEmail(view!!.findViewById<EditText>(R.id.etMessage).text.toString()).observe(this, Observer {
                refreshSendMailBtn(false)
                // Any emission that is not a ResponseBody only restores the button and leaves the
                // screen open.
                if(it is ResponseBody){
                    fragmentUtils.removeFragmentFromTop()
                    CustomToast.success(context!!, StringUtil.get(R.string.message_sent).toString())
                }
            })
        }

    }

    override fun getViewModel(): SendEmailVM{
        sendEmailVM = ViewModelProviderFactory.getSendEmailVM(this)
        return  sendEmailVM
    }

    // transition true == show progress bar
    fun refreshSendMailBtn(transition: Boolean) {
        // While loading, the button is unclickable, which blocks a second send of the same
        // message, and its empty text leaves only the spinner visible.
        if(transition) {
            view!!.findViewById<ProgressBar>(R.id.pbContinue).visibility = View.VISIBLE
            view!!.findViewById<Button>(R.id.btnContinue).text = ""
            view!!.findViewById<Button>(R.id.btnContinue).isClickable = false
        }else{
            view!!.findViewById<ProgressBar>(R.id.pbContinue).visibility = View.GONE
            view!!.findViewById<Button>(R.id.btnContinue).text = StringUtil.get(R.string.send_to_mail).toString()
            view!!.findViewById<Button>(R.id.btnContinue).isClickable = true
        }
    }

    override fun getLayoutId() = R.layout.fragment_send_email

}
