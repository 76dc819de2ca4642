/*
 * Shows a member's parents and children in one RecyclerView list, with parents first and children
 * after them. Every row uses the same layout, chosen by selection mode, and the layout id doubles
 * as the view type. A row tap passes the member's id to the listener. A row's remove button hands
 * a one-id selection and a role code to FamilyTabFragment, then calls deleteSelection on it.
 */
package com.telmerio.features.members.memberinfo;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.support.IntegerSelectionWrapper;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;

import java.util.ArrayList;
import java.util.List;

public class FamilyRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {
    private static final String LOG_TAG = FamilyRecyclerViewAdapter.class.getSimpleName();
    private List<Member> mParents;
    private List<Member> mChildren;
    /**
     * Split point between the two lists, stored when the lists are set; with 2 parents, positions
     * 0 and 1 are parents and position 3 maps to mChildren.get(1).
     */
    private int mParentListSize;
    private final OnFamilyRecyclerViewListener mMemberSelectedListener;
    private boolean mSelectionMode = false;
    /**
     * Holds the caller's list itself, so selection changes made on either side show through here.
     */
    private List<Integer> mSelectionList = new ArrayList<>();
    private int mLayoutId = R.layout.family_member_item;

    //reference to call deleteSelection method
    private final FamilyTabFragment familyTabFragment;

    public interface OnFamilyRecyclerViewListener {
        void onMemberSelected(int memberId);
        List<Integer> getSelectionList();
        boolean isSelectionMode();
    }

    /**
     * mParents must not be null, because its size is read right away; mChildren is only read when
     * rows are counted or bound.
     */
    public FamilyRecyclerViewAdapter(List<Member> mParents, List<Member> mChildren, OnFamilyRecyclerViewListener listener, FamilyTabFragment fm) {
        this.familyTabFragment = fm; //reference to call deleteSelection method
        this.mParents = mParents;
        this.mParentListSize = this.mParents.size();
        this.mChildren = mChildren;
        mMemberSelectedListener = listener;
    }

    public void setValues(List<Member> mParents, List<Member> mChildren) {
        this.mParents = mParents;
        this.mParentListSize = this.mParents.size();
        this.mChildren = mChildren;

        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean isSelectionMode, List<Integer> selectionList) {
        mSelectionMode = isSelectionMode;
        mSelectionList = selectionList;
        // Changing the layout changes the view type of every row, so notifyDataSetChanged inflates
        // the rows again with the other layout.
        if (mSelectionMode) {
            mLayoutId = R.layout.family_member_item_with_selection;
        } else {
            mLayoutId = R.layout.family_member_item;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mLayoutId;
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType, parent, false);
        ViewDataBindingHolder viewDataBindingHolder = new ViewDataBindingHolder(viewDataBinding);

       return viewDataBindingHolder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
        Member item;

        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        //Determine the type of the item (either a parent or child)
        final boolean isParentItem = (position < mParentListSize);

        //Select from the adapter's list based upon type of item
        if (isParentItem) {
            item = mParents.get(position);
        } else {
            item =  mChildren.get(position-mParentListSize);
        }

        // Binding variable ids for the member, parent flag and selection wrapper
        viewDataBinding.setVariable(66,item);
        viewDataBinding.setVariable(74,isParentItem);

        // The selection wrapper is bound only in selection mode; the plain layout is given just
        // the member and the parent flag.
        if (mSelectionMode) {
            viewDataBinding.setVariable(98, new IntegerSelectionWrapper<Member>(item, mSelectionList) {
                @Override
                public int getId(Member item) {
                    return item.id;
                }
            });
        }

        holder.itemView.setOnClickListener(mOnClickListener);
        // The tag carries the member to the shared click listener, so one listener instance serves
        // every row.
        holder.itemView.setTag(item);

        final Member item1 = item;
        ImageButton removeFamilyMemberButton = holder.itemView.findViewById(R.id.removeFamilyMemberButton);
        // Only layouts that contain the remove button get a handler; findViewById returns null for
        // the others.
        if(removeFamilyMemberButton!=null){
            removeFamilyMemberButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing one member replaces the fragment's selection with just this id and
                    // sets the role code before deleteSelection runs: the role of the profile's
                    // member towards this one, as deleteFamilyMembers reads it (the child of a
                    // parent row, the parent of a child row).
                    familyTabFragment.mSelectionList = new ObservableArrayList<>();
                    familyTabFragment.mSelectionList.add(item1.id);
                    familyTabFragment.mRole = isParentItem ? "ch":"pa";
                    Log.i(LOG_TAG, "onClick: mSelectionList: " + familyTabFragment.mSelectionList.toString());
                    familyTabFragment.deleteSelection();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts zero when either list is null, so neither list is read in that case.
        if (mParents != null && mChildren != null) {
            return mParents.size() + mChildren.size();
        }
        return 0;
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object item = view.getTag();
            if (item instanceof Member) {
                Member member = (Member)item;
                mMemberSelectedListener.onMemberSelected(member.id);
            }
        }
    };
}
