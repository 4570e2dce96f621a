/*
 * Removes every surrogate char, and with them emoji and any other character outside the Basic
 * Multilingual Plane, then strips newlines.
 */
package app.util

import app.log.Logger

fun String.filterEmoji(): String {
    var builder = StringBuilder()
    for (s in toCharArray()) {
        if (!s.isHighSurrogate() && !s.isLowSurrogate()) {
            builder.append(s)
        }
    }
    // The builder is logged here before newlines are removed.
    Logger.log("$this 前-过滤表情-后 $builder")
    return builder.toString().replace("\n", "").apply {
        Logger.log("$builder 前-过滤换行-后 $this")
    }
}
