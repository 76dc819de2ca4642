/*
 * Base for each API call. Subclasses supply the URL, method, body, need for auth and whether the
 * response is a JSON array; this class turns that into an OkHttp Request and turns the response
 * into handler calls. getRequest must run before the callback is used, since it records the
 * Handler every result is posted to; setRunningCall follows once the call is enqueued. Parsing and
 * processResponse run on OkHttp's callback thread, while checkIfActive and the final handler
 * method are posted to that Handler. Each instance holds one of a single-object handler or a list
 * handler, chosen by the constructor.
 */
package com.telmerio.network.request;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.telmerio.api.NetworkActivityManager;
import com.telmerio.features.activities.BaseActivity;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.PaginationHeaderParser;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.ErrorResponse;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.services.AlertService;
import com.telmerio.services.analytics.CrashlyticsHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Needs to be overridden by classes for each request
 */
public abstract class APIRequest<REQ extends BaseRequest, RESP extends BaseResponse> {
    public static final int GET = 0;
    public static final int PUT = 1;
    public static final int POST = 2;
    public static final int DELETE = 3;
    public static final int PATCH = 4;
    public static final int TRACE = 5;
    public static final int HEAD = 6;
    public static final int OPTIONS = 7;

    /**
     * Every request body is sent with this content type.
     */
    private static final MediaType JSON_MEDIA_TYPE
            = MediaType.parse("application/json; charset=utf-8");
    private static final String LOG_TAG = APIRequest.class.getSimpleName();
    /**
     * This is static and shared by all requests. The TelmerioAPI constructor overwrites it.
     */
    public static String UserAgent = "Telmerio Android Manager App v2.1.5 (release build 1533)";

    /**
     * Exactly one of this and listHandler is non-null, depending on the constructor used.
     */
    protected final RequestResponseHandler<RESP> handler;
    protected final ListRequestResponseHandler<RESP> listHandler;
    /**
     * Reads and writes dates as year-month-day, 'T', hour:minute:second and a numeric zone offset.
     */
    private final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create();
    /**
     * A Class for single objects, or a full generic Type when the body is a JSON list.
     */
    private final Type typeParamClass;
    private final NetworkActivityManager mNetworkActivityManager;
    /**
     * Set by getRequest; the callback posts every result to it.
     */
    private Handler resultHandler;
    /**
     * Null until setRunningCall runs; cancel() checks for that.
     */
    @Nullable
    private Call runningCall;
    /**
     * When set, its URL replaces getActionUrl(), so the same request type can fetch a later page.
     */
    private Link paginationLink;

    public APIRequest(@NonNull final Class<RESP> typeClass,
                      @NonNull final RequestResponseHandler<RESP> handler
    ) {
        this.typeParamClass = typeClass;
        this.handler = handler;
        this.listHandler = null;
        this.paginationLink = null;
        mNetworkActivityManager = NetworkActivityManager.getInstance();

    }

    /**
     * Fetches a page of a single-object response from a pagination link.
     */
    public APIRequest(Link paginationLink, Type type, RequestResponseHandler<RESP> handler) {
        this.typeParamClass = type;
        this.handler = handler;
        this.listHandler = null;
        this.paginationLink = paginationLink;
        mNetworkActivityManager = NetworkActivityManager.getInstance();

    }


    /**
     * For list responses, which go through processListResponse.
     */
    public APIRequest(Type type, ListRequestResponseHandler<RESP> listHandler) {
        this.typeParamClass = type;
        this.handler = null;
        this.listHandler = listHandler;
        this.paginationLink = null;
        mNetworkActivityManager = NetworkActivityManager.getInstance();

    }

    /**
     * The list form of the constructor for a pagination link; it delegates and then sets the link.
     */
    public APIRequest(Link paginationLink, Type typeParamClass, @NonNull final ListRequestResponseHandler<RESP> listHandler) {
        this(typeParamClass, listHandler);
        this.paginationLink = paginationLink;
    }

