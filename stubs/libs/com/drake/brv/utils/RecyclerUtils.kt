// Stand-in for BRV (com.drake.brv, not served by any registry): the RecyclerView extension functions
// of com.drake.brv.utils (linear, divider, setup, setModels).
package com.drake.brv.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

/** Lays the list out vertically. */
fun RecyclerView.linear(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

/** Adds a [DefaultDecoration] configured by [block]. */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

/** Makes a [BindingAdapter], lets [block] configure it, and sets it as this list's adapter. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

/** Shows [models] (kept, not copied) in this list's [BindingAdapter]. */
fun RecyclerView.setModels(models: List<Any?>?) {
    val adapter = adapter as? BindingAdapter
        ?: throw IllegalStateException("setModels needs the adapter made by setup{}")
    adapter.models = models
}

/** Shows [models] (kept, not copied). */
fun BindingAdapter.setModels(models: List<Any?>?) {
    this.models = models
}
