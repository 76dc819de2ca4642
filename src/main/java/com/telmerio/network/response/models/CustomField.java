package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

/**
 * One question of the club's membership form and the member's answer to it.
 */
public class CustomField extends BaseResponse {
    @SerializedName("label")
    public String label;

    @SerializedName("answer")
    public String answer;
}
