/*
 * Hosts a member's information as six swipeable tabs: family, roles, player, coach and team admin
 * profiles, and groups. The factory methods pack the member id, name, start tab and optional team,
 * group and select-mode data into the arguments bundle, and onCreate copies them into fields.
 * onCreateView attaches a TabPagerAdapter to the pager and opens the requested tab. The adapter
 * reads those fields to build each tab's fragment as it is needed.
 */
package com.telmerio.features.members.memberinfo;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.members.createmember.CreateMemberFragment;
import com.telmerio.features.members.groups.MemberGroupsFragment;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.members.profile.CoachProfileFragment;
import com.telmerio.features.members.profile.PlayerProfileFragment;
import com.telmerio.features.members.profile.TeamAdminFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Group;
import com.telmerio.services.analytics.MixPanelHelper;

import java.util.ArrayList;
import java.util.List;

public class MemberInformationFragment extends BaseFragment {

    private static final String ARG_MEMBER_ID = "member_id";

    private static final String ARG_START_TAB = "tab_id";

    private static final String ARG_FULL_NAME = "full_name";

    private static final String ARG_PLAYER_FROM = "player_from";

    private static final String ARG_COACH_FOR = "coach_for";

    private static final String ARG_ADMIN_FOR = "team_admin_for";

    private static final String ARG_GROUPS_IN = "groups_in";

    private static final String ARG_SELECT_MODE = "select_mode";



    /**
     * The tab constants are pager positions 0 to 5 and must stay in step with TabPagerAdapter's
     * getCount, titles and fragment choice.
     */
    public static final int FAMILY_TAB = 0;

    public static final int ROLES_TAB = 1;

    public static final int ROLES_PLAYER_TAB = 2;

    public static final int ROLES_COACH_TAB = 3;

    public static final int ROLES_ADMIN_TAB = 4;

    public static final int GROUPS_TAB = 5;

    /**
     * Stays -1 and the start tab stays FAMILY_TAB only when the fragment is created without
     * arguments.
     */
    private int mMemberId = -1;

    private int mStartTab = FAMILY_TAB;

    private String mFullName;

    private ArrayList<Integer> mPlayerForTeams;

    private ArrayList<Integer> mCoachForTeams;

    private ArrayList<Integer> mAdminForTeams;

    private ArrayList<Group> mGroupsIn;

    private boolean mSelectMode;


    private ViewPager mViewPager;

    private TabLayout mTabLayout;

    private TabPagerAdapter mTabPagerAdapter;

