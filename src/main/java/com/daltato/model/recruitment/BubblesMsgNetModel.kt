/*
 * Carries a non-null has flag and a title string for a bubble message.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class BubblesMsgNetModel(val has: Boolean, val title: String) : BaseData()
