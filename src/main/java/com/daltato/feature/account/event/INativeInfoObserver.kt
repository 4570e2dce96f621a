/*
 * Declares an ARouter provider contract for receiving a changed native info string.
 */
package com.daltato.feature.account.event

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Native 信息变更通知。
 */
interface INativeInfoObserver : IProvider {
    fun onNativeInfoChanged(info: String)
}
