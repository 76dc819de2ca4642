package com.telmerio.features.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.material.textfield.TextInputLayout;
import com.telmerio.AppTestCase;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.manager.R;

import org.junit.Test;

public class SignInActivityTest extends AppTestCase {

    @Test
    public void managerSignsInToTheMainScreen() {
        Activity next = signIn(MANAGER, PASSWORD);
        capture(next, "sign-in-main");

        assertTrue(next.getClass().getName(), next instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheError() {
        Activity signIn = signInScreen();
        type(signIn, "manager@example.com", "wrong");
        TextInputLayout password = signIn.findViewById(R.id.passwordLayout);
        waitUntil("the error", () -> password.getError() != null && password.getError().length() > 1);

        assertEquals("Incorrect email or password", password.getError().toString());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void emptyOrMalformedFieldsAreRefusedBeforeAnyCall() {
        Activity signIn = signInScreen();
        TextInputLayout email = signIn.findViewById(R.id.emailLayout);
        TextInputLayout password = signIn.findViewById(R.id.passwordLayout);

        type(signIn, "not-an-email", "secret123");
        assertTrue(email.getError().length() > 1);

        type(signIn, "manager@example.com", "");
        assertTrue(password.getError().length() > 1);
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    private void type(Activity signIn, String email, String password) {
        typeIn(signIn, R.id.emailField, email);
        typeIn(signIn, R.id.passwordField, password);
        signIn.findViewById(R.id.signIn).performClick();
        idle();
    }
}
