package com.daltato.common.pvuv

import androidx.annotation.Keep
import listinfo.ListInfo

/**
 * @param is_end 是否截止
 * */
@Keep
data class WorkItemInfo(val is_end: String?, val check_degree: String?, val is_top: String?) :
    ListInfo
