/*
 * A base DialogFragment that builds a dialog from a layout, styles its window as a dimmed centered
 * panel, and lays a LoadingView over the content. Subclasses supply the layout and initDialog, and
 * can call observeViewModel to drive setLoading and showError. show sets private DialogFragment
 * flags by reflection and commits its own state-loss transaction, while dismiss goes through
 * dismissSafely. Disposables are cleared on dismissal, and the dialog's internal handler is
 * captured in onDismiss so onDestroyView can drop its pending messages.
 */
package com.daltato.scafold.basebinding

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.daltato.mvvm.R
import com.daltato.scafold.BaseViewModel
import com.daltato.scafold.baseui.AbsDialogFragment
import com.daltato.scafold.baseui.BaseActivity
import com.daltato.widget.image.LoadingView

import io.reactivex.disposables.CompositeDisposable

import java.lang.reflect.Field

import com.daltato.scafold.error.BaseError
import app.log.Logger

import app.track.ClickTracker

import app.screen.ScreenTool

abstract class BaseDialogFragment : AbsDialogFragment() {

    private var loadingView: LoadingView? = null
    protected val disposables = CompositeDisposable()
    private var container: ViewGroup? = null
    private var listenersHandlerField: Field? = null
    private var handler: Handler? = null

    companion object {
        /**
         * Reflected handles on DialogFragment's private mDismissed and mShownByMe flags, looked up
         * once per class load; they stay null if the lookup fails, which makes show fall back to
         * the superclass.
         */
        private var dismissedField: Field? = null
        private var shownByMeField: Field? = null

        init {
            try {
                dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
                dismissedField?.isAccessible = true
                shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
                shownByMeField?.isAccessible = true
            } catch (e: Exception) {

            }
        }
    }

    private var dialogFragment: DialogFragment = this

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun initDialog(dialog: Dialog?)

    @StyleRes
    fun getStyleRes(): Int {
        return 0
    }

    @DrawableRes
    open fun getBackgroundRes(): Int {
        return R.drawable.mvvm_shape_bg_corner_3
    }

    fun getCustomView(): View? = null

    protected fun disableOutsideTouch(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
    }

    protected fun disableBackKey(dialog: Dialog) {
        dialog.run {
            setCancelable(false)
            // consume the back key so the dialog cannot be closed with it
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    protected open fun showError(error: BaseError?) {
        val activity = activity
        if (activity is BaseActivity)
            activity.error(error)
    }

    protected fun setLoading(loading: Boolean) {
        loadingView?.run {
            bringToFront()
            visibility = if (loading) View.VISIBLE else View.GONE
            if (loading) {
                startLoading()
            } else stopLoading()
        }
    }

    protected fun setTransparentBackground(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showDialog(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            show(it, "dialog")
        }
    }

    override fun dismiss() {
        dismissSafely()
    }

    protected fun getHostActivity(): FragmentActivity? {
        return if (activity != null) activity else null
    }

    /**
     * Builds the dialog in a fixed order: content first, then window background and attributes,
     * then the loading view on top of the content, then the subclass's initDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, getStyleRes())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // A custom view, when one is returned, takes the place of the layout resource.
        if (getCustomView() == null)
            dialog.setContentView(getLayoutRes())
        else dialog.setContentView(getCustomView()!!)

        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        // A background resource of 0 means no drawable, so the window is made transparent instead.
        if (getBackgroundRes() != 0) {
            window.setBackgroundDrawableResource(getBackgroundRes())
        } else {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val lp = window.attributes
        lp.dimAmount = 0.55f
        setupWindow(window, lp)

        setupLoadingView(context!!, dialog)

        initDialog(dialog)
        try {
            listenersHandlerField = Dialog::class.java.getDeclaredField("mListenersHandler")
            listenersHandlerField?.isAccessible = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

        val view = window.decorView
        // The fragment's onViewCreated hook is run with the dialog's decor view as its view.
        super.onViewCreated(view, savedInstanceState)
        return dialog
    }


    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Removes the loading view, clears Rx subscriptions, then keeps the dialog's listener handler
     * so onDestroyView can remove its callbacks and messages.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        loadingView?.run {
            container?.removeView(loadingView)
        }
        disposables.clear()
        listenersHandlerField?.run {
            try {
                handler = get(dialog) as Handler
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getContainer(): ViewGroup? {
        return container
    }

    /**
     * Dismisses allowing state loss and only prints any exception; disposables are cleared in
     * finally whether or not dismissal succeeded.
     */
    protected open fun dismissSafely() {
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            disposables.clear()
        }
    }

    /**
     * Sets mDismissed to false and mShownByMe to true, then adds the fragment in its own
     * transaction committed with commitAllowingStateLoss.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Field.set returns Unit, so the elvis only throws when the field lookup failed; that
            // IllegalAccessException falls to the catch, which tries the superclass show instead.
            dismissedField?.set(dialogFragment, false) ?: throw IllegalAccessException()
            shownByMeField?.set(dialogFragment, true) ?: throw IllegalAccessException()
            // A destroyed manager skips showing; an already added fragment is dismissed rather
            // than shown again.
            if (manager.isDestroyed) {
                return
            }
            if (isAdded) {
                dismissAllowingStateLoss()
                return
            }
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalAccessException) {
            try {
                super.show(manager, tag)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    /**
     * Observations use this fragment as lifecycle owner; a null view model registers nothing.
     */
    protected fun <T : BaseViewModel> observeViewModel(viewModel: T?) {
        run {
            viewModel ?: return@run
            viewModel.loadingLiveData().observe(this) {
                setLoading(it)
            }
            viewModel.errorLiveData().observe(this) {
                showError(it)
            }
        }
    }

    open fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        // Width is three quarters of the screen with the division done first on ints: a 1080 pixel
        // screen gives 1080 / 4 = 270, times 3 = 810.
        lp.width = ScreenTool.getScreenWidth(context!!) / 4 * 3
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }

    /**
     * The loading view is created once per fragment and reused, hidden by setLoading(false), then
     * added to the decor view so it sits above the dialog content.
     */
    private fun setupLoadingView(context: Context, dialog: Dialog) {
        val window = dialog.window!!
        container = window.decorView as ViewGroup
        if (loadingView == null) {
            loadingView = LoadingView(context)
        }
        loadingView?.setOnClickListener {
            ClickTracker.trackViewClick(it)
        }
        setLoading(false)
        container!!.addView(loadingView)
    }
}
