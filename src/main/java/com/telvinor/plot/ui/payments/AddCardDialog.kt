/*
 * Dialog for entering a payment card and saving it in two steps. The Done button reads the card
 * from the card view and sends its four fields to the view model's addPayLikeCreditCard. If that
 * returns an AddCardDto, its card id goes to addCard, and on success PaymentsDialog replaces this
 * dialog. showHideProgress swaps the Done label for a spinner while a request runs, and every
 * result branch turns it back off.
 */
package com.telvinor.plot.ui.payments

import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.aq.creditcardview.CardNumberEditText
import com.telvinor.plot.AppController
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialogNonCancelableTranparent
import com.telvinor.plot.databinding.DialogAddCardBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.paylikecard.AddCardDto
import com.telvinor.plot.models.paylikecard.ErrorCard
import com.telvinor.plot.ui.payments.viewmodels.PaymentsDialogVM
import com.telvinor.plot.utils.PayLikeErrors
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.showError
import com.telvinor.plot.utils.showKeyboard
import com.telvinor.plot.views.DisplaySizesModel

class AddCardDialog : BaseDialogNonCancelableTranparent<PaymentsDialogVM, DialogAddCardBinding>() {

    override fun getViewModel(): PaymentsDialogVM {
        return ViewModelProviderFactory.getPaymentDialogVM(this)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_add_card
    }

    override fun isDimmedRemoved(): Boolean {
        return false
    }

    override fun initGui(binding: DialogAddCardBinding?) {
        // Focus the card number field shortly after the dialog is shown
        Handler().postDelayed(Runnable {
            val editText: CardNumberEditText? = binding?.cCardView?.mCardNumberEditText
            // The keyboard is shown before focus is requested; if binding or activity is null by
            // then, the safe calls make this a no-op.
            activity?.showKeyboard(editText)
            editText?.requestFocus()
        } , 100)

        binding?.btnCancel?.setOnClickListener{
            dismiss()
        }
        binding?.btnDone?.setOnClickListener{
            binding.cCardView.let {
                // When the card view has no card, the tap does nothing: no progress is shown and
                // no request is sent.
                it.card?.let {
                    val number = it.number.toString()
                    val expMoth = it.expMonth.toString()
                    val expYear = it.expYear.toString()
                    val cvc = it.cvc.toString()
                    hideKeyboard()
                    // Progress also makes btnDone unclickable, so repeated taps cannot start a
                    // second request until a result arrives.
                    showHideProgress()
                    // Each tap registers a new observer with this dialog as lifecycle owner.
                    viewModel.addPayLikeCreditCard(number, expMoth, expYear, cvc).observe(this, Observer {
                        when(it){
                            null ->{
                                // A null result only restores the button and shows no message.
                                showHideProgress(false)
                            }
                            is ErrorCard ->{
                                showHideProgress(false)
                                // The error code is turned into a message through PayLikeErrors,
                                // using the application context.
                                context?.showError(PayLikeErrors.getPayLikeError(AppController.context, it.code))
                            }
                            else ->{
                                // Any result that is neither null nor ErrorCard is taken to be an
                                // AddCardDto, and its card id is registered as a second request.
                                viewModel.addCard((it as AddCardDto).card.id).observe(this, Observer {
                                    showHideProgress(false)
                                    // A refusal was already shown as a toast, and the dialog stays
                                    // open.
                                    if (it is ErrorDto) return@Observer
                                    // requireFragmentManager throws if the dialog is no longer
                                    // attached when the result arrives.
                                    PaymentsDialog().show(requireFragmentManager())
                                    dismiss()
                                })
                            }
                        }
                    })
                }
            }
        }
    }

    override fun getDisplaySizesModel(): DisplaySizesModel {
        // Only a width is given, 85% of the screen, so a 1080 px wide screen gives 918 px.
        return DisplaySizesModel((ScreenUtils.getScreenWidth(activity!!) * 0.85).toInt())
    }

    fun showHideProgress(showProgress: Boolean = true){
        binding.btnDone.isClickable = !showProgress
        if (showProgress){
            // The label is cleared so the spinner shows alone over the button.
            binding.btnDone.text = ""
            binding.pbAddCard.visibility = View.VISIBLE

        }else{
            binding.btnDone.text = getString(R.string.add_card)
            binding.pbAddCard.visibility = View.GONE

        }
    }

}
