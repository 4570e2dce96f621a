/*
 * Camera settings screen that binds SettingViewModel to the layout, embeds CameraSettingFragment
 * and wires the privacy-policy, user-agreement, version-check and hidden log-switch rows. Version
 * data comes back through two LiveData streams. versionsTipLive drives a red-dot indicator, which
 * is requested only on the gcdkxj channel, and versionsLive drives the update flow. An update
 * downloads an APK into the cache directory, records its local path under the MD5 of the download
 * address, tells the dialog it is done, and hands the file to the system installer.
 */
package com.daltato.gcdkxj_lib.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.databinding.ActivitySettingBinding
import com.daltato.gcdkxj_lib.entity.VersionsEntity
import com.daltato.gcdkxj_lib.ui.dialog.VersionDialog
import com.daltato.gcdkxj_lib.vm.SettingViewModel
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.water_camera.key.CacheType
import com.daltato.water_camera.watermark.ui.activity.CameraWebActivity
import com.daltato.water_camera.watermark.ui.fragment.CameraSettingFragment
import app.config2.AppConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import com.daltato.widget.view.BR
import app.digest.HashUtil
import app.util.hide
import app.util.show
import appcore.ChannelChecker
import dialog.BindingRequest
import download.FileDownloader
import fragments.addFragment
import app.log.Logger as DebugLog
import app.log.Logger
import app.track.ClickTracker
import util.SystemUtils
import java.io.File

