/*
 * Hosts four main tabs as fragments in a single container and switches between them by hiding the
 * previous tab and showing the selected one, so each tab keeps its views. Bottom navigation clicks
 * and the initial selection both go through showFragment, which records the visible tab in
 * mCurrentIndex. A one-shot open-shop flag in UserUtils makes the store tab the starting tab;
 * otherwise the first tab opens. Merchant info is requested in loadData and requested again on
 * each GetShopInfoEvent, which depends on the EventBus registration made there.
 */
package com.quarevo.merchant.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evdavio.baselibrary.base.BaseActivity;
import com.quarevo.merchant.R;
import com.quarevo.merchant.databinding.MainActivityBinding;
import com.quarevo.merchant.event.GetShopInfoEvent;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.fragment.MainOrderFragment;
import com.quarevo.merchant.view.fragment.MainServiceFragment;
import com.quarevo.merchant.view.fragment.MainStaffFragment;
import com.quarevo.merchant.view.fragment.MainStoreFragment;
import com.quarevo.merchant.view.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainActivityBinding, MainPresenter> {

    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * -1 means no tab is shown yet, so the first showFragment call has nothing to hide.
     */
    private int mCurrentIndex = -1;

    @Override
    public void initView() {
        // Tabs restored with a recreated screen are dropped, so the new ones below don't overlap them.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frameLayout) restored.remove(fragment);
        }
        // commitNow applies the removals synchronously, before the fresh tabs below are added to
        // the same container.
        restored.commitNow();
        mFragments.add(new MainOrderFragment());
        mFragments.add(new MainServiceFragment());
        mFragments.add(new MainStaffFragment());
        mFragments.add(new MainStoreFragment());

        binding.bottomNavi.setOnBottomNavigationClickListener(index -> {
            showFragment(index);
            return true;
        });
        if (UserUtils.getInstance().isOpenShop()) {
            // The flag is cleared at once, so the store tab is forced only on the first main
            // screen after it was set.
            UserUtils.getInstance().setOpenShop(false);
            // Index 3 is MainStoreFragment, following the order the list was filled in.
            binding.bottomNavi.setChecked(3);
            showFragment(3);
        } else {
            binding.bottomNavi.setChecked(0);
            showFragment(0);
        }
    }

    @Override
    public MainPresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void loadData() {
        EventBus.getDefault().register(this);
        mPresenter.selectMerchantInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetShopInfoEvent(GetShopInfoEvent ignored) {
        mPresenter.selectMerchantInfo();
    }

    private void showFragment(int index) {
        // Reselecting the visible tab does nothing.
        if (this.mCurrentIndex == index) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Fragment currFragment = mFragments.get(index);
        Fragment prevFragment = this.mCurrentIndex != -1 ? mFragments.get(this.mCurrentIndex) : null;

        if (prevFragment != null) transaction.hide(prevFragment);
        // A tab is added to the container only on its first visit; later visits just show the
        // existing fragment.
        if (!currFragment.isAdded()) {
            transaction.add(R.id.frameLayout, currFragment);
        }
        transaction.show(currFragment);

        // Allowing state loss lets the switch go through even after the activity's state was
        // saved, at the cost of this change not being restored.
        transaction.commitAllowingStateLoss();

        // Updated after the commit so the next switch hides this tab.
        this.mCurrentIndex = index;
    }

}
