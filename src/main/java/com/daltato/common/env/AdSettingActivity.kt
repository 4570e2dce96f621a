/*
 * Settings screen that loads ad-related values from the default key-value store into an edit field
 * and switches. Tapping the confirm view writes them back and shows a dialog telling the user to
 * kill and relaunch the app. The ad log and OOM monitor switches are only filled and saved when
 * DebugConfig.isDebug() is true. The OOM flag is kept in the "Config_file" SharedPreferences, not
 * in the key-value store, so other code reading it must use that file.
 */
package com.daltato.common.env

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.daltato.page.BaseActivity

import common.dialog.showCommonDialog

import com.daltato.widget.view.extend.show

import app.storage.KeyValueStore

import com.daltato.common.R

import app.storage.KvStoreProvider

import app.toolbar.ToolBarFactory

import app.track.ClickTracker

import appcore.DebugConfig

class AdSettingActivity : BaseActivity() {

    companion object {
        const val KEY_IS_OPEN_OOM_MONITOR = "is_open_oom_monitor"

        /**
         * Runs on the confirm tap. It lives in the companion, so the activity is passed in for
         * SharedPreferences access and for showing the dialog.
         */
        private fun saveSettings(
            settingEdit: EditText,
            kv: KeyValueStore,
            switchAdLog: SwitchCompat,
            openOOMSwitch: SwitchCompat,
            activity: AdSettingActivity,
            switchAdPoint: SwitchCompat,
            it: View
        ) {
            ClickTracker.trackClick(it)
            val adSetting = settingEdit.text?.toString()
            // A null or empty field skips the write, so clearing the text and saving keeps the
            // previously stored setting rather than erasing it.
            if (!adSetting.isNullOrEmpty()) {
                kv.putString("app_ad_setting", adSetting)
            }
            // Same condition as in onCreate, so outside debug mode the unfilled log and OOM
            // switches never overwrite stored values.
            if (DebugConfig.isDebug()) {
                kv.putBoolean("app_ad_log", switchAdLog.isChecked)
                activity.getSharedPreferences("Config_file", MODE_PRIVATE).edit()
                    .putBoolean(KEY_IS_OPEN_OOM_MONITOR, openOOMSwitch.isChecked).apply()
            }
            kv.putBoolean("app_ad_point", switchAdPoint.isChecked)
            // The positive listener is empty, so confirming does nothing beyond what the dialog
            // itself does; a restart is left to the user.
            activity.showCommonDialog {
                setTitle("系统提示")
                setContent("广告配置保存成功，由于部分数据无法刷新。现在，请划掉应用后再启动。")
                setPositiveText("我知道了")
                setPositiveListener {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_setting)
        ToolBarFactory.create(this).initToolBar("广告配置")
        val kv = KvStoreProvider.getDefaultStore()
        val adSetting = kv.getString("app_ad_setting", "")
        val adLogEnable = kv.getBoolean("app_ad_log", false)
        val adPointEnable = kv.getBoolean("app_ad_point", false)
        // The non-null assertions throw if the layout lacks these ids, so activity_ad_setting must
        // define them.
        val tvSure = findViewById<TextView>(R.id.tv_sure)!!
        val settingEdit = findViewById<EditText>(R.id.et_ad_setting)!!
        settingEdit.setText(adSetting ?: "")
        val switchAdLog = findViewById<SwitchCompat>(R.id.switch_ad_log)!!
        val openOOM = findViewById<SwitchCompat>(R.id.switch_oom_monitor)!!
        // Only here are the debug switches revealed and given their stored states; otherwise they
        // keep whatever the layout sets.
        if (DebugConfig.isDebug()) {
            val switchAdLogTitle = findViewById<TextView>(R.id.tv_ad_log_title)
            switchAdLog.show()
            switchAdLogTitle?.show()
            switchAdLog.isChecked = adLogEnable ?: false
            val tvOom = findViewById<TextView>(R.id.tv_oom_monitor_title)
            tvOom?.show()
            openOOM.show()
            openOOM.isChecked = getSharedPreferences("Config_file", MODE_PRIVATE).getBoolean(KEY_IS_OPEN_OOM_MONITOR, false)
        }
        val switchAdPoint = findViewById<SwitchCompat>(R.id.switch_ad_point)!!
        switchAdPoint.isChecked = adPointEnable ?: false
        val activity = this
        tvSure.setOnClickListener {
            saveSettings(settingEdit, kv, switchAdLog, openOOM, activity, switchAdPoint, it)
        }
    }
}
