/*
 * Collects dialog click attributes into one lazily created tracking event named universalBoxClick
 * and sends it off the caller's thread. Every setter goes through putParam, which writes into that
 * event and returns this for chaining. The page and resource codes are also kept in fields for the
 * CMS report. upload tracks the event through the enabled engine and, when asked, reports the
 * dialog with 3, where the close and exposure builders pass 2 and 1.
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

internal class DialogClickPoint : ClickPointBuilder {

    private var resourceCode: String? = null
    private var pageCode: String? = null
    private val tracker: TrackingEvent by lazy { TrackingEvent("universalBoxClick") }

    override fun setLocationCode(locationCode: String) = putParam("location_code", locationCode)

    override fun setResourceType(resourceType: String?) = putParam("resource_type", resourceType)

    /** 设置页面标识 */
    override fun setPageCode(pageCode: String): ClickPointBuilder =
        putParam("page_code", pageCode).also { this.pageCode = pageCode }

    /** 设置资源标识 */
    override fun setResourceCode(resourceCode: String?): ClickPointBuilder {
        // Null or blank codes are ignored, keeping any earlier value.
        if (resourceCode.isNullOrBlank()) {
            return this
        }
        // The code goes out as a one-element JSON array.
        return putParam("resource_code", JSONArray().apply { put(resourceCode) })
            .also { this.resourceCode = resourceCode }
    }

    /** 设置资源子类型 */
    override fun setResourceSubType(resourceSubType: String?) =
        putParam("resource_sub_type", resourceSubType)

    /** 设置点击按钮名称 */
    override fun setClickButton(clickButton: String) =
        putParam("click_button", clickButton)

    fun putParam(key: String?, value: Any?): ClickPointBuilder {
        if (key.isNullOrBlank()) {
            return this
        }
        tracker.putParam(key, value)
        return this
    }

    override fun upload(upload: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            // Failures are swallowed, and a throwing track call also skips the report.
            runCatching {
                EngineHub.instance
                    .createEnabledEngine()
                    .track(tracker)

                if (upload) {
                    CMSReportRep()
                        .reportDialog(resourceCode, pageCode, 3, UserSession.userId())
                }
            }
        }
    }
}
