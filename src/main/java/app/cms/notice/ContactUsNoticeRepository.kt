package app.cms.notice

import app.cms.notice2.AttentionInfoRepo
import com.daltato.cms.dialog.notice.store.HomeFindWorkerJoinGroupKey
import com.daltato.cms.dialog.notice.store.KeyContactUsNoticeCache
import com.daltato.data.protocol.Resource
import com.daltato.model.cms.notice.AttentionInfoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * The "follow us on WeChat / contact us" notice card: its content from the server (kept after the
 * first success until a refresh is asked for), whether the user joined the group, and how often
 * the card was closed per page type.
 */
class ContactUsNoticeRepository(private val attentionRepo: AttentionInfoRepo = AttentionInfoRepo()) {

    @Volatile
    private var attentionInfo: Resource<AttentionInfoEntity>? = null

    /**
     * refreshData = false answers with the kept content when there is one.
     */
    fun fetchAttentionInfo(refreshData: Boolean = false): Flow<Resource<AttentionInfoEntity>> = flow {
        val kept = attentionInfo
        if (!refreshData && kept != null) {
            emit(kept)
            return@flow
        }
        emitAll(attentionRepo.getAttentionInfo(SCENES, "").onEach {
            if (it is Resource.Success) attentionInfo = it
        })
    }

    /**
     * Drops the kept content, so the next fetch asks the server again.
     */
    fun refreshAttentionInfo() {
        attentionInfo = null
    }

    fun loadJoinGroupFlag(): Boolean? = HomeFindWorkerJoinGroupKey.groupKeyStore.getHasClickToWechat()

    fun saveJoinGroupFlag() {
        HomeFindWorkerJoinGroupKey.groupKeyStore.saveHasClickToWechat()
    }

    /**
     * The notice shows again the day after it was last closed.
     */
    fun shouldShowNotice(pageType: String): Boolean = !KeyContactUsNoticeCache.isClosedToday(pageType)

    /**
     * Closed today already: the close button is not offered again.
     */
    fun isCloseDismissed(pageType: String): Boolean = KeyContactUsNoticeCache.isClosedToday(pageType)

    /** Number of closes and the day of the last one. */
    fun getCloseCountAndTime(pageType: String): Pair<Int, Long>? = KeyContactUsNoticeCache.getCloseRecord(pageType)

    fun addCloseCount(pageType: String?) {
        pageType ?: return
        KeyContactUsNoticeCache.recordClose(pageType)
    }

    companion object {
        /** Scene of the notice card in the attention-info request. */
        const val SCENES = 1
    }
}
