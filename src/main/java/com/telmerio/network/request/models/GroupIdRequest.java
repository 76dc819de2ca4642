/*
 * Body carrying one group id, which Gson writes under the JSON key group_id.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class GroupIdRequest extends BaseRequest {

    @SerializedName("group_id")
    public int groupId;

    public GroupIdRequest(int groupId) {
        this.groupId = groupId;
    }

}
