/*
 * Shows an area's documents as image rows. Each row loads its image with a placeholder, opens a
 * FullScreenImageFragment with that single URL when tapped, and asks for confirmation before
 * deleting. Deletion goes through the step-3 fragment's view model. Only a ResponseBody result
 * removes the item from data, refreshes the list and reports the id to the fragment through
 * removeDoc. An ErrorDto whose alert was not already shown produces an error toast.
 */
package com.telvinor.plot.ui.area.management.step3

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemAreaDocsBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.area.detail.AreaDetailDocumentDetailDto
import com.telvinor.plot.ui.home.fragments.FullScreenImageFragment
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.FragmentUtils
import com.telvinor.plot.utils.ImageBindingUtils
import com.telvinor.plot.utils.stringcolor.StringUtil

import okhttp3.ResponseBody

class AreaDocsAdapter(
    var data: ArrayList<Any>,
    val frag: AreaManageStep3Fragment,
    val fragmentUtils: FragmentUtils
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Type 0 is also RecyclerView's default view type, so getItemViewType returns 0 for every item
     * whatever its class.
     */
    private var ITEM = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        // Both branches inflate the same layout, so every view type gets an ItemVH.
        holder = if (viewType == ITEM) {
            val view: View = inflater.inflate(R.layout.item_area_docs, parent, false)
            ItemVH(view)
        } else {
            val view: View = inflater.inflate(R.layout.item_area_docs, parent, false)
            ItemVH(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        val `object`: Any = data[position]
        if (`object` is AreaDetailDocumentDetailDto) return ITEM
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: Any = data[position]
        if (holder.itemViewType == ITEM) {
            // Because every row counts as ITEM, every element of data must be an
            // AreaDetailDocumentDetailDto or this cast throws.
            val model: AreaDetailDocumentDetailDto =  (item) as AreaDetailDocumentDetailDto
            val mHolder: ItemVH = holder as ItemVH
            val b: ItemAreaDocsBinding? = mHolder.binding
            ImageBindingUtils.loadImage(b!!.ivDoc, model.url, b.pb, R.drawable.placeholder)
            b.ivDoc.setOnClickListener {
                val urls = ArrayList<String>()
                // The cast above smart-casts item, so url and id come from this row's document;
                // url must be non-null by the time of the tap.
                urls.add(item.url!!)
                val frag = FullScreenImageFragment()
                frag.setImages(urls)
                fragmentUtils.addFragment(frag)
            }
            b.ivDelete.setOnClickListener { view->
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder( frag.context!!)
                builder.setTitle(
                    StringUtil.get( R.string.do_you_want_to_delete_q)
                        .toString()
                )
                builder.setNegativeButton(
                    StringUtil.get( R.string.cancel).toString(),
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                builder.setPositiveButton(
                    StringUtil.get( R.string.delete).toString(),
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        // The observer is tied to the fragment's lifecycle and runs for each
                        // result deleteAreaDoc emits.
                        frag.areaManageStep3VM
                            .deleteAreaDoc(item.id!!).observe(frag, Observer {
                                if (it is ResponseBody){
                                    // Removal is by equality rather than position, so it still
                                    // finds the item if rows shifted after binding;
                                    // notifyDataSetChanged then rebinds every row.
                                    data.remove(item)
                                    this@AreaDocsAdapter.notifyDataSetChanged()
                                    frag.removeDoc(item.id!!)
                                }else if(it is ErrorDto && !it.alertShown) {
                                    CustomToast.error(
                                        view.context,
                                        StringUtil.get(R.string.file_not_removed).toString()
                                    )
                                }
                            })
                    })
                builder.show()
            }
        }
    }

    /**
     * This only appends to data; the caller must notify the adapter before the new row appears.
     */
    fun addItem(item: AreaDetailDocumentDetailDto) {
        data.add(item)
    }

    class ItemVH : RecyclerView.ViewHolder {
        var binding: ItemAreaDocsBinding? = null

        constructor(view: View) : super(view) {
            binding = DataBindingUtil.bind(view)
        }
    }
}
