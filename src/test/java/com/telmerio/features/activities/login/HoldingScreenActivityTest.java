/*
 * Robolectric tests of the holding screen shown to a signed-in user whose manager role is still
 * pending. One test signs in as that user, reads the pending application, opens the club app's
 * store page and logs out. The other starts the app with a stored session and makes each role
 * lookup fail in turn, checking that each shows one error and is called once.
 */
package com.telmerio.features.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;
import com.telmerio.network.AccessTokenManager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class HoldingScreenActivityTest extends AppTestCase {

    @Test
    public void aUserWithoutAManagerRoleSeesTheirPendingApplication() {
        Activity holding = signIn("pending@example.com", PASSWORD);
        assertTrue(holding.getClass().getName(), holding instanceof HoldingScreenActivity);

        waitUntil("the application with its club", () -> texts(holding).contains("Riverside Rovers FC"));
        capture(holding, "holding-screen");
        String texts = texts(holding);
        assertTrue(texts, texts.contains("Your manager role is pending") && texts.contains("Coach (pending)"));
        // The pending state is kept in the RolesManager singleton.
        assertEquals(RolesManager.Status.LOGGED_IN_PENDING_MANAGER_ROLES, RolesManager.INSTANCE.getLoginStatus());

        tap(holding, R.id.btn_open_club_app);
        Intent store = shadowOf(holding).getNextStartedActivity();
        // Without the club app installed, the button opens its store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.telmerio.ph", store.getDataString());

        tap(holding, R.id.btn_logout);
        Activity menu = next(holding);
        assertTrue(menu instanceof LoginMenuActivity);
        assertFalse(menu.isFinishing());
        // Logging out clears both the token and the login status.
        assertFalse(AccessTokenManager.isLoggedIn());
        assertEquals(RolesManager.Status.NOT_LOGGED_IN, RolesManager.INSTANCE.getLoginStatus());
    }

    @Test
    @Config(shadows = PlayServicesOnDevice.class)
    public void aServerErrorOnEitherRoleCheckIsShownOnceAndNotAskedAgain() {
        context();
        AccessTokenManager.updateAPIToken(server.token("pending@example.com", 3600));
        // This status sends a launch with a stored session to the holding screen.
        RolesManager.INSTANCE.setLoginStatus(RolesManager.Status.LOGGED_IN_PENDING_MANAGER_ROLES);
        String networkError = context().getString(R.string.network_error);

        // The active-roles lookup fails first.
        server.down("users/me/roles/active", 503);
        Activity holding = next(launch());
        assertTrue(holding.getClass().getName(), holding instanceof HoldingScreenActivity);
        waitUntil("the network error", () -> networkError.equals(ShadowToast.getTextOfLatestToast()));
        // One call only: the failed lookup is not retried.
        assertEquals(1, server.calls("GET", "/users/me/roles/active"));

        // Cleared so the second wait sees a new toast, not the first one.
        ShadowToast.reset();
        server.down("users/me/roles/pending", 503);
        next(launch());
        waitUntil("the network error", () -> networkError.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.calls("GET", "/users/me/roles/pending"));
    }
}
