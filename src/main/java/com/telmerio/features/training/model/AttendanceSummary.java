/*
 * Holds the per-session attendance counts that Gson reads from an attendance_summary object; every
 * count arrives as a String, so callers must parse it before doing any arithmetic.
 */
package com.telmerio.features.training.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telmerio.network.response.models.BaseResponse;

public class AttendanceSummary extends BaseResponse {

    @Expose
    @SerializedName("expected")
    public String expected;
    @Expose
    @SerializedName("excused")
    public String excused;
    @Expose
    @SerializedName("absent")
    public String absent;
    @Expose
    @SerializedName("attended")
    public String attended;


}
