/*
 * Sends a group's member id list to the members API's updateMembersForGroup, using the group id
 * and callback kept from construction; the result type is Boolean.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;

import java.util.List;

public class UpdateGroupMembersLoader extends CommsLoader<Boolean> {

    private int mGroupId;
    /**
     * The list is kept by reference, so changes the caller makes before the request runs are sent
     * too.
     */
    private List<Integer> mMemberIds;

    public UpdateGroupMembersLoader(Context context, int groupId,
            List<Integer> memberIds) {
        super(context);
        mGroupId = groupId;
        mMemberIds = memberIds;
    }

    @Override
    public void makeServerRequest(CommsCallBack<Boolean> callBack) {
        CommsEngine.getInstance(getContext())
                .getMembersAPI()
                .updateMembersForGroup(
                        mGroupId, 
                        mMemberIds, 
                        callBack);
    }

    @Override
    public boolean cancelServerRequest() {
        // Always returns true.
        return true;
    }
}
