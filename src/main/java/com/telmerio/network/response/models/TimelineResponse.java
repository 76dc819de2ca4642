/*
 * Gson model of a match timeline, with periods that each hold their events, and a separate list of
 * award events. The event and period classes are non-static inner classes, so every instance needs
 * an enclosing TimelineResponse. getLatestEvent scans every period for the event with the highest
 * second. It then fills that event's timeFull from its time string, adding the two halves of an
 * added-time value together. getTimeInSeconds converts a plain minutes:seconds string into a count
 * of seconds.
 */
package com.telmerio.network.response.models;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimelineResponse extends BaseResponse {

    private static final String LOG_TAG = TimelineResponse.class.getSimpleName();

    public static String NONE = "None";

    public int count;
    public long timestamp;
    public List<TimelinePeriod> periods = new ArrayList<>();
    public List<TimelineEvent> awards = new ArrayList<>();

    @SerializedName("active_blackout")
    public String blackout;

    /**
     * Non-static inner classes can only be built through an outer instance, so these factories let
     * other code create periods and events without the response.new TimelinePeriod() syntax.
     */
    public TimelinePeriod newPeriod() {
        return new TimelinePeriod();
    }
    public TimelineEvent newEvent() {
        return new TimelineEvent();
    }

    public class TimelinePeriod implements Serializable {
        public int period;
        public String name;

        public List<TimelineEvent> events = new ArrayList<>();
    }

    public class TimelineEvent implements Serializable {
        @SerializedName("player_event_id")
        public int eventId;

        @SerializedName("opposition_selection_id")
        public int oppSelectionId;

        @SerializedName("opposition_event_id")
        public int oppEventId;

        public long timestamp;

        public String commentary;

        @SerializedName("player_name")
        public String playerName;

        @SerializedName("member_id")
        public int memberId;

        public String time; // MM:SS elapsed time

        /**
         * Set by getLatestEvent, either copied from time or computed as the sum of an added-time
         * value.
         */
        public String timeFull;

        @SerializedName("period")
        public int period;

        @SerializedName("second")
        public int second;

        @SerializedName("fixture_id")
        public String fixtureId;

        @SerializedName("event_type")
        public EventType eventType;

        @SerializedName("event_type_id")
        public int eventTypeId;

        @SerializedName("home_score")
        public String homeScore;

        @SerializedName("away_score")
        public String awayScore;

        @SerializedName("team_id")
        public int teamId;

        @SerializedName("team_name")
        public String teamName;

        public List<VideoResponse> videos = new ArrayList<>();

        /**
         * Splits on ":" and returns minutes times 60 plus seconds, so "12:34" gives 754. A null
         * time, or a string that does not split into exactly two parts, gives 0. An added-time
         * value such as "80:00 + 1:17" splits into three parts and therefore also gives 0.
         * Non-numeric parts throw NumberFormatException.
         */
        public long getTimeInSeconds() {

            if (time == null)
                return 0;

            long seconds = 0;
            String[] temp = time.split(":");

            if (temp != null && temp.length == 2) {
                seconds = (Integer.parseInt(temp[0]) * 60) + (Integer.parseInt(temp[1]));
            }

            return seconds;
        }
    }

    /**
     * The search starts from a blank event whose second is 0. Only a strictly greater second
     * replaces the current pick, so on ties the first event found wins. If no event has a positive
     * second, the blank event is returned and its timeFull stays null. The returned event is the
     * same object held in its period's list, so setting timeFull changes that list entry too.
     */
    public TimelineEvent getLatestEvent() {

        TimelineEvent latestEvent = newEvent();

        for(TimelinePeriod period : periods) {

            Log.w(LOG_TAG, "getLatestEvent : period: "+period.period);

            for(TimelineEvent event : period.events) {

                // event time
                Log.i(LOG_TAG, "getLatestEvent : "+event.second);

                if (event.second > latestEvent.second)
                {
                    Log.d(LOG_TAG, "getLatestEvent : FOUND: "+ event.second);
                    latestEvent = event;
                }
            }
        }

        // Time with added time, e.g. "80:00 + 1:17": add both parts together
        if (!TextUtils.isEmpty(latestEvent.time) && latestEvent.time.contains("+")) {
            String[] parts = latestEvent.time.split("\\+");
            String part1 = parts[0].trim(); // 80:00
            String part2 = parts[1].trim(); // 1:17

            String[] clockParts = part1.split(":");
            String[] injuryParts = part2.split(":");

            int hours = Integer.valueOf(clockParts[0]);
            int min = Integer.valueOf(clockParts[1]);
            int injuryHours = Integer.valueOf(injuryParts[0]);
            int injuryMin = Integer.valueOf(injuryParts[1]);

            // The numbers after each colon are summed and any whole 60 carries into the first
            // part. "80:00 + 1:17" gives 0 + 17 = 17, then 80 + 1 + 0 = "81" and "17", so the
            // result is "81:17". "45:50 + 2:30" gives 80, which becomes "48:20". The %02d format
            // pads single digits, so 5 becomes "05".
            int totalSec = min + injuryMin;
            String fullMin = String.format("%1$02d", hours + injuryHours + totalSec / 60);
            String fullSec = String.format("%1$02d", totalSec % 60);

            latestEvent.timeFull = fullMin + ":" + fullSec;

            Log.e(LOG_TAG, "getLatestEvent : "+latestEvent.time);
        } else {
            latestEvent.timeFull = latestEvent.time;
        }

        return latestEvent;
    }
}
