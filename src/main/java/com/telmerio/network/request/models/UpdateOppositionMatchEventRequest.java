/*
 * Update-event body naming an opposition selection under opposition_selection_id. Unlike the
 * create variant, it leaves member_id at 0.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class UpdateOppositionMatchEventRequest extends UpdateMatchEventBaseRequest {

    @SerializedName("opposition_selection_id")
    public int selectionId;

    public UpdateOppositionMatchEventRequest(
            int eventTypeId,
            int second,
            int period,
            int selectionId
    ) {
        super(eventTypeId, second, period);
        this.selectionId = selectionId;
    }

}
