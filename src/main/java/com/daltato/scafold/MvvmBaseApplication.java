/*
 * Application class that installs multidex when the base context is attached, which happens before
 * onCreate. onCreate then enables logging from a feature flag, registers itself with
 * AppContextHolder, creates one app-wide ViewModelStore and publishes itself in a static field.
 * BaseActivity.getViewModel uses it as the ViewModelStoreOwner, so view models kept in that store
 * outlive single activities.
 */
package com.daltato.scafold;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;

import app.log.Logger;

import appcore.FeatureFlags;

import app.prefs.AppContextHolder;

public class MvvmBaseApplication extends Application implements ViewModelStoreOwner {
    /**
     * Assigned only at the end of onCreate, so getAppContext returns null before then.
     */
    public static MvvmBaseApplication instance;
    public ViewModelStore viewModelStore;

    public static MvvmBaseApplication getAppContext() {
        return instance;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Null until onCreate has created the store.
        return viewModelStore;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext so secondary dex files load before any other application
        // code runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.setEnabled(FeatureFlags.INSTANCE.getEnabled());
        AppContextHolder.init(this);
        viewModelStore = new ViewModelStore();
        // Set last, so a non-null instance means logging, AppContextHolder and the store are
        // already initialised.
        instance = this;
    }
}
