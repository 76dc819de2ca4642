/*
 * Each method wraps the caller's callback in a handler that packs the page's result, pagination
 * and cached flag into ObjectWithPagination or ListWithPagination. It then builds a request from
 * the link and type and sends it through the shared engine's cache-aware getAPIResponseWithCache.
 * The sent request is returned to the caller.
 */
package com.telmerio.api;

import android.content.Context;
import android.util.Log;

import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.GetListPaginationResults;
import com.telmerio.network.request.GetPaginationResults;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.BaseResponse;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Fetches a further page of a paginated response by its link. The type is the page's response type:
 * the object type for getPagination, a List type for getListPagination.
 */
public class PaginationApi<T extends BaseResponse> {

    private static final String LOG_TAG = "PaginationApi";

    private final Context mAppContext;

    public PaginationApi(Context context) {
        // Only the application context is kept, and it is what CommsEngine.getInstance receives on
        // each call.
        mAppContext = context.getApplicationContext();
    }

    public APIRequest getPagination(Link link, Type type, final CommsCallBack<ObjectWithPagination<T>> callBack) {
        GetPaginationResults<T> request = new GetPaginationResults<>(type, link, new CallBackHandler<T>(mAppContext, LOG_TAG, callBack) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result, Pagination pagination, boolean isCached) {
                super.onSuccess(result, pagination, isCached);
                Log.d(LOG_TAG, "getPagination: Success");
                // The cast to T is unchecked because T is erased, so a type argument that does not
                // match T is not caught here; it surfaces where the caller reads mObject.
                callBack.requestComplete(new ObjectWithPagination<>((T) result, pagination, isCached));
            }
        });
        // The engine is looked up on every call rather than stored. After CommsEngine.logout
        // clears the instance, getInstance builds a fresh engine instead of reusing the dropped
        // one.
        CommsEngine.getInstance(mAppContext).getTelmerioAPI().getAPIResponseWithCache(request);
        return request;
    }

    public APIRequest getListPagination(Link link, Type type, final CommsCallBack<ListWithPagination<T>> callBack) {
        // This request takes link and type in the opposite order to GetPaginationResults above.
        GetListPaginationResults<T> request = new GetListPaginationResults<>(link, type, new ListCallBackHandler<T>(mAppContext, LOG_TAG, callBack) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result, Pagination pagination, boolean isCached) {
                super.onSuccess(result, pagination, isCached);
                Log.d(LOG_TAG, "getListPagination: Success");
                callBack.requestComplete(new ListWithPagination<>((List<T>) result, pagination, isCached));
            }
        });
        CommsEngine.getInstance(mAppContext).getTelmerioAPI().getAPIResponseWithCache(request);
        return request;
    }
}
