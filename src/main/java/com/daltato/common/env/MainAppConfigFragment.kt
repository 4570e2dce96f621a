/*
 * Shows a diagnostics screen and lets the user copy identifiers, export logs and toggle online
 * logging. It displays version, base URL, channel, push token, RN CodePush hash and OAID. All
 * setup happens once in onViewCreated, which reads the key-value store and wires click handlers;
 * onClick then dispatches on which view was tapped. Log export is a chain: a click requests
 * storage permission, the permission callback checks the log on an IO coroutine, and the WeChat
 * share helper runs only when a log is found. The base-URL branches of onClick set both
 * NetEnvManager and NetworkConfig, then ask the user to relaunch the app.
 */
package com.daltato.common.env

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.http.NetworkConfig
import app.log.LogHelper
import app.network.AppConfig
import app.network2.NetEnvManager
import permission.PermissionRequester
import app.share.SocialAppChecker
import app.message.FileMessage
import app.storage.KeyValueStore
import com.daltato.common.R
import com.daltato.common.key.common.KeyDeviceToken
import com.daltato.rn.base.api.CodePushInfo
import com.daltato.rn.base.api.IRNService
import com.daltato.scafold.baseui.AbsFragment
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.widget.view.extend.hide
import common.dialog.showCommonDialog
import prefs.KeyValueStoreProvider
import files.FileChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.Logger
import share.core.ShareListener
import share.core.WeChatShareHelper
import util.SystemUtils
import appcore.ArouterHelper
import app.track.ClickTracker
import app.json.JsonUtils
import java.io.File

/**
 * Implements View.OnClickListener so that one onClick can serve several views; in onViewCreated
 * only the push-token view registers this listener, and the other views use lambdas or method
 * references.
 */
