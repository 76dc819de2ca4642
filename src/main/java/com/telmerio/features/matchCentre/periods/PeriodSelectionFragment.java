/*
 * Lets the user pick a match period, or in update-score mode a match status, for a fixture and
 * sends the choice on to time selection or score update. newInstance packs the fixture, draft
 * event, mode flag and last event time and period into arguments. onCreate unpacks them into
 * fields, and onViewCreated needs those fields to build the list. A click passes the row position
 * to onPeriodSelected, which writes the period index and status into the shared draft event, may
 * change the fixture's status description and scores, and hands both objects on through
 * switchFragment. A loader callback posts a status change for the fixture and returns to the
 * previous screen on success.
 */
package com.telmerio.features.matchCentre.periods;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.UpdateFinalScoreLoader;
import com.telmerio.features.matchCentre.EventBaseFragment;
import com.telmerio.features.matchCentre.scoring.TimeSelectionFragment;
import com.telmerio.features.matchCentre.scoring.UpdateScoreFragment;
import com.telmerio.features.matchCentre.statistics.DraftTimelineEvent;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.request.models.UpdateScoreRequest;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Period;
import com.telmerio.network.response.models.ScoreResponse;
import com.telmerio.network.response.models.SuggestedScore;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PeriodSelectionFragment extends EventBaseFragment {

    private static final int FINAL_SCORE_LOADER_ID = 1;
    private Fixture fixture;
    private DraftTimelineEvent event;
    private boolean fromUpdateScore = false;
    private String lastEventTime;
    /**
     * -1 means no last event period was supplied, and it is only replaced when that argument key
     * exists.
     */
    private int lastEventPeriod = -1;
    private String selectedStatus;
    public RecyclerView listView;
    public PeriodSelectionAdapter adapter;

    public static PeriodSelectionFragment newInstance(Fixture fixture,
                                                      DraftTimelineEvent event,
                                                      boolean updateScore,
                                                      String lastEventTime,
                                                      int lastEventPeriod) {

        // These keys must match the ones read back in onCreate. lastEventPeriod and updateScore
        // are stored as boxed values and read back with getInt and getBoolean.
        Bundle args = new Bundle();
        args.putSerializable("fixture", fixture);
        args.putSerializable("event", event);
        args.putSerializable("updateScore", updateScore);
        args.putSerializable("last_event",lastEventTime);
        args.putSerializable("last_event_period", lastEventPeriod);
        PeriodSelectionFragment fragment = new PeriodSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A callback object for the loader to create a final score/update the status. The results are
     * returned through these callbacks.
     */
    private final LoaderManager.LoaderCallbacks<ScoreResponse> mCreateFinalScoreLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<ScoreResponse>() {

                // Builds a request that carries only selectedStatus and is addressed to the
                // current fixture's id.
                @Override
                public Loader<ScoreResponse> onCreateLoader(int id, Bundle args) {
                    UpdateScoreRequest request = new UpdateScoreRequest();
                    request.status = selectedStatus;
                    return new UpdateFinalScoreLoader(getContext(), fixture.id, request);
                }

                @Override
                public void onLoadFinished(Loader<ScoreResponse> loader, ScoreResponse data) {
                    // The loader is destroyed after each result, so a later request under the same
                    // id creates a fresh loader instead of delivering this result again.
                    getLoaderManager().destroyLoader(FINAL_SCORE_LOADER_ID);

                    CommsLoader commsLoader = (CommsLoader) loader;
                    // On failure the server's error text is shown in a toast and the user stays on
                    // this screen.
                    if (commsLoader.hasErrorCode()) {
                        commsLoader.lastErrorType();
                        ToastUtils.INSTANCE.showLongToast(getContext(), 
                            "Unable to create match event: " + commsLoader.lastErrorString());
                    } else {
                        // All we need to do is go back.
                        goToPreviousFragmentFromLoader();
                    }
                }

                @Override
                public void onLoaderReset(Loader<ScoreResponse> loader) {
                }
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_period_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (RecyclerView) view.findViewById(R.id.list_view);

        List<Object> items = new ArrayList<>();
        boolean headerAdded = false;

        // Arguments may lack a fixture, and both list branches and the click handling dereference
        // it.
        if (fixture == null) {
            //IF we don't have a fixture no point moving along.
            super.onBackPressed();
            return;
        }

        if (fromUpdateScore) {
            if (fixture.statuses != null) {
                for (int i=0, len=fixture.statuses.size(); i<len; i++) {
                    Fixture.FixtureStatus status = fixture.statuses.get(i);

                    // A header labelled "other" goes before the first status whose code is one
                    // character long. Codes FT, E1, P, C give FT, E1, header, P, C, and later
                    // one-character codes get no further header.
                    if (!headerAdded && status.status.length() == 1) {
                        items.add(new PeriodSelectionAdapter.HeaderViewModel(getString(R.string.other)));
                        headerAdded = true;
                    }

                    // Each row keeps i, its index in fixture.statuses, rather than its adapter
                    // position, so the header does not shift it.
                    items.add(new PeriodSelectionAdapter.PeriodViewModel(status, i));
                }
            }
        } else {
            if (fixture.periods != null) {
                for (int i = 0, length = fixture.periods.size(); i < length; i++) {
                    Period period = fixture.periods.get(i);

                    HashMap<String, String> map = new HashMap<>();
                    map.put("text", period.name);

                    items.add(new PeriodSelectionAdapter.PeriodViewModel(period, i));
                }
            }
        }

        adapter = new PeriodSelectionAdapter(getContext());

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);

        adapter.addAll(items);

        // onPeriodSelected uses the clicked position directly as an index into fixture.statuses or
        // fixture.periods.
        adapter.setOnItemClickListener(this::onPeriodSelected);


        if(fromUpdateScore){
            MixPanelHelper.trackEvent(getActivity(), R.string.mpsv_score_update_status);
        } else {
            MixPanelHelper.trackEvent(getActivity(), R.string.mpsv_statistic_period);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().getSerializable("fixture") != null) {
                fixture = (Fixture) getArguments().getSerializable("fixture");
            }
            if (getArguments().getSerializable("event") != null) {
                event = (DraftTimelineEvent) getArguments().getSerializable("event");
            }
            // Absent keys leave the field defaults in place: lastEventTime stays null and
            // lastEventPeriod stays -1.
            if(getArguments().keySet().contains("last_event")) {
                lastEventTime = getArguments().getString("last_event");
            }
            if(getArguments().keySet().contains("last_event_period")) {
                lastEventPeriod = getArguments().getInt("last_event_period");
            }
            // A missing key gives false, which selects the add-event period list.
            fromUpdateScore = getArguments().getBoolean("updateScore");
        } else {
            Log.e("PeriodSelectionFragment", "Can't create this fragment without a fixture argument");
        }
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.whats_match_status;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    private void onPeriodSelected(int position){

        // The draft event records the chosen index before navigation, because both following
        // screens receive this same event object.
        event.period.set(position);

        if(fromUpdateScore) {
            onPeriodSelectedUpdateScore(fixture.statuses.get(position).name, fixture.statuses.get(position).status);
        } else {
            onPeriodSelectedAddEvent(fixture.periods.get(position).name);
        }

    }

    private void onPeriodSelectedAddEvent(String title) {

        // Choosing a period other than the last event's period resets the suggested time to 00:00.
        // With the default -1 this always resets unless getIdFromName itself returns -1.
        if (Period.getIdFromName(fixture.periods, title) != lastEventPeriod) {
            lastEventTime = "00:00";
        }

        // Time selection is used when the fixture status test passes or the event needs a time.
        // Otherwise the event goes straight to score update, seeded with the fixture's current
        // scores.
        if (fixture.isStatusFT_C_P_A()) {
            goToTimeSelection(title);
        } else if (event.requiresTime) {
            goToTimeSelection(title);
        } else {
            SuggestedScore score = new SuggestedScore();
            score.homeScore = fixture.homeScore;
            score.awayScore = fixture.awayScore;
            goToUpdateScore(score);
        }
    }

    private void onPeriodSelectedUpdateScore(final String title, final String status) {

        // The status code becomes the event type, so the next screen receives the status change
        // being recorded.
        event.eventType.set(status);

        SuggestedScore score = new SuggestedScore();

        // A status that names a period needs a time, so it goes to time selection. The score built
        // here is not passed on in this branch.
        if (Fixture.isStatusStringAPeriod(status)) {
            score.homeScore = fixture.homeScore;
            score.awayScore = fixture.awayScore;

            goToTimeSelection(title);
        } else {
            // Non-period statuses overwrite the fixture's status description with the chosen title
            // before the fixture is handed on.
            fixture.statusDescription = title;

            // For P and C the status code itself is used as both scores, so P gives P and P.
            if (status.equals("P") || status.equals("C")) {
                score.homeScore = status;
                score.awayScore = status;
            } else if (status.equals("A")) {
                // When status A is chosen and both scores are empty, both start at 0, and this is
                // written into the fixture itself. If only one side is empty, neither score is
                // changed.
                if (TextUtils.isEmpty(fixture.homeScore) && TextUtils.isEmpty(fixture.awayScore)) {
                    fixture.awayScore = "0";
                    fixture.homeScore = "0";
                }
                score.homeScore = fixture.homeScore;
                score.awayScore = fixture.awayScore;
            } else if (status.equals("E1") || status.equals("FT")) {
                score.homeScore = fixture.homeScore;
                score.awayScore = fixture.awayScore;
            }

            // Any other code leaves the scores unset but still carries the status.
            score.status = status;

            goToUpdateScore(score);
        }
    }

    private void goToUpdateScore(SuggestedScore score) {
        switchFragment(UpdateScoreFragment.newInstance(fixture, event, score), "EVENT");
    }

    private void goToTimeSelection(String periodDisplayString) {
        switchFragment(TimeSelectionFragment.newInstance(fixture, event, fromUpdateScore,
                periodDisplayString, lastEventTime), "EVENT");
    }

    @Override
    public BaseFragment getParent() {
        return this;
    }
}
