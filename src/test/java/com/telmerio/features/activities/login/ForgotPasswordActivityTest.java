/*
 * Robolectric tests of the forgot-password screen, reached from the sign-in screen with an email
 * already typed. One test sends a reset for a known account and sees the screen close itself. The
 * other shows that an empty or malformed email is refused on the form, and that an unknown address
 * is refused by the server. The main looper is advanced by fixed times to reach the delayed parts
 * of the flow.
 */
package com.telmerio.features.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

public class ForgotPasswordActivityTest extends AppTestCase {

    @Test
    public void aKnownAccountIsSentTheResetEmail() {
        Activity forgot = forgotPasswordScreen(MANAGER);
        // The email typed on the sign-in screen is carried over to this screen.
        assertEquals(MANAGER, ((TextView) forgot.findViewById(R.id.email)).getText().toString());

        tap(forgot, R.id.email_sign_in_button);
        waitUntil("the result", () -> forgot.findViewById(R.id.forgot_pass_done_view).getVisibility() == View.VISIBLE);
        // Advances the main looper 800 ms so delayed UI work has run before the screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        capture(forgot, "forgot-password");

        assertTrue(texts(forgot), texts(forgot).contains("Check your inbox for an email to reset your password."));
        List<JsonObject> resets = server.all("password_resets");
        // Exactly one reset was recorded, for the manager's address.
        assertEquals(1, resets.size());
        assertEquals(MANAGER, resets.get(0).get("email").getAsString());

        // About four seconds later the screen finishes on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void emptyMalformedOrUnknownEmailsGetNoResetEmail() {
        Activity forgot = forgotPasswordScreen("");
        TextInputLayout email = forgot.findViewById(R.id.email_layout);

        tap(forgot, R.id.email_sign_in_button);
        // An empty field is refused on the form itself.
        assertEquals("This field is required", String.valueOf(email.getError()));

        typeIn(forgot, R.id.email, "not-an-email");
        tap(forgot, R.id.email_sign_in_button);
        assertEquals("This email address is not valid", String.valueOf(email.getError()));

        // A well-formed address with no account gets past the form and is refused by the server.
        typeIn(forgot, R.id.email, "nobody@example.com");
        tap(forgot, R.id.email_sign_in_button);
        waitUntil("the failure panel", () -> forgot.findViewById(R.id.forgot_pass_done_view).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        capture(forgot, "forgot-password-refused");
        assertTrue(texts(forgot), texts(forgot).contains("We could not send the reset email. Please try again later."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // After the delay the form comes back, the result panel is hidden and the email field
        // shows why.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.email_login_form).getVisibility());
        assertEquals(View.GONE, forgot.findViewById(R.id.forgot_pass_done_view).getVisibility());
        assertEquals("No account was found for this email address", String.valueOf(email.getError()));
        // None of the three attempts stored a reset.
        assertTrue(server.all("password_resets").isEmpty());
    }

    /** The sign-in screen with the email typed, then Forgot password. */
    private Activity forgotPasswordScreen(String typedEmail) {
        // Types the email on the sign-in screen, taps Forgot password and checks which activity
        // was started.
        Activity signIn = signInScreen();
        typeIn(signIn, R.id.emailField, typedEmail);
        tap(signIn, R.id.forgotPassword);
        Activity forgot = next(signIn);
        assertTrue(forgot instanceof ForgotPasswordActivity);
        return forgot;
    }
}
