/*
 * Assembles the universalBoxExposure tracking event for a dialog and sends it in the background.
 * Each setter funnels into putParam, so parameters land in one lazily created event and the
 * builder is returned for chaining. setPageCode and setResourceCode also keep their inputs because
 * upload reads them. upload first tracks the event, then reports to CMS with 1 only when its flag
 * is true.
 */
package app.dialog.pointer

import app.cms.CMSReportRep
import app.provider2.EngineHub
import app.tracking4.TrackingEvent
import app.session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray

internal class DialogExposurePoint : ExposurePointBuilder {
    private var resourceCode: String? = null
    private var pageCode: String? = null

    private val tracker: TrackingEvent by lazy { TrackingEvent("universalBoxExposure") }

    /** 设置展示位名称 */
    override fun setLocationCode(locationCode: String) =
        putParam("location_code", locationCode)

    /** 设置资源类型*/
    override fun setResourceType(resourceType: String?) =
        putParam("resource_type", resourceType)

    /** 设置页面唯一标识 */
    override fun setPageCode(pageCode: String): ExposurePointBuilder =
        putParam("page_code", pageCode).also { this.pageCode = pageCode }

    /** 设置资源标识 */
    override fun setResourceCode(resourceCode: String?): ExposurePointBuilder {
        if (resourceCode.isNullOrBlank()) {
            return this
        }
        // The code is wrapped in a JSONArray holding only that value, while the field keeps the
        // plain string.
        return putParam("resource_code", JSONArray().apply { put(resourceCode) })
            .also { this.resourceCode = resourceCode }
    }

    /** 资源子类型 */
    override fun setResourceSubType(resourceSubType: String?) =
        putParam("resource_sub_type", resourceSubType)

    fun putParam(key: String?, value: Any?): ExposurePointBuilder {
        if (key.isNullOrBlank()) {
            return this
        }
        tracker.putParam(key, value)
        return this
    }

    override fun upload(upload: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            // Errors are caught and discarded, so the caller learns of no failure.
            runCatching {
                EngineHub.instance
                    .createEnabledEngine()
                    .track(tracker)

                if (upload) {
                    CMSReportRep()
                        .reportDialog(resourceCode, pageCode, 1, UserSession.userId())
                }
            }
        }
    }

}
