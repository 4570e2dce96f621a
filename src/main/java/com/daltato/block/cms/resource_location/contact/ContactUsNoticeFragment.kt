/*
 * Shows a single contact notice card inside a bare FrameLayout, with its layout and content driven
 * by ContactUsNoticeViewModel state. onViewCreated hands the page type to the view model and
 * starts collecting cardUIState. Each emission clears the frame and inflates a data-bound layout
 * for the card's cardUiType. onResume is gated by a foreground flag and a 500 ms debounce; it
 * fetches data and reports exposure either at once or, through pendingRefresh, after the next card
 * renders. Taps open a mini program or the add-group dialog, and both paths ask the view model to
 * refresh attention info 10 seconds later.
 */
package com.daltato.block.cms.resource_location.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextSwitcher
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import appcore.AppState
import com.daltato.widget.view.BR
import com.daltato.block.cms.R
import com.daltato.feature_block.wx_feature.contact.AttentionPageType
import com.daltato.model.cms.notice.AttentionStyleEntity
import contact.ContactDialogLauncher
import contact.WxMiniProgramLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Logger
import sb.dataOrNull
import app.track.ClickTracker
import util.SystemUtils

@AndroidEntryPoint
class ContactUsNoticeFragment : Hilt_ContactUsNoticeFragment() {

    companion object {
        private const val TAG = "ContactUsNoticeFragment"
    }

    /**
     * Null when the arguments hold no "pageType"; the view model and the launchers then receive
     * null.
     */
    private val pageType: AttentionPageType? by lazy {
        arguments?.getParcelable("pageType")
    }

    /**
     * Falls back to a default AttentionStyleEntity, so cardLayouts and the binding can always read
     * a style.
     */
    private val style: AttentionStyleEntity by lazy {
        arguments?.getParcelable("style") ?: AttentionStyleEntity()
    }

    /**
     * Types 2, 4 and 5 switch layout on style.isOldStyle. Types outside 1–5 have no layout and are
     * not rendered.
     */
    private val cardLayouts: Map<Int, Int> by lazy {
        mapOf(
            1 to R.layout.cms_view_card_1,
            2 to if (style.isOldStyle) R.layout.cms_view_card_2_old else R.layout.cms_view_card_2,
            3 to R.layout.cms_view_card_3,
            4 to if (style.isOldStyle) R.layout.cms_view_card_4_old else R.layout.cms_view_card_4,
            5 to if (style.isOldStyle) R.layout.cms_view_card_5_old else R.layout.cms_view_card_5
        )
    }

    private val viewModel by viewModels<ContactUsNoticeViewModel>()

    @Inject
    lateinit var showAddGroupDialog: ContactDialogLauncher

