/*
 * Sends a MemberDetailsRequest for an existing member and parses the reply into MemberDetails. It
 * mirrors CreateMember, but it puts the member id in the path and uses method code 4.
 */
package com.telmerio.network.request.ClubAdmin.Members;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.MemberDetailsRequest;
import com.telmerio.network.response.models.MemberDetails;

public class UpdateMemberDetails extends APIRequest<MemberDetailsRequest, MemberDetails> {

    private int clubId;
    private int memberId;
    private MemberDetailsRequest request;

    public UpdateMemberDetails(int clubId, int memberId, MemberDetailsRequest request, RequestResponseHandler<MemberDetails> handler) {
        super(MemberDetails.class, handler);
        this.clubId   = clubId;
        this.memberId = memberId;
        this.request  = request;
    }

    @Override
    public String getActionUrl() {

        // Club 12 and member 7 give "<base>/clubs/12/members/7", the same URL DeleteMember builds,
        // so only the method code tells the two apart.
        StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        stringBuffer.append(clubId);
        stringBuffer.append("/members/");
        stringBuffer.append(memberId);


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
        // Among these requests, only this class uses method code 4.
        return 4;
    }

}
