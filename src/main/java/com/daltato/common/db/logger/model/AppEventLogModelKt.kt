/*
 * Serialises a list of events into one JSON array string by building a Gson object for each event
 * through toJsonObject.
 */
@file:JvmName("AppEventLogModelKt")

package com.daltato.common.db.logger.model

import app.date.DateUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * An empty list yields the string [].
 */
fun List<AppEventLogModel>.toJsonArrayStr(): String {
    val jsonArray = JsonArray()
    for (model in this) {
        jsonArray.add(model.toJsonObject())
    }
    return jsonArray.toString()
}

/**
 * Adds a key only for a non-empty string field, and never writes id, duration_second, extra or
 * mark.
 */
fun AppEventLogModel.toJsonObject(): JsonObject {
    return JsonObject().also {
        if (!page.isNullOrEmpty())
            it.addProperty("page", page)
        if (!page_name.isNullOrEmpty())
            it.addProperty("page_name", page_name)
        if (!this.path.isNullOrEmpty())
            it.addProperty("path", this.path)
        if (!this.from.isNullOrEmpty())
            it.addProperty("from", this.from)
        if (!this.from_page_name.isNullOrEmpty())
            it.addProperty("from_page_name", from_page_name)
        if (!this.userId.isNullOrEmpty())
            it.addProperty("user_id", userId)

        // A zero timestamp, the constructor default, leaves out both date and run_tag, while
        // run_tag pairs the timestamp with the random number, so 1000 and 7 give android_1000_7.
        if (this.timestamp > 0) {
            it.addProperty("date", DateUtils.format(timestamp, "yyyy-MM-dd HH:mm:ss"))

            it.addProperty("run_tag", "android_${timestamp}_$random")
        }

        // measure is written only alongside a non-empty action.
        if (!this.action.isNullOrEmpty()) {
            it.addProperty("action", action)
            it.addProperty("measure", actionToMeasure(action))
        }

        if (!push.isNullOrEmpty())
            it.addProperty("push", push)
    }
}
