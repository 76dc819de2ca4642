/*
 * Lists the pending membership applications of a club and parses the reply as a list of
 * MemberRequest. The TypeToken, the list handler and isArrayType together mark the reply as a JSON
 * array. MemberRequestApprove and MemberRequestDecline build their URLs under the same
 * "/members/applications" path.
 */
package com.telmerio.network.request.ClubAdmin.Members;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.MemberRequest;

import java.util.List;

public class GetMemberRequests extends APIRequest<BaseRequest, MemberRequest> {
    private static final String LOG_TAG = GetMemberRequests.class.getSimpleName();
    private int clubId;

    public GetMemberRequests(int clubId, ListRequestResponseHandler<MemberRequest> handler) {
        super(new TypeToken<List<MemberRequest>>() {}.getType(), handler);
        this.clubId = clubId;
    }

    @Override
    public String getActionUrl() {
        StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        stringBuffer.append(clubId);
        stringBuffer.append("/members/applications");
        // Logs the full URL at info level each time it is built.
        Log.i(LOG_TAG, "getActionUrl: " + stringBuffer.toString());
        return stringBuffer.toString();
    }

    @Override
    protected boolean isArrayType() {
        return true;
    }
}
