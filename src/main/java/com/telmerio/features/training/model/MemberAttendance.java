/*
 * Pairs one member with their attendance status, details and note for a session, as read from
 * JSON.
 */
package com.telmerio.features.training.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Member;

public class MemberAttendance extends BaseResponse {

    @Expose
    @SerializedName("member")
    public Member member;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("details")
    public String details;
    @Expose
    @SerializedName("note")
    public String note;

    /**
     * title and letter carry no JSON annotations, unlike the fields above.
     */
    public String title;
    public String letter;
}
