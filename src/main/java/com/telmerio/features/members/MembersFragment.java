/*
 * Hosts the members screen as a ViewPager of TeamMembersFragment pages with a TabLayout, whose
 * tabs come from the pager adapter. onCreate reads the arguments and the club's team-admin flag,
 * and onCreateView then passes that flag to the pager adapter and the TeamAdminPageChangeListener.
 * Child pages call back through OnTeamFragmentListener to read the selection mode and the shared
 * selection list, to open a member's profile, or to start creating a member. Selection mode ends
 * through the back key or switchToSelectMode(false), which clears the list and has the current
 * page rebuild its adapter.
 */
package com.telmerio.features.members;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.members.createmember.CreateMemberFragment;
import com.telmerio.features.members.memberinfo.MemberProfileFragment;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.shared.FilterListFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.OnListChange;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.Team;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.util.List;

public class MembersFragment extends BaseFragment implements TeamMembersFragment.OnTeamFragmentListener {
    private static final String LOG_TAG = "MembersFragment";

    // the fragment initialization parameters
    public static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Team id of the tab to open first; -1 and -2 leave the pager on its first tab.
     */
    public static final String ARG_START_TEAM_ID = "team_id";

    public static final String APPTENTIVE_EVENT_VIEW_MEMBERS = "view_members";
    public static final String FILTER_TAG = "teamMembers";
    public boolean mIsTeamAdmin = false;
    private int mColumnCount = 1;
    private int mStartTeamId = -1; // -1 is all Members
    protected Menu mMenu;

    /**
     * Shared with the child pages through getSelectionList, and any change to it calls setTitle
     * through mListChangedListener.
     */
    private final ObservableArrayList<Integer> mSelectionList = new ObservableArrayList();
    private boolean mSelectionMode = false;
    
    protected MembersTeamPagerAdapter mTeamPagerAdapter;
    protected TabLayout mTabLayout;
    protected ViewPager mViewPager;
    protected TeamAdminPageChangeListener pageChangeListener;

    private final OnListChange<Member> mListChangedListener = new OnListChange<Member>() {
        @Override
        public void onChanged(ObservableArrayList<Member> list) {
            setTitle();
        }
    };
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MembersFragment() {
    }

    /**
     * Both values go into the arguments bundle, so they are read again when the fragment manager
     * recreates the fragment.
     */
    public static MembersFragment newInstance(int columnCount, int startTeamId) {
        MembersFragment fragment = new MembersFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putInt(ARG_START_TEAM_ID, startTeamId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            mStartTeamId = getArguments().getInt(ARG_START_TEAM_ID);
        }

        // Registered before the club check, so the title still follows selection changes when the
        // early return below is taken.
        mSelectionList.addOnListChangedCallback(mListChangedListener);

        ClubAPI clubApi = CommsEngine.getInstance(getContext()).getClubAPI();

        Club club = clubApi.getCurrentClub();
        // Without a current club the method stops here and mIsTeamAdmin stays false, which then
        // shapes the pager and tab setup in onCreateView.
        if (club == null) {
            CrashlyticsHelper.INSTANCE.nonFatalException("currentClub is null");
            ToastUtils.INSTANCE.showLongToast(getActivity(), getString(R.string.something_went_wrong));
            return;
        }
        mIsTeamAdmin = club.isTeamAdmin();
    }

    @Override
    public int getMenu() {
        return R.menu.members_menu;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume; the hook is empty here so that subclasses can send the event.
        sendApptentiveEngageEvent();
        setTitle();
    }

    protected void sendApptentiveEngageEvent() {
    }

    protected void setTitle() {
        // The host activity must be a MainActivity and the fragment must be attached, since both
        // the cast and getString depend on it.
        MainActivity parent = (MainActivity) getActivity();
        parent.setCustomTitle(getString(getTitleRes()));
    }

    @Override
    public int getTitleRes() {
        return R.string.members_fragment_title;
    }

