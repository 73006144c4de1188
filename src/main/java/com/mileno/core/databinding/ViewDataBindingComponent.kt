/*
 * DataBindingComponent that supplies one shared DataBindingAdapter instance to generated binding
 * code.
 */
package com.mileno.core.databinding

import androidx.databinding.DataBindingComponent

/**
 * @desc : DataBindingComponent
 */
class ViewDataBindingComponent : DataBindingComponent {

    private val mDataBindingAdapter = DataBindingAdapter()

    override fun getDataBindingAdapter() = mDataBindingAdapter

}
