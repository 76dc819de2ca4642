/*
 * Sends a SetAvailabilityRequest that records a member's availability for one date, and reads the
 * reply as a BaseResponse. It targets the same path as GetAvailability but without the attach
 * parameter, and it overrides both the method code and the body.
 */
package com.telmerio.network.request.ClubAdmin.Members;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.SetAvailabilityRequest;
import com.telmerio.network.response.models.BaseResponse;

public class SetAvailability extends APIRequest<SetAvailabilityRequest, BaseResponse> {

    /**
     * These fields are package-private, unlike those of the other requests here, so classes in
     * this package can read or change them before the URL is built.
     */
    int clubId;
    int memberId;
    String date;
    SetAvailabilityRequest request;

    public SetAvailability(int clubId, int memberId, String date, SetAvailabilityRequest request, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId   = clubId;
        this.memberId = memberId;
        this.date     = date;
        this.request  = request;
    }

    @Override
    protected int getMethod() {
        // Among these requests, only this class uses method code 1.
        return 1;
    }

    @Override
    protected SetAvailabilityRequest getRequestBody() {
        // Returns the object passed to the constructor.
        return request;
    }

    @Override
    public String getActionUrl() {
        // Club 3, member 9 and date "d" give "<base>/clubs/3/members/9/availability/d", with the
        // date appended verbatim.
        StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        stringBuffer.append(clubId);
        stringBuffer.append("/members/");
        stringBuffer.append(memberId);
        stringBuffer.append("/availability");
        stringBuffer.append("/");
        stringBuffer.append(date);

        return stringBuffer.toString();
    }

}
