package com.telmerio.api;

import com.telmerio.network.response.Pagination;

import java.util.List;

/**
 * A page of a list response: the values, the pagination links of the page (null when the response
 * had none) and whether the page came from the local cache.
 */
public class ListWithPagination<T> {

    public final List<T> mValueList;
    public final Pagination mPagination;
    public final boolean mFromCache;

    public ListWithPagination(List<T> valueList, Pagination pagination, boolean fromCache) {
        mValueList = valueList;
        mPagination = pagination;
        mFromCache = fromCache;
    }
}
