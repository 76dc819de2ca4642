/*
 * Builds the API call that sends a MemberDetailsRequest for a club and parses the reply into
 * MemberDetails. The constructor stores the club id and the body, and the base class reads them
 * back through getActionUrl, getRequestBody and getMethod.
 */
package com.telmerio.network.request.ClubAdmin.Members;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.MemberDetailsRequest;
import com.telmerio.network.response.models.MemberDetails;

public class CreateMember  extends APIRequest<MemberDetailsRequest, MemberDetails> {

    private int clubId;
    private MemberDetailsRequest request;

    public CreateMember(int clubId, MemberDetailsRequest request, RequestResponseHandler<MemberDetails> handler) {
        super(MemberDetails.class, handler);
        this.clubId = clubId;
        this.request = request;
    }

    @Override
    public String getActionUrl() {

        // The URL ends in "/members/" with a trailing slash and no member id, so club 12 gives
        // "<base>/clubs/12/members/".
        StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        stringBuffer.append(clubId);
        stringBuffer.append("/members/");


        return stringBuffer.toString();
    }

    @Override
    public MemberDetailsRequest getRequestBody() {
        // Returns the object passed to the constructor, so edits made to it after construction are
        // the ones sent.
        return request;
    }

    @Override
    protected int getMethod() {
        // Method code 2 is the same value that MemberRequestApprove and MemberRequestDecline
        // return.
        return 2;
    }

}
