package com.telvinor.plot.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.telvinor.plot.utils.FragmentUtils

/**
 * Activity base that sets a data binding layout as its content and hosts the fragment stack in
 * R.id.fragmentContainer.
 */
abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

    lateinit var fragmentUtils: FragmentUtils

    abstract val layoutId: Int

    abstract val viewModel: VM

    /** The view model of onCreate: by onDestroy the activity's view model store is cleared. */
    private lateinit var createdViewModel: VM

    // Override for set binding variables
    abstract fun initGui(dataBinding: B)

    // Window flags, before the content is set
    abstract fun processWindow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features have to be requested before setContentView.
        processWindow()
        val binding: B = DataBindingUtil.setContentView(this, layoutId)
        fragmentUtils = FragmentUtils(this)
        // Read once and kept, so onDestroy releases the same instance that onCreate set up.
        createdViewModel = viewModel
        createdViewModel.onViewCreated()
        initGui(binding)
    }

    override fun onDestroy() {
        // Before super, while the activity is still in a usable state.
        createdViewModel.onDestroyView()
        super.onDestroy()
    }

    fun hideKeyboard() {
        // Does nothing when no view has focus.
        currentFocus?.let { hideKeyboard(it) }
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
