/*
 * Robolectric tests drive the partner list and the partner business-area screens against the
 * seeded test server from the shared base class, reading and editing its JSON directly to check
 * what each tap stores. The helpers points and holder read the store's address array, where each
 * point's partnerUserId records who holds it and zero marks it free. partnerRv and waitPartners
 * reach the fragment hosted in the activity's frame layout and wait until its list shows an exact
 * number of rows, because the rows arrive only after the data has loaded.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quarevo.merchant.bean.UserPartnerVo;
import com.quarevo.merchant.view.activity.PartnerBusinessAreaActivity;
import com.quarevo.merchant.view.activity.PartnerManagerActivity;
import com.quarevo.merchant.view.adapter.PartnerAdapter;
import com.quarevo.merchant.view.fragment.PartnerListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * A 1200dp-tall screen lets every row of these short lists be laid out at once, which the
 * child-count waits and the findViewHolderForAdapterPosition lookups depend on; a row off screen
 * would have no view holder.
 */
@Config(qualifiers = "h1200dp")
public class PartnerTest extends AppTestSupport {

    /**
     * Returns the live array inside the server seed rather than a copy, so a property changed on
     * one of its entries is what the server answers with from then on.
     */
    private com.google.gson.JsonArray points() {
        return server.seed.getAsJsonObject("store").getAsJsonArray("addresses");
    }

    /**
     * Linear search by point id; an unknown id fails the test with an AssertionError instead of
     * returning a default, so a wrong id can never pass for a free point.
     */
    private int holder(int pointId) {
        for (JsonElement e : points()) {
            if (e.getAsJsonObject().get("id").getAsInt() == pointId) return e.getAsJsonObject().get("partnerUserId").getAsInt();
        }
        throw new AssertionError();
    }

    /**
     * Throws NullPointerException if the position has no laid-out view holder, so callers first
     * wait for the rows to appear.
     */
    private static View row(RecyclerView rv, int position, int id) {
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Returns null while the fragment is absent or its binding is not yet set, so waitPartners can
     * keep polling it without failing.
     */
    private static RecyclerView partnerRv(PartnerManagerActivity activity) {
        PartnerListFragment f = (PartnerListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        return f == null || f.binding == null ? null : f.binding.partnerRv;
    }

    /**
     * Both the adapter count and the laid-out child count must equal count, so that row lookups
     * made right after this call find their views; the adapter is returned for callers that need
     * it.
     */
    private static PartnerAdapter waitPartners(PartnerManagerActivity activity, int count) {
        waitUntil(() -> partnerRv(activity) != null && partnerRv(activity).getAdapter().getItemCount() == count
                && partnerRv(activity).getChildCount() == count);
        return (PartnerAdapter) partnerRv(activity).getAdapter();
    }

    @Test
    public void partnerListQrcodeCallEditAndDisband() {
        loginAs("13800000001", 1, 1);
        PartnerManagerActivity activity = start(PartnerManagerActivity.class);
        waitPartners(activity, 2);
        RecyclerView rv = partnerRv(activity);
        // The first row's address text joins the names of the two points this partner holds.
        assertEquals("浦东新区张江镇、徐汇区漕河泾", ((TextView) row(rv, 0, R.id.address)).getText().toString());
        assertEquals("生效中", ((TextView) row(rv, 0, R.id.status)).getText().toString());
        assertEquals("已过期", ((TextView) row(rv, 1, R.id.status)).getText().toString());
        // The expired partner in row 1 offers no QR code button.
        assertEquals(View.GONE, row(rv, 1, R.id.qrcode).getVisibility());

        // Share QR of the partner, saved into Pictures.
        tap(row(rv, 0, R.id.qrcode));
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals("王建国", ((TextView) qr.findViewById(R.id.nickname)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrcode)).getDrawable()).getBitmap());
        // Granted before tapping save, since saving writes the image into shared external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The count is taken first because the Pictures folder may already hold files or may not
        // exist yet; the check is for exactly one new file.
        int before = pictures.exists() ? pictures.list().length : 0;
        tap(qr.findViewById(R.id.saveImage));
        waitToast("保存成功");
        assertEquals(before + 1, pictures.list().length);

        tap(row(rv, 0, R.id.telephone));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dial intent only starts after the positive button of the call confirmation dialog is
        // pressed.
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());

