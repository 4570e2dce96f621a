package app.dialog

import app.prefs.AppContextHolder as AppContext
import cms.data.CMSDatabaseHolder
import com.daltato.cms.dialog.DialogButtonContentBean
import com.daltato.cms.dialog.DialogConditionBean
import com.daltato.cms.dialog.DialogConfigData
import com.daltato.cms.dialog.DialogFrequencyBean
import com.daltato.cms.dialog.DialogManagerBean
import com.daltato.cms.dialog.DialogManagerConfigBean
import com.daltato.cms.dialog.DialogRedirectBean
import com.daltato.cms.dialog.entity.DialogPointData
import com.daltato.cms.dialog.table.DialogConfigDBModel
import com.daltato.cms.dialog.table.DialogRuleDBModel

/**
 * 弹窗配置的本地来源: reads a popup by its pop code from the CMS tables (config, business or
 * activity content, their buttons) and turns it into the DialogConfigData the dialog fragments
 * show.
 */
class CellItem private constructor() {

    private val database by lazy { CMSDatabaseHolder.getInstance(AppContext.context) }

    /**
     * null when no popup has this code, or when it is a special popup and the caller did not ask
     * for special ones.
     */
    suspend fun queryDialogConfig(identify: String?, isNeedSpecial: Boolean = false): DialogConfigData? {
        if (identify.isNullOrBlank()) return null
        val config = database.dialogConfigDao().findConfigByPopCode(identify) ?: return null
        config.businessDetailId?.takeIf { it.isNotBlank() }?.let { id ->
            config.businessDetail = database.businessDialogDao().findBusinessDialogByUuid(id)?.also { business ->
                business.buttons = business.buttonIds?.takeIf { it.isNotEmpty() }
                    ?.let { database.businessDialogButtonDao().findBusinessButtonsByIds(it) }
                    ?.sortedBy { it.sort ?: 0 }
            }
        }
        config.activityDetailId?.takeIf { it.isNotBlank() }?.let { id ->
            config.activityDetail = database.activityDialogDao().findDialogByUuid(id)
        }
        if (SpecialDialogChecker.isSpecial(config) && !isNeedSpecial) return null
        return toDialogConfigData(config)
    }

    private fun toDialogConfigData(config: DialogConfigDBModel): DialogConfigData {
        val business = config.businessDetail
        val activity = config.activityDetail
        val buttons = business?.buttons?.map {
            DialogButtonContentBean(
                text = it.buttonName,
                tagText = it.tagText,
                clickType = clickTypeOf(it.jumpEventType),
                path = it.routePath,
                // A button without a route only closes the popup.
                isCloseButton = it.routePath.isNullOrBlank(),
            )
        }
        val manager = DialogManagerBean(
            identify = config.popCode,
            isDialogOpen = business?.popupStatus ?: true,
            isActivityDialog = activity != null,
            title = business?.popupTitle,
            head = business?.popupTitle,
            content = business?.popupContent,
            config = DialogManagerConfigBean(
                icon = business?.popupImage,
                bgImg = activity?.resourceUrl,
                video = activity?.videoUrl,
                button = buttons,
                buttonLayout = business?.direction,
                isShowCloseButton = business?.isCloseButton ?: (activity != null),
                redirect = activity?.routePath?.let { DialogRedirectBean(clickTypeOf(activity.pageJumpType), it) },
            ),
            dialogPointData = DialogPointData(
                config.resourceType?.toString(),
                config.resourceSubType?.toString(),
                config.resourceCode,
                config.pageCode,
                activity?.locationCode,
            ),
        )
        val rule = if (business?.isRule == true) business.rule else if (activity?.isRule == true) activity.rule else null
        return DialogConfigData(manager, rule?.let { DialogConditionBean(condition = frequencyOf(it)) })
    }

    /** 1 opens an app page (route), 2 a web page, any other value is handled by the page itself. */
    private fun clickTypeOf(jumpType: Int?): String = when (jumpType) {
        1 -> "app_route"
        2 -> "h5_url"
        else -> "custom"
    }

    private fun frequencyOf(rule: DialogRuleDBModel) = DialogFrequencyBean(
        display_limit = rule.showTimes?.toString(),
        daily_limit = rule.showLimit?.toString(),
        space_hour = rule.showInterval?.toString(),
        click_space = rule.clickInterval?.toString(),
        close_space = rule.closeInterval?.toString(),
    )

    companion object {
        private val shared by lazy { CellItem() }

        fun getInstance(): CellItem = shared
    }
}
