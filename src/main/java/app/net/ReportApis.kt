/*
 * Supplies a ReportApi from the createService of either of two network clients.
 */
package app.net

import app.api.DefaultNetClient
import app.network.RetrofitClient

object ReportApis {
    fun obtainReportApi(): ReportApi = RetrofitClient.createService(ReportApi::class.java)
    fun obtainReportApiLegacy(): ReportApi = DefaultNetClient.createService(ReportApi::class.java)
}
