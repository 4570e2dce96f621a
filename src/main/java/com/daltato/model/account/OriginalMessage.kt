/*
 * Holds unread and view counters, with helpers that sum them into badge totals and format a count
 * for the user center.
 */
package com.daltato.model.account

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class OriginalMessage(
        val message_number: Int,
        val member_notice: MemberNoticeEntity?,
        val job_view_count: Int = 0,
        val contact_unread: Int?,
        val resume_view_count: Int = 0
) : BaseData() {
    fun hasUnreadContactRecord(): Boolean {
        // This parses as (contact_unread ?: 0) > 0, so a null count means no unread records.
        return contact_unread ?: 0 > 0
    }

    fun computeNumber(): Int {
        // The total badge count is messages plus job and resume views; for example, 3 + 2 + 4 = 9.
        return message_number + computeJobAndWorkerNumber()
    }

    fun computeNumberYpJgjz(): Int{
        return message_number
    }

    fun computeJobAndWorkerNumber(): Int {
        return job_view_count + resume_view_count
    }

    /**
     * userCenter格式化数量显示
     * @return 大于9，显示"9+",小于0，显示"",其他直接显示
     */
    fun getUserCenterFormatCount(count: Int): String {
        return if (count > 9) {
            "9+"
        } else if (count < 0) {
            ""
        } else {
            count.toString()
        }
    }
}
