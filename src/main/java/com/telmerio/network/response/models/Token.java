/*
 * Wraps a token string and decides whether it has expired by reading the "exp" claim from its
 * payload. A null token, or a payload that is not valid JSON or has no "exp", counts as expired.
 */
package com.telmerio.network.response.models;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Token {

    public String token;

    public Token(String token) {

        this.token = token;
    }

    public boolean isExpired() {

        if (token == null)
            return true;

        // The payload is the second dot-separated segment. It is Base64-decoded and read as UTF-8
        // JSON.
        String[] split_token = token.split("\\.");
        String bodyPayload = split_token[1];

        byte[] byteArray = Base64.decode(bodyPayload, Base64.DEFAULT);

        String result = new String(byteArray, StandardCharsets.UTF_8);

        try {
            JSONObject body = new JSONObject(result);
            long exp_time = body.getLong("exp");
            // "exp" is in seconds and Date.getTime() is in milliseconds, so it is scaled by 1000.
            // An exp of 100 becomes 100000.
            exp_time *= 1000;
            Date d = new Date();
            long currentTime = d.getTime();
            // Only a current time strictly before the expiry counts as valid, so an exactly equal
            // time is treated as expired.
            if (currentTime < exp_time)
                return false;

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return true;
        }

    }
}
