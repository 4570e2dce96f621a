/*
 * Keeps bookkeeping for the call-phone bubble popup as string key/value pairs, through an
 * annotated interface whose implementation comes from KvStoreProvider. The companion helpers track
 * a popup counter, the day of the last popup and a first-popup flag. Counts are parsed from
 * strings and fall back to 0 when the stored value is missing or not an integer. Calling
 * recordPopup is what makes popupCount and isPopupShownToday reflect a popup.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import app.date.DateUtil
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue
import app.storage.KvStoreProvider

/**
 * 呼叫电话气泡相关存储。
 */
@Keep
interface CallPhoneConsumeIntegralKey {

    @KvSave
    fun saveSwitch(@KvKey key: String, @KvValue value: String)

    @KvGet
    fun getSwitch(@KvKey key: String, @KvDefault defaultValue: String = ""): String

    companion object {
        private val POPUP_COUNT_KEY = "POPUP_COUNT"
        private val LAST_POPUP_TIME_KEY = "LAST_POPUP_TIME"

        val service: CallPhoneConsumeIntegralKey
            get() = KvStoreProvider.getService(CallPhoneConsumeIntegralKey::class.java)

        fun popupCount(): Int {
            return service.getSwitch(POPUP_COUNT_KEY, "0").toIntOrNull() ?: 0
        }

        fun recordPopup() {
            val key = service
            // The day is stored in DateUtil.formatToday format, so isPopupShownToday can match it
            // by plain string equality.
            key.saveSwitch(LAST_POPUP_TIME_KEY, DateUtil.formatToday())
            val count = key.getSwitch(POPUP_COUNT_KEY, "0").toIntOrNull() ?: 0
            // For example, a stored "2" becomes "3"; a stored non-number counts as 0 and becomes
            // "1".
            key.saveSwitch(POPUP_COUNT_KEY, (count + 1).toString())
        }

        fun isPopupShownToday(): Boolean {
            val key = service
            return DateUtil.formatToday() == key.getSwitch(LAST_POPUP_TIME_KEY)
        }

        fun isFirstPopupShown(): Boolean {
            // This is true while the flag is absent or "0", and becomes false once
            // markFirstPopupShown stores "1".
            return "0" == service.getSwitch("FIRST_POPUP", "0")
        }

        fun markFirstPopupShown() {
            service.saveSwitch("FIRST_POPUP", "1")
        }

    }
}
