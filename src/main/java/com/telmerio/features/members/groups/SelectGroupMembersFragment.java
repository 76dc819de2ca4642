/*
 * Hosts a tabbed picker for choosing group members. A ViewPager of team member pages, built by
 * ChooseGroupMembersTeamPagerAdapter, fills a selection list taken from the host activity in
 * onAttach, so that activity must implement SelectedGroupListener. Child pages read the list
 * through getSelectionList and see isSelectionMode return true. Menu actions open a filter for the
 * current page, or add or remove all of that page's members in the shared list. The admin flag
 * read in onCreate shapes both the pager adapter and the tab listener.
 */
package com.telmerio.features.members.groups;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.members.TeamAdminPageChangeListener;
import com.telmerio.features.members.TeamMembersFragment;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.shared.FilterListFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;
import com.telmerio.services.analytics.MixPanelHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupMembersFragment extends BaseFragment implements TeamMembersFragment.OnTeamFragmentListener {

    public static final String FILTER_TAG = "SelectGroupMembers";
    /**
     * Set in onAttach from the host activity, and read by the child pages through
     * getSelectionList.
     */
    public ObservableArrayList<Member> mSelectionList;

    private ViewPager mViewPager;
    private ChooseGroupMembersTeamPagerAdapter mTeamPagerAdapter;
    private TabLayout mTabLayout;
    private boolean isTeamAdmin;

    public interface SelectedGroupListener {
        ObservableArrayList<Member> getGroupSelectionList();
    }

    public SelectGroupMembersFragment() {
        // Required empty public constructor
    }

    public static SelectGroupMembersFragment newInstance() {
        SelectGroupMembersFragment fragment = new SelectGroupMembersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle bundle = getArguments();
        // The admin flag is read once here, which is before onCreateView builds the pager that
        // needs it.
        isTeamAdmin = CommsEngine.getInstance(getContext()).getClubAPI().getCurrentClub().isTeamAdmin();
    }

    @Override
    public int getMenu() {
        return R.menu.edit_group_menu;
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_members_title;
    }

    @Override
    public BaseFragment getParent() {
        return MembershipFragment.Companion.newInstance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_filter) {
            // The filter opens for the team of the page now showing, keyed by FILTER_TAG.
            switchFragment(FilterListFragment.newInstance(FILTER_TAG, mTeamPagerAdapter.getCurrentFragment().mTeamId));
            return true;
        } else if (itemId == R.id.action_select_all) {
            // Only members not already selected are added, so selecting twice gives no duplicates.
            // For example, with A, B and C on the page and B already selected, only A and C are
            // added. The page's adapter is then refreshed so its rows show the change.
            TeamMembersFragment fragment = mTeamPagerAdapter.getCurrentFragment();
            if (fragment != null && fragment.mMembers != null) {
                List<Member> members = new ArrayList<>();
                for (Member i : fragment.mMembers) {
                    if (!mSelectionList.contains(i)) {
                        members.add(i);
                    }
                }
                mSelectionList.addAll(members);
                fragment.mAdapter.notifyDataSetChanged();
            }
            return true;
        } else if (itemId == R.id.action_deselect_all) {
            // Removes every member of the current page from the selection, while members picked on
            // other pages stay selected. selectionRemoved is then called, and it is empty here.
            TeamMembersFragment fragment = mTeamPagerAdapter.getCurrentFragment();
            if (fragment != null && fragment.mMembers != null) {
                List<Member> members = new ArrayList<>();
                for (Member i : fragment.mMembers) {
                    members.add(i);
                }
                mSelectionList.removeAll(members);
                fragment.mAdapter.notifyDataSetChanged();
                selectionRemoved();
            }
            return true;
        }

        return false;
    }

    @Override
    public List<Member> getSelectionList() {
        return mSelectionList;
    }

    @Override
    public void onMemberSelected(int id) {

    }

    public void selectionRemoved() {
    }

    @Override
    public void startCreateMember() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to an activity that lacks SelectedGroupListener fails at once with a
        // RuntimeException, so a successful attach always leaves the selection list assigned.
        if (context instanceof SelectedGroupListener) {
            mSelectionList = ((SelectedGroupListener) context).getGroupSelectionList();
        } else {
            throw new RuntimeException(context.toString() + " must implement SelectedGroupListener");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_members_tab_holder, container, false);
        mViewPager = view.findViewById(R.id.viewpager);
        // The child fragment manager ties the team pages to this fragment's lifecycle.
        mTeamPagerAdapter = new ChooseGroupMembersTeamPagerAdapter(getActivity(), getChildFragmentManager(), isTeamAdmin, FILTER_TAG);
        mViewPager.setAdapter(mTeamPagerAdapter);

        mTabLayout = view.findViewById(R.id.sliding_tabs);
        mTabLayout.setupWithViewPager(mViewPager);

        TeamAdminPageChangeListener teamAdminPageChangeLis =
                new TeamAdminPageChangeListener(getActivity(), mTeamPagerAdapter, isTeamAdmin, mTabLayout);
        // Adding the listener does not report the page already showing, so page 0 is passed to
        // updateTeamTab by hand.
        mViewPager.addOnPageChangeListener(teamAdminPageChangeLis);
        // Adjust title for first page
        if (mViewPager.getCurrentItem() == 0)
            teamAdminPageChangeLis.updateTeamTab(0);
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_group_choose_members);
        return view;
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public boolean isSelectionMode() {
        return true;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }
}
