/*
 * Lists one salesperson's income records, 20 per page, filtered by a two-tab selector and an
 * optional date range. The first tab maps to type 1 and the second to type 2. Initial load, tab
 * switches and a confirmed date range all go through onRefresh, which updates the adapter's type,
 * resets the page to 1 and requests again. Scrolling to the end raises the page number and
 * requests the next page with the same filters. Each request reads the current tab and both date
 * fields at call time and hands the parameters to the presenter.
 */
package com.quarevo.merchant.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.evdavio.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.evdavio.baselibrary.view.widget.wheelpicker.widget.WheelDatePicker;
import com.quarevo.merchant.R;
import com.quarevo.merchant.databinding.SalerIncomeActivityBinding;
import com.quarevo.merchant.view.adapter.SalerOrderAdapter;
import com.quarevo.merchant.view.presenter.SalerIncomePresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicatorContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

public class SalerIncomeActivity extends BaseActivity<SalerIncomeActivityBinding, SalerIncomePresenter> {
    /**
     * Extra key written by goIntent and read back in getIntentData.
     */
    private static final String EXTRA_SALER_ID = "extra_saler_id";

    private int salerId;

    /**
     * Created in initView; its load-more callback drives paging.
     */
    public SalerOrderAdapter orderAdapter;

    /**
     * Both date fields open the same dialog, which always starts out editing the start date.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.startDate:
                case R.id.endDate:
                    buildTimeFilterDialog();
                    break;
            }
        }
    };

    private ApplicationDialog mTimeFilterDialog;
    /**
     * Tells which end of the range the wheel edits: 1 for start, 2 for end. It is reset to 1
     * whenever the dialog is built.
     */
    private int type;

    /**
     * Tab labels; getType maps index 0 to type 1 and index 1 to type 2.
     */
    private final String[] titles = new String[]{"订单消费", "扫码支付"};

    private final MagicIndicatorContainerHelper mMagicIndicatorContainerHelper = new MagicIndicatorContainerHelper();

    /**
     * Parses the dialog's day text once a time of day is appended; it uses the device's default
     * locale.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 1-based page number; onRefresh resets it and load-more increments it.
     */
    private int pageNo = 1;

    public static void goIntent(Context context, int salerId) {
        Intent intent = new Intent(context, SalerIncomeActivity.class);
        intent.putExtra(EXTRA_SALER_ID, salerId);
        context.startActivity(intent);
    }

    @Override
    public SalerIncomePresenter getPresenter() {
        return new SalerIncomePresenter(this);
    }

