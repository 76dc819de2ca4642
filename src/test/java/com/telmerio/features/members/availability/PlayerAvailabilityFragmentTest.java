package com.telmerio.features.members.availability;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telmerio.features.members.MemberJobsTestCase;

import org.junit.Test;

public class PlayerAvailabilityFragmentTest extends MemberJobsTestCase {

    /** Alex Sample (member 2) is available in 3 and in 10 days. */
    @Test
    public void listsTheMembersAvailabilityAndOpensADay() {
        Activity profile = memberProfile("Rovers First Team", "Alex Sample");
        tapHeaderLink(profile, "Availability");
        waitUntil("the availability", () -> texts(profile).contains("Available"));
        capture(profile, "player-availability");
        System.out.println("AVAIL:\n" + texts(profile));

        tapText(profile, "Available");
        idle();
        capture(profile, "player-on-date");
        System.out.println("ONDATE:\n" + texts(profile));
    }
}
