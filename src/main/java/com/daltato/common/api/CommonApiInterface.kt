/*
 * Contract, exposed as an ARouter provider, for obtaining the shared integer event live data and
 * for logging the user out.
 */
package com.daltato.common.api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.daltato.scafold.live.UnPeekLiveData

interface CommonApiInterface: IProvider {
    /**
     * 获取公共的liveData
     */
    fun getEventLiveData(): UnPeekLiveData<Int>
    /**
     * 退出登录 true 为退出登录后跳转到登录页面 false 为退出登录后不跳转登录页面
     */
    fun logout(activity: Context,jumpToLogin: Boolean?)
}
