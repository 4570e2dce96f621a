/*
 * Carries a real-name check state that can travel in a Parcel, along with type, uuId and skillType
 * fields. Only check_state is parceled, as a 0/1 presence flag followed by the value, so the other
 * fields come back at their defaults after unparceling.
 */
package com.daltato.entity.findWork

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.daltato.data.net.daltato.BaseData

/**
 * 实名认证信息
 */
@Keep
data class RealNameStatusCheckEntity(
    /**
     * 实名认证状态，1 表示已认证
     */
    var check_state: Int? = 0,
): BaseData(),Parcelable{

    /**
     * 首页状态
     */
    var type: Int = 0
    /**
     * uuid
     */
    var uuId: String = ""

    var skillType: String = ""


    /**
     * 是否已经认证
     */
    fun isCheckState(): Boolean {
        // True only for exactly 1; null or any other value gives false.
        return check_state != null && check_state!! == 1
    }


    fun setType(integer: Int?) {
        this.type = integer!!
    }

    /**
     * This overload sets uuId, not type; like the Int one, it needs a non-null argument, since !!
     * throws on null.
     */
    fun setType(uuId: String?){
        this.uuId = uuId!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (check_state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(check_state!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<RealNameStatusCheckEntity> {
        override fun createFromParcel(parcel: Parcel): RealNameStatusCheckEntity {
            // 先读取是否为空的标记，再读取状态值
            return RealNameStatusCheckEntity(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<RealNameStatusCheckEntity?> {
            return arrayOfNulls(size)
        }
    }
}
