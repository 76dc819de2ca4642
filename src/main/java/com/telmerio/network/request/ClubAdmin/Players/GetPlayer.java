/*
 * Builds the request that fetches one member's player profile, using the club and member IDs fixed
 * at construction, and parses the reply into PlayerProfile.
 */
package com.telmerio.network.request.ClubAdmin.Players;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.PlayerProfile;

public class GetPlayer extends APIRequest<BaseRequest, PlayerProfile> {

    private int clubId;
    private int memberId;

    public GetPlayer(int clubId, int memberId, RequestResponseHandler<PlayerProfile> handler) {
        super(PlayerProfile.class, handler);

        this.clubId = clubId;
        this.memberId = memberId;
    }

    @Override
    public String getActionUrl() {
        // For clubId 5 and memberId 12 this yields the base URL followed by
        // /clubs/5/members/12/player.
        StringBuffer actionURL = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        actionURL.append(clubId);
        actionURL.append("/members/");
        actionURL.append(memberId);
        actionURL.append("/player");
        return actionURL.toString();
    }
}
