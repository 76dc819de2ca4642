/*
 * Binds one DetailsItem into a row view and styles it by type. Section titles get a tinted icon
 * and a top-right rounded indicator, detail rows get a label, a value and a coloured indicator,
 * and other types are left as inflated. Colour and icon are read from the currently bound item, so
 * bind must run before any styling or click setup. Short clicks attach to the row's first child
 * and long clicks to the whole row.
 */
package com.telmerio.features.members.memberinfo.details

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telmerio.features.members.memberinfo.details.adapter.DetailsItem
import com.telmerio.features.members.memberinfo.details.adapter.DetailsItemClickListener
import com.telmerio.manager.R

class DetailsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var item: DetailsItem? = null
    /**
     * Falls back to white when no item is bound. The item's color holds a resource id, which is
     * resolved here.
     */
    private val color: Int
        get() = ContextCompat.getColor(itemView.context, item?.color ?: R.color.white)

    /**
     * Null when nothing is bound or the icon resource cannot be loaded; otherwise the icon is
     * tinted with the item's colour.
     */
    private val icon: Drawable?
        @SuppressLint("RestrictedApi")
        get() {
            item?.let {
                val ctx = itemView.context

                return when (val bgDrawable = ContextCompat.getDrawable(ctx, it.icon)) {
                    null -> null
                    else -> bgDrawable.apply { setTint(color) }
                }
            }

            return null
        }

    fun bind(item: DetailsItem) {
        this.item = item

        // 1: detail row, 2: section title
        when (item.type) {
            1 -> setItem()
            2 -> setTitleItem()
        }
    }

    fun setOnClickListener(onClickListener: DetailsItemClickListener?) {
        // Treats the row root as a ViewGroup whose first child is the area that takes short
        // clicks.
        val clickableContainer = (itemView as ViewGroup).getChildAt(0)

        if (item != null && onClickListener != null && clickableContainer != null) {
            clickableContainer.setOnClickListener { onClickListener.onShortClick(item, it) }

            itemView.setOnLongClickListener {
                onClickListener.onLongClick(item, it)
                // Returning true consumes the long click, so no short click follows it.
                true
            }
        }
    }

    /**
     * A section's last row gets a rounded bottom background and a corner indicator. Any other row
     * gets a plain white background, which also resets a recycled view that was last before.
     */
    private fun setLastItemVisuals() {
        val lastItem = item?.isLast ?: false

        when (lastItem) {
            true -> {
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_bottom_round_corners)
                setIndicatorColorWithCornerRadius(R.drawable.bg_bottom_right_round_corner)
            }
            false -> {
                itemView.setBackgroundColor(Color.WHITE)
            }
        }
    }

    private fun setTitleItem() {
        val icon  = itemView.findViewById<ImageView>(R.id.icon)
        val title = itemView.findViewById<TextView>(R.id.title)

        icon.setImageDrawable(this.icon)
        title.text = item?.title

        setIndicatorColorWithCornerRadius(R.drawable.bg_top_right_round_corner)
    }

    private fun setItem() {
        val label = itemView.findViewById<TextView>(R.id.label)
        val value = itemView.findViewById<TextView>(R.id.value)

        label.text = item?.title
        value.text = item?.value

        setIndicatorColor()
        setLastItemVisuals()
    }

    /**
     * mutate gives this view its own drawable state, so tinting one row's indicator does not
     * recolour other rows that use the same resource.
     */
    private fun setIndicatorColorWithCornerRadius(background: Int) {
        val d = ContextCompat.getDrawable(itemView.context, background) ?: return
        itemView.findViewById<View>(R.id.indicator).background = d.mutate().apply { setTint(color) }
    }

    private fun setIndicatorColor() {
        itemView.findViewById<View>(R.id.indicator).setBackgroundColor(color)
    }
}
