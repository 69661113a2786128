package com.velbevel.devplayer.activities;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.startup.AppInitializer;

import com.bumptech.glide.c_2;
import com.google.android.material.internal.k_2;

import prefs.AppPreferences;

/**
 * The application: keeps itself as the app-wide context and, at start, hands the manifest's
 * metadata to AppInitializer, which runs each Initializer listed there.
 */
public class AppActivity extends Application {
    public static AppActivity instance;
    public app.generated.SingletonComponentImpl component;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        component = new app.generated.SingletonComponentImpl(this);
        AppPreferences.preferences = getSharedPreferences("app_preferences", MODE_PRIVATE);
        c_2.preferences = AppPreferences.preferences;
        c_2.editor = AppPreferences.preferences.edit();
        k_2.k = getSharedPreferences("login", MODE_PRIVATE);
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            AppInitializer.getInstance(this).discoverInitializers(info.metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
