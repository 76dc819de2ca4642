/*
 * Records one member's attendance status and note for a training session. The loader logs the
 * attempt, then hands the member id, session id, status and note to the training API. The nested
 * request class puts the session and member ids in the URL and sends status and note as the body.
 * The reply is parsed into the member's updated attendance entry plus the session's attendance
 * summary.
 */
package com.telmerio.features.training.services;

import android.content.Context;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.TrainingAPI;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.training.model.AttendanceSummary;
import com.telmerio.features.training.model.MemberAttendance;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Member;
import com.telmerio.services.analytics.CrashlyticsHelper;

public class CreateMemberAttendance extends CommsLoader<CreateMemberAttendance.CreateMemberAttendanceResponse> {
    private String mSessionId;
    private final Member mMember;
    private String status;
    private String note;

    public CreateMemberAttendance(Context context, String sessionId, String status, String note, Member member) {
        super(context);
        this.mSessionId = sessionId;
        this.mMember = member;
        this.status = status;
        this.note = note;
    }

    @Override
    public void makeServerRequest(CommsCallBack<CreateMemberAttendanceResponse> callback) {
        final TrainingAPI trainingApi = CommsEngine.getInstance(getContext()).getTrainingApi();
        try {
            // mMember.id is read here first, so a null member throws inside the try before
            // anything is logged or sent.
            CrashlyticsHelper.INSTANCE.log("CreateMemberAttendance", "Trying to set session attendance for member id " + mMember.id + " session id: " + mSessionId + " status: " + status);
            trainingApi.setSessionAttendance(String.valueOf(mMember.id), mSessionId, status, note, callback);
        }catch (NullPointerException ex){
            if (mMember == null) {
                CrashlyticsHelper.INSTANCE.log("CreateMemberAttendance", "Cannot set attendance because member is null");
            }
        }
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }

    /**
     * Builds the attendance call for one member and parses the reply as
     * CreateMemberAttendanceResponse.
     */
    public static class CreateMemberAttendanceAPIRequest extends APIRequest<CreateMemberAttendanceAPIRequest.SetTrainingSessionAttendanceRequest, CreateMemberAttendanceResponse> {

        private static final String LOG_TAG = CreateTrainingGroup.CreateTrainingGroupAPIRequest.class.getSimpleName();

        public String sessionId;
        public String memberId;
        public String status;
        public String note;

        public CreateMemberAttendanceAPIRequest(String sessionId,
                                                String memberId,
                                                String status,
                                                String note,
                                                RequestResponseHandler<CreateMemberAttendanceResponse> clubsRequestResponseHandler) {

            super(CreateMemberAttendanceResponse.class, clubsRequestResponseHandler);
            this.sessionId = sessionId;
            this.memberId = memberId;
            this.status = status;
            this.note = note;
        }

        @Override
        public String getActionUrl() {
            StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL);

            // With session 5 and member 9 the path becomes /training/sessions/5/attendance/9; both
            // ids are inserted as plain strings, without any encoding.
            stringBuffer.append("/training/sessions/" + sessionId + "/attendance/" + memberId);

            Log.i(LOG_TAG, "getActionUrl: " + stringBuffer.toString() + " status: " + status);
            return stringBuffer.toString();
        }

        @Override
        public SetTrainingSessionAttendanceRequest getRequestBody() {
            SetTrainingSessionAttendanceRequest request = new SetTrainingSessionAttendanceRequest();
            // Only status and note go in the body; the two ids travel in the URL alone.
            request.status = status;
            request.note = note;
            return request;
        }

        @Override
        protected int getMethod() {
            // Same method code as the session-cancel and group-create requests.
            return 2;
        }


        public static class SetTrainingSessionAttendanceRequest extends BaseRequest {

            @SerializedName(value = "status")
            public String status;

            @SerializedName(value = "note")
            public String note;

        }

    }

    /**
     * Reply body holding the member's updated attendance entry and the session's attendance
     * summary, read from member_attendance and attendance_summary.
     */
    public static class CreateMemberAttendanceResponse extends BaseResponse {

        @Expose
        @SerializedName("member_attendance")
        public MemberAttendance memberAttendance;

        @Expose
        @SerializedName("attendance_summary")
        public AttendanceSummary attendanceSummary;

    }

}
