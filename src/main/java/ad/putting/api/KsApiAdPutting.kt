/*
 * Sends an app registration event to an ad-check endpoint as a GET request and builds the
 * parameters used to report callback results. A response counts as a success only when its
 * "result" value prints as "1.0".
 */
package ad.putting.api

import android.content.Context
import app.network2.RequestUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap

class KsApiAdPutting : BaseAdPutting() {

    override fun getCheckPath() : String{
        return "/ad-check/ks-check/"
    }
    /**
     * The value is compared by its string form, so a missing "result" prints as "null" and fails.
     */
    override fun isSuccess(result: Map<String?, String?>) = result["result"].toString() == "1.0"

    override fun buildCallbackParams(type: String, callBackResultStr: String): Map<String, String?> {
        return LinkedHashMap<String, String?>().apply {
            put("ks_date", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis())))
            put("type", type)
            // The callback tag and the result text are joined by the fixed ">>>>>>>" separator.
            put("callback", "${getCallbackTag() }>>>>>>>${ callBackResultStr}")
        }
    }

    override suspend fun onResister(context: Context): Map<String?, String?>? {
        try {
            val data = LinkedHashMap<String, String?>().apply {
                put("event_type", "1")
                put("event_time", System.currentTimeMillis().toString())
                put("callback", getCallbackValue() ?: "")
                addCommonParams(this)
            }
            return RequestUtils.doGet(
                getBaseUrl() + "/" + getApiPath(), data, null, Map::class.java
            ) as Map<String?, String?>
        } catch (e: Exception) {
        }
        // Any exception from building or sending the request ends here, so callers get null and
        // must handle it.
        return null
    }

}
