/*
 * Adds or removes a named role on a member through the members API of the CommsEngine from
 * getInstance; the boolean given at construction chooses which of the two calls is made.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.MembersApi;
import com.telmerio.network.response.models.BaseResponse;

public class SetRoleLoader extends CommsLoader<BaseResponse> {

    private int mMemberId;

    private String mRole;

    private boolean mValue;

    public SetRoleLoader(Context context, int memberId, String role, boolean value) {
        super(context);
        mMemberId = memberId;
        mRole = role;
        mValue = value;
    }

    @Override
    public void makeServerRequest(CommsCallBack<BaseResponse> callback) {

        final MembersApi membersAPI = CommsEngine
                .getInstance(getContext())
                .getMembersAPI();
        // True calls addRole and false calls deleteRole, both with the same member id and role
        // string; for example (5, role, false) calls deleteRole for member 5.
        if (mValue) {
            membersAPI.addRole(mMemberId, mRole, callback);
        } else {
            membersAPI.deleteRole(mMemberId, mRole, callback);
        }
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
