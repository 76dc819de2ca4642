/*
 * Fetches one member's details and lets the caller choose, through four flags, which related data
 * the server attaches. getActionUrl turns each true flag into an attach[] query parameter and
 * joins them with "&". With no flags set it returns the bare member URL.
 */
package com.telmerio.network.request.ClubAdmin.Members;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.MemberDetails;

public class GetMemberDetails extends APIRequest<BaseRequest, MemberDetails> {

    private int clubId;
    private int memberId;

    private boolean withGroups;
    private boolean withRoles;
    private boolean withFamily;
    private boolean withMembershipInfo;


    /**
     * The arguments come in the order groups, family, membership info, roles, which differs from
     * the field order, so callers must follow this signature.
     */
    public GetMemberDetails(int clubId, int memberId, boolean withGroups, boolean withFamily, boolean withMembershipInfo, boolean withRoles, RequestResponseHandler<MemberDetails> handler) {
        super(MemberDetails.class, handler);
        this.clubId  = clubId;
        this.memberId = memberId;

        this.withGroups = withGroups;
        this.withMembershipInfo = withMembershipInfo;

        this.withRoles = withRoles;
        this.withFamily = withFamily;
    }

    @Override
    public String getActionUrl() {
        StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        stringBuffer.append(clubId);
        stringBuffer.append("/members/");
        stringBuffer.append(memberId);

        // The "?" is written only when at least one flag is set, so a request with no flags has no
        // query string.
        if( withGroups || withFamily || withRoles || withMembershipInfo ) {
            stringBuffer.append("?");

            // hasRun records whether a parameter has already been written, so every later
            // parameter is prefixed with "&" and the first is not.
            boolean hasRun = false;
            if(withGroups) {
                stringBuffer.append("attach[]=groups");
                hasRun = true;
            }

            // Parameters always appear in the order groups, roles, family, membership_info,
            // whatever the argument order; for example, roles and family alone give
            // "?attach[]=roles&attach[]=family".
            if( withRoles ) {

                if(hasRun)
                    stringBuffer.append("&");

                hasRun = true;
                stringBuffer.append("attach[]=roles");
            }

            if( withFamily ) {

                if(hasRun)
                    stringBuffer.append("&");

                hasRun = true;
                stringBuffer.append("attach[]=family");
            }

            // membership_info is always written last, so hasRun is not updated after it.
            if( withMembershipInfo ) {
                if(hasRun)
                    stringBuffer.append("&");

                stringBuffer.append("attach[]=membership_info");
            }
        }

        return stringBuffer.toString();
    }
}
