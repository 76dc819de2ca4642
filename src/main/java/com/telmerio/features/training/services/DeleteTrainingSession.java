/*
 * Deletes one training session on the server. The loader hands the session id and the delete-all
 * flag to the training API on the CommsEngine singleton, and the nested API request turns the same
 * two values into a URL path and a JSON body. The result reaches the caller only through the
 * CommsCallBack passed to makeServerRequest.
 */
package com.telmerio.features.training.services;

import android.content.Context;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.training.model.Group;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;

public class DeleteTrainingSession extends CommsLoader<Boolean> {
    private final boolean deleteAll;
    private final String sessionId;

    public DeleteTrainingSession(Context context, String sessionId, boolean deleteAll) {
        super(context);
        this.sessionId = sessionId;
        this.deleteAll = deleteAll;
    }

    @Override
    public void makeServerRequest(final CommsCallBack<Boolean> callback) {
        // Returns at once and computes nothing here; the outcome arrives later through callback.
        CommsEngine.getInstance(getContext()).getTrainingApi().deleteTrainingSession(sessionId, deleteAll, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        // Always returns true and changes no state.
        return true;
    }

    public static class DeleteTrainingSessionAPIRequest extends APIRequest<DeleteTrainingGroupRequest, Group> {
        private static final String LOG_TAG = DeleteTrainingSessionAPIRequest.class.getSimpleName();
        private final boolean deleteAll;
        private final String sessionId;

        public DeleteTrainingSessionAPIRequest(String sessionId, boolean deleteAll, RequestResponseHandler<Group> handler) {
            super(Group.class, handler);
            this.sessionId = sessionId;
            this.deleteAll = deleteAll;
        }


        @Override
        protected int getMethod() {
            // APIRequest reads this integer code. EditTrainingSession returns 2 or 4 from the same
            // method, depending on whether an id is set.
            return  3;
        }

        @Override
        public String getActionUrl() {
            // The id goes into the path unencoded. For example, sessionId "42" gives API_BASE_URL
            // + "/training/sessions/42".
            StringBuffer url = new StringBuffer(BuildConfig.API_BASE_URL + "/training/sessions");
            url.append("/" + sessionId);
            Log.i(LOG_TAG, "getActionUrl: " + url.toString());
            return url.toString();
        }

        @Override
        public DeleteTrainingGroupRequest getRequestBody() {
            DeleteTrainingGroupRequest request = new DeleteTrainingGroupRequest();
            // Only the flag is filled, and it is sent as delete_future_sessions. The id field is
            // left null because the session id travels in the URL instead.
            request.deleteAll = deleteAll;
            return  request;
        }
    }

    public static class DeleteTrainingGroupRequest extends BaseRequest {

        @SerializedName("delete_future_sessions")
        public boolean deleteAll;

        @SerializedName("id")
        public String id;

    }
}