    @Override
    public boolean getIntentData() {
        salerId = getIntent().getIntExtra(EXTRA_SALER_ID, 0);
        if (salerId == 0) {
            showToast("参数未传递");
            finish();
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
        initMagicIndicator();

        binding.salerOrderRv.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new SalerOrderAdapter();
        // Increments the page before requesting, so the request asks for the next page of the
        // current filters.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            selectSalerOrderStatistics();
        });
        binding.salerOrderRv.setAdapter(orderAdapter);
        binding.salerOrderRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) DisplayUtils.dp2px(.7f))
                .firstLineVisible(true)
                .create());

        binding.startDate.setOnClickListener(onClick);
        binding.endDate.setOnClickListener(onClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // onRefresh uses orderAdapter, so this relies on initView having run first.
        onRefresh();
    }

    private void onRefresh() {
        // The adapter type is set before the request, so rows are shown for the tab that is now
        // selected.
        orderAdapter.setType(getType());
        pageNo = 1;
        selectSalerOrderStatistics();
    }

    private void selectSalerOrderStatistics() {
        Map<String, String> params = new HashMap<>();
        params.put("workId", String.valueOf(salerId));
        params.put("type", String.valueOf(getType()));
        params.put("pageNo", String.valueOf(pageNo));
        // Page size is fixed at 20 for every request.
        params.put("pageSize", "20");

        // The range is sent only when both fields have text; one date alone is ignored.
        if (!StringUtils.isNoChars(binding.startDate.getText()) && !StringUtils.isNoChars(binding.endDate.getText())) {
            params.put("start", binding.startDate.getText().toString().trim());
            params.put("end", binding.endDate.getText().toString().trim());
        }

        mPresenter.selectSalerOrderStatistics(params);
    }

    private int getType() {
        // Index 0 gives type 1; any other index gives type 2.
        if (mMagicIndicatorContainerHelper.getSelectedIndex() == 0)
            return 1;
        else
            return 2;
    }

    /**
     * 时间筛选
     */
    private void buildTimeFilterDialog() {
        // Each opening starts on the start date, whatever end was being edited before.
        type = 1;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.time_filter_dialog, null);
        WheelDatePicker datePicker = view.findViewById(R.id.datePicker);
        TextView tvStartTime = view.findViewById(R.id.startTime);
        View startTimeLine = view.findViewById(R.id.startTimeLine);
        TextView tvEndTime = view.findViewById(R.id.endTime);
        View endTimeLine = view.findViewById(R.id.endTimeLine);

        // Both labels start with the wheel's current date.
        tvStartTime.setText(datePicker.getDate());
        tvEndTime.setText(datePicker.getDate());

        tvStartTime.setOnClickListener(v -> {
            type = 1;
            // Loads the label's date into the wheel and highlights the start tab while greying the
            // end tab.
            datePicker.setDefaultCheck(tvStartTime.getText().toString());
            tvStartTime.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
            startTimeLine.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
            tvEndTime.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            endTimeLine.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_dddddd));
        });
        tvEndTime.setOnClickListener(v -> {
            type = 2;
            // Mirror of the start handler: loads the end date and swaps the highlight.
            datePicker.setDefaultCheck(tvEndTime.getText().toString());
            tvStartTime.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            startTimeLine.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_dddddd));
            tvEndTime.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
            endTimeLine.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        });
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            try {
                // The start day becomes 00:00:00 and the end day 23:59:59, so choosing the same
                // day for both gives start < end and is accepted. Only a start day after the end
                // day is rejected.
                Date startTime = Objects.requireNonNull(sdf.parse(tvStartTime.getText().toString() + " 00:00:00"));
                Date endTime = Objects.requireNonNull(sdf.parse(tvEndTime.getText().toString() + " 23:59:59"));
                if (startTime.getTime() >= endTime.getTime()) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            mTimeFilterDialog.dismiss();

            binding.startDate.setText(tvStartTime.getText());
            binding.endDate.setText(tvEndTime.getText());
            // Applying the dates reloads from page 1 with the new range.
            onRefresh();
        });
        // A wheel change writes into whichever label `type` selects.
        datePicker.setOnDateChangeListener(date -> {
            if (type == 1)
                tvStartTime.setText(datePicker.getDate());
            else if (type == 2)
                tvEndTime.setText(datePicker.getDate());
        });

        // A new dialog is built on every tap; the field keeps the latest so confirm can dismiss
        // it.
        mTimeFilterDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_from_bottom_anim)
                .setContentView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .fromBottom(true)
                .show();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setMinScale(0.95f);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(SalerIncomeActivity.this, R.color.color_333333));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SalerIncomeActivity.this, R.color.black));
                simplePagerTitleView.setOnClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Tapping the tab already selected does nothing, so no duplicate reload is
                        // sent.
                        if (mMagicIndicatorContainerHelper.getSelectedIndex() == index)
                            return;

                        // getType reads the selected index from this helper, so the selection must
                        // be updated before onRefresh.
                        mMagicIndicatorContainerHelper.handlePageSelected(index, true);
                        onRefresh();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(SalerIncomeActivity.this, R.color.colorPrimary));
                indicator.setRoundRadius(DisplayUtils.dp2px(2.5f));
                indicator.setLineHeight(DisplayUtils.dp2px(2.5f));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected move the indicator on the bar.
        mMagicIndicatorContainerHelper.attachMagicIndicator(binding.magicIndicator);
    }
}
