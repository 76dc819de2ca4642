package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body holding an availability status as its index: 0 available, 1 unavailable, 2 not sure,
 * 3 not set (the order of Availability.getStatusIndex).
 */
public class SetAvailabilityRequest extends BaseRequest {

    @SerializedName("status")
    public int status;

    public SetAvailabilityRequest(int status) {
        this.status = status;
    }
}
