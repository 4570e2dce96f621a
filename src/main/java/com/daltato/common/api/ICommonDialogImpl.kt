package com.daltato.common.api

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.common.dialog.CommonDialog
import com.daltato.common.dialog.CommonDialogBuilder

@Route(path = "/common/dialog/service")
class ICommonDialogImpl : ICommonDialog {

    override fun showCommonDialog(activity: FragmentActivity, block: CommonDialogBuilder.() -> Unit): CommonDialog {
        return common.dialog.showCommonDialog(activity, block)
    }

    override fun init(context: Context?) {

    }
}
