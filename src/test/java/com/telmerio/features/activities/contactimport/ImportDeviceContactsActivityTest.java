/*
 * One scenario takes phone contacts into team 12 through the team screen. It registers
 * DeviceContacts first, answers the permission request with denied and then granted, and checks
 * the empty list. It then adds two contacts, ticks both and imports them. The new contact is
 * created at once, while the one matching an existing member waits on the duplicates screen until
 * confirmed. The helpers find a member on the server by name, test a member's player teams and
 * read a dialog's message.
 */
package com.telmerio.features.activities.contactimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.JsonObject;
import com.telmerio.features.members.MembersTestCase;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Members imported from the phone's contacts into a team, from the team's member list. */
public class ImportDeviceContactsActivityTest extends MembersTestCase {

    /**
     * Passed back to onRequestPermissionsResult together with each granted or denied result.
     */
    private static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS};

    @Test
    public void checkedContactsBecomeTeamPlayersAndADuplicateIsLinkedToTheExistingMember() {
        // Registered before any add(), since the provider's onCreate empties the contact list.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        // Zed has neither phone nor email, so he must never be listed.
        DeviceContacts.add("Zed", "Nodetails", null, null);

        Activity team = team("Rovers Under 12s", "Charlie Example");
        forgetStarted(team);
        ((FloatingActionMenu) team.findViewById(R.id.menu)).open(false);

        // The app asks for the contacts; the user says no, then yes.
        tap(team, R.id.import_from_contacts);
        // No system dialog is shown, so the request is read from the shadow and its result is
        // delivered by calling onRequestPermissionsResult directly.
        ShadowActivity.PermissionsRequest asked = shadowOf(team).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        team.onRequestPermissionsResult(asked.requestCode, CONTACTS, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("To allow contacts to be imported, you must grant the read contacts permission.",
                ShadowToast.getTextOfLatestToast());
        forgetStarted(team);

        // The grant is recorded on the application so later permission checks pass without asking.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_CONTACTS);
        team.onRequestPermissionsResult(asked.requestCode, CONTACTS, new int[]{PackageManager.PERMISSION_GRANTED});
        // Nothing to import yet: a contact with neither phone nor email is left out.
        Activity empty = next(team);
        waitUntil("the empty list", () -> texts(empty).contains(empty.getString(R.string.no_contacts)));
        // With no contacts, the import button is hidden.
        assertEquals(View.GONE, empty.findViewById(R.id.importContactsBtn).getVisibility());
        empty.finish();

        // Nina has only an email and Alex only a phone; one detail is enough to be listed.
        DeviceContacts.add("Nina", "Newcomer", null, "nina.newcomer@example.com");
        DeviceContacts.add("Alex", "Sample", "07700 900002", null);
        // Asked again, with the permission granted: the picker opens at once.
        tap(team, R.id.import_from_contacts);
        Activity picker = next(team);
        assertTrue(picker instanceof ImportDeviceContactsActivity);
        waitUntil("the phone's contacts", () -> texts(picker).contains("Sample, Alex"));
        capture(picker, "import-contacts");
        String shown = texts(picker);
        // surname order; still no contact without phone or email
        assertTrue(shown, shown.indexOf("Newcomer, Nina") < shown.indexOf("Sample, Alex"));
        assertFalse(shown, shown.contains("Nodetails"));
        TextView importButton = picker.findViewById(R.id.importContactsBtn);
        assertEquals("Select contacts", importButton.getText().toString());
        // Disabled until a contact is ticked, after which the label counts the ticked ones, as in
        // "Import 2 contacts".
        assertFalse(importButton.isEnabled());

        tick(picker, "Newcomer, Nina");
        tick(picker, "Sample, Alex");
        assertEquals("Import 2 contacts", importButton.getText().toString());
        tap(picker, R.id.importContactsBtn);

        // Nina is new: created and made a player of the team; Alex matches member 2.
        waitUntil("the duplicates screen", () -> shadowOf(picker).peekNextStartedActivity() != null);
        Activity duplicates = next(picker);
        assertTrue(duplicates instanceof ImportDuplicateContactsActivity);
        // member() throws if Nina was not created on the server.
        JsonObject nina = member("Nina", "Newcomer");
        assertEquals("nina.newcomer@example.com", nina.get("email").getAsString());
        assertTrue(playsIn(nina, 12));
        // Alex matches member 2, who is not yet in team 12; linking waits for the confirm dialog.
        assertFalse(playsIn(server.find("members", 2), 12));

        assertTrue(texts(duplicates).contains("We found 1 possible duplicate"));
        click(duplicates, "Existing");
        capture(duplicates, "import-duplicates");
        String matches = texts(duplicates);
        // After Existing is clicked, the screen lists the stored member's name, current team and
        // email.
        assertTrue(matches, matches.contains("Sample, Alex") && matches.contains("Rovers First Team")
                && matches.contains("alex.sample@example.com"));

        tap(duplicates, R.id.finishImportBtn);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm message counts only the existing members to be added, here 1.
        assertEquals("Add 1 existing member to the team", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until a dialog other than the confirm is the latest, which is the summary.
        waitUntil("the summary", () -> ShadowDialog.getLatestDialog() != confirm);
        AlertDialog summary = (AlertDialog) ShadowDialog.getLatestDialog();
        // The summary counts both contacts, the created Nina and the linked Alex.
        assertEquals("Imported 2 contacts", message(summary));
        summary.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(duplicates.isFinishing());

        // Alex is the same member as before, now in this team too; no second Alex.
        assertTrue(playsIn(server.find("members", 2), 12));
        // Exactly one member named Alex Sample, so the duplicate was linked and not created again.
        assertEquals(1, server.all("members").stream().filter(m -> "Sample".equals(m.get("last_name").getAsString())
                && "Alex".equals(m.get("first_name").getAsString())).count());
    }

    /**
     * Scans every stored member and returns the first whose first and last names both match.
     */
    private JsonObject member(String first, String last) {
        List<JsonObject> found = server.all("members");
        for (JsonObject m : found) {
            if (first.equals(m.get("first_name").getAsString()) && last.equals(m.get("last_name").getAsString())) {
                return m;
            }
        }
        throw new AssertionError("the server holds no member " + first + " " + last);
    }

    private static boolean playsIn(JsonObject member, int teamId) {
        JsonObject roles = member.getAsJsonObject("roles");
        // False when there are no roles or no "pl" role. Word boundaries stop 12 matching inside
        // other ids: "[3,12]" matches, "[112]" does not.
        return roles != null && roles.has("pl") && roles.getAsJsonObject("pl").get("team_ids").toString()
                .matches(".*\\b" + teamId + "\\b.*");
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the platform AlertDialog's message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
