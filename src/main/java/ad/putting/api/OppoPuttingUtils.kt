/*
 * Sends a form POST to the oppo-return check endpoint with the OAID and package name as URL
 * parameters.
 */
package ad.putting.api

import app.network2.RequestUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.Logger

class OppoPuttingUtils{

    companion object{

        fun oppoCallbackReturn(oaId: String, pkg: String) {
            // The request runs on GlobalScope, so the call returns at once. A failure is only
            // logged and never reaches the caller.
            GlobalScope.launch {
                try {
                    val urlParams = mapOf(
                        "oaid" to oaId,
                        "pkg" to pkg
                    )
                    RequestUtils.doPostForm<Any>("ad-check/oppo-return", emptyMap(), emptyMap(), urlParams, Any::class.java)

                }catch (e:Exception){
                    Logger.f(e)
                }
            }
        }

    }
}
