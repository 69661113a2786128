package com.velbevel.devplayer.activities;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.startup.AppInitializer;

/**
 * The application: keeps itself as the app-wide context and, at start, hands the manifest's
 * metadata to AppInitializer, which runs each Initializer listed there.
 */
public class AppActivity extends Application {
    public static AppActivity instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            AppInitializer.getInstance(this).discoverInitializers(info.metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
