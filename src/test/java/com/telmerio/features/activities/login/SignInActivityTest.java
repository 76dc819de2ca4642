/*
 * Robolectric tests of the sign-in screen. They cover a successful manager sign-in that leads to
 * the main screen, the server's wrong-password error, the no-connection message while the test
 * server is stopped, and form checks that refuse bad input before any call. Each attempt goes
 * through type(), which fills both fields, clicks Sign in and idles the looper.
 */
package com.telmerio.features.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.google.android.material.textfield.TextInputLayout;
import com.telmerio.AppTestCase;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.activities.MainActivityTest;
import com.telmerio.manager.R;
import com.telmerio.network.AccessTokenManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInActivityTest extends AppTestCase {

    @Test
    public void managerSignsInToTheMainScreen() {
        Activity next = signIn(MANAGER, PASSWORD);
        capture(next, "sign-in-main");

        assertTrue(next.getClass().getName(), next instanceof MainActivity);
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(MainActivityTest.clubInHeader(next)));
        assertTrue(AccessTokenManager.isLoggedIn());
        // The signed-in email is kept in the default preferences under the temp_email key.
        assertEquals(MANAGER, PreferenceManager.getDefaultSharedPreferences(next)
                .getString(next.getString(R.string.temp_email), null));
    }

    @Test
    public void wrongPasswordOrNoServerShowTheirErrors() {
        Activity signIn = signInScreen();
        type(signIn, "manager@example.com", "wrong");
        TextInputLayout password = signIn.findViewById(R.id.passwordLayout);
        // Waits for the server's answer to set an error with more than one character.
        waitUntil("the error", () -> password.getError() != null && password.getError().length() > 1);

        assertEquals("Incorrect email or password", password.getError().toString());
        // A failed sign-in starts no activity and stores no session.
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertFalse(AccessTokenManager.isLoggedIn());

        // The server is stopped to get the connection error, then restarted so it is up again
        // after the test.
        server.stop();
        type(signIn, "manager@example.com", PASSWORD);
        waitUntil("the connection message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not connect to the servers. Please check your connection and try again.",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signIn).getNextStartedActivity());
        server.restart();
    }

    @Test
    public void emptyOrMalformedFieldsAreRefusedBeforeAnyCall() {
        Activity signIn = signInScreen();
        TextInputLayout email = signIn.findViewById(R.id.emailLayout);
        TextInputLayout password = signIn.findViewById(R.id.passwordLayout);

        // Each form error is checked in turn: empty email, malformed email, then empty password.
        type(signIn, "", "secret123");
        assertEquals("Please enter your email address", String.valueOf(email.getError()));

        type(signIn, "not-an-email", "secret123");
        assertEquals("Please enter a valid email address", String.valueOf(email.getError()));

        type(signIn, "manager@example.com", "");
        assertEquals("Please enter your password", String.valueOf(password.getError()));
        // None of these attempts starts an activity or signs in.
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertFalse(AccessTokenManager.isLoggedIn());
    }

    private void type(Activity signIn, String email, String password) {
        typeIn(signIn, R.id.emailField, email);
        typeIn(signIn, R.id.passwordField, password);
        signIn.findViewById(R.id.signIn).performClick();
        // Idling runs the click's validation and any server result before the caller asserts.
        idle();
    }
}
