/*
 * Minimal id and name pair for a location, on top of the BaseResponse fields.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

public class Locations extends BaseResponse {
    @SerializedName("id") public int id;
    @SerializedName("name") public String name;
}
