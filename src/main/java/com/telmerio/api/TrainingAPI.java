/*
 * Wraps the training endpoints (sessions, groups and member attendance) behind callback-style
 * methods for the app's screens. Each method either builds an anonymous response handler inline or
 * subclasses CallBackHandler. It then constructs the matching request object from the services
 * package and passes it to TelmerioAPI.getAPIResponse. The handler translates network, API,
 * authentication and cancel events into CommsCallBack calls. Club-scoped calls read the current
 * club from the shared ClubAPI at call time, so they depend on a club having been selected
 * beforehand.
 */
package com.telmerio.api;

import android.content.Context;
import android.util.Log;

import com.telmerio.features.training.model.Group;
import com.telmerio.features.training.model.Session;
import com.telmerio.features.training.services.CancelTrainingSession;
import com.telmerio.features.training.services.CreateMemberAttendance;
import com.telmerio.features.training.services.CreateTrainingGroup;
import com.telmerio.features.training.services.CreateTrainingSession;
import com.telmerio.features.training.services.DeleteTrainingGroup;
import com.telmerio.features.training.services.DeleteTrainingSession;
import com.telmerio.features.training.services.EditTrainingSession;
import com.telmerio.features.training.services.GetTrainingGroups;
import com.telmerio.features.training.services.GetTrainingSession;
import com.telmerio.features.training.services.GetTrainingSessions;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.TelmerioAPI;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.response.Pagination;

import java.util.List;
import java.util.Map;

/**
 * Each public call builds a fresh handler that adapts the network layer's callbacks to a
 * CommsCallBack, starts the request through TelmerioAPI and returns the request object. A null
 * return means nothing was sent.
 */
public class TrainingAPI {
    /**
     * Tag for every Log call in this class, including those made from inside the anonymous
     * handlers.
     */
    private static String LOG_TAG = "TrainingAPI";
    /**
     * Dispatcher that every public request method hands its request object to.
     */
    private TelmerioAPI telmerioAPI;
    /**
     * Passed to each handler's constructor; this class keeps no other use for it.
     */
    private Context mAppContext;
    /**
     * Source of the current club, member id and user name; may be null, and every accessor below
     * checks it before use.
     */
    private ClubAPI mClubAPI;

    public TrainingAPI(TelmerioAPI telmerioAPI, Context appContext, ClubAPI clubAPI) {
        this.telmerioAPI = telmerioAPI;
        this.mAppContext = appContext;
        mClubAPI = clubAPI;
    }

    // Returns -1 when no club is currently selected
    private int getClubId() {
        // Both the ClubAPI and its current club must be non-null; otherwise the sentinel is
        // returned instead of throwing.
        if(mClubAPI != null && mClubAPI.getCurrentClub() != null) {
            return mClubAPI.getCurrentClub().clubId;
        }
        return -1;
    }

    /**
     * Returns ClubAPI.userName only while a current club is selected, and null otherwise, even if
     * userName itself is set.
     */
    public String getUserName() {
        if(mClubAPI != null && mClubAPI.getCurrentClub() != null) {
            return mClubAPI.userName;
        }
        return null;
    }

