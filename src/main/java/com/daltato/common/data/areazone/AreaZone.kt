/*
 * Area zone record stored in the Room table area_zone and read from JSON through Gson, forming a
 * tree through pid and the in-memory children list. It feeds both multiple-choice and level
 * pickers. A zone can have a synthetic entry whose id is ALL_ID and which stands for its whole
 * parent zone; the name and id helpers switch to the parent's values for such entries.
 */
package com.daltato.common.data.areazone

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.exemption.ExemptionChecker
import com.google.gson.annotations.SerializedName
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.multiple.control.IMultipleItem

@Keep
@Entity(tableName = "area_zone")
class AreaZone : IMultipleItem, ListPickData {

    @PrimaryKey
    @ColumnInfo(name = "id", defaultValue = "")
    var id: String = ""

    @ColumnInfo(name = "ad_code")
    @SerializedName("ad_code")
    var adCode: String? = null

    @ColumnInfo(name = "ad_name")
    @SerializedName("ad_name")
    var adName: String? = null

    var level: Int? = -1

    var pid: String? = null

    var name: String? = null

    var type: Int = TYPE_PROVINCE_NORMAL

    var childCount = 0

    @ColumnInfo(name = "p_name")
    @SerializedName("parentName")
    var pName: String? = null

    /**
     * Room does not persist this list, so children exist only when assembled in memory;
     * isHaveNextLevel and nextData read it.
     */
    @Ignore
    var children: List<AreaZone>? = null

    fun getTypeName() = if (isAll()) if (pName.isNullOrEmpty()) name else pName else name

    fun getTypeId() = if (isAll()) pid else id

    /**
     * Returns a newly built entry for exempt ids, the existing first child when that child has id
     * ALL_ID, and otherwise the zone itself. For example, a province whose children start with an
     * ALL_ID entry yields that child.
     */
    fun getAll(): AreaZone? {
        if (ExemptionChecker.isExempt(id)) {
            return generateAll(this)
        }
        if (isHaveNextLevel()) {
            val list = nextData()
            if (list?.get(0)?.isAll() == true) {
                return children?.get(0)
            }
        }
        return this
    }

    override fun entityId(): String {
        return id
    }

    override fun entityName(): String {
        return name ?: ""
    }

    override fun entityPid(): String {
        return pid ?: ""
    }

    override fun isAll(): Boolean {
        return id == ALL_ID
    }

    override fun isHaveNextLevel(): Boolean {
        return !children.isNullOrEmpty()
    }

    override fun nextData(): List<IMultipleItem>? {
        return children
    }

    override fun primaryKey(): String {
        return id
    }

    override fun showContent(): String = name ?: ""

    /**
     * Equality and hash use id alone, so any two entries with ALL_ID compare equal whatever their
     * pid.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AreaZone) {
            other.id == id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Builds the "all" entry standing for the given zone as a whole
    fun generateAll(areaZone: AreaZone): AreaZone {
        return AreaZone().apply {
            // The string template turns a null name into the text "null".
            this.name = "${areaZone.name}"
            this.id = ALL_ID
            this.pid = areaZone.id
            this.pName = areaZone.name
        }
    }

    companion object {
        const val ALL_ID = "1"

        const val LEVEL_PROVINCE = 1
        const val LEVEL_CITY = 2
        const val LEVEL_DISTRICT = 3

        const val TYPE_ALL_COUNTRY = 0

        const val TYPE_PROVINCE_NORMAL = 1

        const val TYPE_PROVINCE_CITY = 2

        const val TYPE_SPECIAL_AREA = 3
    }
}
