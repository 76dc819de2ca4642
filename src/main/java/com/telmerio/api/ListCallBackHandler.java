package com.telmerio.api;

import android.content.Context;
import android.util.Log;

import com.telmerio.network.ListRequestResponseHandler;

import java.util.List;
import java.util.Map;

/**
 * The list counterpart of CallBackHandler: maps network, API and authentication failures of a list
 * request onto a CommsCallBack. The callback may be null, and then failures are only logged.
 */
@Deprecated
public abstract class ListCallBackHandler<RESPONSE> extends ListRequestResponseHandler<RESPONSE> {

	protected final CommsCallBack mCommsCallBack;
	protected final String mLogTag;

	//region - constructor
	public ListCallBackHandler(Context anAppContext, final String aLogTag, CommsCallBack aCommsCallBack) {
		super(anAppContext);

		mCommsCallBack = aCommsCallBack;
		mLogTag = aLogTag;
	}

	//endregion

	//region - overriden methods
	@Override
	public void onNetworkError() {
		super.onNetworkError();
		Log.d(mLogTag, "network error");
		if (mCommsCallBack != null) {
			mCommsCallBack.requestError(-1, 3, "Network Error", null);
		}
	}

	@Override
	public void onAPIError(int code, int errorType, String message, Map<String, List<String>> responseHeaders) {
		super.onAPIError(code, errorType, message, responseHeaders);
		Log.d(mLogTag, "api error:" + code + " message: " + message);

		if (404 == code) {
			message = "Not found";
		}
		else if (message != null && message.startsWith("<!DOCTYPE html>")) {
			message = "Unknown";
		}

		if (mCommsCallBack != null) {
			mCommsCallBack.requestError(code, errorType, message, responseHeaders);
		}
	}

	@Override
	public void onAuthenticationError() {
		super.onAuthenticationError();
		Log.d(mLogTag, "Authentication Error");
		if (mCommsCallBack != null) {
			mCommsCallBack.requestError(-1, 4, "Authentication Error", null);
		}
	}
	//endregion
}
