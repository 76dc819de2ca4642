/*
 * Displays a match's score screen as one RecyclerView list of mixed Object items: a score header,
 * period headers, timeline events, a no-events placeholder and an add-event row. getItemViewType
 * maps each item's class to a view type, and onCreateViewHolder and onBindViewHolder both switch
 * on that type. Click listeners are attached when a holder is created and forward to the single
 * onEventClickListener field, which is read at click time, so a listener set later still reaches
 * rows that already exist. clearExceptHeader empties the list but keeps a leading score header
 * row.
 */
package com.telmerio.features.matchCentre.scoring;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.components.BaseRecyclerAdapter;
import com.telmerio.manager.R;
import com.telmerio.manager.databinding.RowEventBinding;
import com.telmerio.manager.databinding.RowScoreEventsHeaderBinding;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.TimelineResponse.TimelineEvent;
import com.telmerio.network.response.models.TimelineResponse.TimelinePeriod;
import com.telmerio.utils.DateTimeUtils;
import com.telmerio.utils.extensions.ContextExtensionsKt;

public class ScoreEventsGroupsAdapter extends BaseRecyclerAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * The values only need to be distinct; getItemViewType returns them and both switches dispatch
     * on them.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_EVENT = 2;
    private static final int TYPE_EMPTY = 3;
    private static final int TYPE_ADD_EVENT = 4;
    private static final int TYPE_SCORE_HEADER = 5;

    private OnEventClickListener onEventClickListener;

    public ScoreEventsGroupsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case TYPE_HEADER:
                holder = createHeaderViewHolder(parent);
                break;
            case TYPE_SCORE_HEADER:
                holder = createScoreHeaderViewHolder(parent);
                break;
            case TYPE_EVENT:
                holder = createEventViewHolder(parent);
                break;
            case TYPE_EMPTY:
                holder = createEmptyViewHolder(parent);
                break;
            case TYPE_ADD_EVENT:
                holder = createAddEventViewHolder(parent);
                break;
        }

        return holder;
    }

    private RecyclerView.ViewHolder createScoreHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        RowScoreEventsHeaderBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.row_score_events_header, parent, false);
        ScoreEventsHeaderViewHolder holder = new ScoreEventsHeaderViewHolder(binding);

        // Both score header buttons read onEventClickListener when tapped rather than when the
        // holder is built, and do nothing while it is null.
        binding.changeScoreButton.setOnClickListener((view -> {
            if (onEventClickListener != null) {
                onEventClickListener.onChangeScoreClick();
            }
        }));

        binding.clearScoreButton.setOnClickListener((view -> {
            if (onEventClickListener != null) {
                onEventClickListener.onClearScoreClick();
            }
        }));

        return holder;
    }

    private RecyclerView.ViewHolder createAddEventViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.row_score_add_event,
                parent, false);
        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {
        };

        // Only the add_event_button inside the row reacts to taps, not the whole row.
        View addEventButton = viewHolder.itemView.findViewById(R.id.add_event_button);
        addEventButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventClickListener != null) {
                    onEventClickListener.onAddEvent();
                }
            }
        });

        return viewHolder;
    }

    private RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.row_score_no_events,
                parent, false);
        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {
        };
        return viewHolder;
    }

    private RecyclerView.ViewHolder createEventViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        RowEventBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.row_event, parent, false);

        // The font is set once per holder, because recycling reuses the same view for later rows.
        Typeface font = ContextExtensionsKt.getMediumFont(getContext());
        binding.timeTv.setTypeface(font);

        EventViewHolder holder = new EventViewHolder(binding);

        // The whole event row is the tap target.
        setEventClickListener(holder);

        return holder;
    }

    private RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.sport_event_group_adapter_header, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * Attached only to event holders, so the item under a tapped row is expected to be an
     * EventViewModel, which is a TimelineEventViewModel.
     */
    private void setEventClickListener(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventClickListener != null) {
                    // The position is read at click time rather than captured at creation, because
                    // a recycled holder shows different items over time.
                    int position = viewHolder.getAdapterPosition();
                    TimelineEvent event = ((TimelineEventViewModel) getItemAtPosition(position)).event;
                    onEventClickListener.onEventClick(event);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty and add-event rows have no case here because their layouts carry no per-item data.
        int type = getItemViewType(position);

        switch (type) {
            case TYPE_HEADER:
                ((HeaderViewHolder) holder).mGroupHeader
                        .setText(((HeaderViewModel) getItemAtPosition(position)).title);
                break;
            case TYPE_EVENT:
                ((EventViewHolder) holder).setViewModel((EventViewModel)
                        getItemAtPosition(position));
                break;
            case TYPE_SCORE_HEADER:
                ((ScoreEventsHeaderViewHolder) holder).setViewModel((ScoreHeaderViewModel)
                        getItemAtPosition(position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's class alone decides its row type, so each item kind added to the list needs a
        // matching branch here and in both switches.
        final Object item = getItemAtPosition(position);

        if (item instanceof HeaderViewModel) {
            return TYPE_HEADER;
        } else if (item instanceof EventViewModel) {
            return TYPE_EVENT;
        } else if (item instanceof Empty) {
            return TYPE_EMPTY;
        } else if (item instanceof AddEvent) {
            return TYPE_ADD_EVENT;
        } else if (item instanceof ScoreHeaderViewModel) {
            return TYPE_SCORE_HEADER;
        } else
            return super.getItemViewType(position);
    }

    public void clearExceptHeader() {

        // If the list is empty or its first row is not a score header, everything is cleared.
        // Otherwise index 0 is kept: with 5 items the call is removeRemoveRange(1, 4), the number
        // of rows after the header.
        if (this.isEmpty() || getItemViewType(0) != TYPE_SCORE_HEADER) {
            clear();
        } else {
            // With only the header present there is nothing left to remove.
            if (getItemCount() > 1) {
                removeRemoveRange(1, getItemCount() - 1);
            }
        }
    }

    public void setOnEventClickListener(OnEventClickListener listener) {
        onEventClickListener = listener;
    }

    @Override
    public void clear() {
        // The size is captured first because getItemCount shrinks as rows are removed. With 3
        // items the loop removes indexes 2, 1 and 0, then sends one notifyItemRangeRemoved(0, 3).
        final int size = getItemCount();
        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                getItems().remove(i);
            }
            notifyItemRangeRemoved(0, size);
        }
    }

    /**
     * ViewHolder that stores a SportEventGroup header
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the text view that onBindViewHolder fills with the HeaderViewModel title.
         */
        final TextView mGroupHeader;

        private HeaderViewHolder(View mainView) {
            super(mainView);
            mGroupHeader = mainView.findViewById(R.id.score_events_header_text_layout);
        }
    }

    /**
     * onAddEvent comes from the add-event button, onChangeScoreClick and onClearScoreClick from
     * the score header buttons, and onEventClick from a tapped event row with that row's
     * TimelineEvent.
     */
    public interface OnEventClickListener {
        void onAddEvent();

        void onChangeScoreClick();

        void onClearScoreClick();

        void onEventClick(TimelineEvent event);
    }

    /**
     * Simple data class for wrapping header data
     */
    public static class HeaderViewModel implements ListItem {
        public final String title;

        /**
         * Uses the period's name as the header text.
         */
        public HeaderViewModel(TimelinePeriod period) {
            this.title = period.name;
        }

        public HeaderViewModel(String title) {
            this.title = title;
        }
    }

    private static class EventViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding is kept so that rebinding a recycled holder only swaps its view model.
         */
        private final RowEventBinding binding;

        private EventViewHolder(RowEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setViewModel(EventViewModel viewModel) {
            binding.setViewModel(viewModel);
        }
    }

    /**
     * Simple data class for wrapping event data
     */
    public static class EventViewModel extends TimelineEventViewModel implements ListItem {

        public final String eventName;
        public final String time;
        public final String imageUrl;
        public final boolean isFirstEvent;
        public final boolean isLastEvent;
        public final String score;
        public final String teamName;
        public final String playerName;

        /**
         * addScore decides whether a score string is built, and isPotm replaces the event time
         * with a fixed symbol.
         */
        public EventViewModel(TimelineEvent event, boolean isFirstEvent,
                boolean isLastEvent, boolean addScore, boolean isPotm) {

            super(event);

            // A missing event type leaves the name as an empty string.
            this.eventName = event.eventType != null ? event.eventType.name : "";

            if (isPotm) {
                this.time = "\u2605";
            } else {
                // A null time shows as "00:00"; otherwise the time is formatted by DateTimeUtils.
                this.time = event.time != null ? DateTimeUtils.eventTimeToScoreViewString(
                        event.time) : "00:00";
            }

            // Only the first video's thumbnail is used, and an empty string when the event has no
            // videos.
            this.imageUrl = !event.videos.isEmpty() ? event.videos.get(0).thumbnail : "";

            this.teamName = event.teamName;
            this.playerName = event.playerName;

            this.isFirstEvent = isFirstEvent;
            this.isLastEvent = isLastEvent;

            // For example, homeScore 2 and awayScore 1 give "2 - 1"; without addScore the score
            // stays null.
            if (addScore) {
                this.score = event.homeScore + " - " + event.awayScore;
            } else {
                score = null;
            }
        }

        /**
         * Joins teamName and playerName with " - ".
         */
        public String getTeamPlayerLabel() {
            return teamName + " - " + playerName;
        }
    }

    /**
     * The fields are public and mutable so that the data binding in row_score_events_header can
     * read them.
     */
    public static class ScoreHeaderViewModel {
        private final static String LOG_TAG = ScoreHeaderViewModel.class.getSimpleName();

        public String date;
        public String homeTeam;
        public String homeTeamScore;
        public String awayTeam;
        public String awayTeamScore;

        public String subTitle;
        public boolean isSubtitleVisible = true;
        public boolean isLiveDotVisible = true;

        public boolean showButtons = false;

        public ScoreHeaderViewModel(Fixture fixture, boolean showButtons) {

            // A null fixture returns at once, leaving every string null, both visibility flags
            // true and showButtons false.
            if (fixture == null) {
                return;
            }

            date = getStatusDateLabel(fixture);

            homeTeam = fixture.homeName;
            awayTeam = fixture.awayName;

            this.showButtons = showButtons;


            // A one-character status other than "A" is shown in place of both scores, so a status
            // "X" puts "X" on each side.
            if (fixture.status != null && fixture.status.length() == 1 && !fixture.status.equals(
                    "A")) {
                homeTeamScore = fixture.status;
                awayTeamScore = fixture.status;
            } else {

                // With no status, missing scores become empty strings.
                if (fixture.status == null) {
                    // Getting the score
                    homeTeamScore = fixture.homeScore == null ? "" : fixture.homeScore;
                    awayTeamScore = fixture.awayScore != null ? fixture.awayScore : "";
                } else {
                    // A status longer than one character shows the scores exactly as given, even
                    // when they are null.
                    if (fixture.status != null && fixture.status.length() > 1) {
                        // Live score
                        homeTeamScore = fixture.homeScore;
                        awayTeamScore = fixture.awayScore;
                    } else {
                        // This branch is reached by status "A" or an empty status; here missing
                        // scores show as "0".
                        homeTeamScore = fixture.homeScore == null ? "0" : fixture.homeScore;
                        awayTeamScore = fixture.awayScore != null ? fixture.awayScore : "0";
                    }
                }
            }

            boolean started = fixture.isMatchStarted();
            boolean finished = fixture.isMatchFinished();

            isSubtitleVisible = true;
            // The live dot needs the match to be started, not finished, and a status longer than
            // one character.
            isLiveDotVisible = started && !finished && fixture.status.length() > 1;

            subTitle = fixture.statusDescription;

            // Logs every construction at verbose level.
            Log.v(LOG_TAG, "new");
        }

        private String getStatusDateLabel(Fixture fixture) {
            if (fixture == null) {
                return "";
            } else {
                // Formats the fixture date with the pattern "EE d, MMM y" and appends " - "
                // followed by the fixture type.
                return fixture.getDateString("EE d, MMM y") + " - " + fixture.type;
            }
        }

    }

    /**
     * Keeps the raw event so that the row click handler can pass it back to onEventClick.
     */
    private static class TimelineEventViewModel {
        public final TimelineEvent event;

        private TimelineEventViewModel(TimelineEvent event) {
            this.event = event;
        }
    }

    /**
     * Its content is irrelevant; an instance in the list produces the add-event row.
     */
    public static class AddEvent {

    }

    /**
     * Its content is irrelevant; an instance in the list produces the no-events row.
     */
    public static class Empty {

    }

    /**
     * Pushes a ScoreHeaderViewModel into the binding; its buttons were wired in
     * createScoreHeaderViewHolder.
     */
    private class ScoreEventsHeaderViewHolder extends RecyclerView.ViewHolder {

        private final RowScoreEventsHeaderBinding binding;

        public ScoreEventsHeaderViewHolder(RowScoreEventsHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setViewModel(ScoreHeaderViewModel viewModel) {
            this.binding.setViewModel(viewModel);
        }
    }

}
