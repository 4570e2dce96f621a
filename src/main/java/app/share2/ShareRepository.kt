/*
 * Sends share-related requests through RequestUtils with the common headers. getJobItem and
 * getShareInfo fetch job and share data as typed NetRequestInfo results. The companion reports
 * share outcomes to the same endpoint: commitShareSuccess suspends and returns the parsed
 * response, while commitShareResult fires a background request and ignores the result.
 */
package app.share2

import app.log.Logger
import app.network.CommonHeaders
import app.network2.RequestUtils
import com.google.gson.reflect.TypeToken
import com.daltato.common.share.ShareDataItem
import com.daltato.common.share.ShareInfoEntity
import com.daltato.data.net.daltato.NetRequestInfo
import com.daltato.model.account.ShareChannelEntity
import com.daltato.model.recruitment.FindWorkerReleasedEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShareRepository {

    /**
     * Sends only job_id as a query parameter; the TypeToken keeps the generic type for parsing.
     */
    suspend fun getJobItem(jobId: String): NetRequestInfo<FindWorkerReleasedEntity> {
        return RequestUtils.instance.doGet(
            "job/job/getItem",
            mapOf("job_id" to jobId),
            CommonHeaders.instance.commonHeaders(),
            object : TypeToken<NetRequestInfo<FindWorkerReleasedEntity>>() {}.type
        )
    }

    companion object {
        /**
         * 提交成功了的分享结果
         */
        suspend fun commitShareSuccess(
            sharePage: String?,
            sharePath: String?,
            item: ShareDataItem,
            isImageShare: Boolean
        ): NetRequestInfo<ShareChannelEntity> {
            // toMutableMap makes a new map, so adding headers leaves the common header map
            // untouched.
            val headerMap = CommonHeaders.instance.commonHeaders().toMutableMap()
            // Null page or path adds no header, while an empty string is still sent.
            if (sharePage != null) {
                headerMap["sharePage"] = sharePage
            }
            if (sharePath != null) {
                headerMap["sharePath"] = sharePath
            }

            // Posts success as "0", while commitShareResult posts "1" to the same endpoint;
            // landing goes through a string template, so a null value would be sent as the text
            // null.
            return RequestUtils.instance.doPostForm(
                "job/home/shareSuccess",
                dynamicHeaders = headerMap,
                formParams = mapOf(
                    "share_channel" to item.share_channel.orEmpty(),
                    "success" to "0",
                    "track_seed" to item.track_seed.orEmpty(),
                    "landing" to "${item.landing}",
                    "is_image" to if (isImageShare) "1" else "0"
                ),
                type = object : TypeToken<NetRequestInfo<ShareChannelEntity>>() {}.type,
            )
        }

        /**
         * 提交分享结果
         */
        fun commitShareResult(
            sharePage: String?,
            sharePath: String?,
            item: ShareDataItem,
            isImageShare: Boolean
        ) {
            //启动一个IO线程协程
            val headerMap = CommonHeaders.instance.commonHeaders().toMutableMap()
            // Headers are built on the caller's thread before the coroutine starts.
            if (sharePage != null) {
                headerMap["sharePage"] = sharePage
            }
            if (sharePath != null) {
                headerMap["sharePath"] = sharePath
            }

            // Launches on GlobalScope, so the request is not tied to any screen and the caller
            // returns without waiting.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Parses the response as Any and drops it; only failure matters here.
                    RequestUtils.instance.doPostForm<Any>(
                        "job/home/shareSuccess",
                        dynamicHeaders = headerMap,
                        formParams = mapOf(
                            "share_channel" to item.share_channel.orEmpty(),
                            "success" to "1",
                            "track_seed" to item.track_seed.orEmpty(),
                            "landing" to "${item.landing}",
                            "is_image" to if (isImageShare) "1" else "0"
                        ),
                        type = Any::class.java
                    )
                } catch (e: Exception) {
                    // Any exception is logged and swallowed, so a failed report never reaches the
                    // caller.
                    Logger.logError(e)
                }
            }
        }
    }

    /**
     * 请求获取分享需要的 信息
     *
     * @param [detailId] 详情 id
     * @param [type] 类型
     * @return [ShareInfoEntity] 分享需要信息
     */
    suspend fun getShareInfo(
        sharePage: String,
        sharePath: String,
        detailId: String?,
        type: String?,
        shareChannel: String?,
        activeId: String?,
        activeCode: String?,
        newYearActivityCode: String?,
    ): NetRequestInfo<ShareInfoEntity> {
        // Only filled parameters are added, so the query contains just the fields that were
        // supplied.
        val params = mutableMapOf<String, String>()
        val headerMap = CommonHeaders.instance.commonHeaders().toMutableMap()
        // Page and path are non-null here, so both headers are always sent, unlike the companion
        // methods.
        headerMap["sharePage"] = sharePage
        headerMap["sharePath"] = sharePath

        // Null and empty are treated alike, e.g. type "" leaves type out of the query entirely.
        if (!detailId.isNullOrEmpty()) {
            params["detail_id"] = detailId
        }
        if (!type.isNullOrEmpty()) {
            params["type"] = type
        }
        if (!shareChannel.isNullOrEmpty()) {
            params["share_channel"] = shareChannel
        }
        if (!activeId.isNullOrEmpty()) {
            params["active_id"] = activeId
        }
        if (!activeCode.isNullOrEmpty()) {
            params["active_code"] = activeCode
        }
        if (!newYearActivityCode.isNullOrEmpty()) {
            params["new_year_activity_code"] = newYearActivityCode
        }
        // Sends the collected parameters and headers and parses the reply as ShareInfoEntity.
        return RequestUtils.instance.doGet(
            "job/home/share",
            params,
            headerMap,
            object : TypeToken<NetRequestInfo<ShareInfoEntity>>() {}.type
        )
    }
}
