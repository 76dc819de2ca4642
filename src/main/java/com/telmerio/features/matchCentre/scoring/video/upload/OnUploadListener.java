/*
 * Upload callbacks for progress, failure as a string resource id, and success with response JSON
 * that may be empty.
 */
package com.telmerio.features.matchCentre.scoring.video.upload;

public interface OnUploadListener {
    void onProgressUpdate(int progress);
    void onError(int resId);
    void onSuccess(String json);
}
