/*
 * Signs in, opens Messages from the drawer and checks the conversation list. It then narrows the
 * list with the search box: first with a word found only in one message body, then with a word
 * that matches nothing, where the empty-list text must show.
 */
package com.telmerio.features.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

public class MessagesFragmentTest extends AppTestCase {

    @Test
    public void listsTheClubsConversationsAndSearchesThem() {
        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_communication);
        waitUntil("the conversations", () -> texts(main).contains("Committee meeting"));
        capture(main, "messages");
        String texts = texts(main);
        assertTrue(texts, texts.contains("Training this week") && texts.contains("Sam Sample, "));

        // A word of a message, not of a subject: only that conversation stays.
        SearchView search = main.findViewById(R.id.searchView);
        search.setQuery("hall", false);
        // The other conversation disappearing marks that the search result has replaced the full
        // list.
        waitUntil("the search", () -> !texts(main).contains("Committee meeting"));
        assertTrue(texts(main).contains("Training this week"));

        // Nothing matches: the empty list says so.
        search.setQuery("netball", false);
        TextView empty = main.findViewById(R.id.empty_list);
        // The wait needs both the empty view shown and the earlier hit gone, so it cannot pass
        // before the new search result arrives.
        waitUntil("the empty list", () -> empty.getVisibility() == View.VISIBLE && !texts(main).contains("Training this week"));
        assertEquals("No messages yet", empty.getText().toString());
        assertFalse(texts(main).contains("Committee meeting"));
    }
}
