/*
 * Holds one area record, stored by Room in the area_zone table keyed by id and filled from JSON by
 * Gson, where parentName, ad_name and ad_code map to pName, adName and adCode. Equality and
 * hashing use id alone.
 */
package com.daltato.data.areazone.entity.response

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * @description 经纬度表数据类
 */
@Keep
@Entity(tableName = "area_zone")
class AreaZone {
    /**
     * 唯一id 后端提供
     */
    @PrimaryKey
    @ColumnInfo(name = "id", defaultValue = "")
    var id : String = ""

    /**
     * 此条数据的父级数据唯一id 后端提供
     */
    var pid: String? = null

    /**
     * 此条数据的父级的名称（仅做某些时候展示用）
     */
    @SerializedName("parentName")
    @ColumnInfo(name="p_name")
    var pName: String? = null

    /**
     * 此条数据的地名（例如济南市、历下区，省级也包含 例如：山东省、安徽省、北京市）
     * 不包含具体的省、市、县、区、旗、盟、乡、镇、街道道路
     */
    var name: String? = null


    /**
     * 此条数据的地名（例如济南市、历下区、合肥市、合肥市包河区，省级也包含 例如：山东省、安徽省、北京市）
     *  后缀追加了省、市、县、区、旗、盟、乡、镇、街道类的字
     *  接口返回的ad_name：如果此条数据是市级，则 山东省济南市，其中济南市则为ad_name；如果此条数据为区域级，则湖南省常德市澧县，其中常德市，澧县则为ad_name
     */
    @SerializedName("ad_name")
    @ColumnInfo(name="ad_name")
    var adName: String? = null

    /**
     * ad_code
     */
    @SerializedName("ad_code")
    @ColumnInfo(name="ad_code")
    var adCode: String? = null

    /**
     * 禁止删除：0:省级
     * 1:市级
     * 2:区县（非县级市）
     * 3:县级市
     * 4乡镇
     */
    var level: Int? = -1

    //地区类型
    var type: Int = TYPE_PROVINCE_NORMAL
    /**
     * These are the values for type. asAreaZone takes the parent's type, or else picks one from
     * AreaTypeHelper checks on the id.
     */
    companion object{
        //省市同级类型
        const val TYPE_PROVINCE_NORMAL = 1
        //市同级类型
        const val TYPE_PROVINCE_CITY = 2

        //特别行政区类型
        const val TYPE_SPECIAL_AREA = 3
    }

    /**
     * Number of child areas, set by asAreaZone, which uses 0 when none is passed.
     */
    var childCount: Int = 0

    /**
     * Two AreaZone objects with the same id are equal even if their names or levels differ, so a
     * set or map keeps one entry per id.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AreaZone) {
            return this.id == other.id
        }
        // For any other type this falls back to Any's identity check, which is false here.
        return super.equals(other)
    }

    /**
     * Hashes id only, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
