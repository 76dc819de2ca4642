/*
 * Gson model of one fixture, usable as a MatchCentreItem, with its kick-off date, team names,
 * scores, status code, periods, selections, venue and flags naming which parts may be updated. The
 * status helpers test the short status string against fixed codes, case-sensitively. The date
 * helpers format the kick-off in the Europe/London zone, so the text does not depend on the device
 * zone, while the year checks use the device zone. setHomeAway keeps homeName and awayName in line
 * with homeAway by swapping them when the side flips. Location and FixtureStatus are nested
 * Serializable models for the venue and for each entry in statuses.
 */
package com.telmerio.network.response.models;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telmerio.features.matchCentre.MatchCentreItem;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.utils.DateTimeUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Fixture extends BaseResponse implements MatchCentreItem {

    /**
     * Default pattern for getDateString(): short day name, day of month, full month name and year,
     * then 24-hour time.
     */
    private static final String DEFAULT_DATE_FORMAT = "EEE d MMMM yyyy, HH:mm";
    /**
     * The two accepted homeAway values; setHomeAway reports any other value but still stores it.
     */
    public static final String HOME = "h";
    public static final String AWAY = "a";

    @SerializedName("fixture_id")        public String                id;
    @SerializedName("date")              public Date                  date;
                                         public String                type;
    @SerializedName("home_team_name")    public String                homeName;
    @SerializedName("away_team_name")    public String                awayName;
    @SerializedName("home_score")        public String                homeScore;
    @SerializedName("away_score")        public String                awayScore;
    @SerializedName("team_id")           public int                   teamID;
    /**
     * This team's side, HOME or AWAY; it must be non-null before setHomeAway is called, because
     * setHomeAway calls equals on it.
     */
    @SerializedName("ha")                public String                homeAway;
    @SerializedName("team_name")         public String                teamName;
    @SerializedName("opponent")          public String                opponent;
    @SerializedName("outcome")           public String                outcome;
    @SerializedName("meet_time")         public String                meetTime;
    @SerializedName("instructions")      public String                instructions;
    @SerializedName("starters")          public int                   starters;
    @SerializedName("formation_id")      public int                   formation_id;
    /**
     * Raw publish state; isPublished treats null, empty and "admin" as unpublished.
     */
    @SerializedName("published_state")   public String                published_state;
    @SerializedName("periods")           public List<Period>          periods;
    @SerializedName("selections")        public FixtureSelections     selections;
    @SerializedName("location")          public Location              location;
    /**
     * Short status code read by the status helpers, such as "FT", "C", "P" or "A"; null or empty
     * means the match has not started.
     */
    @SerializedName("status")            public String                status;
    @SerializedName("status_description") public String               statusDescription;
    @SerializedName("statuses")           public ArrayList<FixtureStatus>  statuses;
    /**
     * Non-null when the selection can be copied from another fixture; canCloneFromPreviousFixture
     * checks only this.
     */
    @SerializedName("selection_clone_from_fixture_id") public String  cloneFromFixtureId;

    /**
     * Flags read from the response, one for each area of the fixture that may or may not be
     * updated.
     */
    @SerializedName("team_names_can_be_updated")            public boolean teamNamesCanBeUpdated;
    @SerializedName("kickoff_can_be_updated")               public boolean kickoffCanBeUpdated;
    @SerializedName("team_specific_data_can_be_updated")    public boolean teamSpecificDataCanBeUpdated;
    @SerializedName("key_fixture_data_can_be_updated")      public boolean keyFixtureDataCanBeUpdated;


    /**
     * True whenever a source fixture id is present, even an empty one, since only null is checked.
     */
    public boolean canCloneFromPreviousFixture() {
        return this.cloneFromFixtureId != null;
    }


    /**
     * Venue details; the boxed types stay null when the JSON leaves them out, unlike primitive
     * fields, which default to zero.
     */
    public static class Location implements Serializable{
        @Expose
        @SerializedName("country")
        public Country                country;
        @Expose
        @SerializedName("id")
        public Integer                  id;
        @Expose
        @SerializedName("latitude")
        public Double                 latitude;
        @Expose
        @SerializedName("locality")
        public String                locality;
        @Expose
        @SerializedName("longitude")
        public Double                 longitude;
        @Expose
        @SerializedName("name")
        public String                name;
        /**
         * Typed as Object, so Gson accepts whatever JSON shape arrives here, such as a string or
         * an object.
         */
        @Expose
        @SerializedName("notes")
        public Object                notes;
        @Expose
        @SerializedName("postal_code")
        public String                postalCode;
        @Expose
        @SerializedName("region")
        public String                region;
        @Expose
        @SerializedName("street_address")
        public String                streetAddress;
    }

    /**
     * One entry of the statuses list: a name, a status code and a duration.
     */
    public static class FixtureStatus implements Serializable {
        @SerializedName("name")          public String name;
        @SerializedName("status")        public String status;
        @SerializedName("duration")      public int    duration;
    }

    /**
     * Plain int that reads 0 until it is assigned; toString prints it, but it carries no
     * SerializedName.
     */
    public int locationId;

    /**
     * Sets the home/away side, swapping the home and away team names
     * when the side changes
     */
    public void setHomeAway(String ha) {

        // An unexpected value is only reported as a non-fatal exception; execution goes on and the
        // value is stored below.
        if (!ha.equals(HOME) && !ha.equals(AWAY)) {
            CrashlyticsHelper.INSTANCE.nonFatalException("Fixture model cannot set homeAway value to " + ha);
        }

        // Names are swapped only when the side really changes, so repeating the same value changes
        // nothing: with homeAway "h", homeName "A" and awayName "B", setHomeAway("a") leaves
        // homeName "B" and awayName "A".
        if (!this.homeAway.equals(ha)) {
            String homeNameTemp = homeName;
            homeName = awayName;
            awayName = homeNameTemp;
        }

        this.homeAway = ha;
    }

    /**
     * Any non-empty status, "FT" included, counts as started.
     */
    public boolean isMatchStarted() {
        return !TextUtils.isEmpty(this.status);
    }

    /**
     * Only the exact, case-sensitive code "FT" counts as finished.
     */
    public boolean isMatchFinished() {
        return this.status != null && this.status.equals("FT");
    }

    /**
     * Returns the kick-off time in UK time, "TBC" for midnight
     *
     * @return time string
     */
    public String getTimeString() {
        if (this.date != null) {
            // Pinned to Europe/London rather than the device zone, so a 15:00 London kick-off
            // shows 15:00 on every device.
            SimpleDateFormat originalFormat = new SimpleDateFormat("HH:mm");
            originalFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));

            String displayTime = originalFormat.format(this.date);
            // Midnight stands for an unknown kick-off and is shown as "TBC"; a kick-off really set
            // for 00:00 shows the same way.
            return displayTime.equals("00:00") ? "TBC" : displayTime;
        }

        // A missing date gives an empty string here, whereas getDateString gives "No date".
        return "";
    }

    /**
     * Retrieves the fixture date time with default string formatting if
     * a formatting string was not supplied
     *
     * @return date string
     */
    public String getDateString(){
        return getDateString(DEFAULT_DATE_FORMAT);
    }

    /**
     * Retrieves the fixture date time with passed formatting
     *
     * @param format of date string output
     * @return date string
     */
    public String getDateString(String format) {
        // Returned as it is when date is null.
        String dateString = "No date";
        if (date != null) {
            DateFormat timeFormat = DateFormat.getTimeInstance();
            timeFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
            // The pattern and the default locale decide the day and month words; the zone is
            // pinned to Europe/London as in getTimeString.
            DateFormat dateFormat = new SimpleDateFormat(format);
            dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
           dateString = dateFormat.format(date);

        }

        return dateString;
    }

    public Date getTimezoneCorrectedDate(){
        // Passes date through DateTimeUtils.convertToLocalDateTime and back to a Date; the zone
        // handling lives in that helper, not here.
        return DateTimeUtils
                .convertToLocalDateTime(this.date)
                .toDate();
    }

    public boolean isPublished() {
        // Null, empty or exactly "admin" means unpublished; any other value counts as published.
        return !TextUtils.isEmpty(this.published_state) && !"admin".equals(this.published_state);
    }

    public boolean isStatusC_P() {
        // Case-sensitive; true only for "C" or "P".
        return this.status != null && (this.status.equals("C") || this.status.equals("P"));
    }

    public boolean isStatusFT_C_P_A() {
        // The codes of isStatusC_P, plus "FT" and "A".
        return this.status != null && (this.status.equals("FT") || this.status.equals("C") || this.status.equals("P") || this.status.equals("A"));
    }

    /**
     * Static form of the "FT" check, for status strings held outside a Fixture.
     */
    public static boolean isStatusStringFT(String status) {

        return status != null && status.equals("FT");
    }

    public static boolean isStatusStringAPeriod(String status) {
        // Needs at least two characters: "P" alone gives false, while "P1" or "P2" gives true
        // because the first character is 'P'.
        if (status == null || status.length() <= 1) {
            return false;
        }
        return String.valueOf(status.charAt(0)).equals("P");
    }

    public boolean isUpcoming(){
        // Compares against the device clock at the moment of the call; date must be non-null.
        long now = Calendar.getInstance().getTimeInMillis();
        return (date.getTime() > now);

    }

    public int getFixtureYear() {
        Calendar calendar = Calendar.getInstance();
        // Uses the device's default time zone, unlike the formatters, which are pinned to
        // Europe/London.
        calendar.setTime(date);

        return calendar.get(Calendar.YEAR);
    }
    /**
     * Check if the date of the fixture is this year
     *
     */
    public boolean isThisYear() {
        // Compares calendar years only, both taken in the device zone.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        return currentYear == getFixtureYear();
    }

    /**
     * Return the date format use for the list of fixtures
     *
     */
    public String listDateFormat() {
        // Three-letter month, with a two-digit year added when the fixture is not in the current
        // year.
        String format = "MMM";
        if (!isThisYear()) {
            format += " yy";
        }

        // Locale.ENGLISH keeps month abbreviations in English whatever the device language.
        SimpleDateFormat listFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        listFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        return listFormat.format(this.date);
    }


    @Override
    public String toString() {
        // Lists most fields but leaves out location and cloneFromFixtureId.
        return "Fixture{" +
                "id='" + id + '\'' +
                ", date=" + date +
                ", type='" + type + '\'' +
                ", homeName='" + homeName + '\'' +
                ", awayName='" + awayName + '\'' +
                ", homeScore='" + homeScore + '\'' +
                ", awayScore='" + awayScore + '\'' +
                ", teamID=" + teamID +
                ", homeAway='" + homeAway + '\'' +
                ", teamName='" + teamName + '\'' +
                ", opponent='" + opponent + '\'' +
                ", outcome='" + outcome + '\'' +
                ", meetTime='" + meetTime + '\'' +
                ", instructions='" + instructions + '\'' +
                ", starters=" + starters +
                ", formation_id=" + formation_id +
                ", published_state='" + published_state + '\'' +
                ", periods=" + periods +
                ", selections=" + selections +
                ", status='" + status + '\'' +
                ", statusDescription='" + statusDescription + '\'' +
                ", statuses=" + statuses +
                ", teamNamesCanBeUpdated=" + teamNamesCanBeUpdated +
                ", kickoffCanBeUpdated=" + kickoffCanBeUpdated +
                ", teamSpecificDataCanBeUpdated=" + teamSpecificDataCanBeUpdated +
                ", keyFixtureDataCanBeUpdated=" + keyFixtureDataCanBeUpdated +
                ", locationId=" + locationId +
                '}';
    }
}
