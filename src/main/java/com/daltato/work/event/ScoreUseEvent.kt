/*
 * Event carrying a score-use type string and an account. @Keep stops code shrinking from removing
 * or renaming the class.
 */
package com.daltato.work.event

import androidx.annotation.Keep

/**
 * 分数使用事件
 */
@Keep
class ScoreUseEvent(val type:String,val account:String) {
    /**
     * The type strings a caller may pass as the event's type, one for each score-use action.
     */
    companion object{
        //找活置顶
        const val SCORE_USE_SET_TOP_FIND_WORK = "score_use_set_top_find_work"
        //找活刷新
        const val SCORE_USE_REFRESH_FIND_WORK = "score_use_refresh_find_work"
        //找活查看联系方式
        const val SCORE_USE_SEE_PHONE_FIND_WORK = "score_use_see_phone_find_work"
        //用工置顶
        const val SCORE_USE_SET_TOP_FIND_JOB = "score_use_set_top_find_job"
        //用工刷新
        const val SCORE_USE_REFRESH_FIND_JOB = "score_use_refresh_find_job"
        //用工查看联系方式
        const val SCORE_USE_SEE_PHONE_FIND_JOB = "score_use_see_phone_find_job"
        //用工招聘
        const val SCORE_USE_SEE_PHONE_MAIN_PAGE_RECRUITMENT = "score_use_see_main_page_recruitment"
    }
}
