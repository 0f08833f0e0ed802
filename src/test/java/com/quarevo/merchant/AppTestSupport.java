package com.quarevo.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evdavio.baselibrary.utils.AppManager;
import com.quarevo.merchant.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs each test against a fresh backend stand-in that the app's requests are pointed at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("okgo.backend", server.baseUrl());
        // EventBus and AppManager are process singletons: start each test without the last one's
        // subscribers, sticky events and screens.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field screens = AppManager.class.getDeclaredField("activities");
        screens.setAccessible(true);
        ((List<?>) screens.get(AppManager.getAppManager())).clear();
        com.quarevo.merchant.constant.Constant.isVerify = false;
        // The loading dialog is static too: forget one a previous test left open.
        for (String name : new String[]{"requestDialog", "mActivity"}) {
            Field field = com.evdavio.baselibrary.view.dialog.LoadingDialog.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Stores the session of the shop with this phone as a login would. */
    protected void loginAs(String phone, int shopId, int status) {
        UserUtils.getInstance().setToken(server.login(phone));
        UserUtils.getInstance().setMerchantId(shopId);
        UserUtils.getInstance().setStatus(status);
    }

    /** Runs the main looper until the condition holds, letting the stand-in answer in between. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Thread.sleep is sped up inside the sandbox; a timed wait is not.
                new java.util.concurrent.CountDownLatch(1).await(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Lets time pass on the main looper (timers, the single-click guard). */
    protected static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** A user's tap: after a pause, so single-click guards take it; earlier toasts are forgotten. */
    protected static void tap(android.view.View view) {
        pass(600);
        ShadowToast.reset();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected static <T extends Activity> T start(Intent intent, Class<T> cls) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the activity to start another screen and returns its intent. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static String waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        return text;
    }
}
