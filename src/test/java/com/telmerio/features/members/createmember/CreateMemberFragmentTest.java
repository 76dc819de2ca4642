/*
 * Tests the create-member form, reached from a team's action menu or from the club's membership
 * screen. It covers the consent and name checks, a server error shown on a field, the
 * possible-duplicate prompt, a country choice that must survive leaving the form, and the team a
 * new member joins. Each test fills the form through fill, ticks the consent box and submits with
 * the OK menu item. It then reads the server's members table through named.
 */
package com.telmerio.features.members.createmember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.telmerio.features.ScreenFinder;
import com.telmerio.features.activities.MainActivityTest;
import com.telmerio.features.members.MembersTestCase;
import com.telmerio.manager.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

public class CreateMemberFragmentTest extends MembersTestCase {

    @Test
    public void aNewMemberIsCreatedOnTheTeam() {
        Activity team = team("Rovers First Team", "Alex Sample");
        Activity create = createMemberScreen(team);
        capture(create, "create-member");

        fill(create, "Riley", "Newcomer", "riley.newcomer@example.com");
        tap(create, R.id.gdpr_checkbox);
        // Robolectric's shadow dispatches the OK menu item straight to the activity, without a
        // visible toolbar button.
        shadowOf(create).clickMenuItem(R.id.action_ok);
        // A successful save finishes the form's activity. The toast and the stored record are
        // checked only after that.
        waitUntil("the new member", () -> create.isFinishing());

        assertEquals("New member created", ShadowToast.getTextOfLatestToast());
        List<JsonObject> riley = named("Riley", "Newcomer");
        assertEquals(1, riley.size());
        assertEquals("riley.newcomer@example.com", riley.get(0).get("email").getAsString());
        // team_ids under the "pl" role key is compared as JSON text. "[11]" means exactly one
        // team, id 11.
        assertEquals("[11]", riley.get(0).getAsJsonObject("roles").getAsJsonObject("pl").get("team_ids").toString());

        // Going back and waiting for the name checks that the team's list reloads with the new
        // member.
        backTo(team);
        waitUntil("the new member in the list", () -> texts(team).contains("Riley Newcomer"));
    }

    @Test
    public void aPossibleDuplicateIsShownBeforeCreating() {
        Activity team = team("Rovers First Team", "Alex Sample");
        Activity create = createMemberScreen(team);

        // With no email, "Sam Sample" matches a member the server already holds. The first submit
        // therefore lists similar members instead of saving, and named still finds one record.
        fill(create, "Sam", "Sample", "");
        tap(create, R.id.gdpr_checkbox);
        shadowOf(create).clickMenuItem(R.id.action_ok);
        waitUntil("the possible duplicates", () -> texts(create).contains("We found members similar to Sam Sample"));
        capture(create, "create-member-duplicates");
        assertTrue(texts(create).contains("sam.sample@example.com") || texts(create).contains("Sam Sample"));
        assertEquals(1, named("Sam", "Sample").size());

        // the manager creates the member all the same
        click(create, "OK");
        // Confirming with "OK" saves despite the match. Index 1 is the newly created record,
        // because named keeps the server's order.
        waitUntil("the new member", () -> create.isFinishing());
        assertEquals(2, named("Sam", "Sample").size());
        JsonObject created = named("Sam", "Sample").get(1);
        assertEquals("[11]", created.getAsJsonObject("roles").getAsJsonObject("pl").get("team_ids").toString());
    }

    @Test
    public void consentAndTheNamesAreRequired() {
        Activity team = team("Rovers First Team", "Alex Sample");
        Activity create = createMemberScreen(team);
        // This count is taken before either submit, so the last assertion shows that neither
        // attempt stored a member.
        int members = server.all("members").size();

        // without the consent nothing is sent
        fill(create, "", "Nameless", "");
        // Without the consent tick the form stops before sending, even though the first name is
        // also empty.
        shadowOf(create).clickMenuItem(R.id.action_ok);
        idle();
        assertTrue(texts(create).contains("Please confirm the consent before adding the member"));
        // 0xFFFF0000 is the ARGB int for opaque red, the colour the consent label takes when the
        // tick is missing.
        assertEquals(0xFFFF0000, ((TextView) create.findViewById(R.id.consent_label)).getCurrentTextColor());

        // with it, the server refuses a member without a first name and the field says why
        tap(create, R.id.gdpr_checkbox);
        shadowOf(create).clickMenuItem(R.id.action_ok);
        // The first-name layout is found by its "first_name" view tag. Its error text is the
        // server's refusal message.
        TextInputLayout firstName = (TextInputLayout) create.getWindow().getDecorView().findViewWithTag("first_name");
        waitUntil("the field's error", () -> firstName.getError() != null);
        capture(create, "create-member-required");
        assertEquals("The first name field is required.", firstName.getError().toString());
        assertTrue(!create.isFinishing());
        // The form stays open and the member count is unchanged, so the refused request stored
        // nothing.
        assertEquals(members, server.all("members").size());
    }

