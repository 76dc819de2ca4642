/*
 * Body carrying one member id, which Gson writes under the JSON key member_id.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class MemberIdRequest extends BaseRequest {

    @SerializedName("member_id")
    public int memberId;

    public MemberIdRequest(int memberId) {
        this.memberId = memberId;
    }
}
