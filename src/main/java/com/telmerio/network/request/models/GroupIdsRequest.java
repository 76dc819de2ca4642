package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body holding a list of group ids, sent under the key group_ids.
 */
public class GroupIdsRequest extends BaseRequest {

    @SerializedName("group_ids")
    public List<Integer> groupIds;

    public GroupIdsRequest(List<Integer> groupIds) {
        this.groupIds = groupIds;
    }
}
