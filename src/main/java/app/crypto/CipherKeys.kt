/*
 * Supplies the AES key and AAD strings that AesGcmCipher reads. When the feature flag is on, each
 * value is chosen per network environment, and otherwise a fixed value is used. Both values are
 * computed once, when the object is first accessed.
 */
package app.crypto

import app.network2.NetEnvManager
import appcore.FeatureFlags
import app.log.Logger

object CipherKeys {

    fun loadAad(): String {
        var aad = ""
        if (FeatureFlags.enabled) {
            NetEnvManager.dispatchByNetEnv(
                onEnv0 = { aad = "" },
                onEnv1 = { aad = "" },
                onEnv2 = { aad = "" },
                onEnv3 = { aad = "" },
                onEnv4 = { aad = "" },
            )
        } else {
            aad = ""
        }
        Logger.log("$aad")
        return aad
    }

    fun loadAesKey(): String {
        var key = ""
        if (FeatureFlags.enabled) {
            NetEnvManager.dispatchByNetEnv(
                onEnv0 = { key = "" },
                onEnv1 = { key = "" },
                onEnv2 = { key = "" },
                onEnv3 = { key = "" },
                onEnv4 = { key = "" },
            )
        } else {
            key = ""
        }
        return key
    }

    /**
     * Properties initialise in declaration order, so the key loads before the AAD.
     */
    val aesKey = loadAesKey()

    val aad = loadAad()
}