    /**
     * Sets no team or group lists, so onCreate reads them back as null and the profile tabs get
     * null lists. Select mode reads as false.
     */
    public static MemberInformationFragment newInstance(int memberId, String fullName, int startingTab) {
        MemberInformationFragment fragment = new MemberInformationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MEMBER_ID, memberId);
        args.putString(ARG_FULL_NAME, fullName);
        args.putInt(ARG_START_TAB, startingTab);
        fragment.setArguments(args);
        return fragment;
    }

    public static MemberInformationFragment newInstance(int memberId, String fullName, int startingTab,
                                                        boolean selectMode) {
        MemberInformationFragment fragment = new MemberInformationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MEMBER_ID, memberId);
        args.putString(ARG_FULL_NAME, fullName);
        args.putInt(ARG_START_TAB, startingTab);
        args.putBoolean(ARG_SELECT_MODE, selectMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The lists are cast to ArrayList, so callers must pass ArrayList instances or the cast throws
     * ClassCastException. Select mode is not set here and reads as false.
     */
    public static MemberInformationFragment newInstance(int memberId, String fullName,
                                                        List<Integer> playerForTeams,
                                                        List<Integer> coachForTeams,
                                                        List<Integer> adminForTeams,
                                                        List<Group> groupsIn,
                                                        int startingTab) {
        MemberInformationFragment fragment = new MemberInformationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MEMBER_ID, memberId);
        args.putString(ARG_FULL_NAME, fullName);
        args.putIntegerArrayList(ARG_PLAYER_FROM, (ArrayList<Integer>) playerForTeams);
        args.putIntegerArrayList(ARG_COACH_FOR, (ArrayList<Integer>) coachForTeams);
        args.putIntegerArrayList(ARG_ADMIN_FOR, (ArrayList<Integer>) adminForTeams);
        args.putSerializable(ARG_GROUPS_IN, (ArrayList<Group>) groupsIn);

        args.putInt(ARG_START_TAB, startingTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMemberId = getArguments().getInt(ARG_MEMBER_ID);
            mStartTab = getArguments().getInt(ARG_START_TAB);
            mFullName = getArguments().getString(ARG_FULL_NAME);
            mPlayerForTeams = getArguments().getIntegerArrayList(ARG_PLAYER_FROM);
            mCoachForTeams = getArguments().getIntegerArrayList(ARG_COACH_FOR);
            mAdminForTeams = getArguments().getIntegerArrayList(ARG_ADMIN_FOR);
            mGroupsIn = (ArrayList<Group>) getArguments().getSerializable(ARG_GROUPS_IN);
            // False is the default because the first and third factory methods never put this key.
            mSelectMode = getArguments().getBoolean(ARG_SELECT_MODE, false);
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.information;
    }

    @Override
    public BaseFragment getParent() {
        // A new membership fragment is returned on each call, not an existing one.
        return MembershipFragment.Companion.newInstance();
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the create-member action is handled, opening a blank creation screen. Returning
        // false for other items lets them be handled elsewhere.
        if (id == R.id.action_create_member) {
            switchFragment(CreateMemberFragment.newInstance(0), "CreateMemberFragment");
            return true;
        }

        return false;
    }

    /**
     * Returns false if setting the page throws, for example when called before onCreateView has
     * assigned mViewPager.
     */
    protected boolean navigateToTab(int tab) {
        try {
            mViewPager.setCurrentItem(tab);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_memberinfo_tab_holder, container, false);

        mViewPager = (ViewPager) v.findViewById(R.id.viewpager);

        // Tab pages use the child fragment manager, so they are nested in this fragment and follow
        // its lifecycle.
        mTabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), mPlayerForTeams, mCoachForTeams, mAdminForTeams);
        mViewPager.setAdapter(mTabPagerAdapter);
        // The start tab is selected before the TabLayout is linked, and setupWithViewPager then
        // takes its titles and current tab from the pager.
        mViewPager.setCurrentItem(mStartTab);

        mTabLayout = (TabLayout) v.findViewById(R.id.sliding_tabs);
        mTabLayout.setupWithViewPager(mViewPager);

        // The screen view is tracked only when hosted by MainActivity.
        if (getActivity() instanceof MainActivity) {
            MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_member_information);
        }

        return v;
    }

    /**
     * Inner class, so getItem reads the outer fragment's member id, name, select mode and groups
     * directly. The three team lists are passed in through the constructor.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        private final ArrayList<Integer> playerForTeams;
        private final ArrayList<Integer> coachForTeams;
        private final ArrayList<Integer> adminForTeams;

        private final String mFamilyTabTitle;

        private final String mRolesTabTitle;

        private final String mRolesPlayerTabTitle;

        private final String mRolesCoachTabTitle;

        private final String mRolesAdminTabTitle;

        private final String mGroupsTabTitle;

        public TabPagerAdapter(FragmentManager fragmentManager, ArrayList<Integer> playerForTeams,
                               ArrayList<Integer> coachForTeams,
                               ArrayList<Integer> adminForTeams) {
            super(fragmentManager);
            this.playerForTeams = playerForTeams;
            this.coachForTeams = coachForTeams;
            this.adminForTeams = adminForTeams;

            // Titles are resolved and upper-cased once here, using the default locale, rather than
            // on each getPageTitle call.
            mFamilyTabTitle = getString(R.string.userprofile_edit_tabs_family).toUpperCase();
            mRolesTabTitle = getString(R.string.userprofile_edit_tabs_roles).toUpperCase();
            mRolesPlayerTabTitle = getString(R.string.userprofile_edit_tabs_roles_player).toUpperCase();
            mRolesCoachTabTitle = getString(R.string.userprofile_edit_tabs_roles_coach).toUpperCase();
            mRolesAdminTabTitle = getString(R.string.userprofile_edit_tabs_roles_admin).toUpperCase();
            mGroupsTabTitle = getString(R.string.userprofile_edit_tabs_groups).toUpperCase();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case FAMILY_TAB:
                    return mFamilyTabTitle;
                case ROLES_TAB:
                    return mRolesTabTitle;
                case ROLES_PLAYER_TAB:
                    return mRolesPlayerTabTitle;
                case ROLES_COACH_TAB:
                    return mRolesCoachTabTitle;
                case ROLES_ADMIN_TAB:
                    return mRolesAdminTabTitle;
                case GROUPS_TAB:
                    return mGroupsTabTitle;
            }
            // Positions outside 0 to 5 get no title.
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment for the position. An unknown position returns null,
            // which getCount's fixed 6 keeps from happening.
            Fragment fragment = null;

            switch (position) {
                case FAMILY_TAB:
                    fragment = FamilyTabFragment.newInstance(mMemberId, mFullName, mSelectMode);
                    break;
                case ROLES_TAB:
                    fragment = RolesTabFragment.newInstance(mMemberId);
                    break;
                case ROLES_PLAYER_TAB:
                    fragment = PlayerProfileFragment.newInstance(mMemberId, playerForTeams);
                    break;
                case ROLES_COACH_TAB:
                    fragment = CoachProfileFragment.Companion.newInstance(mMemberId, coachForTeams);
                    break;
                case ROLES_ADMIN_TAB:
                    fragment = TeamAdminFragment.Companion.newInstance(mMemberId, adminForTeams);
                    break;
                case GROUPS_TAB:
                    fragment = MemberGroupsFragment.newInstance(mMemberId, mGroupsIn);
                    break;
            }

            return fragment;
        }

        /**
         * Left empty, so page state saved by FragmentStatePagerAdapter is ignored.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public int getCount() {
            // Fixed at six, one page per tab constant, whatever team or group data was supplied.
            return 6;
        }

        @Override
        public int getItemPosition(Object object) {
            // Causes adapter to reload all Fragments when
            // notifyDataSetChanged is called
            return POSITION_NONE;
        }

    }
}
