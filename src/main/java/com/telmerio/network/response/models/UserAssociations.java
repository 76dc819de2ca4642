/*
 * Gson model holding the list of clubs read from the "clubs" key.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAssociations extends BaseResponse {
    @SerializedName("clubs")
    public List<Club> clubs;
}
