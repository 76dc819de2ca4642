/*
 * Requests a single membership group of a club, parsed as a Group object. The members flag decides
 * whether the server is asked to attach the group's member list.
 */
package com.telmerio.network.request.ClubAdmin.Groups;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.Group;

public class GetGroup extends APIRequest<BaseRequest, Group> {

    private int clubId;
    private int groupId;
    private boolean members;

    public GetGroup(int clubId, int groupId, boolean members, RequestResponseHandler<Group> handler) {
        super(Group.class, handler);
        this.clubId = clubId;
        this.groupId = groupId;
        this.members = members;
    }

    @Override
    public String getActionUrl() {
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/membership-groups/");
        buffer.append(groupId);

        // The item opens the query with its own "?" because it is the only parameter; false leaves
        // the URL ending at the group id. Example: clubId 3, groupId 8 and members true give
        // "/clubs/3/membership-groups/8?attach[]=members".
        if (members) {
            buffer.append("?attach[]=members");
        }

        return buffer.toString();
    }

}