    /**
     * The FrameLayout from onCreateView, kept so the collector and ClickHandler can clear and
     * refill it.
     */
    private var rootView: View? = null
    /**
     * Holds the running text rotation, so a new rotating card cancels the previous loop before
     * starting its own.
     */
    private var loopJob: Job? = null
    /**
     * Set when onResume finds no wechat number yet; the next rendered card then reports exposure
     * once and resets it.
     */
    private var pendingRefresh = false
    /**
     * Starts at 0, so the first resume always passes the debounce.
     */
    private var lastResumeTime = 0L
    /**
     * Starts true, so resumes before wechatInfoState emits are not blocked.
     */
    private var isAppForeground = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Starts empty; initObserve adds one card view per emission.
        return FrameLayout(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        (view as? ViewGroup)?.removeAllViews()
        viewModel.setPageType(pageType)
        initObserve()

        // Taps on the card that no child view consumes arrive here.
        view.setOnClickListener {
            ClickTracker.onClick(it)
            onActionClicked()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.wechatInfoState.collectLatest {
                // collectLatest cancels the 1-second delay if a new state arrives. The flag
                // therefore turns true only after the foreground state has held for a full second,
                // while any other state sets it false at once.
                isAppForeground = if (it == AppState.ForegroundState) {
                    delay(1000)
                    true
                } else {
                    false
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        Logger.log(TAG, "onResume: isAppForeground = $isAppForeground")

        // While the app is in the background, or within a second of returning, a resume neither
        // fetches nor reports exposure.
        if (!isAppForeground) {
            return
        }

        // 防抖：500ms 内只触发一次
        val now = System.currentTimeMillis()
        // With resumes at t and t+300 ms, the second is dropped because 300 < 500, and
        // lastResumeTime stays t.
        if (now - lastResumeTime < 500) {
            return
        }
        lastResumeTime = now

        // If a wechat number is already loaded, the card counts as seen now; otherwise exposure
        // waits for the collector in initObserve.
        pendingRefresh = if (viewModel.wechatNumberState.value != null) {
            viewModel.doCardExposure()
            false
        } else {
            true
        }

        viewModel.fetchData(refresh = false)

    }

    private fun onActionClicked() {
        viewModel.doCardClick()
        // Branches on cardTypeState, which is separate from the cardUiType that picks the layout.
        when (viewModel.cardTypeState.value) {
            2 -> {
                // 直接跳转小程序
                tryShowAddGroupDialog()
            }

            else -> {
                // 显示加群弹窗
                showDialog()
            }
        }
    }

    private fun tryShowAddGroupDialog() {
        val current = viewModel.attentionInfoState.value?.dataOrNull()
        // Missing attention info passes null ids and an empty path; the countdown starts only when
        // the launcher reports success.
        val success = WxMiniProgramLauncher.openMiniProgram(
            activity = requireActivity(),
            entity = current?.ext,
            originalId = current?.link?.originalId,
            path = current?.link?.path ?: "",
            sourceFrom = pageType?.sourceFrom
        )
        if (success) {
            startCountdown()
        }
    }

    private fun startCountdown() {
        viewModel.refreshAttentionInfoDelay(10000L)
    }

    private fun showDialog() {
        // When the dialog closes, onDismiss runs exposure, then the 10-second refresh, then the
        // copy action, in that order.
        showAddGroupDialog.show(
            data1 = viewModel.wechatNumberState.value,
            data2 = viewModel.serviceTelState.value,
            type = pageType,
            fragmentManager = childFragmentManager,
            onDismiss = {
                viewModel.triggerExposure()

                startCountdown()
                viewModel.doCopyWechat()
            }
        )
    }


    private fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and begins again when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cardUIState.collectLatest {
                    Logger.log(TAG, "initObserve: cardUiType = ${it?.cardUiType}")

                    (rootView as? ViewGroup)?.removeAllViews()

                    if (it == null) {
                        return@collectLatest
                    }
                    val cardUiType = (it.cardUiType ?: return@collectLatest)
                    val layoutRes = cardLayouts[cardUiType] ?: return@collectLatest

                    val binding: ViewDataBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(requireContext()),
                            layoutRes,
                            null,
                            false
                        )

                    (rootView as? ViewGroup)?.addView(binding.root)

                    // Only these two types set up a TextSwitcher; the safe call skips any layout
                    // without an R.id.content TextSwitcher.
                    if (cardUiType == 2 || cardUiType == 5) {
                        binding.root.findViewById<TextSwitcher>(R.id.content)?.let { switcher ->
                            switcher.setFactory {
                                LayoutInflater.from(switcher.context)
                                    .inflate(R.layout.cms_view_notice_looper, null)
                            }
                            // A null contentList falls back to one fixed line, which startLoop
                            // shows without rotating.
                            startLoop(
                                switcher,
                                it.contentList?.filterNotNull() ?: listOf("招本地建筑工、工资待遇……")
                            )
                        }
                    }

                    binding.setVariable(BR.cardUiState, it)
                    binding.setVariable(BR.contactCallback, ClickHandler())
                    binding.setVariable(BR.attentionStyle, style)
                    // Applies the variables now, so the card shows the current state before the
                    // deferred exposure below runs.
                    binding.executePendingBindings()

                    Logger.log(TAG, "initObserve cardUIState = $it")

                    // Reached only after a card was actually added, so deferred exposure waits for
                    // a mapped card type.
                    if (pendingRefresh) {
                        pendingRefresh = false
                        viewModel.doCardExposure()
                    }
                }
            }
        }
    }


    /**
     * Bound as contactCallback, so views in the card layouts call these methods.
     */
    inner class ClickHandler {
        fun onReset() {
            // Also clears the frame here instead of waiting for the next cardUIState emission.
            viewModel.triggerClose()
            (rootView as? ViewGroup)?.removeAllViews()
        }

        fun onCopy() {
            SystemUtils.dialPhone(requireActivity(), viewModel.serviceTelState.value)
        }

        fun onRetry() {
            // Records a click like onActionClicked does, but always opens the dialog, whatever the
            // card type.
            viewModel.doCardClick()
            showDialog()
        }

        fun onAddGroupClick() {
            tryShowAddGroupDialog()
        }
    }

    private fun startLoop(switcher: TextSwitcher, text: List<String>) {
        Logger.log(TAG, "startLoop: text = $text")
        // A list with one entry or none is shown statically, and an empty list sets null text.
        if (text.size <= 1) {
            switcher.setText(text.firstOrNull())
            return
        }
        loopJob?.cancel()
        // Tied to the fragment's lifecycle rather than the view's, and paused whenever the
        // fragment is not resumed.
        loopJob = lifecycleScope.launchWhenResumed {
            var index = 0
            while (isActive) {
                withContext(Dispatchers.Main) {
                    switcher.setText(text.getOrNull(index++ % text.size))
                }
                delay(1200)
            }
        }
    }

}
