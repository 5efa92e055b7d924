/*
 * Popup marker for an MPAndroidChart chart: on highlight the library calls refreshContent to fill
 * the layout's text views from the entry's GraphDetailsModel, then getOffset to place it.
 * CandleEntry values leave the views unchanged.
 */
package com.telvinor.plot.views

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.telvinor.plot.R
import com.telvinor.plot.models.GraphDetailsModel

class ChartMarkerView(context: Context) : MarkerView(context, R.layout.chart_marker_item) {

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        when (e) {
            is CandleEntry -> {


            }
            else -> {
                // Any entry other than a CandleEntry must carry a GraphDetailsModel; a null entry
                // or other data throws here.
                val graphDetailsModel = e!!.data as GraphDetailsModel
                val tvDate = findViewById<TextView>(R.id.tvDate)
                tvDate.text = graphDetailsModel.date

                val tvParked = findViewById<TextView>(R.id.tvParked)
                // Amounts use two decimals in the default locale, e.g. count 3 and charged 12.5
                // give "3 …/12.50 kr.".
                tvParked.text =
                    "${graphDetailsModel.chargedCount} ${context.getString(R.string.parked)}/${String.format(
                        "%.2f",
                        graphDetailsModel.charged
                    )} kr."

                val tvYourArea = findViewById<TextView>(R.id.tvYourArea)
                tvYourArea.text =
                    "${graphDetailsModel.earnedCount} ${context.getString(R.string.parked)}/${String.format(
                        "%.2f",
                        graphDetailsModel.earned
                    )} kr."
            }
        }

        // Runs after the texts are set so the base class re-measures the view with them.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Centers the marker above the point: a 200x80 view gets offset (-100, -80).
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
