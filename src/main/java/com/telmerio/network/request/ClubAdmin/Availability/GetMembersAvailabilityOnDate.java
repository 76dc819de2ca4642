/*
 * Builds the URL that lists members' availability for one club on one date, with filter, limit and
 * search parameters. It then reshapes the response's filters into typed filter objects through
 * FilterProcessor. The four constructors cover each mix of optional filters and search term; a
 * field that is left out stays null and its parameters are skipped. getActionUrl appends in a
 * fixed order (filters, then limit, then search term), and getQueryCharacter picks '?' for the
 * first parameter and '&' for the rest.
 */
package com.telmerio.network.request.ClubAdmin.Availability;

import android.net.Uri;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.ClubAdmin.FilterProcessor;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.MemberFilter;
import com.telmerio.network.response.models.MembersResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetMembersAvailabilityOnDate extends APIRequest<BaseRequest, MembersResponse> {
    private final int clubId;
    /**
     * Maps a filter key to the values chosen for it; each value becomes one query parameter.
     */
    private Map<String, List<String>> filters = null;
    private String searchTerm = null;
    private String dateString;

    public GetMembersAvailabilityOnDate(int clubId, String dateString, RequestResponseHandler<MembersResponse> handler) {
        super(MembersResponse.class, handler);
        this.dateString = dateString;
        this.clubId = clubId;
    }

    public GetMembersAvailabilityOnDate(int clubId, String dateString, Map<String, List<String>> filters, RequestResponseHandler<MembersResponse> handler) {
        super(MembersResponse.class, handler);
        this.dateString = dateString;
        this.clubId = clubId;
        this.filters = filters;
    }

    public GetMembersAvailabilityOnDate(int clubId, String dateString, String searchTerm, RequestResponseHandler<MembersResponse> handler) {
        super(MembersResponse.class, handler);
        this.dateString = dateString;
        this.clubId = clubId;
        this.searchTerm = searchTerm;
    }

    public GetMembersAvailabilityOnDate(int clubId, String dateString, String searchTerm, Map<String, List<String>> filters, RequestResponseHandler<MembersResponse> handler) {
        super(MembersResponse.class, handler);
        this.dateString = dateString;
        this.clubId = clubId;
        this.filters = filters;
        this.searchTerm = searchTerm;
    }

    @Override
    public String getActionUrl() {
        StringBuilder buffer = new StringBuilder(BuildConfig.API_BASE_URL + "/clubs/");
        buffer.append(this.clubId);
        buffer.append("/availability/");
        // The date string goes into the path as given, so club 3 and date D give
        // .../clubs/3/availability/D.
        buffer.append(this.dateString);
        boolean hasQuery = false;
        if (this.filters != null) {
            for (Map.Entry<String, List<String>> filter: this.filters.entrySet()) {
                List<String> values = filter.getValue();
                for (String value : values) {
                    buffer.append(getQueryCharacter(hasQuery));
                    hasQuery = true;
                    buffer.append("filters[");
                    buffer.append(filter.getKey());
                    buffer.append("]");
                    // A key with one value is sent as filters[key]=v, and a key with several
                    // values as repeated filters[key][]=v. For example, {"team":["1","2"]} gives
                    // filters[team][]=1&filters[team][]=2. An empty list writes nothing.
                    if (values.size() > 1) {
                        buffer.append("[]");
                    }
                    buffer.append("=");
                    buffer.append(value);
                }
            }
        }

        // The check scans the whole URL built so far, so any filter key or value containing
        // "limit" also stops the default limit=9999 from being added.
        if (!buffer.toString().contains("limit")) {
            buffer.append(getQueryCharacter(hasQuery));
            hasQuery = true;
            buffer.append("limit=9999");
        }

        // An empty search term is skipped just like null. A non-empty one is percent-encoded by
        // Uri.encode, unlike the filter values.
        if (this.searchTerm != null && this.searchTerm.length() > 0) {
            buffer.append(getQueryCharacter(hasQuery));
            buffer.append("search_term=");
            buffer.append(Uri.encode(this.searchTerm));
        }

        return buffer.toString();
    }

    @Override
    protected MembersResponse transformResponse(MembersResponse response) {
        List<MemberFilter> filters = response.filters;
        response.filters = new ArrayList<>();
        for (MemberFilter filter : filters) {
            response.filters.add(FilterProcessor.processFilter(filter));
        }

        return response;
    }

    private String getQueryCharacter(boolean hasQuery) {
        if (hasQuery) {
            return "&";
        } else {
            return "?";
        }
    }
}
