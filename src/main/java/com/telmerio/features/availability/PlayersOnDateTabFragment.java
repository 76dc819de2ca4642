/*
 * Displays one team's players and fixtures for a single date inside a tab. newInstance packs the
 * date, team id, filter tag and tab flag into arguments, and onCreate reads them back to build the
 * view model, both adapters and the search model. onStart restarts the members and fixtures
 * loaders, and their callbacks feed the two adapters and the empty-list text. The members loader
 * reads the current search term and a stored filter keyed by filter tag plus team id. A successful
 * members result writes its filters back under that key. A search restarts only the members
 * loader, while a tap on the error text restarts both.
 */
package com.telmerio.features.availability;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.ListWithPagination;
import com.telmerio.api.ObjectWithPagination;
import com.telmerio.databinding.model.SearchItemModel;
import com.telmerio.databinding.support.StateMaps;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.TeamFixturesLoader;
import com.telmerio.features.loaders.TeamMembersAvailabiltyLoader;
import com.telmerio.features.matchCentre.MatchCentreRecyclerViewAdapter;
import com.telmerio.features.shared.FilterManager;
import com.telmerio.features.training.ui.PlayersOnDateFragmentActivity;
import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.MembersResponse;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A tab fragment used to display team member and/or fixture information for a given date
 */
public class PlayersOnDateTabFragment extends Fragment implements SearchItemModel.SearchListener {

    /**
     * Bundle keys written by newInstance and read in onCreate; the date is stored as epoch
     * milliseconds.
     */
    private static final String ARG_TEAM_ID = "team_id";
    private static final String ARG_DATE = "date_id";
    private static final String ARG_SELECT_TAB = "select_tab";
    private static final String FILTER_TAG = "filter_tag";
    protected PaginationRecyclerView recyclerView;
    protected TextView mEmptyView;
    /**
     * Default that onCreate replaces with the team id from the arguments.
     */
    public int teamId = 1;
    /**
     * Holds the last successful members result; onCreateView checks it to decide whether to show
     * the loading message.
     */
    public List<Member> mMembers;
    private boolean selectUserTab;
    private Date date;
    private String mFilterTag;
    /**
     * Both loaders run through the same LoaderManager, so their ids must differ.
     */
    public static final int MEMBERS_LOADER = 0;
    private static final String LOG_TAG = "PlayersOnDateTabFragment";
    private Loader<ObjectWithPagination<MembersResponse>> mMembersListLoader;
    private SearchItemModel searchViewModel;
    private ViewModel viewModel;

    public PlayersOnDateTabFragment() {
    }

    // Fixtures
    private Loader<ListWithPagination<Fixture>> mFixtureListLoader;
    public List<Fixture> mFixtures;
    public MatchCentreRecyclerViewAdapter mFixtureAdapter;
    public static final int FIXTURES_LOADER = 1;

    // Members
    public PlayersOnDateRecyclerViewAdapter mAdapter;

