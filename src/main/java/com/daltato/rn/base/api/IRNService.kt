/*
 * Declares an ARouter provider that returns nullable Parcelable data from getRnData.
 */
package com.daltato.rn.base.api

import android.os.Parcelable
import com.alibaba.android.arouter.facade.template.IProvider

interface IRNService : IProvider {
    fun getRnData(): Parcelable?
}
