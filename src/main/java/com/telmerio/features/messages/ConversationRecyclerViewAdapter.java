/*
 * Shows the messages of one conversation as data-bound reply rows. The adapter starts with no
 * list, and setMessageList supplies one and triggers a full rebind. Each bind passes the current
 * user's member id, the message, its relative date and its position to the row layout.
 */
package com.telmerio.features.messages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.model.ListItem;
import com.telmerio.features.utils.DisplayTimeDelta;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Message;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Message}.
 */
public class ConversationRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {

    public static final int ITEM_MODEL = -124;

    private int mUserMemberId;
    private List<Message> mValues;

    /**
     * The user's member id is fixed for the adapter's life and sent into every row binding; stable
     * ids come from message ids.
     */
    public ConversationRecyclerViewAdapter(int mUserMemberId) {
        setHasStableIds(true);
        this.mUserMemberId = mUserMemberId;
    }

    /**
     * Replaces the whole list by reference and rebinds every row; later changes made to the same
     * list object are not shown until another notify call.
     */
    public void setMessageList(List<Message> items) {
        mValues = items;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewDataBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_conversation_reply,
                    parent,
                    false
                );

        return new ViewDataBindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        final Message message = mValues.get(position);
        // Variables are set by generated numeric ids; the ListItem gets the position and the list
        // size, for example position 0 of 3 messages.
        viewDataBinding.setVariable(118, mUserMemberId);
        viewDataBinding.setVariable(89, message);
        viewDataBinding.setVariable(
                22,
                new DisplayTimeDelta(viewDataBinding.getRoot().getResources(), message.date));
        viewDataBinding.setVariable(55, new ListItem(position, mValues.size()));
        viewDataBinding.getRoot().setTag(ITEM_MODEL, message);
    }

    @Override
    public long getItemId(int position) {
        return mValues.get(position).id;
    }

    @Override
    public int getItemCount() {
        // Before setMessageList is called the list is null and the adapter reports zero rows, so
        // onBindViewHolder and getItemId are not reached.
        return mValues == null ? 0 : mValues.size();
    }
}
