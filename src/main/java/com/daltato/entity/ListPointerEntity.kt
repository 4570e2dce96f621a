/*
 * Holds a list item's position as four strings and turns it into an ordered parameter map.
 * Equality and hashing both cover all four fields.
 */
package com.daltato.entity

import java.util.LinkedHashMap

data class ListPointerEntity(
    var requestId: String = "",
    var indexInList: String = "",
    var page: String = "",
    var pageIndex: String = "",
) {
    fun asPointerMap(): Map<String, String> {
        // LinkedHashMap keeps insertion order: request_id, location_id, pagination,
        // pagination_location. Blank fields, meaning empty or whitespace only, are skipped, so
        // page = " " adds no pagination key.
        return LinkedHashMap<String, String>().apply {
            if (!requestId.isBlank()) {
                put("request_id", requestId)
            }
            if (!indexInList.isBlank()) {
                put(
                    "location_id", indexInList
                )
            }
            if (!page.isBlank()) {
                put(
                    "pagination", page
                )
            }
            if (!pageIndex.isBlank()) {
                put(
                    "pagination_location", pageIndex
                )
            }
        }
    }

    override fun hashCode(): Int {
        // Combines the four fields in order with multiplier 31, so objects the generated equals
        // calls equal hash alike.
        var result = requestId.hashCode()
        result = 31 * result + indexInList.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + pageIndex.hashCode()
        return result
    }
}
