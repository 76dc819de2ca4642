package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

/**
 * A country, as listed by the countries endpoint.
 */
public class Country extends BaseResponse {
    @SerializedName("country_id")
    public int id;

    @SerializedName("name")
    public String name;

    /**
     * The international dialling prefix, e.g. "+44".
     */
    @SerializedName("dialing_code")
    public String dialingCode;
}
