/*
 * Fetches the coach profile of one member of one club. The path is built from both ids, and the
 * response is read as CoachProfile.
 */
package com.telmerio.network.request.ClubAdmin;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.CoachProfile;

public class GetCoach extends APIRequest<BaseRequest, CoachProfile> {
    private int clubId;
    private int memberId;

    public GetCoach(int clubId, int memberId, RequestResponseHandler<CoachProfile> handler) {
        super(CoachProfile.class, handler);
        this.clubId = clubId;
        this.memberId = memberId;
    }

    @Override
    public String getActionUrl() {
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(this.clubId);
        buffer.append("/members/");
        buffer.append(this.memberId);
        // This is the same path UpdateCoach uses, e.g. club 2 and member 9 give
        // .../clubs/2/members/9/coach; only the method and body differ.
        buffer.append("/coach");

        return buffer.toString();
    }

}
