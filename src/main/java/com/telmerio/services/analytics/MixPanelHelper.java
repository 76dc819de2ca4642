/*
 * Static helpers that send analytics to Mixpanel. Every sending method first calls getMixPanelAPI,
 * which fetches the instance for the active token. That call registers the App, Product, current
 * club and sport super properties again and identifies the user by email, so each event reflects
 * the session at the moment it is sent. On top of this, the helpers track screen views and generic
 * events, set a people property for the selected club, and reset on logout. They also map
 * push-notification JSON onto named Mixpanel properties.
 */
package com.telmerio.services.analytics;

import android.content.Context;
import android.util.Log;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.application.AppSession;
import com.telmerio.network.response.models.User;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MixPanelHelper
{
    private static final String LOG_TAG = MixPanelHelper.class.getSimpleName();

    private static final String MP_PROD_API_KEY = "YOUR_MIXPANEL_PROD_TOKEN";
    private static final String MP_STAGING_API_KEY = "YOUR_MIXPANEL_STAGING_TOKEN";
    /**
     * This is the token handed to MixpanelAPI.getInstance on every call. It selects the production
     * constant, so switching environments means changing only this assignment.
     */
    private static final String MP_ACTIVE_API_KEY = MP_PROD_API_KEY;

    private static final String PROP_PRODUCT = "Product";
    private static final String PROP_APP_NAME = "App";
    private static final String PROP_SCREEN_NAME = "Screen Name";
    private static final String PROP_CLUB_ID = "Club ID";
    private static final String PROP_SPORT = "Sport";
    private static final String PROP_NOTIFICATION_ID = "Message UUID";


    private static final String MP_PRODUCT_VALUE = "Telmerio";
    public static final String MP_APP_PROPERTY_VALUE = "Manager App";


    private static final String EVENT_SCREEN_VIEW = "Screen View";
    private static final String EVENT_NOTIFICATION_ACTIONED = "Push Notification Actioned";

    private static final String PROP_IS_AUTOMATED = "Is Automated";
    private static final String PROP_IS_SILENT = "Is Silent";
    private static final String PROP_MESSAGE_ID = "Message ID";
    private static final String PROP_MESSAGE_TYPE = "Message Type";
    private static final String PROP_DEEP_LINK = "Deep link";

    /**
     * Returns null for a null context. Otherwise it returns the instance for the active token with
     * its super properties refreshed. App and Product are always set. Club ID and Sport are set
     * only when ClubAPI currently holds a club or sport info.
     */
    public static MixpanelAPI getMixPanelAPI(Context context) {
        if (context == null) return null;

        MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(context, MP_ACTIVE_API_KEY);
        ClubAPI clubApi = CommsEngine.getInstance(context).getClubAPI();

        User user = AppSession.INSTANCE.getUser();
        JSONObject superProperties = new JSONObject();

        try {
            superProperties.put(PROP_APP_NAME, MP_APP_PROPERTY_VALUE);
            superProperties.put(PROP_PRODUCT, MP_PRODUCT_VALUE);
            if (clubApi.getCurrentClub() != null)
                superProperties.put(PROP_CLUB_ID, clubApi.getCurrentClub().clubId);
            if (clubApi.getCurrentSportInfo() != null)
                superProperties.put(PROP_SPORT, clubApi.getCurrentSportInfo().sportName);

            // identify sits inside the try, so a JSONException from an earlier put skips it. The
            // properties added before the failure are still registered below. The email is
            // lowercased and trimmed so that differences in case or spacing map to one identity.
            if (user != null && user.email != null) mixpanelAPI.identify(user.email.toLowerCase().trim());
        } catch (JSONException e) {
            Log.e(LOG_TAG, "getMixPanelAPI() :  Unable to add super properties to JSONObject", e);
        }

        mixpanelAPI.registerSuperProperties(superProperties);

        return mixpanelAPI;
    }

    /**
     * screenName is a string resource id, and its text becomes the Screen Name property. If
     * building the arguments throws, the error is logged and no event is sent.
     */
    public static void trackScreenView(Context context, int screenName) {
        if (context == null) return;

        String screenNameValue = context.getString(screenName);
        try {
            JSONObject eventArgs = new JSONObject();
            eventArgs.put(PROP_SCREEN_NAME, screenNameValue);
            getMixPanelAPI(context).track(EVENT_SCREEN_VIEW, eventArgs);
            Log.d(LOG_TAG, "trackScreenView() : " + screenNameValue + " args: " + eventArgs);
        } catch (JSONException eventArgs) {
            Log.e(LOG_TAG, "trackScreenView() : Unable to add properties to JSONObject for screen " + screenNameValue, eventArgs);
        }
    }

    /**
     * Resolves the resource id to the event name and sends it with only the App property.
     */
    public static void trackEvent(Context context, int eventStringRes) {
        if (context == null) return;
        trackEvent(context, context.getString(eventStringRes), null);
    }

    /**
     * App is put first and then each map entry, so a map key "App" replaces it. track sits outside
     * the try, so after a JSONException the event is still sent with whatever properties were
     * added before the failure.
     */
    public static void trackEvent(Context context, String event, Map<String, Object> properties) {
        if (context == null) return;
        JSONObject eventArgs = new JSONObject();

        try {
            eventArgs.put(PROP_APP_NAME, MP_APP_PROPERTY_VALUE);

            if (properties != null) {

                for (Map.Entry<String, Object> entry : properties.entrySet()) {

                    eventArgs.put(entry.getKey(), entry.getValue());
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        getMixPanelAPI(context).track(event, eventArgs);
    }

    /**
     * Sets Selected Club ID on the people profile of whichever user getMixPanelAPI has just
     * identified.
     */
    public static void updatePeopleParam(Context context, long clubId) {

        MixpanelAPI mixpanel = getMixPanelAPI(context);

        try {
            JSONObject emails = new JSONObject();
            emails.put("Selected Club ID", clubId);
            mixpanel.getPeople().set(emails);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "updatePeopleParam() : " + clubId + " - Unable to add properties to JSONObject", e);
        }
    }

    public static void logout(Context context) {
        MixpanelAPI mixpanel = getMixPanelAPI(context);
        // reset clears the stored identity and super properties; the next getMixPanelAPI call
        // registers the super properties again.
        mixpanel.reset();
    }

    /**
     * Takes the notification data in the form of a json string, adds the deeplink to it and sends
     * it off to MixPanel
     *
     * @param context the context
     * @param json    the JSON data contained in the notification
     * @param deeplink the deeplink of the notification
     */
    public static void notificationActioned(Context context, String json, String deeplink) {
        // put overwrites any existing "deeplink" key. If the string is not valid JSON, the raw
        // text is written to the Crashlytics log and no event is tracked.
        try {
            JSONObject data = new JSONObject(json);
            data.put("deeplink", deeplink);
            notificationActioned(context, data);
        } catch (JSONException e) {
            e.printStackTrace();
            CrashlyticsHelper.INSTANCE.log(LOG_TAG, "Could not parse MixPanel data into a JSONObject => " + json);
        }
    }

    public static void notificationActioned(Context context, JSONObject json) {
        if (context == null) {
            CrashlyticsHelper.INSTANCE.log(LOG_TAG, "Could not send notification received event to mix panel - context was null");
            return;
        }
        MixpanelAPI mixpanel = getMixPanelAPI(context);
        try {
            // getMixpanelParams finishes before track runs, so a JSONException on any single key
            // drops the whole event instead of sending it partly filled.
            mixpanel.track(EVENT_NOTIFICATION_ACTIONED, getMixpanelParams(json));
        } catch (JSONException e) {
            Log.e(LOG_TAG, "trackEvent() - Unable to add properties to JSONObject", e);
        }
    }

    /**
     * Copies only seven known notification keys, renaming each to its display property. Absent
     * keys are left out and all other keys are dropped. For example,
     * {"is_silent":true,"club_id":12} yields {"Is Silent":true,"Club ID":"12"}, because getString
     * turns the number into text. A value that getBoolean cannot read, such as "yes", throws.
     */
    private static JSONObject getMixpanelParams(JSONObject json) throws JSONException {
        JSONObject params = new JSONObject();
        if (json.has("is_automated")) params.put(PROP_IS_AUTOMATED, json.getBoolean("is_automated"));
        if (json.has("is_silent")) params.put(PROP_IS_SILENT, json.getBoolean("is_silent"));
        if (json.has("message_id")) params.put(PROP_MESSAGE_ID, json.getString("message_id"));
        if (json.has("message_type")) params.put(PROP_MESSAGE_TYPE, json.getString("message_type"));
        if (json.has("club_id")) params.put(PROP_CLUB_ID, json.getString("club_id"));
        if (json.has("deeplink")) params.put(PROP_DEEP_LINK, json.getString("deeplink"));
        if (json.has("push_notification_id")) params.put(PROP_NOTIFICATION_ID, json.getString("push_notification_id"));
        return params;
    }

}
