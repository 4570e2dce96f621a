/*
 * Describes one dialog configuration row in the dialog_config table and lets it travel in a
 * Parcel. The row points to its detail by businessDetailId or activityDetailId, while loaded
 * details sit in ignored fields that are never parceled. writeToParcel and
 * DialogConfigParcelCreator must handle the same fields in the same order.
 */
package com.daltato.cms.dialog.table

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "dialog_config")
data class DialogConfigDBModel(
  @PrimaryKey val uuid: String,
  @ColumnInfo(name = "pop_code") var popCode: String?,
  @ColumnInfo(name = "pop_rank") var popRank: Int?,
  @ColumnInfo(name = "pop_type") var popType: Int?,
  @ColumnInfo(name = "page_code") val pageCode: String?,
  @ColumnInfo(name = "resource_type") var resourceType: Int?,
  @ColumnInfo(name = "resource_sub_type") var resourceSubType: Int?,
  @ColumnInfo(name = "resource_code") var resourceCode: String?,
  @ColumnInfo(name = "business_detail_id") var businessDetailId: String?,
  @ColumnInfo(name = "activity_detail_id") var activityDetailId: String?,
) : Parcelable {

  /**
   * This is not a column and is not written to the Parcel, so it is null after a query and after
   * unparceling.
   */
  @Ignore
  var activityDetail: ActivityDialogDBModel? = null

  /**
   * Like activityDetail, this is dropped by Room and by parceling.
   */
  @Ignore
  var businessDetail: BusinessDialogDBModel? = null

  /**
   * Only popType 1 gives true. A null popType or any other value, e.g. 2, gives false.
   */
  fun isBusinessDialog(): Boolean {
    return popType != null && popType == 1
  }

  override fun describeContents(): Int {
    return 0
  }

  // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
  override fun writeToParcel(out: Parcel, flags: Int) {
    // uuid is read back with !!, so unparceling fails if it was null.
    out.writeString(uuid)
    out.writeString(popCode)
    // Example: popRank 5 writes 1 then 5. A null popRank writes only 0, so the reader takes the 0
    // and reads no value.
    if (popRank == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(popRank!!)
    }

    if (popType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(popType!!)
    }

    out.writeString(pageCode)
    if (resourceType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(resourceType!!)
    }
    if (resourceSubType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(resourceSubType!!)
    }
    out.writeString(resourceCode)
    out.writeString(businessDetailId)
    out.writeString(activityDetailId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DialogConfigDBModel> = DialogConfigParcelCreator()
  }

  class DialogConfigParcelCreator : Parcelable.Creator<DialogConfigDBModel> {
    override fun createFromParcel(parcel: Parcel): DialogConfigDBModel {
      // The reads follow the write order exactly. Each flag Int is read first, and the value Int
      // is read only when the flag is nonzero.
      return DialogConfigDBModel(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<DialogConfigDBModel?> {
      return arrayOfNulls(size)
    }
  }
}
