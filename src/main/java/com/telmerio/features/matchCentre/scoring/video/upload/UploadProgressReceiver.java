/*
 * Carries upload events across a ResultReceiver. The static helpers pack progress, an error
 * resource id or a success JSON string into a Bundle under a result code. On the receiving side,
 * onReceiveResult unpacks the Bundle and calls the matching OnUploadListener method. The handler
 * given to the constructor decides which thread those callbacks run on. Result codes and bundle
 * keys must agree between the sending and receiving halves.
 */
package com.telmerio.features.matchCentre.scoring.video.upload;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.telmerio.manager.R;

public class UploadProgressReceiver extends ResultReceiver {

    public static final int PROGRESS_CODE = 0;
    public static final int ERROR_CODE = 1;
    private static final int SUCCESS_CODE = 2;

    private static final String PROGRESS = "PROGRESS";
    private static final String ERROR = "ERROR";
    private static final String JSON_RESPONSE = "JSON_RESPONSE";

    /**
     * May be null, in which case every result is dropped.
     */
    private OnUploadListener onUploadListener;

    public UploadProgressReceiver(Handler handler, OnUploadListener onUploadListener) {
        super(handler);
        this.onUploadListener = onUploadListener;
    }

    public static void updateProgress(int progress, ResultReceiver resultReceiver) {
        Bundle bundle = new Bundle();
        bundle.putInt(PROGRESS, progress);
        resultReceiver.send(PROGRESS_CODE, bundle);
    }

    public static void onError(int error, ResultReceiver resultReceiver) {
        Bundle bundle = new Bundle();
        bundle.putInt(ERROR, error);
        resultReceiver.send(ERROR_CODE, bundle);
    }

    /**
     * Sends success with an empty bundle, which the receiving side turns into an empty JSON
     * string.
     */
    public static void onSuccess(ResultReceiver resultReceiver) {
        resultReceiver.send(SUCCESS_CODE, new Bundle());
    }

    public static void onSuccess(ResultReceiver resultReceiver, String json) {
        Bundle bundle = new Bundle();
        bundle.putString(JSON_RESPONSE, json);
        resultReceiver.send(SUCCESS_CODE, bundle);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if(onUploadListener != null) {
            // Result codes other than the three defined here match no case and trigger no
            // callback.
            switch (resultCode) {
                case PROGRESS_CODE:
                    // A progress result without a value is ignored.
                    if(resultData.containsKey(PROGRESS)) {
                        onUploadListener.onProgressUpdate(resultData.getInt(PROGRESS));
                    }
                    break;
                case ERROR_CODE:
                    if(resultData.containsKey(ERROR)) {
                        onUploadListener.onError(resultData.getInt(ERROR));
                    } else {
                        // An error without a resource id falls back to the generic error string.
                        onUploadListener.onError(R.string.an_error_has_ocurred);
                    }
                    break;
                case SUCCESS_CODE:
                    if(resultData.containsKey(JSON_RESPONSE)) {
                        onUploadListener.onSuccess(resultData.getString(JSON_RESPONSE));
                    } else {
                        // A success without a response body is reported with an empty response.
                        onUploadListener.onSuccess("");
                    }
                    break;
            }
        }
    }
}
