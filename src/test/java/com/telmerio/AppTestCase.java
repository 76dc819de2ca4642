package com.telmerio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmerio.features.ScreenFinder;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.manager.R;
import com.telmerio.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a device does, against a fresh stand-in API server (stubs/api-server): the server
 * starts first and the app's API base points at it; the Application is created when the first
 * activity starts (lazy), then activities follow each other as the system starts them.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = DeviceApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestCase {

    protected ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start();
        System.setProperty("telmerio.api.base", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the Application, then the launcher activity from the launcher intent. */
    protected Activity launch() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return start(intent);
    }

    /** The seed's manager, who has manager roles in two clubs. */
    protected static final String MANAGER = "manager@example.com";
    protected static final String PASSWORD = "secret123";

    /** From the app's start, signs in through the login menu and the sign-in screen; returns the next screen. */
    protected Activity signIn(String email, String password) {
        Activity signIn = signInScreen();
        typeIn(signIn, R.id.emailField, email);
        typeIn(signIn, R.id.passwordField, password);
        signIn.findViewById(R.id.signIn).performClick();
        waitUntil("the next screen", () -> shadowOf(signIn).peekNextStartedActivity() != null);
        return next(signIn);
    }

    /** From the app's start, the seed manager signed in: the main screen (match centre first). */
    protected Activity signInToMain() {
        return signIn(MANAGER, PASSWORD);
    }

    /** From the app's start, the seed manager signs in; the main screen as the system runs it. */
    protected ActivityController<MainActivity> signInToMainScreen() {
        Activity signIn = signInScreen();
        typeIn(signIn, R.id.emailField, MANAGER);
        typeIn(signIn, R.id.passwordField, PASSWORD);
        signIn.findViewById(R.id.signIn).performClick();
        waitUntil("the main screen", () -> shadowOf(signIn).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(signIn).getNextStartedActivity()).setup();
    }

    /** Taps a view of the activity and lets the main thread run. */
    protected static void tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
    }

    /** Picks an item of the main screen's navigation drawer (R.id.nav_bar_...), as a user does. */
    protected static void drawer(Activity main, int itemId) {
        com.google.android.material.navigation.NavigationView navigation = main.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Switches the main screen to another of the user's clubs: the drawer's club header, then the club. */
    protected static void switchClub(Activity main, String clubName) {
        com.google.android.material.navigation.NavigationView navigation = main.findViewById(R.id.nav_view);
        navigation.getHeaderView(0).performClick();
        idle();
        ScreenFinder.tapText(main, clubName);
    }

    /** Types into a field as a user does: the field takes the focus first. */
    protected static void typeIn(Activity activity, int fieldId, String text) {
        TextView field = activity.findViewById(fieldId);
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /** From the app's start, the sign-in screen. */
    protected Activity signInScreen() {
        Activity menu = launch();
        menu.findViewById(R.id.signIn).performClick();
        return next(menu);
    }

    /** Starts the activity that {@code from} asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail(from.getClass().getSimpleName() + " started no activity");
        }
        return (T) start(intent);
    }

    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main thread, letting a little time pass. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Runs the main thread until the condition holds: answers of the server arrive from other threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 40000; // a loaded machine answers slowly
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle();
    }

    /** The texts the activity shows now, one a line. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Writes what the screen shows to target/screens/NAME.png when -Dscreens=true (the start always does). */
    protected static void capture(Activity activity, String name) {
        if (!Boolean.getBoolean("screens")) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
    /** Writes what the dialog shows (its own window) to target/screens/NAME.png when -Dscreens=true. */
    protected static void capture(android.app.Dialog dialog, String name) {
        if (!Boolean.getBoolean("screens")) {
            return;
        }
        View root = dialog.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File("target/screens", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
