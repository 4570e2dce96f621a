/*
 * Declares a suspending Retrofit POST that sends a popup display report body and returns the
 * wrapped report result.
 */
package app.net

import com.daltato.cms.dialog.request.DialogReportParamModel
import com.daltato.cms.resourceeventtracing.ReportResult
import com.daltato.data.net.daltato.JavaNetEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportApi {
    @POST("/cms/popup/v1/showReport")
    suspend fun reportPopup(@Body body: DialogReportParamModel): JavaNetEntity<ReportResult>
}
