package com.quarevo.merchant.view.activity.iview;

/**
 * Covers logout and WeChat binding on the settings screen.
 */
public interface ISettingMoreView {
    void onLogoutSuccess();

    void onBindWechatSuccess();
}