    /**
     * Follows the same -1 sentinel rule as getClubId, so callers can compare against -1 to detect
     * that no club is selected.
     */
    public int getMemberId() {
        if(mClubAPI != null && mClubAPI.getCurrentClub() != null) {
            return mClubAPI.getCurrentClub().memberId;
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public APIRequest getTrainingSession(String sessionId, final CommsCallBack<Session> callBack) {
        // A null or empty id sends nothing and returns null, so the callback is never invoked in
        // that case.
        if(sessionId != null && !sessionId.isEmpty()) {
            RequestResponseHandler<Session> requestResponseHandler = new RequestResponseHandler<Session>(mAppContext) {
                @Override
                public void onNetworkError() {
                    // Network failures carry code 3 and authentication failures carry code 4. The
                    // first argument is -1 in every error path of this class, and these two paths
                    // pass no headers.
                    callBack.requestError(-1, 3, "Network Error", null);
                }
                @Override
                public void onAPIError(int responseCode, int apiErrorCode, String aErrorMsg, Map<String, List<String>> headerFields) {
                    // Normalises the message before it reaches the caller. A 404 always becomes
                    // "Not found", even when the body is an HTML page. Any other HTML body becomes
                    // "Unknown"; for example, a 500 whose body starts with "<!DOCTYPE html>" is
                    // reported as "Unknown" with the original apiErrorCode.
                    if(404 == responseCode){
                        aErrorMsg = "Not found";
                    }else if(aErrorMsg != null && aErrorMsg.startsWith("<!DOCTYPE html>")){
                        aErrorMsg = "Unknown";
                    }
                    callBack.requestError(-1, apiErrorCode, aErrorMsg, headerFields);
                }
                @Override
                public void onAuthenticationError() {
                    callBack.requestError(-1, 4, "Authentication Error", null);
                }
                @Override
                public void onRequestMade() {
                    callBack.requestMade();
                }
                @Override
                public void onCancelled() {
                    // Cancellation is reported with a null payload, since no partial result
                    // exists.
                    callBack.requestCancelled(null);
                }

                @Override
                public void onSuccess(Object aResult, Pagination pagination, boolean cached) {
                    // The result is cast straight to Session. Pagination and the cached flag are
                    // dropped because a single session has no paging.
                    Session session = (Session) aResult;
                    callBack.requestComplete(session);
                }
            };
            GetTrainingSession.GetTrainingSessionAPIRequest request = new GetTrainingSession.GetTrainingSessionAPIRequest(sessionId, requestResponseHandler);
            telmerioAPI.getAPIResponse(request);
            return request;
        }
        return null;
    }


    @SuppressWarnings("unchecked")
    public APIRequest getTrainingSessions(String startDate, String endDate, String winnerLossTie, final CommsCallBack<ListWithPagination<Session>> callBack) {
        // The club id is read once into clubId for the request. A value of -1 means no current
        // club, and the method then logs and returns null without sending.
        int clubId = getClubId();
        if(getClubId() != -1) {
            ListRequestResponseHandler<Session> requestResponseHandler = new ListRequestResponseHandler<Session>(mAppContext) {
                @Override
                public void onNetworkError() {
                    callBack.requestError(-1, 3, "Network Error", null);
                }
                @Override
                public void onAPIError(int responseCode, int apiErrorCode, String aErrorMsg, Map<String, List<String>> headerFields) {
                    if(404 == responseCode){
                        aErrorMsg = "Not found";
                    }else if(aErrorMsg != null && aErrorMsg.startsWith("<!DOCTYPE html>")){
                        aErrorMsg = "Unknown";
                    }
                    callBack.requestError(-1, apiErrorCode, aErrorMsg, headerFields);
                }
                @Override
                public void onAuthenticationError() {
                    callBack.requestError(-1, 4, "Authentication Error", null);
                }
                @Override
                public void onRequestMade() {
                    callBack.requestMade();
                }
                @Override
                public void onCancelled() {
                    callBack.requestCancelled(null);
                }

                // Passes the parsed list through unchanged. Whatever this returns is what
                // onSuccess receives as aResult, so a change here must keep the two casts in
                // agreement.
                @Override
                public Object onProcessResponse(List<Session> aObject, Pagination aPagination, boolean cached) {
                    return aObject;
                }

                @Override
                public void onSuccess(Object aResult, Pagination pagination, boolean cached) {
                    List<Session> list = (List<Session>) aResult;
                    // Logs the list size, so a null list here would throw before the callback
                    // runs.
                    Log.i(LOG_TAG, "onSuccess: " + list.size() + " sessions, cached? " + cached + " aCommsCallBack: " + callBack);
                    // Bundles the list with its pagination and cached flag. Callers can then page
                    // further and tell a cached response from a fresh one; the callback may fire
                    // once for each case if the network layer delivers both.
                    ListWithPagination<Session> listWithPagination = new ListWithPagination<Session>(list, pagination, cached);
                    callBack.requestComplete(listWithPagination);
                }
            };
            // The club id travels as a string. The date range and winnerLossTie are passed through
            // as given, with no checking in this class.
            GetTrainingSessions sessionsRequest = new GetTrainingSessions(String.valueOf(clubId), startDate, endDate, winnerLossTie, requestResponseHandler);
            telmerioAPI.getAPIResponse(sessionsRequest);
            return sessionsRequest;
        }
        Log.e(LOG_TAG, "getTrainingSessions(): Club ID was -1, loader did not proceeed.");
        return null;
    }

    @SuppressWarnings("unchecked")
    public APIRequest getTrainingGroups(final CommsCallBack<ListWithPagination<Group>> callBack) {
        int clubId = getClubId();
        // Same club guard as getTrainingSessions, but the no-club case returns null without
        // logging.
        if(getClubId() != -1) {
            ListRequestResponseHandler<Group> requestResponseHandler = new ListRequestResponseHandler<Group>(mAppContext) {
                @Override
                public void onNetworkError() {
                    callBack.requestError(-1, 3, "Network Error", null);
                }
                @Override
                public void onAPIError(int responseCode, int apiErrorCode, String aErrorMsg, Map<String, List<String>> headerFields) {
                    if(404 == responseCode){
                        aErrorMsg = "Not found";
                    }else if(aErrorMsg != null && aErrorMsg.startsWith("<!DOCTYPE html>")){
                        aErrorMsg = "Unknown";
                    }
                    callBack.requestError(-1, apiErrorCode, aErrorMsg, headerFields);
                }
                @Override
                public void onAuthenticationError() {
                    callBack.requestError(-1, 4, "Authentication Error", null);
                }
                @Override
                public void onRequestMade() {
                    callBack.requestMade();
                }
                @Override
                public void onCancelled() {
                    callBack.requestCancelled(null);
                }

                // Identity pass-through, as in getTrainingSessions; onSuccess below casts the
                // result back to List<Group>.
                @Override
                public Object onProcessResponse(List<Group> aObject, Pagination aPagination, boolean cached) {
                    return aObject;
                }

                @Override
                public void onSuccess(Object aResult, Pagination pagination, boolean cached) {
                    List<Group> list = (List<Group>) aResult;
                    Log.i(LOG_TAG, "onSuccess: " + list.size() + " groups, cached? " + cached + " aCommsCallBack: " + callBack);
                    // Wrapped the same way as sessions so list screens can treat groups and
                    // sessions alike.
                    ListWithPagination<Group> listWithPagination = new ListWithPagination<Group>(list, pagination, cached);
                    callBack.requestComplete(listWithPagination);
                }
            };
            GetTrainingGroups.GetTrainingGroupsAPIRequest
                    groupsRequest = new GetTrainingGroups.GetTrainingGroupsAPIRequest(String.valueOf(clubId), requestResponseHandler);
            telmerioAPI.getAPIResponse(groupsRequest);
            return groupsRequest;
        }
        return null;
    }

    /**
     * Unlike the list methods, this has no club guard. A request is always built and sent, with
     * whatever getClubId returns, -1 included. The callback is raw-typed and receives the created
     * Group.
     */
    public APIRequest createTrainingGroup(String groupName, final CommsCallBack callBack) {

        // CallBackHandler is given the callback and log tag directly. Only onSuccess is overridden
        // here, so error, cancel and request-made events are left to CallBackHandler.
        CallBackHandler<Group> serviceResponseHandler
                    = new CallBackHandler<Group>(mAppContext, LOG_TAG, callBack) {
            @Override
            public void onSuccess(Object aResult, Pagination aPagination, boolean aCached) {
                // The base onSuccess runs before this class reports completion, so any work it
                // does happens first.
                super.onSuccess(aResult, aPagination, aCached);
                Log.d(LOG_TAG, "create group: Success");
                // The cast assumes the response parses to a Group; a different type would throw
                // ClassCastException inside the handler.
                Group group = (Group) aResult;
                callBack.requestComplete(group);
            }
        };
        APIRequest groupRequest = new CreateTrainingGroup.CreateTrainingGroupAPIRequest(String.valueOf(getClubId()), groupName, serviceResponseHandler);
        telmerioAPI.getAPIResponse(groupRequest);
        return groupRequest;
    }

    /**
     * Parameters arrive as member id then session id, but the request constructor takes sessionId
     * first. Keep that order if either signature changes.
     */
    public APIRequest setSessionAttendance(String sessionMemberId, String sessionId, String attendance, String reason, final CommsCallBack callBack) {

        CallBackHandler<CreateMemberAttendance.CreateMemberAttendanceResponse> serviceResponseHandler
                = new CallBackHandler<CreateMemberAttendance.CreateMemberAttendanceResponse>(mAppContext, LOG_TAG, callBack) {
            @Override
            public void onSuccess(Object aResult, Pagination aPagination, boolean aCached) {
                super.onSuccess(aResult, aPagination, aCached);
                Log.d(LOG_TAG, "set session attendance: Success");
                // The typed attendance response is passed to the callback as-is, without reading
                // any of its fields.
                CreateMemberAttendance.CreateMemberAttendanceResponse response = (CreateMemberAttendance.CreateMemberAttendanceResponse) aResult;
                callBack.requestComplete(response);
            }
        };
        APIRequest groupRequest = new CreateMemberAttendance.CreateMemberAttendanceAPIRequest(sessionId, sessionMemberId, attendance, reason, serviceResponseHandler);
        telmerioAPI.getAPIResponse(groupRequest);
        return groupRequest;
    }

    /**
     * Editing reuses the CreateTrainingGroup service through its edit request type. It is scoped
     * by the current club id like create, with no club guard.
     */
    public APIRequest editTrainingGroup(String id, String groupName, final CommsCallBack callBack) {

        CallBackHandler<Group> serviceResponseHandler
                = new CallBackHandler<Group>(mAppContext, LOG_TAG, callBack) {
            @Override
            public void onSuccess(Object aResult, Pagination aPagination, boolean aCached) {
                super.onSuccess(aResult, aPagination, aCached);
                Log.d(LOG_TAG, "edit group: Success");
                Group group = (Group) aResult;
                callBack.requestComplete(group);
            }
        };
        APIRequest groupRequest = new CreateTrainingGroup.EditTrainingGroupAPIRequest(String.valueOf(getClubId()), id, groupName, serviceResponseHandler);
        telmerioAPI.getAPIResponse(groupRequest);
        return groupRequest;
    }

    /**
     * The callback receives a Boolean rather than the Group. The value is true when the response
     * parsed to a non-null Group and false when it was null.
     */
    public APIRequest deleteTrainingGroup(String id, final CommsCallBack callBack) {

        CallBackHandler<Group> serviceResponseHandler
                = new CallBackHandler<Group>(mAppContext, LOG_TAG, callBack) {
            @Override
            public void onSuccess(Object aResult, Pagination aPagination, boolean aCached) {
                super.onSuccess(aResult, aPagination, aCached);
                Log.d(LOG_TAG, "edit group: Success");
                Group group = (Group) aResult;
                // A null aResult takes this branch. The cast of null succeeds in Java, so no
                // exception occurs before the check.
                if(group == null) {
                    callBack.requestComplete(false);
                } else {
                    callBack.requestComplete(true);
                }
            }
        };
        APIRequest groupRequest = new DeleteTrainingGroup.DeleteTrainingGroupAPIRequest(String.valueOf(getClubId()), id, serviceResponseHandler);
        telmerioAPI.getAPIResponse(groupRequest);
        return groupRequest;
    }


    /**
     * No club id is read here, because the request object carries the session data itself. Success
     * yields the plain List<Session> with no pagination wrapper, since a single create may produce
     * more than one session.
     */
    @SuppressWarnings("unchecked")
    public APIRequest createTrainingSession(CreateTrainingSession.CreateTrainingSessionRequest request, final CommsCallBack<List<Session>> callBack) {
        ListRequestResponseHandler<Session> requestResponseHandler = new ListRequestResponseHandler<Session>(mAppContext) {
            @Override
            public void onNetworkError() {
                callBack.requestError(-1, 3, "Network Error", null);
            }
            @Override
            public void onAPIError(int responseCode, int apiErrorCode, String aErrorMsg, Map<String, List<String>> headerFields) {
                if(404 == responseCode){
                    aErrorMsg = "Not found";
                }else if(aErrorMsg != null && aErrorMsg.startsWith("<!DOCTYPE html>")){
                    aErrorMsg = "Unknown";
                }
                callBack.requestError(-1, apiErrorCode, aErrorMsg, headerFields);
            }
            @Override
            public void onAuthenticationError() {
                callBack.requestError(-1, 4, "Authentication Error", null);
            }
            @Override
            public void onRequestMade() {
                callBack.requestMade();
            }
            @Override
            public void onCancelled() {
                callBack.requestCancelled(null);
            }

            @Override
            public Object onProcessResponse(List<Session> aObject, Pagination aPagination, boolean cached) {
                // Pass-through so that onSuccess receives the created sessions list unchanged.
                return aObject;
            }

            @Override
            public void onSuccess(Object aResult, Pagination pagination, boolean cached) {
                List<Session> list = (List<Session>) aResult;
                callBack.requestComplete(list);
            }
        };
        CreateTrainingSession.CreateTrainingSessionAPIRequest trainingSessionAPIRequest = new CreateTrainingSession.CreateTrainingSessionAPIRequest(request, requestResponseHandler);
        telmerioAPI.getAPIResponse(trainingSessionAPIRequest);
        return trainingSessionAPIRequest;
    }

    @SuppressWarnings("unchecked")
    public APIRequest editTrainingSession(CreateTrainingSession.CreateTrainingSessionRequest request, final CommsCallBack<EditTrainingSession.EditedSessions> callBack) {
        RequestResponseHandler<EditTrainingSession.EditedSessions> requestResponseHandler = new RequestResponseHandler<EditTrainingSession.EditedSessions>(mAppContext) {
            @Override
            public void onNetworkError() {
                callBack.requestError(-1, 3, "Network Error", null);
            }
            @Override
            public void onAPIError(int responseCode, int apiErrorCode, String aErrorMsg, Map<String, List<String>> headerFields) {
                if(404 == responseCode){
                    aErrorMsg = "Not found";
                }else if(aErrorMsg != null && aErrorMsg.startsWith("<!DOCTYPE html>")){
                    aErrorMsg = "Unknown";
                }
                callBack.requestError(-1, apiErrorCode, aErrorMsg, headerFields);
            }
            @Override
            public void onAuthenticationError() {
                callBack.requestError(-1, 4, "Authentication Error", null);
            }
            @Override
            public void onRequestMade() {
                callBack.requestMade();
            }
            @Override
            public void onCancelled() {
                callBack.requestCancelled(null);
            }

            public Object onProcessResponse(List<Session> aObject, Pagination aPagination, boolean cached) {
                return aObject;
            }

            @Override
            public void onSuccess(Object aResult, Pagination pagination, boolean cached) {
                // The cast requires the edit response to parse to EditedSessions, matching the
                // handler's type parameter.
                EditTrainingSession.EditedSessions editedSessions = (EditTrainingSession.EditedSessions) aResult;
                callBack.requestComplete(editedSessions);
            }
        };
        EditTrainingSession.EditTrainingSessionAPIRequest trainingSessionAPIRequest = new EditTrainingSession.EditTrainingSessionAPIRequest(request, requestResponseHandler);
        telmerioAPI.getAPIResponse(trainingSessionAPIRequest);
        return trainingSessionAPIRequest;
    }

    /**
     * The notify flag is forwarded to the request unchanged. On success the callback always
     * receives false; the response object is never read.
     */
    public APIRequest deleteTrainingSession(String id, boolean notify, final CommsCallBack callBack) {

        CallBackHandler<Group> serviceResponseHandler
                = new CallBackHandler<Group>(mAppContext, LOG_TAG, callBack) {
            @Override
            public void onSuccess(Object aResult, Pagination aPagination, boolean aCached) {
                super.onSuccess(aResult, aPagination, aCached);
                Log.d(LOG_TAG, "delete training session: Success");
                callBack.requestComplete(false);
            }
        };
        // Only the session id and notify flag are sent; no club id is included.
        APIRequest groupRequest = new DeleteTrainingSession.DeleteTrainingSessionAPIRequest(id, notify, serviceResponseHandler);
        telmerioAPI.getAPIResponse(groupRequest);
        return groupRequest;
    }

    /**
     * Same shape as deleteTrainingSession, but it uses the cancel request. Success also reports
     * false without inspecting the result.
     */
    public APIRequest cancelTrainingSession(String id,boolean notify, final CommsCallBack callBack) {

        CallBackHandler<Group> serviceResponseHandler
                = new CallBackHandler<Group>(mAppContext, LOG_TAG, callBack) {
            @Override
            public void onSuccess(Object aResult, Pagination aPagination, boolean aCached) {
                super.onSuccess(aResult, aPagination, aCached);
                Log.d(LOG_TAG, "cancel training session: Success");
                callBack.requestComplete(false);
            }
        };
        // The id and notify flag go to CancelTrainingSessionAPIRequest, and the request is
        // returned so the caller can keep a handle to it.
        APIRequest groupRequest = new CancelTrainingSession.CancelTrainingSessionAPIRequest(id, notify, serviceResponseHandler);
        telmerioAPI.getAPIResponse(groupRequest);
        return groupRequest;
    }
}
