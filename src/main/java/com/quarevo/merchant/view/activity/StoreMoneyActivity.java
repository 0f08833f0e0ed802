/*
 * Shows the shop's balance above two swipeable record pages, income first and withdrawals second,
 * with a tab indicator kept in step with the pager. The presenter reloads the balance on every
 * resume. The withdraw button hands the balance text, as displayed, to StoreMoneyWithdrawActivity,
 * and the navigation menu opens WithdrawSettingActivity. A picked time range is pushed into both
 * record fragments, which initFragment creates and keeps as fields so the range callback can reach
 * them.
 */
package com.quarevo.merchant.view.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.view.adapter.FragmentAdapter;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.databinding.StoreMoneyActivityBinding;
import com.quarevo.merchant.view.dialog.PickTimeRangeDialog;
import com.quarevo.merchant.view.fragment.StoreMoneyIncomeRecordFragment;
import com.quarevo.merchant.view.fragment.StoreMoneyWithdrawRecordFragment;
import com.quarevo.merchant.view.presenter.StoreMoneyPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

public class StoreMoneyActivity extends BaseActivity<StoreMoneyActivityBinding, StoreMoneyPresenter> {


    /**
     * Tab labels, income then withdrawal; their order must match fragmentList in initFragment,
     * since tapping title i moves the pager to page i.
     */
    private final String[] mTitles = {"收入", "提现"};
    private StoreMoneyIncomeRecordFragment incomeFragment;
    private StoreMoneyWithdrawRecordFragment withdrawFragment;

    @Override
    public StoreMoneyPresenter getPresenter() {
        return new StoreMoneyPresenter(this);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // The menu text reads 提现账户 (withdrawal account); ViewSingleClickListener's onSingleClick
        // opens the account settings.
        new NavigationBar.Builder(this)
                .setTitle(this.getTitle())
                .setMenuText("提现账户")
                .setMenuClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        StoreMoneyActivity.this.startActivity(WithdrawSettingActivity.class);
                    }
                })
                .builder();
    }

    @Override
    public void initView() {
        // The balance is passed as the text currently shown in tvBalance, not as a number.
        binding.tvWithdraw.setOnClickListener(v -> StoreMoneyWithdrawActivity.show(this, binding.tvBalance.getText().toString()));
        binding.tvTimeFilter.setOnClickListener(v -> {
            // A new dialog per tap; the chosen start and end go to both fragments, so both pages
            // filter by the same period.
            PickTimeRangeDialog dialog = new PickTimeRangeDialog(mActivity);
            dialog.setCallback((startTime, endTime) -> {
                incomeFragment.updateAccountPage(startTime, endTime);
                withdrawFragment.updateAccountPage(startTime, endTime);
            });
            dialog.show();
        });
        initFragment();
    }

    private void initFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        incomeFragment = new StoreMoneyIncomeRecordFragment();
        withdrawFragment = new StoreMoneyWithdrawRecordFragment();
        fragmentList.add(incomeFragment);
        fragmentList.add(withdrawFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragmentList, getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count, here 2, keeps both record pages retained when not
        // shown, so neither is destroyed as the user swipes.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        initMagicIndicator();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the balance is reloaded after returning from a withdrawal or
        // from the account settings.
        mPresenter.selectBalance();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from mTitles, so a page added to initFragment needs a
                // matching title here.
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                simplePagerTitleView.setText(mTitles[i]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setMinScale(0.95f);
                // Normal and selected colors are the same, so the selected tab stands out only by
                // its scale, with other tabs shrunk to 0.95, and by the indicator line.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(StoreMoneyActivity.this, R.color.color_333333));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(StoreMoneyActivity.this, R.color.color_333333));
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(i));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below rather than
                // matching the tab's width, 2.5dp high with rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(StoreMoneyActivity.this, R.color.colorPrimary));
                indicator.setRoundRadius(20);
                indicator.setLineHeight(DisplayUtils.dp2px(2.5f));
                indicator.setLineWidth(DisplayUtils.dp2px(30));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and page changes to the indicator, so swipes move
        // the tab line as well.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

}
