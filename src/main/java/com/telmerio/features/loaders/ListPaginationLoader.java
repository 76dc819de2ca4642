/*
 * Follows a pagination link to fetch a page of a list of T, building a new PaginationApi on each
 * request and passing it the stored link and Type with the callback.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.ListWithPagination;
import com.telmerio.api.PaginationApi;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.BaseResponse;

import java.lang.reflect.Type;

public class ListPaginationLoader<T extends BaseResponse> extends CommsLoader<ListWithPagination<T>> {

    private Link mLink;

    /**
     * Reflective type passed with the link; T is erased at runtime, so this value is the element
     * type information that reaches the pagination call.
     */
    private Type mType;

    public ListPaginationLoader(Context context, Link link, Type type) {
        super(context);
        mLink = link;
        mType = type;
    }

    @Override
    public void makeServerRequest(CommsCallBack<ListWithPagination<T>> callback) {
        final PaginationApi<T> paginationApi = new PaginationApi<T>(getContext());
        paginationApi.getListPagination(mLink, mType, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
