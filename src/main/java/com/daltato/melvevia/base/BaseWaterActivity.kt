/*
 * Base activity that adapts its base context for screen density, registers itself with AppManager
 * for its lifetime and routes titles through a ToolBarView. onCreate builds the toolbar, removes
 * the window title and stores a weak self-reference. It registers that reference and then calls
 * initObserve, and it sets up the custom toolbar when isCustomToolbar returns true. onDestroy
 * unregisters the same reference. A FinishGuard set through setOnActivityFinishListener can stop
 * finish from running.
 */
package com.daltato.melvevia.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.screen.DensityUtils
import app.toolbar.ToolBarFactory
import app.toolbar.ToolBarView
import java.lang.ref.WeakReference
import ui.toast.ToastUtils2
import util.AppManager

/**
 * @des 基类
 */
open class BaseWaterActivity : AppCompatActivity() {
    var toolbarManager: ToolBarView? = null
    private var finishGuard: FinishGuard? = null

    /**
     * 是否显示自定义的toolbar
     */
    open fun isCustomToolbar(): Boolean {
        return false
    }

    init {
        // This is a process-wide AppCompat setting, so constructing any subclass turns on vector
        // drawables loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * This runs before onCreate, so an override of isContextWrapEnabled must not rely on anything
     * that onCreate sets up.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (isContextWrapEnabled) {
            super.attachBaseContext(DensityUtils.adaptContext(newBase))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    /**
     * 是否启用了UI屏幕适配
     */
    open val isContextWrapEnabled: Boolean
        get() = true

    /**
     * When a guard returns true, super.finish() is skipped and the activity stays open; when no
     * guard is set, finishing proceeds normally.
     */
    override fun finish() {
        // 外部监听返回 true 时不执行 finish
        if (finishGuard != null && finishGuard!!.canFinish()) {
            return
        }
        super.finish()
    }
    /**
     * titleBar是否显示
     */
    private var titleShown = false

    /**
     * 弱引用
     */
    var activityRef: WeakReference<AppCompatActivity>? = null

    protected open fun initObserve() {}

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarManager = ToolBarFactory.create(this)
        DensityUtils.init(application)
        // requestWindowFeature must run before any content is added, so subclasses should call
        // setContentView only after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        activityRef = WeakReference(this)
        AppManager.getInstance().addActivity(activityRef)
        initObserve()

        if (isCustomToolbar()) {
            toolbarManager?.initToolBar("", true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().removeActivity(activityRef)
    }

    /**
     * setOnActivityFinishListener
     *
     * @param finishAction finishAction
     */
    fun setOnActivityFinishListener(finishAction: FinishGuard?) {
        finishGuard = finishAction
    }

    /**
     * The first call builds the toolbar with the title, and later calls only update its text; a
     * null title becomes the text "null" through toString().
     */
    override fun setTitle(title: CharSequence?) {
        if (titleShown == false) {
            toolbarManager?.initToolBar(title.toString())
            titleShown = true
        } else {
            toolbarManager?.setTitle(title.toString())
        }
    }

    /**
     * 使用app的吐司
     *
     * @param str string
     */
    fun showToast(str: String) {
        ToastUtils2.showToast(this, str)
    }

    override fun setTitle(titleId: Int) {
        if (titleShown == false) {
            toolbarManager?.initToolBar(getString(titleId))
            titleShown = true
        } else {
            toolbarManager?.setTitle(getString(titleId))
        }
    }

    fun interface FinishGuard {
        /**
         * canFinish
         *
         * @return boolean
         */
        fun canFinish(): Boolean
    }
}
