/*
 * Event carrying a string that names which screen requests a forced re-location.
 */
package com.daltato.common.key.xbus

import androidx.annotation.Keep

@Keep
data class ForceReGpsEvent(val source: String) {
    companion object {

        /**
         * Each source constant's value equals its own name.
         */
        const val SOURCE_FIND_JOB_LIST_FILTER_RE_GPS = "SOURCE_FIND_JOB_LIST_FILTER_RE_GPS"//强制重新定位--找活列表--筛选器内部
        const val SOURCE_FIND_JOB_LIST_RE_GPS        = "SOURCE_FIND_JOB_LIST_RE_GPS"       //强制重新定位--找活列表
        const val SOURCE_FIND_WORKER_LIST_RE_GPS     = "SOURCE_FIND_WORKER_LIST_RE_GPS"    //强制重新定位--找人列表
    }
}
