/*
 * Boots the app under Robolectric against a local backend server and prints the resulting screen
 * as text. After the welcome activity is set up, the main looper runs in short steps so that
 * replies and delayed navigation can land. Then every visible text of the top activity and of each
 * showing dialog is printed. The server is stopped in finally, even when start-up throws.
 */
package com.quarevo.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavio.baselibrary.utils.AppManager;
import com.quarevo.merchant.view.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The start: runs the backend stand-in on 127.0.0.1, boots the app as Android does (the manifest's
 * Application, then its launcher activity) and prints what the screen shows.
 * Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        // The base URL is published before the activity is built, so any read of it during
        // start-up already sees the server.
        System.setProperty("okgo.backend", server.baseUrl());
        try {
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            // The loop runs a fixed 100 rounds of idling with short sleeps and has no condition to
            // wait for, so a slow start-up prints an earlier screen.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            Activity top = AppManager.currentActivity();
            System.out.println("== screen: " + top.getClass().getSimpleName());
            print(top.getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("== dialog");
                    print(dialog.getWindow().getDecorView());
                }
            }
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // Hidden views and everything under them are skipped, and empty texts are left out.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
