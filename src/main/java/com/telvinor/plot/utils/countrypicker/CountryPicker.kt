/*
 * Binds a Spinner of countries to an EditText holding a dial code. Picking a country writes its
 * dial code into the field, and the field's text watcher puts "+" before input made only of
 * digits. initCodes must run before any callback, because it assigns the lateinit spinner and
 * editText. It fills the adapter from CountryCodesProcessor's cached list, so that list has to be
 * loaded first or the spinner stays empty. The starting selection comes from the country region
 * read from the phone.
 */
package com.telvinor.plot.utils.countrypicker

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import com.ralrivex.countrypicker.CountryDto

class CountryPicker : AdapterView.OnItemSelectedListener, TextWatcher {

    // Listener
    private var onCodePickedListener: OnCodePickedListener? = null

    // ui elements
    private lateinit var spinner: Spinner
    private lateinit var editText: EditText

    // local
    private lateinit var countryAdapter: CountryAdapter

    private var currentPosition: Int = 0


    fun initCodes(
        spinner: Spinner,
        editText: EditText,
        onCodePickedListener: OnCodePickedListener? = null,
        editorAction: Int = EditorInfo.IME_ACTION_NEXT
    ) {
        this.spinner = spinner
        this.editText = editText

        // initial adapter
        countryAdapter = CountryAdapter(spinner.context)

        // spinner listeners
        spinner.onItemSelectedListener = this

        // set the adapter
        spinner.adapter = countryAdapter

        // edit text listeners
        editText.addTextChangedListener(this)
        editText.imeOptions = editorAction

        this.onCodePickedListener = onCodePickedListener

        processCodes()
    }

    private fun processCodes() {

        val codesList = CountryCodesProcessor.getCodesList()

        // set the position of country from phone country iso 2
        val countryIso2 = PhoneUtils.getCountryRegionFromPhone(spinner.context)
        val iterator = codesList.iterator()
        var index = 0
        // A value of -1 means the phone's region matched no code in the list.
        currentPosition = -1

        while (iterator.hasNext()) {
            val nextItem = iterator.next()
            if (nextItem.code == countryIso2) {
                currentPosition = index
                break
            }
            index++
        }

        countryAdapter.addAll(codesList)

        // Both a match at index 0 and no match (-1) skip this call, leaving the spinner on its own
        // initial selection.
        if (currentPosition > 0) {
            spinner.setSelection(currentPosition)
        }

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val dto = spinner.getItemAtPosition(position) as CountryDto
        // Each edit here runs afterTextChanged. For a dial code of 44 the text becomes "44", the
        // watcher inserts "+" to give "+44", and the nested callback then sees '+' first and
        // stops.
        editText.text.clear()
        editText.setText("${dto.dialCode}")
        // Moves the cursor to the end so that further typing follows the code.
        editText.setSelection(editText.length())
        onCodePickedListener?.afterCodePicked(position)
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // Needs at least two characters, so a single "4" stays unprefixed. The '+' check is
            // what stops the insert below from recursing through this watcher.
            if (it.length > 1 && isNumeric(it.toString()) && it[0] != '+') {
                it.insert(0, "+")
            }
        }
    }

    private fun isNumeric(number: String): Boolean {
        return try {
            // Values outside the Int range also throw here. For example, "12345678901" is larger
            // than 2147483647, so it counts as not numeric and gets no "+".
            number.toInt()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    // Listener interface
    interface OnCodePickedListener {
        fun afterCodePicked(position: Int)
    }
}
