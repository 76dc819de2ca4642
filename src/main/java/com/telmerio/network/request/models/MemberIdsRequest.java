package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body holding a list of member ids, sent under the key member_ids.
 */
public class MemberIdsRequest extends BaseRequest {

    @SerializedName("member_ids")
    public List<Integer> memberIds;

    public MemberIdsRequest(List<Integer> memberIds) {
        this.memberIds = memberIds;
    }
}
