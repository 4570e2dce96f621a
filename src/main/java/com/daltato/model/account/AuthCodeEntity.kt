/*
 * Counts code sends, treating a null number as zero.
 */
package com.daltato.model.account

import androidx.annotation.Keep

import com.daltato.data.net.daltato.BaseData

//发送码次数
@Keep
data class AuthCodeEntity(
  val time: Int?,
  val number: Int?,//发送次数
) : BaseData() {

  /**
   * True when number is 1 or less.
   */
  fun limit(): Boolean {
    return (number ?: 0) - 1 <= 0
  }

  /**
   * True only when number is exactly 3.
   */
  fun showTips(): Boolean {
    val limit = (number ?: 0) - 1
    return limit - 2 == 0
  }
}
