/*
 * Simple string checks: non-empty text, a four-character code, text made only of characters from
 * U+4E00 to U+9FA4, and an eleven-character number starting with 1.
 */
package app.text2

object Validators {
    fun isNotEmpty(text: String?): Boolean {
        return text != null && text.isNotEmpty()
    }

    fun isValidCode(code: String): Boolean {
        return isNotEmpty(code) && code.length == 4
    }

    fun isChineseOnly(text: String?): Boolean {
        if (text == null || text.isEmpty()) return false
        for (ch in text) {
            // One character outside the range, such as a space or a digit, makes the check fail.
            if (ch !in '\u4e00'..'\u9fa4') return false
        }
        return true
    }

    fun isChinaPhone(phoneNumber: String): Boolean {
        return isNotEmpty(phoneNumber)
                && phoneNumber.length == 11
                && "1" == phoneNumber.substring(0, 1)
    }
}
