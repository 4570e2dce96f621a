package com.daltato.scafold.error

/**
 * An error shown by the base pages: a code (e.g. "NORMAL_TIPS_MSG" for a toast,
 * "CODE_BACK_DIALOG_ERR" for a dialog), its message, the failure and any data sent with it.
 */
data class BaseError(
    val code: String? = null,
    val message: String? = null,
    val exception: Throwable? = null,
    val data: Any? = null
) {
    val errorCode: String? get() = code

    val errorMsg: String? get() = message
}
