/*
 * Fetches the page of T behind a pagination link by creating a new PaginationApi on each request
 * and calling getPagination with the stored link and Type; the result arrives wrapped in
 * ObjectWithPagination.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.ObjectWithPagination;
import com.telmerio.api.PaginationApi;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.BaseResponse;

import java.lang.reflect.Type;

public class PaginationLoader<T extends BaseResponse> extends CommsLoader<ObjectWithPagination<T>> {

    private Link mLink;

    /**
     * Reflective type for T, since generics are erased at runtime.
     */
    private Type mType;

    public PaginationLoader(Context context, Link link, Type type) {
        super(context);
        mLink = link;
        mType = type;
    }

    @Override
    public void makeServerRequest(CommsCallBack<ObjectWithPagination<T>> callback) {
        final PaginationApi<T> paginationApi = new PaginationApi<T>(getContext());
        paginationApi.getPagination(mLink, mType, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
