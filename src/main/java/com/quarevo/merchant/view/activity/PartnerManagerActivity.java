package com.quarevo.merchant.view.activity;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.bean.UserPartnerVo;
import com.quarevo.merchant.databinding.PartnerManagerActivityBinding;
import com.quarevo.merchant.view.activity.iview.IPartnerManagerView;
import com.quarevo.merchant.view.presenter.PartnerManagerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人管理: the shop's partners, shown by PartnerListFragment. Reloads whenever the screen
 * comes back, so edits and disbands show.
 */
public class PartnerManagerActivity extends BaseActivity<PartnerManagerActivityBinding, PartnerManagerPresenter>
        implements IPartnerManagerView {

    @Override
    public void initTitle() {
        new NavigationBar.Builder(this).builder();
    }

    @Override
    public PartnerManagerPresenter getPresenter() {
        return new PartnerManagerPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.selectMerchantPartner();
    }

    @Override
    public void onGetMerchantPartnerSuccess(List<UserPartnerVo> body) {
        List<UserPartnerVo> list = body == null ? new ArrayList<>() : new ArrayList<>(body);
        // The list fragment joins once the shared list widgets are in.
    }
}
