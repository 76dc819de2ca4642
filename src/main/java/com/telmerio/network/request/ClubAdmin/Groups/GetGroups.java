/*
 * Requests all membership groups of a club as an array of Group objects. One constructor takes the
 * club id; the other passes a Link to APIRequest and leaves clubId at its default of 0.
 * getActionUrl yields the club's membership-groups collection, and isArrayType returns true in
 * line with the List<Group> type token.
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

public class GetGroups extends APIRequest<BaseRequest, Group> {

    private int clubId;

    public GetGroups(int clubId, ListRequestResponseHandler<Group> handler) {
        super(new TypeToken<List<Group>>() {}.getType(), handler);
        this.clubId = clubId;
    }

    public GetGroups(Link link, ListRequestResponseHandler<Group> handler) {
        super(link, new TypeToken<List<Group>>() {}.getType(), handler);
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 3 gives API_BASE_URL + "/clubs/3/membership-groups/" with a trailing
        // slash and no query.
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/membership-groups/");
        return buffer.toString();
    }

    @Override
    protected boolean isArrayType() {
        return true;
    }

}