    /**
     * Set the currently running call
     *
     * @param call
     */
    public void setRunningCall(Call call) {
        // TelmerioAPI calls this after enqueueing, so onRequestMade runs on that background
        // thread.
        this.runningCall = call;
        getResponseHandler().onRequestMade();
    }

    /**
     * The list handler is returned as the base type, so error and cancel callbacks reach either
     * kind of handler.
     */
    protected RequestResponseHandler getResponseHandler() {
        if (this.handler != null) return handler;
        else return listHandler;
    }

    public abstract String getActionUrl();

    /**
     * When true, TelmerioAPI checks the token's expiry before sending, and usesAuth() follows it
     * by default, adding the Authorization header.
     */
    public boolean requiresAuth() {
        return true;
    }

    protected int getMethod() {
        return GET;
    }

    /**
     * Null means no body, which makes POST fail in getRequest.
     */
    protected REQ getRequestBody() {
        return null;
    }

    /**
     * PUT, POST, DELETE and PATCH get a 120,000 ms (2 minute) read timeout on a copy of the
     * client; OkHttp's newBuilder shares the connection pool and dispatcher, so the queue limits
     * still apply. GET and HEAD keep the client's 30 s.
     */
    public OkHttpClient getCustomClient(OkHttpClient client) {
        int methodType = this.getMethod();
        if (methodType == PUT || methodType == POST || methodType == DELETE || methodType == PATCH)
            return client.newBuilder()
                    .readTimeout(120000, TimeUnit.MILLISECONDS)
                    .build();
        return client;
    }

    /**
     * Also records the Handler for the callback, so this must run before getCallback's callback is
     * used.
     */
    public Request getRequest(final String accessToken, final String telmerioKey, final Handler handler, boolean onlyCache, Context context) {
        this.resultHandler = handler;
        String urlString;
        if (this.paginationLink != null) {
            urlString = this.paginationLink.getUrl();
        } else {
            urlString = getActionUrl();
        }

        // header() replaces any earlier value, so each of these headers is sent once.
        Request.Builder builder = new Request.Builder()
                .url(urlString)
                .header("content-type", "application/json")
                .header("X-Api-Key", telmerioKey)
                .header("X-Device-ID", BaseActivity.getDeviceId(context))
                .header("User-Agent", UserAgent);

        // For GET, onlyCache gives only-if-cached with a max-stale of 5 days, so an entry up to 5
        // days past its freshness is still served; otherwise no-cache forces the server to be
        // asked.
        if (this.getMethod() == GET) {
            builder.cacheControl(onlyCache ? new CacheControl.Builder().onlyIfCached().maxStale(5, TimeUnit.DAYS).build() : new CacheControl.Builder().noCache().build());
        }
        if (usesAuth()) {
            builder.addHeader("Authorization", "Bearer " + accessToken);
        }

        final BaseRequest requestBody = getRequestBody();
        RequestBody body = null;

        if (requestBody != null) {
            // A subclass's own JSON string takes priority; Gson serialisation of the request
            // object is the fallback.
            String jsonBody = requestBody.getJsonBody();
            if (jsonBody == null) jsonBody = gson.toJson(requestBody);
            body = RequestBody.create(JSON_MEDIA_TYPE, jsonBody);
            Log.v(LOG_TAG, "API request: sending: " + jsonBody);
        }

        // TRACE and OPTIONS match no case, so the builder keeps OkHttp's default GET method.
        switch (this.getMethod()) {
            case GET: {
                builder.get();
                break;
            }
            case HEAD: {
                builder.head();
                break;
            }
            case PUT: {
                builder.put(body);
                break;
            }
            case PATCH: {
                builder.patch(body);
                break;
            }
            case POST: {
                // A POST without a body throws here, while the request is being built in the
                // caller's background task.
                if (body != null) {
                    builder.post(body);
                } else {
                    throw new RuntimeException("");
                }
                break;
            }
            case DELETE: {
                if (body != null) {
                    builder.delete(body);
                } else {
                    builder.delete();
                }
                break;
            }
        }

        return builder.build();
    }

