package com.telmerio.features.matchCentre.teamSelection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.material.tabs.TabLayout;
import com.telmerio.components.SwipeViewPager;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.FixtureLoader;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

/**
 * SelectionTabsFragment is used to take the user to the team selection screens. The fragment
 * fetches the fixture and passes it to the tabs of the view pager.
 */
public class SelectionTabsFragment extends BaseFragment
        implements LoaderManager.LoaderCallbacks<Fixture> {

    private static final String LOG_TAG = "SelectionTabsFragment";

    private static final String ARG_FIXTURE_ID = "fixture_id";
    private static final String ARG_TEAM_ID = "team_id";
    private static final String ARG_HOME_AWAY = "home_away";

    private SwipeViewPager mViewPager;                     // View pager to swipe between pages
    private SelectionTabsPagerAdapter mTeamPagerAdapter;   // The pager that sits in the view pager
    private TabLayout mTabLayout;                          // Sliding tabs for the view pager

    private Loader<Fixture> mFixtureLoader;                 // Loader that downloads the fixture from the server

    private ViewDataBinding binding;

    private String mFixtureId;
    private int mTeamId;
    private boolean mIsAway;

    public SelectionTabsFragment() {}

    /*
     * @return A new instance of fragment SelectionTabsFragment.
     * @param fixture_id ID of the fixture that our data will be from.
     * @param team_id ID of the team whose selections we are fetching.
     * @param homeAway String indicating whether fixture is being played at home, or away
     */
    public static SelectionTabsFragment newInstance(String fixture_id, int team_id, String homeAway) {
        // Values are passed as arguments so the fragment can read them again when it is recreated.
        SelectionTabsFragment fragment = new SelectionTabsFragment();

        Bundle args = new Bundle();
        args.putString(ARG_FIXTURE_ID, fixture_id);
        args.putInt(ARG_TEAM_ID, team_id);
        args.putString(ARG_HOME_AWAY, homeAway);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mFixtureId = bundle.getString(ARG_FIXTURE_ID);
            mTeamId = bundle.getInt(ARG_TEAM_ID);
            // The home_away argument must be present, or this throws. "a" in any case means away,
            // and anything else means home.
            mIsAway = bundle.getString(ARG_HOME_AWAY).equalsIgnoreCase("a");
        }
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getTitleRes() {
        return R.string.team_selection_title;
    }

    @Override
    public BaseFragment getParent() {
        return MatchCentreFragment.newInstance();
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_tabs_and_search, container, false);
        View view = binding.getRoot();

        mViewPager = (SwipeViewPager) view.findViewById(R.id.viewpager);
        // The pager adapter is built with mIsAway from onCreate, so the arguments are read before
        // the view exists.
        mTeamPagerAdapter = new SelectionTabsPagerAdapter(getChildFragmentManager(), mIsAway);
        mViewPager.setAdapter(mTeamPagerAdapter);

        mTabLayout = (TabLayout) view.findViewById(R.id.sliding_tabs);
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The opposition screen view is tracked only when the tapped tab is titled with
                // the away team name and our team is not at home.
                String awayTeamName  = ((SelectionTabsPagerAdapter) mViewPager.getAdapter()).mAwayTeamName;
                boolean isHomeTeam  = ((SelectionTabsPagerAdapter) mViewPager.getAdapter()).mTeamAtHome;
                if (tab.getText().equals(awayTeamName) && !isHomeTeam)
                    MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_opposition_selection);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // The team selection screen is tracked once for each view creation.
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_team_selection);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Trigger loading of the fixture from the server...
        mFixtureLoader = getLoaderManager().restartLoader(0, null, this);
        mFixtureLoader.forceLoad();
    }

    // LoaderManager callback
    @Override
    public Loader<Fixture> onCreateLoader(int i, Bundle bundle) {
        // Create a FixtureLoader to get the fixture from the API.
        return new FixtureLoader(getContext(), mTeamId, mFixtureId);
    }

    @Override
    public void onLoaderReset(Loader<Fixture> loader) {
    }

    // LoaderManager CallBack Interface
    @Override
    public void onLoadFinished(Loader<Fixture> loader, Fixture fixture) {

        // The loader always comes from onCreateLoader, and the cast relies on it being a
        // CommsLoader. On error a toast is shown and the tabs keep their previous fixture.
        CommsLoader comms = (CommsLoader) loader;
        if (comms.hasErrorCode()) {
            ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch fixture: " + comms.lastErrorString());
        } else {
            mTeamPagerAdapter.updateWithFixture(fixture);
        }
    }

    /**
     * Lets the tabs push a fixture with a changed published state to both tabs without reloading
     * it from the server.
     */
    void updatePublishedStatusInBothTabs(Fixture fixture) {
        // Update the ViewPager fragments with the changed published state of the selections.
        mTeamPagerAdapter.updateWithFixture(fixture);
    }

}