        tap(row(rv, 0, R.id.edit));
        Intent edit = nextStarted(activity);
        assertEquals(PartnerBusinessAreaActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the whole partner as a Serializable extra under the same key the
        // business-area test uses to start that screen.
        assertEquals(501, ((UserPartnerVo) edit.getSerializableExtra("extra_partner")).getUserId());

        // Disband after its dialog: the partner's points are freed and it leaves the list.
        tap(row(rv, 0, R.id.disband));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitToast("解约成功");
        // Points 11 and 12 are the two held by the disbanded partner; their holders sum to 0 only
        // when both were released.
        assertEquals(0, holder(11) + holder(12));
        // The list shrinks from two rows to one, leaving the other partner at row 0.
        waitPartners(activity, 1);
        assertEquals("李秀英", ((TextView) row(partnerRv(activity), 0, R.id.nickname)).getText().toString());
    }

    @Test
    public void businessAreasChooseAndRemovePoints() {
        loginAs("13800000001", 1, 1);
        // A partner with only userId and displayName, built with Gson, mirrors the extra the
        // list's edit button sends.
        UserPartnerVo partner = new Gson().fromJson("{\"userId\":501,\"displayName\":\"王建国\"}", UserPartnerVo.class);
        PartnerBusinessAreaActivity activity = start(new Intent(RuntimeEnvironment.getApplication(),
                PartnerBusinessAreaActivity.class).putExtra("extra_partner", partner), PartnerBusinessAreaActivity.class);
        // manageRv lists the points this partner holds; areaRv lists the points of the chosen city
        // that can be picked.
        RecyclerView held = activity.binding.manageRv, areas = activity.binding.areaRv;
        // Held: 张江, 漕河泾. 上海市 lists its passed points only (the pending ones are left out).
        waitUntil(() -> held.getChildCount() == 2 && areas.getChildCount() == 4 && activity.binding.cityRv.getChildCount() == 2);
        // Row 1 is a point that already has a partner, so it shows the marker and tapping it is
        // refused below.
        assertEquals(View.VISIBLE, row(areas, 1, R.id.havePartner).getVisibility());

        // Confirming with nothing chosen is refused before any server call is checked.
        tap(activity.binding.confirm);
        waitToast("请选择服务点");
        tap(areas.getChildAt(1));
        waitToast("该服务点已有合伙人");

        // 莘庄 is chosen, but another partner takes it first: the stand-in refuses.
        tap(areas.getChildAt(3));
        assertEquals(View.VISIBLE, row(areas, 3, R.id.checkbox).getVisibility());
        // The seed entry at index 5 is the point just chosen; giving it to partner 502 between
        // choosing and confirming makes the server reject the add with that point's name.
        points().get(5).getAsJsonObject().addProperty("partnerUserId", 502);
        tap(activity.binding.confirm);
        waitToast("服务点闵行区莘庄已有合伙人");
        // Setting it back to 0 frees the point so the retry succeeds.
        points().get(5).getAsJsonObject().addProperty("partnerUserId", 0);
        tap(activity.binding.confirm);
        waitToast("添加成功");
        assertEquals(501, holder(13));
        // The held list grows from two points to three.
        waitUntil(() -> held.getChildCount() == 3);

        // Manage mode: remove 张江 from the partner.
        tap(activity.binding.manage);
        // Row 0 of the held list is point 11, which delete then frees on the server.
        tap(held.getChildAt(0));
        tap(activity.binding.delete);
        waitToast("移除成功");
        assertEquals(0, holder(11));
        waitUntil(() -> held.getChildCount() == 2);
    }
}
