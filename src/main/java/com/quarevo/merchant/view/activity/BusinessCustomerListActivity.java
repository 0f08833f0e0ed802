/*
 * Lists the shop's customers page by page, with an optional search on phone or name, and opens a
 * customer's consumption records when one is tapped. pageNum is the shared paging state: onRefresh
 * resets it to 1 and requests the first page, while the adapter's load-more callback increments it
 * and requests the next page. selectCustomer builds each request from the current merchant id, the
 * page number, a fixed page size and the trimmed keyword when one is present, then hands it to the
 * presenter.
 */
package com.quarevo.merchant.view.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.interces.FTextWatcher;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.evdavio.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.merchant.databinding.BusinessCustomerListActivityBinding;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.adapter.BusinessCustomerAdapter;
import com.quarevo.merchant.view.presenter.BusinessCustomerListPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BusinessCustomerListActivity
        extends BaseActivity<BusinessCustomerListActivityBinding, BusinessCustomerListPresenter> {

    public BusinessCustomerAdapter customerAdapter;
    private Integer pageNum = 1;

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        customerAdapter = new BusinessCustomerAdapter();
        // Increments before requesting, so the first load-more after a refresh asks for page 2.
        customerAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            selectCustomer();
        });
        customerAdapter.setOnItemClickListener((adapter, view, position) ->
                CustomerConsumeRecordActivity.goIntent(this, customerAdapter.getItem(position)));
        binding.recyclerView.setAdapter(customerAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());

        // The keyboard's search action clicks the search button, so it goes through the same
        // empty-keyword check.
        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    binding.search.performClick();
                    return true;
                default:
                    return false;
            }
        });
        binding.keyword.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Clearing the box reloads page 1 without a keyword filter. Non-empty edits do not
                // search until the button is used.
                if (TextUtils.isEmpty(s)) {
                    onRefresh();
                }
            }
        });
        binding.search.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When StringUtils.isNoChars reports the keyword empty, a toast is shown instead
                // of searching. To list every customer again, the user clears the box.
                if (StringUtils.isNoChars(Objects.requireNonNull(binding.keyword.getText()).toString())) {
                    showToast("请输入搜索关键字");
                    return;
                }
                onRefresh();
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public BusinessCustomerListPresenter getPresenter() {
        return new BusinessCustomerListPresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        onRefresh();
    }

    private void onRefresh() {
        // Resets paging so that a new search or reload starts from the first page.
        pageNum = 1;
        selectCustomer();
    }

    private void selectCustomer() {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
        map.put("pageNum", String.valueOf(pageNum));
        // Page size is fixed at 15, so pageNum 3 asks for customers 31 to 45.
        map.put("pageSize", "15");
        // phoneOrName is sent, trimmed, only when the box has text; otherwise the unfiltered list
        // is requested.
        if (!StringUtils.isNoChars(binding.keyword.getText())) {
            map.put("phoneOrName", binding.keyword.getText().toString().trim());
        }
        mPresenter.selectCustomer(map);
    }
}
