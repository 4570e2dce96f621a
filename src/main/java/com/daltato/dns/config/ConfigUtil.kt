/*
 * Reads string configuration values by key from native code in the "dns" library.
 */
package com.daltato.dns.config

class ConfigUtil {

    companion object {
        init {
            System.loadLibrary("dns")
        }
    }

    external fun getConfig(key: String): String

}
