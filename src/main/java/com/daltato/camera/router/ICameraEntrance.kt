/*
 * Declares the camera module's entry points as an ARouter IProvider, so other modules can fetch
 * the implementation by path and start recording, the watermark camera or preview.
 */
package com.daltato.camera.router

import android.net.Uri
import com.alibaba.android.arouter.facade.template.IProvider
import com.daltato.camera.entity.VideoConfigAndQuestionsEntity

interface ICameraEntrance : IProvider {
    fun startVideoRecord(
        source: String,
        orientation: Int,
        uri: Uri,
        config: VideoConfigAndQuestionsEntity?,
        hintVideoNum: String,
        maxVideoNum: String
    )

    fun startWatermarkCamera(
        source: String,
        hintVideoNum: String,
        maxVideoNum: String,
        config:VideoConfigAndQuestionsEntity
    )

    /**
     * ownerUserId has a default, so callers may leave it out.
     */
    fun startVideoPreview(source: String, uri: Uri, ownerUserId: String = "")
}
