/*
 * Drives the store-side screens after logging in as shop 1 with the image and storage permissions
 * granted. It covers the store tab's summary and links, service cities and points, city choice,
 * busy hours, the two-step verification with uploads, saving an image on long press, binding a
 * print device and the announcement list. Image picking is imitated by answering the screen's
 * GET_CONTENT request with fresh temp JPEG files. List rows are reached by measuring and laying
 * out the RecyclerView by hand. Tests read and change the backend's live shop JSON to check what a
 * save stored or to steer what the next load returns.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.merchant.bean.ShopApiShopAddressData;
import com.quarevo.merchant.bean.ShopApiShopInfoData;
import com.quarevo.merchant.constant.Constant;
import com.quarevo.merchant.event.GetShopInfoEvent;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.*;
import com.quarevo.merchant.view.adapter.BusinessAreaAdapter;
import com.quarevo.merchant.view.fragment.MainStoreFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public class StoreTest extends AppTestSupport {

    @Before
    public void login() {
        // Runs before every test. Each test starts logged in as shop 1, and the permissions that
        // image picking and saving check are already granted.
        loginAs("13800000001", 1, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The host's picker answers the activity's last request with a new image file. */
    private static void pickImage(Activity activity) throws Exception {
        Intent request = nextStarted(activity);
        // The last started intent must be a content-picker request. Its reply goes back through
        // receiveResult with one new file, as if the user had chosen it.
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, picked(1));
        // The upload's loading dialog keeps the user from tapping on until it is done.
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The picker's answer: count new image files. */
    private static Intent picked(int count) throws Exception {
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("pick", ".jpg");
            // Each file gets three bytes whose last one is the loop index, so files picked
            // together differ in content.
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            // The first item creates the ClipData with a JPEG mime type, and later items are
            // appended. A count of 0 leaves clip null, so the getItemAt below would throw; count
            // must be at least 1.
            if (clip == null) clip = new ClipData("images", new String[]{"image/jpeg"}, item);
            else clip.addItem(item);
        }
        // The first file is set as the intent's data and every file as its clip data. A reader of
        // either one finds the pick.
        Intent data = new Intent().setData(clip.getItemAt(0).getUri());
        data.setClipData(clip);
        return data;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static View row(RecyclerView rv, int position) {
        // A RecyclerView that was never laid out has no view holders. Measuring and laying it out
        // at 1080x1920 creates holders for the rows that fit. A position outside that area still
        // gives null, and reading itemView then throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void storeTabShowsShopFeesImageAndVerifyState() throws Exception {
        // The open-shop flag is set in UserUtils before MainActivity starts, so the main screen
        // sees the shop as opened from its first load.
        UserUtils.getInstance().setOpenShop(true);
        MainActivity main = start(MainActivity.class);
        MainStoreFragment tab = null;
        // The store tab is looked up by class among main's fragments. It is copied into the final
        // local store below because tab is reassigned in the loop and lambdas need an effectively
        // final variable.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MainStoreFragment) tab = (MainStoreFragment) f;
        MainStoreFragment store = tab;
        // The wait holds until both the verify label and the fees line have been filled in. Only
        // then are their exact texts compared.
        waitUntil(() -> "已认证".equals(text(store.binding.tvVerify)) && text(store.binding.tvFee).startsWith("待缴"));
        assertEquals("悦享家政", text(store.binding.tvShopName));
        // The seed gives one unpaid fee of 3000.00, and the line shows both the count and the
        // total formatted to two decimals.
        assertEquals("待缴费用：1笔，共¥3000.00", text(store.binding.tvFee));
        tap(store.binding.tvFee);
        Intent fees = nextStarted(main);
        assertEquals(StoreMoneyPayListActivity.class.getName(), fees.getComponent().getClassName());
        // The fee list receives the tab's verify state in extra_is_verify, which is true for this
        // verified shop.
        assertTrue(fees.getBooleanExtra("extra_is_verify", false));
        tap(store.binding.tvWallet);
        assertEquals(StoreMoneyActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(store.binding.tvCustomer);
        assertEquals(BusinessCustomerListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(store.binding.tvSetting);
        assertEquals(SettingMoreActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        tap(store.binding.ivAvatar);
        // The avatar upload goes to the backend, which serves uploads back under /upload/. Shop
        // 1's avatar must then point there, showing the upload's URL was saved to the shop.
        pickImage(main);
        waitToast("保存成功");
        assertTrue(server.shop(1).get("avatar").getAsString().startsWith(server.baseUrl() + "/upload/"));

        // Shop 1 is changed to status 2 with a refuse reason. Posting GetShopInfoEvent makes the
        // tab reload, and its verify label then starts with the not-passed text. Tapping the label
        // opens the failure screen, which shows the reason from the shop info.
        server.shop(1).addProperty("status", 2);
        server.shop(1).addProperty("refuseReason", "执照模糊");
        EventBus.getDefault().post(new GetShopInfoEvent());
        waitUntil(() -> text(store.binding.tvVerify).startsWith("认证未通过"));
        tap(store.binding.tvVerify);
        Intent failed = nextStarted(main);
        assertEquals(StoreVerifyFailedActivity.class.getName(), failed.getComponent().getClassName());
        StoreVerifyFailedActivity screen = start(failed, StoreVerifyFailedActivity.class);
        assertEquals("拒绝理由：执照模糊", text(screen.binding.tvRefuse));
    }

    @Test
    public void areaListsCitiesAndPointsAndDeletesCity() {
        BusinessAreaActivity area = start(BusinessAreaActivity.class);
        // The seed gives three service cities as three tags and six points in the list, with the
        // point at row 1 still under review.
        waitUntil(() -> area.binding.cityFl.getChildCount() == 3);
        BusinessAreaAdapter adapter = (BusinessAreaAdapter) area.binding.rvServiceArea.getAdapter();
        assertEquals(6, adapter.getData().size());
        assertEquals("审核中", text(row(area.binding.rvServiceArea, 1).findViewById(R.id.status)));

        // Selecting the second city tag filters the list, and row 0 then shows its refuse reason.
        // Deleting that city through the confirm dialog leaves two tags once the reload answers.
        View hangzhou = area.binding.cityFl.getChildAt(1);
        tap(hangzhou.findViewById(R.id.tv_tag));
        assertEquals("拒绝原因：地址不在服务区内", text(row(area.binding.rvServiceArea, 0).findViewById(R.id.refuseReason)));
        tap(area.binding.cityFl.getChildAt(1).findViewById(R.id.iv_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitToast("删除成功");
        waitUntil(() -> area.binding.cityFl.getChildCount() == 2);
    }

    @Test
    public void pointIsAddedInChosenCityEditedAndDeleted() {
        BusinessAreaActivity area = start(BusinessAreaActivity.class);
        waitUntil(() -> area.binding.cityFl.getChildCount() == 3);

        BusinessAddPointActivity add = start(BusinessAddPointActivity.class);
        tap(add.binding.tvCity);
        Intent choose = nextStarted(add);
        assertEquals(ChooseCityActivity.class.getName(), choose.getComponent().getClassName());
        // The city is returned the way ChooseCityActivity returns it, under its CITY extra key
        // with RESULT_OK.
        shadowOf(add).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra(ChooseCityActivity.CITY, "北京市"));
        add.binding.etDetail.setText("朝阳区建国路88号");
        // A range of 0 is refused with the range prompt, so the range must be above zero; 2.5 is
        // then accepted.
        add.binding.etRange.setText("0");
        tap(add.binding.tvSave);
        waitToast("请输入服务范围");
        add.binding.etRange.setText("2.5");
        tap(add.binding.tvSave);
        waitToast("新增成功");
        // A point in a city that had no tag yet adds a fourth tag, placed last.
        waitUntil(() -> area.binding.cityFl.getChildCount() == 4);
        assertEquals("北京市", text(area.binding.cityFl.getChildAt(3).findViewById(R.id.tv_tag)));

        // Editing the passed point sends it to review again.
        BusinessAreaAdapter adapter = (BusinessAreaAdapter) area.binding.rvServiceArea.getAdapter();
        // The first point is kept so its id can be compared after the edit. Tapping its row opens
        // the edit screen prefilled with its detail.
        ShopApiShopAddressData.Address passed = adapter.getData().get(0);
        row(area.binding.rvServiceArea, 0).performClick();
        BusinessAddPointActivity edit = start(nextStarted(area), BusinessAddPointActivity.class);
        assertEquals("浦东新区张杨路500号", edit.binding.etDetail.getText().toString());
        edit.binding.etDetail.setText("浦东新区世纪大道1号");
        tap(edit.binding.tvSave);
        // Row 0 must keep the same id, so the edit updates the point in place rather than adding a
        // new one. Its status becomes 0 and its detail becomes the edited text.
        waitUntil(() -> adapter.getData().get(0).getStatus() == 0 && adapter.getData().get(0).getId() == passed.getId());
        assertEquals("浦东新区世纪大道1号", adapter.getData().get(0).getDetail());

        // The pending one goes through the review records.
        row(area.binding.rvServiceArea, 1).performClick();
        // Deleting from the edit screen and confirming the dialog takes the list from six points
        // to five.
        BusinessAddPointActivity delete = start(nextStarted(area), BusinessAddPointActivity.class);
        tap(delete.binding.tvDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitToast("删除成功");
        waitUntil(() -> adapter.getData().size() == 5);
    }

    @Test
    public void cityChoiceGroupsFiltersAndReturns() {
        ChooseCityActivity choose = start(ChooseCityActivity.class);
        RecyclerView rv = choose.binding.cityRv;
        // More than 50 rows mean the whole city list has loaded. Row 0 shows the letter A, and row
        // 1 has its letter hidden, so a letter shows only at the start of its group.
        waitUntil(() -> rv.getAdapter().getItemCount() > 50);
        assertEquals("A", text(row(rv, 0).findViewById(R.id.letter)));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.letter).getVisibility());
        // Typing a keyword filters the list down to 14 cities. Tapping the first city finishes the
        // screen with RESULT_OK and that name under CITY.
        choose.binding.keyword.setText("州");
        waitUntil(() -> rv.getAdapter().getItemCount() == 14);
        assertEquals("常州市", text(row(rv, 0).findViewById(R.id.city_name)));
        row(rv, 0).findViewById(R.id.city_name).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("常州市", shadowOf(choose).getResultIntent().getStringExtra(ChooseCityActivity.CITY));
    }

    @Test
    public void busyHoursToggleSelectAllAndSave() {
        StoreBusyTimeActivity busy = start(StoreBusyTimeActivity.class);
        RecyclerView hours = busy.binding.hourRv;
        // The hour grid shows 12 slots, and the right title starts as select-all.
        waitUntil(() -> hours.getAdapter().getItemCount() == 12);
        assertEquals("全选", text(busy.binding.tvRightTitle));
        // Select-all switches the title to cancel-all. Clearing one hour afterwards switches it
        // back to select-all, so the title follows whether every hour is on.
        tap(busy.binding.tvRightTitle);
        assertEquals("取消全选", text(busy.binding.tvRightTitle));
        tap(row(hours, 0));
        assertEquals("全选", text(busy.binding.tvRightTitle));
        tap(busy.binding.tvSave);
        waitToast("保存成功");

        // A new screen reads back what was saved. For the first of the seven days, hour 0 has
        // status 0 and hour 11 has status 1, which matches the one slot cleared before saving.
        StoreBusyTimeActivity again = start(StoreBusyTimeActivity.class);
        waitUntil(() -> again.dateAdapter.getItemCount() == 7);
        assertEquals(0, again.dateAdapter.getData().get(0).getTimeList().get(0).getStatus());
        assertEquals(1, again.dateAdapter.getData().get(0).getTimeList().get(11).getStatus());
    }

    @Test
    public void verificationUploadsImagesAndSubmits() throws Exception {
        // Status -1 with no stored authentication gives an empty form. Next without a licence
        // stops with the licence prompt.
        server.shop(1).addProperty("status", -1);
        server.shop(1).remove("shopAuthentication");
        StoreVerifyActivity verify = start(StoreVerifyActivity.class);
        tap(verify.binding.tvNext);
        waitToast("请选择上传营业执照");
        tap(verify.binding.llBusiness);
        Intent licence = nextStarted(verify);
        RecyclerView pics = verify.binding.rvPic;
        // The add tile is tapped and its picker answers two pictures before the licence's upload
        // has answered (the main looper has not run since).
        shadowOf(verify).receiveResult(licence, Activity.RESULT_OK, picked(1));
        row(pics, 0).performClick();
        // The add tile's tap started a new picker, and that picker is answered with two files.
        shadowOf(verify).receiveResult(shadowOf(verify).getNextStartedActivity(), Activity.RESULT_OK, picked(2));
        // The wait ends once there are at least two tiles and the second tile's view type is no
        // longer 2. Exactly two tiles must then be present.
        waitUntil(() -> pics.getAdapter().getItemCount() >= 2 && pics.getAdapter().getItemViewType(1) != 2);
        assertEquals(2, pics.getAdapter().getItemCount());
        verify.binding.etName.setText("悦享家政服务有限公司");
        verify.binding.etCode.setText("91310000MA1K3M9Q2X");
        // Next goes on once the licence's own upload has answered.
        waitUntil(() -> {
            // Next is tapped again on each poll. Until the licence upload has answered no activity
            // starts, and the first tap after that opens step 2.
            verify.binding.tvNext.performClick();
            return shadowOf(verify).peekNextStartedActivity() != null;
        });
        Intent next = nextStarted(verify);
        ArrayList<String> others = next.getStringArrayListExtra("picList");
        assertEquals(2, others.size());
        // picList holds the two extra pictures, and the licence URL must not be among them, so the
        // licence is sent only as licenseImage.
        assertFalse(others.contains(next.getStringExtra("licenseImage")));
        tap(row(pics, 0).findViewById(R.id.delete));
        assertEquals(2, pics.getAdapter().getItemCount());
        tap(verify.binding.tvNext);
        // Step 2 is started from the intent that next produced, so it carries step 1's extras.
        StoreVerify1Activity step2 = start(nextStarted(verify), StoreVerify1Activity.class);
        step2.binding.etName.setText("张伟");
        step2.binding.etIdNo.setText("310101199001011234");
        tap(step2.binding.ivIdA);
        pickImage(step2);
        tap(step2.binding.ivIdB);
        pickImage(step2);
        // Both ID images must end up with CENTER_CROP, which is used here as the sign that both
        // picked images have been applied.
        waitUntil(() -> step2.binding.ivIdA.getScaleType() == step2.binding.ivIdB.getScaleType()
                && step2.binding.ivIdB.getScaleType() == android.widget.ImageView.ScaleType.CENTER_CROP);
        tap(step2.binding.tvSubmit);
        // Submitting finishes step 2 and also step 1. The backend then holds status 0 and the
        // entered name under shopAuthentication.
        waitUntil(step2::isFinishing);
        assertTrue(verify.isFinishing());
        assertEquals(0, server.shop(1).get("status").getAsInt());
        assertEquals("张伟", server.shop(1).getAsJsonObject("shopAuthentication").get("name").getAsString());
    }

    @Test
    public void verificationUnderReviewIsLocked() {
        server.shop(1).addProperty("status", 0);
        // The data extra is built by parsing shop 1's backend JSON into the app's bean with Gson.
        // The screen therefore opens with a status-0 shop, its name filled in and the field
        // locked.
        ShopApiShopInfoData data = new com.google.gson.Gson().fromJson(server.shop(1).toString(), ShopApiShopInfoData.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreVerifyActivity.class).putExtra("data", data);
        StoreVerifyActivity verify = start(intent, StoreVerifyActivity.class);
        assertFalse(verify.binding.etName.isEnabled());
        assertEquals("悦享家政服务有限公司", verify.binding.etName.getText().toString());
    }

    @Test
    public void officialAccountIsSavedOnLongPress() {
        WechatOfficialAccountActivity wechat = start(WechatOfficialAccountActivity.class);
        // File.list() returns null when the directory does not exist, and that counts as zero
        // files. The long press must add exactly one file.
        String[] before = new File(Constant.FILE_APPLICATION).list();
        wechat.binding.officialAccount.performLongClick();
        waitToast("保存成功");
        assertEquals(before == null ? 1 : before.length + 1, new File(Constant.FILE_APPLICATION).list().length);
    }

    @Test
    public void printDeviceIsBoundAndReloaded() {
        start(MainActivity.class);
        BindPrintDeviceActivity bind = start(BindPrintDeviceActivity.class);
        bind.binding.etSn.setText("123");
        tap(bind.binding.tvBind);
        // An SN of 123 is refused with the bind-failure toast. The second SN is accepted, the
        // screen finishes, and UserUtils ends up holding that SN as the print device.
        waitToast("绑定失败，请确认SN编号是否正确");
        bind.binding.etSn.setText("918500001");
        tap(bind.binding.tvBind);
        waitToast("添加成功");
        assertTrue(bind.isFinishing());
        waitUntil(() -> "918500001".equals(UserUtils.getInstance().getPrintDevice()));
    }

    @Test
    public void announcementsArePagedNewestFirst() {
        BusinessAnnounceListActivity list = start(BusinessAnnounceListActivity.class);
        RecyclerView rv = list.binding.recyclerView;
        // At least three announcements must load, and the top row must be the fee-adjustment
        // notice from the seed.
        waitUntil(() -> rv.getAdapter().getItemCount() >= 3);
        assertEquals("平台服务费调整公告", text(row(rv, 0).findViewById(R.id.tv_title)));
    }
}