    protected boolean usesAuth() {
        return requiresAuth();
    }

    /**
     * Each call returns a new Callback bound to this request's handlers and resultHandler.
     */
    public Callback getCallback() {
        return new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {

                final RequestResponseHandler errorHandler = getResponseHandler();
                // Transport failures such as timeouts or no connection reach the handler as
                // onNetworkError on the Handler's thread.
                resultHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mNetworkActivityManager.checkIfActive();
                        errorHandler.onNetworkError();
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // Taken from the request, so a response read from the cache is flagged even when
                // it carries a 200.
                boolean cached = call.request().cacheControl().onlyIfCached();

                // OkHttp answers an only-if-cached miss with a 504; it is dropped silently with
                // the body closed, so the handler hears only from the network call.
                if (response.code() == 504 && cached) { // if no internet and cache empty
                    mNetworkActivityManager.checkIfActive();
                    response.body().close();
                    return;
                }

                final RequestResponseHandler errorHandler = getResponseHandler();
                if (!response.isSuccessful()) {

                    final int statusCode = response.code();
                    String message = response.message();
                    String responseString = response.body().string();
                    int errorCode = RequestResponseHandler.UNKNOWN_ERROR;
                    final String method = call.request().method();


                    Map<String, List<String>> errors = null;

                    // A 400 to any method but GET is parsed as an ErrorResponse. For example, a
                    // POST answered by 400 with message "Validation failed" and an errors map
                    // yields JSON_VALIDATION_ERROR with that map; any other message gives
                    // UNKNOWN_ERROR; a body that fails to parse gives STRING_ERROR with the raw
                    // body as message.
                    if (statusCode == 400 && !method.equalsIgnoreCase("get") && responseString != null) {
                        errorCode = RequestResponseHandler.STRING_ERROR;
                        try {
                            ErrorResponse errorResponse = gson.fromJson(responseString, ErrorResponse.class);
                            message = errorResponse.message;
                            errors = errorResponse.errors;
                            errorCode = errorResponse.message.equalsIgnoreCase("Validation failed")
                                    ? RequestResponseHandler.JSON_VALIDATION_ERROR
                                    : RequestResponseHandler.UNKNOWN_ERROR;
                        } catch (Exception e) {
                            // Unparseable error body: report it as a plain string
                            message = responseString;
                        }
                    }

                    // 401 to 499 with a non-empty body (400 is excluded by the > test): the raw
                    // body becomes the message with STRING_ERROR; for example, a 404 with body
                    // "Not found" arrives as STRING_ERROR with message "Not found".
                    if (statusCode > 400 && statusCode < 500) {
                        if (responseString != null && responseString.length() > 0) {
                            message = responseString;
                            errorCode = RequestResponseHandler.STRING_ERROR;
                        }
                    }

                    if (statusCode == 504 && call.request().cacheControl().onlyIfCached()) {
                        Log.d(LOG_TAG, "Local cache exists so retrofit returns fake 504");
                    } else if (statusCode >= 500 && statusCode < 600) {
                        errorCode = RequestResponseHandler.SERVER_ERROR;
                        message = getMessageFromErrorJsonBody(responseString);
                        AlertService.INSTANCE.showTelmerioUnavailableAlert(statusCode, message);
                    }
                    response.body().close();

                    final int finalErrorCode = errorCode;
                    final String finalMessage = message;
                    final Map<String, List<String>> finalErrors = errors;
                    // Every non-2xx status ends in onAPIError, including those that kept
                    // UNKNOWN_ERROR and the HTTP reason phrase.
                    resultHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mNetworkActivityManager.checkIfActive();
                            errorHandler.onAPIError(statusCode, finalErrorCode, finalMessage, finalErrors);
                        }
                    });
                } else {
                    Pagination pagination = null;
                    Object objectToReturn = null;

                    try {
                        Object parsedObject;

                        String linkString = response.header("Link", null);
                        // The Link header, when present, becomes the Pagination passed to the
                        // handler.
                        pagination = PaginationHeaderParser.parse(linkString);

                        // Subclasses that return true must pass a list Type and a list handler,
                        // since the list path calls listHandler.
                        if (isArrayType()) {

                            final List<RESP> responseObject = gson.fromJson(response.body().charStream(), (Type) typeParamClass);
                            parsedObject = processListResponse(responseObject, pagination, cached);
                        } else {
                            final RESP responseObject = gson.fromJson(response.body().charStream(), (Type) typeParamClass);
                            parsedObject = processResponse(responseObject);
                        }

                        response.body().close();
                        objectToReturn = parsedObject;
                    } catch (JsonSyntaxException e) {
                        Log.e(LOG_TAG, "JsonSyntaxException: " + e.getMessage());

                        // The parser has already read the body, so the error is told by its message.
                        final String errorMessage = e.getMessage();

                        // With a non-empty message the failure is reported as a network error;
                        // with an empty one control falls through, and processSuccess receives
                        // null as the object.
                        if (!TextUtils.isEmpty(errorMessage)) {

                            response.body().close();
                            resultHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mNetworkActivityManager.checkIfActive();
                                    errorHandler.onNetworkError();
                                }
                            });
                            return;
                        }
                    }

                    final Object finalObjectToReturn = objectToReturn;
                    final Pagination finalPagination = pagination;
                    resultHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mNetworkActivityManager.checkIfActive();
                            processSuccess(finalObjectToReturn, finalPagination, cached);
                        }
                    });
                }
            }
        };
    }

    /**
     * Used for 5xx bodies; a body that is not an ErrorResponse is recorded as a non-fatal
     * exception and replaced by a fixed user-facing message.
     */
    private String getMessageFromErrorJsonBody(final String errorString) {
        try {
            return gson.fromJson(errorString, ErrorResponse.class).message;
        } catch (Exception e) {
            CrashlyticsHelper.INSTANCE.nonFatalException(e);
            return "Unable to connect to Telmerio.\nPlease try again later.";
        }
    }

    /**
     * Runs on the callback thread before posting; it requires listHandler, so array-type requests
     * must use a list-handler constructor.
     */
    protected Object processListResponse(List<RESP> response, Pagination pagination, boolean isCache) {
        return listHandler.onProcessResponse(transformResponse(response), pagination, isCache);
    }

    /**
     * Requires the single-object handler; the returned object is what onSuccess receives.
     */
    protected Object processResponse(RESP response) {
        return handler.onProcessResponse(transformResponse(response));
    }

    /**
     * Runs on the Handler's thread, after checkIfActive.
     */
    protected void processSuccess(Object object, Pagination pagination, boolean isCache) {

        if (object instanceof Fixture) {
            Fixture f = (Fixture) object;
            Log.w(LOG_TAG, "processSuccess : " + f.homeScore + " : " + f.awayScore);
        }

        if (this.handler != null)
            handler.onSuccess(object, pagination, isCache);
        else
            listHandler.onSuccess(object, pagination, isCache);
    }

    /**
     * Hook for subclasses to alter the parsed object before the handler processes it; by default
     * it is returned unchanged.
     */
    protected RESP transformResponse(RESP response) {
        return response;
    }

    protected List<RESP> transformResponse(List<RESP> response) {
        return response;
    }

    protected boolean isArrayType() {
        return false;
    }

    /**
     * onCancelled fires even when no call was ever started.
     */
    public void cancel() {
        mNetworkActivityManager.checkIfActive();
        if (runningCall != null) {
            if (!runningCall.isCanceled()) {
                runningCall.cancel();
            }
        }
        getResponseHandler().onCancelled();
    }

    /**
     * The base RequestResponseHandler routes both outcomes to onFailure unless a handler overrides
     * them.
     */
    public void reportError(boolean authError) {
        mNetworkActivityManager.checkIfActive();
        if (authError)
            getResponseHandler().onAuthenticationError();
        else
            getResponseHandler().onNetworkError();
    }

}
