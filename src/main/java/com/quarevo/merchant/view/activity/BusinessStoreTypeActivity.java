/*
 * Loads the shop types through the presenter's selectShopType into a list whose items carry their
 * own checked flag. A row tap flips that flag and redraws only that row. The navigation bar's
 * confirm menu gathers the ticked types. The result is posted as a sticky event, so a subscriber
 * that registers after this screen has finished still gets it.
 */
package com.quarevo.merchant.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.databinding.RecyclerViewPageBinding;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.bean.MerchantType;
import com.quarevo.merchant.event.MerchantTypeEvent;
import com.quarevo.merchant.view.activity.iview.IBusinessStoreTypeView;
import com.quarevo.merchant.view.adapter.BusinessStoreTypeAdapter;
import com.quarevo.merchant.view.presenter.BusinessStoreTypePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the shop types; a tap ticks or unticks one, and confirm hands the ticked ones back as a
 * sticky MerchantTypeEvent.
 */
public class BusinessStoreTypeActivity extends BaseActivity<RecyclerViewPageBinding, BusinessStoreTypePresenter>
        implements IBusinessStoreTypeView {
    private final BusinessStoreTypeAdapter mAdapter = new BusinessStoreTypeAdapter();

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("店铺分类")
                .setMenuText("确定")
                .setMenuClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        confirm();
                    }
                })
                .builder();
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        // The checked state lives on the MerchantType objects themselves, so it survives
        // rebinding, and confirm reads it from them.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MerchantType type = mAdapter.getItem(position);
            type.setChecked(!type.isChecked());
            mAdapter.notifyItemChanged(position);
        });
    }

    @Override
    public BusinessStoreTypePresenter getPresenter() {
        return new BusinessStoreTypePresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.selectShopType();
    }

    @Override
    public void onGetMerchantTypeSuccess(List<MerchantType> body) {
        // A null list leaves what was shown before in place.
        if (body != null) {
            mAdapter.setList(body);
        }
    }

    private void confirm() {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (MerchantType type : mAdapter.getData()) {
            if (type.isChecked()) {
                ids.add(String.valueOf(type.getId()));
                names.add(type.getName());
            }
        }
        if (ids.isEmpty()) {
            showToast("请选择店铺分类");
            return;
        }
        // Ids and names keep the adapter's order. For example, ticked types 3 "A" and 7 "B" post
        // ids "3,7" and names "[A,B]". With none ticked, a toast is shown and the screen stays
        // open.
        EventBus.getDefault().postSticky(new MerchantTypeEvent(String.join(",", ids), "[" + String.join(",", names) + "]"));
        finish();
    }
}
