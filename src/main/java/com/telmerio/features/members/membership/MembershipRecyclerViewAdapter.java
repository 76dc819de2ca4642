/*
 * Binds membership list rows and routes their clicks. Each row shows the item name, plus a "Team
 * Admin" label when the item's id is in the admin team list. A click on a group entry goes to the
 * listener. A click on any other MembershipListItem opens TeamMembersActivity for that item's id.
 * A click on a view whose tag is not a MembershipListItem, including an empty tag, calls the
 * listener's manage handler.
 */
package com.telmerio.features.members.membership;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telmerio.features.members.SectionedListItem;
import com.telmerio.features.members.SectionedListRecyclerViewAdapter;
import com.telmerio.features.members.teams.TeamMembersActivity;

import java.util.List;

public class MembershipRecyclerViewAdapter extends SectionedListRecyclerViewAdapter {
    private final static String LOG_TAG = "MemberListAdapter";
    protected final MembershipListInteractionListener mListener;
    private final List<Integer> mAdminTeamsId;

    public MembershipRecyclerViewAdapter(List<MembershipListItem> items,
                                         MembershipListInteractionListener listener,
                                         List<Integer> adminTeamsId) {
        super(items);
        this.mAdminTeamsId = adminTeamsId;
        this.mListener = listener;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, SectionedListItem item) {
        // Data binding variable ids: 115 is the item name, 19 its description
        viewDataBinding.setVariable(115, item.name);

        // Headers and items with id -1 never get the label, and a null admin list shows the label
        // on no row.
        if (mAdminTeamsId != null && !item.isHeader &&
            item.id != -1 && mAdminTeamsId.contains(item.id)) {
            viewDataBinding.setVariable(19, "Team Admin");
        } else {
            // Setting null clears a label that an earlier bind left on a reused binding.
            viewDataBinding.setVariable(19, null);
        }
    }

    @Override
    public void onClick(View root) {
        Log.d(LOG_TAG, "Team selected");

        final Object listItem = root.getTag(ITEM_TAG);

        if (listItem instanceof MembershipListItem) {
            final MembershipListItem item = (MembershipListItem)listItem;

            if (item.isGroup) {
                mListener.onGroupSelected(item.id, item.name);
            } else {
                TeamMembersActivity.start(root.getContext(), item.id, item.name);
            }
        } else {
            mListener.onManageSelected();
        }
    }
}
