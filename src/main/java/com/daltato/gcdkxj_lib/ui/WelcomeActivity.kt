/*
 * Launch screen that decides where the user goes. onCreate stores a team join code found in a VIEW
 * deep link and, when a feature flag is on, registers a launcher shortcut. Each onResume then
 * checks the stored privacy-consent flag. Without consent it shows the privacy dialog, whose first
 * callback stores the flag and opens the authorization screen, while ExitOnDismiss ends the
 * process. With consent it waits half a second, then starts another activity if the intent carries
 * data or opens the camera screen otherwise, and finishes.
 */
package com.daltato.gcdkxj_lib.ui

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import appcore.FeatureFlags
import app.http.NetworkConfig
import app.json.JsonUtils
import com.google.gson.reflect.TypeToken
import com.daltato.melvevia.base.BaseWaterActivity
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.key.CacheType
import com.daltato.gcdkxj_lib.ui.activity.NetConfigActivity
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.daltato.gcdkxj_lib.ui.dialog.PrivacyPolicyHintDialog
import push.PushMessage

class WelcomeActivity : BaseWaterActivity() {

    override fun isCustomToolbar(): Boolean = true

    override val isContextWrapEnabled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        handleSchemeInfo()
        NetworkConfig.addHeader("package_name", "gcdkxj")
        // The shortcut is registered only when FeatureFlags.enabled is true at creation. Re-adding
        // the same "appConfig" id on later launches updates that shortcut instead of adding a
        // second one.
        if (FeatureFlags.enabled) {
            addShortcuts()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once. Returning here while consent is still missing shows
        // the dialog again, and each resume with consent posts another delayed redirect.
        initView()
    }

    fun initView() {
        /** 是否需要弹框 */
        val joinGDJG = CacheType.instance.get(CacheType.KEY__FIRST_JOIN_GDJG, "")
        // A key that was never saved reads as the empty default. Only a stored non-empty value,
        // such as "join", counts as consent.
        if (joinGDJG.isNullOrEmpty()) {
            val supportFragmentManager = supportFragmentManager
            PrivacyPolicyHintDialog.show(
                supportFragmentManager,
                {
                    // The flag is saved before moving on so later launches skip the dialog;
                    // finish() also removes this screen explicitly.
                    CacheType.instance.save(CacheType.KEY__FIRST_JOIN_GDJG, "join")
                    AuthorizationActivity.start(this@WelcomeActivity)
                    finish()
                },
                ExitOnDismiss
            )
        } else {
            // The Runnable reads intent.data when it runs 500 ms later, so it sees whatever intent
            // the activity holds at that moment.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                val data: Uri? = intent.data
                if (data != null) {
                    // Any exception while parsing the link or starting the activity sends the user
                    // to the camera screen instead, and this screen still finishes.
                    try {
                        /** 解析scheme携带的数据 */
                        val message = JsonUtils.fromJson<PushMessage>(
                            data.toString(),
                            object : TypeToken<PushMessage?>() {}.type
                        )
                        message?.n_extras
                        val goIntent = Intent()
                        goIntent.setComponent(
                            ComponentName(
                                this,
                                ""
                            )
                        )
                        startActivity(goIntent)
                        finish()
                    } catch (e: Exception) {
                        WtCameraActivity.start(this)
                        finish()
                    }
                } else {
                    WtCameraActivity.start(this)
                    finish()
                }
            }, 500)
        }
    }

    /**
     * 长按显示入口
     */
    fun addShortcuts() {
        // Long-pressing the launcher icon shows this entry, which starts NetConfigActivity with
        // ACTION_VIEW and no URI.
        val configShortcut: ShortcutInfoCompat =
            ShortcutInfoCompat.Builder(this, "appConfig").setShortLabel("点我,给你想看的！")
                .setIcon(
                    IconCompat.createWithResource(
                        this,
                        R.drawable.login_one_key_login_logo
                    )
                )
                .setIntent(
                    Intent(
                        Intent.ACTION_VIEW,
                        null,
                        this,
                        NetConfigActivity::class.java
                    )
                )
                .build()
        ShortcutManagerCompat.addDynamicShortcuts(this, listOf(configShortcut))
    }

    /**
     * 处理scheme跳转过来的信息
     */
    fun handleSchemeInfo() {
        Log.d("Scheme", "handleSchemeInfo: ------------------");
        val action = intent.action
        val data = intent.data
        // Only a VIEW intent that carries data is inspected; any other launch leaves the stores
        // untouched.
        if (Intent.ACTION_VIEW == action && data != null) {
            Log.d("Scheme", "Scheme: " + data.scheme)
            Log.d("Scheme", "Host: " + data.host)
            Log.d("Scheme", "Path: " + data.path)
            Log.d("Scheme", "Query: " + data.query)
            for (param in data.queryParameterNames) {
                // For a name that repeats in the query, getQueryParameter returns its first value.
                val value = data.getQueryParameter(param)
                Log.d("Scheme", "Parameter: $param, Value: $value")
                if (param == "join_team_code") {
                    // The code is written to the water_camera CacheType store, not this module's,
                    // and a missing value is saved as an empty string.
                    com.daltato.water_camera.key.CacheType.createCacheType().save("KEY_SCHEME_JOIN_CODE", value.orEmpty())
                }
            }

        }
    }
}
