/*
 * Sets a member's role for a list of teams through the members API's updateRoles. It sends the
 * member id, role string and team ids captured at construction, together with the callback; the
 * response is a BaseResponse.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.BaseResponse;

import java.util.List;

public class UpdateRolesLoader extends CommsLoader<BaseResponse> {
    private int         mMemberId;
    private String      mRole;
    private List<Integer> mTeamIds;

    public UpdateRolesLoader(Context context, String role, int memberId, List<Integer> teamIds) {
        super(context);

        mMemberId = memberId;
        mRole = role;
        mTeamIds = teamIds;
    }

    @Override
    public void makeServerRequest(CommsCallBack<BaseResponse> cb) {
        CommsEngine.getInstance(getContext()).getMembersAPI().updateRoles(mMemberId, mRole, mTeamIds, cb);
    }

    @Override
    public boolean cancelServerRequest() {
        // Always returns true and does nothing else.
        return true;
    }

}
