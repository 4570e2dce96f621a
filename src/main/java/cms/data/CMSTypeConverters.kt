/*
 * Room converters that store a tag list as one string column and read it back, mapping empty or
 * null values to null.
 */
package cms.data

import androidx.room.TypeConverter
import app.collection.ListUtils

class CMSTypeConverters {


    @TypeConverter
    fun joinTags(list: List<String>?): String? {
        return if (list.isNullOrEmpty()) null else ListUtils.join(list, "")
    }

    @TypeConverter
    fun splitTags(value: String?): List<String>? {
        return if (value.isNullOrEmpty()) null else value.split(",").toList()
    }
}
