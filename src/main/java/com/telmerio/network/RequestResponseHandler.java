package com.telmerio.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telmerio.network.response.Pagination;

import java.util.List;
import java.util.Map;

/**
 * An object that will handle responses from the server for non-paged data.
 *
 * @param <RESPONSE> The type of response these handlers handle.
 */
public abstract class RequestResponseHandler<RESPONSE> {

    /**
     * A string error type.
     */
    public final static int STRING_ERROR = 0;
    /**
     * A JSON error type.
     */
    public final static int JSON_VALIDATION_ERROR = 1;
    /**
     * A server error type.
     */
    public final static int SERVER_ERROR = 2;
    /**
     * A network error type.
     */
    public final static int NETWORK_ERROR = 3;
    /**
     * An auth error type.
     */
    public final static int AUTHENTICATION_ERROR = 4;
    /**
     * An unknown error type.
     */
    public final static int UNKNOWN_ERROR = -1;
    /**
     * The context which the handler is working in.
     */
    @NonNull
    private final Context context;

    /**
     * The constructor for the Handler.
     *
     * @param context The context which the handler is working in.
     */
    public RequestResponseHandler(@NonNull final Context context) {
        // The context is stored but none of the default callbacks use it.
        this.context = context;
    }

    /**
     * Called if the handler was going to make a request.
     */
    public void onRequestMade() {
    }

    /**
     * Called if the request fails altogether and shouldn't be attempted again
     */
    public void onFailure() {
    }

    /**
     * Called if the request fails but might be successful if it were to be retried
     */
    public void onNetworkError() {
        // By default every failure kind ends in onFailure. A subclass that overrides this method
        // without calling super will no longer reach onFailure for network errors.
        onFailure();
    }

    /**
     * Called if the request fails but the server returns an error
     *
     * @param statusCode HTTP status code
     * @param errorCode  Telmerio error code
     */
    public void onAPIError(int statusCode, int errorCode, String message, Map<String, List<String>> errors) {
        // For 400 responses to non-GET calls, errors may carry per-field messages. In every other
        // case it is null.
        onFailure();
    }

    /**
     * Called if the request fails because the current user is not authenticated
     */
    public void onAuthenticationError() {
        onFailure();
    }

    /**
     * Called if the request completed successfully.
     *
     * @param object     The object processed by the onProcessResponse method.
     * @param pagination
     */
    public void onSuccess(final Object object, Pagination pagination, boolean isCache) {
    }

    /**
     * Called if the request was cancelled.
     */
    public void onCancelled() {
    }

    /**
     * A method which will process a response to a request in the background
     *
     * @param response The response which should be processed.
     * @return An object which the handler can use in the onSuccess method (on the UI thread)
     */
    public Object onProcessResponse(final RESPONSE response) {
        // This is called on the OkHttp callback thread before the result is posted, so slow
        // parsing here does not block the UI. The default returns the response unchanged.
        return response;
    }
}
