/*
 * Create-event body for an opposition player, identified by a selection id.
 */
package com.telmerio.network.request.models;

public class CreateOppositionMatchEventRequest extends CreateMatchEventBaseRequest {

    public CreateOppositionMatchEventRequest(
            int eventTypeId,
            String fixtureId,
            int teamId,
            int second,
            int period,
            long selectionId
    ) {
        super(eventTypeId, fixtureId, teamId, second, period);
        // The same selection id goes into both opposition_selection_id and member_id.
        this.oppositionSelectionId = selectionId;
        this.memberId = selectionId;
    }

}
