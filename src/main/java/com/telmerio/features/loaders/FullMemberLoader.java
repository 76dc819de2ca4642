/*
 * Requests the full details of one member by id from the members API of the CommsEngine from
 * getInstance; the id is fixed at construction and the MemberDetails result arrives through the
 * callback given to makeServerRequest.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.MemberDetails;

public class FullMemberLoader extends CommsLoader<MemberDetails> {

    private int mMemberId;

    public FullMemberLoader(Context context, int memberId) {
        super(context);
        mMemberId = memberId;
    }

    @Override
    public void makeServerRequest(CommsCallBack<MemberDetails> callback) {
        CommsEngine
                .getInstance(getContext())
                .getMembersAPI()
                .getFullMemberById(mMemberId, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
