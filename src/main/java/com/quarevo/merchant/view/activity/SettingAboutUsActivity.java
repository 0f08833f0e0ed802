/*
 * Shows the installed version read from PackageManager. When the check button is tapped, it asks
 * SettingAboutUsPresenter for the latest published version and compares that version's code with
 * the installed one.
 */
package com.quarevo.merchant.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.bean.AppVersion;
import com.quarevo.merchant.databinding.SettingAboutUsActivityBinding;
import com.quarevo.merchant.view.activity.iview.ISettingAboutUsView;
import com.quarevo.merchant.view.presenter.SettingAboutUsPresenter;

/**
 * About us: this app's version and whether a newer one is published.
 */
public class SettingAboutUsActivity extends BaseActivity<SettingAboutUsActivityBinding, SettingAboutUsPresenter>
        implements ISettingAboutUsView {
    private PackageInfo packageInfo;

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public void initView() {
        try {
            // Looking up this app's own package is not expected to fail, so a failure is rethrown
            // unchecked rather than leaving packageInfo null for onGetNewVersionSuccess.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        binding.tvVersion.setText("当前版本 v" + packageInfo.versionName);
        binding.tvCheckUpdate.setOnClickListener(v -> mPresenter.checkUpdate());
    }

    @Override
    public SettingAboutUsPresenter getPresenter() {
        return new SettingAboutUsPresenter(this);
    }

    @Override
    public void onGetNewVersionSuccess(AppVersion appVersion) {
        // Only a strictly higher versionCode counts as new; a null reply or an equal or lower code
        // shows the up-to-date text.
        if (appVersion != null && appVersion.getVersionCode() > packageInfo.versionCode) {
            binding.tvNewVersion.setText("发现新版本 v" + appVersion.getVersionName() + "\n" + appVersion.getContent());
        } else {
            binding.tvNewVersion.setText("已是最新版本");
        }
    }
}
