/*
 * selectCity is called with null on load and with the trimmed keyword on every text change. Each
 * reply to onGetCitySuccess refills cityList, which the adapter was built with. goIntent starts
 * this screen for a result, and a tapped row returns that city's name to the caller. A separate
 * header above the list is rewritten from the first visible row on every scroll and after each
 * reload.
 */
package com.quarevo.merchant.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdavio.baselibrary.base.BaseActivity;
import com.quarevo.merchant.bean.City;
import com.quarevo.merchant.databinding.ChooseCityActivityBinding;
import com.quarevo.merchant.view.activity.iview.IChooseCityView;
import com.quarevo.merchant.view.adapter.CityAdapter;
import com.quarevo.merchant.view.presenter.ChooseCityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a city from the bundled list, grouped by initial letter and filtered by the keyword; the
 * chosen name goes back to the caller as the result extra {@link #CITY}.
 */
public class ChooseCityActivity extends BaseActivity<ChooseCityActivityBinding, ChooseCityPresenter>
        implements IChooseCityView {
    public static final String CITY = "city";
    /**
     * This list is cleared and refilled in place, never reassigned. notifyDataSetChanged then
     * redraws the adapter that was given it.
     */
    private final List<City> cityList = new ArrayList<>();
    private CityAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    public static void goIntent(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChooseCityActivity.class), requestCode);
    }

    @Override
    public ChooseCityPresenter getPresenter() {
        return new ChooseCityPresenter(this);
    }

    @Override
    public void initView() {
        binding.backIcon.setOnClickListener(v -> finish());
        layoutManager = new LinearLayoutManager(this);
        binding.cityRv.setLayoutManager(layoutManager);
        mAdapter = new CityAdapter(this, cityList);
        mAdapter.setOnItemClickListener((position, view) -> {
            // position indexes cityList directly, so the adapter's rows must match that list one
            // to one.
            setResult(RESULT_OK, new Intent().putExtra(CITY, cityList.get(position).getName()));
            finish();
        });
        binding.cityRv.setAdapter(mAdapter);
        // The header on top always names the group of the first visible row.
        binding.cityRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateStickyHeader();
            }
        });
        binding.keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a fresh query. An emptied box sends an empty string, not null.
                mPresenter.selectCity(s.toString().trim());
            }
        });
    }

    @Override
    public void loadData() {
        mPresenter.selectCity(null);
    }

    @Override
    public void onGetCitySuccess(List<City> data) {
        cityList.clear();
        cityList.addAll(data);
        mAdapter.notifyDataSetChanged();
        // After each reload the list jumps back to the top, so the header and rows start at the
        // first group.
        binding.cityRv.scrollToPosition(0);
        updateStickyHeader();
    }

    private void updateStickyHeader() {
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, so the value is
        // clamped to 0. An empty list then gets an empty header instead of an index error.
        int first = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
        binding.stickyHeader.getRoot().setText(first < cityList.size() ? cityList.get(first).getLetter() : "");
    }
}
