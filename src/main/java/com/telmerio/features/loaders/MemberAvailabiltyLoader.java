/*
 * Fetches one member's availability on a given day from the availability API of the CommsEngine
 * from getInstance, sending the member id and a preformatted date string.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.Config;
import com.telmerio.network.response.models.Availability;

import java.util.Date;

public class MemberAvailabiltyLoader extends CommsLoader<Availability> {

    /**
     * Holds the request-ready date string, not the Date itself.
     */
    private String mDate;

    private int mMemberId;

    public MemberAvailabiltyLoader(Context context, int memberId, Date date) {
        super(context);
        // Formatted once, here, with Config.REQUEST_SIMPLE_DATE_FORMAT, so every request this
        // loader makes sends that same string.
        mDate = Config.REQUEST_SIMPLE_DATE_FORMAT.format(date);
        mMemberId = memberId;
    }

    @Override
    public void makeServerRequest(CommsCallBack<Availability> callback) {
        CommsEngine
                .getInstance(getContext())
                .getAvailabilityApi()
                .getMemberAvailabilityOnDate(mMemberId, mDate, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
