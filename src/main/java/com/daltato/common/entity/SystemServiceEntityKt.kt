/*
 * Builds styled text by splitting a message at {message_replace} markers. After each of the first
 * marker-count pieces, it appends the span that the matching style entry's applyStyle returns for
 * the click callback.
 */
@file:JvmName("SystemServiceEntityKt")

package com.daltato.common.entity

import android.text.SpannableStringBuilder

private const val MESSAGE_REPLACE_FLAG = "{message_replace}"

/**
 * 此方法使用递归完成：如果目标字符串中存在子字符串，则删除第一个子字符串并用新字符串递归，
 * 否则返回count值。
 */
private fun strInStrCount(srcStr:String,subStr:String,count:Int):Int{
    // For "a{message_replace}b{message_replace}", each call strips one marker and the result is 2.
    return if (srcStr.indexOf(subStr) == -1) count else strInStrCount(srcStr.replaceFirst(subStr, ""),subStr,count+1)
}

fun getRichText(msg: String?, styleList: List<MessagePlaceholderStyleEntity>, onPhoneClick: (String) -> Unit): SpannableStringBuilder? { // 获取占位符个数，按占位符拼接样式文本
        return msg?.let { m ->
            if (styleList.isEmpty()){
                // With no styles, the markers stay in the output as literal text.
                return SpannableStringBuilder().append(msg)
            }
            val maxCount = strInStrCount(m,MESSAGE_REPLACE_FLAG,0)
            SpannableStringBuilder().apply {
                m.split(MESSAGE_REPLACE_FLAG).forEachIndexed() { index, s ->
                    if (index >= maxCount){
                        append(s)
                    }else{
                        val phoneBuilder = styleList[index].applyStyle(onPhoneClick)
                        append(s).append(phoneBuilder)
                    }
                }
            }
        }
}
