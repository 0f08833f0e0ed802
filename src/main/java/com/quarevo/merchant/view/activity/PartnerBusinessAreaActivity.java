/*
 * Fetches the shop's service points by city with selectMerchantServiceArea and splits them into
 * two parts. One is the list of points this partner already holds. The other is a row of city tabs
 * with the chosen city's points below. In manage mode, held points can be ticked and removed
 * through deleteBusinessArea. Free points ticked in any city go to the partner through
 * addBusinessArea. After either succeeds, loadData runs again and both parts are rebuilt from
 * fresh data.
 */
package com.quarevo.merchant.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.bean.ShopApiShopAddressData;
import com.quarevo.merchant.bean.UserPartnerAddressVo;
import com.quarevo.merchant.bean.UserPartnerVo;
import com.quarevo.merchant.databinding.PartnerBusinessAreaActivityBinding;
import com.quarevo.merchant.view.activity.iview.IPartnerBusinessAreaView;
import com.quarevo.merchant.view.adapter.PartnerBusinessAreaAdapter;
import com.quarevo.merchant.view.adapter.PartnerBusinessAreaManageAdapter;
import com.quarevo.merchant.view.adapter.PartnerBusinessCityAdapter;
import com.quarevo.merchant.view.presenter.PartnerBusinessAreaPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A partner's business areas: the service points it holds (removed in manage mode) and the shop's
 * passed service points by city, of which free ones are chosen and given to the partner.
 */
