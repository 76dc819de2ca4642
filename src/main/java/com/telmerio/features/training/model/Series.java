/*
 * Models the recurring series a session belongs to: its date range, colour, group, teams, session
 * count and recurrence settings, as read from JSON.
 */
package com.telmerio.features.training.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Team;

import java.util.ArrayList;
import java.util.Date;

public class Series extends BaseResponse {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("start_date")
    public Date startDate;
    @Expose
    @SerializedName("end_date")
    public Date endDate;
    /**
     * Not read from JSON; Session.setDateStrings fills it from endDate.
     */
    public String endDateString;
    @Expose
    @SerializedName("colour")
    public String colour;
    @Expose
    @SerializedName("group")
    public Group group;
    @Expose
    @SerializedName("teams")
    public ArrayList<Team> teams;
    @Expose
    @SerializedName("number_of_sessions")
    public Integer numberOfSessions;
    /**
     * Starts as "0" and keeps that value when the JSON omits recurrence_unit.
     */
    @Expose
    @SerializedName("recurrence_unit")
    public String recurrenceUnit = "0";
    @Expose
    @SerializedName("recurrence_interval")
    public Integer recurrenceInterval;

}
