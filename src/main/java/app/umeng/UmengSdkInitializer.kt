/*
 * Sets up Umeng analytics and crash reporting. preInit passes the key and channel ahead of full
 * initialisation. initSdk turns on every crash log type, initialises UMConfigure, switches page
 * collection to manual, and records the app version.
 */
package app.umeng

import android.content.Context
import android.os.Bundle
import com.uc.crashsdk.export.CrashApi
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash

object UmengSdkInitializer {
    /**
     * Here the app key may be null, while initSdk requires a non-null key.
     */
    fun preInit(context: Context, channel: String, appKey: String?) {
        UMConfigure.preInit(context, appKey, channel)
    }

    fun initSdk(
        context: Context,
        channel: String,
        versionName: String,
        versionCode: String,
        buildType: String,
        appKey: String,
        appSecret: String
    ) {
        val bundle = Bundle()
        bundle.putBoolean("enableJavaLog", true)
        bundle.putBoolean("enableNativeLog", true)
        bundle.putBoolean("enableUnexpLog", true)
        bundle.putBoolean("enableANRLog", true)
        bundle.putBoolean("enablePaLog", true)
        bundle.putBoolean("enableLaunchLog", true)
        bundle.putBoolean("enableMemLog", true)
        bundle.putBoolean("enablePageLog", true)
        // The crash flags are applied before UMConfigure.init starts the SDK.
        UMCrash.initConfig(bundle)
        UMConfigure.init(context, appKey, channel, 1, appSecret)
        setManualPageMode()
        val customInfo = Bundle()
        customInfo.putBoolean("mCallNativeDefaultHandler", true)
        CrashApi.getInstance().updateCustomInfo(customInfo)
        UMCrash.setAppVersion(versionName, buildType, versionCode)
    }

    /**
     * In manual mode, pages are counted only when app code reports them to MobclickAgent.
     */
    fun setManualPageMode() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
    }
}
