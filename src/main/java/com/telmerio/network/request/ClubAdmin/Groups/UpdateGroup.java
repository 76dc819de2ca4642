/*
 * Sends a new name, wrapped in an UpdateNameRequest, to one membership group's path with method
 * code 1 and expects the Group back. The constructor builds the body once, and getRequestBody
 * returns that same object.
 */
package com.telmerio.network.request.ClubAdmin.Groups;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.UpdateNameRequest;
import com.telmerio.network.response.models.Group;

public class UpdateGroup extends APIRequest<UpdateNameRequest, Group> {

    /**
     * These fields are public, so code holding the request can change the target ids or the body
     * before the URL and body are read.
     */
    public int clubId;
    public int groupId;

    public UpdateNameRequest request;

    public UpdateGroup(int clubId, int groupId, String name, RequestResponseHandler<Group> handler) {
        super(Group.class, handler);
        this.clubId = clubId;
        this.groupId = groupId;
        this.request = new UpdateNameRequest(name);
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 3 and groupId 8 give API_BASE_URL + "/clubs/3/membership-groups/8", the
        // same path as DeleteGroup.
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/membership-groups/");
        buffer.append(groupId);
        return buffer.toString();
    }

    @Override
    public UpdateNameRequest getRequestBody() {
        return request;
    }

    @Override
    protected int getMethod() {
        return 1;
    }

}
