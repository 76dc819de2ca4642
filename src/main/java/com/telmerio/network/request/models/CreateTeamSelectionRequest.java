/*
 * Body pairing a member id (key member_id) with a number field.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class CreateTeamSelectionRequest extends BaseRequest {

    @SerializedName("member_id")
    public int memberId;
    public int number;

}
