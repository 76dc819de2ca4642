/*
 * Shows one team's players for a given date in the choose-player flow. The list is loaded with
 * TeamPlayersLoader, which takes the current search term and the filters stored under the filter
 * tag plus the team id. On success the loader saves the server's filters back under that same key
 * and fills a ChoosePlayerAdapter, which marks players already selected. A failed load shows a
 * message in the empty view and makes it tappable to retry.
 */
package com.telmerio.features.matchCentre.teamSelection.choosePlayer;

import android.os.Bundle;
import android.view.View;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.TeamPlayersLoader;
import com.telmerio.features.members.MemberSelectRecyclerViewAdapter;
import com.telmerio.features.members.TeamMembersFragment;
import com.telmerio.features.shared.FilterManager;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.PlayersResponse;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ChoosePlayerTeamMembersFragment extends TeamMembersFragment {
    private static final int PLAYER_LOADER_ID = 100;
    private static final String ARG_DATE = "arg_date";
    private static final String ARG_SELECTED_PLAYERS = "selected_players";
    private Loader<PlayersResponse> mPlayersListLoader;
    private Date mDate;

    private final LoaderManager.LoaderCallbacks<PlayersResponse> mPlayersListLoaderCallbacks = new LoaderManager.LoaderCallbacks<PlayersResponse>() {
        @Override
        public Loader<PlayersResponse> onCreateLoader(int id, Bundle args) {
            String searchString = searchViewModel.getSearchTerm();
            // The key joins the tag and the team id. For example, "chooseplayer" with team 12
            // gives "chooseplayer12". onLoadFinished writes the returned filters under that same
            // key.
            Map<String, List<String>> filters = FilterManager.getInstance().getFilter(mFilterTag + mTeamId);
            return new TeamPlayersLoader(getContext(), mTeamId, mDate, filters, searchString);
        }

        @Override
        public void onLoadFinished(Loader<PlayersResponse> loader, final PlayersResponse membersResponse) {
            CommsLoader<PlayersResponse> membersCommsLoader = (CommsLoader<PlayersResponse>) loader;
            // A null response or a null result list is treated the same as an error code.
            if (membersCommsLoader.hasErrorCode() || membersResponse == null || membersResponse.results == null) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch player list information");
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setText(R.string.unable_to_fetch_members);
                // Tapping the empty view retries by restarting the loader.
                mEmptyView.setOnClickListener((view) -> startLoader(true));
            } else {
                mMembers = membersResponse.results;
                FilterManager.getInstance().addFilter(mFilterTag + mTeamId, membersResponse.filters);
                mAdapter.setMembersList(mMembers);
                // The retry listener from an earlier failure is removed once data arrives.
                mEmptyView.setOnClickListener(null);

                if (mMembers.size() > 0) {
                    mEmptyView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setText(R.string.no_members_to_display);
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<PlayersResponse> loader) {
        }
    };

    public static ChoosePlayerTeamMembersFragment newInstance(int teamId, Date date, String filterTag,
                                                              ArrayList<Integer> selectedPlayers) {
        ChoosePlayerTeamMembersFragment fragment = new ChoosePlayerTeamMembersFragment();
        Bundle args = new Bundle();
        args.putInt("team_id", teamId);
        args.putString("filter_tag", filterTag);
        args.putIntegerArrayList(ARG_SELECTED_PLAYERS, selectedPlayers);
        // The date is passed as epoch milliseconds, so it must not be null.
        args.putLong(ARG_DATE, date.getTime());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is assigned before super.onCreate, so anything the superclass does with the field
        // during that call already sees the list.
        selectedPlayers = getArguments().getIntegerArrayList(ARG_SELECTED_PLAYERS);
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mDate = new Date();
            // The Date is rebuilt from the stored milliseconds.
            mDate.setTime(getArguments().getLong(ARG_DATE));
        }
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_team_selection_choose_member);
    }

    @Override
    public void onResume() {
        // The sheet is hidden on every resume, after the superclass has run its own onResume.
        super.onResume();
        // Ensure the bottom sheet is always hidden on this screen
        bottomSheet.setVisibility(View.GONE);
    }

    @Override
    protected MemberSelectRecyclerViewAdapter getAdapter() {
        // The adapter starts with no items and selection mode off. The list arrives later through
        // setMembersList, and this fragment receives the selection callbacks.
        ChoosePlayerAdapter adapter = new ChoosePlayerAdapter(getResources(), null, false, this);
        adapter.setSelectedPlayers(selectedPlayers);
        return adapter;
    }

    @Override
    public void startLoader(boolean isPullToRefresh) {
        // restartLoader builds a new loader on each call, so the search term and filters are read
        // again every time.
        mPlayersListLoader = getLoaderManager().restartLoader(PLAYER_LOADER_ID, null, mPlayersListLoaderCallbacks);
        mPlayersListLoader.forceLoad();
    }
}
