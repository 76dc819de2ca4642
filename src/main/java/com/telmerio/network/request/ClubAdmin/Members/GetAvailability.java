/*
 * Fetches a member's availability for a single date and parses it into one Availability object.
 * Only the URL is overridden, so the method and the body come from APIRequest.
 */
package com.telmerio.network.request.ClubAdmin.Members;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.Availability;

public class GetAvailability extends APIRequest<BaseRequest, Availability> {
    private int clubId;
    private int memberId;
    private String date;

    public GetAvailability(int clubId, int memberId, String date, RequestResponseHandler<Availability> handler) {
        super(Availability.class, handler);
        this.clubId = clubId;
        this.memberId = memberId;
        this.date = date;
    }

    @Override
    public String getActionUrl() {
        // Path segments are appended in this order: club id, member id, "/availability/", then the
        // date string exactly as the caller passed it.
        StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        stringBuffer.append(clubId);
        stringBuffer.append("/members/");
        stringBuffer.append(memberId);
        stringBuffer.append("/availability");
        stringBuffer.append("/");
        stringBuffer.append(date);
        // The selections are always requested as an attachment, so club 3, member 9 and date "d"
        // give "<base>/clubs/3/members/9/availability/d?attach[]=selections".
        stringBuffer.append("?attach[]=selections");

        return stringBuffer.toString();
    }
}
