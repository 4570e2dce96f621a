/*
 * Parses a share-info JSON string, stores it, and publishes its image share config through one
 * replay flow that is exposed both as a SharedFlow and as LiveData. shareByChannel later picks
 * which part of the stored info to give the embedded ShareViewModel, so applyShareInfoJson must
 * run first or that call does nothing.
 */
package com.daltato.common.share.capture_share

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.ktx.createReplayFlow

import com.daltato.common.share.ImageShareConfig
import com.daltato.common.share.ShareInfoEntity
import com.daltato.common.share.ShareViewModel
import com.daltato.scafold.BaseViewModel

import kotlinx.coroutines.flow.asSharedFlow

import app.json.JsonUtils

class CaptureImageShareViewModel : BaseViewModel() {
    val shareViewModel = ShareViewModel()

    fun enableWxSession() {
        shareViewModel.commitShareChannel(true)
    }

    fun enableWxMoments() {
        shareViewModel.recordShare(true)
    }


    var shareInfo: ShareInfoEntity? = null

    var captureTitle: String? = null
    var captureContent: String? = null

    val imageShareConfigState = createReplayFlow<ImageShareConfig?>()
    val imageShareConfigFlow = imageShareConfigState.asSharedFlow()

    /**
     * With a Long.MAX_VALUE timeout, collection is not stopped after the last observer leaves; it
     * ends only with viewModelScope.
     */
    val imageShareConfigLiveData: LiveData<ImageShareConfig?> =
        imageShareConfigState.asLiveData(context = viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)

    /**
     * A null json keeps the previous info; a parse that yields null clears shareInfo and emits
     * null.
     */
    fun applyShareInfoJson(json: String?) {
        json ?: return

        val info = JsonUtils.fromJson(json, ShareInfoEntity::class.java)

        shareInfo = info

        imageShareConfigState.tryEmit(info?.imageShareConfig)
    }

    fun shareByChannel(channel: Int) {
        val info = shareInfo ?: return

        // 3：微信会话，其余为朋友圈
        shareViewModel.shareData = (if (channel == 3) info.wechat
        ?: info.mini?.wechat else info.moments)
    }
}
