/*
 * Lets a user record or confirm the final score of a fixture. When the fragment starts, it fetches
 * any saved score and builds a ViewModel from that score, the fixture, an optional timeline event
 * and an optional suggested score, then binds the ViewModel into the layout. The button sends an
 * update request through a loader. If the request succeeds, the fixture is reloaded, and then a
 * social share suggestion is requested; which loader is used depends on the confirm mode and on
 * whether the event is the opposition's. The suggestion either opens a share screen or clears the
 * event back stack. Loader id 1 is reused for both fetching and sending the score, so each
 * callback destroys it when it finishes.
 */
package com.telmerio.features.matchCentre.scoring;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.CommsEngine;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.components.RatingManager;
import com.telmerio.components.SimpleDropDownAdapter;
import com.telmerio.components.TimePickerDialog;
import com.telmerio.databinding.support.ObservableString;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.FixtureLoader;
import com.telmerio.features.loaders.GetFinalScoreLoader;
import com.telmerio.features.loaders.UpdateFinalScoreLoader;
import com.telmerio.features.matchCentre.EventBaseFragment;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareFragment;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareSuggestionEventLoader;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareSuggestionEventOppositionLoader;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareSuggestionResponse;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareSuggestionScoreLoader;
import com.telmerio.features.matchCentre.statistics.DraftTimelineEvent;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.request.models.UpdateScoreRequest;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.ScoreResponse;
import com.telmerio.network.response.models.SuggestedScore;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ForceCloseKeyboard;
import com.telmerio.utils.PreferenceUtils;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The fragment's fields hold the state shared by all loader callbacks. `model` is the ViewModel in
 * use, and `fixture`, `event` and `suggestedScore` come from the arguments; the inner ViewModel
 * reads these outer fields directly.
 */
public class UpdateScoreFragment extends EventBaseFragment {

    private static final String LOG_TAG = UpdateScoreFragment.class.getSimpleName();
    /**
     * Argument key for confirm mode. Confirm mode changes the title and button text, hides the
     * options, chooses the event share loaders instead of the score loader, and disables walkover
     * handling.
     */
    private static final String IS_CONFIRM = "IS_CONFIRM";

    private static final String ARG_FIXTURE = "fixture";

    /**
     * Read in onCreate, but neither factory below puts this key, so when the fragment is built
     * through them `lastEventTime` stays null.
     */
    private static final String ARG_LAST_EVENT_TIME = "lastEventTime";
    private static final String ARG_MATCH_IS_FINISHED = "matchIsFinished";
    private static final String ARG_EVENT_ID = "event-id";
    private static final String SUGGESTED_SCORE = "SUGGESTED_SCORE";

    /**
     * The ViewModel edits this fixture's `statuses` list in place when it removes the "D" entries.
     */
    public Fixture fixture;

    /**
     * Set to 0 before the own-event share loader starts and to 1 before the opposition loader
     * starts.
     */
    private int matchEventMode;
    /**
     * The event id passed to the event share loaders and to SocialShareFragment.
     */
    private String matchEventId;

    private String lastEventTime;
    private boolean isMatchFinished;
    private boolean isConfirm;

    private LoadingIndicator mBusyIndicator;

    private ViewModel model;
    private Spinner winnerSpinner;

    /**
     * Held so that reloadFixture can restart the fixture load and force it.
     */
    private Loader<Fixture> mFixtureLoader;

    private DraftTimelineEvent event;
    private SuggestedScore suggestedScore;
    private ViewDataBinding binding;

    private Loader<SocialShareSuggestionResponse> shareSuggestionScoreLoader;
    private Loader<SocialShareSuggestionResponse> shareSuggestionEventLoader;
    private Loader<SocialShareSuggestionResponse> shareSuggestionOppositionLoader;

    /**
     * Shared by the get-score and update-score loaders; each one destroys the loader when it
     * finishes so the other can be created under the same id.
     */
    private static final int FINAL_SCORE_LOADER_ID = 1;
    private static final int FIXTURE_LOADER_ID = 2;
    /**
     * True from the moment the fixture loader is created until it finishes, so the back press is
     * consumed during that reload.
     */
    private boolean blockBackButton = false;

    private Club currentClub;

    /**
     * Packs every value into the arguments Bundle. The last event time is not stored, so it always
     * reads back as null.
     */
    public static BaseFragment newInstance(final Fixture fixture, final DraftTimelineEvent event, final SuggestedScore suggestedScore, final boolean isMatchFinished, final boolean isConfirm, final String eventId) {
        UpdateScoreFragment fragment = new UpdateScoreFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FIXTURE, fixture);
        args.putSerializable("event", event);
        args.putString(ARG_EVENT_ID, eventId);
        args.putBoolean(ARG_MATCH_IS_FINISHED, isMatchFinished);
        args.putBoolean(IS_CONFIRM, isConfirm);
        args.putSerializable(SUGGESTED_SCORE, suggestedScore);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves out the event id and both flags. Bundle.getBoolean returns false for a missing key,
     * so this gives update mode with the match not finished, and onCreate falls back to `event.id`
     * for the event id.
     */
    public static BaseFragment newInstance(final Fixture fixture, final DraftTimelineEvent event, final SuggestedScore suggestedScore) {
        UpdateScoreFragment fragment = new UpdateScoreFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FIXTURE, fixture);
        args.putSerializable("event", event);
        args.putSerializable(SUGGESTED_SCORE, suggestedScore);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            fixture = (Fixture) getArguments().getSerializable(ARG_FIXTURE);
            lastEventTime = getArguments().getString(ARG_LAST_EVENT_TIME);
            isMatchFinished = getArguments().getBoolean(ARG_MATCH_IS_FINISHED);
            isConfirm = getArguments().getBoolean(IS_CONFIRM);

