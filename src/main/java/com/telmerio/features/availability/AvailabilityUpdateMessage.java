/*
 * Builds a one-line account of a response to an availability or selection request: who responded,
 * how long ago and by which channel, filled into a resource format string. Each public overload
 * funnels into the responder, date and method version, and the selection path first checks whether
 * the fixture is still unpublished. The channel labels live in a static map shared by all
 * instances.
 */
package com.telmerio.features.availability;

import android.content.res.Resources;

import com.telmerio.features.utils.DisplayTimeDelta;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Availability;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Responder;
import com.telmerio.network.response.models.Selection;
import com.telmerio.network.response.models.SelectionWithFixture;

import java.util.HashMap;
import java.util.Map;

public class AvailabilityUpdateMessage {

    /**
     * Filled only while empty, so the labels stay those resolved by the Resources of the first
     * instance created.
     */
    private static Map<String, String> methodMap = new HashMap<>();
    private final String mFormatString;
    private final String mNotPublishedString;
    private final String mYouString;
    private final int mUserMemberId;
    private final Resources mResources;
    private String comment;

    public AvailabilityUpdateMessage(Resources res, int userMemberId)
    {
        mFormatString = res.getString(R.string.availability_update_message);
        mNotPublishedString = res.getString(R.string.selection_not_published_warning);
        mYouString = res.getString(R.string.member_name_you);
        mUserMemberId = userMemberId;
        mResources = res;

        if(methodMap.size() == 0) {
            methodMap.put("website", res.getString(R.string.response_method_website));
            methodMap.put("ios_app", res.getString(R.string.response_method_telmerio_app));
            // Both app channels share one label, and so do both manager app channels.
            methodMap.put("android_app", res.getString(R.string.response_method_telmerio_app));
            methodMap.put("email", res.getString(R.string.response_method_email));
            methodMap.put("manager_ios_app", res.getString(R.string.response_method_manager_app));
            methodMap.put("manager_android_app", res.getString(R.string.response_method_manager_app));
            methodMap.put("sms", res.getString(R.string.response_method_sms));
        }
    }

    public String generateUpdateMessage(Availability item)
    {
        Responder r = item.responder;
        String d = item.responseDate;
        String m = item.responseMethod;
        // Only this overload records the comment; getComment returns the value from its latest
        // call, and the other overloads leave it unchanged.
        comment = item.comment;

        return generateUpdateMessage(r, d, m);
    }

    public String generateUpdateMessage(Responder responder,
                                        String responseDate,
                                        String responseMethod)
    {
        String ret = null;

        if (responder != null) {
            int resId = responder.id;
            String name;

            // The signed-in member sees the "you" string in place of their own name.
            if (resId == mUserMemberId) {
                name = mYouString;
            } else {
                name = responder.firstName + " " + responder.lastName;
            }

            String timeDesc = new DisplayTimeDelta(mResources, responseDate).toString();
            // A method string outside the seven keys, or null, gives null here.
            String resMethod = methodMap.get(responseMethod);

            ret = String.format(mFormatString, name, timeDesc, resMethod);
        }

        // Null when there is no responder, so callers get no message for unanswered items.
        return ret;
    }

    public String generateUpdateMessage(SelectionWithFixture item)
    {
        // SelectionWithFixture is passed as the Selection, with its own fixture as the fixture
        // argument.
        return generateUpdateMessage(item, item.fixture);
    }

    public String generateUpdateMessage(Selection selection, Fixture fixture)
    {
        // A fixture whose published state is "admin" gets the not-published warning instead of
        // responder details; a null fixture skips this check.
        if(fixture != null && "admin".equals(fixture.published_state))
        {
            return mNotPublishedString;
        }

        return generateUpdateMessage(selection.responder, selection.responseDate, selection.responseMethod);
    }

    public String getComment()
    {
        return comment;
    }
}
