/*
 * Base loader callbacks for paginated list requests. onCreateLoader builds a ListPaginationLoader
 * from the context, link and response type given to the constructor. It ignores the loader id and
 * args, so every loader it creates fetches the same link. Subclasses handle onLoadFinished, and
 * onLoaderReset does nothing.
 */
package com.telmerio.features.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.ListWithPagination;
import com.telmerio.features.loaders.ListPaginationLoader;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.BaseResponse;

import java.lang.reflect.Type;

public abstract class ListPaginationLoaderCallback<T extends BaseResponse> implements LoaderManager.LoaderCallbacks<ListWithPagination<T>> {
    private Context mContext;
    private Link mLink;
    private Type mType;

    public ListPaginationLoaderCallback(Context context, Link link, Type type) {
        mContext = context;
        mLink = link;
        mType = type;
    }

    @Override
    public Loader<ListWithPagination<T>> onCreateLoader(int id, Bundle args) {
        return new ListPaginationLoader<>(mContext, mLink, mType);
    }

    @Override
    public void onLoaderReset(Loader<ListWithPagination<T>> loader) {

    }
}
