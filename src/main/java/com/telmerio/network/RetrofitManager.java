/*
 * The interceptor reads the token on every request rather than once at construction, so a token
 * stored at sign-in, or removed by clear(), takes effect on the next call. An
 * AccessTokenAuthenticator is attached to the client, and the read, write and connect timeouts are
 * 30, 20 and 10 seconds. Gson parses the replies.
 */
package com.telmerio.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.features.activities.BaseActivity;
import com.telmerio.manager.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit stack: ApiCalls over the API base, sending the same headers as TelmerioAPI
 * (API key, device id, user agent and the stored bearer token). Callbacks are delivered on the
 * main thread.
 */
public class RetrofitManager {

    /**
     * Built once at class load from the build constants: the version name, then the build type and
     * version code.
     */
    private static final String USER_AGENT = "Telmerio Android Manager App v" + BuildConfig.VERSION_NAME
            + " (" + BuildConfig.BUILD_TYPE + " build " + BuildConfig.VERSION_CODE + ")";

    private final ApiCalls service;

    public RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder()
                            .header("X-Api-Key", Config.API_KEY)
                            .header("X-Device-ID", BaseActivity.getDeviceId(TeamManagerApplication.getInstance()))
                            .header("User-Agent", USER_AGENT);
                    // When no token is stored, the Authorization header is left off entirely
                    // rather than sent empty.
                    String token = AccessTokenManager.getToken().token;
                    if (token != null) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(builder.build());
                })
                .authenticator(new AccessTokenAuthenticator())
                .build();

        // The same date format as the legacy stack's APIRequest.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        // Posting to a Handler on the main looper is what makes enqueued callbacks run on the UI
        // thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.API_BASE_URL + "/")
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        service = retrofit.create(ApiCalls.class);
    }

    public ApiCalls getService() {
        return service;
    }
}
