/*
 * Carries the availability counts for a session, read from availability_summary; the JSON keys
 * not_sure and not_set map to notSure and notSet, and all four values stay Strings.
 */
package com.telmerio.features.training.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telmerio.network.response.models.BaseResponse;

public class AvailabilitySummary extends BaseResponse {

    @Expose
    @SerializedName("available")
    public String available;
    @Expose
    @SerializedName("unavailable")
    public String unavailable;
    @Expose
    @SerializedName("not_sure")
    public String notSure;
    @Expose
    @SerializedName("not_set")
    public String notSet;

}
