/*
 * Fetches the country list as a list request that reads the response as List<Country> and reports
 * results through a list handler.
 */
package com.telmerio.network.request;

import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.Country;

import java.util.List;

public class GetCountries extends APIRequest<BaseRequest, Country> {

    public GetCountries(Link link, ListRequestResponseHandler<Country> handler) {
        // The empty anonymous TypeToken subclass keeps the generic type List<Country> at run time,
        // which a plain class literal cannot carry.
        super(link, new TypeToken<List<Country>>() {
        }.getType(), handler);
    }

    public String getActionUrl() {
        return BuildConfig.API_BASE_URL + "/countries";
    }

    @Override
    protected boolean isArrayType() {
        return true;
    }

}
