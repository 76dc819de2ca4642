/*
 * Builds one call that removes several periods of a team's fixture at once, listing the period
 * numbers as repeated query parameters instead of path segments. The list is read only when
 * getActionUrl runs, so its contents at that moment decide the URL.
 */
package com.telmerio.network.request.Fixtures.Periods;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.response.models.BaseResponse;

import java.util.List;

public class DeletePeriods extends APIRequest<BaseRequest, BaseResponse> {

    private int teamId;
    private String fixtureId;
    /**
     * Held by reference. A null list makes the loop in getActionUrl throw NullPointerException.
     */
    List<Integer> aPeriods;

    public DeletePeriods(int _teamId, String _fixtureId, List<Integer> _aPeriods, RequestResponseHandler<BaseResponse> _requestResponseHandler) {
        super(BaseResponse.class, _requestResponseHandler);
        teamId = _teamId;
        fixtureId = _fixtureId;
        aPeriods = _aPeriods;
    }

    @Override
    public String getActionUrl() {
        StringBuffer targetURL = new StringBuffer(BuildConfig.API_BASE_URL);
        targetURL.append("/").append("teams");
        targetURL.append('/').append(teamId);
        targetURL.append("/").append("fixtures");
        targetURL.append('/').append(fixtureId);
        targetURL.append("/").append("periods");
        // The first number opens the query with ? and each later one is joined with &. Example:
        // [1, 3] gives /periods?periods[]=1&periods[]=3, while an empty list adds no query at all.
        boolean bFirst = true;
        for (Integer period : aPeriods) {
            targetURL.append(bFirst ? "?" : "&");
            targetURL.append("periods[]=");
            targetURL.append(period);
            bFirst = false;
        }
        return targetURL.toString();
    }

    @Override
    protected int getMethod() {
        return 3;
    }

}
