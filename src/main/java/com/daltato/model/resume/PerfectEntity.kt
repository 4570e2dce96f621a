/*
 * Immutable record of a button flag, two texts, a route string and an integer progress, plus route
 * name constants.
 */
package com.daltato.model.resume

import android.annotation.SuppressLint

import androidx.annotation.Keep

@Keep
@SuppressLint
data class PerfectEntity(
    val showButton: Boolean,
    val btnText: String,
    val routePath: String,
    val progress: Int,
    val guideText: String
) {


    /**
     * routePath is a plain String, so nothing here limits it to these six values.
     */
    companion object {
        const val PATH_REAL_NAME = "RealName"
        const val PATH_PROJECT_LIST = "ProjectList"
        const val PATH_RESUME_VIDEO = "ResumeVideo"
        const val PATH_ADD_PROJECT = "AddProject"
        const val PATH_EDIT_RESUME_INFO = "EditResumeInfo"
        const val PATH_RECRUITMENT_LIST = "RecruitmentList"
    }

}
