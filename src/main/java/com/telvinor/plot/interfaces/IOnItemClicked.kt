/*
 * Callback for a list item click that passes the item's binding and position.
 */
package com.telvinor.plot.interfaces

import androidx.databinding.ViewDataBinding

interface IOnItemClicked {
    fun onItemClicked(binding: ViewDataBinding, position: Int)
}
