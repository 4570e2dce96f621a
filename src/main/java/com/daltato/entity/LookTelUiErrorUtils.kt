/*
 * Seven error code strings: three from ErrorCodeConstants, then four literals.
 */
package com.daltato.entity

import errorcode.ErrorCodeConstants

/**
 * 查看电话用来控制ui的特殊error
 */
object LookTelUiErrorUtils {
    /**
     * arrayListOf gives a mutable list held by a singleton, so one caller's change is seen by all.
     */
    val lookTelUiErrorCode = arrayListOf(
        ErrorCodeConstants.firstUiErrorCode(),
        ErrorCodeConstants.secondUiErrorCode(),
        ErrorCodeConstants.thirdUiErrorCode(),
        "reload",
        "is_risk",
        "to_buy_working_team_vip",
        "user_must_issue_resume"
    )
}
