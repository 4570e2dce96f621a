/*
 * Holds two nullable strings that Gson fills from the keys first_give_process and first_integral,
 * and checks whether points are shown.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class AwardPointsNetModel(
    @SerializedName("first_give_process")
    val firstGiveProcess: String?,
    @SerializedName("first_integral")
    val firstIntegral: String?
) : BaseData() {

    /**
     * 获取是否需要展示积分
     *
     * @return first_integral 为"1"时返回true
     */
    fun isShowIntegral(): Boolean {
        // The comparison ignores case, and a null firstIntegral yields false.
        return firstIntegral.equals("1", true)
    }
}
