/*
 * Describes the member who organises a session, read from the session's organiser JSON object;
 * every field is a boxed type or a String, so each one, registered included, is null when its key
 * is missing.
 */
package com.telmerio.features.training.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telmerio.network.response.models.BaseResponse;

public class Organiser extends BaseResponse {

    @Expose
    @SerializedName("member_id")
    public Integer memberId;

    @Expose
    @SerializedName("first_name")
    public String firstName;

    @Expose
    @SerializedName("last_name")
    public String lastName;

    @Expose
    @SerializedName("full_name")
    public String fullName;

    @Expose
    @SerializedName("avatar")
    public String avatar;

    @Expose
    @SerializedName("registered")
    public Boolean registered;


}
