/*
 * Names a training group and its club; the group create, edit and delete requests and the
 * session-cancel request all parse their replies into this type.
 */
package com.telmerio.features.training.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telmerio.network.response.models.BaseResponse;

public class Group extends BaseResponse{

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("club_id")
    public Integer clubId;
    @Expose
    @SerializedName("name")
    public String name;

}
