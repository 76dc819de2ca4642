/*
 * Shows one fixture's match screen and sends the user to its sub-screens: information, team
 * selection, match fees, score and availability. The fixture comes in through newInstance's
 * arguments and is restored in onCreate. onCreateView binds it, requests the match-fees summary
 * and builds the fixture loader callbacks. onStart then runs those callbacks together with the
 * team selection loader. A finished fixture reload replaces the fixture, title and score header
 * and refreshes every binding, while a paged members request collects registered members and then
 * opens the message composer with them.
 */
package com.telmerio.features.matchCentre;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.gson.reflect.TypeToken;
import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ObjectWithPagination;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.activities.BaseActivity;
import com.telmerio.features.availability.PlayersOnDateFragment;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.FixtureLoader;
import com.telmerio.features.loaders.TeamSelectionLoader;
import com.telmerio.features.matchCentre.match_fees.MatchFeesFragment;
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel;
import com.telmerio.features.matchCentre.match_fees.model.MatchFeesResponse;
import com.telmerio.features.matchCentre.match_fees.viemodel.AddPlayerViewModel;
import com.telmerio.features.matchCentre.match_fees.views.MatchFeesViewModel;
import com.telmerio.features.matchCentre.scoring.ScoreEventsGroupsAdapter;
import com.telmerio.features.matchCentre.scoring.ScoreFragment;
import com.telmerio.features.matchCentre.teamSelection.SelectionTabsFragment;
import com.telmerio.features.messages.CreateMessageFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.PaginationLoaderCallback;
import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;
import com.telmerio.manager.databinding.FragmentViewFixtureBinding;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.MembersResponse;
import com.telmerio.network.response.models.PlayerSelection;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchFragment extends BaseFragment {
    public static final String FRAGMENT_TAG = "ViewFixture";

    private static final String ARG_FIXTURE = "fixture";

    /**
     * Public, and set both directly by newInstance and from the arguments in onCreate; the fixture
     * loader replaces it when fresh data arrives.
     */
    public Fixture fixture;

    /**
     * Loader ids within this fragment's LoaderManager; restarting an id replaces any load already
     * running under it.
     */
    private static final int FIXTURE_LOADER = 0;

    private static final int SELECTED_PLAYERS_LOADER = 1;

    private static final int PAGINATION_LOADER = 100;

    private ArrayList<Member> registeredMembersList;

    private LoadingIndicator mBusyIndicator;

    private String title;

    private MatchFeesViewModel viewModel;

    private int sportId;

    public static MatchFragment newInstance(Fixture fixture) {
        MatchFragment matchFragment = new MatchFragment();
        matchFragment.fixture = fixture;
        Bundle args = new Bundle();
        // The fixture also goes into the arguments so it survives the fragment being recreated,
        // which loses the direct field assignment above.
        args.putSerializable(ARG_FIXTURE, fixture);
        matchFragment.setArguments(args);
        return matchFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fixture = (Fixture) bundle.getSerializable(ARG_FIXTURE);
            // The title names the opponent: the home side for an away fixture ("a"), otherwise the
            // away side, followed by the uppercased flag, so homeAway "a" with homeName "Rovers"
            // gives "Rovers (A)".
            title = fixture.homeAway.equals("a") ? fixture.homeName : fixture.awayName;
            title = title + " (" + fixture.homeAway.toUpperCase() + ")";
        }
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_fixture);

        // Scoped to this fragment, unlike the activity-scoped view model cleared in
        // onMatchFeesSelection.
        viewModel = ViewModelProviders.of(this).get(MatchFeesViewModel.class);
    }

    @Override
    public String getTitleString() {
        return title;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_match;
    }

    @Override
    public int getMenu() {
        return 0;
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public BaseFragment getParent() {
        return MatchCentreFragment.newInstance();
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    public void onMatchInformation(View v) {
        switchFragment(MatchInformationFragment.newInstance(fixture.id, fixture.teamID));
    }

    private boolean isPublished() {
        return fixture != null && fixture.isPublished();
    }

    public String getPublishedState() {
        // Falls back to the unpublished text when no fixture is set.
        return isPublished() ? getResources().getString(R.string.published) : getResources().getString(R.string.unpublished);
    }

    /**
     * Built in onCreateView because it captures that method's binding; it stays null until then,
     * which onStart checks.
     */
    private LoaderManager.LoaderCallbacks<Fixture> mFixtureLoaderCallbacks = null;

    private Loader<Fixture> mFixtureLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentViewFixtureBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_fixture, container, false);
        View view = binding.getRoot();

        // The layout gets this fragment and a score header model built from the fixture; the
        // header model is rebuilt when the fixture reloads.
        binding.setVariable(69, this);
        binding.setVariable(42, new ScoreEventsGroupsAdapter.ScoreHeaderViewModel(fixture, false));

        CommsEngine commsEngine = CommsEngine.getInstance(getActivity());
        ClubAPI clubAPI = commsEngine.getClubAPI();

        // Both fee views start hidden and appear only when the match-fees response has
        // assignments.
        binding.tvMatchFeesCount.setVisibility(View.GONE);
        binding.tvStatusView.setVisibility(View.GONE);

        viewModel.getMatchFees(fixture.teamID, fixture.id, new Callback<MatchFeesResponse>() {
            @Override
            public void onResponse(Call<MatchFeesResponse> call, Response<MatchFeesResponse> response) {
                try {
                    // A missing body or any other error in this block is caught below and printed.
                    MatchFeesResponse matchFeesResponse = response.body();
                    List<AssignmentModel> assignments = matchFeesResponse.getAssignments();
                    if (assignments == null || assignments.size() == 0) {
                        binding.tvStatusView.setVisibility(View.GONE);
                        binding.tvMatchFeesCount.setVisibility(View.GONE);
                        return;
                    }

                    int notPaidCount = 0;
                    int partPaidCount = 0;
                    // An assignment with any other status adds to neither count.
                    for (AssignmentModel assignment : assignments) {
                        if (Objects.equals(assignment.getStatus(), "not_paid")) {
                            notPaidCount++;
                        }
                        if (Objects.equals(assignment.getStatus(), "part_paid")) {
                            partPaidCount++;
                        }
                    }
                    binding.tvStatusView.setVisibility(View.VISIBLE);
                    // summary model holding the overall payment status
                    AssignmentModel model = new AssignmentModel();
                    // Unpaid fees win: with 2 not_paid and 3 part_paid, the badge shows 2 and the
                    // status is not_paid. The orange part-paid count appears only when nothing is
                    // unpaid.
                    if (notPaidCount > 0) {
                        model.setStatus("not_paid");
                        binding.tvMatchFeesCount.setVisibility(View.VISIBLE);
                        binding.tvMatchFeesCount.setText(String.valueOf(notPaidCount));
                    } else if (partPaidCount > 0) {
                        model.setStatus("part_paid");
                        binding.tvMatchFeesCount.setVisibility(View.VISIBLE);
                        binding.tvMatchFeesCount.setTextColor(getResources().getColor(R.color.orange_part_paid));
                        binding.tvMatchFeesCount.setText(String.valueOf(partPaidCount));
                    } else {
                        binding.tvMatchFeesCount.setVisibility(View.GONE);
                        //status paid
                        model.setStatus("All Paid");
                    }
                    binding.tvStatusView.setStatus(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<MatchFeesResponse> call, Throwable t) {
                // On failure both fee views stay hidden.
                Log.e("CheckingResponse", "onFailure");
            }
        });

        // Without a current club, sportId keeps its default of 0, so the score view below stays
        // visible.
        if (clubAPI != null && clubAPI.getCurrentClub() != null) {
            sportId = clubAPI.getCurrentClub().sportId;
        } else {
            ToastUtils.INSTANCE.showLongToast(getActivity(), getString(R.string.error_could_not_load_club));
            CrashlyticsHelper.INSTANCE.nonFatalException("cant get sportId from matchId: " + fixture.id);
        }

        // the score view is hidden for sportId 5
        ((TextView) view.findViewById(R.id.score_text_view)).setVisibility(sportId == 5 ? View.GONE : View.VISIBLE);
        mFixtureLoaderCallbacks = new LoaderManager.LoaderCallbacks<Fixture>() {
            @NonNull
            @Override
            public Loader<Fixture> onCreateLoader(int id, @Nullable Bundle args) {
                // Reloads the fixture by team id and fixture id.
                return new FixtureLoader(getContext(), fixture.teamID, fixture.id);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Fixture> loader, Fixture data) {
                CommsLoader commsLoader = (CommsLoader) loader;

                // On error the fixture, title and header from before stay on screen.
                if (commsLoader.hasErrorCode()) {
                    ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch fixture: " + commsLoader.lastErrorString());
                    return;
                }

                fixture = data;
                title = fixture.homeAway.equals("a") ? fixture.homeName : fixture.awayName;
                title = title + " (" + fixture.homeAway.toUpperCase() + ")";

                binding.setVariable(42, new ScoreEventsGroupsAdapter.ScoreHeaderViewModel(data, false));
                ((BaseActivity) getActivity()).setCustomTitle(getTitleString());

                // Re-evaluates every binding expression, so bindings that read this fragment see
                // the new fixture.
                binding.invalidateAll();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Fixture> loader) {

            }
        };

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // restartLoader drops any earlier load for this id and forceLoad starts it at once, so the
        // fixture is fetched again each time the fragment starts.
        if (mFixtureLoaderCallbacks != null) {
            mFixtureLoader = getLoaderManager().restartLoader(FIXTURE_LOADER, null, mFixtureLoaderCallbacks);
            if (mFixtureLoader != null) {
                mFixtureLoader.forceLoad();
            }
        }
        // The selection callbacks are a field set when the fragment is constructed, so they need
        // no null check.
        getLoaderManager().restartLoader(SELECTED_PLAYERS_LOADER, null, mSelectionLoaderCallbacks).forceLoad();
    }

    public void onTeamSelection(View v) {
        switchFragment(SelectionTabsFragment.newInstance(fixture.id, fixture.teamID, fixture.homeAway));
    }

    public void onMatchFeesSelection(View v) {
        //clear previous data
        AddPlayerViewModel addPlayerViewModel = ViewModelProviders.of(getActivity()).get(AddPlayerViewModel.class);
        // This view model is scoped to the activity, so without clearing it the fee screen could
        // start with data kept from an earlier visit.
        addPlayerViewModel.clearAll();
        switchFragment(MatchFeesFragment.newInstance(fixture));
    }

    public void onScore(View v) {
        switchFragment(ScoreFragment.newInstance(fixture));
    }

    public void onAvailability(View v) {
        // The availability screen takes a list of team ids; here the list holds only this
        // fixture's team.
        List<Integer> fixtures = new ArrayList<>();
        fixtures.add(fixture.teamID);
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_fixture_availability);
        switchFragment(PlayersOnDateFragment.newInstance(fixture.getTimezoneCorrectedDate(), fixtures, null, false));
    }

    private final LoaderManager.LoaderCallbacks<List<PlayerSelection>> mSelectionLoaderCallbacks = new LoaderManager.LoaderCallbacks<List<PlayerSelection>>() {
        @NonNull
        @Override
        public Loader<List<PlayerSelection>> onCreateLoader(int id, Bundle args) {
            return new TeamSelectionLoader(getContext(), fixture.teamID, fixture.id, false);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<List<PlayerSelection>> loader, List<PlayerSelection> data) {
            // Destroying the loader first stops it from delivering the same result again, for
            // example when the fragment restarts.
            getLoaderManager().destroyLoader(SELECTED_PLAYERS_LOADER);

            CommsLoader commsLoader = (CommsLoader) loader;
            if (commsLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch selection list: " + commsLoader.lastErrorString());
                return;
            }

            // A successful load rebuilds the activity's options menu.
            getActivity().invalidateOptionsMenu();
            Log.d("MatchFragment", "Loaded");
        }

        @Override
        public void onLoaderReset(@NonNull Loader<List<PlayerSelection>> loader) {
        }
    };

    /**
     * Each call loads the next page of members by restarting the single pagination loader with
     * that page's next link.
     */
    private final PaginationRecyclerView.PaginationListener mPaginationListener = pagination -> {
        Type objectType = new TypeToken<MembersResponse>() {
        }.getType();
        getLoaderManager().restartLoader(PAGINATION_LOADER, null, new PaginationLoaderCallback<MembersResponse>(getContext(), pagination.getNextLink(), objectType) {

            @Override
            public void onLoadFinished(Loader<ObjectWithPagination<MembersResponse>> loader, final ObjectWithPagination<MembersResponse> result) {
                CommsLoader commsLoader = (CommsLoader) loader;

                if (commsLoader.hasErrorCode()) {
                    // A failed load from cache keeps the loader; only a failed fresh load destroys
                    // it.
                    if (!result.mFromCache) {
                        getLoaderManager().destroyLoader(PAGINATION_LOADER);
                    }
                    ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch members list: " + commsLoader.lastErrorString());
                    return;
                }

                updateMemberList(result);
            }
        }).forceLoad();
    };

    /**
     * Appends each page to registeredMembersList, which must already exist, and asks
     * mPaginationListener for the next page until the pagination reports none left, so the two
     * call each other in a loop.
     */
    protected void updateMemberList(ObjectWithPagination<MembersResponse> result) {
        List<Member> members = result.mObject.results;

        registeredMembersList.addAll(members);

        if (result.mPagination != null && result.mPagination.hasNext()) {
            mPaginationListener.onLoadMore(result.mPagination);
        } else {
            // Paging is finished, so the busy indicator closes before the empty-list toast or the
            // switch.
            mBusyIndicator.dismiss();
            if (registeredMembersList.size() == 0) {
                ToastUtils.INSTANCE.showLongToast(getContext(), R.string.no_registered_members_error);
                return;
            }
            // Posting defers the fragment switch until the current loader callback has returned.
            new Handler().post(() -> {
                switchFragment(CreateMessageFragment.newInstance(registeredMembersList));
            });
        }
    }

}
