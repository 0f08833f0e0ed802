/*
 * Tests the shop-opening flow: choosing shop types, validating the name and the agreement, and
 * opening the shop against the local server. It also covers the case where no session exists.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarevo.merchant.event.MerchantTypeEvent;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.BusinessOpenActivity;
import com.quarevo.merchant.view.activity.BusinessStoreTypeActivity;
import com.quarevo.merchant.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class BusinessOpenActivityTest extends AppTestSupport {

    @Test
    public void chosenTypesAndNameOpenTheShop() {
        // A logged-in shop with id 2 and status -2. A successful opening is expected to change the
        // status to -1.
        loginAs("13800000002", 2, -2);
        BusinessStoreTypeActivity types = start(BusinessStoreTypeActivity.class);
        waitUntil(() -> types.binding.recyclerView.getChildCount() == 3);
        tap(types.binding.recyclerView.getChildAt(0));
        tap(types.binding.recyclerView.getChildAt(2));
        // Tapping rows 0 and 2 and then the toolbar menu posts the sticky type event with the ids
        // joined by a comma, 1,3, and closes the picker.
        tap(types.findViewById(com.evdavio.baselibrary.R.id.menu_text));
        MerchantTypeEvent event = EventBus.getDefault().getStickyEvent(MerchantTypeEvent.class);
        assertEquals("1,3", event.getId());
        assertTrue(types.isFinishing());

        BusinessOpenActivity open = start(BusinessOpenActivity.class);
        assertEquals("家政保洁、月嫂育儿", open.binding.tvType.getText().toString());
        // A one-character name fails the length check before the agreement is looked at; the
        // unchecked agreement produces the next toast.
        open.binding.merchantName.setText("好");
        tap(open.binding.tvOpen);
        waitToast("店铺名称2-8个字符");
        open.binding.merchantName.setText("好邻居家政");
        tap(open.binding.tvOpen);
        waitToast("是否同意《安心家政平台商户合作协议》？");
        tap(open.binding.ivProtocolCheck);
        tap(open.binding.tvOpen);
        assertEquals(MainActivity.class.getName(), nextStarted(open).getComponent().getClassName());
        // The server's stored shop is checked as well, which shows that the request carried both
        // the name and the type ids.
        assertEquals("好邻居家政", server.shop(2).get("name").getAsString());
        assertEquals("1,3", server.shop(2).get("shopTypes").getAsString());
        assertTrue(UserUtils.getInstance().isOpenShop());
        assertEquals(-1, UserUtils.getInstance().getStatus());
    }

    @Test
    public void withoutSessionItLeaves() {
        // With no login stored, the screen toasts a login prompt and finishes itself.
        BusinessOpenActivity open = start(BusinessOpenActivity.class);
        waitToast("请去登录或注册后进行此操作");
        assertTrue(open.isFinishing());
    }
}
