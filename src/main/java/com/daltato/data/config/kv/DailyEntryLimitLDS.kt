/*
 * Declares a string key/value accessor whose read takes a key plus a default and whose write takes
 * a key plus a value. The companion constants name the two entry-limit keys that callers pass as
 * key.
 */
package com.daltato.data.config.kv

import androidx.annotation.Keep
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.MethodGet as Read
import annotation.CellItem as Write

@Keep
interface DailyEntryLimitLDS {

    companion object Holder {
        const val KEY_RELEASE_RESUME_ENTRY_LIMIT = "release_resume_entry_limit"    //简历投简上限
        const val KEY_OCC_ENTRY_LIMIT = "occ_entry_limit"                          //职业投简上限
    }

    /**
     * def is the fallback string passed with the key on each read.
     */
    @Read
    fun getEntryLimit(@ParameterMarker key: String, @ParameterFlag def: String) : String

    @Write
    fun saveEntryLimit(@ParameterMarker key: String, @ParameterTag val_v: String)
}
