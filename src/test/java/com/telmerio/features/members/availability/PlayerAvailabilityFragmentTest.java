package com.telmerio.features.members.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telmerio.features.members.MemberJobsTestCase;

import org.junit.Test;

public class PlayerAvailabilityFragmentTest extends MemberJobsTestCase {

    /** Alex Sample (member 2) is available for the match in 3 days; the other days ahead are not set. */
    @Test
    public void listsTheDaysAheadAndOpensOne() {
        Activity profile = profile("Alex Sample");
        tapHeaderLink(profile, "Availability");
        waitUntil("the member's availability", () -> texts(profile).startsWith("Player availability")
                && onScreen(profile, "Available") != null);
        capture(profile, "player-availability");
        String shown = texts(profile);
        assertTrue(shown, shown.contains("Not set") && shown.indexOf("Available") < shown.lastIndexOf("Not set"));

        tapOnScreen(profile, "Available");
        waitUntil("the day", () -> texts(profile).contains("Updated by Alex Sample"));
        capture(profile, "player-on-date");
        assertEquals("Alex Sample", profile.getTitle().toString());
        assertTrue(texts(profile), texts(profile).contains("Availability\nAvailable"));
    }
}
