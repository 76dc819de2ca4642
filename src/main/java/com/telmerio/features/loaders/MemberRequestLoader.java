/*
 * Requests the paginated list of member requests from the members API of the CommsEngine from
 * getInstance; it needs no parameters beyond the context.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ListWithPagination;
import com.telmerio.api.MembersApi;
import com.telmerio.network.response.models.MemberRequest;
import com.telmerio.services.analytics.CrashlyticsHelper;

public class MemberRequestLoader extends CommsLoader<ListWithPagination<MemberRequest>> {

    public MemberRequestLoader(Context context) {
        super(context);
    }

    @Override
    public void makeServerRequest(CommsCallBack<ListWithPagination<MemberRequest>> callback) {
        final MembersApi membersAPI = CommsEngine
                .getInstance(getContext())
                .getMembersAPI();
        // An exception thrown while issuing getMemberRequests is reported to Crashlytics as a
        // non-fatal, with the exception itself, and is not rethrown, so makeServerRequest returns
        // normally.
        try {
            membersAPI.getMemberRequests(callback);
        } catch (Exception e) {
            CrashlyticsHelper.INSTANCE.nonFatalException(e);
        }
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
