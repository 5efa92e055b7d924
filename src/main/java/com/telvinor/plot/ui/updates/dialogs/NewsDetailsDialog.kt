/*
 * Shows one NewsDto in a centred dialog that is 95 percent of the screen width. setNesDto only
 * stores the item, and initGui binds whatever is stored when it runs, so the item must be set
 * before that point, as NewsAdapter does by setting it before show.
 */
package com.telvinor.plot.ui.updates.dialogs

import android.view.Gravity
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseDialog
import com.telvinor.plot.databinding.DialogNewsDetailsBinding
import com.telvinor.plot.models.NewsDto
import com.telvinor.plot.ui.updates.viewmodels.NewsDetailsDialogVM
import com.telvinor.plot.utils.ScreenUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.views.DisplaySizesModel

class NewsDetailsDialog : BaseDialog<NewsDetailsDialogVM, DialogNewsDetailsBinding>() {
    private var newsDto: NewsDto? = null
    override fun getViewModel(): NewsDetailsDialogVM = ViewModelProviderFactory.provideNewsDetailsDialogVM(this)

    override fun initGui(binding: DialogNewsDetailsBinding?) {
        binding!!.newsDto = newsDto
        binding.btnBack.setOnClickListener {
            dismiss()
        }
    }

    fun setNesDto(newsDto: NewsDto) {
        this.newsDto = newsDto
    }

    override fun isDimmedRemoved(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_news_details
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDisplaySizesModel(): DisplaySizesModel {
        // Multiplying by 1 has no effect, and toInt truncates: a 1079 px screen gives 1025.05, so
        // 1025. activity!! throws if the dialog is not attached.
        return DisplaySizesModel((1 * (ScreenUtils.getScreenWidth(activity!!)) * .95).toInt())
    }
}
