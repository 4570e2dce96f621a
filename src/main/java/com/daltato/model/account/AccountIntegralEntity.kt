/*
 * Holds point balances and parcels them as three ints in declaration order: integral,
 * expendIntegral, temporaryIntegral. The Parcel constructor reads them back in that same order.
 */
package com.daltato.model.account

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 账户积分实体
 * integral 积分
 * temporaryIntegral 临时积分
 * expendIntegral 消耗积分
 */
@Keep
data class AccountIntegralEntity(
  val integral: Int,
  val expendIntegral: Int,
  val temporaryIntegral: Int,
) : Parcelable {
  /**
   * Adds temporary points to the regular balance and ignores expended points, so integral 100 and
   * temporaryIntegral 20 give 120.
   */
  fun getTotalIntegral(): Int {
    return temporaryIntegral + integral
  }

  /**
   * Positional reads, so the order must match writeToParcel.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(integral)
    parcel.writeInt(expendIntegral)
    parcel.writeInt(temporaryIntegral)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AccountIntegralEntity> {
    override fun createFromParcel(parcel: Parcel): AccountIntegralEntity {
      return AccountIntegralEntity(parcel)
    }

    override fun newArray(size: Int): Array<AccountIntegralEntity?> {
      return arrayOfNulls(size)
    }
  }

}
