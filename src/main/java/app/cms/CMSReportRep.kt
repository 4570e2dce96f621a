/*
 * Wraps two network calls for CMS popups: reporting a popup action and fetching a popup's
 * configuration. reportDialog sends the codes, action and user id through the report API and only
 * logs the outcome. queryDialogConfig asks DialogRepository for the popup model; when the model
 * names an activity detail, a second lookup supplies the location code. Both catch failures, so
 * callers get nothing back from reportDialog and null from queryDialogConfig.
 */
package app.cms

import app.dialog.DialogRepository
import app.log.Logger
import app.net.ReportApis
import com.daltato.cms.dialog.request.DialogReportParamModel
import dialogconfig.DialogConfigResult

/**
 * CMS组件弹窗埋点
 */
class CMSReportRep {
    suspend fun reportDialog(
        popCode: String?,
        pageCode: String?,
        action: Int?,
        userId: String?
    ) {
        try {
            val reportDialogEntity = DialogReportParamModel(popCode, pageCode, action, userId)
            val result = ReportApis.obtainReportApi().reportPopup(reportDialogEntity)
            // Success needs both an OK response and data.result equal to true; missing data counts
            // as an error.
            if (result.isOK() && result.data?.result==true) {
                Logger.log("DialogManager", "report success")
            } else {
                Logger.log("DialogManager", "report error")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun queryDialogConfig(identity: String?): DialogConfigResult? {
        return try {
            val dialogConfigRepository = DialogRepository()
            val cmsDialogModel = dialogConfigRepository.queryDialogConfig(identity)
            if (cmsDialogModel != null) {
                // A null or blank activityDetailId skips the second request, and a null activity
                // result also leaves the location code null.
                if (!cmsDialogModel.activityDetailId.isNullOrBlank()) {
                    val activityDialog = dialogConfigRepository.queryActivityDialog(cmsDialogModel.activityDetailId)
                    DialogConfigResult(
                        cmsDialogModel.popCode,
                        cmsDialogModel.popRank,
                        cmsDialogModel.popType,
                        cmsDialogModel.pageCode,
                        cmsDialogModel.resourceType,
                        cmsDialogModel.resourceSubType,
                        cmsDialogModel.resourceCode,
                        activityDialog?.locationCode
                    )
                } else {
                    DialogConfigResult(
                        cmsDialogModel.popCode,
                        cmsDialogModel.popRank,
                        cmsDialogModel.popType,
                        cmsDialogModel.pageCode,
                        cmsDialogModel.resourceType,
                        cmsDialogModel.resourceSubType,
                        cmsDialogModel.resourceCode,
                        null
                    )
                }
            } else {
                null
            }
        } catch (t: Throwable) {
            null
        }
    }
}
