package com.telmerio.network.interceptors;

import com.telmerio.services.analytics.CrashlyticsHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Records the status code of every call in the crash log, so a crash report shows the calls that
 * led up to it.
 */
public class StatusInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        CrashlyticsHelper.INSTANCE.log(request.method() + " " + request.url().encodedPath() + " -> " + response.code());
        return response;
    }
}
