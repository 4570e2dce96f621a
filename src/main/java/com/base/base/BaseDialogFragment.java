/*
 * Builds its own Dialog from a view or layout, styles the window and overlays a loading view, then
 * passes the dialog to subclasses through initDialog. onCreateDialog sets the background and dim
 * amount and a centered size of three quarters of the screen width, adds a LoadingView to the
 * decor view, and looks up the dialog's private listener handler field by reflection. show() sets
 * DialogFragment's visibility flags by reflection so it can commit with state loss, and falls back
 * to the normal show if that fails. Dismissal goes through dismissSafely and onDismiss, which
 * clear the shared disposables, hide the keyboard and remove the loading view.
 */
package com.base.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltato.scafold.MvvmBaseApplication;
import com.daltato.scafold.baseui.AbsDialogFragment;
import com.daltato.widget.image.LoadingView;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Field;
import java.util.List;

import app.collection.CollectionUtils;

import util.KeyboardUtils;

import app.screen.ScreenTool;

public abstract class BaseDialogFragment extends AbsDialogFragment {
    public LoadingView loadingView;
    public ViewGroup decorView;
    /**
     * Read from the dialog in onDismiss, so onDestroyView can drop its pending callbacks and
     * messages; it stays null until a dismiss has happened.
     */
    public Handler listenersHandler = null;
    public Field listenersHandlerField;
    public List<BaseViewModel> viewModels = CollectionUtils.newList();

    @Override
    public void dismiss() {
        // dismiss is routed to dismissSafely, so every plain dismiss call uses the
        // state-loss-tolerant path.
        dismissSafely();
    }

    /**
     * Cleared on every dismiss, so subscriptions added here end when the dialog closes.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Reflection target in show(); it refers to this fragment.
     */
    public DialogFragment dialogFragment = this;
    /**
     * Left null if the static lookup fails; show() then catches the NullPointerException and uses
     * super.show.
     */
    public static Field dismissedField;
    public static Field shownByMeField;

    // 通过反射获取 DialogFragment 的显示状态字段，供 show() 在状态保存后使用
    static {
        // A failed lookup is swallowed, which leaves both fields null.
        try {
            dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
        } catch (Exception ignore) {

        }
    }


    @DrawableRes
    public int getBackgroundRes() {
        // A nonzero value is applied as the window background; an override returning 0 gets a
        // transparent background instead.
        return R.drawable.mvvm_shape_bg_corner_3;
    }

    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * 获取主题ID resId
     */
    @StyleRes
    public int getThemeRes() {
        // Passing 0 to the Dialog constructor makes it use the context's default dialog theme.
        return 0;
    }

    /**
     * 安全退出
     */
    public void dismissSafely() {
        try {
            // dismissAllowingStateLoss does not throw when the host has already saved its state,
            // which a plain dismiss would.
            dismissAllowingStateLoss();
            if (getActivity() != null) {
                KeyboardUtils.hideKeyboard(getActivity());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs even if dismissal throws, so subscriptions and the keyboard
            // are still cleaned up.
            disposables.clear();
            if (getBaseActivity() != null) {
                KeyboardUtils.hideKeyboard(getBaseActivity());
            }
        }
    }

    public BaseActivity getBaseActivity() {

        // Returns null when there is no host or it is not a BaseActivity, so callers must check
        // for null.
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }


    /**
     * 设置对话框窗口位置与大小：居中，宽度为屏幕的四分之三
     */
    public void setDialogWindowParams(Window window, WindowManager.LayoutParams layoutParams) {

        layoutParams.gravity = Gravity.CENTER;
        // Division happens before multiplication: a 1080-pixel screen gives 1080 / 4 = 270, times
        // 3 = 810 pixels; any remainder from the division is dropped.
        layoutParams.width = ScreenTool.INSTANCE
                .getScreenWidth(requireContext()) / 4 * 3;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getThemeRes());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A view from getContentView takes priority; only when it returns null is the layout from
        // getLayoutRes used.
        if (getContentView() == null) {
            dialog.setContentView(getLayoutRes());
        } else {
            dialog.setContentView(getContentView());
        }
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (getBackgroundRes() != 0) {
            window.setBackgroundDrawableResource(getBackgroundRes());
        } else {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.55f;//设置背景变暗程度

        // Overrides can change position and size; they receive the params with the dim amount
        // already set and must call setAttributes themselves.
        setDialogWindowParams(window, layoutParams);
        // The loading view is added before initDialog, so subclasses can already toggle it during
        // setup.
        addLoadingView(dialog);
        initDialog(dialog);
        try {
            // If the lookup fails the field stays null, and onDismiss skips reading the handler.
            listenersHandlerField = Dialog.class.getDeclaredField("mListenersHandler");
            listenersHandlerField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Runs the fragment's onViewCreated with the dialog's decor view as the view.
        super.onViewCreated(window.getDecorView(), savedInstanceState);
        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (null != listenersHandler) {
            // A null token removes every pending callback and message on that handler.
            listenersHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (loadingView != null) {
            decorView.removeView(loadingView);
        }
        disposables.clear();
        if (getBaseActivity() != null) {
            if (getBaseActivity().isSoftInputShow()) {
                KeyboardUtils.closeSoftInput(requireContext());
            }
        }
        super.onDismiss(dialog);
        if (listenersHandlerField != null) {
            try {
                // This handler is what onDestroyView clears.
                listenersHandler = (Handler) listenersHandlerField.get(dialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public View getContentView() {
        return null;
    }

    public abstract void initDialog(Dialog dialog);

    /**
     * An existing LoadingView is reused if the dialog is built again; it starts hidden and is
     * added above the decor view's other children.
     */
    public final void addLoadingView(Dialog dialog) {
        decorView = (ViewGroup) dialog.getWindow().getDecorView();
        if (loadingView == null) {
            loadingView = new LoadingView(getContext());
        }
        setLoadingVisible(false);
        decorView.addView(loadingView);
    }

    public void setLoadingVisible(final boolean visible) {
        if (loadingView != null) {
            // Uses the platform's short animation duration for the fade.
            int shortAnimTime = MvvmBaseApplication.getAppContext().getResources()
                    .getInteger(android.R.integer.config_shortAnimTime);
            // Visibility is set now and set again when the alpha animation ends, so it ends up
            // matching the requested flag.
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
            loadingView.animate().setDuration(shortAnimTime).alpha(visible ? 1f : 0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
                        }
                    });
        }
    }

    // 直接提交事务，避免在 onSaveInstanceState 之后显示时抛出异常
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's shown and dismissed flags the way the framework show would, so
            // its own dismissal logic treats the fragment as shown.
            dismissedField.set(dialogFragment, false);
            shownByMeField.set(dialogFragment, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // Committing with state loss lets the add go through even after onSaveInstanceState.
            ft.commitAllowingStateLoss();
        } catch (IllegalAccessException | NullPointerException e) {
            // Reached when a reflection field is null or cannot be set; falls back to the standard
            // show.
            super.show(manager, tag);
        }
    }
}
