package app

import androidx.annotation.Keep
import app.json.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide answers from outside apps: what a WeChat mini program sends back when it returns to the app
 * (WXEntryActivity), for the web page that opened it (GotoMiniHandler).
 */
class AppComponent private constructor() {

    private val miniResponses = MutableSharedFlow<MiniProgramResponse>(extraBufferCapacity = 8)

    fun miniResponseFlow(): Flow<MiniProgramResponse> = miniResponses

    fun postMiniResponse(response: MiniProgramResponse) {
        miniResponses.tryEmit(response)
    }

    companion object {
        private val shared = AppComponent()

        fun instance(): AppComponent = shared
    }
}

/**
 * A mini program's answer: WeChat's errCode, its extMsg, and extMsg read as JSON ({"from": "h5", ...}).
 */
@Keep
data class MiniProgramResponse(val errCode: Int, val extMsg: String?, val extInfo: ExtInfo?) {

    @Keep
    data class ExtInfo(val from: String?)

    companion object {
        fun of(errCode: Int, extMsg: String?): MiniProgramResponse {
            val info = runCatching { JsonUtils.fromJson(extMsg, ExtInfo::class.java) }.getOrNull()
            return MiniProgramResponse(errCode, extMsg, info)
        }
    }
}
