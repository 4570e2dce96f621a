/*
 * Builds request headers from a persisted device id, the base URL, an app source id and the
 * watermark member token. getDeviceId is reused by buildHeaders, and sourceChannelProvider must be
 * set before buildHeaders runs for a channel header to be added.
 */
package dalvania

import android.annotation.SuppressLint
import android.provider.Settings
import app.api.BaseUrlHolder
import app.http.NetworkConfig
import app.util.isNotNullOrEmpty
import app.watermark7.WaterMemberState
import appcore.ChannelChecker
import com.daltato.melvevia.R
import com.daltato.common.key.common.KeyDeviceToken
import com.daltato.scafold.MvvmBaseApplication
import java.util.UUID
import app.log.Logger

object JmLinkHelper {

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        // The first non-empty id found is saved, so later calls reuse it: the stored token first,
        // then ANDROID_ID, else a random UUID.
        var uuid: String = KeyDeviceToken.getKeyDeviceToken().get() ?: ""
        if (uuid.isEmpty()) {
            val androidId: String? = Settings.Secure.getString(MvvmBaseApplication.getAppContext().contentResolver, Settings.Secure.ANDROID_ID)
            uuid = if (androidId.isNullOrEmpty()) UUID.randomUUID().toString() else androidId
            KeyDeviceToken.getKeyDeviceToken().save(uuid)
        }
        return uuid
    }

    var sourceChannelProvider: (()->String?)? = null

    fun buildHeaders(): MutableMap<String, String?>{
        val currentAppId : String = MvvmBaseApplication.getAppContext().getString(R.string.header_source_app_differentiate)
        Logger.log("JmLinkHelper  header拿到value=> ${sourceChannelProvider?.invoke() ?: ""}")
        // A non-empty channel is also registered on NetworkConfig, outside the returned map.
        if (sourceChannelProvider?.invoke().isNotNullOrEmpty()) {
            NetworkConfig.addHeader("channel", sourceChannelProvider?.invoke() ?: "")
        }
        return mutableMapOf<String, String?>().apply {
            put(KEY_BASE_URL_NEW, BaseUrlHolder.instance.getBaseUrl())
            // SaaS channels use the capitalized "Source" key, and all others use lowercase
            // "source".
            put(if (ChannelChecker.isSaasChannel()) KEY_SOURCE_WITH_BUSINESS else "source", currentAppId)
            put(KEY_DEVICE_ID, getDeviceId())
            put(KEY_WMC_TOKEN, WaterMemberState.wmcToken)
        }
    }

    private val KEY_DEVICE_ID = "imei"
    private val KEY_BASE_URL_NEW = "new_base_url"
    private val KEY_SOURCE_WITH_BUSINESS = "Source"
    private val KEY_WMC_TOKEN = "wmctoken"
}
