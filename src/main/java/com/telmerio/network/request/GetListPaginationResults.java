/*
 * A generic list request built from a Link, with the element type supplied by the caller.
 * getActionUrl returns null, so the Link is the only target data the request carries.
 */
package com.telmerio.network.request;

import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.BaseResponse;

import java.lang.reflect.Type;

public class GetListPaginationResults<T extends BaseResponse> extends APIRequest<BaseRequest, T> {
    /**
     * Takes Link and then Type, the reverse of GetPaginationResults, though both pass them on to
     * super as link, type, handler.
     */
    public GetListPaginationResults(Link link, Type responseType, ListRequestResponseHandler<T> handler) {
        super(link, responseType, handler);
    }

    @Override
    public String getActionUrl() {
        return null;
    }

    @Override
    protected boolean isArrayType() {
        return true;
    }
}
