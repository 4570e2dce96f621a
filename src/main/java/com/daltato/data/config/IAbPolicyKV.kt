/*
 * Declares a key-value interface whose implementation comes from KvStoreProvider.create, plus
 * companion helpers that read AB test groups through it. When no key is passed, get uses
 * ab_policy.
 */
package com.daltato.data.config

import androidx.annotation.Keep
import app.storage.KvStoreProvider
import annotation.MethodGet as GetMethodFlag
import annotation.MethodFlag
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.CellItem as SaveMethodFlag

/**
 * Des 自动化对AB测试的扩展
 */
@Keep
interface IAbPolicyKV {


    @MethodFlag
    fun clear(@ParameterMarker key: String)

    @GetMethodFlag
    operator fun get(
        @ParameterMarker key: String = "ab_policy",
        @ParameterFlag value: Int = 0
    ): Int

    @SaveMethodFlag
    fun save(@ParameterMarker key: String, @ParameterTag value: Int)

    companion object {
        /**
         * 创建本地数据对象
         */
        fun createPolicy(): IAbPolicyKV {
            // Every helper below calls this again, so each read gets a newly created object.
            return KvStoreProvider.create(IAbPolicyKV::class.java)
        }

        /**
         * 是否可用
         */
        fun isEnabled(): Boolean = false

        /**
         * 新用户流程实验的分组（即 "ab_policy" 的值），随 newUserAB 事件上报。
         */
        fun getFlowPath(): Int = getDefaultValue()

        /**
         * 登录（绑定手机号）成功后是否带参数重开首页的实验组：key "ap_res_login_check" 存 1 时为是。
         */
        fun isApResLoginCheckAb(): Boolean = createPolicy().get(key = "ap_res_login_check") == 1

        /**
         * 获取默认值
         */
        fun getDefaultValue(): Int {
            // Passes only value, so the key stays ab_policy, and getFlowPath returns this same
            // group number.
            return createPolicy().get(value = 0)
        }

    }

}
