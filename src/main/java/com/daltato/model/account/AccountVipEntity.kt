/*
 * Describes a membership and how it is parcelled. Nullable showVip and status are each written as
 * a presence flag plus an int, and strings are written directly. The status code drives the
 * predicates: -1 means none, -2 means expired, and 1 to 4 are the active variants.
 */
package com.daltato.model.account

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@SuppressLint("ParcelCreator")
@Keep
data class AccountVipEntity(
  val showVip: Boolean? = false,
  val expireTime: String?, //过期时间
  val vipSpu: String?, //会员商品id
  val level: String?, //会员等级
  val name: String?, //会员名称
  val status: Int?, //会员状态
  val vipType: String?, //会员类型
  val remainDays: String?, //会员剩余天数
  val todayRemainTimes: String?, //当天剩余次数
) : Parcelable {

  /**
   * A flag precedes each nullable Boolean and Int, which keeps a null showVip distinct from false.
   * The field order must mirror writeToParcel exactly.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  ) {
  }

  /**
   * For example, status 3 is written as 1, 3, while a null status is written as the single int 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (showVip == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (showVip) 1 else 0)
    }
    parcel.writeString(expireTime)
    parcel.writeString(vipSpu)
    parcel.writeString(level)
    parcel.writeString(name)
    if (status == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(status)
    }
    parcel.writeString(vipType)
    parcel.writeString(remainDays)
    parcel.writeString(todayRemainTimes)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * 判断会员是否生效（状态非空且不为 -1、-2）
   */
  fun isVipHaveIn(): Boolean {
    // Any non-null status other than -1 and -2 passes, including 0 or 5, which isMemberActive
    // rejects.
    return status != null && status != -1 && status != -2
  }

  /**
   * 获取等级名称 为空 直接返回""
   */
  fun getVipName() : String {
    // Returns "" either when the membership is not in effect or when name is null.
    return if (isVipHaveIn()) name ?: "" else ""
  }

  /**
   * 暂不可升级
   */
  fun isMemberCantUpgrade() = status == 1

  /**
   * 会员已生效
   */
  fun isMemberActive() = status == 1 || status == 2 || status == 3 || status == 4

  /**
   * 开始支付
   */
  fun isStartPay() =  status == 2 || status == 3 || status == 4

  /**
   * 可续费
   */
  fun isMemberRenew() = status == 3

  /**
   * 可升级续费
   */
  fun isCanUpgradeRenew() = status == 2 || status == 4

  /**
   * 会员已过期
   */
  fun isMemberExpired() = status == -2

  /**
   * 未开通会员
   */
  fun isMemberNone() = status == -1

  /**
   * 会员类型为 1003
   */
  fun isSubCard() = vipType == "1003"

  /**
   * Parcelable.Creator used to rebuild instances through the Parcel constructor.
   */
  companion object CREATOR : Parcelable.Creator<AccountVipEntity> {
    override fun createFromParcel(parcel: Parcel): AccountVipEntity {
      return AccountVipEntity(parcel)
    }

    override fun newArray(size: Int): Array<AccountVipEntity?> {
      return arrayOfNulls(size)
    }
  }

}
