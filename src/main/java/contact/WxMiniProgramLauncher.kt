/*
 * Opens a WeChat mini program. openMiniProgram checks that WeChat is installed and turns an
 * ExtEntity into a query string by reflection. It then appends userId and sourceFrom and hands the
 * path plus query to launchMiniProgram, which sends it through WeChatShareHelper. It returns false
 * when WeChat is missing or no user id exists, and true once the launch request has been issued.
 */
package contact

import android.app.Activity
import com.daltato.model.cms.notice.ExtEntity
import com.daltato.share.data.WxMiniProgramLaunchData
import app.session.UserSession
import share.core.WeChatShareHelper
import app.share.SocialAppChecker
import ui.toast.ToastUtils2

object WxMiniProgramLauncher {
    /**
     * 构建拼接参数字符串（不包含前缀问号）
     * 通过反射把实体的每个字段拼成 name=value，并以 & 连接
     * @param entity 包含业务参数的实体
     * @return 参数字符串，实体为空或反射失败时返回空字符串
     */
    fun buildQueryString(entity: ExtEntity?): String {
        if (entity == null) return ""
        
        return runCatching {
            // Every declared field of ExtEntity becomes name=value, with null values written as
            // empty, and any reflection failure yields "". Example: a field a with value 1 and a
            // null field b give "a=1&b=".
            val fields = ExtEntity::class.java.declaredFields
            fields.joinToString(separator = "&") { field ->
                field.isAccessible = true
                val value = field.get(entity)
                "${field.name}=${value ?: ""}"
            }
        }.getOrDefault("")
    }

    /**
     * 启动微信小程序
     * 内部自动处理：
     * 1. 微信安装检查
     * 2. 参数拼接 (支持外部覆盖 sceneCode)
     * 3. 启动分享/跳转
     *
     * @param activity 上下文
     * @param entity 业务参数实体
     * @param originalId 小程序原始ID
     * @param path 小程序路径
     * @param sourceFrom 来源
     * @param sceneCode 不为空时覆盖实体中的 sceneCode
     * @return Boolean 是否成功触发启动
     */
    fun openMiniProgram(
        activity: Activity?,
        entity: ExtEntity?,
        originalId: String?,
        path: String?,
        sourceFrom: String?,
        sceneCode: String? = null
    ): Boolean {
        // 1. 校验微信是否安装
        if (!SocialAppChecker.isWeChatInstalled(activity)) {
            ToastUtils2.showToast(activity, "\u60a8\u672a\u5b89\u88c5\u5fae\u4fe1")
            return false
        }


        // 2. 构建 Query 参数
        // sceneCode 不为空时，复制实体并替换其 sceneCode（原实例不变）
        val finalEntity = if (!sceneCode.isNullOrEmpty()) {
            // A null entity stays null, so the query then carries no entity parameters, only
            // userId and sourceFrom.
            entity?.copy(sceneCode = sceneCode)
        } else {
            entity
        }
        
        val paramsStr = buildQueryString(finalEntity)
        
        // 拼接 userId (共用)
        val queryBuilder = StringBuilder()
        // The query always starts with "?", and userId comes right after the entity parameters or
        // right after "?" when there are none.
        if (paramsStr.isEmpty()) {
            queryBuilder.append("?")
        } else {
            queryBuilder.append("?").append(paramsStr).append("&")
        }
        
        queryBuilder.append("userId=")
        
        // 获取 UserId
        val userId = getUserId()
        // The query is partly built before this check, so a missing user returns false without
        // launching and without a toast.
        if (userId == null) return false // 没有 userId 直接返回 false
        queryBuilder.append(userId)

        queryBuilder.append("&sourceFrom=").append(sourceFrom)
        
        // Example: params "a=1", userId "7" and sourceFrom "home" give
        // "?a=1&userId=7&sourceFrom=home".
        val finalQuery = queryBuilder.toString()

        // 3. 启动跳转
        launchMiniProgram(
            activity,
            originalId,
            path,
            finalQuery
        )

        return true
    }

    /**
     * 执行小程序跳转 (SDK封装)
     */
    fun launchMiniProgram(
        activity: Activity?,
        originalId: String?,
        path: String?,
        query: String?
    ) {
        // Null originalId and path become empty strings. The launch path is path and query joined
        // directly, e.g. "pages/index" + "?userId=7&sourceFrom=home".
        val miniInfo = WxMiniProgramLaunchData(
            originalId ?: "",
            (path ?: "") + (query ?: "")
        )
        
        WeChatShareHelper.factory.activityOf(activity)
            .newShareRequest()
            .setChannel(3)
            .setMiniProgramLaunch(miniInfo)
            .share()
    }

    /**
     * 获取 UserId
     */
    fun getUserId(): String? {
        return UserSession.userId
    }
}
