/*
 * Checks switching clubs from the navigation header: tapping the header opens the clubs list, and
 * choosing a row changes the header, the shown screen and the stored club id, then a new launch
 * opens on the kept club. A second test makes the server answer users/me with 503 and expects the
 * club list's failure toast.
 */
package com.telmerio.features.clubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.telmerio.AppTestCase;
import com.telmerio.features.activities.login.PlayServicesOnDevice;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.activities.MainActivityTest;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;
import com.telmerio.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the activities with the PlayServicesOnDevice shadow in place.
 */
@Config(shadows = PlayServicesOnDevice.class)
public class ClubsFragmentTest extends AppTestCase {

    @Test
    public void switchingTheClubIsKept() {
        MainActivity main = (MainActivity) signInToMain();
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(MainActivityTest.clubInHeader(main)));

        NavigationView navigation = main.findViewById(R.id.nav_view);
        navigation.getHeaderView(0).performClick();
        idle();
        assertTrue(shown(main) instanceof ClubsFragment);
        RecyclerView list = main.findViewById(R.id.list);
        // Rows appear only once the list has loaded and laid out, so row() is polled until both
        // clubs show.
        waitUntil("both clubs", () -> row(list, "Hillcrest Athletic") != null && row(list, "Riverside Rovers FC") != null);
        capture(main, "clubs");

        row(list, "Hillcrest Athletic").performClick();
        idle();
        assertEquals("Hillcrest Athletic", MainActivityTest.clubInHeader(main));
        assertTrue(shown(main) instanceof MatchCentreFragment);
        // The choice is stored as club id 2, which the relaunch below must read back to open on
        // Hillcrest Athletic.
        assertEquals(2, PreferenceUtils.getClubId(main));

        // The app started again opens on the club chosen.
        Activity again = next(launch());
        waitUntil("the kept club", () -> "Hillcrest Athletic".equals(MainActivityTest.clubInHeader(again)));
    }

    @Test
    public void aClubListTheServerFailsToGiveIsToldOf() {
        MainActivity main = (MainActivity) signInToMain();
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(MainActivityTest.clubInHeader(main)));

        server.down("users/me", 503);
        NavigationView navigation = main.findViewById(R.id.nav_view);
        navigation.getHeaderView(0).performClick();
        waitUntil("the error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Unable to fetch club list: "));
    }

    /**
     * Scans only the rows the RecyclerView has attached, matching each row's Club tag by name;
     * returns null when none matches, so callers poll rather than assert at once.
     */
    private static View row(RecyclerView list, String clubName) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getTag() instanceof Club && clubName.equals(((Club) row.getTag()).clubName)) {
                return row;
            }
        }
        return null;
    }

    private static Fragment shown(MainActivity main) {
        // Idling first lets pending fragment transactions run, so the lookup sees the screen the
        // last tap opened.
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }
}
