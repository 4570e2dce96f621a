/*
 * ARouter provider contract for clearing, saving and reading the stored login user's data.
 */
package com.daltato.common.api

import android.os.Parcelable
import com.alibaba.android.arouter.facade.template.IProvider

interface IUserData: IProvider {
    /**
     * 清除登陆信息
     */
    fun clear()

    /**
     * 保存登陆信息
     */
    fun saveAccount(entity: Parcelable)

    /**
     * 获取用户id
     */
    fun getUserId():String?
}
