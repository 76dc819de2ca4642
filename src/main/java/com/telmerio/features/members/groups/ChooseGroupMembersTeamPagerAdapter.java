/*
 * Pager adapter for choosing group members, with one page per team. CreateItem builds a
 * ChooseGroupTeamMembersFragment for each team id with the adapter's filter tag, and that fragment
 * lists members through ChooseGroupTeamMembersViewAdapter. The list adapter switches to the
 * group-selection row layout when selection mode changes. In selection mode it binds each member
 * together with a SelectionWrapper over the shared selection list.
 */
package com.telmerio.features.members.groups;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telmerio.databinding.support.SelectionWrapper;
import com.telmerio.features.members.BaseMemberSelectRecyclerViewAdapter;
import com.telmerio.features.members.MemberSelectedListener;
import com.telmerio.features.members.MembersTeamPagerAdapter;
import com.telmerio.features.members.TeamMembersFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;

import java.util.List;

public class ChooseGroupMembersTeamPagerAdapter extends MembersTeamPagerAdapter {

    public ChooseGroupMembersTeamPagerAdapter(Context context, FragmentManager fragmentManager, boolean optionsAllowed, String tag) {
        super(context, fragmentManager, optionsAllowed, tag);
    }

    @Override
    protected Fragment CreateItem(int position, int teamId) {
        return ChooseGroupTeamMembersFragment.newInstance(teamId, mFilterTag);
    }

    public static class ChooseGroupTeamMembersFragment extends TeamMembersFragment {


        /**
         * Stores the team id and filter tag under the keys team_id and filter_tag.
         */
        public static ChooseGroupTeamMembersFragment newInstance(int teamIdForList, String tag) {
            ChooseGroupTeamMembersFragment fragment = new ChooseGroupTeamMembersFragment();

            Bundle args = new Bundle();
            args.putInt("team_id", teamIdForList);
            args.putString("filter_tag", tag);

            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected BaseMemberSelectRecyclerViewAdapter getAdapter() {
            // Starts with no items and with selection allowed. This fragment receives the
            // selection events.
            return new ChooseGroupTeamMembersViewAdapter(null, true, this);
        }
    }

    public static class ChooseGroupTeamMembersViewAdapter extends BaseMemberSelectRecyclerViewAdapter<Member> {

        public ChooseGroupTeamMembersViewAdapter(List<Member> items, boolean allowSelection, MemberSelectedListener mListener) {
            super(items, allowSelection, mListener);
        }

        /**
         * Acts only when the mode really changes, so repeated calls with the same mode keep the
         * current list and skip the full refresh. Either change sets the same group-selection row
         * layout.
         */
        @Override public void setSelectionMode(boolean selectionMode, List selectionList) {
            if (mSelectionMode != selectionMode) {
                mSelectionMode = selectionMode;
                mSelectionList = selectionList;
                mLayoutId = R.layout.fragment_choose_member_for_groups;
                notifyDataSetChanged();
            }
        }

        @Override public void bindVariables(ViewDataBinding binding, Member element) {
            binding.setVariable(66, element);

            if (mSelectionMode) {
                binding.setVariable(98, new SelectionWrapper(element, mSelectionList));
            }
        }
    }
}
