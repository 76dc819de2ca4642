/*
 * Shows the recipients of a conversation as a data-bound list, where tapping a row opens that
 * member's profile. The adapter keeps the list and the host fragment it is given.
 * onCreateViewHolder inflates one row layout per holder. onBindViewHolder fills the row's binding
 * and stores the recipient on the row's root view, and the click listener reads it back from there
 * to switch the host fragment.
 */
package com.telmerio.features.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.model.ListItem;
import com.telmerio.features.members.memberinfo.MemberProfileFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.DisplayTimeDelta;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.ConversationRecipient;

import java.util.List;

public class ConversationRecipientsRecyclerViewAdapter
        extends RecyclerView.Adapter<ViewDataBindingHolder> {

    /**
     * Key under which each row's root view stores its ConversationRecipient, so the click listener
     * can read back the recipient of the row that was tapped.
     */
    public static final int ITEM_MODEL = -124;

    private final List<ConversationRecipient> mValues;
    private final BaseFragment context;

    /**
     * Stable ids come from getItemId, so recipient ids in the list are expected to be unique; the
     * list is kept by reference and not copied, so its owner must notify the adapter of changes.
     */
    public ConversationRecipientsRecyclerViewAdapter(List<ConversationRecipient> items, BaseFragment context) {
        this.setHasStableIds(true);
        this.context = context;
        mValues = items;
    }

    @NonNull
    @Override
    public ViewDataBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_conversation_recipients_item,
                parent,
                false);

        return new ViewDataBindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewDataBindingHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        final ConversationRecipient recipient = mValues.get(position);

        // Binding variables are set by their generated numeric ids: the recipient, a
        // DisplayTimeDelta built from its lastRead time, and a ListItem holding this row's
        // position and the current item count.
        viewDataBinding.setVariable(87, recipient);
        viewDataBinding.setVariable(
                22,
                new DisplayTimeDelta(viewDataBinding.getRoot().getResources(), recipient.lastRead)
        );
        viewDataBinding.setVariable(55, new ListItem(position, getItemCount()));

        viewDataBinding.getRoot().setTag(ITEM_MODEL, recipient);
        viewDataBinding.getRoot().setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id comes from the tag set during this same bind, and its string form
                    // doubles as the tag passed to switchFragment.
                    int id = ((ConversationRecipient) v.getTag(ITEM_MODEL)).id;
                    context.switchFragment(
                        MemberProfileFragment.Companion.newInstance(id, true),
                        String.valueOf(id));
                }
            }
        );
    }

    @Override
    public long getItemId(int position) {
        return mValues.get(position).id;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows and never calls
        // onBindViewHolder or getItemId.
        return mValues != null ? mValues.size() : 0;
    }
}
