/*
 * Body carrying one child id, which Gson writes under the JSON key child_id.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class ChildIdRequest extends BaseRequest {

    @SerializedName("child_id")
    public int childId;

    public ChildIdRequest(int childId) {
        this.childId = childId;
    }

}
