/*
 * Registers with ARouter under /camera/CameraEntrance and turns the ICameraEntrance calls into
 * route navigations. Each method builds a route, adds its arguments as extras and navigates.
 * Recording and previewing open the same /camera/videoPreview page and differ in the "type" extra.
 */
package com.daltato.camera.router

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.camera.entity.VideoConfigAndQuestionsEntity

@Route(path = "/camera/CameraEntrance")
class CameraEntrance : ICameraEntrance {
    /**
     * Needs no setup, so the body is empty.
     */
    override fun init(context: Context?) {

    }

    override fun startVideoRecord(source:String,orientation: Int, uri: Uri,config: VideoConfigAndQuestionsEntity?,hintVideoNum: String, maxVideoNum: String) {
        // A URI with a null or blank scheme stops the call before any navigation.
        if (uri.scheme.isNullOrBlank()) {
            return
        }
        // orientation travels as a string; the page reads it with "type" set to "Record".
        ARouter.getInstance().build("/camera/videoPreview")
            .withString("source", source)
            .withString("type", "Record")
            .withString("orientation", orientation.toString())
            .withParcelable("videoURI", uri)
            .withParcelable("config", config)
            .withString("hintVideoNum", hintVideoNum)
            .withString("maxVideoNum", maxVideoNum)
            .navigation()
    }

    override fun startWatermarkCamera(
        source: String,
        hintVideoNum: String,
        maxVideoNum: String,
        config: VideoConfigAndQuestionsEntity
    ) {
        // greenChannel skips ARouter interceptors for this route only.
        ARouter.getInstance().build("/camera/watermarkCamera")
            .withString("source", source)
            .withString("hintVideoNum", hintVideoNum.toString())
            .withString("maxVideoNum", maxVideoNum.toString())
            .withParcelable("config", config)
            .greenChannel()
            .navigation()
    }

    /**
     * "type" is set to "Preview"; no orientation or config is passed here.
     */
    override fun startVideoPreview(source: String, uri: Uri, ownerUserId:String) {
        ARouter.getInstance().build("/camera/videoPreview")
            .withString("type", "Preview")
            .withString("source", source)
            .withString("ownerUserId", ownerUserId)
            .withParcelable("videoURI", uri)
            .navigation()
    }
}
