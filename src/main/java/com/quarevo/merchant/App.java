package com.quarevo.merchant;

import cn.jpush.android.api.JPushInterface;

import com.evdavio.baselibrary.BaseApp;

/**
 * The application. Third-party plugins start only once the user has accepted the agreements
 * (see WelcomeActivity).
 */
public class App extends BaseApp {
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static App getApp() {
        return app;
    }

    /**
     * 初始化三方插件
     */
    public void initThirdPartyPlugins() {
        JPushInterface.init(this);
    }
}
