/*
 * Wraps the app's default SharedPreferences in a lazily created singleton and offers static
 * getters and setters for a few keys. getPrefs builds the instance on its first call, and after
 * that it does not use its context argument. Every helper goes through getPrefs, and missing
 * numeric values come back as -1.
 */
package com.telmerio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telmerio.api.CommsEngine;
import com.telmerio.network.response.models.Club;

import java.util.TimeZone;

public class PreferenceUtils {

    private static final String USER_TIME_ZONE = "USER_TIME_ZONE";
    private static PreferenceUtils sInstance;
    private final SharedPreferences mSharedPreferences;

    private PreferenceUtils(Context context) {
        // The application context is kept rather than the caller's, so the static instance does
        // not hold on to an Activity.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static SharedPreferences getPrefs(Context context) {
        if (sInstance == null) {
            sInstance = new PreferenceUtils(context);
        }

        return sInstance.mSharedPreferences;
    }

    /**
     * Removes every key in the default preferences, including the club id and timestamps stored
     * here.
     */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.clear();
        editor.apply();
    }

    public static int getClubId(Context context) {
        SharedPreferences pref = getPrefs(context);
        return pref.getInt(ExtraNames.CURRENT_CLUB, -1);
    }

    public static void setClubId(Context context, int clubId) {
        // commit writes synchronously on the calling thread, unlike the apply calls elsewhere, so
        // the value is saved when this returns.
        getPrefs(context).edit().putInt(ExtraNames.CURRENT_CLUB, clubId).commit();
    }

    public static void setMatchEventsSettingsShareUpdates(Context context, int fixtureId, boolean shareEvents) {
        SharedPreferences pref = getPrefs(context);
        pref.edit().putBoolean(ExtraNames.MATCH_EVENTS_SETTINGS_SHARE_UPDATES + "_" + fixtureId, shareEvents).apply();
    }

    public static boolean getMatchEventsSettingsShareUpdates(Context context, int fixtureId) {
        Club currentClub = CommsEngine.getInstance(context).getClubAPI().getCurrentClub();
        // If the club has both Facebook and Twitter sharing off, the answer is false whatever is
        // stored. Otherwise the per-fixture flag is read, true when never set; fixture 42 uses key
        // match_events_settings_share_updates_42.
        if (!currentClub.facebookSharingEnabled && !currentClub.twitterSharingEnabled) {
            return false;
        }
        SharedPreferences pref = getPrefs(context);
        return pref.getBoolean(ExtraNames.MATCH_EVENTS_SETTINGS_SHARE_UPDATES + "_" + fixtureId, true);
    }

    public static void saveTimeZone(Context context) {
        SharedPreferences pref = getPrefs(context);
        // getRawOffset gives the zone's standard offset in milliseconds without daylight saving,
        // so a seasonal clock change alone does not alter the stored value.
        pref.edit().putInt(USER_TIME_ZONE, TimeZone.getDefault().getRawOffset()).apply();
    }

    public static int getLastTimeZone(Context context) {
        SharedPreferences pref = getPrefs(context);
        return pref.getInt(USER_TIME_ZONE, -1);
    }

    public static long getLastTimeUserDeniedUpdate(Context context) {
        // A null context returns -1, the same value as never set.
        if (context == null) {
            return -1;
        }
        SharedPreferences pref = PreferenceUtils.getPrefs(context);
        return pref.getLong(ExtraNames.USER_DENIED_UPDATE_TIMESTAMP, -1);
    }

    public static void setLastTimeUserDeniedUpdate(Context context, long timestamp) {
        if (context == null) {
            return;
        }
        SharedPreferences pref = PreferenceUtils.getPrefs(context);
        SharedPreferences.Editor sharedPreferencesEditor = pref.edit();
        sharedPreferencesEditor.putLong(ExtraNames.USER_DENIED_UPDATE_TIMESTAMP, timestamp);
        sharedPreferencesEditor.commit();
    }
}
