/*
 * Decides whether a configured dialog may be shown, using gates that each return early in a fixed
 * order. shouldShowDialog requires an identify and displayable content, lets service-originated
 * requests through, then checks the open switch and the stored limits via DialogFrequencyGuard.
 * The content rules split on isActivityDialog: activity dialogs need media, while others need a
 * button with text, a close button or a complete redirect.
 */
package app.dialog

import app.log.Logger
import com.daltato.cms.dialog.DialogButtonContentBean
import com.daltato.cms.dialog.DialogConfigData

object DialogConditionChecker {

    /**
     * Missing data or a blank identify rejects at once, because every stored counter is keyed by
     * identify. Service requests skip the switch and all limits, but they still go through the
     * content check.
     */
    fun shouldShowDialog(dialogData: DialogConfigData?, isFromService: Boolean): Boolean {
        val manager = dialogData?.dialogManagerBean ?: return false
        val identify = manager.identify
        if (identify.isNullOrBlank()) return false
        // UI 内容校验
        if (!hasDisplayableContent(dialogData)) {
            Logger.log(
                "DialogManager_ERR",
                "dialog ui error identify=${manager.identify}"
            )
            return false
        }
        // 是否来自服务
        if (isFromService) return true
        // 弹窗开关
        if (!manager.isDialogOpen) {
            Logger.log(
                "DialogManager_ERR",
                "dialog is no open identify=${manager.identify}"
            )
            return false
        }
        // A missing inner condition returns true before the time window is checked, even if
        // start_time or end_time is set on the outer bean.
        val condition = dialogData.dialogConditionBean ?: return true
        val conditionBean = condition.condition ?: return true
        // 时间窗口
        if (!DialogFrequencyGuard.isWithinTimeWindow(condition.start_time, condition.end_time)) {
            Logger.log(
                "DialogManager_ERR",
                "dialog condition no allow identify=${manager.identify}"
            )
            return false
        }
        // 展示次数上限
        if (!DialogFrequencyGuard.isBelowDisplayLimit(identify, conditionBean.display_limit)) {
            Logger.log(
                "DialogManager_ERR",
                "dialog condition no allow identify=${manager.identify}"
            )
            return false
        }
        // 每日次数上限
        if (!DialogFrequencyGuard.isBelowDailyLimit(identify, conditionBean.daily_limit)) {
            Logger.log(
                "DialogManager_ERR",
                "dialog condition no allow identify=${manager.identify}"
            )
            return false
        }
        // 展示间隔、点击间隔、关闭间隔
        val spaceAllowed = DialogFrequencyGuard.isSpaceHourPassed(identify, conditionBean.space_hour)
        val clickAllowed = DialogFrequencyGuard.isClickSpacePassed(identify, conditionBean.click_space)
        val closeAllowed = DialogFrequencyGuard.isCloseSpacePassed(identify, conditionBean.close_space)
        // Every configured interval must have passed; an unset interval does not hold the show back.
        return spaceAllowed && clickAllowed && closeAllowed
    }

    /** 检查弹窗是否有可展示的 UI 内容 */
    fun hasDisplayableContent(dialogData: DialogConfigData): Boolean {
        // An activity dialog passes only with a non-blank bgImg or video, and its buttons and
        // redirects are ignored.
        return if (dialogData.dialogManagerBean?.isActivityDialog == true) {
            // 活动弹窗：需要有背景图或视频
            val hasBgImg = dialogData.dialogManagerBean?.config?.bgImg
                ?.let { it.isNotBlank() } == true
            val hasVideo = dialogData.dialogManagerBean?.config?.video
                ?.let { it.isNotBlank() } == true
            hasBgImg || hasVideo
        } else {
            // 非活动弹窗：检查按钮或关闭按钮或跳转
            hasActionContent(dialogData)
        }
    }

    fun hasActionContent(dialogData: DialogConfigData?): Boolean {
        val manager = dialogData?.dialogManagerBean ?: return false
        // Activity dialogs count as having action content unconditionally; their media check is in
        // hasDisplayableContent.
        if (manager.isActivityDialog) return true
        val config = manager.config
        var allowButton = false
        // 按钮是否有效
        val button = config?.button
        if (button?.isEmpty() == false) {
            // True when at least one button has non-blank text; a null or empty list leaves this
            // false.
            allowButton = hasBlankButtonText(button)
        }
        // 是否显示关闭按钮
        val closeDialog = config?.isShowCloseButton ?: false
        // 是否有跳转操作
        var redirect = false
        // A redirect counts only when both path and type are non-empty; a whitespace-only value
        // still passes, because isEmpty rather than isBlank is used.
        if (config?.redirect?.path?.isEmpty() == false) {
            redirect = config.redirect?.type?.isEmpty() == false
        }
        return allowButton || closeDialog || redirect
    }

    /** 是否至少有一个按钮的文案不为空 */
    fun hasBlankButtonText(buttonList: List<DialogButtonContentBean>): Boolean {
        // Returns on the first button with non-blank text, so a list whose texts are all blank or
        // null gives false.
        for (button in buttonList) {
            if (!button.text.isNullOrBlank()) {
                return true
            }
        }
        return false
    }
}
