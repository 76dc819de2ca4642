/*
 * Lets the user pick a member from per-team tabs and link them as a parent or a child of the
 * member whose id is in the arguments. onCreateView builds a view pager of team member lists and
 * can open it on the tab of a given start team. A pick arrives through onMemberSelected, which
 * runs CreateFamilyMemberLoader as loader 0. That loader calls addParent with the two ids ordered
 * by the parent/child mode. On success a toast is shown and the fragment pops itself off the back
 * stack; on failure an error toast is shown. The options menu opens member creation or a filter
 * for the team of the current tab.
 */
package com.telmerio.features.members.memberinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.members.MembersTeamPagerAdapter;
import com.telmerio.features.members.TeamAdminPageChangeListener;
import com.telmerio.features.members.TeamMembersFragment;
import com.telmerio.features.members.createmember.CreateMemberFragment;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.shared.FilterListFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Team;
import com.telmerio.utils.ToastUtils;

import java.util.List;

public class ChooseFamilyMemberFragment extends BaseFragment implements TeamMembersFragment.OnTeamFragmentListener {

    public static final String APPTENTIVE_EVENT_ADD_FAMILY_MEMBER = "add_family_member";

    public static final String  FILTER_TAG  = "ChooseFamily";
    /**
     * Read once in onCreate and handed to both the pager adapter and the page-change listener in
     * onCreateView.
     */
    private boolean             isTeamAdmin;

    private MembersTeamPagerAdapter mTeamPagerAdapter;
    private ViewPager               mViewPager;
    private TabLayout               mTabLayout;
    private LoadingIndicator        mBusyIndicator;
    private Loader<Boolean>         mCreateFamilyMemberLoader;

    private final int                   mColumnCount = 1;

    private boolean                     mChooseParent;
    private static final String ARG_COLUMN_COUNT    = "column-count";
    private static final String ARG_START_TEAM_ID   = "team_id";
    private static final String ARG_CHOOSE_PARENT   = "choose_parent";
    private static final String ARG_MEMBER_ID        = "member_id";
    /**
     * Both -1, the default, and -2 mean no start team, and the pager then stays on its first page.
     */
    private int     mStartTeamId = -1;
    private int     mMemberId = -1;

    public ChooseFamilyMemberFragment() {
        // Required empty public constructor
    }

