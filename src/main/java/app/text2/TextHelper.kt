/*
 * Holds stateless text utilities for truncation, containment, character checks, full-width
 * conversion and wildcard replacement. replaceWildcards scans the content once, using a stack to
 * pair start and end markers. It records each pair's key and span, then rebuilds the string with
 * values taken from the map.
 */
package app.text2

import android.text.TextUtils
import java.util.Stack
import java.util.regex.Pattern

object TextHelper {
    /**
     * Null or empty text, or a limit of 0 or less, gives ""; "abcdef" with limit 3 gives "abc...".
     */
    fun truncate(str: String?, maxLength: Int): String? {
        if (!TextUtils.isEmpty(str) && maxLength > 0) {
            return if ((if (str == null) 0 else str.length) > maxLength) str?.substring(0, maxLength) + "..." else if (str == null) "" else str
        } else {
            return ""
        }
    }

    /**
     * Tests whether the longer string contains the shorter one; when the lengths are equal, only
     * equal strings match.
     */
    fun containsEither(text: String?, other: String?): Boolean {
        if (!text.isNullOrEmpty() && !other.isNullOrEmpty()) {
            return if (text.length > other.length) text.contains(other) else other.contains(text)
        }
        return false
    }

    fun containsChinese(text: String?): Boolean {
        return Pattern.compile("[\u4E00-\u9FA5]").matcher(text).find()
    }

    fun hasText(text: String?): Boolean {
        return text != null && text.length > 0
    }

    fun isMobileNumber(phoneNumber: String?): Boolean {
        return hasText(phoneNumber)
                && phoneNumber?.length == 11
                && "1" == phoneNumber.substring(0, 1)
    }

    /**
     * 全角转半角
     */
    fun toHalfWidth(input: String): String {
        val chars = input.toCharArray()
        var i = 0
        while (i <= chars.size - 1) {
            if (chars[i] == '　') {
                chars[i] = 32.toChar()
            } else if (chars[i] > 65280.toChar() && chars[i] < 65375.toChar()) {
                chars[i] = (chars[i] - 65248)
            }
            ++i
        }
        return String(chars)
    }

    /**
     * 替换特定内容
     *
     * @param wildcardKeyStart 特定关键字起始符
     * @param wildcardKeyEnd   特定关键字结束符
     * @param content          需要替换的文本源
     * @param ext              特定关键字对应的替换值
     * @return 返回替换后的文本
     */
    fun replaceWildcards(
        wildcardKeyStart: Char?,
        wildcardKeyEnd: Char?,
        content: String?,
        ext: Map<String, String>? = null,
        isTransfer: Boolean = true,
    ): String? {
        if (wildcardKeyStart == null || wildcardKeyEnd == null || content.isNullOrBlank() || ext.isNullOrEmpty()) {
            return content
        }
        val array = content.toCharArray()
        val wildcardStack: Stack<Int> = Stack<Int>()
        val wildcardPositions: MutableList<WildcardPosition> = ArrayList()

        for (i in array.indices) {
            when (array[i]) {
                wildcardKeyStart -> wildcardStack.push(i)  //查找左通配符
                // An end marker with no open start is ignored, and starts still on the stack at
                // the end are never used.
                wildcardKeyEnd -> if (wildcardStack.isNotEmpty()) {
                    val start = wildcardStack.pop()   //如果是右通配符再看栈是否为空，不为空就说明它前面存在左通配符

                    // An empty pair such as "{}" is skipped; end points one past the end marker.
                    if (i - start > 1) {
                        wildcardPositions.add(
                            WildcardPosition(
                                key = content.substring(
                                    start + 1,   //不需要左字符
                                    i            //不需要右字符
                                ),
                                start = start,
                                end = i + 1
                            )
                        )
                    }
                }
            }
        }
        if (wildcardPositions.isEmpty()) {
            return content
        }
        val builder = StringBuilder()
        var lastEnd = 0
        // For "Hi {name}!" with name mapped to "Bo": start is 3 and end is 9, so "Hi " and "Bo"
        // are appended, then the tail "!" gives "Hi Bo!".
        for (position in wildcardPositions) {
            val value = ext[position.key]
            // A missing or blank value copies the text up to and including the markers, so "{x}"
            // stays as written.
            if (value.isNullOrBlank()) {
                builder.append(content.substring(lastEnd, position.end))//无替换值时保留原通配内容
            } else {
                builder.apply {
                    append(content.substring(lastEnd, position.start))
                    append(value)
                }
            }
            lastEnd = position.end
        }
        if (lastEnd < content.length) {
            builder.append(content.substring(lastEnd, content.length))
        }
        return builder.toString()
    }
}
