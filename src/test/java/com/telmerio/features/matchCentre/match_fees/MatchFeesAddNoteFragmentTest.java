/*
 * Opens Alex Sample's paid fee, then the add-note screen from it. An empty note must be refused
 * with a toast, and a typed note must be saved on fee assignment 1 and lead back to the fee's
 * details. The wait for the details also requires llAddNote to be shown, since the note entry
 * appears only once the paid fee has loaded.
 */
package com.telmerio.features.matchCentre.match_fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A note on Alex Sample's paid fee of fixture 101, from the fee's screen. */
public class MatchFeesAddNoteFragmentTest extends MatchFeesTestCase {

    @Test
    public void aPaidFeeTakesANoteButNotAnEmptyOne() {
        openMatchFees("Northfield United");
        tapText(main, "Alex Sample");
        waitUntil("the paid fee", () -> shown() instanceof MatchFeesDetailsFragment && main.findViewById(R.id.llAddNote).isShown());
        tap(main, R.id.llAddNote);
        assertTrue(shown() instanceof MatchFeesAddNoteFragment);

        tap(main, R.id.btAddNote);
        // With nothing typed, the screen stays where it is and shows err_notes.
        assertEquals(main.getString(R.string.err_notes), ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof MatchFeesAddNoteFragment);

        typeIn(main, R.id.etNote, "Paid at the bar");
        capture(main, "match-fee-add-note");
        tap(main, R.id.btAddNote);
        waitUntil("the fee again", () -> shown() instanceof MatchFeesDetailsFragment);
        // Assignment 1 is the fee of Alex Sample, which is the fee opened here.
        JsonElement note = server.find("fee_assignments", 1).get("note");
        assertEquals("Paid at the bar", note.getAsString());
    }
}
