/*
 * Shared event fields (type id, second and period) are set by the constructor; member_id is left
 * at 0 for subclasses to fill.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class UpdateMatchEventBaseRequest extends BaseRequest {

    @SerializedName("event_type_id")
    public int eventTypeId;
    public int second;
    public int period;

    /**
     * Declared long, so it holds the long ids that the create subclasses pass in.
     */
    @SerializedName("member_id")
    public long memberId;

    public UpdateMatchEventBaseRequest(int eventTypeId, int second, int period) {
        this.eventTypeId = eventTypeId;
        this.second = second;
        this.period = period;
    }

}
