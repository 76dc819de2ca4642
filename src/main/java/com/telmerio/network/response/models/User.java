package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

/**
 * A user account: the signed-in user, or the user behind a membership request.
 */
public class User extends BaseResponse {
    /**
     * 0 when the JSON has no "user_id", e.g. for a child who has no account yet.
     */
    @SerializedName("user_id")
    public int userId;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("email")
    public String email;

    @SerializedName("gender")
    public String gender;

    @SerializedName("advertising_user_group")
    public String advertisingUserGroup;

    /**
     * First and last name separated by a space.
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }
}
