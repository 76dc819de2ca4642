/*
 * Lets the user pick a match time in minutes and seconds for a draft timeline event, then moves on
 * to the team or score step. The lowest minute and the starting selection come from the fixture's
 * period durations and from the last event time passed in the arguments. Pressing the button
 * writes the chosen time into the event. It then opens UpdateScoreFragment in score-update mode,
 * and ChooseTeamFragment otherwise.
 */
package com.telmerio.features.matchCentre.scoring;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telmerio.components.TimePickerNumberPicker;
import com.telmerio.features.matchCentre.EventBaseFragment;
import com.telmerio.features.matchCentre.statistics.DraftTimelineEvent;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Period;
import com.telmerio.network.response.models.SuggestedScore;
import com.telmerio.services.analytics.MixPanelHelper;

public class TimeSelectionFragment extends EventBaseFragment {

    private final int minSeconds = 0;
    /**
     * Lowest selectable minute: the start minute of the period named by status, or 0.
     */
    private int minMinutes = 0;
    private int selectedSeconds = 0;
    private int selectedMinutes = 0;

    private TimePickerNumberPicker npMin;
    private TimePickerNumberPicker npSec;

    private Button button;
    private DraftTimelineEvent event;
    private Fixture fixture;


    private View view;
    //navigate back to update score
    private boolean fromUpdateScore = false;
    private String status;
    private String lastEventTime;

    @Override
    public BaseFragment getParent() {
        return this;
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    /**
     * Stores all arguments under literal keys that onCreateView reads back.
     */
    public static BaseFragment newInstance(Fixture fixture, DraftTimelineEvent event, boolean fromUpdateScore, String status, String evTime) {
        TimeSelectionFragment fragment = new TimeSelectionFragment();

        Bundle args = new Bundle();

        args.putSerializable("fixture", fixture);
        args.putSerializable("event", event);
        args.putBoolean("updateScore", fromUpdateScore);
        args.putString("status", status);
        args.putString("last_event", evTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }

        if (getArguments() != null) {
            fixture = (Fixture) getArguments().getSerializable("fixture");
            event = (DraftTimelineEvent) getArguments().getSerializable("event");
            fromUpdateScore = getArguments().getBoolean("updateScore");
            status = getArguments().getString("status");
            lastEventTime = getArguments().getString("last_event");
        }

        view = inflater.inflate(R.layout.fragment_time_selection, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        button = (Button) view.findViewById(R.id.button);

        button.setOnClickListener(v -> {
            // seconds holds total match seconds, so 12 minutes 5 seconds gives 725; the time text
            // is built without padding, giving "12:5".
            event.seconds = (npMin.getValue() * 60) + npSec.getValue();
            event.time.set(npMin.getValue() + ":" + npSec.getValue());

            if (fromUpdateScore) {
                SuggestedScore score = new SuggestedScore();
                score.homeScore = fixture.homeScore;
                score.awayScore = fixture.awayScore;

                // The suggested score starts from the fixture's current score, and its status is
                // the event's type value.
                score.status = event.eventType.get();
                switchFragment(UpdateScoreFragment.newInstance(fixture, event, score), "EVENT");

            } else {
                switchFragment(ChooseTeamFragment.newInstance(fixture, event), "EVENT");
            }
        });

        // A previous event time other than "00:00" seeds the selection only when adding an event;
        // score updates start at the period's first minute with zero seconds.
        if (!TextUtils.isEmpty(lastEventTime) && !lastEventTime.equals("00:00") && !fromUpdateScore) {
            minMinutes = getMinutesFromStatus(status);

            // minMinutes is worked out before status is reused to hold the last event time. The
            // time must split on a colon into exactly two parts, otherwise the selection stays at
            // 0 minutes 0 seconds.
            status = lastEventTime;
            String[] spl = status.split(":");
            if (spl.length == 2) {
                selectedMinutes = Integer.valueOf(spl[0]);
                selectedSeconds = Integer.valueOf(spl[1]);
            }

        } else {
            minMinutes = getMinutesFromStatus(status);
            selectedMinutes = minMinutes;
            selectedSeconds = 0;
        }
        // init needs minMinutes and the selected values set first, plus the view field set in
        // onCreateView.
        init();

        if (fromUpdateScore)
            MixPanelHelper.trackEvent(getActivity(), R.string.mpsv_score_update_time);
        else
            MixPanelHelper.trackEvent(getActivity(), R.string.mpsv_statistic_time);
    }

    @Override
    public int getTitleRes() {
        return R.string.what_time;
    }

    private void init() {

        npMin = (TimePickerNumberPicker) view.findViewById(R.id.numberPicker1);
        npMin.setFormatter(value -> String.format("%02d", value));
        npMin.setSelectorColor(android.R.color.transparent);
        npMin.setMinValue(minMinutes);
        // Minutes run from the period start up to 200 and seconds from 0 to 59, each shown with
        // two digits.
        npMin.setMaxValue(200);
        npMin.setValue(selectedMinutes);

        npSec = (TimePickerNumberPicker) view.findViewById(R.id.numberPicker2);
        npSec.setFormatter(value -> String.format("%02d", value));
        npSec.setSelectorColor(android.R.color.transparent);
        npSec.setMinValue(0);
        npSec.setMaxValue(59);
        npSec.setValue(selectedSeconds);

    }


    /**
     * Adds up the durations of the periods before the one named status and divides by 60. With
     * durations 2700 and 2700, the second period's name gives 2700 / 60 = 45 minutes. A status
     * that matches no period name gives 0.
     */
    private int getMinutesFromStatus(String status) {
        int minutes = 0;

        int min = 0;
        boolean found = false;
        for (Period p : fixture.periods) {

            if (p.name.equals(status)) {
                found = true;
                break;
            }

            min += p.duration;

        }

        if (found) {
            minutes = min / 60;
        }


        return minutes;
    }
}
