/*
 * Shows conversations from a mutable list that the caller supplies. Replacing or appending to that
 * list redraws every row with notifyDataSetChanged. Each row is bound to its conversation, its
 * position against the total count, and a time delta from the last message's date. The
 * conversation is also stored as a keyed tag on the row's root view.
 */
package com.telmerio.features.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telmerio.databinding.model.ListItem
import com.telmerio.features.utils.DisplayTimeDelta
import com.telmerio.features.utils.ViewDataBindingHolder
import com.telmerio.manager.R
import com.telmerio.network.response.models.Conversation
import com.telmerio.network.response.models.Message

class MessagesRecyclerViewAdapter() : RecyclerView.Adapter<ViewDataBindingHolder>() {
    var mValues : MutableList<Conversation>? = null

    init {
        setHasStableIds(true)
    }

    fun setConversationList(items: MutableList<Conversation>) {
        // The caller's list is kept by reference, so later merges append to that same list object.
        mValues = items
        notifyDataSetChanged()
    }

    fun mergeConversationList(aSubList : List<Conversation>) {
        // If no list has been set yet, the sublist is dropped and the adapter still notifies.
        mValues?.let {
            it.addAll(aSubList)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages_item, parent, false)
        return ViewDataBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewDataBindingHolder, position: Int) {
        val viewDataBinding: ViewDataBinding = holder.viewDataBinding
        val item = mValues?.get(position)
        val latestMessage: Message? = item?.lastMessage
        viewDataBinding.setVariable(18, item)
        viewDataBinding.setVariable(55, ListItem(position, itemCount))
        viewDataBinding.setVariable(22, DisplayTimeDelta(viewDataBinding.root.resources, latestMessage?.date))
        // Storing the conversation under ITEM_MODEL lets code holding only the view get it back
        // with getTag(ITEM_MODEL).
        viewDataBinding.root.setTag(ITEM_MODEL, item)
    }

    override fun getItemId(position: Int): Long {
        // With stable ids on, RecyclerView matches rows by conversation id across full data-set
        // changes.
        return mValues!![position].id.toLong()
    }

    override fun getItemCount(): Int = mValues?.size ?: 0

    companion object {
        const val ITEM_MODEL = -124
    }
}