@Route(path = "/gcdkxj/settingActivity")
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {


    companion object {

    }

    /**
     * Created with a plain constructor on first access, so each activity instance gets its own
     * view model.
     */
    val viewModel: SettingViewModel by lazy {
        SettingViewModel()
    }
    val fragment by lazy {
        CameraSettingFragment()
    }

    /**
     * Supplies the domain prefix for both agreement page URLs.
     */
    var urlConfig = AppConfigRepository()

    //绑定视图
    lateinit var binding: ActivitySettingBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "相机设置"
        binding = BindViewMangerV2.bindActivity<ActivitySettingBinding>(
            this,
            BindingRequest(
                R.layout.activity_setting,
                BR.settingVm,
                viewModel
            )

        )
        // The settings fragment fills the flFragment container inside this layout.
        addFragment(this, fragment, R.id.flFragment)
        //检查后是否存在
        if (ChannelChecker.isGcdkxjChannel()) {
            // The tip is requested only for this channel. On other channels the dot keeps whatever
            // visibility the layout gives it.
            viewModel.checkVersionsTip()            //红点
        }
        //设置版本名字
        findViewById<TextView>(R.id.tvVersionName)!!.text = getString(
            R.string.person_center_check_versions,
            SystemUtils.getVersionName(this)
        )
        //隐私政策
        findViewById<RelativeLayout>(R.id.llPrivacyPolicy)!!.setOnClickListener { onPrivacyPolicyClick(it) }
        //用户协议
        findViewById<RelativeLayout>(R.id.llUserAgreement)!!.setOnClickListener { onUserAgreementClick(it) }

        // 版本更新
        findViewById<RelativeLayout>(R.id.llCheckVersion)!!.setOnClickListener {
            onCheckVersionClick(it)
        }
        findViewById<View>(R.id.logSwitch)!!.setOnClickListener {
            onLogSwitchClick(it)
        }

    }

    /**
     * Counts taps on the hidden log switch; see onLogSwitchClick for the threshold.
     */
    var clickCount = 0
    fun onCheckVersionClick(view: View) {
        ClickTracker.track(view)

        // The outcome is handled by the versionsLive observer registered in initObserve.
        viewModel.checkVersions()
    }


    /**
     * Both observers use this activity as lifecycle owner, so emissions are delivered only while
     * it is started and are removed when it is destroyed.
     */
    override fun initObserve() {
        super.initObserve()

        viewModel.versionsLive.observe(this) {
            handleVersionUpdate(it)
        }
        viewModel.versionsTipLive.observe(this) {
            updateVersionTip(it)
        }

    }


    private fun updateVersionTip(versionResult: VersionsEntity) {
        val serviceVers = versionResult.version_code
        val currentVers: Int = SystemUtils.getVersionCode(this)
        // For example, a server code of 120 against an installed 118 shows the dot. Equal or lower
        // codes hide it, which also clears a dot left by an earlier emission.
        if (serviceVers > currentVers) {
            findViewById<ImageView>(R.id.llCheckVersionTip)!!.show()
        } else {
            findViewById<ImageView>(R.id.llCheckVersionTip)!!.hide()
        }
    }

    //切换日志
    fun onLogSwitchClick(view: View) {
        ClickTracker.track(view)
        // Logging toggles on the sixth tap. Taps 1–5 raise the count from 0 to 5, and tap 6 sees
        // 5, toggles logging and resets the count to 0.
        clickCount = if (clickCount == 5) {
            toggleLogging()
            0 // 重置点击次数
        } else {
            clickCount + 1 // 增加点击次数
        }
    }

    fun onPrivacyPolicyClick(view: View) {
        ClickTracker.track(view)

        // The page path is appended directly to whatever getDomain returns, with no separator
        // added here.
        val url = urlConfig.getDomain() + "index/otherprivacyagreementcamera/"

        CameraWebActivity.start(this, "隐私政策", url)
    }

    fun onUserAgreementClick(view: View) {
        ClickTracker.track(view)

        val url = urlConfig.getDomain() + "index/otheruseragreementcamera/"

        CameraWebActivity.start(this, "服务协议", url)
    }

    fun toggleLogging() {
        val isEnable = Logger.isEnabled()
        Logger.setEnabled(!isEnable)
        // This confirmation uses android.util.Log instead of Logger, so it prints whichever
        // logging state was just set.
        Log.e("是否开启日志===>", "onLineLoggerEnable = ${Logger.isEnabled()}")
    }

    /**
     * 发现新版本
     */
    fun handleVersionUpdate(entity: VersionsEntity) {
        val currentVer: Int = SystemUtils.getVersionCode(this)
        //有新版
        if (entity.version_code > currentVer) {
            val url = entity.path
            // The dialog passes back progress, connected and completed callbacks so that download
            // events can update it. This lambda runs when the user chooses to update.
            VersionDialog.show(supportFragmentManager, entity) { versions, progress, connected, completed ->
                DebugLog.log(this, "*****", "点击更新")
                val downloadFile = File("${cacheDir.absolutePath}//appdata/Download/")
                if (!downloadFile.exists()) {
                    downloadFile.mkdirs()
                }
                // A millisecond timestamp gives each download its own file name, so an earlier APK
                // in the folder is not overwritten.
                val fileName = "${System.currentTimeMillis()}.apk"
                FileDownloader(this,downloadFile.absolutePath + "/").download(
                    url,
                    fileName,
                    { path ->
                        DebugLog.log(this, "*****", "path:${path}")
                        // Stores the local path keyed by the MD5 of the download address, so
                        // repeated downloads of the same release reuse one cache key.
                        CacheType.createCacheType().save(
                            HashUtil.md5(entity.path.orEmpty()),
                            path
                        )
                        // The dialog is told about completion before the installer is launched.
                        completed(fileName)
                        installApk(
                            File(path)
                        )
                    },
                    { connected() },
                    { current, total -> progress(current, total) },
                    { e ->
                        e.printStackTrace()
                        DebugLog.log(this, "*****", "path:${Unit}")
                    }
                )

            }
        }
        //已经时最新版
        else {
            ToastUtils(this@SettingActivity).showShort("已经是最新版!")
        }
    }

    fun installApk(apkFile: File) {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        //判读版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DebugLog.log(this, "*****", "install:${applicationContext.packageName}.provider")
            //参数1 上下文, 参数2 Provider主机地址, 参数3 共享的文件
            val uri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider", apkFile
            )
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            // Below N, the raw file URI is handed to the installer directly.
            val uri = Uri.fromFile(apkFile)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        startActivity(intent)
    }
}
