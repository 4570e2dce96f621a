package app.auth

/**
 * 一键登录取到的脱敏手机号与运营商协议
 */
data class PhoneInfo(
    val phoneNumber: String,
    val protocolName: String,
    val protocolUrl: String,
)
