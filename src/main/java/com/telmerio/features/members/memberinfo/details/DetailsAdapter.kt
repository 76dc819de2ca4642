/*
 * Shows DetailsItem rows in a RecyclerView and picks each row's layout from the item's numeric
 * type, leaving binding to DetailsItemViewHolder. setItems replaces the whole list and redraws it,
 * and a click listener, once set, is attached again on every bind.
 */
package com.telmerio.features.members.memberinfo.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telmerio.features.members.memberinfo.details.adapter.DetailsItem
import com.telmerio.features.members.memberinfo.details.adapter.DetailsItemClickListener
import com.telmerio.manager.R

class DetailsAdapter : RecyclerView.Adapter<DetailsItemViewHolder>() {
    private val items = ArrayList<DetailsItem>()
    private var onClickListener: DetailsItemClickListener? = null

    fun setOnClickListener(onClickListener: DetailsItemClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not show until
     * setItems is called again.
     */
    fun setItems(items: List<DetailsItem>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsItemViewHolder {
        // 1: detail row, 2: section title, 3: delete button, anything else: empty view
        val res = when (viewType) {
            1 -> R.layout.row_profile_details_item
            2 -> R.layout.row_profile_details_title
            3 -> R.layout.row_profile_delete_button
            else -> R.layout.row_profile_details_empty_view
        }

        val view = LayoutInflater.from(parent.context).inflate(res, parent, false)
        return DetailsItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: DetailsItemViewHolder, position: Int) {
        holder.bind(items[position])
        // This has to run after bind because the holder's click setup needs a bound item. If no
        // listener was ever set, rows get no click handlers.
        onClickListener?.let { holder.setOnClickListener(it) }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type
}
