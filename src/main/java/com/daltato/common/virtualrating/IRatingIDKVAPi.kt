/*
 * Declares an ARouter provider that saves and exposes a rating id, type and special type, plus two
 * boolean flags, and is kept under shrinking.
 */
package com.daltato.common.virtualrating

import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.template.IProvider

@Keep
interface IRatingIDKVAPi : IProvider {
    /**
     * 保存评价id
     */
    fun saveId(id: String)

    /**
     * 保存评价类型
     */
    fun saveType(type: String)

    val id: String

    val type: String

    fun saveSpecialType(specialType: String)

    val mainSpecialType: Boolean

    val factorySpecialType: Boolean
}
