/*
 * Starts both servers on port 0 so the system picks free ports, and publishes their URLs as system
 * properties before any activity is built. It then builds DashboardActivity with a launcher
 * intent. Because Robolectric only records started activities, it builds each recorded target in
 * turn until a screen starts none. The last screen's visible view tree is printed, and then both
 * servers are stopped.
 */
package com.velbevel.devplayer.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import portal.PortalServer;
import tmdb.TmdbServer;

/**
 * README's start command (not part of the test suite): starts the portal and TMDB stand-ins on 127.0.0.1,
 * points the app at it, starts the launcher activity under
 * Robolectric, follows it to the screen it opens and prints that screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        HttpServer portal = PortalServer.start(0);
        System.setProperty("portal_override_url", "http://127.0.0.1:" + portal.getAddress().getPort());
        HttpServer tmdb = TmdbServer.start(0);
        System.setProperty("tmdb_override_url", "http://127.0.0.1:" + tmdb.getAddress().getPort());
        System.setProperty("tmdb_api_key", "test-tmdb-key");
        System.out.println("Portal stand-in on " + System.getProperty("portal_override_url")
                + ", TMDB stand-in on " + System.getProperty("tmdb_override_url"));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.velbevel.dboxplayer");
        Activity screen = Robolectric.buildActivity(DashboardActivity.class, launcher).setup().get();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        // Only the first intent each screen records is followed; an intent without a component
        // ends the walk.
        while (next != null && next.getComponent() != null) {
            screen = startByName(next);
            next = Shadows.shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("First screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        portal.stop(0);
        tmdb.stop(0);
    }

    @SuppressWarnings("unchecked")
    private static Activity startByName(Intent intent) {
        try {
            // Class.forName returns Class<?>, hence the unchecked cast; the intent is passed on so
            // the new screen gets its extras.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * isShown() is false when the view or any ancestor is not visible, so a hidden subtree is
     * skipped whole.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            System.out.println("  [" + ((TextInputLayout) view).getHint() + "]");
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead; a TextInputLayout's own hint is printed
            // above in brackets.
            CharSequence value = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (value != null && value.length() > 0) {
                System.out.println("  " + value);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
