/*
 * Builds the request for a list of training sessions, filtered by any mix of club, group, start
 * and end, and has the reply parsed as a JSON array into Sessions. Club and group are left out
 * when they equal the "-1" sentinel, and start and end are left out when null. A fixed limit and
 * the attendance summary attach are always added.
 */
package com.telmerio.features.training.services;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.telmerio.features.training.model.Session;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;

import java.util.List;


    public class GetTrainingSessions extends APIRequest<BaseRequest, Session> {
        private static final String LOG_TAG = GetTrainingSessions.class.getSimpleName();
        public static final String EMPTY_ID = "-1";

        public String clubId;
        private final String groupId;
        private final String start;
        private final String end;


        public GetTrainingSessions(String clubId, String groupId, String start, String end, ListRequestResponseHandler<Session> handler) {
            super(new TypeToken<List<Session>>() {
            }.getType(), handler);
            this.clubId = clubId;
            this.groupId = groupId;
            this.start = start;
            this.end = end;
        }

        @Override
        protected boolean isArrayType() {
            return true;
        }

        @Override
        public String getActionUrl() {
            StringBuffer url = new StringBuffer(BuildConfig.API_BASE_URL + "/training/sessions?");
            // Set once a parameter has been written, so the next one gets an & prefix. end comes
            // last, so it does not set this flag.
            boolean addAnd = false;

            // clubId and groupId must be non-null, because equals is called on both.
            if(!clubId.equals(EMPTY_ID)){
                url.append("club_id=");
                url.append(""+clubId);
                addAnd = true;
            }

            if(!groupId.equals(EMPTY_ID)){
                url.append(addAnd ? "&" : "");
                url.append("group_id=");
                url.append(groupId);
                addAnd = true;
            }

            if (start != null) {
                url.append(addAnd ? "&" : "");
                url.append("start=");
                url.append(start);
                addAnd = true;
            }

            if (end != null) {
                url.append(addAnd ? "&" : "");
                url.append("end=");
                url.append(end);
            }

            // Appended whatever the filters, always with a leading &. For example, clubId "7",
            // groupId "-1", start "S" and end null give
            // ?club_id=7&start=S&limit=1000&attach[]=attendance_summary.
            url.append("&limit=" + 1000 + "&attach[]=attendance_summary");

            Log.i(LOG_TAG, "getActionUrl: " + url);
            return url.toString();
        }
    }
