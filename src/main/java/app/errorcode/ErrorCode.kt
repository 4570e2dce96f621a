package app.errorcode

/**
 * 服务端错误码（head.code / errcode），NetCodeHandler 按这些码分流处理。
 * The account server's own login codes ("freeze", "not_exist", "DL_101_18", "code_register") are
 * handled by the login pages and are deliberately not among these.
 */
object ErrorCode {
    /** 登录失效 */
    const val TOKEN_INVALID = "401"
    const val TOKEN_EXPIRED = "token_expired"

    /** 忽略：不弹窗、不 Toast */
    const val IGNORED = "ignore"

    /** 不做任何处理 */
    const val NO_ACTION = "no_action"

    /** 交给业务自己处理 */
    const val BUSINESS_HANDLE = "business_handle"

    /** 积分不足 / 每日上限 / 使用上限 */
    const val SCORE_NOT_ENOUGH = "score_not_enough"
    const val SCORE_DAILY_LIMIT = "score_daily_limit"
    const val SCORE_USE_LIMIT = "score_use_limit"

    /** 实名认证 */
    const val REAL_NAME_REQUIRED = "real_name_required"
    const val REAL_NAME_EXPIRED = "real_name_expired"
    const val REAL_NAME_PENDING = "real_name_pending"
    const val REAL_NAME_FAILED = "real_name_failed"

    /** 企业认证 */
    const val COMPANY_REAL_NAME_REQUIRED = "company_real_name_required"

    /** 联系客服 */
    const val CONTACT_SERVICE = "contact_service"
    const val CONTACT_SERVICE_BLOCKED = "contact_service_blocked"

    /** 账号状态 */
    const val ACCOUNT_ERROR = "account_error"
    const val ACCOUNT_BANNED = "account_banned"
    const val ACCOUNT_FROZEN = "account_frozen"
    const val ACCOUNT_RISK = "account_risk"
    const val ACCOUNT_LIMITED = "account_limited"
    const val ACCOUNT_ABNORMAL = "account_abnormal"

    /** 只 Toast */
    const val MESSAGE_TOAST = "toast"

    /** 业务数据中带弹窗（BaseData.dialogData） */
    const val DIALOG_DATA = "dialog_data"
}
