/*
 * Holds one training session as read from JSON, together with display fields derived from it
 * afterwards. Gson fills the annotated fields; setDateStrings then turns start, end and the series
 * end date into formatted strings and, given a time zone, into zone-corrected dates, while
 * setActive turns the status text into the active flag. The remaining methods read the loaded
 * state: calendar parts of start, the series team ids and a team's position in a list.
 * emptySession overwrites a session with blank placeholder values.
 */
package com.telmerio.features.training.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Team;
import com.telmerio.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class Session extends BaseResponse {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("organiser")
    public Organiser organiser;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("venue")
    public String venue;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("details")
    public String details;
    @Expose
    @SerializedName("start")
    public Date start;
    @Expose
    @SerializedName("end")
    public Date end;
    @Expose
    @SerializedName("series")
    public Series series;
    /**
     * Defaults to true and changes only when setActive runs, so a session whose status is never
     * checked counts as active.
     */
    public boolean active = true;
    @Expose
    @SerializedName("availability_summary")
    public AvailabilitySummary availabilitySummary;
    @Expose
    @SerializedName("attendance_summary")
    public AttendanceSummary attendanceSummary;
    @Expose
    @SerializedName("member_attendance")
    public ArrayList<MemberAttendance> memberAttendance;
    /**
     * Filled only by setDateStrings; they stay null until it runs, and toString then prints them
     * as the text null.
     */
    public String startDateString, startTimeString, endTimeString, endDateString, startTimeDayOfWeekString, startTimeDayOfMonthString;
    /**
     * Set by setDateStrings only when a time zone is given; a call without a zone leaves any
     * earlier values in place.
     */
    public Date timezoneCorrectedStart;
    public Date timezoneCorrectedEnd;

    public Session() {

    }

    /**
     * Formats start as the full month name and four-digit year, using the default locale and time
     * zone; returns null when start is null.
     */
    public String getMonthString() {
        if (start != null) {
            SimpleDateFormat df = new SimpleDateFormat("MMMM yyyy");
            return df.format(start);
        }
        return null;
    }

    /**
     * Returns the month of start as 1 to 12, so a March start gives 3 where Calendar.MONTH would
     * give 2, or -1 when start is null.
     */
    public int getMonth() {
        if (start != null) {
            SimpleDateFormat df = new SimpleDateFormat("M");
            return Integer.parseInt(df.format(start));
        }
        return -1;
    }

    /**
     * Returns the four-digit year of start in the default time zone, or -1 when start is null.
     */
    public int getYear() {
        if (start != null) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy");
            return Integer.parseInt(df.format(start));
        }
        return -1;
    }

    /**
     * Passes a null zone through to DateTimeUtils, so the zone-corrected dates are left untouched.
     */
    public void setDateStrings() {
        setDateStrings(null);
    }

    /**
     * Precondition: start, end, series and series.endDate are all non-null, since each is passed
     * to Calendar.setTime or dereferenced before any check is made.
     */
    public void setDateStrings(TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance();
        // One Calendar is reused for start, end and the series end; each setTime replaces the
        // previous instant before the next title date is formatted.
        calendar.setTime(start);

        startDateString = DateTimeUtils.getFormattedEventTitleDate(calendar, timeZone);
        startTimeString = DateTimeUtils.getHoursMinuteFromDate(start, timeZone);
        startTimeDayOfMonthString = DateTimeUtils.getDayOfMonthFromDate(start, timeZone);
        startTimeDayOfWeekString = DateTimeUtils.getDayOfWeekFromDate(start, timeZone);

        calendar.setTime(end);
        endDateString = DateTimeUtils.getFormattedEventTitleDate(calendar, timeZone);
        endTimeString = DateTimeUtils.getHoursMinuteFromDate(end, timeZone);

        // Writes into the shared Series object, so its endDateString follows whichever zone was
        // given in the latest call.
        calendar.setTime(series.endDate);
        series.endDateString = DateTimeUtils.getFormattedEventTitleDate(calendar, timeZone);

        // start is turned into a local date-time by DateTimeUtils and then back into a Date for
        // the given zone.
        if (start != null && timeZone != null) {
            timezoneCorrectedStart = DateTimeUtils.convertToLocalDateTime(start).toDate(timeZone);
        }

        if (end != null && timeZone != null) {
            timezoneCorrectedEnd = DateTimeUtils.convertToLocalDateTime(end).toDate(timeZone);
        }
    }

    /**
     * Throws NullPointerException if status is null; any status other than the exact,
     * case-sensitive text active makes the session inactive.
     */
    public void setActive() {
        active = status.equals("active");
    }

    /**
     * Returns null, not an empty list, when the series or its team list is missing; otherwise it
     * returns the team ids in the series' order, with duplicates kept.
     */
    public ArrayList<Integer> getTeamsIds() {
        if (series == null || series.teams == null) {
            return null;
        }

        ArrayList<Integer> teamIds = new ArrayList<>();
        for (Team team : series.teams) {
            teamIds.add(team.id);
        }

        return teamIds;
    }

    /**
     * A linear search that returns the first index whose team id matches, or -1 for a null list or
     * no match; with ids 7, 12, 12 and teamId 12 it returns 1.
     */
    public int getTeamIndexInArray(int teamId, List<Team> teams) {
        if (teams == null) {
            return -1;
        }
        int index = -1;

        for (int i = 0; i < teams.size(); i++) {
            if (teams.get(i).id == teamId) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Turns this object into a placeholder: id -1, empty venue and description, and start and end
     * set to the same instant; status, series and all other fields keep their values.
     */
    public void emptySession() {
        id = -1;
        venue = "";
        description = "";

        Calendar c = Calendar.getInstance();
        // Puts the placeholder a thousand years past the current time, so its start and end lie
        // far beyond any current date.
        c.add(Calendar.YEAR, 1000);

        start = c.getTime();
        end = c.getTime();
    }

    @Override
    public String toString() {
        return "Session{" +
                "id=" + id +
                ", venue='" + venue + '\'' +
                ", description='" + description + '\'' +
                ", startDateString='" + startDateString + '\'' +
                ", startTimeString='" + startTimeString + '\'' +
                '}';
    }
}
