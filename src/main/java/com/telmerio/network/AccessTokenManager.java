package com.telmerio.network;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telmerio.application.TeamManagerApplication;
import com.telmerio.network.response.models.Token;
import com.telmerio.utils.ExtraNames;

/**
 * Holds the signed-in user's JWT. It is kept in the default SharedPreferences under
 * ExtraNames.ACCESS_TOKEN, so a session survives restarts, and cached in memory.
 */
public class AccessTokenManager {

    private static Token sToken;

    /**
     * The current token; its token field is null when nobody is signed in.
     *
     * @param reload read the stored token again instead of the cached one
     */
    public static synchronized Token getToken(boolean reload) {
        if (sToken == null || reload) {
            sToken = new Token(getPreferences().getString(ExtraNames.ACCESS_TOKEN, null));
        }
        return sToken;
    }

    public static Token getToken() {
        return getToken(false);
    }

    public static synchronized void updateAPIToken(String token) {
        getPreferences().edit().putString(ExtraNames.ACCESS_TOKEN, token).apply();
        sToken = new Token(token);
    }

    public static synchronized void clear() {
        getPreferences().edit().remove(ExtraNames.ACCESS_TOKEN).apply();
        sToken = new Token(null);
    }

    /**
     * True while a token is stored, even an expired one: TelmerioAPI refreshes that.
     */
    public static boolean isLoggedIn() {
        return getToken().token != null;
    }

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(TeamManagerApplication.getInstance());
    }
}
