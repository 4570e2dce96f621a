/*
 * Coupon display flags, both false by default.
 */
package com.daltato.model.account

import android.annotation.SuppressLint

import androidx.annotation.Keep

@Keep
@SuppressLint("ParcelCreator")
data class CouponsEntity(
  val showRedPoint: Boolean = false,
  val showCoupons: Boolean = false,
) {
}
