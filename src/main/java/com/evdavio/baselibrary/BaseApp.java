package com.evdavio.baselibrary;

import android.app.Application;
import android.content.Context;

/**
 * Application base: keeps the process's application context for library code.
 */
public class BaseApp extends Application {
    private static BaseApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static Context getApp() {
        return app;
    }
}
