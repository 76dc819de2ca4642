/*
 * Loads the Facebook Pages that the current access token can reach and hands them to a Callback.
 * loadPages returns at once: with no token it reports an error straight away; otherwise it sends
 * an async Graph request for "/me/accounts". The response callback reads the "data" array and
 * turns it into FacebookPage objects with Gson. Exactly one of onComplete or onError is called for
 * each request.
 */
package com.telmerio.features.settings;

import android.content.res.Resources;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmerio.manager.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class FacebookPagesHelper
{
    /**
     * Gets the outcome of loadPages: the parsed page list on success, or a message on failure.
     */
    public interface Callback
    {
        void onComplete(ArrayList<FacebookPage> pages);
        void onError(String error);
    }

    public static void loadPages(final Callback callback)
    {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();

        // With no logged-in token no request is sent, and the caller gets onError before loadPages
        // returns.
        if (accessToken == null)
        {
            callback.onError(Resources.getSystem().getString(R.string.error_facebook_token_missing));
            return;
        }

        GraphRequest request = GraphRequest.newGraphPathRequest(
                accessToken,
                "/me/accounts",
                new GraphRequest.Callback()
                {
                    @Override
                    public void onCompleted(GraphResponse response)
                    {
                        // A failed request carries no JSON body, only an error
                        if (response.getJSONObject() == null)
                        {
                            // If the response has no error object either, onError gets null rather
                            // than a message.
                            callback.onError(response.getError() != null ? response.getError().getErrorMessage() : null);
                            return;
                        }

                        try
                        {
                            // getJSONArray throws JSONException when the body has no "data" array,
                            // and the catch below turns that into onError.
                            final JSONArray pagesJson = response.getJSONObject().getJSONArray("data");
                            // The anonymous TypeToken subclass keeps the generic type
                            // ArrayList<FacebookPage>, which Gson needs in order to build
                            // FacebookPage elements instead of maps.
                            final Type pagesType = new TypeToken<ArrayList<FacebookPage>>(){}.getType();
                            final ArrayList<FacebookPage> pages = new Gson().fromJson(pagesJson.toString(), pagesType);

                            callback.onComplete(pages);
                        }
                        catch (JSONException e)
                        {
                            callback.onError(e.getLocalizedMessage());
                        }
                    }
                }
        );
        Bundle parameters = new Bundle();
        request.setParameters(parameters);
        // Returns at once; the Graph callback above runs later, once the response arrives.
        request.executeAsync();
    }
}
