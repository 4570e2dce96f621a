/*
 * Emits a single Boolean saying whether the WeChat follow prompt is shown. It reads the first
 * account extension, the config's current value and the join-group flag, then hides the prompt if
 * the group was joined or the account is too old. Any exception emits false, and the work runs on
 * the given context or on IO.
 */
package app.notice

import account.repo.AccountRepo
import app.cms.notice.ContactUsNoticeRepository
import app.config2.AppConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.log.Logger
import kotlin.coroutines.CoroutineContext

/**
 * 检查微信公众号关注弹窗展示：
 *   - 账号创建时间超过配置小时数（默认48小时）→ 不展示
 *   - 已加群 → 不展示
 *   - 其余情况展示
 */
class CheckWechatAttentionVisibleUseCase(
    private val accountRepo: AccountRepo,
    private val noticeRepo: ContactUsNoticeRepository,
    private val configRepo: AppConfigRepository
) {

    operator fun invoke(context: CoroutineContext? = null): Flow<Boolean> = flow {
        // A missing createTime becomes -1, which fails the > 0 test, so account age alone never
        // hides the prompt.
        val firstAttentionTime = accountRepo.getAccountBasicExt().first()?.createTime ?: -1L
        // Reads a snapshot value without observing; null or unparseable config falls back to 48
        // hours.
        val configHours = configRepo.getAppConfigLiveData().value
            ?.indexIconJoinWechat
            ?.toIntOrNull()
        val hasJoinGroup = noticeRepo.loadJoinGroupFlag() ?: false
        val actualHours = configHours?.toLong() ?: 48L

        // True once more than actualHours have passed since createTime, e.g. 48h = 172,800,000 ms.
        val lessThanHour = firstAttentionTime > 0
                && (System.currentTimeMillis() - firstAttentionTime) > actualHours * 60 * 60 * 1000
        val result = !(hasJoinGroup || lessThanHour)
        Logger.a(TAG, "invoke: result = $result")
        emit(result)
    }.catch { emit(false) }.flowOn(context ?: Dispatchers.IO)

    companion object {
        private const val TAG = "CheckWechatAttentionVisibleUseCase"
    }
}
