package com.telmerio.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.telmerio.network.Config;
import com.telmerio.network.TelmerioAPI;
import com.telmerio.network.request.ForgotPasswordRequest;
import com.telmerio.network.request.models.ForgotPasswordRequestModel;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.AuthenticateResponse;

import java.util.List;
import java.util.Map;

/**
 * The entry point of the legacy stack: one TelmerioAPI, and the API objects built over it, shared
 * by the whole app. Results are delivered on the main thread.
 */
public class CommsEngine {

    private static final String LOG_TAG = "CommsEngine";

    private static CommsEngine sInstance;

    private final Context mAppContext;
    private final TelmerioAPI mTelmerioAPI;
    private final ClubAPI mClubAPI;
    private final MembersApi mMembersAPI;
    private final FixturesApi mFixturesAPI;
    private final TrainingAPI mTrainingApi;
    private final AvailabilityApi mAvailabilityApi;
    private final MessagingApi mMessagingApi;

    private CommsEngine(Context appContext) {
        mAppContext = appContext;
        mTelmerioAPI = new TelmerioAPI(appContext, new Handler(Looper.getMainLooper()), Config.API_KEY, true);
        mClubAPI = new ClubAPI(mTelmerioAPI, appContext);
        mMembersAPI = new MembersApi(mTelmerioAPI, appContext, mClubAPI);
        mFixturesAPI = new FixturesApi(mTelmerioAPI, appContext, mClubAPI);
        mTrainingApi = new TrainingAPI(mTelmerioAPI, appContext, mClubAPI);
        mAvailabilityApi = new AvailabilityApi(mTelmerioAPI, appContext, mClubAPI);
        mMessagingApi = new MessagingApi(mTelmerioAPI, appContext, mClubAPI);
    }

    /**
     * The shared engine, created on the first call (TeamManagerApplication.onCreate).
     */
    public static synchronized CommsEngine getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CommsEngine(context.getApplicationContext());
        }
        return sInstance;
    }

    TelmerioAPI getTelmerioAPI() {
        return mTelmerioAPI;
    }

    public ClubAPI getClubAPI() {
        return mClubAPI;
    }

    public MembersApi getMembersAPI() {
        return mMembersAPI;
    }

    public FixturesApi getFixturesAPI() {
        return mFixturesAPI;
    }

    public TrainingAPI getTrainingApi() {
        return mTrainingApi;
    }

    public AvailabilityApi getAvailabilityApi() {
        return mAvailabilityApi;
    }

    public MessagingApi getMessagingApi() {
        return mMessagingApi;
    }

    /**
     * Asks the server to email the user a password reset link. No sign-in is needed. The callback
     * gets true once the server has accepted the request.
     */
    public void forgotPassword(String email, final CommsCallBack<Boolean> aCommsCallBack) {
        ForgotPasswordRequestModel requestModel = new ForgotPasswordRequestModel();
        requestModel.email = email;

        ForgotPasswordRequest request = new ForgotPasswordRequest(requestModel, new CallBackHandler<AuthenticateResponse>(mAppContext, LOG_TAG, aCommsCallBack) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean isCached) {
                super.onSuccess(result, pagination, isCached);
                Log.d(LOG_TAG, "forgotPassword: Success");
                aCommsCallBack.requestComplete(true);
            }

            @Override
            public void onAPIError(int code, int errorType, String message, Map<String, List<String>> responseHeaders) {
                // A refused email (4xx) is a result the screen shows; other failures stay errors.
                if (code >= 400 && code < 500) {
                    aCommsCallBack.requestComplete(false);
                } else {
                    super.onAPIError(code, errorType, message, responseHeaders);
                }
            }
        });

        mTelmerioAPI.getAPIResponse(request);
    }

    /**
     * Unregisters the device for push with the user's token still in place, then drops this
     * engine, so the next user starts with no cached clubs or member data.
     */
    public void logout() {
        mTelmerioAPI.logout();
        synchronized (CommsEngine.class) {
            sInstance = null;
        }
    }
}
