/*
 * Builds the member search URL for a club from optional filters, an optional search term and a
 * paging offset, then post-processes each returned filter. getActionUrl writes the filters first,
 * then the search term, and passes the string to attachOffset. transformResponse runs on the
 * parsed MembersResponse and rewrites its filter list through FilterProcessor. The four
 * constructors differ only in which of filters and searchTerm they set.
 */
package com.telmerio.network.request.ClubAdmin.Members;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.ClubAdmin.FilterProcessor;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.MemberFilter;
import com.telmerio.network.response.models.MembersResponse;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetMembers extends APIRequest<BaseRequest, MembersResponse> {
    private int clubId;
    /**
     * Null means no search term; only the constructors set it.
     */
    private String searchTerm = null;
    /**
     * Each key maps to one or more values, and null means no filters. The map's iteration order
     * decides the order of the query parameters.
     */
    private Map<String, List<String>> filters = null;
    /**
     * Defaults to 0, so offset=0 is sent unless setOffSet is called.
     */
    private int offSet = 0;



    public GetMembers(int clubId, RequestResponseHandler<MembersResponse> handler) {
        super(MembersResponse.class, handler);
        this.clubId = clubId;
    }

    public GetMembers(int clubId, String searchTerm, RequestResponseHandler<MembersResponse> handler) {
        super(MembersResponse.class, handler);
        this.clubId = clubId;
        this.searchTerm = searchTerm;
    }

    public GetMembers(int clubId, String searchTerm, Map<String, List<String>> filters, RequestResponseHandler<MembersResponse> handler) {
        super(MembersResponse.class, handler);
        this.clubId = clubId;
        this.filters = filters;
        this.searchTerm = searchTerm;
    }

    public GetMembers(int clubId, Map<String, List<String>> filters, RequestResponseHandler<MembersResponse> handler) {
        super(MembersResponse.class, handler);
        this.clubId = clubId;
        this.filters = filters;
    }

    /**
     * Takes effect the next time getActionUrl runs, because the offset is read only while the URL
     * is built.
     */
    public void setOffSet(int offSet) {
        this.offSet = offSet;
    }

    @Override
    public String getActionUrl() {
        StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        stringBuffer.append(clubId);
        stringBuffer.append("/members/");
        // Tracks whether any query parameter has been written, so the first one gets "?" and every
        // later one, the search term included, gets "&".
        boolean hasHappened = false;
        if (filters != null) {
            for (Map.Entry<String, List<String>> filter : filters.entrySet()) {
                List<String> values = filter.getValue();
                // A key with an empty value list writes nothing.
                for (String value : values) {
                    if (hasHappened) {
                        stringBuffer.append("&");
                    } else {
                        stringBuffer.append("?");
                    }
                    hasHappened = true;

                    // The "limit" key ignores its values and writes "limit=9999" once for each
                    // value.
                    if (filter.getKey().equals("limit")) {
                        stringBuffer.append("limit=9999");
                    } else {
                        stringBuffer.append("filters[").append(filter.getKey()).append("]");
                        // Keys with several values get "[]", so {status:[a,b]} gives
                        // "?filters[status][]=a&filters[status][]=b" while {status:[a]} gives
                        // "?filters[status]=a"; values are appended verbatim.
                        if (values.size() > 1) {
                            stringBuffer.append("[]");
                        }
                        stringBuffer.append("=");
                        stringBuffer.append(value);
                    }

                }
            }
        }
        // A null or empty search term is skipped; any other term is appended percent-encoded.
        if (searchTerm != null && searchTerm.length() > 0) {
            if (hasHappened) {
                stringBuffer.append("&");
            } else {
                stringBuffer.append("?");
            }
            stringBuffer.append("search_term=").append(Uri.encode(this.searchTerm));
        }


        // The offset is added last, through OkHttp rather than by string concatenation.
        return attachOffset(stringBuffer.toString());
    }

    private String attachOffset(String url) {
        // HttpUrl.parse returns null for a string it cannot read as an http or https URL, and the
        // URL is then returned without an offset. addQueryParameter picks "?" or "&" itself and
        // percent-encodes the value.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            return builder.addQueryParameter("offset", String.valueOf(offSet)).toString();
        } else {
            return url;
        }
    }

    @Override
    protected MembersResponse transformResponse(MembersResponse response) {

        // The original list is kept in a local variable. response.filters is then replaced by a
        // new list that holds each filter run through FilterProcessor.processFilter, in the same
        // order. response.filters must be non-null, or the loop throws.
        List<MemberFilter> filters = response.filters;
        response.filters = new ArrayList<>();

        for (MemberFilter filter : filters) {
            response.filters.add(FilterProcessor.processFilter(filter));

        }
        return response;
    }


}
