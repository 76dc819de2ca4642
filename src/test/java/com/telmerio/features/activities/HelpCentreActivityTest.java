package com.telmerio.features.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

/** The help centre, from the main screen's drawer: the app's WebView asks for the help pages. */
public class HelpCentreActivityTest extends AppTestCase {

    static final String HELP_PAGES = "https://help.sportsclub.example/knowledge/mobile-apps";

    @Test
    public void theDrawerOpensTheHelpPagesInTheApp() {
        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_help_centre);
        Activity help = next(main);
        assertTrue(help instanceof HelpCentreActivity);
        capture(help, "help-centre");

        assertEquals(HELP_PAGES, shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(texts(help).contains("Help centre"));
        assertEquals(View.VISIBLE, help.findViewById(R.id.network_active_indicator).getVisibility());

        // With no page history, back (or the toolbar's back arrow) closes the help centre.
        shadowOf(help).clickMenuItem(android.R.id.home);
        assertTrue(help.isFinishing());
    }
}
