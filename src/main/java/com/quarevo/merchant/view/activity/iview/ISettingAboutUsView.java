package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.AppVersion;

/**
 * Receives the newest app version for the about screen.
 */
public interface ISettingAboutUsView {

    void onGetNewVersionSuccess(AppVersion appVersion);
}
