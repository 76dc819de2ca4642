/*
 * Fetches one member's availability entries between two dates through the members API and delivers
 * them through the CommsLoader cycle.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.Config;
import com.telmerio.network.response.models.Availability;

import java.util.Date;
import java.util.List;

public class AvailabilityRangeLoader extends CommsLoader<List<Availability>> {

    private final int mMemberId;
    private final String mStartDate;
    private final String mEndDate;

    public AvailabilityRangeLoader(Context contextIn, int memberIdIn, Date startDateIn, Date endDateIn) {
        super(contextIn);

        mMemberId = memberIdIn;
        // Both dates are formatted once with the request date format, so every request reuses the
        // same strings.
        mStartDate = Config.REQUEST_SIMPLE_DATE_FORMAT.format(startDateIn);
        mEndDate = Config.REQUEST_SIMPLE_DATE_FORMAT.format(endDateIn);
    }

    @Override
    public void makeServerRequest(CommsCallBack<List<Availability>> callBackIn) {
        CommsEngine.getInstance(getContext()).getMembersAPI().getAvailabilityRange(mMemberId, mStartDate, mEndDate, callBackIn);
    }

    /**
     * Returning true lets CommsTask.cancel report a cancel for any task not yet delivered; no
     * request is stopped here.
     */
    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
