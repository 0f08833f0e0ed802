/*
 * Shows one customer's consumption records in two swipeable tabs, one record fragment each,
 * filtered by a keyword and an optional date range. goIntent passes the customer as a serializable
 * extra. getIntentData returns false when that extra is absent, and initTitle and initView then
 * read the customer's display name and user id. Every filter change goes through onRefresh, which
 * hands the same keyword and dates to both fragments before posting a refresh event over EventBus.
 * The date pickers check each choice before writing it to the text views that onRefresh reads.
 */
package com.quarevo.merchant.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.interces.FTextWatcher;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.DateUtils;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.view.adapter.FragmentStateAdapter2;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiCustomUserInfoData;
import com.quarevo.merchant.databinding.CustomerConsumeRecordActivityBinding;
import com.quarevo.merchant.event.EventName;
import com.quarevo.merchant.view.dialog.WheelDatePickerDialog;
import com.quarevo.merchant.view.fragment.CustomerConsumeOrderRecordFragment;
import com.quarevo.merchant.view.fragment.CustomerConsumeQrcodePayRecordFragment;
import com.quarevo.merchant.view.presenter.CustomerConsumeRecordPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class CustomerConsumeRecordActivity extends BaseActivity<CustomerConsumeRecordActivityBinding, CustomerConsumeRecordPresenter> {

    /**
     * Key under which goIntent stores the customer and getIntentData reads it back, so both sides
     * must use this same constant.
     */
    private static final String EXTRA_CUSTOMER = "extra_customer";

    /**
     * Tab labels; the navigator adapter takes its count from this array's length, so it must stay
     * in step with the two fragments added in initView, in the same order.
     */
    private final String[] titles = {"订单消费", "扫码支付"};

    private ShopApiCustomUserInfoData customerInfo;

    /**
     * Held as fields so onRefresh can push query parameters into each page directly.
     */
    private CustomerConsumeOrderRecordFragment orderRecordFragment;
    private CustomerConsumeQrcodePayRecordFragment qrcodePayRecordFragment;

    public static void goIntent(Context context, ShopApiCustomUserInfoData customerInfo) {
        Intent intent = new Intent(context, CustomerConsumeRecordActivity.class);
        intent.putExtra(EXTRA_CUSTOMER, customerInfo);
        context.startActivity(intent);
    }

    @Override
    public CustomerConsumeRecordPresenter getPresenter() {
        return new CustomerConsumeRecordPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // The cast result is null when no customer was passed, and returning false then covers
        // initTitle and initView, which dereference customerInfo without checks.
        customerInfo = (ShopApiCustomUserInfoData) getIntent().getSerializableExtra(EXTRA_CUSTOMER);
        return customerInfo != null;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("客户消费记录-" + customerInfo.getDisplayName())
                .builder();
    }

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(orderRecordFragment = CustomerConsumeOrderRecordFragment.newInstance(customerInfo.getUserId()));
        fragments.add(qrcodePayRecordFragment = CustomerConsumeQrcodePayRecordFragment.newInstance(customerInfo.getUserId()));
        FragmentStateAdapter2 adapter = new FragmentStateAdapter2(this, fragments);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count, so neither record page is dropped while the user
        // switches between them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        initMagicIndicator();

        // The keyboard's search action reuses the search button's click path, including its
        // empty-keyword toast.
        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.search.performClick();
                return true;
            }
            return false;
        });
        binding.keyword.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Once StringUtils.isNoChars reports the field as empty, the lists reload with a
                // null keyword, so clearing the text restores unfiltered results without pressing
                // search.
                if (StringUtils.isNoChars(s))
                    onRefresh();
            }
        });

        // All three views share one single-click listener that dispatches on view id.
        binding.search.setOnClickListener(viewSingleClickListener);
        binding.startDateView.setOnClickListener(viewSingleClickListener);
        binding.endDateView.setOnClickListener(viewSingleClickListener);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full indicator width instead of sizing
        // them to their text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setTypefaceMode(Typeface.BOLD);
                titleView.setText(titles[index]);
                titleView.setTextSize(16);
                titleView.setMinScale(0.95f);
                titleView.setNormalColor(ContextCompat.getColor(CustomerConsumeRecordActivity.this, R.color.color_333333));
                titleView.setSelectedColor(ContextCompat.getColor(CustomerConsumeRecordActivity.this, R.color.black));
                // Tapping a title moves the pager to that title's index, which is captured as a
                // final value for the lambda.
                titleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(index);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(CustomerConsumeRecordActivity.this, R.color.colorPrimary));
                // Corner radius and line height both use 2.5dp converted to pixels, so the
                // underline's ends are fully rounded.
                indicator.setRoundRadius(DisplayUtils.dp2px(2.5f));
                indicator.setLineHeight(DisplayUtils.dp2px(2.5f));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's selection and line position in step with swipes on the
        // pager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Builds the query from the current fields, with null meaning no filter. Dates apply only as a
     * pair: if just a start date is set, both startDate and endDate stay null and the date range
     * is ignored.
     */
    private void onRefresh() {
        String keyword = null, startDate = null, endDate = null;
        if (!StringUtils.isNoChars(binding.keyword.getText()))
            keyword = binding.keyword.getText().toString().trim();
        if (!StringUtils.isNoChars(binding.startDate.getText()) && !StringUtils.isNoChars(binding.endDate.getText())) {
            startDate = binding.startDate.getText().toString().trim();
            endDate = binding.endDate.getText().toString().trim();
        }
        // Both fragments get their parameters before the event is posted, so whichever page reacts
        // to it reads the new values.
        orderRecordFragment.setQueryParams(keyword, startDate, endDate);
        qrcodePayRecordFragment.setQueryParams(keyword, startDate, endDate);
        EventBus.getDefault().post(EventName.EVENT_NAME_REFRESH_CUSTOMER_PAY_RECORD);
    }

    private final ViewSingleClickListener viewSingleClickListener = new ViewSingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.startDateView:
                    WheelDatePickerDialog.build(mActivity, binding.startDate.getText().toString(), date -> {
                        // The picked day at midnight must be in the past according to DateUtils,
                        // so future days are turned away with a toast.
                        if (DateUtils.isPassDateTime(date + " 00:00:00")) {
                            // The start day is compared at 00:00:00 against the end day at
                            // 23:59:59, so choosing the same day for both passes isBefore. With no
                            // end date set, any past start is accepted.
                            if (TextUtils.isEmpty(binding.endDate.getText()) || DateUtils.isBefore(date + " 00:00:00", binding.endDate.getText().toString() + " 23:59:59")) {
                                binding.startDate.setText(date);
                                // The list reloads only when the end date is also filled, which
                                // matches onRefresh ignoring a lone date.
                                if (!TextUtils.isEmpty(binding.endDate.getText()))
                                    onRefresh();
                            } else {
                                showToast("开始日期不能大于结束日期");
                            }
                        } else {
                            showToast("不能选择将来时间");
                        }
                    });
                    break;
                case R.id.endDateView:
                    WheelDatePickerDialog.build(mActivity, binding.endDate.getText().toString(), date -> {
                        if (DateUtils.isPassDateTime(date + " 00:00:00")) {
                            // Mirrors the start-date check: the existing start at 00:00:00 must
                            // fall before the new end at 23:59:59.
                            if (TextUtils.isEmpty(binding.startDate.getText()) || DateUtils.isBefore(binding.startDate.getText()
                                    .toString() + " 00:00:00", date + " 23:59:59")) {
                                binding.endDate.setText(date);
                                // The list reloads only once both dates are set.
                                if (!TextUtils.isEmpty(binding.startDate.getText()))
                                    onRefresh();
                            } else {
                                showToast("开始日期不能大于结束日期");
                            }
                        } else {
                            showToast("不能选择将来时间");
                        }
                    });
                    break;
                case R.id.search:
                    // An explicit search requires a keyword; reloading after the text is cleared
                    // is handled by the text watcher.
                    if (StringUtils.isNoChars(binding.keyword.getText())) {
                        showToast("请输入关键字");
                        return;
                    }
                    onRefresh();
                    break;
            }
        }

    };

}
