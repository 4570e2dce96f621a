package privacy

import android.content.Context

/**
 * 更新隐私协议展示状态 实体
 *
 * @property context 上下文
 * @property isContains 是否包含
 * @property isShow 是否展示
 */
data class PrivacyShowEntity(
    val context: Context,
    val isContains: Boolean,
    val isShow: Boolean
)
