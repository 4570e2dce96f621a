/*
 * Reports dialog exposure, click and close events given only a CMS dialog identity and a page
 * code. Each entry point launches an IO coroutine, fetches the dialog configuration through
 * queryPointer and stops quietly when that returns null. Otherwise it gets a fresh builder from
 * ComponentProvider.createRenderStage(), fills it from the configuration plus the caller's page
 * code, and calls upload, which starts its own coroutine.
 */
package app.dialog.pointer

import app.cms.CMSReportRep
import dialogconfig.DialogConfigResult
import app.provider.ComponentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DialogPointerHelper {

    /**
     * Returns whatever the repository lookup yields, null included.
     */
    suspend fun queryPointer(identity: String): DialogConfigResult? {
        return CMSReportRep().queryDialogConfig(identity)
    }

    /**
     * 上报弹窗点击事件
     *
     * @param identity 从CMS获取的弹框唯一标识
     * @param pageCode 页面唯一标识
     * @param clickButton 点击按钮名称
     */
    fun dialogClickByCode(
        identity: String,
        pageCode: String,
        clickButton: String,
        upload: Boolean,
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = queryPointer(identity) ?: return@launch
            // A null location code becomes an empty string, and a null or blank resource code is
            // simply left out by the builder.
            ComponentProvider.createRenderStage()
                .newClickPoint()
                .setResourceCode(result.resourceCode)
                .setLocationCode(result.locationCode.orEmpty())
                .setPageCode(pageCode)
                .setClickButton(clickButton)
                .setResourceSubType(result.resourceSubType?.toString())
                .setResourceType(result.resourceType?.toString())
                .upload(upload)
        }
    }

    /**
     * 上报弹窗关闭事件
     *
     * @param identity 从CMS获取的弹框唯一标识
     * @param pageCode 页面唯一标识
     */
    fun dialogCloseByCode(identity: String, pageCode: String, upload: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = queryPointer(identity) ?: return@launch
            ComponentProvider.createRenderStage()
                .newClosePoint()
                .setResourceCode(result.resourceCode)
                .setLocationCode(result.locationCode.orEmpty())
                .setPageCode(pageCode)
                .setResourceSubType(result.resourceSubType?.toString())
                .setResourceType(result.resourceType?.toString())
                .upload(upload)
        }
    }

    /**
     * 上报弹窗曝光事件
     *
     * @param identity 从CMS获取的弹框唯一标识
     * @param pageCode 页面唯一标识
     */
    fun dialogExposureByCode(
        identity: String,
        pageCode: String,
        upload: Boolean = false,
        callback: ((ExposurePointBuilder) -> Unit)? = null
    ) {
        // Unlike click and close, upload defaults to false here, so only tracking runs unless the
        // caller asks for the report.
        GlobalScope.launch(Dispatchers.IO) {
            val result = queryPointer(identity) ?: return@launch
            val builder = ComponentProvider.createRenderStage()
                .newExposurePoint()
                .setResourceCode(result.resourceCode)
                .setLocationCode(result.locationCode.orEmpty())
                .setPageCode(pageCode)
                .setResourceSubType(result.resourceSubType?.toString())
                .setResourceType(result.resourceType?.toString())
            // The callback runs on the IO coroutine before upload, letting callers add params to
            // the exposure event.
            callback?.invoke(builder)
            builder.upload(upload)
        }
    }

}
