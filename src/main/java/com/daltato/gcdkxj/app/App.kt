package com.daltato.gcdkxj.app

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.session.UserSession
import app.channel2.ChannelReader
import app.http.NetworkConfig
import app.prefs.AppContextHolder
import app.tracking3.LoginSdkInitializer
import app.umeng.UmengSdkInitializer
import app.util.getWxAppId
import app.util.getWxAppSecret
import app.util.metaData
import app.watermark7.WaterMemberState
import appcore.FeatureFlags
import appcore.ForegroundTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.common.db.DBManager
import com.daltato.gcdkxj_lib.key.CacheType
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import privacy.PrivacyAgreeEntity
import privacy.PrivacyShowEntity
import privacy.PrivacyUpdater
import pushinit.PushInitializer
import share.core.ShareConfig

/**
 * The application: sets up what the rest of the code expects to be ready (flags, routing, storage,
 * channel, network) and starts the third-party SDKs only once the privacy consent is recorded.
 */
@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Set once the SDKs that need the user's consent have been started in this process.
     */
    private var consentSdksStarted = false

    override fun onCreate() {
        val debug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // Read by MvvmBaseApplication.onCreate (Logger), so it is set before super.onCreate.
        FeatureFlags.initialize(debug)
        super.onCreate()
        AppContextHolder.init(this)
        initStorage()
        ChannelReader.initChannel(this)
        initRouter(debug)
        initNetwork(debug)
        registerActivityLifecycleCallbacks(ForegroundTracker.lifecycleCallbacks)

        val channel = ChannelReader.getChannel(this).orEmpty()
        UmengSdkInitializer.preInit(this, channel, null)
        if (isConsentGiven()) startConsentSdks()
        // The consent is given on WelcomeActivity; the first screen created after it starts the
        // SDKs in this same process, and the analytics SDK, which needs an Activity.
        registerActivityLifecycleCallbacks(ConsentWatcher())
    }

    private fun initStorage() {
        try {
            MMKV.initialize(this)
        } catch (e: Throwable) {
            // The native library is not there on a host JVM (Robolectric).
            Log.w(TAG, "MMKV not available: ${e.message}")
        }
        DBManager.init(this)
    }

    private fun initRouter(debug: Boolean) {
        if (debug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }

    private fun initNetwork(debug: Boolean) {
        val channel = ChannelReader.getChannel(this).orEmpty()
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        MediaNetConfig.instance.init(debug) {
            JavaNetHeader(
                channel = channel,
                imei = "",
                oaid = "",
                androidId = androidId,
                javaUserProvider = {
                    UserHeader(
                        token = UserSession.userToken,
                        wmcToken = WaterMemberState.wmcToken,
                        uid = WaterMemberState.userId
                    )
                }
            )
        }
        // The one base-URL setting (system property "app.baseUrl", else this machine).
        NetworkConfig.setBaseUrl(BaseUrlHolder.instance.getBaseUrl())
        NetworkConfig.setHeaderProvider {
            val headers = HashMap<String, String>()
            headers["channel"] = channel
            headers["deviceid"] = androidId
            headers["wmctoken"] = WaterMemberState.wmcToken
            headers
        }
        NetworkConfig.errorHandler = { message -> Log.w(TAG, "request error: $message") }
    }

    private fun isConsentGiven(): Boolean =
        CacheType.instance.get(CacheType.KEY__FIRST_JOIN_GDJG, "").isNotEmpty()

    /**
     * SDKs that may run only after the user accepted the privacy policy.
     */
    private fun startConsentSdks() {
        if (consentSdksStarted) return
        consentSdksStarted = true
        PrivacyUpdater.updateShow(PrivacyShowEntity(this, isContains = true, isShow = true))
        PrivacyUpdater.updateAgree(PrivacyAgreeEntity(this, isAgree = true))
        metaData?.let { ShareConfig.saveWxConfig(this, it.getWxAppId(), it.getWxAppSecret()) }
        PushInitializer.init(this)
        try {
            val appKey = metaData?.getString(UMENG_APPKEY).orEmpty()
            if (appKey.isNotEmpty()) {
                val version = packageManager.getPackageInfo(packageName, 0)
                UmengSdkInitializer.initSdk(
                    this, ChannelReader.getChannel(this).orEmpty(), version.versionName.orEmpty(),
                    version.versionCode.toString(), if (FeatureFlags.enabled) "debug" else "release",
                    appKey, metaData?.getString(UMENG_MESSAGE_SECRET).orEmpty()
                )
            }
        } catch (e: Throwable) {
            Log.w(TAG, "analytics SDK not started: ${e.message}")
        }
    }

    private inner class ConsentWatcher : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (!isConsentGiven()) return
            startConsentSdks()
            LoginSdkInitializer().init(activity)
            unregisterActivityLifecycleCallbacks(this)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private const val TAG = "App"
        private const val UMENG_APPKEY = "UMENG_APPKEY"
        private const val UMENG_MESSAGE_SECRET = "UMENG_MESSAGE_SECRET"
    }
}
