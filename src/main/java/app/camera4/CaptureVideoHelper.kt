package app.camera4

import androidx.appcompat.app.AppCompatActivity
import appcore.ArouterHelper
import eventbus.EventBus
import com.daltato.rn.base.api.IRNEventService
import app.json.JsonUtils
import watermark.AddWatermarkVideoEvent

/**
 * 关闭采集页面并回传信息
 *
 * @param activity activity
 * @param fileList 视频文件路径
 * @param needMask 是否需要打马赛克
 */
fun finishCaptureVideo(activity: AppCompatActivity, fileList: List<String>, needMask: Boolean = true) {
    EventBus.with(null).of(AddWatermarkVideoEvent::class.java).postDelayed(AddWatermarkVideoEvent(fileList, needMask), 500)
    val backMap = mapOf("url" to fileList.map { "file://$it" }, "needMask" to needMask)
    // If JSON conversion yields null, an empty string is sent.
    val jsonParams = JsonUtils.toJson(backMap) ?: ""

    //回调 拍摄视频
    ArouterHelper.navigateToService(IRNEventService::class.java)?.sendEvent("CaptureVideoCallBack", jsonParams)

    activity.finish()
}