    /** The manager picks Ireland as the new member's country, switches away and back, then saves: the member is in Ireland. */
    @Test
    public void theChosenCountryIsKeptWhenTheFormComesBack() {
        Activity team = team("Rovers First Team", "Alex Sample");
        Activity create = createMemberScreen(team);
        fill(create, "Riley", "Newcomer", "");
        click(create, "Show more");
        // "Show more" reveals the country row. The spinner is looked up inside the parent of the
        // "Country" label.
        Spinner country = ((View) find(create.getWindow().getDecorView(), "Country").getParent()).findViewById(R.id.country_spinner);
        // Position 1 exists only after the countries load, so the wait needs more than one entry
        // before selecting.
        waitUntil("the countries", () -> country.getAdapter() != null && country.getCount() > 1);
        country.setSelection(1);
        idle();
        assertEquals("Ireland", ((TextView) country.getSelectedView()).getText().toString());

        // After the trip away and back, the selection must still hold for the saved country_id to
        // be 2.
        backTo(create);
        tap(create, R.id.gdpr_checkbox);
        shadowOf(create).clickMenuItem(R.id.action_ok);
        waitUntil("the new member", () -> create.isFinishing());
        assertEquals(2, named("Riley", "Newcomer").get(0).get("country_id").getAsInt());
    }

    /** In Hillcrest Athletic the manager is the admin of one team: Members, TEAMS, Add puts the new member in it. */
    @Test
    public void theOneTeamOfItsAdminIsTheNewMembersTeam() {
        Activity main = signInToMain();
        // The header must show the first club before switchClub runs, so the switch starts from a
        // loaded screen.
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(MainActivityTest.clubInHeader(main)));
        switchClub(main, "Hillcrest Athletic");
        drawer(main, R.id.nav_bar_membership);
        waitUntil("the club's team", () -> texts(main).contains("Hillcrest Seniors"));
        // On this screen the toolbar action with this id opens the member form, as the wait for
        // first_name shows.
        ScreenFinder.toolbarAction(main, R.id.action_create_group);
        waitUntil("the form with the team ticked", () -> main.findViewById(R.id.first_name) != null && texts(main).contains("Hillcrest Seniors"));
        View team = find(main.getWindow().getDecorView(), "Hillcrest Seniors");
        // The row's first CompoundButton is the team's tick. It must already be checked because
        // the admin has just this one team.
        waitUntil("the team ticked", () -> ScreenFinder.first((View) team.getParent(), CompoundButton.class).isChecked());
        capture(main, "create-member-one-team");

        fill(main, "Riley", "Newcomer", "");
        tap(main, R.id.gdpr_checkbox);
        ScreenFinder.toolbarAction(main, R.id.action_ok);
        // The wait needs the "pl" role as well as the record, so the team_ids read below finds the
        // object.
        waitUntil("the new member in the team", () -> named("Riley", "Newcomer").size() == 1
                && named("Riley", "Newcomer").get(0).getAsJsonObject("roles").has("pl"));
        // "[21]" is the single team id stored, the one ticked on the form.
        assertEquals("[21]", named("Riley", "Newcomer").get(0).getAsJsonObject("roles").getAsJsonObject("pl").get("team_ids").toString());
    }

    /** The team's create action: the menu of actions, then "create new member". */
    private Activity createMemberScreen(Activity team) {
        ((FloatingActionMenu) team.findViewById(R.id.menu)).open(false);
        tap(team, R.id.create_member);
        // open returns the activity the tap started. Waiting for first_name makes the form's views
        // exist before fill types into them.
        Activity create = open(team);
        waitUntil("the form", () -> create.findViewById(R.id.first_name) != null);
        return create;
    }

    private static void fill(Activity create, String first, String last, String email) {
        // Types the three values in order. Callers pass "" for a field they leave blank.
        typeIn(create, R.id.first_name, first);
        typeIn(create, R.id.last_name, last);
        typeIn(create, R.id.email, email);
    }

    private List<JsonObject> named(String first, String last) {
        // Keeps members whose first and last names both match exactly, in the server's order.
        // Tests rely on that order with get(0) and get(1).
        return server.all("members").stream()
                .filter(m -> first.equals(m.get("first_name").getAsString()) && last.equals(m.get("last_name").getAsString()))
                .collect(Collectors.toList());
    }
}
