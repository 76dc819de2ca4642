/*
 * Sets up two OkHttp clients and starts API requests on them, keeping the bearer token current.
 * The constructor builds a normal client and a priority client from one builder, so they share
 * timeouts, cache and interceptors, and it loads the stored token. getAPIResponse checks the
 * token's expiry on an AsyncTask thread and refreshes it first when needed. It can hand on a
 * cached copy, then enqueues the real call with the request's own callback. refreshJsonWebToken
 * queues a token refresh and replays the waiting request afterwards. The accessToken field is
 * written both inside the background task and from the refresh handler's callbacks.
 */
package com.telmerio.network;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.NetworkActivityManager;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.features.activities.logout.LogoutActivity;
import com.telmerio.features.loaders.RegisterDeviceLoader;
import com.telmerio.network.interceptors.StatusInterceptor;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.RefreshToken;
import com.telmerio.network.request.models.UserDeviceRequest;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.AuthenticateResponse;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.services.analytics.MixPanelHelper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class TelmerioAPI {

    public static final String LOG_TAG = TelmerioAPI.class.getSimpleName();

    // Strips the server's cache headers from GET responses so they can be cached locally
    static final private Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // This is added as a network interceptor, so OkHttp's cache sees the rewritten headers
            // and stores the response with a max-age of 432000 seconds (60*60*24*5), whatever the
            // server sent.
            final Response response = chain.proceed(chain.request());

            // Only GET responses are rewritten; any other method passes through unchanged.
            if ("GET".equals(chain.request().method())) {
                Response modifiedHeader = response.newBuilder()
                        .removeHeader("Expires").removeHeader("Pragma")
                        .header("Cache-Control", "max-age=" + (60 * 60 * 24 * 5))// tell the browser to cache for 5 days
                        .build();
                Log.i(LOG_TAG, "REWRITE_CACHE_CONTROL_INTERCEPTOR: " + modifiedHeader.headers().names().toString());

                return modifiedHeader;
            } else {
                return response;
            }
        }
    };

    @NonNull
    private Context context;
    @NonNull
    private OkHttpClient okHttpClient;
    /**
     * Has its own connection pool and dispatcher, so a call queued here does not wait behind calls
     * on the normal client.
     */
    @NonNull
    private OkHttpClient priorityOkHttpClient;
    private NetworkActivityManager mNetworkActivityManager;

    /**
     * Passed to every request in getRequest; all handler callbacks are posted to it.
     */
    @NonNull
    private Handler resultHandler;
    /**
     * Sent as the X-Api-Key header on every request.
     */
    @NonNull
    private String apiKey;
    /**
     * Null means no stored login, and isAccessTokenExpired treats it as expired.
     */
    @Nullable
    private String accessToken;

    private final static String DEFAULT_CACHE_DIR = "telmerio_cache";
    /**
     * Applied to the normal client's dispatcher both as the total limit and as the per-host limit
     * of concurrent calls.
     */
    private static final int NORMAL_MAX_REQUESTS = 5;
    /**
     * With the constant below, the priority pool keeps at most 2 idle connections, each for up to
     * 2 minutes.
     */
    private static final int PRIORITY_QUEUE_MAX_IDLE_MINS = 2;
    private static final int PRIORITY_QUEUE_MAX_CONNECTIONS = 2;

    /**
     * Create a helper object to help connect to the API
     *
     * @param context       A context.
     * @param resultHandler The handler which should be used to generate the results of any requests.
     */
    public TelmerioAPI(@NonNull Context context, @NonNull Handler resultHandler, @NonNull String apiKey, boolean enableCache) {
        this.context = context;
        this.apiKey = apiKey;
        this.resultHandler = resultHandler;
        // UserAgent is a static field, so this overwrites the header value for every APIRequest
        // built afterwards, in any instance.
        APIRequest.UserAgent = "Telmerio Android Manager App v2.1.5 (release build 1533) - deprecated API call";


        // TODO find a better way to do this - don't turn on body logging on production
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });

        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        // Read timeout is 30 s, write 20 s, connect 10 s; APIRequest.getCustomClient later
        // lengthens the read timeout for write methods.
        okHttpBuilder.readTimeout(30000, TimeUnit.MILLISECONDS);
        okHttpBuilder.writeTimeout(20, TimeUnit.SECONDS);
        okHttpBuilder.connectTimeout(10, TimeUnit.SECONDS);

        if (enableCache) {
            File cacheFile = new File(context.getCacheDir(), DEFAULT_CACHE_DIR);
            // 30 * 1048576 = 31,457,280 bytes of disk cache under the app's cache directory.
            okHttpBuilder.cache(new Cache(cacheFile, 30 * 1048576)); //30MiB
            okHttpBuilder.addNetworkInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR);
        }

        okHttpBuilder.addNetworkInterceptor(logging);

        okHttpBuilder.addInterceptor(new ChuckerInterceptor(TeamManagerApplication.getInstance()));

        okHttpBuilder.addInterceptor(new StatusInterceptor());
        // OkHttp consults the authenticator when a response comes back 401.
        okHttpBuilder.authenticator(new AccessTokenAuthenticator());


        // build() copies the builder's state, so the changes made to the builder below affect only
        // the priority client.
        okHttpClient = okHttpBuilder.build();
        okHttpClient.dispatcher().setMaxRequests(NORMAL_MAX_REQUESTS);
        okHttpClient.dispatcher().setMaxRequestsPerHost(NORMAL_MAX_REQUESTS);

        // The priority client gets its own connection pool and dispatcher
        okHttpBuilder.connectionPool(new ConnectionPool(PRIORITY_QUEUE_MAX_CONNECTIONS, PRIORITY_QUEUE_MAX_IDLE_MINS, TimeUnit.MINUTES));
        // A fresh Dispatcher keeps OkHttp's defaults of 64 concurrent calls and 5 per host,
        // because the limits set just above apply only to the normal client's dispatcher.
        okHttpBuilder.dispatcher(new Dispatcher());
        // The builder still holds the cache, interceptors, authenticator and timeouts added
        // earlier, so the priority client inherits them.
        priorityOkHttpClient = okHttpBuilder.addInterceptor(logging).build();


        // Read with the refresh flag off; the result may be null before login, which the expiry
        // check handles.
        accessToken = AccessTokenManager.getToken(false).token;

        mNetworkActivityManager = new NetworkActivityManager(context, okHttpClient.dispatcher(), priorityOkHttpClient.dispatcher());

    }

    /**
     * Make an API call.
     *
     * @param request The request to make.
     */
    public void getAPIResponse(@NonNull final APIRequest<?, ?> request) {
        // Uses the normal queue and does no cache read.
        this.getAPIResponse(request, false, false);
    }

    public void getAPIResponseWithCache(@NonNull final APIRequest<?, ?> request) {
        // With prefetch on, the handler can be called twice: first with the cached copy (isCache
        // true), then with the network result.
        this.getAPIResponse(request, false, true);
    }

    @Deprecated
    public void getAPIResponse(@NonNull final APIRequest<?, ?> request, final boolean useHighPriorityQueue, final boolean prefetch) {
        try {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(final Void... params) {

                    // Requests whose requiresAuth() is false skip the token check entirely.
                    if (request.requiresAuth() && isAccessTokenExpired()) {

                        Log.d(LOG_TAG, "Get token with refresh before get api response...");

                        // The token is fetched again, this time with the refresh flag on, before
                        // deciding what to do.
                        accessToken = AccessTokenManager.getToken(true).token;

                        // No token even after that means no login: the user is logged out, and
                        // this request is neither sent nor reported to its handler.
                        if (accessToken == null) {
                            Log.e(LOG_TAG, "Trying to call API request " + request.getActionUrl() + " prior to login");

                            LogoutActivity.Companion.logoutWithApplicationContext();


                            return null;
                        } else if (isAccessTokenExpired()) {
                            // The token is still expired, so the work passes to
                            // refreshJsonWebToken, which replays this request once a token is
                            // obtained; nothing is sent from this task.
                            refreshJsonWebToken(request);
                            return null;
                        }
                    }
                    // The same callback object serves both the cache read and the network call.
                    Callback callback = request.getCallback();

                    if (prefetch) {
                        // Passing true makes getRequest mark a GET as only-if-cached, so this call
                        // never touches the network.
                        Request okRequest = request.getRequest(accessToken, apiKey, resultHandler, true, context);
                        // Read here, before the network call starts, so the cached answer is
                        // always handed on first and never replaces the fresh one.
                        Call cacheCall = (useHighPriorityQueue ? priorityOkHttpClient : okHttpClient).newCall(okRequest);
                        try {
                            // On a cache miss OkHttp answers with a 504, which the callback drops
                            // without notifying the handler.
                            callback.onResponse(cacheCall, cacheCall.execute());
                        } catch (IOException e) {
                            callback.onFailure(cacheCall, e);
                        }
                    }

                    Request okRequest = request.getRequest(accessToken, apiKey, resultHandler, false, context);

                    Log.i(LOG_TAG, "getAPIResponse: " + okRequest.headers().names());

                    // Paired with the checkIfActive call that each callback path makes before
                    // notifying the handler.
                    mNetworkActivityManager.networkStart();
                    // getCustomClient may return a copy of the chosen client with a longer read
                    // timeout.
                    Call call = request
                            .getCustomClient(useHighPriorityQueue ? priorityOkHttpClient : okHttpClient)
                            .newCall(okRequest);
                    call.enqueue(callback);
                    // Storing the call lets APIRequest.cancel() stop it, and this also fires the
                    // handler's onRequestMade on this background thread.
                    request.setRunningCall(call);

                    return null;
                }
            }.execute();
        } catch (Exception e) {
            // The try covers creating and starting the task; an exception there is reported to the
            // handler as a network error.
            Log.e(LOG_TAG, "getAPIResponse: " + e.getMessage());
            request.reportError(false);
            mNetworkActivityManager.checkIfActive();
        }
    }

    /**
     * Tells the server to drop this device with a UserDeviceRequest built with null.
     */
    public void logout() {
        Log.d(LOG_TAG, "Starting clear");

        new RegisterDeviceLoader(context, new UserDeviceRequest(context, null))
                .makeServerRequest(new CommsCallBack<BaseResponse>() {
                    @Override
                    public void requestMade() {
                    }

                    @Override
                    public void requestComplete(BaseResponse data) {
                        // Analytics identity and the stored token are cleared only when that
                        // request completes; on error or cancel they are kept.
                        MixPanelHelper.logout(context);
                        AccessTokenManager.clear();
                        Log.d(LOG_TAG, "clear token set to null ");
                    }

                    @Override
                    public void requestCancelled(BaseResponse data) {
                    }

                    @Override
                    public void requestError(int statusCode, int requestErrorCode,
                                             String message, Map<String, List<String>> errors) {
                    }
                });

    }

    /**
     * Changes only the copy used by this object; the stored token is not updated here.
     */
    public void setAccessToken(String token) {
        this.accessToken = token;
    }

    /**
     * Reads the expiry from the token's second dot-separated piece, decoded from Base64 as JSON.
     */
    private boolean isAccessTokenExpired() {

        if (accessToken == null) {
            return true;
        }

        String[] pieces = accessToken.split("\\.");

        String b64payload = pieces[0];
        String jsonString = pieces[1];
        String b64String = pieces[2];

        // Flag 0 is Base64.DEFAULT.
        byte[] decodedBytes = Base64.decode(jsonString, 0);
        String decodedString = new String(decodedBytes, StandardCharsets.UTF_8);

        long timeNow = System.currentTimeMillis();

        try {
            JSONObject token = new JSONObject(decodedString);
            // The exp claim is in seconds, so it is multiplied by 1000; for example, exp 1000
            // gives 1,000,000 ms, and the token counts as expired once the current time reaches
            // that value.
            long expiryTimeInMs = token.getLong("exp") * 1000;
            return timeNow < expiryTimeInMs ? false : true;
        } catch (JSONException e) {
            e.printStackTrace();
            return true;
        }
    }

    public void refreshJsonWebToken(final APIRequest<?, ?> request) {

        // The refresh is sent on the priority queue, so it does not wait behind normal requests.
        getAPIResponse(
                new RefreshToken(new RequestResponseHandler<AuthenticateResponse>(context) {
                    @Override
                    public void onSuccess(Object object, Pagination pagination, boolean isCache) {
                        // Saves the new token, then replays the waiting request on the normal
                        // queue, where its expiry check reads the token again.
                        AccessTokenManager.updateAPIToken(((AuthenticateResponse) object).token);
                        if (request != null) getAPIResponse(request, false, false);
                    }

                    @Override
                    public void onFailure() {
                        Log.e(LOG_TAG, "Failed refresh");
                        if (request != null) {

                            // Another path may have stored a different token meanwhile; if so, it
                            // is adopted and the request is replayed, otherwise the handler gets
                            // an authentication error.
                            String token = AccessTokenManager.getToken().token;

                            if (token != null && !token.equals(accessToken)) {
                                accessToken = token;
                                getAPIResponse(request, false, false);
                            } else {
                                request.reportError(true);
                            }
                        }
                    }
                })

                , true, false);
    }
}
