package app.watermark7

import account.AccountRepository
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util.isNotNullOrEmpty
import appcore.ArouterHelper
import appcore.ChannelChecker
import com.daltato.common.api.CommonApiInterface
import com.daltato.data.account.datasource.kv.WaterMemberKV
import com.daltato.model.account.WaterMemberEntity
import com.daltato.water_camera.watermark.entity.ProjectListEntity
import com.daltato.water_camera.watermark.key.CameraKVData
import app.session.UserSession

/**
 * 水印相关状态
 */
object WaterMemberState {

    /** The object itself, for callers that reach it as WaterMemberState.instance. */
    val instance: WaterMemberState get() = this

    val colors: IntArray by lazy {

        // Computed once on first access. A later channel change is not reflected.
        if (ChannelChecker.isGongdiChannel()) intArrayOf(91, 92)
        else intArrayOf(80, 81)
    }

    private var memberCache: WaterMemberEntity? = null

    /**
     * 水印缓存会员信息
     */
    var cachedMember: WaterMemberEntity?
        get() {
            // The cache is reused only when it has a daltatoId. Otherwise every read reloads from
            // WaterMemberKV.
            if (memberCache?.daltatoId != null) {
                return memberCache
            }
            memberCache = WaterMemberKV.getUserData()
            return memberCache
        }
        set(value) {
            // Null is ignored, so setting null never clears the cache. Use clearMember for that.
            if (value == null) {
                return
            }
            memberCache = value
        }

    /**
     * 水印缓存项目类型
     */
    val projectType = "rebar"

    var cachedTitle: String = ""

    var cachedSubtitle: String = ""

    /**
     * 水印缓存项目信息列表
     */
    val projectListLiveData = MutableLiveData<ProjectListEntity?>()

    /**
     * 水印缓存会员Id
     */
    val memberId: String get() = cachedMember?.memberId ?: ""
    /**
     * 水印缓存会员token
     */
    val wmcToken: String get() = cachedMember?.wmcToken ?: ""
    /**
     * 水印缓存用户Id
     */
    val daltatoId: String get() = cachedMember?.daltatoId ?: ""

    /**
     * The user id (the cached daltatoId), as uploads and sync send it.
     */
    val userId: String get() = daltatoId

    /**
     * Business id of the member's own (personal, albumType 0) cloud album: the user id, which the
     * server files the member's photos under.
     */
    fun getBusId(): String = userId

    val hasPass: Boolean get() =  cachedMember?.hasPass == true

    var watermarkMode = 0
    var extraParams: Map<String, String>? = null

    /**
     * Stored only in CameraKVData. No copy is kept here.
     */
    var isSaveNoMark: Boolean
        get() = CameraKVData.isSaveNoMark
        set(value) {
            CameraKVData.isSaveNoMark = value
        }

    var isSaveVQrCode: Boolean
        get() = CameraKVData.isSaveVQrCode
        set(value) {
            CameraKVData.isSaveVQrCode = value
        }

    var isShowVQrCodeGuide: Boolean
        get() = CameraKVData.isShowVQrCodeGuide
        set(value) {
            CameraKVData.isShowVQrCodeGuide = value
        }

    var isSyncNoMarkToProject: Boolean
        get() = CameraKVData.isSyncNoMarkToProject
        set(value) {
            CameraKVData.isSyncNoMarkToProject = value
        }

    var isHideAuthWaterMark: Boolean
        get() = CameraKVData.isHideAuthWaterMark
        set(value) {
            CameraKVData.isHideAuthWaterMark = value
        }

    /** Called once a password was set: the member has one from now on (kept with the member data). */
    fun refreshHasPass() {
        if (cachedMember?.hasPass != true) {
            cachedMember = cachedMember?.copy(hasPass = true)?.also { WaterMemberKV.saveUserData(it) }
        }
    }

    /**
     * 水印token是否有效
     */
    val isWmcTokenValid: Boolean get() = cachedMember?.wmcToken.isNotNullOrEmpty()


    /**
     * 是否登录
     */
    fun checkLogin(context: Context?): Boolean {
        if (cachedMember == null) {
            return false
        }
        // With a null context nothing is cleared, but false is still returned.
        if (!cachedMember?.wmcToken.isNotNullOrEmpty()) {
            //token无效 退出登录
            if (context != null) {
                if (ChannelChecker.isGcdkxjChannel()) {
                    startLogin(context, false)
                } else {
                    clearMember()
                }
            }
            return false
        }
        return true
    }

    /**
     * 清除数据
     */
    fun clearMember() {
        // Only memory is cleared. WaterMemberKV is untouched, so the next cachedMember read
        // reloads the old member.
        memberCache = null
        projectListLiveData.value = null
    }

    fun syncMember() {
        var localMember = AccountRepository.getWaterMember()
        //本地会员信息
        val oldMember = WaterMemberKV.getUserData()
        // KV is filled only when it is empty, so an existing entry is never overwritten. The
        // memory cache is not updated.
        if (localMember != null && oldMember == null) {
            WaterMemberKV.saveUserData(localMember)
        }

    }

    fun startLogin(context: Context, isToLogin: Boolean? = false) {
        // Until the session is cleared below (which also clears the stored member), a
        // cachedMember read still reloads the old member from KV.
        clearMember()
        // Both calls are skipped if the service cannot be found.
        ArouterHelper.navigateToService(CommonApiInterface::class.java)?.getEventLiveData()?.value = 1
        ArouterHelper.navigateToService(CommonApiInterface::class.java)
            ?.logout(context, isToLogin)
        UserSession.clearSession(context)
        WaterMemberKV.clear2()
    }
}
