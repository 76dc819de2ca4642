/*
 * Shows the sport's event types, grouped under headers, as a list to pick from while adding or
 * editing a timeline event. onCreate chooses the mode from its arguments: an event id loads an
 * existing draft for editing, while a fixture starts a new draft for adding. onViewCreated
 * flattens the current sport info into a header-then-types list for the adapter, and the inner
 * ViewModel is the adapter's selection listener. When a type is picked, the ViewModel copies it
 * onto the shared draft, then either returns to the previous screen (edit) or moves on to period
 * or team selection (add).
 */
package com.telmerio.features.matchCentre.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.CommsEngine;
import com.telmerio.features.matchCentre.EventBaseFragment;
import com.telmerio.features.matchCentre.periods.PeriodSelectionFragment;
import com.telmerio.features.matchCentre.scoring.ChooseTeamFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.EventType;
import com.telmerio.network.response.models.EventTypeGroup;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.SportInfoResponse;
import com.telmerio.services.analytics.MixPanelHelper;

import java.util.ArrayList;
import java.util.List;

public class TimelineEventTypeFragment extends EventBaseFragment {

    private static final String ARG_EVENT_ID = "event-id";
    private static final String ARG_FIXTURE = "fixture";

    /**
     * The draft being built or edited; in add mode it is handed on to the next fragment, which
     * keeps filling it in.
     */
    private DraftTimelineEvent event;
    /**
     * Set only in add mode; whether it is null decides both the skip button's visibility and where
     * a selection navigates.
     */
    private Fixture fixture;
    private TimelineEventTypeRecyclerViewAdapter adapter;
    private Button skipAddingAnEvent;
    /**
     * Passed through unchanged to PeriodSelectionFragment; stays null, and the period stays 0,
     * when the arguments lack them.
     */
    private String lastEventTime;
    private int lastEventPeriod;

    public TimelineEventTypeFragment() {
    }

    /**
     * Edit-mode factory: only the draft id is stored, so the draft must still be retrievable
     * through DraftTimelineEvent when onCreate runs.
     */
    public static TimelineEventTypeFragment newInstance(int eventId) {
        TimelineEventTypeFragment fragment = new TimelineEventTypeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_EVENT_ID, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Add-mode factory; the literal keys used here must match the ones onCreate reads back.
     */
    public static TimelineEventTypeFragment newInstance(Fixture fixture, String lastEventTime, int lastEventPeriod) {
        TimelineEventTypeFragment fragment = new TimelineEventTypeFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FIXTURE, fixture);
        args.putString("last_event", lastEventTime);
        args.putInt("last_event_period", lastEventPeriod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The event id is checked first, so if both keys were present the fixture would be
            // ignored and the screen would stay in edit mode.
            if (getArguments().keySet().contains(ARG_EVENT_ID)) {
                event = DraftTimelineEvent.retrieveDraft(getArguments().getInt(ARG_EVENT_ID));
            } else if (getArguments().keySet().contains(ARG_FIXTURE)) {
                fixture = (Fixture) getArguments().getSerializable(ARG_FIXTURE);
                event = new DraftTimelineEvent();
            }
            if (getArguments().keySet().contains("last_event")) {
                lastEventTime = getArguments().getString("last_event");
            }
            if (getArguments().keySet().contains("last_event_period")) {
                lastEventPeriod = getArguments().getInt("last_event_period");
            }
        } else {
            // With no arguments a blank draft is used and fixture stays null, so picking a type
            // takes the edit path and simply goes back.
            event = new DraftTimelineEvent();
        }
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_match_centre;
    }

    @Override
    public int getTitleRes() {
        return R.string.what_happened;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_timeline_event_type, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The draft's current type id is passed so the adapter can mark the type already chosen;
        // event must be non-null by this point.
        adapter = new TimelineEventTypeRecyclerViewAdapter(new ViewModel(), event.eventTypeId.get());
        // add items in with headers
        SportInfoResponse sportInfoResponse = CommsEngine.getInstance(getContext()).getClubAPI().getCurrentSportInfo();
        List<Object> items = new ArrayList<>();
        // Example: groups A (types a1, a2) and B (type b1) become [A, a1, a2, B, b1], and the
        // adapter tells headers from types by class. Missing sport info or groups leave the list
        // empty.
        if (sportInfoResponse != null && sportInfoResponse.eventTypeGroups != null) {
            for (EventTypeGroup group : sportInfoResponse.eventTypeGroups) {
                items.add(group);
                items.addAll(group.eventTypes);
            }
        }
        adapter.setTimelineEventTypeList(items);
        // The adapter's ids are list positions.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        skipAddingAnEvent = (Button) view.findViewById(R.id.skip_adding_event_button);
        // The skip button is shown only in add mode.
        skipAddingAnEvent.setVisibility(fixture != null ? View.VISIBLE : View.GONE);
        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_statistics_event_type);
    }

    @Override
    public BaseFragment getParent() {
        return this;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    /**
     * Inner so it can write to this fragment's draft and fixture when the adapter reports a tap.
     */
    public class ViewModel implements TimelineEventTypeRecyclerViewAdapter.SelectEventListener {

        @Override
        public void onSetEventType(EventType eventType) {
            event.requiresPlayer = eventType.requiresPlayer;
            event.requiresTime = eventType.requiresTime;
            event.canHaveVideo = eventType.canHaveVideo;
            event.eventType.set(eventType.name);
            event.eventTypeId.set(eventType.id);
            event.period.set(event.period.get() + 1);
            // Each points flag is set only when the type awards a positive score, so 0 leaves it
            // false.
            event.setAddPoints((eventType.scorePoints > 0));
            event.setAddPointsOpposition((eventType.oppositionPoints > 0));
            // No fixture means edit mode: isTypeEdit marks the change for the screen being
            // returned to, instead of moving forward.
            if (fixture == null) {
                event.isTypeEdit = true;
                goToPreviousFragment();
            } else if (eventType.requiresTime) {
                switchFragment(PeriodSelectionFragment.newInstance(fixture, event, false, lastEventTime, lastEventPeriod), "EVENT");
            } else {
                switchFragment(ChooseTeamFragment.newInstance(fixture, event), "EVENT");
            }
        }

    }
}
