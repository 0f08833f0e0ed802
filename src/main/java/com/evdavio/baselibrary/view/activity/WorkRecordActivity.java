/*
 * Shows a read-only list of work order records passed in as a Serializable extra. goIntent puts
 * the list into the intent, and getIntentData reads it back and reports whether it has entries.
 * initView fills a vertical RecyclerView through WorkRecordAdapter and separates items with 10dp
 * gaps in the page's background color.
 */
package com.evdavio.baselibrary.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.R;
import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.WorkOrderRecord;
import com.evdavio.baselibrary.databinding.RecyclerViewPageBinding;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.ListUtils;
import com.evdavio.baselibrary.view.adapter.WorkRecordAdapter;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.evdavio.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;

import java.io.Serializable;
import java.util.List;

public class WorkRecordActivity extends BaseActivity<RecyclerViewPageBinding, BasePresenter> {
   /**
    * The extra key shared by goIntent and getIntentData.
    */
   private static final String EXTRA_ORDER_WORK_RECORD = "extra_order_work_record";
    private List<WorkOrderRecord> workRecordList;
    public static void goIntent(Context context,List<WorkOrderRecord> workRecordList) {
        Intent intent = new Intent(context, WorkRecordActivity.class);
        // The cast needs the list's runtime class to be Serializable; otherwise it throws
        // ClassCastException.
        intent.putExtra(EXTRA_ORDER_WORK_RECORD, (Serializable) workRecordList);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // An unchecked cast. A missing extra gives null, which makes the method return false.
        workRecordList = (List<WorkOrderRecord>) getIntent().getSerializableExtra(EXTRA_ORDER_WORK_RECORD);
        return ListUtils.isListNotEmpty(workRecordList);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // A navigation bar titled for order work records, with its bottom shadow shown.
        new NavigationBar.Builder(this)
                .setTitle("订单工作记录")
                .showBottomShadow(View.VISIBLE)
                .builder();
    }

    @Override
    public void initView() {
        super.initView();
        // The background uses the same color as the item gaps, so the gaps blend with the page.
        binding.frameLayout.setBackgroundResource(R.color.color_f3f3f3);
        // 支持滚动view
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        WorkRecordAdapter mAdapter = new WorkRecordAdapter(this);
        // Feeds the list read in getIntentData straight into the adapter.
        mAdapter.addData(workRecordList);
        binding.recyclerView.setAdapter(mAdapter);
        // A decoration with mode 1, in the background color, with a thickness of 10dp converted to
        // pixels.
        RecyclerViewDecoration.Builder builder = new RecyclerViewDecoration.Builder(this)
                .mode(1)
                .color(ContextCompat.getColor(this, R.color.color_f3f3f3))
                .thickness((int) DisplayUtils.dp2px(10));
        binding.recyclerView.addItemDecoration(builder.create());
    }
}
