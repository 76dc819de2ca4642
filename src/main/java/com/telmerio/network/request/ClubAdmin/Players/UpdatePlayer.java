/*
 * Sends an UpdatePlayerRequest body for one club member and parses the reply as that member's
 * PlayerProfile. The URL is the same /clubs/{clubId}/members/{memberId}/player path that the
 * profile fetch uses, so this request differs from it only in its body and in the method code
 * returned by getMethod.
 */
package com.telmerio.network.request.ClubAdmin.Players;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.UpdatePlayerRequest;
import com.telmerio.network.response.models.PlayerProfile;

public class UpdatePlayer extends APIRequest<UpdatePlayerRequest, PlayerProfile> {

    private UpdatePlayerRequest request;
    private int clubId;
    private int memberId;

    public UpdatePlayer(int clubId, int memberId, UpdatePlayerRequest request, RequestResponseHandler<PlayerProfile> handler) {
        super(PlayerProfile.class, handler);
        this.clubId = clubId;
        this.memberId = memberId;
        this.request = request;
    }

    @Override
    public String getActionUrl() {
        StringBuffer actionURL = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        actionURL.append(clubId);
        actionURL.append("/members/");
        actionURL.append(memberId);
        actionURL.append("/player");
        return actionURL.toString();
    }

    @Override
    public UpdatePlayerRequest getRequestBody() {
        // Returns the object that was passed to the constructor, without building a new one.
        return request;
    }

    @Override
    protected int getMethod() {
        return 4;
    }
}
