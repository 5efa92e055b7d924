/*
 * Opens a price dialog for a clicked slot TextView, taking the field hint from its tag1 and the
 * current price from its tag2. On OK, the typed price is written with two decimals into the
 * tvPrice view inside parentView, stored as that view's tag2, and passed to the fragment's
 * setPriceColor. Empty or unparsable input leaves everything unchanged.
 */
package com.telvinor.plot.ui.area.management.step2

import android.content.DialogInterface
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.telvinor.plot.R
import com.telvinor.plot.utils.stringcolor.StringUtil

import java.util.Locale

class AvailabilitySlotClickListener(
    private val fragment: AreaManageStep2Fragment,
    private val parentView: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        v as TextView

        val builder = AlertDialog.Builder(fragment.context!!)
        builder.setTitle(StringUtil.get(R.string.set_price).toString())

        val editText = EditText(fragment.context!!)

        val tagPrice = v.getTag(R.id.tag2).toString().toDouble()

        editText.setText("")
        editText.hint = v.getTag(R.id.tag1).toString()

        // A zero price leaves the field blank so only the hint shows; 3.5 is prefilled as "3.50"
        // or "3,50" depending on the default locale.
        if (tagPrice != 0.0)
            editText.setText(String.format(Locale.getDefault(), "%.2f", tagPrice))

        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Both comma and dot are accepted because the locale-based formatting above may write
        // either one as the decimal separator.
        editText.keyListener = DigitsKeyListener.getInstance("0123456789,.")

        builder.setView(editText)

        builder.setPositiveButton(
            StringUtil.get(R.string.ok).toString(),
            DialogInterface.OnClickListener { _, _ ->

                if (TextUtils.isEmpty(editText.text.toString()))
                    return@OnClickListener

                // Either separator is read as the decimal point, so "12,50" and "12.50" both give
                // 12.5.
                val price =
                    editText.text.toString().replace(',', '.').toDoubleOrNull()
                        ?: return@OnClickListener

                parentView.findViewById<TextView>(R.id.tvPrice).text =
                    String.format(Locale.getDefault(), "%.2f", price)

                // The parsed Double is stored, so the next click reads the same price back from
                // tag2.
                parentView.findViewById<TextView>(R.id.tvPrice).setTag(R.id.tag2, price)
                fragment.setPriceColor(parentView.findViewById(R.id.tvPrice))
            })

        builder.setNegativeButton(StringUtil.get(R.string.cancel).toString(),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })

        builder.show()
    }
}
