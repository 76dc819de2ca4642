/*
 * Builds a player search for one club whose URL carries an optional match date, filters, search
 * term and limit, then reprocesses the filters in the reply. The constructors fix the club, date,
 * term and filter map, and setLimit can change the limit afterwards, so it must be called before
 * getActionUrl for the limit to appear. Once the reply is parsed, transformResponse replaces every
 * MemberFilter with the result of FilterProcessor.processFilter.
 */
package com.telmerio.network.request.ClubAdmin.Players;

import android.net.Uri;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.ClubAdmin.FilterProcessor;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.MemberFilter;
import com.telmerio.network.response.models.PlayersResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPlayers extends APIRequest<BaseRequest, PlayersResponse> {
    /**
     * Sentinel for no limit; while limit equals -1, the limit parameter is left out of the URL.
     */
    private final int DEFAULT_LIMIT = -1;
    private int clubId;

    private String date = null;
    private int limit = -1;

    /**
     * Maps a filter key to its values; it stays null unless the third constructor supplies it, and
     * then no filter parameters are written.
     */
    private Map<String, List<String>> filters = null;
    private String searchTerm;

    /**
     * All members. Default limit
     */
    public SearchPlayers(int clubId, RequestResponseHandler<PlayersResponse> requestResponseHandler) {
        super(PlayersResponse.class, requestResponseHandler);

        this.clubId = clubId;
    }

    public SearchPlayers(int clubId, String date, String searchTerm, RequestResponseHandler<PlayersResponse> requestResponseHandler) {
        super(PlayersResponse.class, requestResponseHandler);

        this.clubId = clubId;

        this.date = date;
        this.searchTerm = searchTerm;
    }

    public SearchPlayers(int clubId, String date, String searchTerm, Map<String, List<String>> filters, RequestResponseHandler<PlayersResponse> requestResponseHandler) {
        super(PlayersResponse.class, requestResponseHandler);

        this.clubId = clubId;
        this.filters = filters;

        this.date = date;
        this.searchTerm = searchTerm;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public String getActionUrl() {
        StringBuffer actionURL = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        actionURL.append(clubId);
        actionURL.append("/players");

        // Records whether any parameter has been written yet, so the first one is preceded by ?
        // and each later one by &.
        boolean hasQueryPrams = false;

        if (date != null) {
            actionURL.append("?match_date=").append(date);
            hasQueryPrams = true;
        }

        if (filters != null) {
            for (Map.Entry<String, List<String>> entry : filters.entrySet()) {
                List<String> values = entry.getValue();
                // One parameter is written per value; keys with several values get the [] suffix,
                // so team to [3,5] gives filters[team][]=3&filters[team][]=5, while age to [u12]
                // gives filters[age]=u12.
                for (String filter : values) {
                    if (hasQueryPrams) {
                        actionURL.append("&");
                    } else {
                        actionURL.append("?");
                    }

                    actionURL.append("filters[").append(entry.getKey()).append("]");

                    // Arrays must have a postfix
                    if (values.size() > 1) {
                        actionURL.append("[]");
                    }

                    actionURL.append("=");
                    actionURL.append(filter);

                    hasQueryPrams = true;
                }
            }
        }

        // Null and empty terms are both skipped; the term is percent-encoded with Uri.encode
        // before it is appended.
        if (searchTerm != null && searchTerm.length() > 0) {
            if (hasQueryPrams) {
                actionURL.append("&");
            } else {
                actionURL.append("?");
            }

            actionURL.append("search_term=").append(Uri.encode(searchTerm));

            hasQueryPrams = true;
        }

        if (limit != DEFAULT_LIMIT) {
            if (hasQueryPrams) {
                actionURL.append("&");
            } else {
                actionURL.append("?");
            }

            actionURL.append("limit=").append(limit);
        }

        return actionURL.toString();
    }

    @Override
    protected PlayersResponse transformResponse(PlayersResponse response) {

        // The parsed list is read first and then replaced by a new list that holds the processed
        // filters in the same order.
        List<MemberFilter> filters = response.filters;
        response.filters = new ArrayList<>();

        for (MemberFilter filter : filters) {
            response.filters.add(FilterProcessor.processFilter(filter));
        }

        return response;
    }
}
