package com.telmerio;

import android.app.Activity;

import org.junit.Test;

/**
 * The app's start (README): boots it in Robolectric as a device does, against the stand-in API
 * server, and shows what the first screen shows: its texts on the console and a PNG in target/screens.
 * Run with {@code mvn -B test -Dtest=AppStart}; the normal test run leaves it out.
 */
public class AppStart extends AppTestCase {

    @Test
    public void start() {
        System.setProperty("screens", "true");
        Activity launcher = launch();
        capture(launcher, "start");
        System.out.println("API server: " + server.baseUrl());
        System.out.println("Screen: " + launcher.getClass().getName() + " (target/screens/start.png)");
        System.out.println(texts(launcher));
    }
}
