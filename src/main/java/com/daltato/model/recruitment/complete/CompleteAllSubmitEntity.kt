/*
 * Groups submitted entries with remote description models for one work type, keyed by occId and
 * occName.
 */
package com.daltato.model.recruitment.complete

import androidx.annotation.Keep

import com.daltato.model.recruitment.CompleteDescribeNetModel

/**
 * Keep stops shrinker removal or renaming.
 */
@Keep
data class CompleteAllSubmitEntity(
    /**
     * 提交的数据
     */
    val completeSubmit: List<CompleteSubmitEntity>?,
    /**
     * 远程数据
     */
    val remote: List<CompleteDescribeNetModel>?,
    /**
     * 工种id
     */
    val occId:String?,
    /**
     * 工种名称
     */
    val occName:String?,

    val isRelease: Boolean?,
)