    public static ChooseFamilyMemberFragment newInstance(int memberId, int teamId, boolean chooseParent) {

        ChooseFamilyMemberFragment fragment = new ChooseFamilyMemberFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MEMBER_ID, memberId);
        args.putBoolean(ARG_CHOOSE_PARENT, chooseParent);
        args.putInt(ARG_START_TEAM_ID, teamId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mStartTeamId = getArguments().getInt(ARG_START_TEAM_ID);
            mChooseParent = getArguments().getBoolean(ARG_CHOOSE_PARENT);
            mMemberId = getArguments().getInt(ARG_MEMBER_ID);
        }
        // Taken from the current club in onCreate, before onCreateView needs it.
        isTeamAdmin = CommsEngine.getInstance(getContext()).getClubAPI().getCurrentClub().isTeamAdmin();
    }

    @Override
    public int getMenu() {
        return R.menu.empty;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    private void setTitle() {
        String title = getString(mChooseParent ? R.string.choose_parent : R.string.choose_child);
        Activity activity = getActivity();
        if (activity != null) {

            // Any host other than MainActivity is cast to MemberProfileActivity, so only these two
            // activities can host this fragment.
            if (activity instanceof MainActivity) {
                activity.setTitle(title);
            } else {
                ((MemberProfileActivity) activity).setCustomTitle(title);
            }
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.members_fragment_title;
    }

    @Override
    public BaseFragment getParent() {
        // Each call builds a new MembershipFragment.
        return MembershipFragment.Companion.newInstance();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.choose_family_member_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_create_member) {

            // The new member is created for the team shown on the current pager page.
            switchFragment(CreateMemberFragment.newInstance(mTeamPagerAdapter.getCurrentFragment().mTeamId),
                    CreateMemberFragment.class.getSimpleName());
            return true;
        } else if (item.getItemId() == R.id.action_filter) {

            switchFragment(FilterListFragment.newInstance(FILTER_TAG,
                    mTeamPagerAdapter.getCurrentFragment().mTeamId));
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_members_tab_holder, container, false);
        mViewPager = view.findViewById(R.id.viewpager);
        mTeamPagerAdapter = new MembersTeamPagerAdapter(getActivity(), getChildFragmentManager(),
                isTeamAdmin, FILTER_TAG);
        mViewPager.setAdapter(mTeamPagerAdapter);
        List<Team> teams = CommsEngine.getInstance(getContext()).getClubAPI().getAdminTeams();
        // Only a real team id moves the pager.
        if (mStartTeamId != -2 && mStartTeamId != -1) {
            int index = 0;
            for (int i = 0; i < teams.size(); i++) {
                Team team = teams.get(i);
                if (team.id == mStartTeamId) {
                    // Pager pages are the admin teams shifted by one; e.g. teams [id 5, id 9] with
                    // start id 9 give page 2. An id that is not found leaves the pager on page 0.
                    index = i+1;
                    break;
                }
            }
            mViewPager.setCurrentItem(index);
        }
        mTabLayout = view.findViewById(R.id.sliding_tabs);
        mTabLayout.setupWithViewPager(mViewPager);

        TeamAdminPageChangeListener pageChangeListener = new TeamAdminPageChangeListener(getActivity(), mTeamPagerAdapter, isTeamAdmin,
                mTabLayout);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        // The listener is added after setCurrentItem, so it never hears of the starting page; page
        // 0 is updated by hand here.
        if (mViewPager.getCurrentItem() == 0) {
            pageChangeListener.updateTeamTab(0);
        }

        return view;
    }

    @Override
    public void onMemberSelected(int memberId) {
        mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
        mBusyIndicator.show();

        Bundle loaderBundle = new Bundle();
        loaderBundle.putInt(ARG_MEMBER_ID, memberId);
        // initLoader reuses an existing loader 0 and ignores the new bundle, so the loader must be
        // destroyed after each result for the next pick to use its own id.
        mCreateFamilyMemberLoader = getLoaderManager().initLoader(0, loaderBundle, mCreateFamilyMemberLoaderCallbacks);
        mCreateFamilyMemberLoader.forceLoad();
    }

    private final LoaderManager.LoaderCallbacks<Boolean> mCreateFamilyMemberLoaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>() {
        @NonNull
        @Override
        public Loader<Boolean> onCreateLoader(int id, @Nullable Bundle args) {
            // args is never null here because onMemberSelected always passes a bundle.
            int childMemberId = args.getInt(ARG_MEMBER_ID);
            return new CreateFamilyMemberLoader(getContext(), mChooseParent,
                    mMemberId, childMemberId);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Boolean> loader, Boolean data) {
            // Destroying loader 0 before anything else lets the next selection create a fresh
            // loader with its own member id.
            getLoaderManager().destroyLoader(0);
            mBusyIndicator.dismiss();
            CommsLoader myLoader = (CommsLoader) loader;
            // A false result counts as a failure even when no error code is set.
            if (myLoader.hasErrorCode() || !data) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to add family member: " + myLoader.lastErrorString());
            } else {
                int message = mChooseParent ? R.string.a_parent_was_successfully_added : R.string.a_child_was_successfully_added;
                ToastUtils.INSTANCE.showLongToast(getContext(), message);
                // Posting defers the back-stack pop until after this loader callback returns,
                // rather than popping inside it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        getFragmentManager().popBackStack();
                    }
                });

            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Boolean> loader) {

        }
    };

    private static class CreateFamilyMemberLoader extends CommsLoader<Boolean> {

        private final boolean mParent;
        private final int mMemberId;
        private final int mFamilyMemberId;

        public CreateFamilyMemberLoader(@NonNull Context context, boolean parent, int memberId, int familyMemberId) {
            super(context);
            mParent = parent;
            // The ids swap with the mode, so the picked member is the first addParent argument
            // when choosing a parent and the second when choosing a child. For example, parent
            // true with memberId 7 and familyMemberId 12 calls addParent(12, 7).
            mMemberId = parent ? familyMemberId : memberId;
            mFamilyMemberId = parent ? memberId : familyMemberId;
        }

        @Override
        public void makeServerRequest(CommsCallBack<Boolean> callBack) {
            CommsEngine.getInstance(getContext()).getMembersAPI().addParent(mMemberId, mFamilyMemberId, callBack);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public List<Integer> getSelectionList() {
        return null;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    /**
     * The fragment never enters selection mode and shows no bottom bar.
     */
    @Override
    public boolean isSelectionMode() {
        return false;
    }

    @Override
    public void startCreateMember() {

    }
}
