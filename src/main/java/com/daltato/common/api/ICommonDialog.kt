package com.daltato.common.api

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.daltato.common.dialog.CommonDialog
import com.daltato.common.dialog.CommonDialogBuilder

/**
 * 通用弹窗服务
 */
interface ICommonDialog : IProvider {

    /**
     * 在 [activity] 上显示通用弹窗，由 [block] 配置内容与按钮
     */
    fun showCommonDialog(activity: FragmentActivity, block: CommonDialogBuilder.() -> Unit): CommonDialog
}
