/*
 * Checks header names and values character by character against ASCII ranges. Both checks reject
 * null input, a blank name fails either check, and an empty value passes.
 */
package app.network2

object HttpHeaderValidator {
    // 名称只允许可见 ASCII 字符（不含空格）
    fun isToken(name: String?): Boolean {
        if (name.isNullOrBlank()) return false
        return name.checkNameOrValue { it in '!' until '\u007f' }
    }

    // 名称不能为空；值只允许制表符、空格和可见 ASCII 字符
    fun isHeaderValue(value: String?, name: String?): Boolean {
        if (name.isNullOrBlank() || value == null) return false
        return value.checkNameOrValue { it == '\t' || it in ' ' until '\u007f' }
    }

    /**
     * Stops at the first rejected character, and an empty string returns true.
     */
    private inline fun String.checkNameOrValue(func: (Char) -> Boolean): Boolean {
        forEach {
            if (!func.invoke(it)) {
                return false
            }
        }
        return true
    }
}
