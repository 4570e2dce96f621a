/*
 * Reads the JSON field is_switch as a nullable Int.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterJobIsEnd(@SerializedName("is_switch") val isSwitch:Int?)
