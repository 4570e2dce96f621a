package com.daltato.common.kv

import androidx.annotation.Keep
import calendar.DateHelper
import convert.NumberConverter
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue
import module.ModuleServiceManager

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
            get() = ModuleServiceManager.getService(CallPhoneConsumeIntegralKey::class.java)

        fun popupCount(): Int {
            return NumberConverter.toInt(service.getSwitch(POPUP_COUNT_KEY, "0"))
        }

        fun recordPopup() {
            val key = service
            key.saveSwitch(LAST_POPUP_TIME_KEY, DateHelper.today())
            val count = NumberConverter.toInt(key.getSwitch(POPUP_COUNT_KEY, "0"))
            key.saveSwitch(POPUP_COUNT_KEY, (count + 1).toString())
        }

        fun isPopupShownToday(): Boolean {
            val key = service
            return DateHelper.today() == key.getSwitch(LAST_POPUP_TIME_KEY)
        }

        fun isFirstPopupShown(): Boolean {
            return "0" == service.getSwitch("FIRST_POPUP", "0")
        }

        fun markFirstPopupShown() {
            service.saveSwitch("FIRST_POPUP", "1")
        }

    }
}
