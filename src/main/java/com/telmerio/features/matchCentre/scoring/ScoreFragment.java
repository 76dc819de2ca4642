/*
 * Shows a match's score header and its event timeline in one list, and sends row taps to screens
 * that add, edit or rescore events. On each resume it runs two loaders: one refreshes the
 * fixture's score and status, and one fetches the timeline. Each loader destroys itself when it
 * finishes, so the next resume builds it afresh. The timeline result is flattened into header and
 * event rows for the adapter. The flat event list and the latest event are kept to seed the
 * editing screens. Clearing the final score runs a third loader and then repeats the resume
 * reloads.
 */
package com.telmerio.features.matchCentre.scoring;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.CommsEngine;
import com.telmerio.components.WrapContentLinearLayoutManager;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.DeleteFinalScoreLoader;
import com.telmerio.features.loaders.FixtureLoader;
import com.telmerio.features.loaders.MatchTimelineLoader;
import com.telmerio.features.matchCentre.periods.PeriodSelectionFragment;
import com.telmerio.features.matchCentre.statistics.DraftTimelineEvent;
import com.telmerio.features.matchCentre.statistics.EditTimelineEventFragment;
import com.telmerio.features.matchCentre.statistics.TimelineEventTypeFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.TimelineResponse;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ScoreFragment extends BaseFragment {

    /**
     * Argument keys; newInstance and onCreateView store and read the fixture under the literal
     * "fixture", the same value as ARG_FIXTURE.
     */
    public static final String ARG_FIXTURE = "fixture";
    public static final String ARG_EVENT = "event";
    public static final String ARG_UPDATE_SCORE = "updateScore";
    public static final String ARG_STATUS = "status";
    public static final String ARG_LAST_EVENT_TIME = "last_event";
    public static final String ARG_LAST_EVENT_PERIOD = "last_event_period";
    private static final String LOG_TAG = "ScoreFragment";
    /**
     * Loader ids must stay distinct within this fragment's LoaderManager, because initLoader,
     * restartLoader and destroyLoader all look loaders up by id.
     */
    private static final int FIXTURE_LOADER = 123;
    private static final int EVENTS_LOADER = 125;
    private static final int FINAL_SCORE_DELETE_LOADER_ID = 3257;
    /**
     * Set to this in onCreateView; the opposing-team checks read the fixture's home name and
     * homeAway value through it.
     */
    public ScoreFragment scoreFragment;
    /**
     * Comes from the arguments and is then updated in place by the fixture loader, so the score
     * header and later navigation use the refreshed score and status.
     */
    public Fixture fixture;
    private ScoreEventsGroupsAdapter adapter;
    /**
     * Flat list of every award and period event from the last timeline load, in display order; it
     * is passed whole to the edit screen.
     */
    private List<TimelineResponse.TimelineEvent> events;
    /**
     * Latest event reported by the last timeline load that had events; it supplies the default
     * time and period for new events. While it is null the defaults are "00:00" and -1, and a
     * later load with no events leaves it unchanged.
     */
    private TimelineResponse.TimelineEvent lastEvent;

    private RecyclerView listView;
    private View view;
    private ScoreFragmentEventsViewModel eventsVM;
    private Loader<TimelineResponse> mEventsLoader;
    private Loader<Fixture> mFixtureLoader;

    /**
     * Create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment ScoreFragment.
     */
    public static ScoreFragment newInstance(Fixture fixture) {
        ScoreFragment fragment = new ScoreFragment();
        Bundle args = new Bundle();
        args.putSerializable("fixture", fixture);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(LOG_TAG, "onCreateView");

        scoreFragment = this;

        // With no container there is nothing to attach to, so the fixture is not read and no view
        // is made; Android then does not call onViewCreated.
        if (container == null) {
            return null;
        }

        if (getArguments() != null) {
            fixture = (Fixture) getArguments().getSerializable("fixture");
        }

        view = inflater.inflate(R.layout.fragment_score, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (RecyclerView) view.findViewById(R.id.score_events_list);

        // The adapter must exist before setScoreTextViews inserts the score header into it.
        initEventList();
        setScoreTextViews();
        // Lets onCreateOptionsMenu add the score menu to the toolbar.
        setHasOptionsMenu(true);

        MixPanelHelper.trackEvent(getActivity(), R.string.mpsv_score_and_events);
    }

    /**
     * Turns the timeline response into adapter rows: an optional Awards section comes first, then
     * each period header followed by that period's events.
     */
    private final LoaderManager.LoaderCallbacks<TimelineResponse> mEventsLoaderCallbacks = new LoaderManager.LoaderCallbacks<TimelineResponse>() {
        @Override
        public Loader<TimelineResponse> onCreateLoader(int id, Bundle args) {
            Log.v(LOG_TAG, "mEventsLoaderCallbacks onCreateLoader");
            // Reads the fixture ids only when the loader is created; fixture is non-null here
            // because loadEvents starts the loader only in that case.
            return new MatchTimelineLoader(getContext(), fixture.teamID, fixture.id);
        }

        @Override
        public void onLoadFinished(final Loader<TimelineResponse> loader, TimelineResponse matchTimelineResponse) {
            Log.v(LOG_TAG, "mEventsLoaderCallbacks onLoadFinished");

            // Destroying the loader by id makes the next loadEvents call create a new loader
            // through initLoader instead of getting back this finished one.
            getLoaderManager().destroyLoader(EVENTS_LOADER);
            CommsLoader<TimelineResponse> ldr = (CommsLoader<TimelineResponse>) loader;
            if (ldr.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch match events: " + ldr.lastErrorString());
                return;
            }

            // The collections are rebuilt from scratch on every load, so repeated resumes do not
            // duplicate rows.
            events = new ArrayList<>();
            eventsVM = new ScoreFragmentEventsViewModel();
            ArrayList<ListItem> items = new ArrayList<>();

            //add awards as period
            if (null != matchTimelineResponse.awards && matchTimelineResponse.awards.size() > 0) {
                // Awards have no period of their own, so a new period object named Awards supplies
                // their section header.
                TimelineResponse awardsPeriod = new TimelineResponse();
                TimelineResponse.TimelinePeriod award = awardsPeriod.newPeriod();
                award.name = "Awards";
                items.add(new ScoreEventsGroupsAdapter.HeaderViewModel(award));

                for (TimelineResponse.TimelineEvent timelineEvent : matchTimelineResponse.awards) {
                    eventsVM.addEvent(timelineEvent.eventTypeId, timelineEvent.eventType.name, award.name, timelineEvent);
                    events.add(timelineEvent);
                    // Event type ids 4 and 30 are the ones flagged as goals. Award rows pass true
                    // for the first, second and fifth flags; period rows pass false for the fifth.
                    boolean isGoal = timelineEvent.eventTypeId == 4 || timelineEvent.eventTypeId == 30;
                    items.add(new ScoreEventsGroupsAdapter.EventViewModel(timelineEvent, true, true, isGoal, true));
                }

            }

            // first stays true only until the first period event is added, so at most one period
            // row gets it.
            boolean first = true;
            int patched_periodIndex = 0;
            for (TimelineResponse.TimelinePeriod period : matchTimelineResponse.periods) {
                int index = 0;
                patched_periodIndex++;
                items.add(new ScoreEventsGroupsAdapter.HeaderViewModel(period));
                for (TimelineResponse.TimelineEvent timelineEvent : period.events) {
                    eventsVM.addEvent(timelineEvent.eventTypeId, timelineEvent.eventType.name, period.name, timelineEvent);
                    events.add(timelineEvent);
                    boolean isGoal = timelineEvent.eventTypeId == 4 || timelineEvent.eventTypeId == 30;
                    index++;
                    // last needs both the final period and that period's final event. With periods
                    // holding 2 and 3 events, only the third event of the second period gets true;
                    // if the final period holds no events, no row gets true.
                    boolean last = patched_periodIndex == matchTimelineResponse.periods.size() && index == period.events.size();
                    Log.v(LOG_TAG, "index: " + index + " last: " + last);
                    items.add(new ScoreEventsGroupsAdapter.EventViewModel(timelineEvent, first, last, isGoal, false));
                    first = false;
                }
            }

            // Rows are rebuilt after the retained header. The add-event row always comes next; the
            // timeline rows follow only when at least one event exists, so periods without events
            // show no headers either.
            adapter.clearExceptHeader();
            adapter.add(new ScoreEventsGroupsAdapter.AddEvent());
            if (events.size() != 0) {
                lastEvent = matchTimelineResponse.getLatestEvent();
                adapter.addAll(items);
                listView.setVisibility(View.VISIBLE);
            }
            
            // A count of two means only the two leading rows are present, so the empty-state row
            // is appended.
            if (adapter.getItemCount() == 2) {
                adapter.add(new ScoreEventsGroupsAdapter.Empty());
            }
        }

        @Override
        public void onLoaderReset(Loader<TimelineResponse> loader) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Both fetches run on every resume, including the call made after a score is cleared, so
        // coming back from an edit screen shows fresh data.
        loadFixture();
        loadEvents();
    }

    @Override
    public int getTitleRes() {
        return R.string.score_title;
    }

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


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.score_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_match_event_settings) {
            Intent intent = new Intent(getActivity(), MatchEventSettingsActivity.class);
            // The settings screen gets the current club's id from CommsEngine, not any value from
            // this fixture.
            intent.putExtra("clubId", CommsEngine.getInstance(getActivity()).getClubAPI().getCurrentClub().clubId);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * Returns true when teamName differs from homeName, and the reverse when homeAway equals "a".
     * With homeName Reds, team Blues gives true for "h" and false for "a"; team Reds gives the
     * opposite.
     */
    public boolean isChildOpposingTeam(String teamName, String homeName, String homeAway) {
        boolean b = !teamName.equals(homeName);
        boolean isOpposingTeam = homeAway.equals("a") ? !b : b;

        return isOpposingTeam;
    }

    public void onStatistics(TimelineResponse.TimelineEvent event, boolean isOpposingTeam) {

        Log.i(LOG_TAG, "onStatistics: id: " + event.eventId + " isOpposingTeam: " + isOpposingTeam);
        // The opposing-team check is recomputed here to choose between oppEventId and eventId,
        // while the caller's flag is passed on unchanged. The shown click handler takes both from
        // the same call.
        boolean oppTeam = isChildOpposingTeam(event.teamName, scoreFragment.fixture.homeName, scoreFragment.fixture.homeAway);
        switchFragment(
                EditTimelineEventFragment.newInstance(
                        fixture.id,
                        fixture.teamID,
                        oppTeam ? event.oppEventId : event.eventId,
                        -1,
                        null,
                        isOpposingTeam,
                        lastEvent,
                        events,
                        event.videos

                )
        );
    }

    /**
     * Opens period selection marked as a score update, seeded with the latest event's time and
     * period, or "00:00" and -1 when none is known.
     */
    public void onUpdateScore() {
        switchFragment(PeriodSelectionFragment.newInstance(
                fixture,
                new DraftTimelineEvent(),
                true,
                lastEvent != null ? lastEvent.time : "00:00",
                lastEvent != null ? lastEvent.period : -1
        ), "EVENT");
    }

    private void onClearScore() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs only after the user confirms. restartLoader replaces any earlier delete
                // loader with this id, and forceLoad starts the request.
                Loader<BaseResponse> loader = (Loader<BaseResponse>) getLoaderManager().restartLoader(FINAL_SCORE_DELETE_LOADER_ID, null, mDeleteFinalScoreLoaderCallbacks);
                if (loader != null) {
                    loader.forceLoad();
                }
            }
        };
        // The negative button has no listener, so choosing it only dismisses the dialog.
        builder.setTitle(R.string.confirm_clear_score_dialog).setPositiveButton(R.string.clear_score, listener).setNegativeButton(R.string.no_go_back, null);

        builder.show();
    }

    /**
     * Helper method to fetch latest fixture
     */
    private void loadFixture() {
        Log.v(LOG_TAG, "loadFixture");
        // Skipped when no fixture came in the arguments, because the loader needs its team and
        // fixture ids.
        if (fixture != null) {
            mFixtureLoader = getLoaderManager().initLoader(FIXTURE_LOADER, null, mFixtureLoaderCallbacks);
            // forceLoad starts a fetch on every call, so each resume refreshes the fixture.
            mFixtureLoader.forceLoad();
        }
    }

    private final LoaderManager.LoaderCallbacks<Fixture> mFixtureLoaderCallbacks = new LoaderManager.LoaderCallbacks<Fixture>() {

        @Override
        public Loader<Fixture> onCreateLoader(int id, Bundle args) {
            Log.v(LOG_TAG, "mFixtureLoaderCallbacks onCreateLoader");
            return new FixtureLoader(getContext(), fixture.teamID, fixture.id);
        }

        @Override
        public void onLoadFinished(final Loader<Fixture> loader, Fixture f) {

            getLoaderManager().destroyLoader(FIXTURE_LOADER);

            CommsLoader<Fixture> ldr = (CommsLoader<Fixture>) loader;
            if (ldr.hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch fixture: " + ldr.lastErrorString());
                return;
            }

            // Only score, status, periods and description are copied onto the existing fixture, so
            // other fields from the arguments keep their values.
            fixture.homeScore = f.homeScore;
            fixture.awayScore = f.awayScore;
            fixture.status = f.status;
            fixture.periods = f.periods;
            fixture.statusDescription = f.statusDescription;

            // Statuses come from the server only when the current list is null or empty; an
            // existing list is kept.
            if (fixture.statuses == null || fixture.statuses.size() == 0) {
                fixture.statuses = f.statuses;
            }

            // Rebuilds the score header row from the updated fixture.
            setScoreTextViews();
        }

        @Override
        public void onLoaderReset(Loader<Fixture> loader) {

        }
    };

    private final LoaderManager.LoaderCallbacks<BaseResponse> mDeleteFinalScoreLoaderCallbacks = new LoaderManager.LoaderCallbacks<BaseResponse>() {

        @Override
        public Loader<BaseResponse> onCreateLoader(int id, Bundle args) {
            return new DeleteFinalScoreLoader(getContext(), fixture.id);
        }

        @Override
        public void onLoadFinished(final Loader<BaseResponse> loader, BaseResponse response) {

            getLoaderManager().destroyLoader(FINAL_SCORE_DELETE_LOADER_ID);

            // The error check applies only when the loader is a CommsLoader; for any other loader
            // type the load counts as a success.
            if (loader instanceof CommsLoader && ((CommsLoader<BaseResponse>) loader).hasErrorCode()) {
                ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to clear score: " + ((CommsLoader<BaseResponse>) loader).lastErrorString());
                return;
            }

            // Calling onResume reloads both the fixture and the timeline.
            onResume();

        }

        @Override
        public void onLoaderReset(Loader<BaseResponse> loader) {

        }
    };

    private void loadEvents() {
        Log.v(LOG_TAG, "loadEvents");
        if (fixture != null) {
            mEventsLoader = getLoaderManager().initLoader(EVENTS_LOADER, null, mEventsLoaderCallbacks);
            mEventsLoader.forceLoad();
        }
    }

    /**
     * Connects the adapter's row callbacks to navigation. This method creates the adapter, so it
     * must run before any other code touches adapter.
     */
    private void initEventList() {
        listView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new ScoreEventsGroupsAdapter(getActivity());
        adapter.setOnEventClickListener(new ScoreEventsGroupsAdapter.OnEventClickListener() {
            @Override
            public void onEventClick(TimelineResponse.TimelineEvent event) {
                // Events whose player name equals TimelineResponse.NONE are not opened for
                // editing.
                if (!event.playerName.equals(TimelineResponse.NONE)) {
                    //check if this event is from opposing team or not
                    boolean isOpp = isChildOpposingTeam(event.teamName, scoreFragment.fixture.homeName, scoreFragment.fixture.homeAway);
                    onStatistics(event, isOpp);
                }
            }

            @Override
            public void onAddEvent() {
                // Adding an event starts with event type selection; like onUpdateScore, it
                // defaults the time and period from the latest event.
                switchFragment(
                        TimelineEventTypeFragment.newInstance(
                                fixture,
                                lastEvent != null ? lastEvent.time : "00:00",
                                lastEvent != null ? lastEvent.period : -1
                        ), "EVENT"
                );
            }

            @Override
            public void onChangeScoreClick() {
                onUpdateScore();
            }

            @Override
            public void onClearScoreClick() {
                onClearScore();
            }
        });
        listView.setAdapter(adapter);
    }

    /**
     * Keeps a single score header at position zero: an existing header there is replaced,
     * otherwise a new one is inserted ahead of the other rows.
     */
    private void setScoreTextViews() {

        ScoreEventsGroupsAdapter.ScoreHeaderViewModel m = new ScoreEventsGroupsAdapter.ScoreHeaderViewModel(fixture, true);
        if (adapter.getItemCount() > 0 && adapter.getItemAtPosition(0) instanceof ScoreEventsGroupsAdapter.ScoreHeaderViewModel) {
            adapter.replaceAt(0, m);
        } else {
            adapter.addItemAt(0, m);
        }


    }

    /**
     * Groups events by period name. The first event seen for a period creates a group that takes
     * that event's type name and id; later events of the same period are appended to that group.
     */
    public class ScoreFragmentEventsViewModel {

        private final String LOG_TAG = ScoreFragmentEventsViewModel.class.getSimpleName();

        public static final String OTHER = "Other";
        public ArrayList<ScoreFragmentEventViewModel> eventsViewModel;

        public ScoreFragmentEventsViewModel() {
            eventsViewModel = new ArrayList<ScoreFragmentEventViewModel>();
        }

        private void initEventsList() {
            if (eventsViewModel == null)
                eventsViewModel = new ArrayList<>();
        }

        /**
         * A null timelineEvent still creates the group for a new period, but no event is added to
         * it.
         */
        public void addEvent(int eventId, String eventName, String periodName, TimelineResponse.TimelineEvent timelineEvent) {
            initEventsList();

            ScoreFragmentEventViewModel eventOfPeriod = isPeriodOfNameExists(periodName);
            if (null != eventOfPeriod) {
                Log.v(LOG_TAG, "event of period " + periodName + " already exists, we add the event to existing object");
                if (timelineEvent != null)
                    eventOfPeriod.events.add(timelineEvent);

            } else {
                Log.v(LOG_TAG, "event of period " + eventName + " doesn't exists, we create a new event group and add the event.");

                ScoreFragmentEventViewModel eventViewModel = new ScoreFragmentEventViewModel();
                eventViewModel.name = eventName;
                eventViewModel.periodName = periodName;
                eventViewModel.id = eventId;
                eventViewModel.events = new ArrayList<>();
                if (timelineEvent != null) {
                    // Only the event that opens a group has a zero eventId replaced by its
                    // oppEventId. This changes the shared event object, which also sits in the
                    // fragment's events list.
                    if (timelineEvent.eventId == 0) timelineEvent.eventId = timelineEvent.oppEventId;
                    eventViewModel.events.add(timelineEvent);
                }
                eventsViewModel.add(eventViewModel);
            }

        }

        /**
         * Scans the whole list and returns the last group whose period name matches, or null;
         * groups with a null period name never match.
         */
        private ScoreFragmentEventViewModel isPeriodOfNameExists(String periodName) {
            ScoreFragmentEventViewModel eventViewModel = null;
            for (ScoreFragmentEventViewModel event : eventsViewModel) {
                if (null != event.periodName) {
                    if (event.periodName.equals(periodName)) {
                        eventViewModel = event;
                    }
                }
            }
            return eventViewModel;
        }

        /**
         * Appends to the group that getOtherEventsGroup finds by the exact name Other.
         */
        public void addToOtherEvents(TimelineResponse.TimelineEvent timelineEvent) {
            ScoreFragmentEventViewModel other = getOtherEventsGroup();
            other.events.add(timelineEvent);
        }

        /**
         * Returns the first group whose name equals Other, or null when there is none.
         */
        private ScoreFragmentEventViewModel getOtherEventsGroup() {
            for (ScoreFragmentEventViewModel event : eventsViewModel) {
                if (event.name.equals(OTHER)) return event;
            }

            return null;
        }
    }

    /**
     * One period's group: the events it holds, the type name and id copied from its first event,
     * and the period name used for lookup.
     */
    public class ScoreFragmentEventViewModel {
        public ArrayList<TimelineResponse.TimelineEvent> events;
        public String name;
        public int id;
        public String periodName;
    }
}
