/*
 * Base activity that a screen can extend to get a density-adapted context, a window without a
 * title, registration in a shared activity registry and a hook that can veto finish(). onCreate
 * initialises density, removes the title, wraps the activity in a weak reference, registers that
 * reference with AppManager and finally calls initObserve. onDestroy removes the same reference
 * object, so activityRef must not be replaced in between.
 */
package com.daltato.page;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.feature.page.DensityUtil;
import util.AppManager;

import java.lang.ref.WeakReference;

public class BaseActivity extends AppCompatActivity {
    public WeakReference<AppCompatActivity> activityRef;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The activity is attached to the context returned by adaptContext, not to the one the
        // system passed in.
        newBase = DensityUtil.INSTANCE.adaptContext(newBase);
        super.attachBaseContext(newBase);
    }

    public OnActivityFinishListener finishListener;

    @Override
    public void finish() {
        // A listener that returns true swallows the call entirely. With no listener, or one that
        // returns false, the activity finishes normally.
        if (finishListener != null && finishListener.interceptFinish()) {
            return;
        }
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DensityUtil.INSTANCE.initDensity(getApplication());
        // Below Android N the AppCompat call removes the title, and from N on the platform call
        // does. Either one must run before content is set, so subclasses should call
        // super.onCreate before setContentView.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // The weak reference lets the registry point to the activity without keeping it alive
        // after destruction.
        activityRef = new WeakReference<>(BaseActivity.this);
        AppManager.getInstance().addActivity(activityRef);

        // initObserve runs last, after density setup and registration, so subclass observers can
        // rely on both.
        initObserve();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(activityRef);
    }

    /**
     * 子类在此注册观察者，onCreate 末尾调用
     */
    public void initObserve() {

    }

    /**
     * Only one listener is kept. A new call replaces the previous listener, and passing null turns
     * interception off.
     */
    public void setOnActivityFinishListener(OnActivityFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface OnActivityFinishListener {
        /**
         * @return true 代表取消调用finish()
         */
        boolean interceptFinish();
    }
}
