package com.telmerio.api;

import com.telmerio.network.response.Pagination;

/**
 * A page of an object response: the object, the pagination links of the page (null when the
 * response had none) and whether the page came from the local cache.
 */
public class ObjectWithPagination<T> {

    public final T mObject;
    public final Pagination mPagination;
    public final boolean mFromCache;

    public ObjectWithPagination(T object, Pagination pagination, boolean fromCache) {
        mObject = object;
        mPagination = pagination;
        mFromCache = fromCache;
    }
}
