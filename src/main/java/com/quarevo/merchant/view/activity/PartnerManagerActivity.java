/*
 * Shows the shop's partners: loadData asks PartnerManagerPresenter for them, and
 * onGetMerchantPartnerSuccess hands the reply to a fresh PartnerListFragment, which replaces
 * whatever sits in the frame layout.
 */
package com.quarevo.merchant.view.activity;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.UserPartnerVo;
import com.quarevo.merchant.databinding.PartnerManagerActivityBinding;
import com.quarevo.merchant.view.activity.iview.IPartnerManagerView;
import com.quarevo.merchant.view.fragment.PartnerListFragment;
import com.quarevo.merchant.view.presenter.PartnerManagerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人管理: the shop's partners, shown by PartnerListFragment. Reloads when the screen comes
 * back or a partner is disbanded.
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
    public void loadData() {
        mPresenter.selectMerchantPartner();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen asks for the list again, so the fragment is rebuilt from
        // current data.
        loadData();
    }

    @Override
    public void onGetMerchantPartnerSuccess(List<UserPartnerVo> body) {
        // A null body becomes an empty list and any other body is copied, so the fragment never
        // holds the presenter's own list.
        List<UserPartnerVo> list = body == null ? new ArrayList<>() : new ArrayList<>(body);
        // commitAllowingStateLoss lets a reply that arrives after the activity saved its state
        // still swap the fragment, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, PartnerListFragment.newInstance(list))
                .commitAllowingStateLoss();
    }
}
