/*
 * Masks phone numbers found in text. Each match keeps its first three and last three characters,
 * and every character between them becomes an asterisk.
 */
package app.json2

import java.util.regex.Pattern

/**
 * 客户端手机号不可见所使用的混淆处理
 */
object PhoneMasker {

    /**
     * Matches either an 11-digit number that starts with 1 and then a digit from 3 to 9, or a
     * landline: 0, two to four digits, a hyphen, then seven or eight digits.
     */
    private val PHONE_PATTERN: Pattern = Pattern.compile("(([1][3-9][\\d]{9})|(0\\d{2,4}-\\d{7,8}))")

    fun maskPhones(testStr: String): String {
        val m = PHONE_PATTERN.matcher(testStr)
        var testStrReplaced = testStr
        while (m.find()) {
            val phoneNo = m.group()
            // The matcher still scans the original string, so replacing text in the working copy
            // does not shift the positions it searches. replace swaps every copy of the same
            // number in one pass.
            testStrReplaced = testStrReplaced.replace(phoneNo, maskPhone(phoneNo))
        }
        return testStrReplaced
    }

    fun maskPhone(phoneNo: String): String {
        val length = phoneNo.length
        val buffer = StringBuffer()
        for (i in 0 until length) {
            // Example: 13812345678 becomes 138*****678, and 010-12345678 becomes 010******678,
            // with the hyphen masked too.
            if (i < 3 || i >= length - 3) {
                buffer.append(phoneNo[i])
            } else {
                buffer.append("*")
            }
        }
        return buffer.toString()
    }

}
