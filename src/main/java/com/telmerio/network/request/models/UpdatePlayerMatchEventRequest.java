/*
 * Update-event body naming the player's selection under selection_id; member_id keeps its default
 * of 0.
 */
package com.telmerio.network.request.models;

import com.google.gson.annotations.SerializedName;

public class UpdatePlayerMatchEventRequest extends UpdateMatchEventBaseRequest {

    @SerializedName("selection_id")
    public int selectionId;

    public UpdatePlayerMatchEventRequest(
            int eventTypeId,
            int second,
            int period,
            int selectionId
    ) {
        super(eventTypeId, second, period);
        this.selectionId = selectionId;
    }

}
