/*
 * Builds a CloseNoticeEntity for a page type. Its first Boolean says whether the notice can be
 * closed. recruit_detail is answered at once from shouldShowNotice. main follows the A/B test
 * result, skips loading states and recomputes on each emission from stored close count and time.
 * Every other page gets a fixed (true, false).
 */
package app.notice

import app.cms.notice.ContactUsNoticeRepository
import app.config2.AppConfigRepository
import app.ktx.filterNotLoading
import app.text2.toIntOrZero
import com.daltato.model.cms.notice.CloseNoticeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import app.log.Logger
import sb.dataOrNull

class CloseNoticeUseCase(
    private val configRepo: AppConfigRepository,
    private val noticeRepo: ContactUsNoticeRepository
) {

    operator fun invoke(pageType: String): Flow<CloseNoticeEntity> {
        if (pageType == "recruit_detail") {
            // Closable exactly when the repository says the notice should not be shown.
            return flowOf(CloseNoticeEntity(!noticeRepo.shouldShowNotice(pageType), true))
        } else if (pageType == "main") {
            // flatMapLatest drops the inner flow of an older result when a newer A/B result
            // arrives.
            return configRepo.abTest("5583144")
                .filterNotLoading()
                .flatMapLatest { res ->
                    val data = res.dataOrNull()
                    val value = data?.configs
                    // Missing data or configs gives the same (true, false) answer as an unknown
                    // page.
                    if (data == null || value == null) {
                        flowOf(CloseNoticeEntity(true, false))
                    } else {
                        // Once the dismissed flag is set, the notice stays unclosable whatever the
                        // count or time.
                        val canClose = if (noticeRepo.isCloseDismissed(pageType)) {
                            false
                        } else {
                            val closeCountAndTime =
                                noticeRepo.getCloseCountAndTime(pageType)
                            // With no stored record, count is 0 and time is 0, so the day check
                            // passes for any realistic gap.
                            val closeCount = closeCountAndTime?.first ?: 0
                            val closeTime = closeCountAndTime?.second ?: 0L
                            val currentTime = System.currentTimeMillis()
                            // A null time or days value counts as 0.
                            val gapTime = value.time?.toIntOrZero() ?: 0
                            val gapDay = value.days?.toIntOrZero() ?: 0
                            // Closable while the close count is below time, or once days have
                            // elapsed since the last close. With time=3 and days=7, after three
                            // closes it becomes closable again 604,800,000 ms after the last
                            // close.
                            closeCount < gapTime || (closeTime + gapDay * 24L * 60 * 60 * 1000) <= currentTime
                        }
                        Logger.a(TAG, "invoke: result = $canClose")
                        flowOf(CloseNoticeEntity(canClose, true))
                    }
                }
        } else {
            return flowOf(CloseNoticeEntity(true, false))
        }
    }

    companion object {
        private const val TAG = "CloseNoticeUseCase"
    }
}
