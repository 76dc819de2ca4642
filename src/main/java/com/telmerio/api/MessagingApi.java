/*
 * Each public method follows the same path: read the club id, build a handler whose onSuccess
 * turns the raw result into the callback's type (a list page, a Conversation, or true), wrap it in
 * a request for that club, and hand the request to the shared TelmerioAPI. Only the conversation
 * list goes through getAPIResponseWithCache; the single conversation and both sends use the plain
 * getAPIResponse. The one piece of shared state is ClubAPI's current club, read afresh on every
 * call, so switching clubs between calls addresses the new club.
 */
package com.telmerio.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.telmerio.network.TelmerioAPI;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.ClubAdmin.Communications.CreateConversation;
import com.telmerio.network.request.ClubAdmin.Communications.CreateConversationReply;
import com.telmerio.network.request.ClubAdmin.Communications.GetConversation;
import com.telmerio.network.request.ClubAdmin.Communications.GetConversations;
import com.telmerio.network.request.models.CreateConversationRequest;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Conversation;

import java.util.List;

/**
 * Wraps the club's messaging requests: the conversation list, one conversation with its replies and
 * recipients, a new conversation and a reply. Each method reads the current club id from ClubAPI
 * and returns the request it sent, or null, without calling back, when no club is selected.
 */
public class MessagingApi {

    private static final String LOG_TAG = "MessagingApi";
    private final Context mAppContext;
    private final TelmerioAPI telmerioAPI;
    private final ClubAPI mClubApi;

    public MessagingApi(TelmerioAPI telmerioAPI, Context appContext, ClubAPI clubApi) {
        this.telmerioAPI = telmerioAPI;
        mAppContext = appContext;
        mClubApi = clubApi;
    }

    /**
     * The club's conversations with their starter and last message, optionally matching a search
     * term.
     */
    public APIRequest getConversations(String searchTerm, final CommsCallBack<ListWithPagination<Conversation>> callback) {
        // -1 is the "no club" value from getClubId; returning here comes before any handler
        // exists, so the callback hears nothing at all and the caller must treat a null return as
        // "not sent".
        int clubId = getClubId();
        if (clubId == -1) {
            return null;
        }

        // ListCallBackHandler turns network, API and authentication failures into
        // callback.requestError, so only success needs handling here.
        ListCallBackHandler<Conversation> handler = new ListCallBackHandler<Conversation>(mAppContext, LOG_TAG, callback) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                // The base handler's onSuccess runs before the callback hears the result.
                super.onSuccess(result, pagination, cached);
                List<Conversation> conversations = (List<Conversation>) result;
                // A null result is passed on as null rather than as an empty page, so callers must
                // check for null before reading mValueList.
                if (conversations == null) {
                    callback.requestComplete(null);
                } else {
                    Log.d(LOG_TAG, "getConversations: conversations found = " + conversations.size());
                    callback.requestComplete(new ListWithPagination<>(conversations, pagination, cached));
                }
            }
        };

        GetConversations getConversations;
        // TextUtils.isEmpty treats null and "" alike, so both take the constructor without a
        // search term.
        if (TextUtils.isEmpty(searchTerm)) {
            getConversations = new GetConversations(clubId, true, true, false, false, handler);
        } else {
            getConversations = new GetConversations(clubId, searchTerm, true, true, false, false, handler);
        }
        // The cache-aware path is used here only; the list page's cached flag tells the caller
        // whether the page came from the local cache.
        telmerioAPI.getAPIResponseWithCache(getConversations);
        return getConversations;
    }

    /**
     * One conversation with its starter, last message, replies and recipients.
     */
    public APIRequest getConversation(int conversationId, final CommsCallBack<Conversation> callback) {
        int clubId = getClubId();
        if (clubId == -1) {
            return null;
        }

        CallBackHandler<Conversation> handler = new CallBackHandler<Conversation>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "getConversation: Success");
                // The raw result is cast straight to Conversation with no null check, so a null
                // body reaches the callback as null.
                callback.requestComplete((Conversation) result);
            }
        };

        GetConversation getConversation = new GetConversation(clubId, conversationId, true, true, true, true, handler);
        telmerioAPI.getAPIResponse(getConversation);
        return getConversation;
    }

    /**
     * Starts a conversation with the given members. The callback gets true once it is sent.
     */
    public APIRequest createConversation(String subject, String message, List<Integer> recipients, boolean privateReplies, final CommsCallBack<Boolean> callback) {
        int clubId = getClubId();
        if (clubId == -1) {
            return null;
        }

        // Both send methods share getSentHandler, so they report success the same way and differ
        // only in the log tag.
        CreateConversation createConversation = new CreateConversation(clubId,
                new CreateConversationRequest(subject, message, recipients, privateReplies), getSentHandler("createConversation", callback));
        telmerioAPI.getAPIResponse(createConversation);
        return createConversation;
    }

    /**
     * Adds a reply to a conversation. The callback gets true once it is sent.
     */
    public APIRequest createConversationReply(int conversationId, String message, final CommsCallBack<Boolean> callback) {
        int clubId = getClubId();
        if (clubId == -1) {
            return null;
        }

        CreateConversationReply createConversationReply = new CreateConversationReply(clubId, conversationId, message,
                getSentHandler("createConversationReply", callback));
        telmerioAPI.getAPIResponse(createConversationReply);
        return createConversationReply;
    }

    /**
     * The response body is ignored: any success becomes requestComplete(true), and name only
     * labels the log line. Failures are left to the CallBackHandler base.
     */
    private CallBackHandler<BaseResponse> getSentHandler(final String name, final CommsCallBack<Boolean> callback) {
        return new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, name + ": Success");
                callback.requestComplete(true);
            }
        };
    }

    private int getClubId() {
        // Returns -1 when either ClubAPI or its current club is null, e.g. before any club has
        // been selected; otherwise the selected club's clubId.
        return (mClubApi != null && mClubApi.getCurrentClub() != null) ? mClubApi.getCurrentClub().clubId : -1;
    }
}
