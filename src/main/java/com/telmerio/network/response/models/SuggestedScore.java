/*
 * Serializable Gson model of a suggested score: home and away scores held as strings, a long
 * elapsed value, and a status with its description.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuggestedScore implements Serializable {
    @SerializedName("home")
    public String homeScore;
    @SerializedName("away")
    public String awayScore;
    @SerializedName("elapsed")
    public long elapsed;
    @SerializedName("status")
    public String status;
    @SerializedName("status_description")
    public String statusDescription;
}
