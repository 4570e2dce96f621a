package privacy

import android.content.Context

/**
 * 更新隐私协议是否合规 实体
 *
 * @property context 上下文
 * @property isAgree 是否同意
 */
data class PrivacyAgreeEntity(
    val context: Context,
    val isAgree: Boolean
)
