/*
 * Defines viewCountType string codes and a key-value storage contract for push token ids stored
 * per viewCountType. Callers pass one of the codes as the @ParameterMarker argument to read, save
 * or delete the token tied to that code. getPushKey builds the implementation through
 * KvStoreProvider.
 */
package com.daltato.common.key.push

import androidx.annotation.Keep
import annotation.MethodFlag
import annotation.MethodGet
import annotation.CellItem as MethodSave
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import app.storage.KvStoreProvider

/**
 * 推送相关的 viewCountType 常量及推送 token 的本地存储
 */
@Keep
interface PushKey {

    /**
     * The codes are distinct numeric strings but are not listed in numeric order: "11" sits
     * between "3" and "4", and "100" and "110" are separate codes.
     */
    companion object {
        const val VCT_REGISTER_PUSH = "1"  //注册推送

        const val VCT_TUI_SONG_YAN_SHEN_2 = "2"
        const val VCT_TUI_SONG_YAN_SHEN_3 = "3"


        const val VCT_FIND_JOB_HELPER = "11"

        const val VCT_CHECK_PUSH = "4"
        const val VCT_TURN_TABLE = "5"
        const val VCT_RELEASE_FIND_WORK = "6"
        const val VCT_RELEASE_FIND_WORK_LOOK_THROUGH = "7"
        const val VCT_RELEASE_FIND_JOB = "8"
        const val VCT_FIND_JOB_REFRESH = "9"


        const val VCT_PAY = "10"
        const val VCT_FREE_LOOK_FIND_JOB = "12"
        const val VCT_JI_GUANG_GROP = "13"


        const val VCT_WEAK_UP = "14"
        const val VCT_FIND_WORKER_DETAILS = "15"
        const val VCT_WORK_ACCOUNT_OPEN = "16"
        const val VCT_FIND_WORKER_DETAILS_FROM_MY_CARD_WORK_TYPE = "18" // 我的名片工种找人详情
        const val VCT_SUBSCRIBE_FIND_WORKER_CONSUME_INTEGRAL = "100"
        const val VCT_SUBSCRIBE_FIND_WORKER_CONSUME_INTEGRAL_110 = "110"

        fun getPushKey(): PushKey {
            return KvStoreProvider.create(PushKey::class.java)
        }
    }


    @MethodGet
    fun getPushTokenId(@ParameterMarker viewCountType: String, @ParameterFlag pushTokenId: String): String?

    @MethodSave
    fun savePushTokenId(@ParameterMarker viewCountType: String, @ParameterTag pushTokenId: String)

    @MethodFlag
    fun deletePushTokenId(@ParameterMarker viewCountType: String)
}