            event = (DraftTimelineEvent) getArguments().getSerializable("event");

            suggestedScore = (SuggestedScore) getArguments().getSerializable((SUGGESTED_SCORE));

            // The busy indicator is created only when arguments exist; later code calls it without
            // a null check, except in finishFromLoader.
            mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
            // An explicit event-id argument wins; without one, the id of the serialized event is
            // used, so in that case the event must be non-null.
            matchEventId = getArguments().getString(ARG_EVENT_ID)!=null?getArguments().getString(ARG_EVENT_ID):String.valueOf(event.id);
        }
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getTitleRes() {
        // The title follows the mode: confirm-score in confirm mode, update-score otherwise.
        return isConfirm ? R.string.confirm_score_title : R.string.update_score;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false lets the host handle the back press after the keyboard is closed.
        // Returning true consumes it while the fixture reload is running.
        if (!blockBackButton) {
            ForceCloseKeyboard.INSTANCE.close(getActivity());
            return false;
        }
        return true;
    }

    @Override
    public BaseFragment getParent() {
        return this;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_update_score, container, false);
        // Kept so isWalkOver can read which winner the user picked.
        winnerSpinner = (Spinner) binding.getRoot().findViewById(R.id.winner);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The indicator stays visible until the get-score loader started in onStart finishes.
        mBusyIndicator.show();

        CommsEngine engine = CommsEngine.getInstance(getContext());
        currentClub = engine.getClubAPI().getCurrentClub();

        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_final_score);

        // The ViewModel iterates over this list and removes entries from it, so the list must
        // exist before the model is built.
        if (fixture.statuses == null) {
            fixture.statuses = new ArrayList<>();
        }

        Button button = binding.getRoot().findViewById(R.id.final_score_update_score_button);
        button.setText(isConfirm ? R.string.confirm_score_btn : R.string.update_score);
        // The same action is attached again after the score loads successfully.
        button.setOnClickListener((v) -> updateScore());

        if (isConfirm) {
            MixPanelHelper.trackEvent(getActivity(), R.string.mpsv_statistic_confirm_score);
        } else {
            MixPanelHelper.trackEvent(getActivity(), R.string.mpsv_score_update_score);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start fetches the score again and rebuilds the model, so edits that were never
        // sent are replaced by the server's values.
        reloadScore();
    }

    /**
     * Nothing happens until a model exists, which means until the get-score load has succeeded or
     * returned 404.
     */
    public void updateScore() {
        if (model == null) {
            return;
        }

        // With an event, the status comes from the chosen period and the time from the event.
        // setTime also turns an "m:s" value into elapsed seconds, so the event time must be in
        // that form.
        if (event != null) {
            model.status.set(model.statusPeriod.get());
            model.setTime(event.time.get());
        }

        // An empty status is sent as the first period, "P1".
        if (model.status.get().equals("")) {
            model.status.set("P1");
        }

        // The request is sent only when both score fields are filled, or when the status is C, P,
        // A or D, which need no score. Otherwise the tap does nothing and gives no message.
        if ((!TextUtils.isEmpty(model.homeScore.get()) && !TextUtils.isEmpty(model.awayScore.get()))
                || model.status.get().equals("C") || model.status.get().equals("P")
                || model.status.get().equals("A") || model.status.get().equals("D")) {
            // initLoader builds a fresh loader here because the previous loader with id 1 was
            // destroyed when its callback finished; forceLoad then starts the request.
            Loader<ScoreResponse> loader = getLoaderManager().initLoader(FINAL_SCORE_LOADER_ID, null, mCreateFinalScoreLoaderCallbacks);
            mBusyIndicator.show();
            loader.forceLoad();
        }
    }

    /**
     * Used in update mode once the fixture has reloaded; it asks whether the score update should
     * be offered for sharing.
     */
    private final LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse> shareSuggestionScoreCallback = new LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse>() {

        @NonNull
        @Override
        public Loader<SocialShareSuggestionResponse> onCreateLoader(int id, @Nullable Bundle args) {
            return  new SocialShareSuggestionScoreLoader(getActivity(), fixture.id, String.valueOf(fixture.teamID));
        }

        @Override
        public void onLoadFinished(@NonNull Loader<SocialShareSuggestionResponse> loader, SocialShareSuggestionResponse data) {
            onShareSuggestionLoaded(data);
        }

        @Override
        public void onLoaderReset(@NonNull Loader<SocialShareSuggestionResponse> loader) {

        }
    };

    /**
     * Used in confirm mode for an event that is not the opposition's; it is keyed by matchEventId.
     */
    private final LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse> shareSuggestionEventCallback = new LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse>() {

        @NonNull
        @Override
        public Loader<SocialShareSuggestionResponse> onCreateLoader(int id, @Nullable Bundle args) {
            return  new SocialShareSuggestionEventLoader(getActivity(), matchEventId);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<SocialShareSuggestionResponse> loader, SocialShareSuggestionResponse data) {
            onShareSuggestionLoaded(data);
        }

        @Override
        public void onLoaderReset(@NonNull Loader<SocialShareSuggestionResponse> loader) {

        }
    };

    /**
     * Used in confirm mode for an opposition event, also keyed by matchEventId.
     */
    private final LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse> shareSuggestionEventOppositionCallback = new LoaderManager.LoaderCallbacks<SocialShareSuggestionResponse>() {

        @NonNull
        @Override
        public Loader<SocialShareSuggestionResponse> onCreateLoader(int id, @Nullable Bundle args) {
            return  new SocialShareSuggestionEventOppositionLoader(getActivity(), matchEventId);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<SocialShareSuggestionResponse> loader, SocialShareSuggestionResponse data) {
            onShareSuggestionLoaded(data);
        }

        @Override
        public void onLoaderReset(@NonNull Loader<SocialShareSuggestionResponse> loader) {

        }
    };

    /**
     * Handler() is bound to the looper of the calling thread, so the body runs after the current
     * loader callback has returned. It dismisses the indicator and clears the event back stack in
     * MainActivity.
     */
    protected void finishFromLoader() {
        Handler handler = new Handler();
        handler.post(() -> {

            if (mBusyIndicator != null) {
                mBusyIndicator.dismiss();
            }
            // Skipped when the fragment is detached. A failure such as the activity not being a
            // MainActivity shows a toast instead of crashing.
            if (getActivity() != null && isAdded()) {
                try {
                    Log.i("", "finishFromLoader()");
                    ((MainActivity) getActivity()).clearCreateEventBackStack();
                } catch (Exception e) {
                    ToastUtils.INSTANCE.showLongToast(getContext(), getString(R.string.backstack_error));
                }
            }
        });

    }

    // 0 = home win, 1 = draw, 2 = away win
    public static int getIndexFromScore(int home, int away) {
        // For example, 2-1 gives 0, 1-1 gives 1 and 0-3 gives 2. These values match the positions
        // h, d, a in the team list.
        if (home > away) {
            return 0;
        } else if (away > home) {
            return 2;

        } else {
            return 1;
        }
    }

    /**
     * Runs after a successful score update; it refreshes the fixture and then starts the
     * share-suggestion step.
     */
    private final LoaderManager.LoaderCallbacks<Fixture> mFixtureLoaderCallbacks = new LoaderManager.LoaderCallbacks<Fixture>() {

        @NonNull
        @Override
        public Loader<Fixture> onCreateLoader(int id, @Nullable Bundle args) {
            // Back presses are blocked as soon as the loader is created.
            blockBackButton = true;
            return new FixtureLoader(getContext(), fixture.teamID, fixture.id);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Fixture> loader, Fixture data) {
            // The block and the indicator are cleared even when the load fails, and a failure
            // stops the flow with a toast.
            blockBackButton = false;
            mBusyIndicator.dismiss();
            CommsLoader<?> vLoader = (CommsLoader<?>) loader;
            if (vLoader.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch fixture: " + vLoader.lastErrorString());
                return;
            }

            // The winner is taken again from the `fixture` field's outcome through
            // setWinnerFromOutcome.
            if (model != null) {
                model.winner = setWinnerFromOutcome();
            }

            // Confirm mode picks the own-event or opposition share loader depending on the event;
            // update mode picks the score loader. Each result goes to onShareSuggestionLoaded.
            if (isConfirm) {

                if (event.isOpposition()) {
                    loadShareEventSuggestionOpposition();
                } else {
                    loadShareEventSuggestion();
                }

            } else {

                loadShareScoreSuggestion();
            }

        }

        @Override
        public void onLoaderReset(@NonNull Loader<Fixture> loader) {

        }
    };

    /**
     * Returns the winner from the team's point of view: `homeAway` gives the team's side, and any
     * outcome other than W or D gives the other side. For example, playing away ("a") with outcome
     * W gives "a" and with outcome L gives "h". A null outcome or D gives null. `homeAway` must be
     * non-null.
     */
    private String setWinnerFromOutcome() {
        String winner =  fixture.homeAway.equals("h") ? "a" : "h";
        if (fixture.outcome != null && !fixture.outcome.equals("D")) {
            if (fixture.outcome.equals("W")) {
                winner = fixture.homeAway;
            }

            Log.i(LOG_TAG, "model.winner: " + winner + " outcome? " + fixture.outcome + " homeAway? " + fixture.homeAway);
        } else {
            winner = null;
        }

        return winner;
    }

    /**
     * Fetches the score already saved for the fixture and builds the model from it.
     */
    private final LoaderManager.LoaderCallbacks<ScoreResponse> mGetFinalScoreLoaderCallbacks = new LoaderManager.LoaderCallbacks<ScoreResponse>() {

        @NonNull
        @Override
        public Loader<ScoreResponse> onCreateLoader(int id, @Nullable Bundle args) {
            return new GetFinalScoreLoader(getContext(), fixture.id);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<ScoreResponse> loader, ScoreResponse data) {
            // Freeing id 1 lets updateScore attach the update callbacks to that id later.
            getLoaderManager().destroyLoader(FINAL_SCORE_LOADER_ID);
            mBusyIndicator.dismiss();
            CommsLoader<?> vLoader = (CommsLoader<?>) loader;
            if (vLoader.hasErrorCode()) {
                // 404 means no score has been recorded yet. The model is built without a
                // ScoreResponse, so elapsed is 0 and type and status come from the fixture. With no
                // event or suggested score, the time is 0 and the scores are the fixture's.
                if (vLoader.lastErrorCode() == 404) {
                    // On 404, when the fixture's isStatusC_P holds, both score strings are set to
                    // the fixture's status string. Otherwise the scores come from the suggested
                    // score, or from the fixture when there is none.
                    model = new ViewModel(
                            fixture.homeName,
                            fixture.awayName,
                            fixture.isStatusC_P()?fixture.status:(suggestedScore != null ? suggestedScore.homeScore : fixture.homeScore),
                            fixture.isStatusC_P()?fixture.status:(suggestedScore != null ? suggestedScore.awayScore : fixture.awayScore),
                            null,
                            lastEventTime,
                            event != null ? event.seconds : 0,
                            suggestedScore != null && !TextUtils.isEmpty(suggestedScore.statusDescription) ? suggestedScore.statusDescription : ""

                    );
                    binding.setVariable(69, model);
                    // Called only after `model` is assigned, because setFullTime reads the status
                    // through the fragment's `model` field.
                    model.setFullTime(isMatchFinished);
                    openKeyboardWithDelay();
                    return;
                }

                // For any other error only a toast appears. `model` keeps its previous value,
                // possibly null, and updateScore does nothing while it is null.
                vLoader.lastErrorType();

                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to create match event: " + vLoader.lastErrorString());

            } else {
                // The event type overrides the saved status before the model reads it.
                if (event != null) {
                    data.status = event.eventType.get();
                }
                // The elapsed argument only sets the displayed time string when no status
                // description is given. The model's elapsed field always takes `data.elapsed`.
                model = new ViewModel(
                        fixture.homeName,
                        fixture.awayName,
                        (suggestedScore !=null) ? suggestedScore.homeScore : fixture.homeScore,
                        (suggestedScore !=null) ? suggestedScore.awayScore : fixture.awayScore,
                        data,
                        lastEventTime,
                        event != null ? event.seconds : data.elapsed,
                        (suggestedScore != null) ? suggestedScore.statusDescription : null

                );

                // "D" entries are removed from the status list, so "D" has no index; it is shown
                // as full time instead.
                if (model.status.get().equals("D")) {
                    model.status.set("FT");
                }

                // The winner is set from the fixture outcome, and then makeTeamMenu runs again so
                // the team index follows it. For example, a home team with outcome W gives "h",
                // which is index 0.
                model.winner = setWinnerFromOutcome();

                model.setFullTime(isMatchFinished);

                model.makeTeamMenu(getActivity());

                // Only logged; nothing else reads it.
                boolean isScore = TextUtils.isEmpty(model.awayScore.get());

                Log.i(LOG_TAG, "isScore? " + isScore);

                binding.setVariable(69, model);

                openKeyboardWithDelay();

                // Sets the same update action as onViewCreated, on the same button.
                binding.getRoot().findViewById(R.id.final_score_update_score_button)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                updateScore();
                            }
                        });
            }

        }

        @Override
        public void onLoaderReset(@NonNull Loader<ScoreResponse> loader) {

        }
    };

    /**
     * Compares the winner implied by the scores with the spinner's choice. For example, 0-0 gives
     * index 1 (draw); if the spinner is on home (0), the two differ and the result is true. With
     * no spinner the result is false.
     */
    private boolean isWalkOver() {
        int winnerIndex = model.getWinnerIndex();
        int score = winnerIndex;
        if (winnerSpinner != null) {
            score = winnerSpinner.getSelectedItemPosition();
        }
        return winnerIndex != score;
    }

    /**
     * The keyboard opens only when both score fields are empty and editable. After 100 ms it is
     * toggled on and the home score field is focused and selected.
     */
    private void openKeyboardWithDelay() {
        if (model.isScoreVisible() && model.isScoreFieldsEnabled() && TextUtils.isEmpty(model.homeScore.get()) && TextUtils.isEmpty(model.awayScore.get())) {
            new Handler().postDelayed(() -> {
                getActivity().runOnUiThread(() -> {
                    EditText editText = binding.getRoot().findViewById(R.id.home_score);
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, 0);
                    editText.requestFocus();
                    editText.selectAll();
                });
            }, 100);
        } else {
            // move focus onto the score container so no field grabs it
            View view = binding.getRoot().findViewById(R.id.home_score);
            // Requires the home score field to sit directly inside a FrameLayout. The parent is
            // made focusable only long enough to take focus, then switched back.
            FrameLayout parent = (FrameLayout) view.getParent();
            parent.setFocusable(true);
            parent.setFocusableInTouchMode(true);
            parent.requestFocus();
            parent.setFocusable(false);
            parent.setFocusableInTouchMode(false);
        }
    }

    /**
     * Builds the update request from the current model. The winner is sent only where the spinner
     * disagrees with the scores.
     */
    private final LoaderManager.LoaderCallbacks<ScoreResponse> mCreateFinalScoreLoaderCallbacks = new LoaderManager.LoaderCallbacks<ScoreResponse>() {
        @Override
        public Loader<ScoreResponse> onCreateLoader(int id, Bundle args) {

            // This is the spinner position (0 home, 1 draw, 2 away). It is read before `winner` is
            // cleared.
            int index = model.getTeamIndex();
            model.winner = null;

            // If the spinner agrees with the scores, for example 2-1 with home chosen, the winner
            // stays null. If they differ, for example 1-1 with away chosen, the winner becomes
            // "a". Scores that are not numbers are blanked.
            if (!TextUtils.isEmpty(model.homeScore.get()) && !TextUtils.isEmpty(model.awayScore.get())) {
                try {
                    if (index == getIndexFromScore(Integer.valueOf(model.homeScore.get()), Integer.valueOf(model.awayScore.get()))) {
                        model.winner = null;
                    } else {
                        switch (index) {
                            case 0:
                                model.winner = "h";
                                break;
                            case 1:
                                model.winner = null;
                                break;
                            case 2:
                                model.winner = "a";
                                break;
                        }
                    }
                } catch (NumberFormatException e) {
                    model.homeScore.set("");
                    model.awayScore.set("");
                }
            }
            Log.i(LOG_TAG, "sending status: "+model.status.get());

            // getRequest may still fill in the winner from the team index when it is null here.
            final UpdateScoreRequest request = model.getRequest();

            return new UpdateFinalScoreLoader(getContext(), fixture.id, request);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<ScoreResponse> loader, ScoreResponse data) {
            // Frees id 1 so reloadScore and later updates can use it again.
            getLoaderManager().destroyLoader(FINAL_SCORE_LOADER_ID);
            final CommsLoader<?> vLoader = (CommsLoader<?>) loader;

            if (vLoader.hasErrorCode()) {
                mBusyIndicator.dismiss();
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to create match event: " + vLoader.lastErrorString());

            } else {
                // On success the busy indicator stays shown until the fixture reload dismisses it.
                reloadFixture();

                // A match win is recorded only when the chosen winner is the team's own side.
                if (model != null && model.winner != null && fixture != null && model.winner.equals(fixture.homeAway)) {
                    RatingManager.INSTANCE.recordMatchWin();
                }

            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<ScoreResponse> loader) {
        }
    };

    /**
     * Destroying the loader before restarting it makes sure id 1 runs the get callbacks, even if
     * it last held an update loader. The result is checked for null before forceLoad.
     */
    private void reloadScore() {
        getLoaderManager().destroyLoader(FINAL_SCORE_LOADER_ID);
        Loader<ScoreResponse> loader = getLoaderManager().restartLoader(FINAL_SCORE_LOADER_ID, null, mGetFinalScoreLoaderCallbacks);
        if (loader != null) {
            loader.forceLoad();
        }
    }

    /**
     * restartLoader drops any earlier fixture loader, so each update triggers a new fetch.
     */
    private void reloadFixture() {
        mFixtureLoader = getLoaderManager().restartLoader(FIXTURE_LOADER_ID, null, mFixtureLoaderCallbacks);
        mFixtureLoader.forceLoad();
    }

    /**
     * Ids 1023 to 1025 are kept apart from the score and fixture ids. initLoader reuses a loader
     * that already exists under the id, and forceLoad runs it again.
     */
    private void loadShareScoreSuggestion() {
        shareSuggestionScoreLoader = getLoaderManager().initLoader(1023, null, shareSuggestionScoreCallback);
        shareSuggestionScoreLoader.forceLoad();
    }

    private void loadShareEventSuggestion() {
        matchEventMode = 0;
        shareSuggestionEventLoader = getLoaderManager().initLoader(1024, null, shareSuggestionEventCallback);
        shareSuggestionEventLoader.forceLoad();
    }

    private void loadShareEventSuggestionOpposition() {
        matchEventMode = 1;
        shareSuggestionOppositionLoader = getLoaderManager().initLoader(1025, null, shareSuggestionEventOppositionCallback);
        shareSuggestionOppositionLoader.forceLoad();
    }

    /**
     * Ends the flow. It stops if the fragment is destroyed or there is no response. Otherwise it
     * opens the share screen when sharing is both suggested and allowed by the per-club
     * preference, and in any other case finishes through finishFromLoader.
     */
    private void onShareSuggestionLoaded(SocialShareSuggestionResponse response) {

        if (getDestroyed()) {
            return;
        }

        if (response == null) {
            return;
        }
        // `currentClub` was set in onViewCreated, which runs before any loader starts.
        boolean isAllowed = PreferenceUtils.getMatchEventsSettingsShareUpdates(getActivity(), currentClub.clubId);

        if (response.suggestShare && isAllowed) {
            Handler handler = new Handler();
            handler.post(() -> {
                // 0 = own event, 1 = opposition event, 2 = score update
                int mode = isConfirm ? event.isOpposition() ? 1 : 0 : 2;
                // A team id of -1 means the event has no team, so the fixture's team is used.
                // With no event, the fixture's team is used as well.
                String teamId = String.valueOf(event != null && event.teamId.get() != -1 ? event.teamId.get() : fixture.teamID);

                // The share fragment receives the event id and the suggested score as well, so it
                // can describe the same update.
                final BaseFragment frag = SocialShareFragment.newInstance(getActivity(), mode, event, fixture, String.valueOf(currentClub.clubId), teamId, matchEventId, suggestedScore);
                switchFragment(frag, "EVENT");
            });
        } else {
            finishFromLoader();
        }
    }


    /**
     * Shows the display name (the second value of each pair); the first value holds the code "h",
     * "d" or "a".
     */
    public class TeamArrayAdapter extends SimpleDropDownAdapter<Pair<String, String>> {

        public TeamArrayAdapter(Context context, List<Pair<String, String>> values) {
            super(context, values);
        }

        @Override
        public String getStringForPosition(final int position) {
            return values.get(position).second;
        }

    }

    /**
     * An inner class, so it reads the fragment's `fixture`, `suggestedScore`, `isConfirm` and
     * `model`. Edits to the scores move the team index, and changes to the status resync the
     * status index.
     */
    public class ViewModel extends BaseObservable {

        public final String homeName;
        public final String awayName;
        public final ObservableString homeScore;
        public final ObservableString awayScore;
        public final ObservableString status;
        public final ObservableString statusPeriod;
        public final String statusName;
        public final ObservableString attendance;
        public final ObservableString notes;
        public final ObservableString type;
        /**
         * Match time in seconds, sent in the request; setTime changes it.
         */
        private final ObservableInt elapsed;
        public ObservableString time;
        /**
         * Holds "h", "d", "a" or null; getRequest and the create loader read and adjust it.
         */
        private String winner;

        public TeamArrayAdapter teamAdapter;

        /**
         * A position in `teamList`, where 0 is home, 1 is draw and 2 is away.
         */
        private int indexOfTeam;

        private List<Pair<String, String>> teamList = new ArrayList<>();

        /**
         * setTime stores minutes times 60 here, while onChooseStartTime stores plain minutes.
         */
        private int mMinute;
        private int mSecond;
        private List<Fixture.FixtureStatus> statusList = new ArrayList<>();
        /**
         * -1 means no status is selected; setStatusIndex ignores -1.
         */
        private int indexOfStatus = -1;

        /**
         * The fields are filled in order, and makeTeamMenu and the watchers run last, so the
         * initial values fire no callbacks.
         */
        public ViewModel(String home, String away, String homeScore, String awayScore, final ScoreResponse score, String lastEventTime, int elapsed, String statusName) {
            this.homeName = home;
            this.awayName = away;

            indexOfStatus = -1;

            this.elapsed = new ObservableInt(score != null ? score.elapsed : 0);
            this.type = new ObservableString(score != null ? score.type : fixture.type);
            this.status = new ObservableString(score != null ? score.status : fixture.status);
            // The chosen period starts from the suggested score's status, or "P1" when there is
            // none.
            this.statusPeriod = new ObservableString(suggestedScore != null ? suggestedScore.status : "P1");

            // The list is the same object as `fixture.statuses`, so removing "D" here also removes
            // it from the fixture.
            fixture.statuses = removeDrawnOption(fixture.statuses);
            this.statusList = fixture.statuses;

            winner = null;
            this.notes = new ObservableString(score != null ? score.note : "");
            this.attendance = new ObservableString(score != null ? String.valueOf(score.attendance) : "");

            // With no description, the time is built from the elapsed argument; for example, 125
            // gives "02:05". If the saved score has an elapsed of 0 and a last event time exists,
            // that "m:s" value is parsed instead.
            if (TextUtils.isEmpty(statusName)) {

                int minute = elapsed / 60;
                int second = elapsed % 60;

                if (score != null && score.elapsed == 0 && !TextUtils.isEmpty(lastEventTime)) {
                    String[] split = lastEventTime.split(":");
                    minute = Integer.parseInt(split[0]);
                    second = Integer.parseInt(split[1]);
                }

                statusName = String.format(Locale.ENGLISH, "%02d:%02d", minute, second);
            }

            // `time` holds this string even when it is a status description rather than "mm:ss".
            this.time = new ObservableString(statusName);

            // With no suggestedScore, the status name is chosen as for a period.
            if (suggestedScore != null && !Fixture.isStatusStringAPeriod(suggestedScore.status)) {
                // A suggested status that is not a period shows the fixture's own status
                // description.
                this.statusName = fixture.statusDescription;
            } else {
                this.statusName = TextUtils.isEmpty(statusName) ? fixture.statusDescription : statusName;
            }

            this.homeScore = new ObservableString(homeScore);
            this.awayScore = new ObservableString(awayScore);

            // Runs with `winner` still null, so the team index comes only from the suggested
            // score. Nothing is done when there is no context.
            makeTeamMenu(getContext());

            // Registered last, so setting the initial values above does not trigger the callbacks.
            watchScoresAndStatus();


        }

        @Bindable
        public boolean isStatusNameVisible() {
            return true;
        }

        @Bindable
        public boolean isScoreVisible() {
            return true;
        }

        /**
         * Removing through the iterator deletes every "D" entry without breaking the loop. The
         * list must be non-null.
         */
        private ArrayList<Fixture.FixtureStatus> removeDrawnOption(ArrayList<Fixture.FixtureStatus> statuses) {

            Iterator<Fixture.FixtureStatus> iterator = statuses.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().status.equals("D")) {
                    iterator.remove();
                }
            }

            return statuses;
        }

        /**
         * A score edit makes the spinner follow the result. A non-numeric score counts as index 0
         * (home), because that is what getWinnerIndex returns for it.
         */
        private final Observable.OnPropertyChangedCallback onScoresChanged = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                int winner = getWinnerIndex();
                setTeamIndex(winner);

            }
        };

        /**
         * Reapplies the current index, which sets the status back to the list entry at that index;
         * with -1 nothing changes.
         */
        private final Observable.OnPropertyChangedCallback onStatusChanged = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                int status = getStatusIndex();
                setStatusIndex(status);

            }
        };

        /**
         * The list is always home, draw, away. The selected index comes from `winner`, or from the
         * suggested score when `winner` is null.
         */
        private void makeTeamMenu(Context context) {
            if (context == null) {
                return;
            }

            teamList = new ArrayList<>();

            teamList.add(new Pair<>("h", homeName));
            teamList.add(new Pair<>("d", "Draw"));
            teamList.add(new Pair<>("a", awayName));

            teamAdapter = new TeamArrayAdapter(context, teamList);
            // Moves a "Draw" entry from the first position to the second; with the order built
            // above it is already second.
            sortTeamArrayAdapter();

            // Parses the suggested scores. For example, "3" and "1" give "h" and "2" and "2" give
            // "d"; a parse failure leaves `winner` null.
            if (winner == null) {

                if (suggestedScore != null) {
                    try {
                        int home = Integer.parseInt(suggestedScore.homeScore);
                        int away = Integer.parseInt(suggestedScore.awayScore);

                        if (home == away) {
                            winner = "d";
                        }else if (home > away) {
                            winner = "h";
                        } else if (home < away) {
                            winner = "a";
                        }
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "error parsing scores");

                    }
                }
            } else if (winner == null && status.get().equals("D")) {
                winner = "d";
            }

            // Selects the first entry whose code matches `winner`. With no match, indexOfTeam is
            // left unchanged.
            for (int i = 0; i < teamList.size(); i++) {

                if (winner != null && winner.equals(teamList.get(i).first)) {
                    setTeamIndex(i);
                    break;
                }
                Log.i(LOG_TAG, "make team menu: no winner set");
            }
        }

        private void watchScoresAndStatus() {
            homeScore.addOnPropertyChangedCallback(onScoresChanged);
            awayScore.addOnPropertyChangedCallback(onScoresChanged);
            status.addOnPropertyChangedCallback(onStatusChanged);
        }

        private void sortTeamArrayAdapter() {

            for (int i = 0; i < teamList.size(); i++) {
                Pair<String, String> pair = teamList.get(i);
                if (i == 0 && pair.second.equals("Draw")) {
                    teamList.remove(pair);
                    teamList.add(1, pair);
                }
            }

        }

        /**
         * Expects "m:s". For example, "12:30" sets elapsed to 12*60+30 = 750.
         */
        private void setTime(String s) {
            time.set(s);
            String[] split = s.split(":");
            mMinute = Integer.parseInt(split[0]) * 60;
            mSecond = Integer.parseInt(split[1]);

            elapsed.set(mMinute + mSecond);
        }

        /**
         * Empty or non-numeric scores give 0.
         */
        public int getWinnerIndex() {
            int index = 0;

            try {
                index = getIndexFromScore(Integer.valueOf(homeScore.get()), Integer.valueOf(awayScore.get()));
            } catch (NumberFormatException ignored) {
            }
            return index;
        }

        @Bindable
        public int getTeamIndex() {
            return indexOfTeam;
        }

        /**
         * The index must be 0 to 2. `winner` is set from the code at that position before
         * observers are notified.
         */
        public void setTeamIndex(int index) {
            indexOfTeam = index;
            winner = teamList.get(index).first;
            notifyPropertyChanged(112);
        }

        /**
         * At full time, C, P, A, D and any status containing "P" (such as "P1") are kept; any
         * other status switches to FT. Before full time, D switches to FT. A status not in the
         * list gives -1 and is ignored.
         */
        public void setFullTime(boolean fullTime) {

            int thisStatus = findStatusIndexFromStatus(model.status.get());
            int ft = findFullTimeStatusIndex();

            if (fullTime) {
                if (model.status.get().equals("C") || model.status.get().equals("P") || model.status.get().equals("A") || model.status.get().equals("D") || model.status.get().contains("P")) {
                    setStatusIndex(thisStatus);

                } else {
                    setStatusIndex(ft);

                }

            } else {

                if (model.status.get().equals("D")) {
                    setStatusIndex(ft);

                } else {
                    setStatusIndex(thisStatus);
                }
            }
        }

        /**
         * A linear search by status code; it returns -1 when the code is absent.
         */
        private int findStatusIndexFromStatus(String choice) {
            for (int i = 0; i < statusList.size(); i++) {
                String s = statusList.get(i).status;
                Log.v(LOG_TAG, "findFullTimeStatusIndex: " + status + " i: " + i);
                if (s.equals(choice)) {
                    return i;
                }
            }
            return -1;
        }

        private int findFullTimeStatusIndex() {
            return findStatusIndexFromStatus("FT");
        }

        /**
         * A spinner choice updates the index and `winner` directly, without notifying observers.
         */
        public AdapterView.OnItemSelectedListener getTeamChangedListener() {
            return new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    indexOfTeam = i;
                    Pair<String, String> pair = teamList.get(indexOfTeam);
                    winner = pair.first;

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            };
        }

        public AdapterView.OnItemSelectedListener getStatusChangedListener() {
            return new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {

                    indexOfStatus = position;

                    setStatusIndex(indexOfStatus);
                }

                public void onNothingSelected(final AdapterView<?> parent) {

                }
            };
        }

        @Bindable
        public boolean isOptionsVisible() {
            return !isConfirm;
        }

        @Bindable
        public boolean isNotesVisible() {
            return true;
        }

        @Bindable
        public boolean isScoreFieldsEnabled() {
            // A status of P or C disables the score fields.
            return !model.statusPeriod.get().equals("P") && !model.statusPeriod.get().equals("C");
        }

        @Bindable
        public boolean isAttendanceVisible() {
            // A status of C hides attendance.
            return !model.statusPeriod.get().equals("C");
        }

        @Bindable
        public int getStatusIndex() {
            Log.i(LOG_TAG, "getStatusIndex: "+indexOfStatus);
            return indexOfStatus;
        }

        /**
         * Sets both `statusPeriod` and `status` from the same list entry, and `status` fires
         * onStatusChanged.
         */
        public void setStatusIndex(int index) {
            if (index != -1) {
                indexOfStatus = index;
                statusPeriod.set(statusList.get(indexOfStatus).status);
                status.set(statusList.get(indexOfStatus).status);
                Log.i(LOG_TAG, "setStatusIndex: "+status.get()+" statusPeriod: "+statusPeriod.get());
                notifyPropertyChanged(109);
            }
        }

        /**
         * Attendance that is not a number is sent as 0.
         */
        public UpdateScoreRequest getRequest() {
            String status_;
            int attendance_ = 0;
            String walkOverWinner = null;

            try {
                attendance_ = Integer.valueOf(attendance.get());
            } catch (NumberFormatException ignored) {
            }

            // A null `winner` is filled from the team index unless draw is chosen or the status is
            // D.
            if (winner == null && status.get() != null && !status.get().equals("D")) {
                winner = indexOfTeam != 1? teamList.get(indexOfTeam).first : null;
            }

            // With no winner and unequal scores, the status sent is "D". For example, 2-1 with
            // draw chosen sends "D".
            if (winner != null) {
                status_ = status.get();
            } else {
                if (homeScore.get().equals(awayScore.get())) {
                    status_ = status.get();
                } else {
                    status_ = "D";
                }
            }

            // Walkover is handled only in update mode with a full-time status.
            boolean shouldAttachWalkOver = !isConfirm && Fixture.isStatusStringFT(status_);

            if (shouldAttachWalkOver && isWalkOver()) {
                walkOverWinner = winner;
            }

            // Home and away scores are sent as strings, alongside the elapsed seconds and the
            // fixture's team id.
            return new UpdateScoreRequest(homeScore.get(), awayScore.get(), elapsed.get(), type.get(), status_, attendance_, notes.get(), walkOverWinner, fixture.teamID);

        }

        /**
         * Does nothing without a fixture or without a fixture date. `time` must hold two integers
         * separated by ":"; these become the dialog's first two values. The picked values are
         * joined without padding, so 5 and 7 give "5:7" and setTime turns that into an elapsed of
         * 307.
         */
        public void onChooseStartTime() {
            if (fixture == null) {
                return;
            }

            if (fixture != null && fixture.date == null) {
                return;
            }

            String s = model.time.get();
            String[] split = s.split(":");

            mMinute = Integer.parseInt(split[0]);
            mSecond = Integer.parseInt(split[1]);

            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), (hourOfDay, minute) -> setTime(hourOfDay + ":" + minute), mMinute, mSecond, "Time");
            timePickerDialog.show();

        }
    }
}
