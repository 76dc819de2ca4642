/*
 * The single-object counterpart of GetListPaginationResults. It carries a Link and a
 * caller-supplied response type, returns a null action URL and answers false to isArrayType.
 */
package com.telmerio.network.request;

import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.BaseResponse;

import java.lang.reflect.Type;

public class GetPaginationResults<RESP extends BaseResponse> extends APIRequest<BaseRequest, RESP> {

    /**
     * The argument order is Type and then Link, the reverse of the list version.
     */
    public GetPaginationResults(Type responseType, Link link, RequestResponseHandler<RESP> handler) {
        super(link, responseType, handler);
    }

    @Override
    public String getActionUrl() {
        return null;
    }

    @Override
    protected boolean isArrayType() {
        return false;
    }

}
