/*
 * Lets the user pick the player for a draft match event, then either goes back (edit mode) or
 * creates the event on the server and moves on to sharing or score confirmation. initData reads
 * the launch arguments in onCreateView, before onViewCreated builds the adapter and loaders that
 * depend on the draft, fixture and team. A loader fetches the player list into
 * ChoosePlayerRecyclerViewAdapter. Taps come back through the inner ViewModel, which mutates the
 * shared DraftTimelineEvent looked up by id. After creation, tryPromptSocialShare either confirms
 * the score directly or runs one of two suggestion loaders, whose result decides between the share
 * screen and finishing.
 */
package com.telmerio.features.matchCentre.statistics;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoosePlayerFragment extends EventBaseFragment {

    /**
     * Bundle keys written by createLaunchBundle and read back by initData; the two must use the
     * same keys.
     */
    private static final String ARG_TEAM_ID = "team-id";
    public static final String ARG_OPPOSITION = "opposition";
    private static final String ARG_FIXTURE = "fixture";
    private static final String ARG_EVENT_ID = "event-id";

    private static final String LOG_TAG = "ChoosePlayerFragment";

    private Fixture fixture;
    private int teamId;
    /**
     * Draft fetched from DraftTimelineEvent's static registry by id; the same object is changed on
     * selection and passed on to SocialShareFragment.
     */
    private DraftTimelineEvent event;
    private boolean opposition;
    /**
     * When non-null, goToPreviousFragment hands control to this listener instead of the default
     * back navigation.
     */
    private OnChoosePlayerListener onChoosePlayerListener;

    public static final String ARG_EDIT_MODE = "edit-mode";

    /**
     * True means a selection only updates the draft and goes back; false means the event is
     * created on the server immediately.
     */
    private boolean editMode = false;

    private Loader<List<PlayerSelection>> mLoader;
    private ChoosePlayerRecyclerViewAdapter adapter;
    private Club currentClub;
    /**
     * Body of the create response, read for the new event's ids and its suggestedScore.
     */
    private MatchEventResponse mMatchEvent;
    /**
     * 0 for an own-team event, 1 for an opposition event; set by the two load methods and passed
     * to SocialShareFragment.newInstance.
     */
    private int mMatchEventMode;
    private Loader<SocialShareSuggestionResponse> mShareSuggestionLoader;
    private Loader<SocialShareSuggestionResponse> mShareSuggestionOppositionLoader;
    /**
     * Server id of the created event as a string; it is set in tryPromptSocialShare before either
     * suggestion loader's onCreateLoader reads it.
     */
    private String matchEventId;

    public static BaseFragment newInstance(Fixture fixture, int teamId, boolean opposition, int eventId, boolean editMode) {
        ChoosePlayerFragment fragment = new ChoosePlayerFragment();
        Bundle args = createLaunchBundle(fixture, teamId, eventId, opposition, editMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * eventId is the draft's key in DraftTimelineEvent's registry: negative for new local drafts,
     * the server event id for drafts built from a response.
     */
    public static Bundle createLaunchBundle(Fixture fixture, int teamId, int eventId, boolean opposition, boolean editMode) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_FIXTURE, fixture);
        args.putInt(ARG_TEAM_ID, teamId);
        args.putInt(ARG_EVENT_ID, eventId);
        args.putBoolean(ARG_OPPOSITION, opposition);
        args.putBoolean(ARG_EDIT_MODE, editMode);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs here so fixture, teamId and event are already set when onViewCreated uses them.
        initData();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_event_player, container, false);
        View view = binding.getRoot();
        // This ViewModel is a different instance from the adapter's, but both are inner-class
        // objects acting on this fragment's fields.
        binding.setVariable(69, new ViewModel());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommsEngine commsEngine = CommsEngine.getInstance(getContext());
        currentClub = commsEngine.getClubAPI().getCurrentClub();
        Context context = view.getContext();
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The draft's current selectionId is passed so the adapter can mark the row already
        // chosen.
        adapter = new ChoosePlayerRecyclerViewAdapter(new ViewModel(), event.selectionId.get());
        recyclerView.setAdapter(adapter);

        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_statistic_player);

        loadPlayers();
    }

    private void loadPlayers() {
        // The draft id is the loader id, so each draft has its own player loader. initLoader
        // reuses an existing loader with that id, and forceLoad below starts a fresh fetch either
        // way.
        mLoader = getLoaderManager().initLoader(event.id, null, new LoaderManager.LoaderCallbacks<List<PlayerSelection>>() {
            @NonNull
            @Override
            public Loader<List<PlayerSelection>> onCreateLoader(int id, @Nullable Bundle args) {
                return new FixturePlayerLoader(getContext(), teamId, fixture.id, opposition);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<List<PlayerSelection>> loader, List<PlayerSelection> data) {
                Log.d(LOG_TAG, "onLoadFinished");
                // FixturePlayerLoader is treated as a CommsLoader, which holds the error state of
                // the last request.
                CommsLoader commsLoader = (CommsLoader) loader;
                // On error the user gets a toast and the list keeps whatever it showed before.
                if (commsLoader.hasErrorCode()) {
                    ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch player list: "+
                            commsLoader.lastErrorString());
                } else {
                    adapter.setPlayers(data);
                }

            }

            @Override
            public void onLoaderReset(@NonNull Loader<List<PlayerSelection>> loader) {
            }
        });
        mLoader.forceLoad();
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_player;
    }

    @Override
    public BaseFragment getParent() {
        return this;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    protected void goToPreviousFragment() {
        // Reached from ViewModel in edit mode after the draft has been updated.
        if (onChoosePlayerListener != null) {
            onChoosePlayerListener.onSelectionMade();
        } else {
            super.goToPreviousFragment();
        }
    }

    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            fixture = (Fixture) args.getSerializable(ARG_FIXTURE);
            teamId = args.getInt(ARG_TEAM_ID);
            // retrieveDraft returns null when the id was never registered or the draft has been
            // discarded.
            event = DraftTimelineEvent.retrieveDraft(args.getInt(ARG_EVENT_ID));
            opposition = args.getBoolean(ARG_OPPOSITION);
            editMode = args.getBoolean(ARG_EDIT_MODE);
        }
    }

    /**
     * Shows a non-cancellable progress dialog and builds the request from the draft with the
     * fixture's id and team. It picks the opposition or own-team endpoint from the draft, and runs
     * the call asynchronously. On success it goes on to tryPromptSocialShare. On an error body it
     * logs and clears the create-event back stack. On network failure it stays here.
     */
    private void createEvent() {
        final ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setMessage(getString(R.string.progress_creating_event));
        progress.setCancelable(false);
        progress.show();
        CreateMatchEventBaseRequest request = event.getCreateRequest(fixture.id, fixture.teamID);

        Call<MatchEventResponse> call;
        if (event.isOpposition()) {
            call = TeamManagerApplication.getRetroMan().getService().createOppositionMatchEvent(request);
        } else {
            call = TeamManagerApplication.getRetroMan().getService().createMatchEvent(request);
        }

        call.enqueue(new Callback<MatchEventResponse>() {
            @Override
            public void onResponse(@NotNull Call<MatchEventResponse> call, @NotNull Response<MatchEventResponse> response) {
                progress.dismiss();
                // Read before the error check; for an error response the body is null and is not
                // used on that path.
                mMatchEvent = response.body();
                // Success is judged by the absence of an error body, not by the status code.
                if (response.errorBody() == null) {
                    tryPromptSocialShare();
                } else {
                    String error;
                    try {
                        error = response.errorBody().string();
                    } catch (IOException e) {
                        error = e.getLocalizedMessage();
                    }
                    CrashlyticsHelper.INSTANCE.log(LOG_TAG, "MatchEventResponse has error in ChoosePlayerFragment: " + error);
                    // A server-side rejection leaves the create flow entirely rather than letting
                    // the user retry here.
                    ChoosePlayerFragment.this.returnToMatchEventFragment();
                }
            }

            @Override
            public void onFailure(@NotNull Call<MatchEventResponse> call, @NotNull Throwable t) {
                progress.dismiss();
                // On network failure the user stays on this screen and the draft is left as it
                // was, less the period step taken on selection, so a retry adds it only once.
                event.period.set(event.period.get() - 1);
                ToastUtils.INSTANCE.showLongToast(getActivity(), R.string.an_error_has_ocurred);
            }
        });
    }

    /**
     * Uses the opposition or own-team id from the response as matchEventId. Events that add points
     * skip the suggestion loaders and go straight to score confirmation with the server's
     * suggested score. Any exception along the way, for example from casting the activity to
     * MainActivity, sends the user back to the match event screen and returns false.
     */
    private boolean tryPromptSocialShare() {
        try {
            CrashlyticsHelper.INSTANCE.log("Trying to prompt social share for new match event on ChoosePlayerFragment. Event id: " + event.id);
            matchEventId = String.valueOf(event.isOpposition() ? mMatchEvent.oppEventId : mMatchEvent.eventId);
            if (!event.isAddingPoints()) {
                if (event.isOpposition()) {
                    loadShareSuggestionOpposition();
                } else {
                    loadShareSuggestion();
                }
            } else {
                MainActivity mainActivity = (MainActivity) getActivity();
                SocialShareFragment.finishOrConfirmScore(mainActivity, event, fixture, mMatchEvent.suggestedScore, matchEventId);
            }
            return true;
        } catch (Exception ex) {
            ChoosePlayerFragment.this.returnToMatchEventFragment();
            return false;
        }
    }

    protected void returnToMatchEventFragment() {
        // Posting defers the back-stack change until after the current callback; the isAdded check
        // skips it if the fragment has left its activity in the meantime.
        Handler handler = new Handler();
        handler.post(() -> {
            if (getActivity() != null && isAdded())
                try{
                    ((MainActivity)getActivity()).clearCreateEventBackStack();
                }catch(Exception ex){
                    ToastUtils.INSTANCE.showLongToast(getContext(), getString(R.string.backstack_error));
                }

        });

    }

    private void loadShareSuggestion() {
        // Set before the loader starts because onSocialShareSuggestionLoaded passes it on to
        // SocialShareFragment.
        mMatchEventMode = 0;
        // The two suggestion loaders use fixed, distinct ids so they never share a loader with
        // each other.
        mShareSuggestionLoader = getLoaderManager().initLoader(1024, null, shareSuggestionLoaderCallback);
        mShareSuggestionLoader.forceLoad();
    }

    private void loadShareSuggestionOpposition() {
        mMatchEventMode = 1;
        mShareSuggestionOppositionLoader = getLoaderManager().initLoader(1025, null, shareSuggestionLoaderOppositionCallback);
        mShareSuggestionOppositionLoader.forceLoad();
    }

    /**
     * Builds a suggestion loader for the own-team event from matchEventId.
     */
    private final LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse> shareSuggestionLoaderCallback = new LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse>() {
        @NotNull
        @Override
        public Loader<SocialShareSuggestionResponse> onCreateLoader(int id, @Nullable Bundle args) {
            return new SocialShareSuggestionEventLoader(getActivity(), matchEventId);
        }

        @Override
        public void onLoadFinished(@NotNull Loader<SocialShareSuggestionResponse> loader, SocialShareSuggestionResponse socialShareSuggestionResponse) {
            onSocialShareSuggestionLoaded(socialShareSuggestionResponse);
        }

        @Override
        public void onLoaderReset(@NotNull Loader<SocialShareSuggestionResponse> loader) {
            Log.d("", "onLoaderReset: ");
        }
    };

    /**
     * Same as the callback above, but for opposition events, using
     * SocialShareSuggestionEventOppositionLoader.
     */
    private final LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse> shareSuggestionLoaderOppositionCallback = new LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse>() {
        @NotNull
        @Override
        public Loader<SocialShareSuggestionResponse> onCreateLoader(int id, @Nullable Bundle args) {
            return new SocialShareSuggestionEventOppositionLoader(getActivity(), matchEventId);
        }

        @Override
        public void onLoadFinished(@NotNull Loader<SocialShareSuggestionResponse> loader, SocialShareSuggestionResponse socialShareSuggestionResponse) {
            onSocialShareSuggestionLoaded(socialShareSuggestionResponse);
        }

        @Override
        public void onLoaderReset(@NonNull Loader<SocialShareSuggestionResponse> loader) {
        }
    };

    /**
     * Returns early once the fragment is destroyed. A null response means the load failed and only
     * shows a toast. Otherwise the decision is posted to the handler: the share screen opens only
     * when the server suggests sharing and the club's share-updates setting is on; in every other
     * case the flow goes to finishOrConfirmScore.
     */
    private void onSocialShareSuggestionLoaded(SocialShareSuggestionResponse socialShareSuggestionResponse) {
        if (getDestroyed()) {
            return;
        }
        if (socialShareSuggestionResponse == null) {
            ToastUtils.INSTANCE.showLongToast(getActivity(), getString(R.string.an_error_has_ocurred));
        } else {
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    boolean isAutoShareActivated = PreferenceUtils.getMatchEventsSettingsShareUpdates(getActivity(), currentClub.clubId);

                    if (socialShareSuggestionResponse.suggestShare && isAutoShareActivated) {
                        // Uses the draft's team unless it is still NULL_TEAM_ID, for example -1
                        // becomes the fixture's teamID, while 57 stays "57" and an opposition
                        // draft's -2 stays "-2".
                        String teamId2 = String.valueOf(event.teamId.get() != -1 ? event.teamId.get() : fixture.teamID);
                        BaseFragment socialShareFragment = SocialShareFragment.newInstance(getActivity(), mMatchEventMode, event, fixture, String.valueOf(currentClub.clubId), teamId2, matchEventId, mMatchEvent.suggestedScore);
                        switchFragment(socialShareFragment, "EVENT");
                    } else {
                        SocialShareFragment.finishOrConfirmScore((MainActivity) getActivity(), event, fixture, mMatchEvent.suggestedScore, matchEventId);
                    }
                }
            });
        }
    }

    /**
     * Receives row taps. Both handlers mark the type and player as edited, step the period up by
     * one, set the selection, and then branch on editMode.
     */
    public class ViewModel implements ChoosePlayerRecyclerViewAdapter.SelectPlayerListener {

        public void onSelectUnknownPlayer() {
            event.isTypeEdit = true;
            event.isPlayerEdit = true;
            // Paired with the decrement in createEvent's failure callback.
            event.period.set(event.period.get() + 1);
            // UNKNOWN_PLAYER makes hasSelection false, so the create request is built without a
            // player.
            event.selectionId.set(DraftTimelineEvent.UNKNOWN_PLAYER);

            goBackOrCreateEvent();
        }

        @Override
        public void onSelectPlayer(PlayerSelection playerSelection) {
            event.isTypeEdit = true;
            event.isPlayerEdit = true;
            event.period.set(event.period.get() + 1);
            // Opposition rows are identified by oppSelectionId, own-team rows by memberId.
            event.selectionId.set(opposition ? playerSelection.oppSelectionId : playerSelection.memberId);

            goBackOrCreateEvent();
        }

        private void goBackOrCreateEvent() {
            if (editMode) {
                goToPreviousFragment();
            } else {
                createEvent();
            }
        }

    }


    public interface OnChoosePlayerListener {
        void onSelectionMade();
    }
}
