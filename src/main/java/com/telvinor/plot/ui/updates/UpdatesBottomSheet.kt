/*
 * Shows a list of news items in a bottom sheet. getViewModel stores the view model in updatesBSVM,
 * and both initGui and NewsAdapter's click handler read that field, so getViewModel must run
 * before either of them. initGui clears the repository's goToNewsSection flag, hands the shared
 * list to the adapter and observes getNews. An ArrayList result replaces the list contents; any
 * other result is cast to ErrorDto and dropped.
 */
package com.telvinor.plot.ui.updates

import androidx.lifecycle.Observer
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseBSFragment
import com.telvinor.plot.databinding.BottomSheetUpdatesBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.NewsDto
import com.telvinor.plot.ui.updates.adapters.NewsAdapter
import com.telvinor.plot.ui.updates.viewmodels.UpdatesBSVM
import com.telvinor.plot.utils.ViewModelProviderFactory

class UpdatesBottomSheet : BaseBSFragment<UpdatesBSVM, BottomSheetUpdatesBinding>() {

    lateinit var adapter: NewsAdapter
    /**
     * The adapter keeps this same instance, so it is changed in place and never reassigned.
     */
    var list: ArrayList<NewsDto> = ArrayList()
    /**
     * Public because NewsAdapter reaches the repository through it.
     */
    lateinit var updatesBSVM: UpdatesBSVM

    override fun initGui(binding: BottomSheetUpdatesBinding?) {
        updatesBSVM.dataRepository.goToNewsSection = false
        adapter = NewsAdapter(list, this)
        binding!!.btnBack.setOnClickListener { dismiss() }
        binding.rcvUpdates.adapter = adapter
        updatesBSVM.getNews().observe(this, Observer {
            when (it) {
                is ArrayList<*> -> {
                    // Clearing and refilling, rather than assigning a new list, keeps the
                    // adapter's reference valid and avoids duplicate rows on a repeat emission.
                    list.clear()
                    list.addAll(it as ArrayList<NewsDto>)
                    adapter.notifyDataSetChanged()
                }
                // errors are not shown to the user
                else -> it as ErrorDto
            }
        })
    }

    override fun getViewModel(): UpdatesBSVM {
        updatesBSVM = ViewModelProviderFactory.getUpdatesBSVM(this)
        return updatesBSVM
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_updates
    }
}
