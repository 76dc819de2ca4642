/*
 * Sends an availability prompt for one date to one or more members through the availability API of
 * the CommsEngine from getInstance. Both constructors leave a formatted date string and a
 * member-id list, which makeServerRequest forwards.
 */
package com.telmerio.features.loaders;

import android.content.Context;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.network.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SendAvailabilityPromptLoader extends CommsLoader<Boolean> {

    private String mDate;

    private List<Integer> memberIds;

    public SendAvailabilityPromptLoader(Context context, int memberId, Date date) {
        super(context);
        // The single-member constructor wraps its id in a new one-element list, for example member
        // 7 becomes [7], so the API always receives a list.
        mDate = Config.REQUEST_SIMPLE_DATE_FORMAT.format(date);
        memberIds = new ArrayList<>();
        memberIds.add(memberId);
    }

    public SendAvailabilityPromptLoader(Context context, List<Integer> memberIds, Date date) {
        super(context);
        mDate = Config.REQUEST_SIMPLE_DATE_FORMAT.format(date);
        this.memberIds = memberIds;
    }

    @Override
    public void makeServerRequest(CommsCallBack<Boolean> callback) {
        CommsEngine
                .getInstance(getContext())
                .getAvailabilityApi()
                .sendAvailabilityPrompt(this.memberIds, mDate, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        return true;
    }
}
