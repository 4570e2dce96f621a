/*
 * Wraps a single nullable list of string ids as its only field.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep

@Keep
data class ExpenseReturnStatusParamsModel(val ids: List<String>?)