public class PartnerBusinessAreaActivity extends BaseActivity<PartnerBusinessAreaActivityBinding, PartnerBusinessAreaPresenter>
        implements IPartnerBusinessAreaView {

    private static final String EXTRA_PARTNER = "extra_partner";

    private UserPartnerVo partnerVo;
    /**
     * Holds only cities with at least one passed point, each with its address list cut down to
     * passed points. It backs the city tabs, the shown points and the confirm scan.
     */
    private final List<ShopApiShopAddressData> cityList = new ArrayList<>();
    private PartnerBusinessAreaManageAdapter manageAdapter;
    private PartnerBusinessCityAdapter cityAdapter;
    private PartnerBusinessAreaAdapter areaAdapter;

    public static void goIntent(Context context, UserPartnerVo partnerVo) {
        context.startActivity(new Intent(context, PartnerBusinessAreaActivity.class).putExtra(EXTRA_PARTNER, partnerVo));
    }

    @Override
    public boolean getIntentData() {
        partnerVo = (UserPartnerVo) getIntent().getSerializableExtra(EXTRA_PARTNER);
        // initView reads partnerVo without a check, so a missing extra has to stop the screen
        // here.
        return partnerVo != null;
    }

    @Override
    public void initTitle() {
        // The bar has no title; the partner's name appears in displayName instead.
        new NavigationBar.Builder(this).builder();
    }

    @Override
    public PartnerBusinessAreaPresenter getPresenter() {
        return new PartnerBusinessAreaPresenter(this);
    }

    @Override
    public void initView() {
        binding.displayName.setText(partnerVo.getDisplayName() + "的服务点");
        binding.manageRv.setLayoutManager(new LinearLayoutManager(this));
        manageAdapter = new PartnerBusinessAreaManageAdapter();
        manageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps toggle ticks only in edit mode and are ignored otherwise.
            if (manageAdapter.isEditMode()) {
                UserPartnerAddressVo item = manageAdapter.getData().get(position);
                item.setChecked(!item.isChecked());
                manageAdapter.notifyItemChanged(position);
            }
        });
        binding.manageRv.setAdapter(manageAdapter);
        binding.manage.setOnClickListener(v -> {
            // The manage button flips edit mode, relabels itself and shows the delete button only
            // while editing.
            boolean edit = !manageAdapter.isEditMode();
            manageAdapter.setEditMode(edit);
            binding.manage.setText(edit ? "完成" : "管理");
            binding.delete.setVisibility(edit ? View.VISIBLE : View.GONE);
        });
        binding.delete.setOnClickListener(v -> {
            List<Integer> ids = new ArrayList<>();
            for (UserPartnerAddressVo item : manageAdapter.getData()) {
                if (item.isChecked()) ids.add(item.getId());
            }
            if (ids.isEmpty()) {
                showToast("请选择要移除的服务点");
                return;
            }
            mPresenter.deleteBusinessArea(ids);
        });

        binding.cityRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        cityAdapter = new PartnerBusinessCityAdapter();
        cityAdapter.setOnItemClickListener((adapter, view, position) -> showCity(position));
        binding.cityRv.setAdapter(cityAdapter);

        binding.areaRv.setLayoutManager(new LinearLayoutManager(this));
        areaAdapter = new PartnerBusinessAreaAdapter();
        // A point another partner (or this one) holds can't be chosen.
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopApiShopAddressData.Address item = areaAdapter.getData().get(position);
            if (item.getPartnerUserId() != 0) {
                showToast("该服务点已有合伙人");
                return;
            }
            item.setChecked(!item.isChecked());
            areaAdapter.notifyItemChanged(position);
        });
        binding.areaRv.setAdapter(areaAdapter);
        binding.confirm.setOnClickListener(v -> {
            // Every city is scanned, not just the shown one, so ticks made under different tabs go
            // out together in one request.
            List<Integer> ids = new ArrayList<>();
            for (ShopApiShopAddressData city : cityList) {
                for (ShopApiShopAddressData.Address address : city.getAddressList()) {
                    if (address.isChecked()) ids.add(address.getId());
                }
            }
            if (ids.isEmpty()) {
                showToast("请选择服务点");
                return;
            }
            mPresenter.addBusinessArea(partnerVo.getUserId(), ids);
        });
    }

    @Override
    public void loadData() {
        mPresenter.selectMerchantServiceArea();
    }

    /**
     * Keeps the passed points only, and lists the ones this partner holds above.
     */
    @Override
    public void onGetMerchantServiceAreaSuccess(List<ShopApiShopAddressData> body) {
        cityList.clear();
        List<UserPartnerAddressVo> held = new ArrayList<>();
        if (body != null) {
            for (ShopApiShopAddressData city : body) {
                List<ShopApiShopAddressData.Address> passed = new ArrayList<>();
                for (ShopApiShopAddressData.Address address : city.getAddressList()) {
                    // Points with any status other than 1 are skipped, so they never enter the
                    // city list, the tabs or the held list.
                    if (address.getStatus() != 1) continue;
                    passed.add(address);
                    // Points whose partnerUserId equals this partner's userId form the held list,
                    // kept as id and detail.
                    if (address.getPartnerUserId() == partnerVo.getUserId()) {
                        held.add(new UserPartnerAddressVo(address.getId(), address.getDetail()));
                    }
                }
                // The city's own address list is replaced in place with the filtered one, so later
                // reads through cityList see only passed points.
                city.getAddressList().clear();
                city.getAddressList().addAll(passed);
                // A city left with no passed point gets no tab.
                if (!passed.isEmpty()) cityList.add(city);
            }
        }
        manageAdapter.setList(held);
        cityAdapter.setList(cityList);
        // After a reload the selected tab is kept if its index still fits. Otherwise the first
        // city is shown, or -1 is used when there is none. For example, with tab 2 selected and 2
        // cities reloaded, index 2 is out of range, so tab 0 is shown.
        int index = cityAdapter.getCheckedIndex();
        showCity(index >= 0 && index < cityList.size() ? index : cityList.isEmpty() ? -1 : 0);
    }

    private void showCity(int position) {
        // -1 clears the tab selection and sets the point list to null.
        cityAdapter.setCheckedIndex(position);
        areaAdapter.setList(position < 0 ? null : cityList.get(position).getAddressList());
    }

    public void onAddBusinessAreaSuccess() {
        showToast("添加成功");
        loadData();
    }

    @Override
    public void onDeleteBusinessAreaSuccess(List<Integer> body) {
        showToast("移除成功");
        loadData();
    }
}
