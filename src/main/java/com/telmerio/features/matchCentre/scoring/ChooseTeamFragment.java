/*
 * Lets the user say which side a draft match event belongs to, records that event on the server
 * and then moves to the next screen. The fixture and partial event arrive as arguments. A tap on
 * one of the two rows sets the event's team id, then either loads the fixture's players (leading
 * to player selection, or straight to creation when the list is empty) or creates the event at
 * once. After a successful create, the new event id drives a share-suggestion load whose result
 * picks between the share screen and finishing the score. Failures toast or return to the match
 * event back stack.
 */
package com.telmerio.features.matchCentre.scoring;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.CommsEngine;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.FixturePlayerLoader;
import com.telmerio.features.matchCentre.EventBaseFragment;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareFragment;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareSuggestionEventLoader;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareSuggestionEventOppositionLoader;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareSuggestionResponse;
import com.telmerio.features.matchCentre.statistics.ChoosePlayerFragment;
import com.telmerio.features.matchCentre.statistics.DraftTimelineEvent;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.request.models.CreateMatchEventBaseRequest;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.MatchEventResponse;
import com.telmerio.network.response.models.PlayerSelection;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.PreferenceUtils;
import com.telmerio.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseTeamFragment extends EventBaseFragment {
    private ListView listView;
    private SimpleAdapter simpleAdapter;
    private Fixture fixture;
    private DraftTimelineEvent event;
    /**
     * Set when startLoadingPlayers starts a player load and cleared once its result or error
     * arrives; onLoadFinished only navigates while it is non-null, so a result delivered again
     * later does not repeat the navigation.
     */
    private Loader<List<PlayerSelection>> mLoader;
    /**
     * Body of the create response; its event ids and suggested score feed the share prompt and
     * finishOrConfirmScore.
     */
    private MatchEventResponse matchEvent;
    private Loader<SocialShareSuggestionResponse> shareSuggestionEventLoader;
    private Loader<SocialShareSuggestionResponse> shareSuggestionOppositionLoader;
    /**
     * Created event id as text, read by both share-suggestion loaders when they are built, so it
     * must be set before either loader is restarted.
     */
    private String matchEventId;
    private int matchEventMode;
    /**
     * Club whose id keys the share-updates preference checked in onSocialShareSuggestionLoaded.
     */
    private Club currentClub;

    /**
     * Packs both objects as serializable arguments under the keys onViewCreated reads back; the
     * fixture must not be null, because onViewCreated dereferences it without a check.
     */
    @SuppressWarnings("ConstantConditions")
    public static BaseFragment newInstance(Fixture fixture, DraftTimelineEvent partialEvent) {
        Bundle arguments;
        arguments = new Bundle();
        arguments.putSerializable("fixture", fixture);
        arguments.putSerializable("event", partialEvent);
        ChooseTeamFragment instance;
        instance = new ChooseTeamFragment();
        instance.setArguments(arguments);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentClub = CommsEngine.getInstance(getContext()).getClubAPI().getCurrentClub();
        if (getArguments() != null) {
            if (getArguments().keySet().contains("fixture"))
                fixture = (Fixture) getArguments().getSerializable("fixture");
            if (getArguments().keySet().contains("event"))
                event = (DraftTimelineEvent) getArguments().getSerializable("event");
        }
        listView = (ListView) view.findViewById(R.id.list_view);
        String[] dataSource = {"text"};
        int[] dataBinding = {R.id.text1};

        // Builds the two rows: the first shows the club's own side (the home name when the fixture
        // is marked "h", otherwise the away name) and the second shows the opponent.
        List<HashMap<String, String>> mylist = new ArrayList<>();
        HashMap<String, String> temp = new HashMap<>();
        String home = fixture.homeAway.equals("h") ? fixture.homeName : fixture.awayName;
        String away = fixture.homeAway.equals("h") ? fixture.awayName : fixture.homeName;
        // True when the club plays away; used to map a tapped row back to an "h"/"a" code.
        boolean isHomeAway = fixture.homeAway.equals("a");
        temp.put("text", home);
        mylist.add(temp);
        HashMap<String, String> temp2 = new HashMap<>();
        temp2.put("text", away);
        mylist.add(temp2);
        simpleAdapter = new SimpleAdapter(getContext(), mylist, R.layout.simple_list_item_with_image,
                dataSource, dataBinding);
        listView.setAdapter(simpleAdapter);
        // For a fixture marked "h" or "a", row 0 passes the fixture's own code and row 1 the other
        // one. For example, with "a", row 0 calls onHomeTeamClick("a") and sets the club's team
        // id, while row 1 passes "h" and sets -2.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (position == 0) {
                if (isHomeAway) {
                    onHomeTeamClick("a");
                } else {
                    onHomeTeamClick("h");
                }
            } else {
                if (isHomeAway) {
                    onHomeTeamClick("h");
                } else {
                    onHomeTeamClick("a");
                }
            }
            // Events that need a player go through the player list; others get their period
            // counter bumped and are created immediately.
            if (event.requiresPlayer) {
                loadPlayers();
            } else {
                event.period.set(event.period.get() + 1);
                createEventAndProceed();
            }
        });

        MixPanelHelper.trackEvent(getActivity(), R.string.mpsv_statistic_team);
    }

    @Override
    public void onPause() {
        super.onPause();
        destroyPlayersLoader();
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getTitleRes() {
        return R.string.which_team_was_it_for;
    }

    private void destroyPlayersLoader() {
        Loader<List<PlayerSelection>> loader;

        // Player loaders are keyed by the event id, the same id startLoadingPlayers uses.
        loader = getLoaderManager().getLoader(event.id);
        if (loader != null) {
            getLoaderManager().destroyLoader(event.id);
        }
    }

    /**
     * Shows a progress dialog, then loads players for the fixture and the club's team id, passing
     * the event's opposition flag, and picks the next screen from the result.
     */
    private void loadPlayers() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        final int teamId = fixture.teamID;

        startLoadingPlayers(new LoaderManager.LoaderCallbacks<List<PlayerSelection>>() {
            @Override
            public Loader<List<PlayerSelection>> onCreateLoader(int id, Bundle args) {
                return new FixturePlayerLoader(getContext(),
                        teamId,
                        fixture.id,
                        event.isOpposition());
            }

            @Override
            public void onLoadFinished(Loader<List<PlayerSelection>> loader, List<PlayerSelection> data) {
                Log.d("ChooseTeamFragment", "onLoadFinished");
                CommsLoader<List<PlayerSelection>> getListLoader;

                getListLoader = (CommsLoader<List<PlayerSelection>>) loader;

                // On a loader error the dialog closes and nothing navigates, so the user stays on
                // the team list.
                if (getListLoader.hasErrorCode()) {
                    ToastUtils.INSTANCE.showLongToast(getContext(),"Unable to fetch player list: " + getListLoader.lastErrorString());
                    progressDialog.dismiss();
                    mLoader = null;
                    return;
                }
                if (mLoader != null) {
                    progressDialog.dismiss();

                    Handler handler = new Handler();
                    // Navigation is posted so the fragment switch runs after this loader callback
                    // has returned rather than inside it.
                    handler.post(() -> {
                        if (data != null && !data.isEmpty()) {
                            switchFragment(ChoosePlayerFragment.newInstance(fixture, teamId, event.isOpposition(), event.id, false), "EVENT");
                        } else {
                            // With no players to choose from, the event is created without one:
                            // the edit flags are set, the selection id is 0 and the period gets
                            // the same bump used for player-less events.
                            event.isTypeEdit = true;
                            event.isPlayerEdit = true;
                            event.period.set(event.period.get() + 1);
                            event.selectionId.set(0);
                            ChooseTeamFragment.this.createEventAndProceed();
                        }
                    });
                }
                mLoader = null;
            }

            @Override
            public void onLoaderReset(Loader<List<PlayerSelection>> loader) {
            }
        });
    }

    private void startLoadingPlayers(LoaderManager.LoaderCallbacks<List<PlayerSelection>> callbacks) {
        Loader<List<PlayerSelection>> loader;

        // Uses initLoader for the first load under this id and restartLoader afterwards, so a
        // fresh loader with the new callbacks replaces any earlier one; forceLoad then starts the
        // fetch.
        loader = getLoaderManager().getLoader(event.id);
        if (loader == null) {
            mLoader = getLoaderManager().initLoader(event.id, null, callbacks);
        } else {
            mLoader = getLoaderManager().restartLoader(event.id, null, callbacks);
        }
        mLoader.forceLoad();
    }

    /**
     * Sets the event's team to the club's team id when the code matches the fixture's homeAway
     * value, and to -2 otherwise; e.g. homeAway "h" with "a" gives -2.
     */
    private void onHomeTeamClick(String homeAway) {
        if (fixture.homeAway.equals(homeAway)) {
            event.teamId.set(fixture.teamID);
        } else {
            event.teamId.set(-2);
        }
    }


    private void createEventAndProceed() {
        Call<MatchEventResponse> createMatchEvent;
        final ProgressDialog progressDialog;
        CreateMatchEventBaseRequest createRequest;

        createRequest = event.getCreateRequest(fixture.id, fixture.teamID);
        // Player-less events are sent with both player references zeroed.
        if (!event.requiresPlayer) {
            createRequest.memberId = 0L;
            createRequest.oppositionSelectionId = 0L;
        }

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_creating_event));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Opposition events go to a separate create endpoint.
        if (event.isOpposition()) {
            createMatchEvent = TeamManagerApplication.getRetroMan().getService().createOppositionMatchEvent(createRequest);
        } else {
            createMatchEvent = TeamManagerApplication.getRetroMan().getService().createMatchEvent(createRequest);
        }

        createMatchEvent.enqueue(new Callback<MatchEventResponse>() {
            @Override
            public void onResponse(Call<MatchEventResponse> call, Response<MatchEventResponse> response) {
                progressDialog.dismiss();
                // Stored before the error check; on an error response this is the null body.
                ChooseTeamFragment.this.matchEvent = response.body();

                // A missing error body counts as success and leads to the share prompt; otherwise
                // the error text is logged and the flow returns to the match event screen.
                if (response.errorBody() == null) {
                    ChooseTeamFragment.this.tryPromptSocialShare();
                } else {
                    String error;
                    try {
                        error = response.errorBody().string();
                    } catch (IOException e) {
                        error = e.getLocalizedMessage();
                    }
                    CrashlyticsHelper.INSTANCE.log("ChooseTeamFragment", "MatchEventResponse has " +
                            "error in ChooseTeamFragment: " + error);
                    ChooseTeamFragment.this.returnToMatchEventFragment();
                }
            }

            @Override
            public void onFailure(Call<MatchEventResponse> call, Throwable t) {
                progressDialog.dismiss();

                // Undoes the period bump both callers make before creating, so a retry starts from
                // the same value.
                event.period.set(event.period.get() - 1);
                ToastUtils.INSTANCE.showLongToast(getActivity(),
                        R.string.an_error_has_ocurred);
            }
        });
    }

    /**
     * Picks the follow-up to a created event: points events go straight to finishOrConfirmScore,
     * and others load a share suggestion from the loader matching the event side. Any exception
     * thrown here sends the user back to the match event screen and returns false.
     */
    private boolean tryPromptSocialShare() {
        try {
            CrashlyticsHelper.INSTANCE.log("Trying to prompt social share for new match event on ChooseTeamFragment. Event id: " + event.id);
            // The id comes from the opposition or own event field depending on the event side, and
            // both share loaders read it.
            this.matchEventId = String.valueOf(event.isOpposition() ? matchEvent.oppEventId : matchEvent.eventId);

            if (event.isAddingPoints()) {
                SocialShareFragment.finishOrConfirmScore((MainActivity) getActivity(), event, fixture, matchEvent.suggestedScore, matchEventId);
            } else if (event.isOpposition()) {
                this.loadShareSuggestionOpposition();
            } else {
                this.loadShareSuggestion();
            }

            return true;
        } catch (Exception e) {
            returnToMatchEventFragment();
            return false;
        }
    }

    private void returnToMatchEventFragment() {
        // Posted and guarded by getActivity and isAdded, so the back-stack pop is skipped when the
        // fragment has detached before it runs.
        new Handler().post(() -> {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            try {
                ((MainActivity) getActivity()).clearCreateEventBackStack();
            } catch (Exception e) {
                ToastUtils.INSTANCE.showLongToast(getContext(), getString(R.string.backstack_error));
            }
        });
    }

    private void loadShareSuggestion() {
        matchEventMode = 0; // 0 for event mode, 1 for opposition mode
        // restartLoader with the fixed id 1024 always builds a fresh loader, so onCreateLoader
        // picks up the current matchEventId instead of reusing a loader built for an earlier
        // event.
        shareSuggestionEventLoader = getLoaderManager().restartLoader(1024, null, shareSuggestionEventCallback);
        shareSuggestionEventLoader.forceLoad();
    }

    private void loadShareSuggestionOpposition() {
        matchEventMode = 1;
        // Same as loadShareSuggestion, but on id 1025 with the opposition callback.
        shareSuggestionOppositionLoader = getLoaderManager().restartLoader(1025, null, shareSuggestionOppositionCallback);
        shareSuggestionOppositionLoader.forceLoad();
    }

    private void onSocialShareSuggestionLoaded(SocialShareSuggestionResponse response) {
        // Ignores results that arrive after the fragment is destroyed.
        if (getDestroyed()) {
            return;
        }
        if (response != null) {
            Handler handler = new Handler();
            handler.post(() -> {
                // The share screen opens only when the server suggests sharing and the per-club
                // share-updates setting, toggled in MatchEventSettingsActivity, is on; otherwise
                // the score is finished or confirmed directly.
                boolean shareUpdatesPreferenceEnabled = PreferenceUtils.getMatchEventsSettingsShareUpdates(getActivity(), currentClub.clubId);

                if (response.suggestShare && shareUpdatesPreferenceEnabled) {
                    // A team id of -1 falls back to the fixture's team id; any other value,
                    // including the -2 set for the opponent row, is passed as is.
                    String selectedTeamId = String.valueOf(event.teamId.get() != -1 ? event.teamId.get() : fixture.teamID);
                    switchFragment(SocialShareFragment.newInstance(getActivity(),
                            matchEventMode,
                            event,
                            fixture,
                            String.valueOf(currentClub.clubId),
                            selectedTeamId,
                            matchEventId,
                            matchEvent.suggestedScore), "EVENT");
                } else {
                    SocialShareFragment.finishOrConfirmScore((MainActivity) getActivity(), event, fixture, matchEvent.suggestedScore, matchEventId);
                }
            });
        } else {
            // A null suggestion shows an error and leaves the user on this screen.
            ToastUtils.INSTANCE.showLongToast(getActivity(), getString(R.string.an_error_has_ocurred));
        }
    }

    /**
     * Builds the own-team suggestion loader for matchEventId; both share callbacks pass their
     * result to onSocialShareSuggestionLoaded.
     */
    private final LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse> shareSuggestionEventCallback = new LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse>() {
        @Override
        public Loader<SocialShareSuggestionResponse> onCreateLoader(int id, Bundle args) {
            return new SocialShareSuggestionEventLoader(getActivity(), ChooseTeamFragment.this.matchEventId);
        }

        @Override
        public void onLoadFinished(Loader<SocialShareSuggestionResponse> loader, SocialShareSuggestionResponse data) {
            ChooseTeamFragment.this.onSocialShareSuggestionLoaded(data);
        }

        @Override
        public void onLoaderReset(Loader<SocialShareSuggestionResponse> loader) {
        }
    };

    /**
     * Opposition counterpart of the callback above, used with loader id 1025.
     */
    private final LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse> shareSuggestionOppositionCallback = new LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse>() {
        @Override
        public Loader<SocialShareSuggestionResponse> onCreateLoader(int id, Bundle args) {
            return new SocialShareSuggestionEventOppositionLoader(getActivity(), ChooseTeamFragment.this.matchEventId);
        }

        @Override
        public void onLoadFinished(Loader<SocialShareSuggestionResponse> loader, SocialShareSuggestionResponse data) {
            ChooseTeamFragment.this.onSocialShareSuggestionLoaded(data);
        }

        @Override
        public void onLoaderReset(Loader<SocialShareSuggestionResponse> loader) {
        }
    };

    @Override
    public BaseFragment getParent() {
        return this;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }
}
