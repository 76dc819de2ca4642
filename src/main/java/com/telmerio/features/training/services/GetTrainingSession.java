/*
 * Fetches one training session. The loader forwards the session id to the training API on the
 * CommsEngine singleton. The nested API request builds the session URL and has the reply parsed
 * into a Session.
 */
package com.telmerio.features.training.services;

import android.content.Context;
import android.util.Log;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.training.model.Session;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;

public class GetTrainingSession extends CommsLoader<Session> {
    private String mSessionId;

    public GetTrainingSession(Context context, String sessionId) {
        super(context);
        this.mSessionId = sessionId;
    }

    @Override
    public void makeServerRequest(final CommsCallBack<Session> callback) {
        CommsEngine.getInstance(getContext()).getTrainingApi().getTrainingSession(mSessionId, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }

    public static class GetTrainingSessionAPIRequest extends APIRequest<BaseRequest, Session> {
        private static final String LOG_TAG = GetTrainingSessionAPIRequest.class.getSimpleName();
        /**
         * Sentinel id; when sessionId equals it, no session path or attach parameters are added.
         */
        public static final String EMPTY_ID = "-1";

        public String sessionId;


        public GetTrainingSessionAPIRequest(String sessionId, RequestResponseHandler<Session> handler) {
            super(Session.class, handler);
            this.sessionId = sessionId;
        }

        @Override
        public String getActionUrl() {
            StringBuffer url = new StringBuffer(BuildConfig.API_BASE_URL + "/training/sessions");
            // sessionId must be non-null because equals is called on it. For example, "42" yields
            // .../training/sessions/42 followed by three attach[] parameters for member
            // attendance, attendance summary and availability summary. "-1" yields just
            // .../training/sessions.
            if(!sessionId.equals(EMPTY_ID)){
                url.append("/" + sessionId +
                        "?attach[]=member_attendance" +
                        "&attach[]=attendance_summary" +
                        "&attach[]=availability_summary");
            }

            Log.i(LOG_TAG, "getActionUrl: " + url.toString());
            return url.toString();
        }
    }
}
