/*
 * Checks the welcome screen's routing. When logged out, an agreement dialog must be accepted
 * before the login screen opens after a delay. Closing that dialog asks again, and exiting
 * finishes the app. When logged in, no dialog appears and the main screen opens.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.quarevo.merchant.constant.Constant;
import com.quarevo.merchant.view.activity.MainActivity;
import com.quarevo.merchant.view.activity.UserLoginActivity;
import com.quarevo.merchant.view.activity.WebViewActivity;
import com.quarevo.merchant.view.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WelcomeActivityTest extends AppTestSupport {

    /**
     * Returns the newest dialog once it is showing. The dialog does not appear synchronously when
     * the screen starts.
     */
    private static Dialog waitDialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void loggedOutAgreesThenLoginOpens() {
        // The getPushOnOff route answers the backend's verifyMode setting, and the app must copy
        // true into Constant.isVerify.
        server.settings().addProperty("verifyMode", true);
        WelcomeActivity activity = start(WelcomeActivity.class);
        Dialog dialog = waitDialog();
        assertTrue(Constant.isVerify);

        TextView content = dialog.findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        // Finds the clickable span over the privacy-policy title inside the dialog text and clicks
        // it. This must open WebViewActivity at the content page with type 10.
        int at = text.toString().indexOf("《隐私政策》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        Intent page = nextStarted(activity);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://api.app-host.example/content.html?type=10", page.getStringExtra("extra_url"));

        tap(dialog.findViewById(R.id.agree));
        assertFalse(dialog.isShowing());
        // After agreeing, the login screen starts only once 2.5 seconds have passed, and the
        // welcome screen finishes.
        pass(2500);
        assertEquals(UserLoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeAsksAgainAndExitFinishes() {
        WelcomeActivity activity = start(WelcomeActivity.class);
        tap(waitDialog().findViewById(R.id.close));
        Dialog second = ShadowDialog.getLatestDialog();
        TextView exit = second.findViewById(R.id.cancel);
        assertEquals("退出应用", exit.getText().toString());
        // Back does not dismiss the second dialog; only its exit button finishes the activity.
        second.onBackPressed();
        assertTrue(second.isShowing());
        tap(exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedInSkipsAgreementAndOpensMain() {
        loginAs("13800000001", 1, 1);
        WelcomeActivity activity = start(WelcomeActivity.class);
        // Time is advanced in 500 ms steps inside the wait until welcome finishes. Main must then
        // be the started screen, and no dialog may have been shown.
        waitUntil(() -> {
            pass(500);
            return activity.isFinishing();
        });
        assertEquals(MainActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
