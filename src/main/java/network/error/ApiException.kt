/*
 * Carries an API error code, a display message and an optional server error code. The private
 * constructor means instances come only from create, which picks the message by code.
 */
package network.error

class ApiException private constructor(val code: Int, override val message: String, val serverErrorCode: String?) :
    Exception(
        message
    ) {
    companion object {
        const val CODE_METHOD_ERROR = -1
        const val CODE_CONTENT_TYPE_ERROR = -2

        const val CODE_NORMAL_ERROR = -3

        fun create(code: Int, msg: String? = "", serverErrorCode: String? = ""): ApiException {
            val result: String
            // Example: create(500, "x") gives the fixed text ending in "~ 500". Codes other than
            // -1 and -2, CODE_NORMAL_ERROR included, ignore msg and use that text plus the code.
            result = when (code) {
                CODE_METHOD_ERROR -> {
                    if (msg.isNullOrEmpty()) {
                        "no such method"
                    } else {
                        msg
                    }
                }

                CODE_CONTENT_TYPE_ERROR -> msg ?: ""
                else -> {
                    "您的网络好像不太给力，请稍后再试~ $code"
                }
            }
            return ApiException(code, result, serverErrorCode)
        }
    }
}
