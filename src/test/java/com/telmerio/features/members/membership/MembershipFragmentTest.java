/*
 * Checks that the membership screen's invite card shares the club's join link as a plain-text
 * send, wrapped in a system chooser.
 */
package com.telmerio.features.members.membership;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telmerio.features.members.MembersTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

public class MembershipFragmentTest extends MembersTestCase {

    @Test
    public void theInviteCardSharesTheClubsJoinLink() {
        Activity main = membership();
        // Clears the activities started while opening the screen, so the next started activity is
        // the one the invite tap launched.
        forgetStarted(main);

        tap(main, R.id.invite_members);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Join Riverside Rovers FC on ClubSite: https://www.club-site.example/join/1",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
