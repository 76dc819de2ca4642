/*
 * Launches the app signed out and taps the privacy-policy link on the login menu. It checks that
 * the next activity is PrivacyPolicyActivity, that its WebView loaded the policy page and shows
 * its title, and that back closes it.
 */
package com.telmerio.features.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

/** The privacy policy, from the login menu before any sign-in: the app's WebView asks for the policy page. */
public class PrivacyPolicyActivityTest extends AppTestCase {

    @Test
    public void theLoginMenuOpensThePrivacyPolicyInTheApp() {
        Activity menu = launch();
        tap(menu, R.id.privacyPolicy);
        Activity policy = next(menu);
        assertTrue(policy instanceof PrivacyPolicyActivity);
        capture(policy, "privacy-policy");

        assertEquals("https://www.sportsclub.example/privacy-policy",
                shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(texts(policy).contains("Privacy policy"));
        // Back with no page history must finish the activity rather than stay on the WebView.
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }
}
