/*
 * Cancels one training session on the server. The loader takes the session id and notification
 * flag and hands them to the training API; the nested request class then builds the cancel URL and
 * a body carrying only the notification flag, and parses the reply as a Group.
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

public class CancelTrainingSession extends CommsLoader<Boolean> {
    private final String sessionId;
    private final boolean sendNotification;

    public CancelTrainingSession(Context context, String sessionId, boolean sendNotification) {
        super(context);
        this.sessionId = sessionId;
        this.sendNotification = sendNotification;
    }

    @Override
    public void makeServerRequest(CommsCallBack callback) {
        // Passes the raw CommsCallBack straight through, so the loader's Boolean result type is
        // not checked against it here.
        CommsEngine.getInstance(getContext()).getTrainingApi().cancelTrainingSession(sessionId, sendNotification, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        // Reports success without stopping anything in flight.
        return true;
    }

    public static class CancelTrainingSessionAPIRequest extends APIRequest<CancelTrainingSession.CancelTrainingGroupRequest, Group> {

        private static final String LOG_TAG = CancelTrainingSessionAPIRequest.class.getSimpleName();

        private final String sessionId;
        private final boolean sendNotification;

        public CancelTrainingSessionAPIRequest(String sessionId, boolean sendNotification, RequestResponseHandler<Group> requestResponseHandler) {
            super(Group.class, requestResponseHandler);
            this.sessionId = sessionId;
            this.sendNotification = sendNotification;
        }

        @Override
        public String getActionUrl() {
            // For session id 42 the result is the base URL followed by
            // /training/sessions/42/cancel; a null id puts the text null in the path.
            StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/training/sessions");

            stringBuffer.append("/" + sessionId);

            stringBuffer.append("/cancel");

            Log.i(LOG_TAG, "getActionUrl: " + stringBuffer.toString());
            return stringBuffer.toString();
        }

        @Override
        public CancelTrainingGroupRequest getRequestBody() {
            CancelTrainingGroupRequest request = new CancelTrainingGroupRequest();
            // The body's id field is never set here, so only send_notification carries a value.
            request.sendNotification = sendNotification;
            return request;
        }

        @Override
        protected int getMethod() {
            // Uses the same method code as the group-create and attendance requests.
            return 2;
        }
    }

    public static class CancelTrainingGroupRequest extends BaseRequest {

        @SerializedName(value = "id")
        public String id;

        @SerializedName(value = "send_notification")
        public boolean sendNotification;
    }
}
