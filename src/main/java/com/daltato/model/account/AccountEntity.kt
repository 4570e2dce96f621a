/*
 * Bundles four optional account sections into one Parcelable. Each section is written as a
 * presence flag (0 for null, 1 for present), followed by that section's own parcel data when
 * present. The Parcel constructor reads those flags in the same order: basicExt, auth, internal,
 * vip. Both sides must change together.
 */
package com.daltato.model.account

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AccountEntity(
  val basicExt: AccountBasicExtEntity? = null,
  val auth: AccountAuthEntity? = null,
  val internal: AccountIntegralEntity? = null,
  val vip: AccountVipEntity? = null,
) : Parcelable {
  /**
   * A zero flag yields null. Otherwise the nested CREATOR must read back exactly what that
   * section's writeToParcel wrote, or every later field is misread.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else AccountBasicExtEntity.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else AccountAuthEntity.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else AccountIntegralEntity.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else AccountVipEntity.CREATOR.createFromParcel(parcel),
  ) {
  }

  /**
   * For example, with only vip set, this writes 0, 0, 0, 1 and then vip's own fields.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (basicExt == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      basicExt.writeToParcel(parcel, flags)
    }

    if (auth == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      auth.writeToParcel(parcel, flags)
    }

    if (internal == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      internal.writeToParcel(parcel, flags)
    }

    if (vip == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      vip.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AccountEntity> {
    override fun createFromParcel(parcel: Parcel): AccountEntity {
      return AccountEntity(parcel)
    }

    override fun newArray(size: Int): Array<AccountEntity?> {
      return arrayOfNulls(size)
    }
  }

}
