/*
 * Rejects one membership application, identified within a club by a role id and an application id,
 * and parses the reply as a MemberRequest. The body is empty and the method code matches
 * MemberRequestApprove, so only the final "/reject" segment tells the two requests apart.
 */
package com.telmerio.network.request.ClubAdmin.Members;

import android.util.Log;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.MemberRequest;

public class MemberRequestDecline extends APIRequest<BaseRequest, MemberRequest> {
    private static final String LOG_TAG = MemberRequestDecline.class.getSimpleName();
    private int clubId;
    private String roleId;
    private String applicationId;


    public MemberRequestDecline(int clubId, String roleId, String applicationId, RequestResponseHandler<MemberRequest> handler) {
        super(MemberRequest.class, handler);
        this.clubId = clubId;
        this.roleId = roleId;
        this.applicationId = applicationId;
    }

    @Override
    protected int getMethod() {
        // Method code 2 is the same value that MemberRequestApprove and CreateMember return.
        return 2;
    }

    @Override
    public BaseRequest getRequestBody() {
        // A new empty BaseRequest is built on every call, because the ids are carried only in the
        // URL.
        return new BaseRequest();
    }

    @Override
    public String getActionUrl() {
        // Club 4, role "r" and application "a" give
        // "<base>/clubs/4/members/applications/r/a/reject", with both ids appended verbatim.
        StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        stringBuffer.append(clubId);
        stringBuffer.append("/members/applications");
        stringBuffer.append("/");
        stringBuffer.append(roleId);
        stringBuffer.append("/");
        stringBuffer.append(applicationId);
        stringBuffer.append("/reject");
        // Logs the URL at info level each time it is built.
        Log.i(LOG_TAG, "getActionUrl: " + stringBuffer.toString());
        return stringBuffer.toString();
    }
}