class MainAppConfigFragment : AbsFragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.main_app_fragment_app_config, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 版本名和版本号
        requireView().findViewById<TextView>(R.id.tvVersionName)!!.text =
            SystemUtils.getVersionName(requireContext())
        requireView().findViewById<TextView>(R.id.tvVersionCode)!!.text =
            SystemUtils.getVersionCode(requireContext()).toString()

        // Read once for this setup; the channel name falls back to an empty string when the key is
        // absent.
        val keyValueStore = KeyValueStoreProvider.getKeyValueStore()

        // baseUrl
        requireView().findViewById<TextView>(R.id.tvBaseUrl)!!.text = AppConfig.baseUrl

        // channel
        requireView().findViewById<TextView>(R.id.tvChannelName)!!.text =
            keyValueStore.getString("KEY_CHANNEL_NAME", "")

        // 返回按钮
        requireView().findViewById<Button>(R.id.btnBack)!!.setOnClickListener {
            onBackButtonClick(it)
        }

        // JPush token
        requireView().findViewById<TextView>(R.id.tvJPushToken)!!.setOnClickListener(this)

        // RN CodePush
        view.findViewById<TextView>(R.id.tvCodePush)?.let {
            // The RN service is looked up by interface; a missing service, or rnData that is not a
            // CodePushInfo, both yield null through the safe call and safe cast, and the row is
            // then hidden.
            val codePushInfo = ArouterHelper.navigateToService(IRNService::class.java)?.rnData as? CodePushInfo
            if (codePushInfo == null) {
                it.hide()
            } else {
                // The click copies the whole CodePushInfo as JSON, not just the hash shown in this
                // label.
                it.text = ("RN BUNDLE  HASH：" + codePushInfo.packageHash + "(点击复制全部信息)").trimIndent()
                it.setOnClickListener { v ->
                    copyCodePushInfo(codePushInfo, v)
                }
            }
        }

        view.findViewById<LinearLayout>(R.id.ll_oaid)!!.setVisibility(View.VISIBLE)
        val tvOaid = view.findViewById<TextView>(R.id.tv_oaid)!!
        tvOaid.text = KeyDeviceToken.getOaid()

        // Copies whatever text tvOaid shows when tapped, so the clipboard matches the label set
        // just above.
        view.findViewById<TextView>(R.id.tv_oaid_copy)!!.setOnClickListener { v ->
            copyOaid(tvOaid, v)
        }

        requireView().findViewById<LinearLayout>(R.id.llCustomNetUrl)!!.setVisibility(View.GONE)
        requireView().findViewById<LinearLayout>(R.id.llNetUrl)!!.setVisibility(View.GONE)
        // The safe calls here and on btCrashLog let the layout omit these buttons, while the !!
        // lookups throw a NullPointerException if their view is missing.
        requireView().findViewById<Button>(R.id.btCrash)?.setVisibility(View.GONE)
        requireView().findViewById<Button>(R.id.btAbnormalLog)!!.setOnClickListener(::onAbnormalLogClick)
        requireView().findViewById<Button>(R.id.btCrashLog)?.setOnClickListener(::onCrashLogClick)
        requireView().findViewById<View>(R.id.vLoggerSwitch)!!.setOnClickListener(::onLoggerSwitchClick)

        // 隐藏RN调试界面入口
        requireView().findViewById<LinearLayout>(R.id.ll_rn_debug)!!.visibility = View.GONE

        // 内存泄漏
        requireView().findViewById<LinearLayout>(R.id.ll_leakcanary)!!.setVisibility(View.GONE)
    }

    /**
     * Tracks the click first, then reads every stored base URL up front, each defaulting to an
     * empty string with ?: guarding a null return, although any one branch uses at most one of
     * them.
     */
    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)

        val keyValueStore: KeyValueStore = KeyValueStoreProvider.getKeyValueStore()
        val devBaseUrl = keyValueStore.getString("KEY_APP_BASE_URL_DEV", "") ?: ""
        val preBaseUrl = keyValueStore.getString("KEY_APP_BASE_URL_PRE", "") ?: ""
        val formalBaseUrl = keyValueStore.getString("KEY_APP_BASE_URL_FORMAL_REFACTOR_V2", "") ?: ""
        val refactorBaseUrl = keyValueStore.getString("KEY_APP_BASE_URL_REFACTOR", "") ?: ""
        val preFormalBaseUrl =
            keyValueStore.getString("KEY_APP_BASE_URL_PRE_FORMAL", "") ?: ""
        // Branches compare the clicked view with fresh lookups by id; a view that matches no
        // branch gets only the tracking above.
        when (v) {
            requireView().findViewById<TextView>(R.id.tvJPushToken) -> {
                SystemUtils.copyToClipboard(requireActivity(), requireView().findViewById<TextView>(R.id.tvJPushToken)!!.text.toString())
                ToastUtils(requireContext()).showLong("复制成功")
            }
            // Each environment branch selects the environment in NetEnvManager and sets the
            // matching stored URL as NetworkConfig's debug URL before prompting; the indices do
            // not follow button order: dev 0, pre 1, formal 2, refactor 3, pre-formal 4.
            requireView().findViewById<Button>(R.id.tvBaseUrlDev) -> {
                NetEnvManager.selectEnv0()
                NetworkConfig.setDebugUrl(devBaseUrl)
                showRestartDialog()
            }
            requireView().findViewById<Button>(R.id.tvBaseUrlPre) -> {
                NetEnvManager.selectEnv1()
                NetworkConfig.setDebugUrl(preBaseUrl)
                showRestartDialog()
            }
            requireView().findViewById<Button>(R.id.tvBaseUrlFormal) -> {
                NetEnvManager.selectEnv2()
                NetworkConfig.setDebugUrl(formalBaseUrl)
                showRestartDialog()
            }
            requireView().findViewById<Button>(R.id.tvBaseUrlPreFormal) -> {
                NetEnvManager.selectEnv4()
                NetworkConfig.setDebugUrl(preFormalBaseUrl)
                showRestartDialog()
            }
            requireView().findViewById<Button>(R.id.tvBaseUrlRefactor) -> {
                NetEnvManager.selectEnv3()
                NetworkConfig.setDebugUrl(refactorBaseUrl)
                showRestartDialog()
            }
            requireView().findViewById<Button>(R.id.btnNetUrl) -> {
            }
        }
    }

    /**
     * Only informs the user: the positive listener is empty, and the dialog text asks them to
     * swipe the app away and start it again; this code does not restart anything.
     */
    private fun showRestartDialog() {
        requireActivity().showCommonDialog {
            setContent("系统提示")
            setDefaultContent("切换环境，由于部分数据无法刷新。现在，请划掉应用后再启动。")
            setPositiveText("我知道了")
            setPositiveListener {
            }
        }
    }

    /**
     * Returns with a toast when WeChat is not installed; otherwise sends one share request of the
     * path as a file message and reports error (with its message), cancel and success as toasts,
     * while start does nothing.
     */
    private fun shareToWeChat(filePath: String) {
        if (!SocialAppChecker.isWeChatInstalled(requireContext())) {
            ToastUtils(requireContext()).showLong("未安装微信")
            return
        }
        val activity = activity
        WeChatShareHelper.activityOf(activity).newShareRequest()
            .setScene(3)
            .setMedia(FileMessage(filePath))
            .setListener(object : ShareListener {
                override fun onStart(platformId: Int) {}
                override fun onError(platformId: Int, msg: String) {
                    ToastUtils(requireContext()).showLong("分享失败：$msg")
                }

                override fun onCancel(platformId: Int) {
                    ToastUtils(requireContext()).showLong("分享取消")
                }

                override fun onSuccess(platformId: Int) {
                    ToastUtils(requireContext()).showLong("分享成功")
                }
            })
            .send()
    }

    /**
     * The permission result is forwarded to handleShareLogPermission; the granted and denied lists
     * are passed along, but only allGranted decides the outcome.
     */
    private fun requestShareLogPermission() {
        PermissionRequester.request(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onResult { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                handleShareLogPermission(
                    allGranted,
                    grantedList,
                    deniedList
                )
            }
    }

    private fun handleShareLogPermission(
        allGranted: Boolean,
        grantedList: List<String?>?,
        deniedList: List<String?>?
    ) {
       if(allGranted){
           // The work runs on Dispatchers.IO in GlobalScope, so it is not bound to this fragment's
           // lifecycle, and any exception inside is only printed.
           GlobalScope.launch(Dispatchers.IO) {
               try {
                   val fileName = LogHelper.getLogFileName()
                   // An empty name means there is no log to share; the toast and return@launch end
                   // the coroutine early.
                   if (fileName.isEmpty()) {
                       ToastUtils(requireContext()).showLong("暂无异常日志")
                       return@launch
                   }
                   val dir = LogHelper.getLogDirectory()
                   // FileChecker.check receives the file name, the log directory and a predicate
                   // that always returns true; sharing happens only when check returns true.
                   if(FileChecker.check(
                           fileName,
                           dir, { true }
                       )
                   ){
                       // On success dir, the share log path, is shared.
                       shareToWeChat(dir)
                   }else{
                       ToastUtils(requireContext()).showLong("暂无异常日志")
                   }
                   // Logs the length of dir as File.length reports it, which is 0 for a path that
                   // does not exist.
                   Log.d("shareLogFile", "filepath ->"+fileName+",size ->" +File(dir).length())
               } catch (e: Exception) {
                   e.printStackTrace()
               }
           }
       }else{
           ToastUtils(requireContext()).showLong("权限不足")
       }
    }

    private fun requestCrashLogPermission() {
        PermissionRequester.request(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onResult { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                handleCrashLogPermission(
                    allGranted,
                    grantedList,
                    deniedList
                )
            }
    }

    private fun handleCrashLogPermission(
        allGranted: Boolean,
        grantedList: List<String?>?,
        deniedList: List<String?>?
    ) {
        if(allGranted){
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Unlike the abnormal-log path, this uses the full path from getLogFilePath
                    // and checks File.exists itself instead of calling FileChecker.
                    val fileName = LogHelper.getLogFilePath()
                    if (fileName.isEmpty()) {
                        ToastUtils(requireContext()).showLong("暂无崩溃日志")
                        return@launch
                    }
                    val file = File(fileName)
                    if (!file.exists()){
                        ToastUtils(requireContext()).showLong("暂无崩溃日志")
                        return@launch
                    }
                    // The same path that passed the exists check is the one handed to the share
                    // helper.
                    shareToWeChat(fileName)
                    Log.d("crashLogFile", "filepath ->"+fileName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }else{
            ToastUtils(requireContext()).showLong("权限不足")
        }
    }

    private fun onBackButtonClick(v: View) {
        ClickTracker.trackClick(v)
        requireActivity().finish()
    }

    private fun copyCodePushInfo(codePushInfo: CodePushInfo, v: View) {
        ClickTracker.trackClick(v)
        val json = JsonUtils.toJson(codePushInfo)
        SystemUtils.copyToClipboard(requireContext(), json)
        ToastUtils(requireContext()).showShort("复制成功")
    }

    /**
     * Unlike the push-token and CodePush copies, this shows no toast.
     */
    private fun copyOaid(oaidView: TextView, v: View) {
        ClickTracker.trackClick(v)
        SystemUtils.copyToClipboard(requireContext(), oaidView.text.toString())
    }


    /**
     * Counts taps on vLoggerSwitch for this fragment instance; it stays within 0..5 because the
     * toggling branch resets it.
     */
    private var clickCount = 0 //log打印开关
    private fun onAbnormalLogClick(v: View) {
        ClickTracker.trackClick(v)
        requestShareLogPermission()
    }


    private fun onCrashLogClick(v: View) {
        ClickTracker.trackClick(v)

        requestCrashLogPermission()
    }
    private fun onLoggerSwitchClick(v: View){
        ClickTracker.trackClick(v)
        // Worked example: from 0, taps one to five raise the count to 5, and the sixth tap toggles
        // the online logger and resets the count to 0, so every sixth tap flips it; nothing resets
        // the count on a timer.
        if (clickCount == 5) {
            Logger.setOnLineLoggerEnabled(!Logger.isOnLineLoggerEnabled())
            Log.e("AppConfig===>", "onLineLoggerEnable = " + Logger.isOnLineLoggerEnabled())
            clickCount = 0
        } else {
            clickCount++
        }
    }

    companion object {
    }
}
