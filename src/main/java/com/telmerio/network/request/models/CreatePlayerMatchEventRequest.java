/*
 * Create-event body for one of the team's own members: memberId is set, and oppositionSelectionId
 * keeps its default of 0.
 */
package com.telmerio.network.request.models;

public class CreatePlayerMatchEventRequest extends CreateMatchEventBaseRequest {

    public CreatePlayerMatchEventRequest(
            int eventTypeId,
            String fixtureId,
            int teamId,
            int second,
            int period,
            long memberId
    ) {
        super(eventTypeId, fixtureId, teamId, second, period);
        this.memberId = memberId;
    }

}