    @Nullable
    @Override
    public BaseFragment getParent() {
        return MembershipFragment.Companion.newInstance();
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.action_create_member) {
                // The new member is tied to the team of the page now shown, which the pager
                // adapter records in setPrimaryItem.
                switchFragment(CreateMemberFragment.newInstance(mTeamPagerAdapter.getCurrentFragment().mTeamId), "CreateMemberFragment");
                return true;
        } else if (item.getItemId() == R.id.action_filter) {
                switchFragment(FilterListFragment.newInstance(FILTER_TAG, mTeamPagerAdapter.getCurrentFragment().mTeamId));
                return true;
        } else {
                return false;
        }
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        super.onBackPressed();

        // Back first leaves selection mode and consumes the event; otherwise false is returned so
        // the back press is handled elsewhere.
        if (mSelectionMode) {
            switchToSelectMode(false);
            return true;
        }

        return false;
    }

    /**
     * A primary page must already be recorded by the pager adapter, since getCurrentFragment is
     * dereferenced. Clearing the list on exit also fires setTitle through the list callback.
     */
    public void switchToSelectMode(boolean selectMode) {
        mSelectionMode = selectMode;
        if (!mSelectionMode) {
            mSelectionList.clear();
        }
        mTeamPagerAdapter.getCurrentFragment().updateAdapter();

        // Rebuilds the options menu so it can reflect the new mode.
        getActivity().invalidateOptionsMenu();

        setTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_members_tab_holder, container, false);

        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // createPagerAdapter reads mIsTeamAdmin, which onCreate has set by this point in the
        // lifecycle.
        mTeamPagerAdapter = createPagerAdapter();
        mViewPager.setAdapter(mTeamPagerAdapter);

        ClubAPI clubApi = CommsEngine.getInstance(getContext()).getClubAPI();
        if (clubApi.getCurrentClub() != null) {
            List<Team> teams = clubApi.getCurrentClub().getTeams();

            if (mStartTeamId != -1 && mStartTeamId != -2 && teams != null) {
                // tab 0 holds all members, so team tabs are shifted by one
                int startItem = 0;
                // Finds the team's index in the club's list. For teams with ids 7 and 12 and a
                // start id of 12, startItem becomes 2. An id not in the list leaves startItem at
                // 0.
                for (int i = 0; i < teams.size(); i++) {
                    if (teams.get(i).id == mStartTeamId) {
                        startItem = i + 1;
                        break;
                    }
                }
                mViewPager.setCurrentItem(startItem);
            }
        }
        mTabLayout = (TabLayout) view.findViewById(R.id.sliding_tabs);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i(LOG_TAG, "onTabSelected");

                // Tab 0 is tracked as the all-members screen view in analytics.
                if (tab.getPosition() == 0) {
                    MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_all_members);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Added after setCurrentItem, so this listener never sees the initial page selection.
        pageChangeListener = new TeamAdminPageChangeListener(getActivity(), mTeamPagerAdapter, mIsTeamAdmin, mTabLayout);
        mViewPager.addOnPageChangeListener(pageChangeListener);

        // Covers the first tab, which raised no onPageSelected to this listener; for any other
        // start tab, updateTeamTab is not called here.
        if (mViewPager.getCurrentItem() == 0) {
            pageChangeListener.updateTeamTab(0);
        }
        return view;
    }

    /**
     * Protected factory so subclasses can supply another pager adapter; the team-admin flag is
     * passed as its showMyTeams argument.
     */
    protected MembersTeamPagerAdapter createPagerAdapter() {
        return new MembersTeamPagerAdapter(getActivity(), getChildFragmentManager(), mIsTeamAdmin, FILTER_TAG);
    }

    @Override
    public List<Integer> getSelectionList() {
        return mSelectionList;
    }

    @Override
    public boolean isSelectionMode() {
        return mSelectionMode;
    }

    @Override
    public void onMemberSelected(int memberId) {
        // Only positive ids open the profile; zero or negative ids show an error toast instead.
        if (memberId > 0) {
            switchFragment(MemberProfileFragment.Companion.newInstance(memberId, true));
        } else {
            ToastUtils.INSTANCE.showShortToast(getContext(), R.string.member_id_zero_error_message);
        }
    }

    @Override
    public void startCreateMember() {
        // Same action as the create-member menu item, using the current page's team id.
        switchFragment(CreateMemberFragment.newInstance(mTeamPagerAdapter.getCurrentFragment().mTeamId), "CreateMemberFragment");
    }
}
