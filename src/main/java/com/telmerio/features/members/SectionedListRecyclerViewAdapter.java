/*
 * Base adapter for lists that mix header rows and item rows taken from one list of
 * SectionedListItem values. The view type is the layout resource chosen by isHeader, and
 * onCreateViewHolder inflates that id directly. The adapter is itself the click listener for item
 * rows and header links. Each clicked view carries its item under ITEM_TAG or HEADER_TAG, which
 * getTag reads back for the subclass's onClick.
 */
package com.telmerio.features.members;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.members.memberinfo.RolesListItem;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link SectionedListItem}.
 */
public abstract class SectionedListRecyclerViewAdapter<T extends SectionedListItem> extends RecyclerView.Adapter<ViewDataBindingHolder> implements View.OnClickListener {
    public static final int HEADER_TAG = R.id.header_tag;
    public static final int ITEM_TAG = R.id.item_tag;

    private static final String LOG_TAG = "SectionedListRecyclerViewAdapter";

    private List<T> mValues;

    public SectionedListRecyclerViewAdapter(List<T> items) {
        mValues = items;
        setHasStableIds(true);
    }

    public void setMemberList(List<T> items) {
        mValues = items;
        notifyDataSetChanged();
    }

    /**
     * Checks the item tag before the header tag, and returns the tag only when it is a
     * RolesListItem, otherwise null.
     */
    protected RolesListItem getTag(View item) {
        Object tag = item.getTag(ITEM_TAG);
        if(tag == null) {
            tag = item.getTag(HEADER_TAG);
        }

        if(tag instanceof RolesListItem) {
            return (RolesListItem) tag;
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);

        return new ViewDataBindingHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();

        T member = mValues.get(position);

        if(member.isHeader) {
            // this group is a header, user shouldn't easily click on it.
            holder.itemView.setOnClickListener(null);

            // set header title field in layout to member name
            viewDataBinding.setVariable(115, member.name);
            viewDataBinding.setVariable(61, member.linkLabel);

            // Only headers with a non-empty link label get a clickable link view, found by id in
            // the header layout.
            if(!TextUtils.isEmpty(member.linkLabel)) {
                View item = holder.itemView.findViewById(R.id.header_link);
                item.setOnClickListener(this);
                // HEADER_TAG marks a header-link click so getTag can tell it apart from a row
                // click.
                item.setTag(HEADER_TAG, member);
            }
        } else {
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(ITEM_TAG, member);

            bindItem(viewDataBinding, member);
        }
    }


    /**
     * A count below zero shows an empty string, so -1 gives "" and 3 gives "3"; subclasses may
     * override this to bind more.
     */
    public void bindItem(ViewDataBinding viewDataBinding, SectionedListItem member) {
        viewDataBinding.setVariable(115, member.name);
        viewDataBinding.setVariable(19, (member.count < 0) ? "" : String.valueOf(member.count));
    }

    @Override
    public int getItemViewType(int position) {
        T member = mValues.get(position);

        return (member.isHeader) ? R.layout.fragment_list_header : R.layout.fragment_member_item;
    }

    @Override
    public long getItemId(int position) {
        // listId is the stable id, so it has to differ between every header and every item in the
        // list.
        return mValues.get(position).listId;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (mValues == null) ? 0 : mValues.size();
    }
}
