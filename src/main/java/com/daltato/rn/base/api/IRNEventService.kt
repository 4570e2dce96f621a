/*
 * Declares an ARouter provider that sends a keyed event with a nullable value.
 */
package com.daltato.rn.base.api

import com.alibaba.android.arouter.facade.template.IProvider

interface IRNEventService : IProvider {
    fun sendEvent(key: String, value: Any?)
}
