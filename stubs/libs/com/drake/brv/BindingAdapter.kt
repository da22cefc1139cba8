// Stand-in for BRV (com.drake.brv, not served by any registry): the RecyclerView adapter that
// RecyclerView.setup{} builds — item types by model class, onBind/onClick blocks, ViewBinding per row.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> block giving the row layout for (model, position). */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** The rows. The list given is kept as is (not copied), so a caller may mutate it and then notify. */
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** [block] runs when the view with one of [id] in a row is clicked; its argument is that id. */
    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]
        val cls = model?.javaClass
        val block = cls?.let { c -> typePool[c] ?: typePool.entries.firstOrNull { it.key.isAssignableFrom(c) }?.value }
            ?: throw IllegalStateException("No addType for model ${cls?.name} at position $position")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = models!![position]
        onBind?.invoke(holder)
    }

    class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @PublishedApi
        internal var _data: Any? = null

        /** The row's ViewBinding, made on the first getBinding() and reused after. */
        var viewBinding: ViewBinding? = null

        /** The model bound to this row. */
        val model: Any?
            @JvmName("getModelAny") get() = _data

        @Suppress("UNCHECKED_CAST")
        inline fun <reified M> getModel(): M = _data as M

        /** Binds the row's view with VB's static bind(View) the first time, then returns the cached binding. */
        inline fun <reified VB : ViewBinding> getBinding(): VB {
            viewBinding?.let { return it as VB }
            val binding = VB::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as VB
            viewBinding = binding
            return binding
        }
    }
}
