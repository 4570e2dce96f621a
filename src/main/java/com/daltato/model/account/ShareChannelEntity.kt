/*
 * Holds share-channel settings; only turntable_type decides whether the turntable draw is shown,
 * and null hides it.
 */
package com.daltato.model.account

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class ShareChannelEntity(val turntable_type : Int?) : BaseData() {
    /**
     * 是否显示转盘抽奖: turntable_type=1 或 turntable_type=2 就显示，
     */
    fun isShowTurntable() = turntable_type == 1 || turntable_type == 2
}
