package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A member's availability on one date: the status, who set it, when and how, and the member's
 * selections for fixtures on that date.
 */
public class Availability extends BaseResponse {

    public static final String AVAILABLE = "available";
    public static final String UNAVAILABLE = "unavailable";
    public static final String NOT_SURE = "not_sure";
    public static final String NOT_SET = "not_set";

    /**
     * The statuses in index order: 0 available, 1 unavailable, 2 not sure, 3 not set. The same
     * index is sent back by SetAvailabilityRequest.
     */
    private static final String[] STATUSES = {AVAILABLE, UNAVAILABLE, NOT_SURE, NOT_SET};

    @SerializedName("date")
    public Date date;

    /**
     * One of "available", "unavailable", "not_sure" or "not_set".
     */
    @SerializedName("status")
    public String status;

    @SerializedName("comment")
    public String comment;

    @SerializedName("responder")
    public Responder responder;

    @SerializedName("response_date")
    public String responseDate;

    /**
     * How the status was given, e.g. "website", "email", "manager_android_app".
     */
    @SerializedName("response_method")
    public String responseMethod;

    /**
     * Only present when asked for with attach[]=selections.
     */
    @SerializedName("selections")
    public List<SelectionWithFixture> selections;

    /**
     * The status as an index (see STATUSES); an unknown or missing status counts as not set.
     */
    public int getStatusIndex() {
        for (int i = 0; i < STATUSES.length; i++) {
            if (STATUSES[i].equals(status)) {
                return i;
            }
        }
        return 3;
    }

    public boolean isStatusSpecified() {
        return getStatusIndex() != 3;
    }

    /**
     * The date as e.g. "Sat 4 May"; empty when there is no date.
     */
    public String getShortDate() {
        return date == null ? "" : new SimpleDateFormat("EEE d MMM", Locale.ENGLISH).format(date);
    }
}
