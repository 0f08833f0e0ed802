/*
 * Lists one salesperson's customers page by page. goIntent passes the salesperson id as an extra,
 * and getIntentData rejects a missing id. loadData and each load-more callback send that id and
 * the current page number to SalerCustomerPresenter through selectSalerCustomer.
 */
package com.quarevo.merchant.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.databinding.RecyclerViewPageBinding;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.evdavio.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.merchant.R;
import com.quarevo.merchant.view.adapter.SalerCustomerAdapter;
import com.quarevo.merchant.view.presenter.SalerCustomerPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * One salesperson's customers with their order and QR payment totals, 20 per page.
 */
public class SalerCustomerActivity extends BaseActivity<RecyclerViewPageBinding, SalerCustomerPresenter> {
    /**
     * The extra key that goIntent writes and getIntentData reads.
     */
    private static final String EXTRA_SALER_ID = "extra_saler_id";

    private int salerId;

    public SalerCustomerAdapter customerAdapter;

    private int pageNo = 1;

    public static void goIntent(Activity activity, int salerId) {
        Intent intent = new Intent(activity, SalerCustomerActivity.class);
        intent.putExtra(EXTRA_SALER_ID, salerId);
        activity.startActivity(intent);
    }

    @Override
    public SalerCustomerPresenter getPresenter() {
        return new SalerCustomerPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // 0 is the default when the extra is absent, so it also serves as the missing-id marker,
        // and a real id of 0 is rejected the same way.
        salerId = getIntent().getIntExtra(EXTRA_SALER_ID, 0);
        if (salerId == 0) {
            showToast("参数未传递");
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public void initView() {
        binding.frameLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        customerAdapter = new SalerCustomerAdapter();
        // The page number goes up before the request, so the first load-more asks for page 2, the
        // next for page 3, and so on.
        customerAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            selectSalerCustomer();
        });
        binding.recyclerView.setAdapter(customerAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) DisplayUtils.dp2px(.7f))
                .create());
    }

    @Override
    public void loadData() {
        super.loadData();
        selectSalerCustomer();
    }

    private void selectSalerCustomer() {
        Map<String, String> params = new HashMap<>();
        // Every value is sent as a string; pageSize is fixed at 20 for each request.
        params.put("workId", String.valueOf(salerId));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "20");
        mPresenter.selectSalerCustomer(params);
    }
}
