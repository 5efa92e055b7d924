/*
 * Spinner adapter over country entries: the closed spinner shows only the dial code, while each
 * row of the open list shows the dial code and the name.
 */
package com.telvinor.plot.utils.countrypicker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ralrivex.countrypicker.CountryDto

/**
 * Spinner of countries: the closed spinner shows the dial code, the list the dial code and name.
 */
class CountryAdapter(context: Context) :
    ArrayAdapter<CountryDto>(context, android.R.layout.simple_spinner_item) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast holds because the platform's simple spinner layouts have a TextView as their
        // root.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)?.dialCode
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        val country = getItem(position)
        // A missing item shows the text null for both parts.
        view.text = "${country?.dialCode} ${country?.name}"
        return view
    }
}
