/*
 * A source-only annotation whose companion decides whether a page code is a recruitment page, by
 * exact, case-sensitive membership in a fixed set; null is never a recruitment page.
 */
package app.cms2

import androidx.annotation.RestrictTo

@Retention(AnnotationRetention.SOURCE)
@RestrictTo(RestrictTo.Scope.LIBRARY)
annotation class RecruitPageRestriction {

    companion object {

        // 招聘页面的 PageCode 集合
        private val recruitPageCodes = setOf(
            "recruit_list"
        )

        /**
         * 检查当前 PageCode 是否为招聘页面
         */
        fun isRecruitPage(pageCode: String?): Boolean {
            if (pageCode == null) return false
            return recruitPageCodes.contains(pageCode)
        }
    }
}
