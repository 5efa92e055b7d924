/*
 * Draws reservation history as a line chart with one point per day, whose height is that day's
 * count of earning reservations. updateInfo is the entry point. setData groups consecutive
 * reservations by start day into GraphDetailsModel totals, reverses the groups and turns them into
 * chart entries, labelling the x axis with each group's date. initGui must configure the chart and
 * register the selection listener first. The first data set creates the styling and the marker,
 * and later calls only swap in new entry values.
 */
package com.telvinor.plot.ui.history.graph

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragemntGraphHistoryBinding
import com.telvinor.plot.models.GraphDetailsModel
import com.telvinor.plot.models.history.ReservationsItem
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.datetime.DateTimeUtil
import com.telvinor.plot.views.ChartMarkerView
import kotlinx.android.synthetic.main.fragemnt_graph_history.*

class HistoryGraphFragment :
    BaseFragment<GraphHistoryFragmentVM, FragemntGraphHistoryBinding>(),
    OnChartValueSelectedListener {

    private lateinit var graphHistoryFragmentVM: GraphHistoryFragmentVM

    override fun getLayoutId(): Int {
        return R.layout.fragemnt_graph_history
    }

    // Hides both y axes, all grid lines, borders, the description and the legend, which leaves
    // only x-axis date labels at the bottom. Touch, drag and pinch zoom stay on. lineChart comes
    // from the synthetic view import, so this must run after the layout is inflated.
    override fun initGui(binding: FragemntGraphHistoryBinding) {

        lineChart.setDrawGridBackground(false)
        lineChart.description.isEnabled = false
        lineChart.setTouchEnabled(true)
        lineChart.isDragEnabled = true
        lineChart.setScaleEnabled(true)
        lineChart.axisLeft.setDrawLabels(false)
        lineChart.axisRight.setDrawLabels(false)
        lineChart.xAxis.setDrawLabels(true)
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        lineChart.xAxis.setCenterAxisLabels(true)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.isEnabled = false
        lineChart.xAxis.isEnabled = true
        lineChart.axisRight.isEnabled = false
        lineChart.setDrawBorders(false)
        lineChart.setDrawGridBackground(false)
        lineChart.legend.isEnabled = false
        lineChart.setPinchZoom(true)

        lineChart.setOnChartValueSelectedListener(this)

    }

    override fun getViewModel(): GraphHistoryFragmentVM {
        graphHistoryFragmentVM = ViewModelProviderFactory.getGraphHistroyVM(this)
        return graphHistoryFragmentVM
    }

    // Fixes the scale at 100, which makes setData's y value equal the raw earning count (count *
    // 100 / 100).
    fun updateInfo(values: ArrayList<ReservationsItem>) {

        val range = 100

        setData(range.toFloat(), values)
    }

    private fun setData(range: Float, values: ArrayList<ReservationsItem>) {

        // clear() drops the chart's data, so the next non-empty call takes the create branch below
        // and styles a fresh data set.
        if (values.isEmpty()) {
            lineChart.clear()
            return
        }


        // Every item with a non-null isEarning passes this test, and a null isEarning throws a
        // NullPointerException.
        var list = values.filter {
            it.isEarning!! || !it.isEarning!!
        }
        var list1 = list.toMutableList()


        var previousDate = ""

        var model = GraphDetailsModel()
        val newList = ArrayList<GraphDetailsModel>()


        // Group reservations by day, summing earned and charged amounts per day
        list1.forEach {
            // Reformats startDateTime from the full timestamp pattern into a day key. Items that
            // yield the same key can share one group.
            val inString =
                DateTimeUtil.getInString(it.startDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z", "dd-MM-yy")

            // Only adjacent items are merged, because the key is compared with the previous item's
            // key and not with all groups. The same day split by another day therefore becomes two
            // points. For example, an earning of 10.0 followed by a charge of 4.0 on the same day
            // gives earned 10.0, charged 4.0, earnedCount 1 and chargedCount 1. charges must be
            // non-null.
            if (inString == previousDate) {
                if (it.isEarning!!)
                    model.earned = model.earned + it.charges!!

                if (!it.isEarning!!)
                    model.charged = model.charged + it.charges!!

                if (it.isEarning)
                    model.earnedCount = model.earnedCount + 1

                if (!it.isEarning)
                    model.chargedCount = model.chargedCount + 1

                model.date = inString
            } else {
                // A new day starts a fresh model seeded from this item alone and appends it. Later
                // same-day items update that same object in place through model, which is already
                // in newList.
                model = GraphDetailsModel()
                model.earned = if (it.isEarning!!) it.charges!! else 0.0
                model.charged = if (!it.isEarning) it.charges!! else 0.0

                model.earnedCount = if (it.isEarning) 1 else 0
                model.chargedCount = if (!it.isEarning) 1 else 0
                model.date = inString

                newList.add(model)

                previousDate = inString
            }
        }

        // Reversed so that the group built from the last input items sits at x = 0.
        newList.reverse()
        val values = ArrayList<Entry>()
        for (i in 0 until newList.size) {
            val model = newList[i]
            // With range 100 this is earnedCount itself, so 3 earnings give 3.0. Charged amounts
            // and charged counts do not affect the height.
            var earn = ((model.earnedCount * range) / 100)
            val x = i.toFloat()

            // context!! throws if the fragment has no context. A drawable is fetched for every
            // entry, but the data set is created with icon drawing turned off.
            val def = context!!.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_profile
                )
            }
            // Carries the day's GraphDetailsModel as the entry's data object, alongside its x
            // position and height.
            values.add(Entry(x, earn, def, model))
        }
        val xAxis = lineChart.xAxis
        // Maps an x value back to newList by truncating it to Int. With three groups, labels at 0,
        // 1 and 2 show those groups' dates, and any other value shows nothing. newList is
        // captured, so the formatter reflects the latest setData call.
        xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                val index = value.toInt()
                return if (index in 0 until newList.size) {
                    newList[index].date.toString() // Return the string value
                } else {
                    "" // Return an empty string for out-of-range values
                }
            }
        }

        // Forces exactly one label per day group, rotated 30 degrees.
        xAxis.setLabelCount(newList.size, true)
        xAxis.labelRotationAngle = 30f

        val set1: LineDataSet

        // An existing first data set keeps its styling and marker. Only its entries are replaced,
        // and both the data object and the chart are notified before the redraw.
        if (lineChart.data != null &&
            lineChart.data.dataSetCount > 0
        ) {
            set1 = lineChart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
            lineChart.invalidate()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, "DataSet 1")
            // On the create path the data set gets a filled area, circles with a hole in the fill
            // color, and icons turned off.
            set1.setDrawIcons(false)

            set1.setDrawCircleHole(true)

            set1.color = ContextCompat.getColor(context!!, R.color.chat_line_color)
            set1.setCircleColor(ContextCompat.getColor(context!!, R.color.chat_line_color))

            set1.setCircleColorHole(
                ContextCompat.getColor(
                    context!!,
                    R.color.chart_fill_color
                )
            )

            set1.lineWidth = 1f
            set1.circleRadius = 7f
            set1.circleHoleRadius = 5.5f
            set1.valueTextSize = 9f
            set1.setDrawFilled(true)
            set1.formLineWidth = 1f
            set1.formSize = 15f
            set1.setFillColor(ContextCompat.getColor(context!!, R.color.chart_fill_color))

            // The marker is attached only on the create path, so it is built again only after the
            // chart has been cleared.
            val marker = ChartMarkerView(context!!)
            marker.setChartView(lineChart)
            lineChart.setMarker(marker)
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)

            // set data
            lineChart.setData(data)
        }
    }

    // Selections are registered in initGui but trigger no action here.
    override fun onValueSelected(
        e: Entry?,
        h: Highlight?
    ) {
    }

    override fun onNothingSelected() {}
}
