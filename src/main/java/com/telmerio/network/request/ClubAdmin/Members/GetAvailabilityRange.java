/*
 * Fetches a member's availability across a date range and parses the reply as a list of
 * Availability. The list type is stated in three places that must agree: the TypeToken passed to
 * the base constructor, the ListRequestResponseHandler, and isArrayType returning true.
 */
package com.telmerio.network.request.ClubAdmin.Members;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.Availability;

import java.util.List;

public class GetAvailabilityRange extends APIRequest<BaseRequest, Availability> {
    private int    clubId;
    private int    memberId;
    private String startDate;
    private String endDate;

    public GetAvailabilityRange(int clubId, int memberId, String startDate, String endDate, ListRequestResponseHandler<Availability> handler) {
        // An anonymous TypeToken subclass keeps the generic List<Availability> type at runtime, so
        // Gson can deserialize a JSON array into it.
        super(new TypeToken<List<Availability>>(){}.getType(), handler);

        this.clubId   = clubId;
        this.memberId = memberId;
        this.startDate = startDate;
        this.endDate   = endDate;
    }

    @Override
    public String getActionUrl() {
        StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        stringBuffer.append(clubId);
        stringBuffer.append("/members/");
        stringBuffer.append(memberId);
        stringBuffer.append("/availability");
        // The dates go in the query string, not the path, as
        // "/availability/?start_date=S&end_date=E", and both strings are appended verbatim.
        stringBuffer.append("/?");
        stringBuffer.append("start_date=");
        stringBuffer.append(startDate);
        stringBuffer.append("&end_date=");
        stringBuffer.append(endDate);
        return stringBuffer.toString();
    }

    @Override
    protected boolean isArrayType() {
        // Marks the reply as an array, which matches the list type given to the constructor.
        return true;
    }
}
