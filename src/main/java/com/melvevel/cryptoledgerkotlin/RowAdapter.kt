/*
 * Keeps the full list of items and a separate list of visible rows; setting items, typing a search
 * or pressing sort each rebuild the visible rows by filtering and then sorting, and the recycler
 * view reads only those rows.
 */
package com.melvevel.cryptoledgerkotlin

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

// recycler view adapter that shows each row through its view binding, filtered by a search text
// and sorted by name.
class RowAdapter<T, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val name: (T) -> String,
    private val bind: (B, T) -> Unit
) : RecyclerView.Adapter<RowAdapter.Holder<B>>() {
    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    private var rows = listOf<T>()
    private var search = ""
    /**
     * While null, rows keep the given order until sort is first pressed; each press then gives
     * true, false, true and so on, because both null != true and false != true are true.
     */
    private var ascending: Boolean? = null

    var items = listOf<T>()
        set(value) {
            field = value
            update()
        }

    // wire a list screen's search field, clear, sort and menu buttons.
    fun wire(etSearch: EditText, fabClear: View, fabSort: View, fabMenu: View, bottom: View) {
        etSearch.doAfterTextChanged { search = it.toString(); update() }
        // Clearing the text fires the text watcher above, so the empty search rebuilds the rows
        // and shows every item.
        fabClear.setOnClickListener { etSearch.setText("") }
        // sort by name, reversed on every other press.
        fabSort.setOnClickListener { ascending = ascending != true; update() }
        fabMenu.setOnClickListener {
            bottom.visibility = if (bottom.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun update() {
        // An empty search is contained in every name, so nothing is filtered out; sorting compares
        // lowercased names, so letter case does not change the order.
        val found = items.filter { name(it).contains(search, ignoreCase = true) }
        rows = when (ascending) {
            true -> found.sortedBy { name(it).lowercase() }
            false -> found.sortedByDescending { name(it).lowercase() }
            null -> found
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * position indexes the filtered, sorted rows, not items.
     */
    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, rows[position])

    override fun getItemCount() = rows.size
}
