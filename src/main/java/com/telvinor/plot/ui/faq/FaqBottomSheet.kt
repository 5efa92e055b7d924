/*
 * Shows the FAQ list in a bottom sheet. getViewModel fetches and caches FaqBSVM, and initGui then
 * wires the adapter over faqList, makes the back button dismiss the sheet, and observes getFaqs
 * with this sheet as lifecycle owner. List results are appended to faqList before the adapter is
 * told to refresh.
 */
package com.telvinor.plot.ui.faq

import androidx.lifecycle.Observer

import com.telvinor.plot.R
import com.telvinor.plot.base.BaseBSFragment
import com.telvinor.plot.databinding.BottomSheetFaqBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.FaqDto
import com.telvinor.plot.ui.faq.adapters.FaqsRecyclerAdapter
import com.telvinor.plot.ui.faq.viewmodels.FaqBSVM
import com.telvinor.plot.utils.ViewModelProviderFactory

class FaqBottomSheet : BaseBSFragment<FaqBSVM, BottomSheetFaqBinding>()
{
    private var faqList = arrayListOf<FaqDto>()
    private lateinit var adapter : FaqsRecyclerAdapter
    /**
     * Assigned only in getViewModel. initGui reads it, so getViewModel must run first or the
     * lateinit access throws.
     */
    private lateinit var faqBSVM: FaqBSVM

    override fun initGui(binding: BottomSheetFaqBinding?)
    {
        adapter = FaqsRecyclerAdapter(faqList)
        binding!!.rcvFaqs.adapter = adapter

        binding.btnBackToMap.setOnClickListener {
            dismiss()
        }

        // Each list emission is appended, not replaced. A second emission of the same list would
        // therefore show its entries twice.
        faqBSVM.getFaqs().observe(this, Observer<Any?> {
            if(it is ArrayList<*>) {
                faqList.addAll(it as ArrayList<FaqDto>)
                adapter.notifyParentDataSetChanged(false)
            }
           else
            {
                var errorDto = it as ErrorDto
            }
        })

    }

    override fun getViewModel(): FaqBSVM
    {
        faqBSVM = ViewModelProviderFactory.getFaqBSVM(this)
        return faqBSVM
    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_faq
}