    /**
     * date must be non-null, since it is used for both the log text and getTime.
     */
    public static PlayersOnDateTabFragment newInstance(Date date, int teamId,
                                                       String filterTag, boolean selectUserTab) {
        Log.i(LOG_TAG, "PlayersOnDateTabFragment newInstance" + ": "
                + date.toString() + " teamId: " + teamId);
        PlayersOnDateTabFragment fragment = new PlayersOnDateTabFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SELECT_TAB, selectUserTab);
        args.putLong(ARG_DATE, date.getTime());
        args.putInt(ARG_TEAM_ID, teamId);
        args.putString(FILTER_TAG, filterTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the view model, adapters and search model stay null, so the fragment
        // expects to be created through newInstance.
        if (getArguments() != null) {
            selectUserTab = getArguments().getBoolean(ARG_SELECT_TAB);
            date = new Date(getArguments().getLong(ARG_DATE));
            teamId = getArguments().getInt(ARG_TEAM_ID);
            mFilterTag = getArguments().getString(FILTER_TAG);
            // The fixture count starts at 0 until the fixtures loader reports.
            viewModel = new ViewModel(getResources(), 0, teamId);
            mAdapter = new PlayersOnDateRecyclerViewAdapter(viewModel);
            mFixtureAdapter = new MatchCentreRecyclerViewAdapter(getContext(), false);
            searchViewModel = new SearchItemModel(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_players_on_date_tab, container, false);
        View view = binding.getRoot();
        Context context = view.getContext();
        recyclerView = view.findViewById(R.id.player_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        mEmptyView = view.findViewById(R.id.empty_list);
        // The loading text stays until the members callback either hides it or replaces it with a
        // "no players" or error message.
        if ((mMembers == null) || (mMembers.size() == 0)) {
            mEmptyView.setText(R.string.loading_message);
            mEmptyView.setVisibility(View.VISIBLE);
        }

        // Fixture list
        RecyclerView fixtureList = view.findViewById(R.id.fixture_list);
        fixtureList.setLayoutManager(new LinearLayoutManager(context));
        fixtureList.setAdapter(mFixtureAdapter);
        // Generated binding variable ids
        binding.setVariable(121, viewModel);
        binding.setVariable(94, searchViewModel);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // restartLoader drops any loader with the same id and calls onCreateLoader again, so each
        // start reads the current search term and filter; forceLoad then starts the fetch.
        mMembersListLoader = getLoaderManager().restartLoader(MEMBERS_LOADER, null, mMembersListLoaderCallbacks);
        if(mMembersListLoader != null) mMembersListLoader.forceLoad();

        mFixtureListLoader = getLoaderManager().restartLoader(FIXTURES_LOADER, null, mFixtureListLoaderCallbacks);
        if(mFixtureListLoader != null) mFixtureListLoader.forceLoad();
    }

    @Override
    public void onSearch(String searchTerm) {
        // The new term is not read from the parameter here; onCreateLoader reads it from
        // searchViewModel when the loader is rebuilt.
        mMembersListLoader = getLoaderManager().restartLoader(MEMBERS_LOADER, null, mMembersListLoaderCallbacks);
        mMembersListLoader.forceLoad();
    }

    /** Fixture List Loader */
    private final LoaderManager.LoaderCallbacks<ListWithPagination<Fixture>> mFixtureListLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<ListWithPagination<Fixture>>() {

                @Override
                public Loader<ListWithPagination<Fixture>> onCreateLoader(int id, Bundle args) {
                    // Passes the fragment's date for both date arguments.
                    return new TeamFixturesLoader(getContext(), teamId, date, date);
                }

                @Override
                public void onLoadFinished(Loader<ListWithPagination<Fixture>> loader,
                                           ListWithPagination<Fixture> aFixtureList) {
                    // The cast works only because the loaders built in onCreateLoader are
                    // CommsLoader types, which carry the error state.
                    CommsLoader serviceLoader = (CommsLoader) loader;
                    // On error a toast is shown and the count and fixture list keep their previous
                    // values.
                    if (serviceLoader.hasErrorCode()) {
                        ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch fixture list: " +
                                        serviceLoader.lastErrorString());
                        return;
                    }

                    // No fixture list?
                    if (aFixtureList == null || aFixtureList.mValueList == null) return;

                    List<Fixture> fixtureList = aFixtureList.mValueList;
                    // The count includes null entries. For example, three fixtures with one null
                    // give num_fixtures 3 but only two ids in teamIdList.
                    viewModel.num_fixtures.set(fixtureList.size());

                    if (fixtureList != null && fixtureList.size() > 0) {
                        ArrayList<Integer> teamIdList = new ArrayList<>();
                        for (Fixture aFixture : fixtureList) {
                            if (aFixture != null) teamIdList.add(aFixture.teamID);
                        }
                        // With the flag set, the parent must be a PlayersOnDateFragment; it
                        // receives the fixtures' team ids.
                        if(selectUserTab) {
                            ((PlayersOnDateFragment) getParentFragment()).setTabToUserTeam(teamIdList);
                        }
                    }
                    // An empty list is passed too, which clears fixtures from an earlier load.
                    mFixtureAdapter.setFixtureList(fixtureList);

                }

                @Override
                public void onLoaderReset(Loader<ListWithPagination<Fixture>> loader) {
                }
            };

    /** Members Loader **/
    private final LoaderManager.LoaderCallbacks<ObjectWithPagination<MembersResponse>> mMembersListLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<ObjectWithPagination<MembersResponse>>() {

                @Override
                public Loader<ObjectWithPagination<MembersResponse>> onCreateLoader(int id, Bundle args) {
                    // The search term and filter are read only when a loader is created, so
                    // changes apply only after onStart, onSearch or a retry tap. For example, tag
                    // "avail" and team 7 give the key "avail7", the same key that onLoadFinished
                    // writes back to.
                    String searchterm = searchViewModel.getSearchTerm();
                    Map<String, List<String>> filterMap =
                            FilterManager.getInstance().getFilter(mFilterTag + String.valueOf(teamId));
                    return new TeamMembersAvailabiltyLoader(getContext(), teamId, date, filterMap, searchterm);
                }

                @Override
                public void onLoadFinished(Loader<ObjectWithPagination<MembersResponse>> loader,
                                           ObjectWithPagination<MembersResponse> aMemberList) {
                    CommsLoader serviceLoader = (CommsLoader) loader;
                    // On error the empty view shows an error message and becomes a retry button
                    // that reloads members and fixtures.
                    if (serviceLoader.hasErrorCode()) {
                        mEmptyView.setText(R.string.unable_to_fetch_players);
                        mEmptyView.setVisibility(View.VISIBLE);
                        mEmptyView.setOnClickListener(view -> {
                            mMembersListLoader = getLoaderManager().restartLoader(MEMBERS_LOADER, null, mMembersListLoaderCallbacks);
                            mMembersListLoader.forceLoad();
                            // Make sure we are refreshing everything
                            mFixtureListLoader = getLoaderManager().restartLoader(FIXTURES_LOADER, null, mFixtureListLoaderCallbacks);
                            mFixtureListLoader.forceLoad();
                        });
                        recyclerView.setPagination(null);
                        ToastUtils.INSTANCE.showLongToast(getContext(),
                                "Unable to fetch members list information: " +
                                        serviceLoader.lastErrorString());
                    } else {
                        // If the payload or its results are null, a non-fatal report is logged and
                        // the method returns, leaving the adapter and the empty view as they were.
                        if (aMemberList == null || aMemberList.mObject == null) {
                            CrashlyticsHelper.INSTANCE.nonFatalException("aMemberList or aMemberList.mObject is null");
                            ToastUtils.INSTANCE.showLongToast(getActivity(),
                                    getString(R.string.something_went_wrong));
                            return;
                        }
                        if (aMemberList.mObject.results == null) {
                            CrashlyticsHelper.INSTANCE.nonFatalException("aMemberList.mObject.results is null");
                            ToastUtils.INSTANCE.showLongToast(getActivity(),
                                    getString(R.string.something_went_wrong));
                            return;
                        }

                        // mMembers and the adapter end up sharing this same list object.
                        mMembers = aMemberList.mObject.results;
                        if(mMembers.size() > 0) {
                            mEmptyView.setVisibility(View.GONE);
                        } else {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mEmptyView.setText(R.string.no_players_to_display);
                        }
                        FilterManager.getInstance();
                        // Stores the filters returned with this result under the key
                        // onCreateLoader reads, so the next members loader is built with them.
                        FilterManager.getInstance().
                                addFilter(mFilterTag + String.valueOf(teamId), aMemberList.mObject.filters);
                        mAdapter.setPlayersOnDate(aMemberList.mObject.results);
                        // Removes the retry listener that an earlier error may have set.
                        mEmptyView.setOnClickListener(null);
                    }
                }

                @Override
                public void onLoaderReset(Loader<ObjectWithPagination<MembersResponse>> loader) {

                }
            };
    /**
     * An inner class, so its handler can reach the fragment's activity and date. The same instance
     * is bound to the tab layout and to every row.
     */
    public class ViewModel extends StateMaps {

        public ObservableInt teamId = new ObservableInt();
        public ObservableInt num_fixtures;
        public ObservableBoolean showMore;

        /**
         * fixture_count sets the initial num_fixtures; teamId is held as an observable for the
         * bindings.
         */
        public ViewModel(Resources resources, int fixture_count, int teamId) {
            super(resources);
            num_fixtures = new ObservableInt();
            num_fixtures.set(fixture_count);
            this.teamId.set(teamId);
            showMore = new ObservableBoolean(true);
        }

        /**
         * Opens the per-member screen for this date through the host's changeFragment; any host
         * other than these two activity types does nothing.
         */
        public void onShowPlayerOnDate(Member member) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).changeFragment(
                        PlayerOnDateFragment.Companion.newInstance(member.id, member, date));
            } else if (getActivity() instanceof PlayersOnDateFragmentActivity) {
                ((PlayersOnDateFragmentActivity) getActivity()).changeFragment(
                        PlayerOnDateFragment.Companion.newInstance(member.id, member, date));
            }
        }

    }
}
