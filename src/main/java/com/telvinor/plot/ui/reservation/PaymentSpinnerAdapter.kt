/*
 * Spinner adapter for payment entries that inflates a fresh item layout on every call, ignoring
 * convertView, and binds the PaymentDto at that position. The closed spinner view hides the number
 * and limits the name's length, while drop-down rows show the number. Each item's ID is simply its
 * position.
 */
package com.telvinor.plot.ui.reservation

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemSpinnerPaymentBinding
import com.telvinor.plot.models.profile.PaymentDto

class PaymentSpinnerAdapter(val list: ArrayList<PaymentDto>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(parent!!.context).inflate(
            R.layout.item_spinner_payment,
            parent,
            false
        )

        val holder = ViewHolder(view)
        holder.binding.paymentDto = list[position]
        holder.binding.tvNumber.visibility = View.GONE

        // The selected item shows the name cut to 10 characters
        val fArray: Array<InputFilter?> = arrayOfNulls(1)
        fArray[0] = InputFilter.LengthFilter(10)
        holder.binding.tvName.filters = fArray

        return holder.binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(parent!!.context).inflate(
            R.layout.item_spinner_payment, parent, false)

        val holder = ViewHolder(view)
        // Drop-down rows show the number that the closed view hides.
        holder.binding.tvNumber.visibility = View.VISIBLE
        holder.binding.paymentDto = list[position]
        return holder.binding.root
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    class ViewHolder(view: View) {
        /**
         * The cast requires the layout's generated binding to be ItemSpinnerPaymentBinding, and
         * the !! throws if bind returns null.
         */
        var binding: ItemSpinnerPaymentBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as ItemSpinnerPaymentBinding
    }


}
