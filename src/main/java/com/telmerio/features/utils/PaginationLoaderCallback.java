/*
 * Base loader callbacks for a paginated single-object response. onCreateLoader builds a
 * PaginationLoader from the stored context, link and response type, ignoring the loader id and
 * args. Subclasses handle onLoadFinished, and onLoaderReset does nothing.
 */
package com.telmerio.features.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.ObjectWithPagination;
import com.telmerio.features.loaders.PaginationLoader;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.BaseResponse;

import java.lang.reflect.Type;

public abstract class PaginationLoaderCallback<T extends BaseResponse> implements LoaderManager.LoaderCallbacks<ObjectWithPagination<T>> {
    private Context mContext;
    private Link mLink;
    private Type mType;

    public PaginationLoaderCallback(Context context, Link link, Type type) {
        mContext = context;
        mLink = link;
        mType = type;
    }

    @Override
    public Loader<ObjectWithPagination<T>> onCreateLoader(int id, Bundle args) {
        return new PaginationLoader<>(mContext, mLink, mType);
    }

    @Override
    public void onLoaderReset(Loader<ObjectWithPagination<T>> loader) {

    }
}
