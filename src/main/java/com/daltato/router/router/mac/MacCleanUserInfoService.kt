/*
 * Declares a routing provider service whose one method clears user data.
 */
package com.daltato.router.router.mac

import com.alibaba.android.arouter.facade.template.IProvider

interface MacCleanUserInfoService : IProvider {
    fun clearUserInfo() // 清除用户数据
}
