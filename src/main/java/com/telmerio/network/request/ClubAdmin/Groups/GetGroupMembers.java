/*
 * Requests the members of one group as an array of Member objects, optionally narrowed by a search
 * term. The first constructor takes the ids and the term; the second hands a Link to APIRequest
 * and sets no field here. getActionUrl builds the path, and isArrayType returns true to match the
 * List<Member> type token.
 */
package com.telmerio.network.request.ClubAdmin.Groups;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.Member;

import java.util.List;

public class GetGroupMembers extends APIRequest<BaseRequest, Member> {

    private int clubId;
    private int groupId;
    private String searchTerm;

    public GetGroupMembers(int clubId, int groupId, String searchTerm, ListRequestResponseHandler<Member> handler) {
        super(new TypeToken<List<Member>>() {}.getType(), handler);
        this.clubId = clubId;
        this.groupId = groupId;
        this.searchTerm = searchTerm;
    }

    public GetGroupMembers(Link link, ListRequestResponseHandler<Member> handler) {
        super(link, new TypeToken<List<Member>>() {}.getType(), handler);
    }

    @Override
    public String getActionUrl() {
        StringBuffer buffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(clubId);
        buffer.append("/membership-groups/");
        buffer.append(groupId);
        buffer.append("/members");
        // TextUtils.isEmpty skips both null and an empty string, whereas GetConversations skips
        // only null. The query key here is search_term, and Uri.encode escapes the term, so "Ann
        // Lee" becomes "search_term=Ann%20Lee".
        if (!TextUtils.isEmpty(searchTerm)) {
            buffer.append("?search_term=").append(Uri.encode(searchTerm));
        }
        return buffer.toString();
    }

    @Override
    protected boolean isArrayType() {
        return true;
    }

}
