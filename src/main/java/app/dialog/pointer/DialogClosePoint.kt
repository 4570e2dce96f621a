/*
 * Builds the universalBoxClose tracking event for a dialog, mirroring the click builder without a
 * button field. Setters chain through putParam into a single lazily created event, while the page
 * and resource codes are also stored for the later CMS report. upload sends from an IO coroutine
 * and, on request, reports with 2.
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

internal class DialogClosePoint : ClosePointBuilder {
    private var resourceCode: String? = null
    private var pageCode: String? = null

    private val tracker: TrackingEvent by lazy { TrackingEvent("universalBoxClose") }

    override fun setLocationCode(locationCode: String) = putParam("location_code", locationCode)

    override fun setResourceType(resourceType: String?) = putParam("resource_type", resourceType)

    /** 设置页面标识 */
    override fun setPageCode(pageCode: String): ClosePointBuilder =
        putParam("page_code", pageCode).also { this.pageCode = pageCode }

    /**
     * Blank or null input leaves both the parameter and the stored code unchanged.
     */
    override fun setResourceCode(resourceCode: String?): ClosePointBuilder {
        if (resourceCode.isNullOrBlank()) {
            return this
        }
        return putParam("resource_code", JSONArray().apply { put(resourceCode) })
            .also { this.resourceCode = resourceCode }
    }

    override fun setResourceSubType(resourceSubType: String?) =
        putParam("resource_sub_type", resourceSubType)

    /**
     * Blank keys are dropped, and a null value is passed to the tracker as given.
     */
    fun putParam(key: String?, value: Any?): ClosePointBuilder {
        if (key.isNullOrBlank()) {
            return this
        }
        tracker.putParam(key, value)
        return this
    }

    override fun upload(upload: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            // Any exception ends the block quietly, so the report only runs once tracking has
            // succeeded.
            runCatching {
                EngineHub.instance
                    .createEnabledEngine()
                    .track(tracker)

                if (upload) {
                    CMSReportRep()
                        .reportDialog(resourceCode, pageCode, 2, UserSession.userId())
                }
            }
        }
    }

}
