/*
 * RecyclerView adapter listing members, each with a selection state and an alphabetical group
 * header. Every row is bound to its member, a SelectionWrapper over the shared selectedMembers
 * list, and a MemberGroup. The MemberGroup holds the upper-cased first letter of the last name,
 * but only when that letter differs from the previous row's. setMemberList replaces the rows and
 * mergeMembersList appends a page; stable ids come from member ids.
 */
package com.telmerio.features.messages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.support.SelectionWrapper;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;

import java.util.ArrayList;
import java.util.List;

public class ChooseRecipientsRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {

    public static final int ITEM_MODEL = -124;

    private List<Member> mValues;
    private List<Member> selectedMembers;

    public ChooseRecipientsRecyclerViewAdapter(List<Member> mValues, List<Member> selectedMembers) {
        // Stable ids rely on getItemId, which returns the member id, so ids are expected to be
        // distinct within the list.
        setHasStableIds(true);
        this.mValues = mValues;
        this.selectedMembers = selectedMembers;
    }

    public void setMemberList(List<Member> mValues) {
        this.mValues = mValues;
        notifyDataSetChanged();
    }

    public void mergeMembersList(List<? extends Member> mValues) {
        ArrayList<Member> members = new ArrayList<>();
        // Builds a new list instead of adding to the current one, so a list passed earlier to
        // setMemberList is left unchanged.
        members.addAll(this.mValues);
        members.addAll(mValues);

        this.mValues = members;
        notifyDataSetChanged();
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil
                .inflate(inflater,
                        R.layout.fragment_choose_recipients_item,
                        parent,
                        false);
        return new ViewDataBindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
        ViewDataBinding binding = holder.getViewDataBinding();
        final Member itemModel = mValues.get(position);
        // Example: last names Adams, Allen, Brown give headers A, empty, B; the first row compares
        // with an empty string, so it gets a header unless its own last name is empty.
        final String previousItem = (position == 0) ? "" : getFirstChar(mValues.get(position - 1));
        final String newItem = getFirstChar(itemModel);

        binding.setVariable(66, itemModel);
        binding.setVariable(98, new SelectionWrapper<>(itemModel, selectedMembers));
        binding.setVariable(35, new MemberGroup(newItem.compareTo(previousItem) != 0 ? newItem : ""));
        binding.getRoot().setTag(ITEM_MODEL, itemModel); // Attach the member to this view's tag so it can be retrieved later.
    }

    private String getFirstChar(Member member) {
        // An empty last name yields an empty group, so that row shows no header.
        if (member.lastName.length() == 0) {
            return "";
        }
        return member.lastName.substring(0, 1).toUpperCase();
    }

    @Override
    public long getItemId(int position) {
        return mValues.get(position).id;
    }

    @Override
    public int getItemCount() {
        return (mValues == null) ? 0 : mValues.size();
    }

    public class MemberGroup {
        public final String group;

        public MemberGroup(String group) {
            this.group = group;
        }
    }
}
