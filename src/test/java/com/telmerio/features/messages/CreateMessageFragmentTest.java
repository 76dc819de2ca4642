/*
 * Writes new messages from the Messages screen's create action. It covers choosing recipients by
 * team and role filter, field-level validation errors, and recreating the activity while
 * recipients are being chosen. The recipient picker, its filters and the draft all show in turn
 * inside the main activity. Waits that look for list rows draw a frame first. After a send, the
 * test checks the conversations stored on the fake server.
 */
package com.telmerio.features.messages;

import static com.telmerio.features.ScreenFinder.drawFrame;
import static com.telmerio.features.ScreenFinder.first;
import static com.telmerio.features.ScreenFinder.row;
import static com.telmerio.features.ScreenFinder.tapText;
import static com.telmerio.features.ScreenFinder.withText;
import static com.telmerio.features.ScreenFinder.toolbarAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;


import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.telmerio.AppTestCase;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CreateMessageFragmentTest extends AppTestCase {

    @Test
    public void writesAMessageToChosenRecipientsAndSendsIt() {
        Activity main = newMessage();
        typeIn(main, R.id.subject, "Kit collection");

        // Tapping the To field opens the recipient picker, which starts on the club's members.
        tap(main, R.id.to);
        waitUntil("the club's members", () -> withText(main, "Charlie Example") != null);
        // Team tabs are labelled in upper case, so the tap matches that text.
        tapText(main, "ROVERS FIRST TEAM");
        waitUntil("the team's members", () -> {
            drawFrame(main);
            return withText(main, "Lee Mockley") != null;
        });
        capture(main, "choose-recipients");

        // The team's coaches only: Filter, Role, Coach.
        toolbarAction(main, R.id.action_filter);
        waitUntil("the filters", () -> withText(main, "Role") != null);
        capture(main, "choose-recipients-filters");
        tapText(main, "Role");
        waitUntil("the roles", () -> withText(main, "Coach") != null);
        capture(main, "choose-recipients-filter-role");
        // Ticks the checkbox in the Coach row of the role list.
        first(row(main, "Coach"), CheckBox.class).performClick();
        idle();
        // The first back press leaves the role list; the second closes the filters and returns to
        // the team's members.
        main.onBackPressed();
        idle();
        main.onBackPressed();
        waitUntil("the team's coaches", () -> {
            drawFrame(main);
            // The coach remains and a player of the team drops out, which shows that the filter
            // was applied.
            return withText(main, "Lee Mockley") != null && withText(main, "Chris Demo") == null;
        });
        capture(main, "choose-recipients-coaches");
        first(row(main, "Lee Mockley"), CheckBox.class).performClick();
        idle();
        tap(main, R.id.add_recipients);
        // The send button can exist while the picker covers it, so the wait also requires it to be
        // shown.
        waitUntil("the draft again", () -> main.findViewById(R.id.send_message) != null && main.findViewById(R.id.send_message).isShown());
        TextView to = main.findViewById(R.id.to);
        assertEquals("Lee Mockley", to.getText().toString());
        assertEquals("Kit collection", ((TextView) main.findViewById(R.id.subject)).getText().toString());

        typeIn(main, R.id.message, "Please collect your kit on Friday.");
        capture(main, "create-message");
        tap(main, R.id.send_message);
        waitUntil("the list again", () -> texts(main).contains("Kit collection"));
        capture(main, "create-message-sent");
        assertEquals("Your message has been sent", ShadowToast.getTextOfLatestToast());

        List<JsonObject> conversations = server.all("conversations");
        JsonObject sent = conversations.get(conversations.size() - 1);
        assertEquals("Kit collection", sent.get("subject").getAsString());
        // Only member 8, the chosen coach, is a recipient, and member 1 started the conversation.
        assertEquals("[8]", sent.get("recipient_ids").toString());
        assertEquals(1, sent.get("starter_id").getAsLong());
    }

    @Test
    public void eachMissingPartIsShownOnItsFieldAndSelectAllTakesOnlyRegisteredMembers() {
        Activity main = newMessage();
        // The number of stored conversations before any attempt; refused sends must leave it
        // unchanged.
        int held = server.all("conversations").size();

        // Sending an empty draft produces one validation toast and an error on each of the three
        // fields.
        tap(main, R.id.send_message);
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unable to send message: Validation failed", ShadowToast.getTextOfLatestToast());
        assertEquals("Choose at least one recipient.", error(main, "recipients"));
        assertEquals("The subject field is required.", error(main, "subject"));
        assertEquals("The message field is required.", error(main, "message"));
        capture(main, "create-message-errors");

        // The under 12s: two players not registered, and their team admin.
        tap(main, R.id.to);
        waitUntil("the club's members", () -> withText(main, "Charlie Example") != null);
        tapText(main, "ROVERS UNDER 12S");
        waitUntil("the team's members", () -> {
            drawFrame(main);
            return withText(main, "Taylor Sample") != null && withText(main, "Chris Demo") == null;
        });
        // Select All on a team whose two players are not registered adds only the team admin to
        // the To field.
        tap(main, R.id.teamTabsAndSearchSelectAll);
        tap(main, R.id.add_recipients);
        waitUntil("the draft again", () -> main.findViewById(R.id.send_message) != null && main.findViewById(R.id.send_message).isShown());
        assertEquals("Morgan Example", ((TextView) main.findViewById(R.id.to)).getText().toString());

        // Clearing the toast makes the wait below see the new refusal rather than the earlier one.
        ShadowToast.reset();
        tap(main, R.id.send_message);
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        // A recipient is chosen now, but the subject is still missing, so the send is still
        // refused.
        assertEquals("The subject field is required.", error(main, "subject"));
        assertEquals(held, server.all("conversations").size());
    }

    @Test
    public void theRecipientsScreenRecreatedByTheSystemListsTheMembersAgain() {
        // The ActivityController lets the test recreate the activity the way the system would.
        ActivityController<MainActivity> controller = signInToMainScreen();
        newMessage(controller.get());
        tap(controller.get(), R.id.to);
        waitUntil("the club's members", () -> withText(controller.get(), "Charlie Example") != null);

        // The tabs come back from their arguments, with the draft's recipients as their selection.
        controller.recreate();
        // After recreate, controller.get() returns the new activity instance, so references to the
        // old one must not be reused.
        Activity main = controller.get();
        waitUntil("the club's members again", () -> {
            drawFrame(main);
            return withText(main, "Charlie Example") != null;
        });
    }

    /** The error a field of the new message shows (its layout is tagged with the field's name). */
    private static String error(Activity main, String field) {
        // The field's layout is looked up by its tag; when it shows no error, getError is null and
        // null is returned.
        CharSequence error = ((TextInputLayout) main.getWindow().getDecorView().findViewWithTag(field)).getError();
        return error == null ? null : error.toString();
    }

    /** From the app's start: Messages, then its "New message" action. */
    private Activity newMessage() {
        // Signs in first, then follows the same path as the static overload.
        return newMessage(signInToMain());
    }

    private static Activity newMessage(Activity main) {
        drawer(main, R.id.nav_bar_communication);
        // Waiting on a known subject makes sure the conversation list has loaded before the
        // toolbar action is used.
        waitUntil("the conversations", () -> texts(main).contains("Committee meeting"));
        toolbarAction(main, R.id.action_create_message);
        idle();
        // The send button's presence marks that the new-message form is open.
        waitUntil("the new message", () -> main.findViewById(R.id.send_message) != null);
        return main;
    }
}
