/*
 * Tests the member profile. It checks the overview and details of a registered member, the phone's
 * dial and copy actions, and the photo viewer. It also covers inviting an unregistered member once
 * and sending a message from the profile. After each action it reads the server's records to tie
 * what is shown to what was stored.
 */
package com.telmerio.features.members.memberinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telmerio.components.PhotoViewerActivity;
import com.telmerio.features.members.MembersTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

public class MemberProfileFragmentTest extends MembersTestCase {

    @Test
    public void profileShowsTheMembersOverviewAndDetails() {
        Activity profile = profile("Alex Sample");
        capture(profile, "member-profile");

        assertTrue(profile instanceof MemberProfileActivity);
        String shown = texts(profile);
        // overview: the team played for; details: what the server holds of member 2
        for (String text : new String[]{"Alex Sample", "Player for", "Rovers First Team", "Not coaching any teams",
                "No family members", "First name", "Alex", "Sample", "1996-02-03", "Male",
                "alex.sample@example.com", "07700 900002"}) {
            // Each text is asserted on its own, so a failure names the missing text and prints the
            // whole screen.
            assertTrue(text + " in\n" + shown, shown.contains(text));
        }
        assertEquals("alex.sample@example.com", server.find("members", 2).get("email").getAsString());

        // the phone number dials, a long press copies it, the photo opens the photo viewer
        forgetStarted(profile);
        View phone = find(profile.getWindow().getDecorView(), "07700 900002");
        phone.performClick();
        Intent dial = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI keeps the number exactly as displayed, space included.
        assertEquals("tel:07700 900002", dial.getData().toString());

        phone.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) profile.getSystemService(Context.CLIPBOARD_SERVICE);
        // The long press puts the number in the first item of the clipboard's primary clip.
        assertEquals("07700 900002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(profile, R.id.avator);
        // Tapping the photo starts the photo viewer, identified by its class name.
        assertEquals(PhotoViewerActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnregisteredMemberIsInvitedOnce() {
        Activity profile = profile("Robin Stub");
        assertTrue(texts(profile).contains("Send invite"));

        click(profile, "Send invite");
        waitUntil("the invitation", () -> texts(profile).contains("The member has been invited"));
        capture(profile, "member-profile-invited");
        assertEquals(1, server.all("invitations").size());
        // One invitation is stored, for member 6.
        assertEquals(6, server.all("invitations").get(0).get("member_id").getAsInt());

        // the server refuses a second invitation (429)
        click(profile, "Send invite");
        waitUntil("the refusal", () -> texts(profile).contains("This member has already been invited"));
        // The refusal adds no second invitation row.
        assertEquals(1, server.all("invitations").size());
    }

    @Test
    public void aRegisteredMemberIsMessagedFromTheProfile() {
        Activity profile = profile("Alex Sample");

        click(profile, "Send a message");
        waitUntil("the message screen", () -> profile.findViewById(R.id.send_message) != null);
        capture(profile, "member-profile-message");
        // This view holds the recipient's name on the message screen.
        assertEquals("Alex Sample", ((android.widget.TextView) profile.findViewById(R.id.text_size_check)).getText().toString());

        typeIn(profile, R.id.subject, "Training moved");
        typeIn(profile, R.id.message, "Training is at 7pm on Thursday.");
        tap(profile, R.id.send_message);
        // The server already holds two conversations, so a third means this send stored one, read
        // at index 2.
        waitUntil("the conversation", () -> server.all("conversations").size() == 3);
        com.google.gson.JsonObject sent = server.all("conversations").get(2);
        assertEquals("Training moved", sent.get("subject").getAsString());
        // The only recipient is member 2.
        assertEquals("[2]", sent.get("recipient_ids").toString());
    }
}
