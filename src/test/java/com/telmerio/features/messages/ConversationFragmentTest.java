/*
 * Opens conversations from the Messages drawer entry, reads one, replies to it and follows the
 * recipients action to a recipient's profile. In landscape, it checks that the send button only
 * appears once there is text, and that the server refuses a blank reply. openConversation signs in
 * and waits for a known reply. reply types into the first EditText on screen, waits for send to
 * find a clickable ImageView in the box's parent row, and taps it.
 */
package com.telmerio.features.messages;

import static com.telmerio.features.ScreenFinder.all;
import static com.telmerio.features.ScreenFinder.first;
import static com.telmerio.features.ScreenFinder.tapText;
import static com.telmerio.features.ScreenFinder.toolbarAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.telmerio.AppTestCase;
import com.telmerio.components.RoundImageTwoLineListItem;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ConversationFragmentTest extends AppTestCase {

    @Test
    public void readsAConversationRepliesAndOpensARecipientsProfile() {
        Activity main = openConversation("Training this week", "Thanks, I will be there.");
        capture(main, "conversation");
        // The texts are captured once and passed as the assertion message, so a failure prints
        // what the screen showed.
        String texts = texts(main);
        assertTrue(texts, texts.contains("Training moves to the sports hall on Thursday.")
                && texts.contains("Private conversation with 6 members") && texts.contains("Reply to 6 members"));

        reply(main, "See you in the hall");
        waitUntil("the reply", () -> texts(main).contains("See you in the hall"));
        List<JsonObject> sent = server.all("messages");
        // The newest stored message is the reply, sent to conversation 1 as member 1.
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals("See you in the hall", last.get("message").getAsString());
        assertEquals(1, last.get("conversation_id").getAsLong());
        assertEquals(1, last.get("member_id").getAsLong());

        toolbarAction(main, R.id.action_view_recipients);
        waitUntil("the recipients", () -> texts(main).contains("Alex Sample"));
        capture(main, "conversation-recipients");
        tapText(main, "Alex Sample");
        waitUntil("the recipient's profile", () -> texts(main).contains("alex.sample@example.com"));
        capture(main, "conversation-recipient-profile");
        assertTrue(texts(main).contains("Member profile"));
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeTheSendButtonWaitsForTextAndABlankReplyIsRefused() {
        Activity main = openConversation("Committee meeting", "Meeting on Monday at 7pm in the clubhouse.");
        capture(main, "conversation-land");
        // The header is the first RoundImageTwoLineListItem found under the window's decor view.
        RoundImageTwoLineListItem header = first(main.getWindow().getDecorView(), RoundImageTwoLineListItem.class);
        String headerTexts = texts(main);
        assertTrue(headerTexts, header != null && headerTexts.contains("Public conversation with 2 members"));
        View replyRow = (View) first(main.getWindow().getDecorView(), EditText.class).getParent();
        // With the box still empty, the row has no clickable image, so no send button exists yet.
        assertNull(send(replyRow));

        int held = server.all("messages").size();
        // Three spaces are enough to bring up the send button, so the reply is sent and refused.
        // The stored message count stays at its earlier value.
        reply(main, "   ");
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Unable to send reply: Validation failed", ShadowToast.getTextOfLatestToast());
        assertEquals(held, server.all("messages").size());
    }

    /** From the app's start: Messages, then the conversation row, until its replies show. */
    private Activity openConversation(String subject, String aReply) {
        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_communication);
        waitUntil("the conversations", () -> texts(main).contains(subject));
        tapText(main, subject);
        // A known reply's text marks that the conversation's messages have loaded, not just its
        // title.
        waitUntil("the replies", () -> texts(main).contains(aReply));
        return main;
    }

    /** Types into the reply box, waits for its send button and taps it. */
    private static void reply(Activity main, String text) {
        EditText box = first(main.getWindow().getDecorView(), EditText.class);
        box.requestFocus();
        box.setText(text);
        View replyRow = (View) box.getParent();
        // The send button only appears after the text changes, so waiting here avoids tapping a
        // missing view.
        waitUntil("the send button", () -> send(replyRow) != null);
        send(replyRow).performClick();
        // Idling lets the send request's callbacks run before the caller checks any results.
        idle();
    }

    /** The reply row's send button; shown only while there is text to send. */
    private static View send(View replyRow) {
        // The first clickable ImageView in the row counts as the send button; images that are not
        // clickable are skipped.
        for (View v : all(replyRow, ImageView.class)) {
            if (v.isClickable()) return v;
        }
        return null;
    }
}
