package com.telmerio.features;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds what a user sees on a screen: the shown views of a type, the view showing
 * a text, the list row holding it, and the main toolbar's actions.
 */
public final class ScreenFinder {

    private ScreenFinder() {
    }

    /** The views of a type under root that show on the screen (not on a pager's other pages), in layout order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (!view.isShown() || (view.isLaidOut() && !view.getGlobalVisibleRect(new Rect()))) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    /** The first shown view of a type under root, or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        List<T> found = all(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown text view whose text is exactly {@code text}, or null. */
    public static TextView withText(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            if (text.contentEquals(view.getText())) return view;
        }
        return null;
    }

    public static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The list row (a RecyclerView's child) that shows {@code text}. */
    public static View row(Activity activity, String text) {
        View view = withText(activity, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) throw new AssertionError("no list row shows " + text);
        return view;
    }

    /**
     * Taps what shows {@code text} once it shows (it may come with an answer of the server): the
     * row of a list view (not a drop-down) holding it, else the nearest clickable view holding it.
     */
    public static void tapText(View root, String text) {
        AppTestCase.waitUntil("\"" + text + "\" on the screen", () -> {
            drawFrame(root);
            return withText(root, text) != null;
        });
        for (View view = withText(root, text); view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getParent() instanceof AdapterView && !(view.getParent() instanceof Spinner)) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                AppTestCase.idle();
                return;
            }
            if (view.isClickable()) {
                view.performClick();
                AppTestCase.idle();
                return;
            }
        }
        throw new AssertionError("nothing clickable shows " + text);
    }

    public static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Draws the screen once, as a display does each frame: a pager's scroll to the tab picked
     * moves on when it is drawn.
     */
    public static void drawFrame(Activity activity) {
        drawFrame(activity.getWindow().getDecorView());
    }

    /** Draws the window that holds the view once. */
    public static void drawFrame(View view) {
        View root = view.getRootView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    /** Picks an action of the main screen's toolbar (the options menu of the screen shown). */
    public static void toolbarAction(Activity main, int itemId) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }
}
