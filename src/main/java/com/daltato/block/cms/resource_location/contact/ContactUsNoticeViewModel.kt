/*
 * Drives a contact-us notice card. A login-gated refresh request first loads the page's close
 * configuration. When that configuration enables the WeChat group, it then loads attention info
 * from the repository. State flows derive the WeChat number, card type and service phone from that
 * info, and cardUIState combines the info with a page-specific visibility check to build the card
 * model. Separate trigger flows forward exposure, close and delayed-refresh requests to the
 * repository, while the track methods build analytics events from the current state values.
 * setPageType must run before fetchData and before cardUIState is collected, because the page name
 * and the visibility check read pageType at those moments.
 */
package com.daltato.block.cms.resource_location.contact

import app.session.UserSession
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appcore.ForegroundTracker
import com.daltato.block.cms.R
import com.daltato.block.cms.resource_location.contact.entity.CardUIState
import com.daltato.block.cms.resource_location.contact.entity.SpanDataUIState
import com.daltato.block.cms.resource_location.contact.entity.SpanUIState
import com.daltato.data.protocol.Resource
import com.daltato.feature_block.wx_feature.contact.AttentionPageType
import com.daltato.model.cms.notice.AttentionInfoEntity
import com.daltato.model.cms.notice.TitleEntity
import app.config2.AppConfigRepository
import app.flow2.createSharedFlow
import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ktx.filterNotLoading
import app.log.Logger
import app.cms.notice.ContactUsNoticeRepository
import sb.dataOrNull
import app.tracking4.TrackingEvent
import app.provider2.EngineHub
import app.notice.CheckWechatAttentionVisibleUseCase
import app.notice.CloseNoticeUseCase

