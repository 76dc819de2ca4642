/*
 * Runs an upload on the IntentService worker thread and reports progress and outcome to a
 * ResultReceiver sent inside the starting intent. Subclasses build that intent with
 * createBaseIntent, which packs the description, file Uri and receiver as extras, and they
 * implement doUpload to do the transfer. onHandleIntent unpacks the extras and hands them to
 * upload. upload relays doUpload's listener calls to the receiver, then turns the returned
 * response into one more success or error message. A receiver can therefore get a result from the
 * listener and then a second one from the response check.
 */
package com.telmerio.features.matchCentre.scoring.video.upload;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telmerio.manager.R;
import com.telmerio.services.analytics.CrashlyticsHelper;

import retrofit2.Response;

public abstract class BaseUploadService extends IntentService {
    /**
     * Log tag taken from the concrete subclass name, so each subclass logs under its own name.
     */
    protected final String TAG;

    private static final String ACTION_TEAM_CHAT = "ACTION_TEAM_CHAT";
    private static final String MESSAGE = "MESSAGE";
    private static final String URI = "URI";
    private static final String RESULT_RECEIVER = "RESULT_RECEIVER";

    public BaseUploadService() {
        super("BaseUploadService");
        TAG = getClass().getSimpleName();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String description = intent.getStringExtra(MESSAGE);
        Uri uri = intent.getParcelableExtra(URI);
        ResultReceiver resultReceiver = intent.getParcelableExtra(RESULT_RECEIVER);

        upload(description, uri, resultReceiver);

    }

    private void upload(String description, Uri uri, final ResultReceiver resultReceiver) {
        Response<JsonElement> response = doUpload(description, uri, new OnUploadListener() {
            @Override
            public void onProgressUpdate(int progress) {
                Log.d(TAG, "Upload progress: " + progress);
                // With no receiver, progress is only logged.
                if(resultReceiver == null) return;
                UploadProgressReceiver.updateProgress(progress, resultReceiver);
            }

            @Override
            public void onError(int error) {
                if(resultReceiver == null) return;
                UploadProgressReceiver.onError(error, resultReceiver);
            }

            @Override
            public void onSuccess(String json) {
                if(resultReceiver == null) return;
                if(TextUtils.isEmpty(json)) {
                    UploadProgressReceiver.onSuccess(resultReceiver);
                }else{
                    UploadProgressReceiver.onSuccess(resultReceiver, json);
                }
            }
        });
        // With no receiver there is nowhere to send the outcome, so the response is not inspected.
        if(resultReceiver == null) return;
        if(response != null) {
            // any code below 210 counts as success
            if(response.code() - 200 < 10) {
                String json = "";
                // If reading or serialising the body throws, it is recorded as non-fatal and
                // success is still sent with an empty string.
                try {
                    Object body = response.body();
                    // A JsonElement body is already JSON, so its text is used directly; anything
                    // else goes through Gson, which turns a null body into the text null.
                    if (body instanceof JsonElement) {
                        json = body.toString();
                    } else {
                        json = new Gson().toJson(body);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                    CrashlyticsHelper.INSTANCE.nonFatalException(e);
                }

                UploadProgressReceiver.onSuccess(resultReceiver, json);
            } else {
                UploadProgressReceiver.onError(R.string.an_error_has_ocurred, resultReceiver);
            }

        } else {
            // A null response from doUpload is reported with the generic error string.
            UploadProgressReceiver.onError(R.string.an_error_has_ocurred, resultReceiver);
        }
    }

    /**
     * Subclasses call this to build the starting intent; its extra keys must match those read back
     * in onHandleIntent.
     */
    protected static Intent createBaseIntent(Class<? extends BaseUploadService> calledClass, Context context, String description, Uri uri, ResultReceiver resultReceiver) {
        Intent intent = new Intent(context, calledClass);
        intent.setAction(ACTION_TEAM_CHAT);
        intent.putExtra(MESSAGE, description);
        intent.putExtra(URI, uri);
        intent.putExtra(RESULT_RECEIVER, resultReceiver);
        return intent;
    }

    /**
     * Does the transfer synchronously on the worker thread, reporting through the listener, and
     * returns the server response; null is treated as a failure.
     */
    protected abstract Response<JsonElement> doUpload(String description, Uri uri, OnUploadListener onUploadListener);

}
