/*
 * ARouter provider contract for opening customer service from a Context; type defaults to null.
 */
package com.daltato.usercenternew.api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IStartUserCenterApi : IProvider {
    fun startCustomerService(context: Context, type: Int? = null)
}
