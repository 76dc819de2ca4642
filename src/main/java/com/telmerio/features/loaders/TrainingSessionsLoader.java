/*
 * Loads a paginated list of training sessions for one group from the server. The constructor
 * stores the group id and optional date bounds. makeServerRequest formats each non-null bound with
 * the shared request date format, then hands everything, with the callback, to the training API.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ListWithPagination;
import com.telmerio.features.training.model.Session;
import com.telmerio.network.Config;

import java.util.Date;

public class TrainingSessionsLoader extends CommsLoader<ListWithPagination<Session>> {

    /**
     * The group id is passed through unchanged; either date may be null to leave that bound open.
     */
    private String      mGroupId;
    private Date        mStartDate;
    private Date        mEndDate;

    /**
     * Returns a training session list given a group id and optionally start and end dates.
     */
    public TrainingSessionsLoader(Context context, String groupId,
            Date startDate, Date endDate) {
        super(context);
        mGroupId = groupId;
        mStartDate = startDate;
        mEndDate = endDate;
        
    }

    @Override
    public void makeServerRequest(CommsCallBack<ListWithPagination<Session>> callBack) {
        String startDate = null;
        String endDate = null;
        
        // A null bound stays null rather than being formatted, so the API receives null for that
        // side.
        if ( mStartDate != null ) {
            startDate = Config.REQUEST_SIMPLE_DATE_FORMAT.format(mStartDate);
        }
        
        if ( mEndDate != null ) {
            endDate = Config.REQUEST_SIMPLE_DATE_FORMAT.format(mEndDate);
        }
        
        CommsEngine.getInstance(getContext()).getTrainingApi().getTrainingSessions(mGroupId, startDate, endDate, callBack);
    }

    @Override
    public boolean cancelServerRequest() {
        // Always returns true and does no other work here.
        return true;
    }
}
