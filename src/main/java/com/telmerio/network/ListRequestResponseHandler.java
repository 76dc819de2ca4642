package com.telmerio.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telmerio.network.response.Pagination;

import java.util.List;

/**
 * An object that will handle responses from the server for paged (list) data.
 *
 * @param <RESPONSE> The type of the items of the list these handlers handle.
 */
public abstract class ListRequestResponseHandler<RESPONSE> extends RequestResponseHandler<List<RESPONSE>> {

    public ListRequestResponseHandler(@NonNull final Context context) {
        super(context);
    }

    /**
     * A method which will process a page of a list response in the background
     *
     * @param response   The items of the page.
     * @param pagination The links of the page, null when the response had none.
     * @param isCache    Whether the page came from the local cache.
     * @return An object which the handler can use in the onSuccess method (on the UI thread)
     */
    public Object onProcessResponse(final List<RESPONSE> response, Pagination pagination, boolean isCache) {
        return response;
    }
}
