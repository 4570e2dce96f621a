/*
 * Reads one fixed-key string extra from an Intent, or null if absent.
 */
@file:JvmName("IntentExtKt")

package app.intent

import android.content.Intent

fun Intent.stringExtra(): String? {
    return getStringExtra("NTeRQWvye18AkPd6G")
}