class ContactUsNoticeViewModel(
    private val repo: ContactUsNoticeRepository,
    private val checkWechatAttentionVisibleUseCase: CheckWechatAttentionVisibleUseCase,
    private val closeUseCase: CloseNoticeUseCase,
) : ViewModel() {

    /**
     * Read by pageName, isWorkerPage, the visibility check, card building and analytics; null
     * gives no page name and takes the non-worker branches.
     */
    private var pageType: AttentionPageType? = null


    val wechatInfoState = ForegroundTracker.getState()

    /**
     * 用于触发重新加载数据
     */
    private val attentionRefreshTrigger = createSharedFlow<Boolean>()

    /**
     * Each refresh flag restarts the close-config query for the current pageName, or an empty
     * string when there is none, and wraps every result together with that flag in an Event; the
     * value stays null until fetchData emits.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val closeConfigState = attentionRefreshTrigger.flatMapLatest {
        closeUseCase(pageName.orEmpty()).map { entity ->
            Event(entity to it)
        }
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, null
    )


    /**
     * Continues only for an event whose canHandle() is true, calling handle() before reading it,
     * and otherwise emits null. A config without showWechatGroup == true yields Success(null), so
     * no card is built, and flatMapLatest cancels an in-flight fetch when a newer config arrives.
     * Loading results are filtered out.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val attentionInfoState: StateFlow<Resource<AttentionInfoEntity?>?> = closeConfigState.flatMapLatest { event ->
        if (event == null || !event.canHandle()) return@flatMapLatest flowOf(null)
        event.handle()
        val (entity, isRefreshData) = event.peekContent()
        if (entity.showWechatGroup != true) {
            flowOf(Resource.Success(null))
        } else {
            repo.fetchAttentionInfo(refreshData = isRefreshData).filterNotLoading()
        }
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, null
    )


    /**
     * 微信号码, {wechatNumber}
     */
    val wechatNumberState = attentionInfoState.map {
        // Takes the value of the first title parameter keyed "wechatNumber"; it is null while
        // nothing is loaded or when no such key exists.
        it?.dataOrNull?.titleParams?.find { param -> param.key == "wechatNumber" }?.value
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, null
    )

    /**
     * 卡片类型
     */
    val cardTypeState = attentionInfoState.map {
        it?.dataOrNull?.cardType
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, null
    )


    /**
     * 服务电话
     */
    val serviceTelState = attentionInfoState.map {
        // For the title "客服电话：4001234567", the label is found and substring(5) drops its five
        // characters, giving "4001234567". A missing title becomes "", which falls back to the
        // configured service phone.
        val strArray = it?.dataOrNull?.title ?: ""
        val index = strArray.indexOf("客服电话：")
        if (index >= 0 && strArray.length >= 5) {
            strArray.substring(5)
        } else {
            AppConfigRepository.servicePhone
        }
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, AppConfigRepository.servicePhone
    )


    /**
     * 曝光事件
     */
    private val exposureTrigger = createSharedFlow<Unit>()

    /**
     * Launched at construction and active for the ViewModel's scope; each exposure trigger stores
     * the join-group flag in the repository.
     */
    private val exposureFlow =
        exposureTrigger.map {
            repo.saveJoinGroupFlag()
        }.launchIn(viewModelScope)

    private val closeTrigger = createSharedFlow<Unit>()
    /**
     * Records a close for the current page name, which is null on pages other than the two worker
     * pages.
     */
    private val closeFlow = closeTrigger.map {
        repo.addCloseCount(pageName)
    }.launchIn(viewModelScope)

    private val attentionInfoTrigger = createSharedFlow<Unit>()
    private val attentionInfoFlow = attentionInfoTrigger.map {
        repo.refreshAttentionInfo()
    }.launchIn(viewModelScope)

    /**
     * Non-suspending entry points for UI code; the work runs in the collectors launched above.
     */
    fun triggerClose() {
        closeTrigger.tryEmit(Unit)
    }

    fun triggerExposure() {
        exposureTrigger.tryEmit(Unit)
    }

    /**
     * 设置页面类型
     */
    fun setPageType(type: AttentionPageType?) {
        this.pageType = type
    }


    /**
     * 曝光卡片版本数据
     *
     * @return false: 卡片类型为空
     */
    fun doCardExposure(): Boolean {
        // Returns false only when no card type is loaded yet; types other than 1 and 2 return true
        // without sending an event.
        val cardType = cardTypeState.value
        if (cardType == null) {
            Logger.d(TAG, "doCardExposure: cardType is null")
            return false
        }
        if (cardType != 2 && cardType != 1) {
            Logger.d(TAG, "doCardExposure: no support, cardType = $cardType")
            return true
        }
        val engine = EngineHub.instance.createEnabledEngine()
        val event = TrackingEvent("wechatLeadCardExposure")
            .putParam("page_name", pageType?.pageName)
            .putParam(
                "card_version", when (cardType) {
                    // Type 2 is reported as "v2.0" and type 1 as "v1.0".
                    2 -> "v2.0"
                    else -> "v1.0"
                }
            )
            .putParam("wx_name", wechatNumberState.value)
            .putParam("partition_name", "工程专区")
        engine.track(event)
        return true
    }


    /**
     * 复制公众号埋点
     */
    fun doCopyWechat() {
        val engine = EngineHub.instance.createEnabledEngine()
        val event = TrackingEvent("copyToWechat")
            .putParam("page_name", pageType?.pageName)
            .putParam("wx_name", wechatNumberState.value)
            .putParam("partition_name", "工程专区")
        engine.track(event)
    }

    /**
     * 点击卡片事件
     */
    fun doCardClick() {
        // Unlike doCardExposure, there is no type check here: null or any type other than 2 is
        // reported as "v1.0".
        val cardType = cardTypeState.value
        val engine = EngineHub.instance.createEnabledEngine()
        val event = TrackingEvent("wechatLeadCardClick")
            .putParam(
                "card_version", if (cardType == 2) {
                    "v2.0"
                } else {
                    "v1.0"
                }
            )
            .putParam("page_name", pageType?.pageName)
            .putParam("wx_name", wechatNumberState.value)
            .putParam("partition_name", "工程专区")
        engine.track(event)
    }

    fun fetchData(refresh: Boolean) {
        val currentAccount = UserSession.currentAccount()
        // Logged-out users never trigger a load, so every derived state keeps its initial value.
        if (currentAccount?.loginIn() != true) {
            Logger.d(
                "ContactUsNoticeViewModel",
                "fetchData not login"
            )
            return
        }
        val attentionInfoCardType = attentionInfoState.value?.dataOrNull?.cardType
        // Reloads only while nothing is loaded or the card is type 1; once a type 0 or type 2 card
        // has loaded, later calls do nothing.
        if (attentionInfoCardType == null || attentionInfoCardType == 1) {
            attentionRefreshTrigger.tryEmit(refresh)
        }
    }

    fun refreshAttentionInfoDelay(times: Long) {
        // After the delay in milliseconds, this uses the suspending emit rather than the tryEmit
        // used by the trigger methods.
        viewModelScope.launch(Dispatchers.IO) {
            delay(times)
            attentionInfoTrigger.emit(Unit)
        }
    }

    /**
     * Name passed to closeUseCase and addCloseCount, recomputed from pageType on every read.
     */
    private val pageName
        get() = when (pageType) {
            AttentionPageType.TYPE_FIND_WORKER -> "main"
            AttentionPageType.TYPE_FIND_WORKER_DETAILS -> "recruit_detail"
            else -> null
        }

    private val isWorkerPage: Boolean
        get() = pageType == AttentionPageType.TYPE_FIND_WORKER_DETAILS || pageType == AttentionPageType.TYPE_FIND_WORKER


    /**
     * 是否显示微信
     * 仅招工页会检查，其余页面始终显示
     */
    private val wechatVisibleState by lazy {
        // The flow builder defers the pageType check until collection, so each collection of
        // cardUIState picks either the use case or a constant true according to the page type at
        // that time.
        flow {
            emitAll(
                if (pageType == AttentionPageType.TYPE_FIND_WORKER) {
                    checkWechatAttentionVisibleUseCase()
                } else {
                    flowOf(true)
                }
            )
        }
    }

    /**
     * UI 状态
     */
    val cardUIState = combine(
        attentionInfoState, wechatVisibleState
    ) { info, isVisibleWechat ->
        // 仅针对招工页的卡片控制
        if (!isVisibleWechat && info?.dataOrNull?.cardType == 1) {
            // Null here reaches buildCardUIState and produces no card; only type-1 cards are
            // hidden when the visibility check fails.
            null
        } else {
            info
        }
    }.map { info -> buildCardUIState(info) }.distinctUntilChanged()

    /**
     * 去掉标题中的 {key} 占位符
     */
    private fun buildTitleSpan(
        title: String, titleParams: List<TitleEntity>,
    ): SpanDataUIState {
        // Removes every "{key}" placeholder whose key is non-null: "加微信{wechatNumber}" with key
        // wechatNumber becomes "加微信". Parameter values are not inserted, and the result carries no
        // spans.
        var text = title
        titleParams.forEach { titleParam ->
            if (titleParam.key != null) {
                text = text.replace("{${titleParam.key}}", "")
            }
        }
        return SpanDataUIState(text, null)
    }

    /**
     * 以"客服电话："开头时高亮电话号码部分
     */
    private fun buildServiceSpan(title: String): SpanDataUIState {
        // The label is five characters long, so the span from 5 to title.length colors only the
        // number that follows it; a title that has the label anywhere other than the start gets no
        // span.
        return if (title.startsWith("客服电话：")) {
            SpanDataUIState(
                title, listOf(
                    SpanUIState(
                        5, title.length, colorRes = R.color.colorAccent
                    )
                )
            )
        } else {
            SpanDataUIState(
                title, null
            )
        }
    }

    private fun buildCardUIState(attentionInfoEntity: Resource<AttentionInfoEntity?>?): CardUIState? {
        // Missing data or a missing card type returns null, which hides the card.
        val info = attentionInfoEntity?.dataOrNull ?: return null
        val type = info.cardType ?: return null
        // The mask flag is read from the latest close config at build time, so a close-config
        // change reaches this point only through the attention info it triggers.
        val disableBackgroundMask = closeConfigState.value?.peekContent()?.first?.showClose ?: false
        // The subtitle is disabled only on the two worker pages, and only when the config shows
        // the close control.
        val disableSubTitle = isWorkerPage && disableBackgroundMask
        return when (type) {
            0 -> {
                // A type 0 card, which is the service-phone card with UI type 3, is never shown on
                // worker pages.
                if (pageType == AttentionPageType.TYPE_FIND_WORKER || pageType == AttentionPageType.TYPE_FIND_WORKER_DETAILS) {
                    return null
                }
                CardUIState(
                    3, buildServiceSpan(info.title ?: ""), null, disableSubTitle
                )
            }

            1 -> {
                // 详情页使用类型 4 的空卡片
                if (pageType == AttentionPageType.TYPE_FIND_WORKER_DETAILS) {
                    return CardUIState(
                        4, null, null, disableSubTitle
                    )
                }
                // Other pages get UI type 1, with placeholders stripped from the title and the
                // plain content.
                CardUIState(
                    1,
                    buildTitleSpan(info.title ?: "", info.titleParams ?: emptyList()),
                    info.content,
                    disableSubTitle
                )
            }

            2 -> {
                // Uses contents when it is non-empty, otherwise a one-item list of content when
                // that is not blank, otherwise a default line; UI type 5 replaces type 2 when the
                // subtitle is disabled.
                val contents = info.contents.takeIf {
                    !it.isNullOrEmpty()
                } ?: listOf(info.content.takeIf {
                    !it.isNullOrBlank()
                } ?: "招本地建筑工、工资待遇……")
                CardUIState(
                    if (disableSubTitle) 5 else 2,
                    SpanDataUIState(info.title),
                    null,
                    disableSubTitle,
                    contents
                )
            }

            else -> null
        }
    }

    companion object {
        /**
         * Log tag used by doCardExposure; fetchData logs with its own literal tag.
         */
        private const val TAG = "ContactUsNoticeViewMode"

    }
}
