/*
 * Requests the groups linked to one member as an array of Group objects. The id constructor fills
 * the club and member ids; the Link constructor passes the link to APIRequest and leaves both ids
 * at 0. The URL is the member's groups collection, which AddMemberToGroup and
 * UpdateGroupsForMember also use with other method codes.
 */
package com.telmerio.network.request.ClubAdmin.Groups;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.Group;

import java.util.List;

public class GetMemberGroups extends APIRequest<BaseRequest, Group> {

    private int clubId;
    private int memberId;

    public GetMemberGroups(int clubId, int memberId, ListRequestResponseHandler<Group> handler) {
        super(new TypeToken<List<Group>>() {}.getType(), handler);
        this.clubId = clubId;
        this.memberId = memberId;
    }

    public GetMemberGroups(Link link, ListRequestResponseHandler<Group> handler) {
        super(link, new TypeToken<List<Group>>() {}.getType(), handler);
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 3 and memberId 5 give API_BASE_URL + "/clubs/3/members/5/groups/" with a
        // trailing slash.
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/members/");
        buffer.append(memberId);
        buffer.append("/groups/");
        return buffer.toString();
    }

    @Override
    protected boolean isArrayType() {
        return true;
    }

}
