/*
 * Groups description texts and an action; as a plain class it has no data-class equals or copy.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep

@Keep
class PerfectInfoDescNetModel(
    val desc_action: String? = null,
    val desc_complex: String? = null,
    val desc_simple: String? = null,
    val action: String? = null
) {

}
