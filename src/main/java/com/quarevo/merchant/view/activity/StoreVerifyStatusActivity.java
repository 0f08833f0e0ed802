package com.quarevo.merchant.view.activity;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.databinding.StoreVerifyIngViewBinding;

/**
 * Screen shown while verification is pending. It only offers a way back.
 */
public class StoreVerifyStatusActivity extends BaseActivity<StoreVerifyIngViewBinding, BasePresenter> {

    @Override
    public void initTitle() {
        super.initTitle();
        // The title comes from the activity's own label.
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public void initView() {
        binding.tvBackToStore.setOnClickListener(v -> {
            finish();
        });
    }
}
