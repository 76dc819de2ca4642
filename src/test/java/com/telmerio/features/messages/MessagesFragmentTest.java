package com.telmerio.features.messages;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

public class MessagesFragmentTest extends AppTestCase {

    @Test
    public void listsTheClubsConversations() {
        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_communication);
        waitUntil("the conversations", () -> texts(main).contains("Training this week"));
        capture(main, "messages");
        String texts = texts(main);
        System.out.println(texts);
        assertTrue(texts, texts.contains("Committee meeting"));
    }
}
