/*
 * Sends a training-session request built from a CreateTrainingSessionRequest. When the request
 * carries a sessionId it targets that session, otherwise the sessions collection. The nested API
 * request uses that one test to choose both the method code and the URL, and it sends the request
 * object itself as the body. The reply is parsed into EditedSessions.
 */
package com.telmerio.features.training.services;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.training.model.Session;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

import java.util.ArrayList;

public class EditTrainingSession extends CommsLoader<EditTrainingSession.EditedSessions> {
    private final CreateTrainingSession.CreateTrainingSessionRequest request;

    public EditTrainingSession(Context context, CreateTrainingSession.CreateTrainingSessionRequest request) {
        super(context);
        this.request = request;
    }

    @Override
    public void makeServerRequest(final CommsCallBack<EditedSessions> callback) {
        CommsEngine.getInstance(getContext()).getTrainingApi().editTrainingSession(request, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }

    /**
     * This is the reply body: full Session objects under updated and plain session id strings
     * under deleted. Either list stays null if its key is absent from the JSON.
     */
    public static class EditedSessions extends BaseResponse {
        @Expose
        @SerializedName("updated")
        public ArrayList<Session> updated;
        @Expose
        @SerializedName("deleted")
        public ArrayList<String> deleted;
    }

    public static class EditTrainingSessionAPIRequest extends APIRequest<BaseRequest, EditedSessions> {


        public CreateTrainingSession.CreateTrainingSessionRequest sessionRequest;

        public EditTrainingSessionAPIRequest(CreateTrainingSession.CreateTrainingSessionRequest request, RequestResponseHandler<EditedSessions> handler) {
            super(EditedSessions.class, handler);
            this.sessionRequest = request;
        }

        @Override
        protected int getMethod() {
            // A non-null sessionId selects code 4 and a null one selects code 2. getActionUrl
            // branches on the same test, so the code and the URL always agree.
            return  sessionRequest.sessionId != null ? 4 : 2;
        }

        @Override
        public String getActionUrl() {
            StringBuffer url = new StringBuffer(BuildConfig.API_BASE_URL + "/training/sessions");
            if(sessionRequest.sessionId != null){
                // For example, sessionId "42" gives
                // .../training/sessions/42?attach[]=attendance_summary. With no id the bare
                // .../training/sessions is used and no attach parameter is sent.
                url.append("/" + sessionRequest.sessionId + "?attach[]=attendance_summary");
            }
            return url.toString();
        }

        @Override
        public CreateTrainingSession.CreateTrainingSessionRequest getRequestBody() {

            // Returns the same object the loader was given, not a copy, so changes made to it
            // before sending reach the body.
            return sessionRequest;
        }
    }
}
