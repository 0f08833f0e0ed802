/*
 * Exercises the service tab of the main screen on a tall screen: the four services seeded for shop
 * 1, their state labels, taking one off the shelf, saving a drag reorder and filtering by category
 * tag. ids reads the adapter, status reads the server's seed, and row reads views from bound view
 * holders. The tall qualifier lets the four rows be laid out together, so their view holders can
 * be fetched by position.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.quarevo.merchant.bean.MerchantService;
import com.quarevo.merchant.view.activity.MainActivity;
import com.quarevo.merchant.view.adapter.Service1Adapter;
import com.quarevo.merchant.view.fragment.MainServiceFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class MainServiceFragmentTest extends AppTestSupport {

    /**
     * Joins ids below 200 in adapter order with single spaces, such as 101 102 103 104, so higher
     * ids don't affect the comparison.
     */
    private static String ids(Service1Adapter adapter) {
        StringBuilder b = new StringBuilder();
        // The services this test's seed gives shop 1 (ids 101 to 104).
        for (MerchantService s : adapter.getData()) if (s.getId() < 200) b.append(s.getId()).append(' ');
        return b.toString().trim();
    }

    /**
     * Reads a service's status from the server seed, so a change made through the UI is checked
     * where it was stored; an unknown id fails the test.
     */
    private int status(int id) {
        for (JsonElement e : server.seed.getAsJsonArray("services")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("status").getAsInt();
        }
        throw new AssertionError();
    }

    private static View row(RecyclerView rv, int position, int id) {
        // Only laid-out rows have a view holder; for any other position the lookup yields null and
        // this call throws.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void servicesShowStateShelfSortAndFilter() {
        loginAs("13800000001", 1, 1);
        MainActivity activity = start(MainActivity.class);
        tap(activity.binding.bottomNavi.getChildAt(1));
        MainServiceFragment fragment = (MainServiceFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainServiceFragment).findFirst().get();
        RecyclerView rv = fragment.binding.recyclerView;
        Service1Adapter adapter = (Service1Adapter) rv.getAdapter();
        waitUntil(() -> rv.getChildCount() >= 4);
        assertEquals("101 102 103 104", ids(adapter));
        assertEquals("日常保洁2小时", ((TextView) row(rv, 0, R.id.tv_name)).getText().toString());
        assertEquals("/平方米", ((TextView) row(rv, 2, R.id.tv_unit)).getText().toString());
        assertEquals("审核中", ((TextView) row(rv, 2, R.id.tv_function)).getText().toString());
        // The row under review hides its shelf toggle.
        assertEquals(View.GONE, row(rv, 2, R.id.ll_make_on).getVisibility());
        assertEquals("服务图片不清晰", ((TextView) row(rv, 3, R.id.refuseReason)).getText().toString());
        assertEquals("下架", ((TextView) row(rv, 0, R.id.tv_operate)).getText().toString());

        // Off the shelf: the stand-in keeps it and the reloaded row offers "上架".
        tap(row(rv, 0, R.id.ll_make_on));
        waitToast("下架成功");
        // Status 0 on the server for service 101 confirms the off-shelf request reached it.
        assertEquals(0, status(101));
        waitUntil(() -> "上架".equals(((TextView) row(rv, 0, R.id.tv_operate)).getText().toString()));

        // A drag of the first service below the second, ended as ItemTouchHelper ends it.
        ItemTouchHelper.Callback callback = adapter.getDraggableModule().getItemTouchHelperCallback();
        RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0);
        // The calls follow ItemTouchHelper's order: select for drag, move only if onMove allows
        // it, then clearView, which ends the drag and leads to the save toast.
        callback.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        RecyclerView.ViewHolder second = rv.findViewHolderForAdapterPosition(1);
        if (callback.onMove(rv, first, second)) callback.onMoved(rv, first, 0, second, 1, 0, 0);
        callback.clearView(rv, first);
        waitToast("排序已保存");
        // Reloading from the server shows the new order was stored, not only shown.
        fragment.refresh();
        waitUntil(() -> "102 101 103 104".equals(ids(adapter)));

        // A category shows its services only; tapping it again shows all.
        RecyclerView tags = fragment.binding.tagRv;
        waitUntil(() -> tags.getChildCount() == 2);
        // The second tag is the category holding 102 and 104.
        tap(tags.getChildAt(1));
        waitUntil(() -> "102 104".equals(ids(adapter)));
        tap(tags.getChildAt(1));
        waitUntil(() -> "102 101 103 104".equals(ids(adapter)));
    }
}
