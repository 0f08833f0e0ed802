/*
 * Checks the main screen: its bottom tabs, the shop info it loads at start and again on a
 * GetShopInfoEvent, the store tab chosen for a newly opened shop, and logout when the token is
 * rejected. Each test sets the session through loginAs or UserUtils and starts MainActivity. It
 * then inspects the tab through shown.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.quarevo.merchant.event.GetShopInfoEvent;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.MainActivity;
import com.quarevo.merchant.view.activity.UserLoginActivity;
import com.quarevo.merchant.view.fragment.MainServiceFragment;
import com.quarevo.merchant.view.fragment.MainStoreFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTestSupport {

    /**
     * Returns the first visible fragment whose container is the tab frame, or null if none is
     * visible.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only the tabs in the frame; Glide adds a fragment of its own once images load.
            if (!fragment.isHidden() && fragment.getId() == R.id.frameLayout) return fragment;
        }
        return null;
    }

    @Test
    public void tabsSwitchAndShopInfoIsKeptAndReloaded() {
        loginAs("13800000001", 1, 1);
        // Fields set on the server's shop 1 before start must be copied into UserUtils once the
        // shop info loads.
        server.shop(1).addProperty("printDevice", "SN-001");
        server.shop(1).addProperty("aliAccount", "shop@example.com");
        MainActivity activity = start(MainActivity.class);
        waitUntil(() -> "SN-001".equals(UserUtils.getInstance().getPrintDevice()));
        assertEquals("shop@example.com", UserUtils.getInstance().getAliAccount());

        // The second navigation child is the service tab, and selecting it must leave only that
        // item selected.
        tap(activity.binding.bottomNavi.getChildAt(1));
        assertTrue(shown(activity) instanceof MainServiceFragment);
        assertTrue(activity.binding.bottomNavi.getChildAt(1).isSelected());
        assertFalse(activity.binding.bottomNavi.getChildAt(0).isSelected());

        // Changing the shop on the server and posting the event shows that shop info is reloaded
        // on demand, not only at start.
        server.shop(1).addProperty("printDevice", "SN-002");
        EventBus.getDefault().post(new GetShopInfoEvent());
        waitUntil(() -> "SN-002".equals(UserUtils.getInstance().getPrintDevice()));
    }

    @Test
    public void openedShopStartsOnStoreTabOnce() {
        loginAs("13800000001", 1, 1);
        // The open-shop flag selects the store tab at start and is then cleared, so later starts
        // don't pick that tab again.
        UserUtils.getInstance().setOpenShop(true);
        MainActivity activity = start(MainActivity.class);
        assertTrue(shown(activity) instanceof MainStoreFragment);
        assertFalse(UserUtils.getInstance().isOpenShop());

        // A recreated screen (rotation, restore) shows one tab, not the restored one under a new one.
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.frameLayout && !f.isHidden()).count());
    }

    @Test
    public void invalidTokenLogsOutAndLeadsToLogin() {
        // A token the server refuses; the session must then be cleared and a dialog shown.
        UserUtils.getInstance().setToken("expired-token");
        UserUtils.getInstance().setMerchantId(1);
        UserUtils.getInstance().setStatus(1);
        MainActivity activity = start(MainActivity.class);
        waitUntil(() -> !UserUtils.getInstance().isLogin());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog starts the login screen and finishes the main activity.
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
