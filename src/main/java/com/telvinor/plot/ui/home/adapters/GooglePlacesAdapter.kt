/*
 * Lists place predictions in a RecyclerView and reports taps on them. Each row is inflated from
 * row_places_auto_comp and bound to its PredictionDto. The holder forwards taps to the
 * IOnItemClicked given to the adapter, which can then map the reported position back to a
 * prediction through getItemAtPosition.
 */
package com.telvinor.plot.ui.home.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.databinding.RowPlacesAutoCompBinding
import com.telvinor.plot.interfaces.IOnItemClicked
import com.telvinor.plot.models.PredictionDto

class GooglePlacesAdapter(var data: ArrayList<PredictionDto>, var iOnItemClicked: IOnItemClicked) : RecyclerView.Adapter<GooglePlacesAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_places_auto_comp, parent, false)
        return ViewHolder(view, iOnItemClicked)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.predictionDto = data[position]
    }

    /**
     * The click listener is set once per holder in init, so the holder is reused across rows and
     * must read its position at click time rather than capture one here.
     */
    class ViewHolder(view: View, iOnItemClicked: IOnItemClicked) : RecyclerView.ViewHolder(view) {

        //Binding variable.
        var binding: RowPlacesAutoCompBinding

        init {
            binding = DataBindingUtil.bind(view)!!

            binding.root.setOnClickListener {
                // The tap is reported on the main thread 100 ms after the click, passing the row's
                // binding and its current adapter position.
                Handler(Looper.getMainLooper()).postDelayed({

                    // The position is read when the delayed call runs, so it can be NO_POSITION if
                    // the row was removed meanwhile; the tap is then dropped.
                    if (adapterPosition != RecyclerView.NO_POSITION)
                        iOnItemClicked.onItemClicked(binding, adapterPosition)

                }, 100)
            }


        }
    }


    /**
     * A position outside data, NO_POSITION (-1) included, throws IndexOutOfBoundsException.
     */
    fun getItemAtPosition(position: Int): PredictionDto {
        return data[position]
    }
}
