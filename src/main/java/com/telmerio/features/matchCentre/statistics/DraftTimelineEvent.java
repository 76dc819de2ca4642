/*
 * Holds a match event being created or edited, registered in a static map by id so screens can
 * pass just the int id and retrieve the same object. New drafts get negative ids counting down
 * from -1. Drafts built from a MatchEventResponse take the server event id and look up the type
 * name, video flag and points flags in the current sport's event types. getCreateRequest and
 * getUpdateRequest turn the observable fields into one of several request classes, chosen by
 * opposition and by whether a player is set. discard drops the draft from the map.
 */
package com.telmerio.features.matchCentre.statistics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableInt;

import com.telmerio.api.CommsEngine;
import com.telmerio.databinding.support.ObservableString;
import com.telmerio.network.request.models.CreateMatchEventBaseRequest;
import com.telmerio.network.request.models.CreateOppositionMatchEventRequest;
import com.telmerio.network.request.models.CreatePlayerMatchEventRequest;
import com.telmerio.network.request.models.UpdateMatchEventBaseRequest;
import com.telmerio.network.request.models.UpdateOppositionMatchEventRequest;
import com.telmerio.network.request.models.UpdatePlayerMatchEventRequest;
import com.telmerio.network.response.models.EventType;
import com.telmerio.network.response.models.EventTypeGroup;
import com.telmerio.network.response.models.MatchEventResponse;
import com.telmerio.utils.DateTimeUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DraftTimelineEvent implements Serializable {
    private static final String LOG_TAG = "DraftTimelineEvent";
    /**
     * Process-wide registry; entries stay until discard, and putting an id already present
     * replaces the earlier draft.
     */
    private static final Map<Integer, DraftTimelineEvent> DRAFTS = new HashMap<>();
    /**
     * Sentinels: 0 in selectionId means an unknown player, -2 in teamId marks the opposition, and
     * -1 marks an unset team, selection or type.
     */
    public static final int UNKNOWN_PLAYER = 0;
    public static final int OPPOSITION_ID = -2;
    public static final int NULL_TEAM_ID = -1;
    public boolean requiresTime;
    public boolean requiresPlayer;
    public boolean canHaveVideo;

    /**
     * Next id for a new local draft, counting down so local ids are always negative.
     */
    private static int localId = -1;

    public final int id;
    public final boolean isEdit;
    public boolean isTypeEdit;
    public boolean isPlayerEdit;
    public final ObservableString time;
    public final ObservableInt teamId;
    /**
     * Team at load time; stays -1 for new drafts and is compared by isReplace.
     */
    private int initialTeamId = NULL_TEAM_ID;
    public final ObservableInt period;
    public final ObservableInt selectionId;
    public final ObservableInt eventTypeId;
    public final ObservableString eventType;
    /**
     * 0 means not yet computed; filled lazily from time by the request builders.
     */
    public int seconds;
    private boolean addPoints;
    private boolean addPointsOpposition;

    public DraftTimelineEvent() {
        // Post-decrement: the first draft gets -1 and leaves the counter at -2.
        this.id = localId--;
        this.isEdit = false;
        this.time = new ObservableString("00:00");
        this.teamId = new ObservableInt(NULL_TEAM_ID);
        this.period = new ObservableInt(0);
        this.selectionId = new ObservableInt(NULL_TEAM_ID);
        this.eventTypeId = new ObservableInt(NULL_TEAM_ID);
        this.eventType = new ObservableString();
        DRAFTS.put(id, this);
    }

    public DraftTimelineEvent(Context context, MatchEventResponse matchEvent, boolean opposition, boolean isEdit) {
        this.id = opposition ? matchEvent.oppEventId : matchEvent.eventId;
        this.isEdit = isEdit;
        // For example, second 125 gives minutes 2 and seconds 5, formatted as "2:05".
        int minutes = matchEvent.second / 60;
        int seconds = matchEvent.second % 60;
        this.time = new ObservableString(String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds));
        // Opposition events store OPPOSITION_ID instead of a real team id, which is what
        // isOpposition tests.
        this.teamId = new ObservableInt(opposition ? OPPOSITION_ID : matchEvent.teamId);
        this.initialTeamId = this.teamId.get();
        this.period = new ObservableInt(matchEvent.period);
        this.selectionId = new ObservableInt(opposition ? matchEvent.selectionId : matchEvent.memberId);
        this.eventTypeId = new ObservableInt(matchEvent.eventTypeId);
        this.eventType = new ObservableString();

        CommsEngine commsEngine = CommsEngine.getInstance(context);
        // Every group is scanned; if a type id appears more than once, the last match wins. Groups
        // with null eventTypes are logged and skipped.
        for (EventTypeGroup etg : commsEngine.getClubAPI().getCurrentSportInfo().eventTypeGroups) {
            if (etg.eventTypes != null) {
                for (EventType et : etg.eventTypes) {
                    if (et.id == matchEvent.eventTypeId) {
                        this.eventType.set(et.name);
                        this.canHaveVideo = et.canHaveVideo;
                        // Points flags are true when the type's score values are positive.
                        addPoints = et.scorePoints > 0;
                        addPointsOpposition = et.oppositionPoints > 0;
                    }
                }
            } else {
                Log.e(LOG_TAG, "no event type");
            }

        }

        DRAFTS.put(id, this);
    }

    public static DraftTimelineEvent retrieveDraft(int id) {
        return DRAFTS.get(id);
    }

    public CreateMatchEventBaseRequest getCreateRequest(String matchId, int fixtureTeamId) {
        // Converted only while seconds is still 0, so a later change to time is not picked up once
        // seconds is non-zero. A time that converts to 0 is recomputed on every call.
        if (seconds == 0 && !TextUtils.isEmpty(this.time.get())) {
            seconds = DateTimeUtils.timeToSeconds(this.time.get());
        }
        // Four cases: an opposition or own-team event, each with or without a player. Only
        // requests with a player carry selectionId.
        if (isOpposition()) {
            if (hasSelection()) {
                return new CreateOppositionMatchEventRequest(eventTypeId.get(), matchId, fixtureTeamId,
                        seconds, period.get(), selectionId.get());
            } else {
                return new CreateMatchEventBaseRequest(eventTypeId.get(), matchId, fixtureTeamId,
                        seconds, period.get());
            }
        } else {
            if (hasSelection()) {
                return new CreatePlayerMatchEventRequest(eventTypeId.get(), matchId, fixtureTeamId,
                        seconds, period.get(), selectionId.get());
            } else {
                return new CreateMatchEventBaseRequest(eventTypeId.get(), matchId, fixtureTeamId,
                        seconds, period.get());
            }
        }

    }

    public boolean isOpposition() {
        return teamId.get() == DraftTimelineEvent.OPPOSITION_ID;
    }

    public boolean hasSelection() {
        // Both 0 (unknown player) and -1 (unset) count as no selection.
        return selectionId.get() != DraftTimelineEvent.UNKNOWN_PLAYER
                && selectionId.get() != DraftTimelineEvent.NULL_TEAM_ID;
    }

    public UpdateMatchEventBaseRequest getUpdateRequest() {
        if (seconds == 0 && !TextUtils.isEmpty(this.time.get())) {
            seconds = DateTimeUtils.timeToSeconds(this.time.get());
        }
        if (isOpposition()) {
            if (hasSelection()) {
                return new UpdateOppositionMatchEventRequest(eventTypeId.get(), seconds,
                        period.get(), selectionId.get());
            } else {
                return new UpdateMatchEventBaseRequest(eventTypeId.get(), seconds, period.get());
            }
        } else {
            if (hasSelection()) {
                return new UpdatePlayerMatchEventRequest(eventTypeId.get(), seconds,
                        period.get(), selectionId.get());
            } else {
                return new UpdateMatchEventBaseRequest(eventTypeId.get(), seconds, period.get());
            }
        }

    }

    /**
     * True when the team changed since loading; for a new draft, any team other than -1 counts as
     * a change.
     */
    public boolean isReplace() {
        return teamId.get() != initialTeamId;
    }

    public void discard() {
        DRAFTS.remove(id);
    }

    /**
     * True when the event type adds points for either side, or when either setter below has set a
     * flag.
     */
    public boolean isAddingPoints() {
        return addPoints || addPointsOpposition;
    }

    public void setAddPoints(boolean addPoints) {
        this.addPoints = addPoints;
    }

    public void setAddPointsOpposition(boolean addPointsOpposition) {
        this.addPointsOpposition = addPointsOpposition;
    }


}
