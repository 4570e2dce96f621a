package app.crypto

import app.network2.NetEnvManager
import appcore.FeatureFlags
import logging.Logger

object CipherKeys {

    fun loadAad(): String {
        var aad = ""
        if (FeatureFlags.isEnabled()) {
            NetEnvManager.shared.dispatchByNetEnv(
                testEnv = { aad = "" },
                integrationEnv = { aad = "" },
                preEnv = { aad = "" },
                releaseEnv = { aad = "" },
                sandboxEnv = { aad = "" },
            )
        } else {
            aad = ""
        }
        Logger.log("$aad")
        return aad
    }

    fun loadAesKey(): String {
        var key = ""
        if (FeatureFlags.isEnabled()) {
            NetEnvManager.shared.dispatchByNetEnv(
                testEnv = { key = "" },
                integrationEnv = { key = "" },
                preEnv = { key = "" },
                releaseEnv = { key = "" },
                sandboxEnv = { key = "" },
            )
        } else {
            key = ""
        }
        return key
    }

    val aesKey = loadAesKey()

    val aad = loadAad()
}
