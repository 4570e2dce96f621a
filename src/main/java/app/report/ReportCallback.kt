package app.report

import androidx.annotation.WorkerThread

/**
 * Both callbacks are annotated to run on a worker thread, so implementations must not touch UI.
 */
interface  ReportCallback {
        /**
         * 数据上报
         * @param reportMap 上报内容
         * @param exception 错误
         */
        @WorkerThread
        fun onReportFailed(reportMap: Map<String, String?>, exception: Exception)

        /**
         * 数据上报
         * @param reportMap 上报内容
         * @param exception 错误
         */
        @WorkerThread
        fun onReportError(reportMap: Map<String, String?>, exception: Exception)
}
