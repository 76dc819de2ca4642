/*
 * Checks the custom targeting that AdRequestHelper puts on a request built with the match-centre
 * screen name, once the club and user are loaded. It also checks that the main screen keeps
 * running when the ads service fills no ad. The expected values describe the signed-in user. That
 * user is webmaster, team admin, coach and club member, but not a player or parent, in the
 * club_managers group.
 */
package com.telmerio.services.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.telmerio.AppTestCase;
import com.telmerio.application.AppSession;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.activities.MainActivityTest;
import com.telmerio.manager.R;

import org.junit.Test;

/**
 * The interstitial that MainActivity requests once the user is known: the ads service here fills
 * no ad, and the main screen goes on. The request carries the targeting AdRequestHelper builds.
 */
public class AdRequestHelperTest extends AppTestCase {

    @Test
    public void theInterstitialIsTargetedAtTheClubAndUserAndTheAppGoesOnWithoutAnAd() {
        MainActivity main = (MainActivity) signInToMain();
        // The club header and the session's user must both be set before the request is built,
        // since the expected values depend on them.
        waitUntil("the club and the user", () -> "Riverside Rovers FC".equals(MainActivityTest.clubInHeader(main))
                && AppSession.INSTANCE.getUser() != null);
        waitUntil("the fixtures", () -> texts(main).contains("Southbank Wanderers"));

        // The request is built by hand with the match-centre screen name, which comes back as the
        // Screen value.
        Bundle targeting = new AdRequestHelper(main).getRequest(main.getString(R.string.mpsv_match_centre)).getCustomTargeting();
        assertEquals("1533", targeting.getString("Build_Number"));
        assertEquals("Football", targeting.getString("Sport"));
        assertEquals("Match Centre", targeting.getString("Screen"));
        assertEquals("1", targeting.getString("Tier"));
        assertEquals("0", targeting.getString("Interstitial_test"));
        assertEquals("Yes", targeting.getString("Webmaster"));
        assertEquals("Yes", targeting.getString("Team_Admin"));
        assertEquals("Yes", targeting.getString("Coach"));
        assertEquals("No", targeting.getString("Player"));
        assertEquals("No", targeting.getString("Parent"));
        assertEquals("Yes", targeting.getString("Club_Member"));
        assertEquals("club_managers", targeting.getString("Group"));
        assertEquals("f", targeting.getString("Gender"));
        // All thirteen keys are checked above, so the size check makes sure no further key is
        // added.
        assertEquals(13, targeting.size());

        // No ad filled: the match centre stays, with nothing over it.
        idle();
        // Running the looper lets the no-fill answer arrive; the activity must still be alive and
        // showing the fixtures.
        assertFalse(main.isFinishing());
        assertTrue(texts(main).contains("Southbank Wanderers"));
        capture(main, "interstitial-no-fill");
    }
}
