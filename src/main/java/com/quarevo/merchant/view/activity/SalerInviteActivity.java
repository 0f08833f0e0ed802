/*
 * Shows the merchant's invite code split into six boxes and lets the user copy it; the back button
 * closes the screen. Every time the screen is destroyed it posts a GetShopInfoEvent for other
 * subscribers.
 */
package com.quarevo.merchant.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.databinding.SalerInviteActivityBinding;
import com.quarevo.merchant.event.GetShopInfoEvent;
import com.quarevo.merchant.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

public class SalerInviteActivity extends BaseActivity<SalerInviteActivityBinding, BasePresenter> {

    @Override
    public void initTitle() {
        // Sets up the status bar over the layout's statusBar view instead of building a navigation
        // bar.
        ImmersionBar.with(this).statusBarView(binding.statusBar).init();
    }

    @Override
    public void initView() {
        binding.back.setOnClickListener(onClick);
        binding.tvCopy.setOnClickListener(onClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        String inviteCode = UserUtils.getInstance().getInviteCode();
        if (!TextUtils.isEmpty(inviteCode)) {
            // Expects at least five characters: the first five boxes get one character each and
            // the sixth takes the rest, so a seven-character code shows two characters there.
            binding.tvCode1.setText(inviteCode.substring(0, 1));
            binding.tvCode2.setText(inviteCode.substring(1, 2));
            binding.tvCode3.setText(inviteCode.substring(2, 3));
            binding.tvCode4.setText(inviteCode.substring(3, 4));
            binding.tvCode5.setText(inviteCode.substring(4, 5));
            binding.tvCode6.setText(inviteCode.substring(5));
        }
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.tv_copy:
                    // Copies the full code as read again from UserUtils, not the text of the
                    // boxes.
                    StringUtils.copy(mActivity, UserUtils.getInstance().getInviteCode());
                    showToast("复制成功");
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after the base teardown, on every close of this screen.
        EventBus.getDefault().post(new GetShopInfoEvent());
    }
}
