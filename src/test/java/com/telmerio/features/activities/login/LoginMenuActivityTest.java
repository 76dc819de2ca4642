package com.telmerio.features.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

public class LoginMenuActivityTest extends AppTestCase {

    @Test
    public void startShowsTheLoginMenu() {
        Activity launcher = launch();

        assertTrue(launcher instanceof LoginMenuActivity);
        for (int id : new int[]{R.id.signIn, R.id.createAccount, R.id.createClub, R.id.privacyPolicy}) {
            assertEquals(View.VISIBLE, launcher.findViewById(id).getVisibility());
        }
        String texts = texts(launcher);
        assertTrue(texts, texts.contains("Sign in") && texts.contains("Create an account")
                && texts.contains("Create a club") && texts.contains("Privacy policy"));
    }
}
