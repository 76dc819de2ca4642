/*
 * Sends a name and description to a club's membership-groups collection and expects a Group in the
 * response. The constructor builds the CreateGroupRequest body once, so every getRequestBody call
 * returns that same object.
 */
package com.telmerio.network.request.ClubAdmin.Groups;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.CreateGroupRequest;
import com.telmerio.network.response.models.Group;

public class CreateGroup extends APIRequest<CreateGroupRequest, Group> {

    private int clubId;
    private CreateGroupRequest request;

    public CreateGroup(int clubId, String name, String description, RequestResponseHandler<Group> handler) {
        super(Group.class, handler);
        this.clubId = clubId;
        this.request = new CreateGroupRequest(name, description);
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 3 gives API_BASE_URL + "/clubs/3/membership-groups/" with a trailing
        // slash, the same URL GetGroups uses.
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/membership-groups/");
        return buffer.toString();
    }

    @Override
    public CreateGroupRequest getRequestBody() {
        return request;
    }

    @Override
    protected int getMethod() {
        return 2;
    }

}
