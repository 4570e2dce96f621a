/*
 * Maps one row of the Room table dialog_business, holding a business dialog's popup text, image,
 * title, template and flag columns. The columns of the embedded rule model are stored flat in the
 * same row.
 */
package com.daltato.cms.dialog.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "dialog_business")
data class BusinessDialogDBModel(
  @PrimaryKey var uuid: String,
  @ColumnInfo(name = "popup_content") var popupContent: String?,
  @ColumnInfo(name = "param_content") var paramContent: String?,
  @ColumnInfo(name = "popup_image") var popupImage: String?,
  @ColumnInfo(name = "popup_title") var popupTitle: String?,
  @ColumnInfo(name = "template_id") var templateId: Int?,
  @ColumnInfo(name = "is_close") var isClose: Boolean?,
  @ColumnInfo(name = "is_close_button") var isCloseButton: Boolean?,
  @ColumnInfo(name = "is_rule") var isRule: Boolean?,
  @ColumnInfo(name = "popup_status") var popupStatus: Boolean?,
  var direction: Int?,
  @Embedded var rule: DialogRuleDBModel?,
  @ColumnInfo(name = "button_ids") var buttonIds: List<String>?,
  @ColumnInfo(name = "is_special")val isSpecial: Boolean?,
) {
  @Ignore
  var buttons: List<BusinessDialogButtonDBModel>? = null
}
