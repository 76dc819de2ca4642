/*
 * Requests the paginated list of groups from the members API of the CommsEngine from getInstance;
 * the loader takes no parameters beyond the context.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ListWithPagination;
import com.telmerio.api.MembersApi;
import com.telmerio.network.response.models.Group;
import com.telmerio.services.analytics.CrashlyticsHelper;

public class GroupsLoader extends CommsLoader<ListWithPagination<Group>> {

    public GroupsLoader(Context context) {
        super(context);
    }

    @Override
    public void makeServerRequest(CommsCallBack<ListWithPagination<Group>> callback) {
        final MembersApi membersAPI = CommsEngine
                .getInstance(getContext())
                .getMembersAPI();
        // An exception thrown synchronously by getGroups is reported to Crashlytics as a
        // non-fatal, with the exception itself, and is not rethrown, so makeServerRequest returns
        // normally.
        try {
            membersAPI.getGroups(callback);
        } catch (Exception e) {
            CrashlyticsHelper.INSTANCE.nonFatalException(e);
        }
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
