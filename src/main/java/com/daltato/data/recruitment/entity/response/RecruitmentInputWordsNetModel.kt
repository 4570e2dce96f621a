/*
 * Wraps a nullable list of InputWordNetModel entries, each of which asEntity can map.
 */
package com.daltato.data.recruitment.entity.response

import androidx.annotation.Keep

@Keep
data class RecruitmentInputWordsNetModel(val list: List<InputWordNetModel>?)
