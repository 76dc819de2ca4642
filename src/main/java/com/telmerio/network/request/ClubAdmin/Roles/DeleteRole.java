/*
 * Builds the request that removes a role from a club member, optionally for a single team only,
 * and expects a BaseResponse. The five-argument constructor delegates to the four-argument one and
 * then sets teamId, so without it teamId stays 0. getActionUrl appends the team only when teamId
 * is non-zero, and it logs whether the role equals AddRole.PARENT as well as the final URL.
 */
package com.telmerio.network.request.ClubAdmin.Roles;

import android.util.Log;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

// Deletes a role, optionally only for a single team
public class DeleteRole extends APIRequest<BaseRequest, BaseResponse> {

    private static final String LOG_TAG = "DeleteRole";
    private int clubId;
    private int memberId;
    private String role;
    /**
     * Zero is read as no team, so a team whose ID is 0 cannot be named in the path.
     */
    private int teamId;

    public DeleteRole(int clubId, int memberId, String role, int teamId, RequestResponseHandler<BaseResponse> handler) {
        this(clubId, memberId, role, handler);
        this.teamId = teamId;
    }

    public DeleteRole(int clubId, int memberId, String role, RequestResponseHandler<BaseResponse> handler) {
        super(BaseResponse.class, handler);
        this.clubId = clubId;
        this.memberId = memberId;
        this.role = role;
        Log.d(LOG_TAG, "DeleteRole: clubId? " + clubId + " memberId: " + memberId + " role: " + role);
    }

    @Override
    public String getActionUrl() {
        Log.i(LOG_TAG, "deleteRole: getActionUrl: parent role? " + role.equals(AddRole.PARENT));
        StringBuffer actionURL = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        actionURL.append(clubId);
        actionURL.append("/members/");
        actionURL.append(memberId);
        actionURL.append("/roles/");
        actionURL.append(role);
        // With role co and teamId 8, the path ends in /roles/co/8; without a team, it ends at
        // /roles/co.
        if(teamId != 0) {
            actionURL.append("/").append(teamId);
        }
        Log.i(LOG_TAG, "deleteRole: getActionUrl: URL " + actionURL.toString());
        return actionURL.toString();
    }

    @Override
    protected int getMethod() {
        // A fixed method code of 3 replaces the inherited one.
        return 3;
    }
}
