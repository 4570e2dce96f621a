/*
 * Holds contact-record totals; both default to null when absent.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep

@Keep
class AcontactRrecordCountNetModel(
    val contact_sum: Int? = null,
    val latest_expend_type: Int? = null
) {
}
