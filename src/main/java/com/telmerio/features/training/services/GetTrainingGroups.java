/*
 * Fetches the list of training groups. The loader asks the training API for groups through the
 * CommsEngine singleton. The nested API request builds the list URL, optionally filtered by club,
 * and has APIRequest parse a JSON array into a List of Group.
 */
package com.telmerio.features.training.services;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ListWithPagination;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.training.model.Group;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;

import java.util.List;

public class GetTrainingGroups extends CommsLoader<ListWithPagination<Group>> {

    public GetTrainingGroups(Context context) {
        super(context);
    }

    @Override
    public void makeServerRequest(final CommsCallBack<ListWithPagination<Group>> callback) {
        CommsEngine.getInstance(getContext()).getTrainingApi().getTrainingGroups(callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }

    public static class GetTrainingGroupsAPIRequest extends APIRequest<BaseRequest, Group> {
        private static final String LOG_TAG = GetTrainingGroupsAPIRequest.class.getSimpleName();
        /**
         * Sentinel club id meaning no club filter. It is compared by value with equals.
         */
        public static final String EMPTY_ID = "-1";

        public String clubId;


        public GetTrainingGroupsAPIRequest(String clubId, ListRequestResponseHandler<Group> handler) {
            // The anonymous TypeToken subclass keeps the List<Group> type argument at runtime,
            // which a plain class literal would lose to erasure.
            super(new TypeToken<List<Group>>() {
            }.getType(), handler);
            this.clubId = clubId;
        }

        @Override
        protected boolean isArrayType() {
            return true;
        }

        @Override
        public String getActionUrl() {
            StringBuffer url = new StringBuffer(BuildConfig.API_BASE_URL + "/training/groups?");
            // clubId must not be null because equals is called on it. For example, "7" gives
            // .../training/groups?club_id=7, while "-1" leaves .../training/groups? with an empty
            // query.
            if(!clubId.equals(EMPTY_ID)){
                url.append("club_id=");
                url.append(""+clubId);
            }

            Log.i(LOG_TAG, "getActionUrl: " + url.toString());
            return url.toString();
        }
    }
}
