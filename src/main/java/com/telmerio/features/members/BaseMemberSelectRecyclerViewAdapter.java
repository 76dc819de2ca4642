/*
 * Shows members in a RecyclerView, optionally grouped under the first letter of each last name and
 * optionally in a selection mode, while subclasses decide which values each row binds through
 * bindVariables. The current row layout is held in mLayoutId, chosen from the grouping and
 * selection flags. It is also returned as the view type, so onCreateViewHolder inflates it. Each
 * bound row carries its Member as the view tag, and one shared click listener reads that tag to
 * report the member id to the MemberSelectedListener.
 */
package com.telmerio.features.members;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMemberSelectRecyclerViewAdapter<T> extends RecyclerView.Adapter<ViewDataBindingHolder> {
    protected boolean mSelectionMode = false;
    /**
     * The subclass fixes the element type T, and setSelectionMode replaces this reference with the
     * list it is given.
     */
    protected List<T> mSelectionList = new ArrayList<T>();
    protected boolean mShowGrouping;
    protected int mLayoutId;
    private List<? extends Member> mValues;
    private final MemberSelectedListener mMemberSelectedListener;
    /**
     * One listener serves every row. It reads the Member from the clicked view's tag, set in
     * onBindViewHolder, and ignores views whose tag is anything else.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tag = view.getTag();
            if(tag instanceof Member) {
                Member member = (Member) tag;
                mMemberSelectedListener.onMemberSelected(member.id);
            }
        }
    };

    public BaseMemberSelectRecyclerViewAdapter(List<Member> items, boolean showGrouping, MemberSelectedListener memberSelectedListener) {
        // Stable ids come from getItemId, which returns each member's id.
        setHasStableIds(true);
        mValues = items;
        mShowGrouping = showGrouping;
        if(mShowGrouping) {
            mLayoutId = R.layout.fragment_choose_member_with_grouping_item;
        } else {
            mLayoutId = R.layout.fragment_choose_member_item;
        }
        mMemberSelectedListener = memberSelectedListener;
    }

    public void setMembersList(List<? extends Member> members) {
        mValues = members;
        notifyDataSetChanged();
    }

    /**
     * Puts the current members first and appends the new ones into a fresh list, so earlier lists
     * passed in are not altered; members already present are kept alongside any repeats.
     */
    public void mergeMembersList(List<? extends Member> members) {
        List<Member> mergedList = new ArrayList<>();
        mergedList.addAll(mValues);
        mergedList.addAll(members);
        mValues = mergedList;
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean selectionMode, List<T> selectionList) {
        // The selection list and the layout change only when the mode actually flips; a call with
        // the current mode leaves both untouched.
        if(mSelectionMode != selectionMode) {
            mSelectionMode = selectionMode;
            mSelectionList = selectionList;
            if(mSelectionMode) {
                // Without grouping, both modes use the same plain item layout.
                mLayoutId = (mShowGrouping) ? R.layout.fragment_choose_member_with_grouping_item_with_selection : R.layout.fragment_choose_member_item;
            } else {
                mLayoutId = (mShowGrouping) ? R.layout.fragment_choose_member_with_grouping_item : R.layout.fragment_choose_member_item;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater= LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, mLayoutId, parent, false);

        ViewDataBindingHolder viewHolder = new ViewDataBindingHolder(viewDataBinding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();

        Member member = mValues.get(position);

        bindVariables(viewDataBinding, member);

        holder.itemView.setOnClickListener(mOnClickListener);
        // The tag is set again on every bind because holders are recycled across positions.
        holder.itemView.setTag(member);

        if(mShowGrouping) {
            // Compares with the previous member's initial. For "Adams" followed by "Allen" both
            // give "A", so Allen's group text is empty, while "Brown" after "Allen" gives "B".
            // Position 0 compares against "", so the first member shows its letter unless its last
            // name is empty.
            String lastLetter = (position == 0) ? "" : getFirstChar(mValues.get(position - 1));
            String letter = getFirstChar(member);

            // only the first member of each letter group shows the letter
            viewDataBinding.setVariable(35, new MemberGroup((letter.compareTo(lastLetter) != 0) ? letter : ""));
        }
    }

    /**
     * Subclasses put the member's values into the binding; this runs before the click listener and
     * tag are set.
     */
    protected abstract void bindVariables(ViewDataBinding viewDataBinding, Member member);

    @Override
    public int getItemViewType(int position) {
        // All positions share one view type, the current layout id.
        return mLayoutId;
    }

    @Override
    public long getItemId(int position) {
        return mValues.get(position).id;
    }

    @Override
    public int getItemCount() {
        return (mValues == null) ? 0 : mValues.size();
    }

    private String getFirstChar(Member member) {
        // Returns the upper-cased first letter of the last name, or "" when the last name is
        // empty; "smith" gives "S".
        return (member.lastName.length() == 0) ? "" : member.lastName.substring(0, 1).toUpperCase();
    }

}
