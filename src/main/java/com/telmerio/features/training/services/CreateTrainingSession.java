/*
 * Creates a training session, or updates one when a session id is set, and receives the resulting
 * sessions as a list. The loader passes a CreateTrainingSessionRequest built by the caller to the
 * training API. The nested request class picks the method code and URL from its sessionId and
 * sends that same object as the body. Because getActionUrl clears sessionId, getMethod must be
 * called before it for an update to go out as one.
 */
package com.telmerio.features.training.services;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.training.model.Session;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;

import java.util.Date;
import java.util.List;

public class CreateTrainingSession extends CommsLoader<List<Session>> {

    private final CreateTrainingSessionRequest request;

    public CreateTrainingSession(Context context, CreateTrainingSessionRequest request) {
        super(context);
        this.request = request;
    }

    @Override
    public void makeServerRequest(CommsCallBack callback) {
        CommsEngine.getInstance(getContext()).getTrainingApi().createTrainingSession(request, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }

    public static class CreateTrainingSessionAPIRequest extends APIRequest<BaseRequest, Session> {

        public CreateTrainingSessionRequest sessionRequest;

        public CreateTrainingSessionAPIRequest(CreateTrainingSessionRequest sessionRequest, ListRequestResponseHandler<Session> requestResponseHandler) {
            // An anonymous TypeToken subclass keeps the generic List<Session> type at runtime so
            // the reply can be parsed as an array, matching isArrayType below.
            super(new TypeToken<List<Session>>() {
            }.getType(), requestResponseHandler);
            this.sessionRequest = sessionRequest;
        }

        @Override
        protected boolean isArrayType() {
            return true;
        }

        /**
         * Reads sessionId, so it returns 4 only while getActionUrl has not yet cleared the id.
         */
        @Override
        protected int getMethod() {
            // an existing session is updated, otherwise a new one is created
            return sessionRequest.sessionId != null ?
                    4 : 2;
        }

        @Override
        public String getActionUrl() {
            StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/training/sessions");

            // With sessionId 8 the URL ends /training/sessions/8; with null it is just
            // /training/sessions.
            if (sessionRequest.sessionId != null) {
                stringBuffer.append("/" + sessionRequest.sessionId);
            }
            // Clears the id on the shared request object, so a second call here, or a later
            // getMethod call, treats the request as a create.
            sessionRequest.sessionId = null;
            return stringBuffer.toString();
        }

        @Override
        public CreateTrainingSessionRequest getRequestBody() {
            // Returns the same object the loader received, so any change made to it after this
            // point reaches the body.
            return sessionRequest;
        }
    }

    public static class CreateTrainingSessionRequest extends BaseRequest {

        @Expose
        @SerializedName("group_id")
        public Integer groupId;
        @Expose
        @SerializedName("team_ids")
        public List<Integer> teamIds = null;
        @Expose
        @SerializedName("organiser_id")
        public Integer organiserId;
        @Expose
        @SerializedName("venue")
        public String venue;
        @Expose
        @SerializedName("description")
        public String description;
        @Expose
        @SerializedName("start")
        public String start;
        @Expose
        @SerializedName("end")
        public String end;
        @Expose
        @SerializedName("recurrence_unit")
        public String recurrenceUnit;
        @Expose
        @SerializedName("recurrence_interval")
        public Integer recurrenceInterval = 1;
        @Expose
        @SerializedName("recur_until")
        public String recurUntil;
        @Expose
        @SerializedName("number_of_sessions")
        public Integer numberOfSessions;
        @Expose
        @SerializedName("update_series")
        public Boolean updateSeries;
        /**
         * These fields carry no JSON annotations; sessionId steers the method and URL instead of
         * being sent under a key of its own.
         */
        public Date recurUntilDate;
        public String recurUntilString, numberOfSessionsString;
        public Integer sessionId;
    }
}
