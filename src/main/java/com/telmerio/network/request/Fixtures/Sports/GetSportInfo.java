/*
 * Builds the request for one sport's details. The constructor records a sport id and six flags,
 * and getActionUrl turns them into /sports/{id} under the build's API base URL, followed by an
 * optional query with one attach[] entry per set flag. The flags are checked in a fixed order:
 * formation groups, formations by starters, periods, player positions, coach positions, event
 * types. The reply is decoded as a single SportInfoResponse and passed to the handler given to
 * APIRequest.
 */
package com.telmerio.network.request.Fixtures.Sports;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.SportInfoResponse;

public class GetSportInfo extends APIRequest<BaseRequest, SportInfoResponse> {
    /**
     * Appended to the path as a decimal number with no range check, so an id of -3 yields a path
     * ending in /sports/-3.
     */
    private int sportid;
    private boolean withFormationGroups;
    private boolean withFormationByStarters;
    private boolean withPeriods;
    private boolean withPlayerPositions;
    private boolean withCoachPositions;
    private boolean withEventTypes;

    public GetSportInfo(int sportid, final boolean withFormationGroups, final boolean withFormationByStarters,
                        final boolean withPeriods, final boolean withPlayerPositions,
                        final boolean withCoachPositions, final boolean withEventTypes,
                        RequestResponseHandler<SportInfoResponse> handler) {
        super(SportInfoResponse.class, handler);
        this.sportid = sportid;
        this.withFormationGroups = withFormationGroups;
        this.withFormationByStarters = withFormationByStarters;
        this.withPeriods = withPeriods;
        this.withPlayerPositions = withPlayerPositions;
        this.withCoachPositions = withCoachPositions;
        this.withEventTypes = withEventTypes;
    }

    @Override
    public String getActionUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(BuildConfig.API_BASE_URL + "/sports/");
        sb.append(sportid);

        // The query is opened only when at least one flag is set, so with all six false the URL
        // ends right after the id, with no trailing "?".
        if (withFormationGroups || withFormationByStarters || withPeriods ||
                withPlayerPositions || withCoachPositions || withEventTypes) {
            sb.append("?");
            // hasPrior records whether an entry has already been written, so "&" goes only between
            // entries and never directly after "?". For example, withPeriods and withEventTypes
            // alone give "?attach[]=periods&attach[]=event_type_groups".
            boolean hasPrior = false;

            if (withFormationGroups) {
                sb.append("attach[]=formation_groups");
                hasPrior = true;
            }

            if (withFormationByStarters) {
                if (hasPrior) {
                    sb.append("&");
                }
                sb.append("attach[]=formations_by_starters");
                hasPrior = true;
            }

            if (withPeriods) {
                if (hasPrior) {
                    sb.append("&");
                }
                sb.append("attach[]=periods");
                hasPrior = true;
            }

            if (withPlayerPositions) {
                if (hasPrior) {
                    sb.append("&");
                }
                sb.append("attach[]=player_positions");
                hasPrior = true;
            }

            if (withCoachPositions) {
                if (hasPrior) {
                    sb.append("&");
                }
                sb.append("attach[]=coach_positions");
                hasPrior = true;
            }

            // This is the last entry, so hasPrior is not updated afterwards; this flag is sent
            // under the name event_type_groups.
            if (withEventTypes) {
                if (hasPrior) {
                    sb.append("&");
                }

                sb.append("attach[]=event_type_groups");
            }
        }

        return sb.toString();
    }
}
