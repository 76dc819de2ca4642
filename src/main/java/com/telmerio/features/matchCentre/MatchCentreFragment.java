/*
 * Top-level Match Centre screen: a ViewPager of per-team tabs, linked to a TabLayout and filled
 * from the current club's admin teams. It registers with MainActivity as a club listener from
 * onStart to onStop. Each start forces a reload of the team list, while later club-change notices
 * reload only when the club id differs. The selected tab is kept in a MatchCentreFragmentVM, so a
 * reload returns to the last tab. The create-fixture action opens CreateFixtureFragment for the
 * current tab's team.
 */
package com.telmerio.features.matchCentre;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Team;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.InAppReviewHelper;
import com.telmerio.utils.ToastUtils;

import java.util.List;

public class MatchCentreFragment extends BaseFragment implements MainActivity.CurrentClubListener {
    private static final String LOG_TAG = MatchCentreFragment.class.getSimpleName();
    /**
     * Always false; it is passed to the pager adapter when the adapter is built.
     */
    private final boolean       mSelectMode = false;
    private TeamPagerAdapter    mTeamPagerAdapter;
    private TabLayout           mTabLayout;
    private ViewPager mViewPager;
    private int                 mClubId;
    private MatchCentreFragmentVM viewModel;

    public static MatchCentreFragment newInstance() {
        MatchCentreFragment fragment = new MatchCentreFragment();
        return fragment;
    }

    public MatchCentreFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Obtained through ViewModelProviders, so the selected tab and club id outlive
        // configuration changes of this fragment.
        viewModel = ViewModelProviders.of(this).get(MatchCentreFragmentVM.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = DataBindingUtil.inflate(inflater, R.layout.fragment_match_center, container, false).getRoot();

        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        mTeamPagerAdapter = new TeamPagerAdapter(getActivity(), getChildFragmentManager(), mSelectMode);
        mViewPager.setAdapter(mTeamPagerAdapter);

        // Now give the TabLayout the ViewPager
        mTabLayout = (TabLayout) view.findViewById(R.id.sliding_tabs);
        mTabLayout.setupWithViewPager(mViewPager);

        // Only onPageSelected does work; the other two callbacks are empty.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // If the pager has no current tab fragment, neither the refresh nor the saved tab
                // index happens.
                MatchCentreTabFragment fragment = mTeamPagerAdapter.getCurrentFragment();
                if (fragment != null) {
                    fragment.updateAdapter();
                    viewModel.setSelectedTab(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        InAppReviewHelper.INSTANCE.showDialogIfConditionsMet(getActivity());

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        ((MainActivity)getActivity()).addClubListener(MatchCentreFragment.class.toString(), this);
        onClubChanged(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((MainActivity)getActivity()).removeClubListener(MatchCentreFragment.class.toString());
    }

    /**
     * Called by MainActivity on a club change; reloads only if the club id differs from the last
     * one loaded.
     */
    @Override
    public void onClubChanged() {
        onClubChanged(false);
    }

    @Override
    public int getMenu() { return R.menu.match_centre_menu; }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_match_centre;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_create_fixture) {
            MatchCentreTabFragment tabFragment = mTeamPagerAdapter.getCurrentFragment();
            // With no current tab, the failure is reported as non-fatal and a toast is shown
            // instead of opening the form.
            if (tabFragment == null) {
                CrashlyticsHelper.INSTANCE.nonFatalException("cant find fragment in MatchCentreFragment");
                ToastUtils.INSTANCE.showLongToast(getActivity(),"An error occurred. Please try again later or contact support");
            } else {
                // The current tab is flagged for refresh on resume before this screen switches
                // away.
                tabFragment.setNeedsRefreshOnResume();

                // The tab's team id decides, in CreateFixtureViewModel, whether the form fixes the
                // team or offers a team drop-down.
                CreateFixtureFragment fragment = CreateFixtureFragment.newInstance(tabFragment.getTeamId());
                switchFragment(fragment, CreateFixtureFragment.FRAGMENT_ID);
            }
            return true;
        }

        // Other items return false without calling super.
        return false;
    }

    @Override
    public BaseFragment getParent() { return null; }            // top level window, no parent

    @Override
    protected void setMenuVisibilty(Menu menu, int menuItemId, boolean visible) {
        MenuItem item = menu.findItem(menuItemId);
        if (item != null) {
            item.setVisible(visible);
        }
        return;
    }

    /**
     * Does nothing when there is no current club. For example, with club 5 loaded, a plain notice
     * for club 5 does nothing, one for club 7 reloads, and force reloads club 5 again. In each
     * case a null team list skips the reload and leaves mClubId unchanged.
     */
    private void onClubChanged(boolean force) {
        ClubAPI clubApi = CommsEngine.getInstance(getContext()).getClubAPI();
        if (clubApi.getCurrentClub() == null) { return; }

        int clubId = clubApi.getCurrentClub().clubId;
        List<Team> teamList = clubApi.getAdminTeams();
        if ((mClubId != clubId || force)) {
            if (teamList != null) {
                mClubId = clubId;
                viewModel.setClubId(mClubId);
                Log.v(LOG_TAG, "onClubChanged: force? " + force + " teams: " + teamList);
                mTeamPagerAdapter.setTeamList(teamList);
                MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_match_centre);

                if (mViewPager != null) {
                    int selectedTab = viewModel.getSelectedTab();
                    // Restores the saved tab after the new team list is set; mViewPager is null
                    // until onCreateView has run.
                    mViewPager.setCurrentItem(selectedTab);
                }
            }
        }
    }
}
