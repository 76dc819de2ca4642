/*
 * Sends a list of member ids for one group to the group's members path and expects the response as
 * an array of Member objects. The id constructor stores the club, group and list; the Link
 * constructor only passes the link to APIRequest. getRequestBody wraps the list in a
 * MemberIdsRequest, getMethod returns code 1, and isArrayType returns true to match the
 * List<Member> type token.
 */
package com.telmerio.network.request.ClubAdmin.Groups;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.MemberIdsRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.Member;

import java.util.List;

public class UpdateMembersForGroup extends APIRequest<MemberIdsRequest, Member> {

    private int clubId;
    private int groupId;
    private List<Integer> memberIds;

    public UpdateMembersForGroup(int clubId, int groupId, List<Integer> memberIds, ListRequestResponseHandler<Member> handler) {
        super(new TypeToken<List<Member>>() {}.getType(), handler);
        this.clubId = clubId;
        this.memberIds = memberIds;
        this.groupId = groupId;
    }

    public UpdateMembersForGroup(Link link, ListRequestResponseHandler<Member> handler) {
        super(link, new TypeToken<List<Member>>() {}.getType(), handler);
    }

    @Override
    public String getActionUrl() {
        // Example: clubId 3 and groupId 8 give API_BASE_URL +
        // "/clubs/3/membership-groups/8/members", the path AddGroupMember sends a single id to
        // with code 2.
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/membership-groups/");
        buffer.append(groupId);
        buffer.append("/members");
        return buffer.toString();
    }

    @Override
    public MemberIdsRequest getRequestBody() {
        return new MemberIdsRequest(memberIds);
    }

    @Override
    protected int getMethod() {
        return 1;
    }

    @Override
    protected boolean isArrayType() {
        return true;
    }

}
