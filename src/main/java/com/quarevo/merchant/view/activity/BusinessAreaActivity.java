/*
 * Shows the merchant's service cities as a row of selectable, deletable tags above a list of the
 * service points in the selected city. The presenter loads the cities through
 * selectMerchantServiceArea on start, and again whenever the refresh-business-point string event
 * arrives on the EventBus. onGetMerchantServiceAreaSuccess replaces cityList and redraws. cityList
 * is the shared state: setCityUI rebuilds every tag from it and pushes the chosen city's points
 * into mAdapter, and the delete dialog looks cities up in it by index. Tapping a point opens
 * BusinessAddPointActivity for that point, and the menu opens it with no point to add a city.
 */
package com.quarevo.merchant.view.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.roundview.RoundTextView;
import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.evdavio.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopAddressData;
import com.quarevo.merchant.databinding.BusinessAreaActivityBinding;
import com.quarevo.merchant.event.EventName;
import com.quarevo.merchant.view.activity.iview.IBusinessAreaView;
import com.quarevo.merchant.view.adapter.BusinessAreaAdapter;
import com.quarevo.merchant.view.dialog.DeleteCityDialog;
import com.quarevo.merchant.view.presenter.BusinessAreaPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessAreaActivity
        extends BaseActivity<BusinessAreaActivityBinding, BusinessAreaPresenter>
        implements IBusinessAreaView {

    /**
     * Cities from the last successful load, in the order received. Tag indexes and dialog
     * positions index into this list, so it must not change between drawing the tags and a tap.
     */
    private List<ShopApiShopAddressData> cityList;
    private BusinessAreaAdapter mAdapter;

    @Override
    public void initView() {
        cityList = new ArrayList<>();
        binding.rvServiceArea.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BusinessAreaAdapter();
        // Reads the point from the adapter's own data, which initialAddressData replaces with the
        // selected city's points.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                BusinessAddPointActivity.goIntent(this, mAdapter.getData().get(position)));
        binding.rvServiceArea.setAdapter(mAdapter);
        binding.rvServiceArea.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.transparent))
                .thickness(((int) DisplayUtils.dp2px(12)))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());

        //提示语内容处理
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("温馨提示：服务点审核通过后可在");
        // The start and end offsets bracket only the appended bracketed text, so the colour span
        // covers just that part. SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended afterwards from
        // inheriting the colour.
        int startIndex = builder.length();
        builder.append("【店铺-合伙人管理】");
        int endIndex = builder.length();
        int color = ContextCompat.getColor(this, R.color.color_333333);
        builder.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("处绑定合伙人");
        binding.tip.setText(builder);

        binding.bind.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                BusinessAreaActivity.this.startActivity(PartnerManagerActivity.class);
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("覆盖范围")
                .setMenuText("添加城市")
                .setMenuClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        BusinessAreaActivity.this.startActivity(BusinessAddPointActivity.class);
                    }
                }).builder();
    }

    @Override
    public BusinessAreaPresenter getPresenter() {
        return new BusinessAreaPresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registered here so that onEvent can trigger reloads.
        EventBus.getDefault().register(this);
        mPresenter.selectMerchantServiceArea();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (TextUtils.equals(event, EventName.EVENT_NAME_REFRESH_BUSINESS_POINT)) {
            mPresenter.selectMerchantServiceArea();
        }
    }

    @Override
    public void onGetMerchantServiceAreaSuccess(List<ShopApiShopAddressData> data) {
        // Cleared before adding, so a reload replaces the list rather than appending to it. A null
        // result leaves the list empty and shows the empty view.
        cityList.clear();
        if (data != null) {
            cityList.addAll(data);
        }
        initialAddress();
    }

    private void deleteAddress(ShopApiShopAddressData address) {
        // Nothing is sent when the city is missing or has no points; the user gets a toast
        // instead.
        if (address == null || address.getAddressList() == null || address.getAddressList().size() == 0) {
            showToast("没有可以删除的服务点数据");
            return;
        }
        List<Integer> addressList = new ArrayList<>();
        List<Integer> addressAprvList = new ArrayList<>();
        // Splits the city's point ids by status. Status 1 goes to "addressList" and every other
        // status to "addressAprvList". For example, statuses [1, 0, 1] with ids [5, 6, 7] give
        // addressList [5, 7] and addressAprvList [6]. Both keys are always sent, even when a list
        // is empty.
        for (int i = 0; i < address.getAddressList().size(); i++) {
            if (address.getAddressList().get(i).getStatus() == 1) {
                addressList.add(address.getAddressList().get(i).getId());
            } else {
                addressAprvList.add(address.getAddressList().get(i).getId());
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("addressList", addressList);
        map.put("addressAprvList", addressAprvList);
        mPresenter.deleteAddress(map);
    }

    private void initialAddress() {
        if (cityList == null || cityList.isEmpty()) {
            binding.llContent.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            // Every reload reselects the first city, whichever city was selected before.
            setCityUI(0);
        }
    }

    private void setCityUI(int position) {
        // Tags are rebuilt from scratch on each selection change, so old views and listeners
        // holding stale indexes are dropped.
        binding.cityFl.removeAllViews();
        for (int i = 0; i < cityList.size(); i++) {
            // Effectively final copy of i for the lambdas below.
            int index = i;
            View view = LayoutInflater.from(BusinessAreaActivity.this).inflate(R.layout.user_skill_tag_item_view, binding.cityFl, false);
            RoundTextView roundTextView = view.findViewById(R.id.tv_tag);
            roundTextView.setText(cityList.get(i).getCity());
            view.findViewById(R.id.iv_delete).setVisibility(View.VISIBLE);
            // Only the selected tag is highlighted and loads its points into the list. If position
            // is outside the list, no tag is highlighted and the list keeps its previous content.
            if (i == position) {
                roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(BusinessAreaActivity.this, R.color.colorPrimary));
                roundTextView.getDelegate().setStrokeColor(ContextCompat.getColor(BusinessAreaActivity.this, R.color.colorPrimary));
                roundTextView.setTextColor(ContextCompat.getColor(BusinessAreaActivity.this, R.color.white));
                initialAddressData(position);
            } else {
                roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(BusinessAreaActivity.this, R.color.white));
                roundTextView.getDelegate().setStrokeColor(Color.parseColor("#D7D7D7"));
                roundTextView.setTextColor(Color.parseColor("#333333"));
            }
            // Tapping a tag redraws all tags with that index selected.
            roundTextView.setOnClickListener(v -> setCityUI(index));
            view.findViewById(R.id.iv_delete).setOnClickListener(v -> {
                //删除城市
                DeleteCityDialog dialog = new DeleteCityDialog(mActivity, index);
                // The dialog was created with this tag's index. The pos it hands back is used to
                // look the city up in cityList when the user confirms.
                dialog.setCallback(pos -> {
                    deleteAddress(cityList.get(pos));
                });
                dialog.show();
            });
            binding.cityFl.addView(view);
        }
    }

    private void initialAddressData(int position) {
        // Clears the adapter's backing list in place, then adds the new points and refreshes the
        // whole list.
        mAdapter.getData().clear();
        mAdapter.addData(cityList.get(position).getAddressList());
        mAdapter.notifyDataSetChanged();
    }
}
