package com.telmerio.api;

import android.content.Context;
import android.util.Log;

import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.response.Pagination;

import java.util.List;
import java.util.Map;

/**
 * One handler shared by a batch of requests (e.g. one delete per id). It waits for the given
 * number of outcomes and then reports once: requestComplete(true) when every request succeeded,
 * otherwise requestError with the last failure. The callback may be null, and then outcomes are
 * only logged.
 */
@Deprecated
public class MultipleCallBackHandler<RESPONSE> extends RequestResponseHandler<RESPONSE> {

	private final CommsCallBack mCommsCallBack;
	private final String mLogTag;
	private int mRemaining;
	private boolean mRequestMadeReported;

	private boolean mFailed;
	private int mErrorCode;
	private int mErrorType;
	private String mErrorMessage;
	private Map<String, List<String>> mErrors;

	//region - constructor
	public MultipleCallBackHandler(Context anAppContext, int aRequestCount, final String aLogTag, CommsCallBack aCommsCallBack) {
		super(anAppContext);

		mCommsCallBack = aCommsCallBack;
		mLogTag = aLogTag;
		mRemaining = aRequestCount;
	}
	//endregion

	//region - overriden methods
	@Override
	public void onRequestMade() {
		if (!mRequestMadeReported && mCommsCallBack != null) {
			mRequestMadeReported = true;
			mCommsCallBack.requestMade();
		}
	}

	@Override
	public void onSuccess(Object object, Pagination pagination, boolean isCache) {
		requestEnded();
	}

	@Override
	public void onNetworkError() {
		recordError(-1, 3, "Network Error", null);
	}

	@Override
	public void onAPIError(int code, int errorType, String message, Map<String, List<String>> errors) {
		if (404 == code) {
			message = "Not found";
		}
		else if (message != null && message.startsWith("<!DOCTYPE html>")) {
			message = "Unknown";
		}
		recordError(code, errorType, message, errors);
	}

	@Override
	public void onAuthenticationError() {
		recordError(-1, 4, "Authentication Error", null);
	}

	@Override
	public void onCancelled() {
		if (mCommsCallBack != null) {
			mCommsCallBack.requestCancelled(false);
		}
	}
	//endregion

	//region - private methods
	private void recordError(int code, int errorType, String message, Map<String, List<String>> errors) {
		Log.d(mLogTag, "request of batch failed: " + code + " message: " + message);
		mFailed = true;
		mErrorCode = code;
		mErrorType = errorType;
		mErrorMessage = message;
		mErrors = errors;
		requestEnded();
	}

	private void requestEnded() {
		mRemaining--;
		if (mRemaining != 0) {
			return;
		}
		Log.d(mLogTag, "batch finished, failed: " + mFailed);
		if (mCommsCallBack == null) {
			return;
		}
		if (mFailed) {
			mCommsCallBack.requestError(mErrorCode, mErrorType, mErrorMessage, mErrors);
		} else {
			mCommsCallBack.requestComplete(true);
		}
	}
	//endregion
}
