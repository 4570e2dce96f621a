/*
 * Holds optional callbacks for rating pop-up data and for errors. Transient keeps both out of
 * serialization such as Gson's.
 */
package com.daltato.worknew.ratingevaluation.virtualrating.params

import androidx.annotation.Keep

import com.daltato.worknew.ratingevaluation.entity.RatingPopInfoEntity

@Keep
class RatingBackParams(
    @Transient val showPopInfoData: ((RatingPopInfoEntity) -> Boolean)? = null,
    @Transient val errorParams: (() -> Unit)? = null           //error回调
) {
}
