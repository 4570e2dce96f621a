/*
 * Hosts a QR scan screen: onCreate builds the views, creates a ScanFragment and adds it to the
 * container, and flash and album controls route through that fragment. When the intent asks for
 * auto flash, the light sensor is listened to only between onResume and onPause, and each reading
 * switches the fragment's flash on or off. The album button leads to an image picker, and the
 * returned Uri is resolved to a file path and handed to the fragment for decoding. Subclasses may
 * add a help view below the scanner by overriding setHelpView.
 */
package com.daltato.utils.qr

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.daltato.utils.system.toast.ToastUtils
import java.lang.ref.WeakReference
import java.util.Stack
import app.log.Logger
import scanprovider.ScanCallbackProvider
import app.screen.DensityUtils
import app.screen.StatusBarUtils
import w1.a
import app.permission5.b

/**
 * 默认的二维码扫描
 */
open class ScanActivity : AppCompatActivity(), SensorEventListener {

    /**
     * 自定义二维码扫描的view
     */
    open fun setHelpView(): View? {
        return null
    }

    /**
     * Both flags are read from the launching intent on first access and default to false when the
     * extra is absent.
     */
    private val needAutoOpenFlash by lazy { intent.getBooleanExtra(NEED_AUTO_OPEN_FLASH, false) }
    private val successFinish by lazy { intent.getBooleanExtra(SUCCESS_FINISH, false) }

    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var viewAlbum: View
    private lateinit var viewFlash: View
    private lateinit var ivFlashLight: ImageView

    /**
     * Created in onCreate before initView runs, because initView adds it to the container and
     * reads its flash state.
     */
    private lateinit var fragment: ScanFragment

    private var sensorManager: SensorManager? = null

    companion object {
        // 是否需要自动打开闪光灯
        const val NEED_AUTO_OPEN_FLASH = "NEED_AUTO_OPEN_FLASH"

        // 扫描成功之后，自动关闭扫码Activity
        const val SUCCESS_FINISH = "SUCCESS_FINISH"

        // 扫码页面顶部展示的标题
        const val SHOW_TITLE = "show_title"

        /**
         * Pushed in onCreate and popped in onDestroy; the weak references do not keep finished
         * activities alive.
         */
        private val scanActivityStack = Stack<WeakReference<AppCompatActivity>>()

        /**
         * SUCCESS_FINISH is only written when ifFinish is non-null; otherwise the activity reads
         * false, so the scanner keeps scanning after a result.
         */
        fun startActivity(
            context: Context,
            needAutoOpenFlash: Boolean,
            title: String,
            ifFinish: Boolean? = null
        ) {
            with(Intent(context, ScanActivity::class.java)) {
                putExtra(NEED_AUTO_OPEN_FLASH, needAutoOpenFlash)
                putExtra(SHOW_TITLE, title)
                ifFinish?.let {
                    putExtra(SUCCESS_FINISH, it)
                }
                context.startActivity(this)
            }
        }

    }

    /**
     * Requires the views from onCreate and the fragment to be assigned already.
     */
    fun initView() {
        updateFlashIcon()
        ivBack.setOnClickListener {
            a.h(it)
            finish()
        }
        supportFragmentManager.beginTransaction().add(R.id.container, fragment)
            .commitNowAllowingStateLoss()
        // A manual toggle stops the light listener so the next sensor reading does not undo the
        // user's choice; onResume registers it again.
        viewFlash.setOnClickListener(View.OnClickListener {
            a.h(it)
            if (isAutoOpenFlash()) {
                sensorManager?.unregisterListener(this)
            }
            fragment.toggleFlash()
            updateFlashIcon()
        })
        viewAlbum.setOnClickListener(View.OnClickListener {
            a.h(it)
            requestAlbumPermission()
        })
    }

    /**
     * 1001 matches the request code used when the image picker is launched after the storage
     * permission is granted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            // 处理相册返回
            val uri = data.data
            if (uri != null) {
                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getPathFromUri(uri)
                } else {
                    getDataColumn(uri)
                }
                // A null or empty path is ignored, so a picked image that cannot be resolved to a
                // file is never decoded.
                if (path.isNullOrEmpty().not()) {
                    fragment.decodeFromPath(path!!)
                }
            }
        }
    }

    /**
     * 请求赋予权限
     */
    private fun requestAlbumPermission() {
        // The denial lambda only shows a toast; the picker is opened only when every requested
        // permission is reported as granted.
        b.c(this)
            .b(Manifest.permission.READ_EXTERNAL_STORAGE)
            .f { scope, deniedList ->
                ToastUtils(this).showShort("请手动打开存储权限")
            }
            .h { isAllGranted, grantedList, deniedList ->
                if (isAllGranted) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, 1001)
                }
            }
    }

    private fun isAutoOpenFlash(): Boolean {
        return needAutoOpenFlash
    }

    fun isSuccessFinish(): Boolean {
        return successFinish
    }

    /**
     * Order matters: views are looked up before the margin and title are set, and the fragment is
     * created and configured before initView adds it. sensorManager is assigned after initView,
     * which is tolerated because every use goes through a safe call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanActivityStack.push(WeakReference(this))
        StatusBarUtils.setStatusBarTransparent(this)
        StatusBarUtils.setStatusBarDarkMode(this, true)
        setContentView(R.layout.activity_scan)

        ivBack = findViewById(R.id.ivBack)
        tvTitle = findViewById(R.id.tvTitle)
        viewAlbum = findViewById(R.id.viewAlbum)
        viewFlash = findViewById(R.id.viewFlash)
        ivFlashLight = findViewById(R.id.ivFlashLight)

        adjustBackButtonMargin()

        // Falls back to the default title when the caller passed no SHOW_TITLE.
        val showTitle = intent.getStringExtra(SHOW_TITLE) ?: "扫码加入"
        tvTitle.text = showTitle

        fragment = ScanFragment()
        // Passes the finish-on-success flag to the fragment, which decides itself whether to close
        // the activity after a result.
        fragment.arguments = Bundle().apply {
            putBoolean(SUCCESS_FINISH, isSuccessFinish())
        }
        fragment.setScanCallback(ScanCallbackProvider.defaultCallback())

        initView()

        // 判断是否要自动开启闪光灯
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Only subclasses that return a view from setHelpView get anything added to helpLayout.
        val helpView = setHelpView()
        if (helpView != null){
            val helpLayout = findViewById<LinearLayout>(R.id.helpLayout)!!
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            }
            helpLayout.addView(helpView)
        }

    }

    /**
     * Pushes the back button below the status bar: its top margin is the status bar height plus
     * the pixel value DensityUtils returns for 10f, e.g. 72 + 30 = 102.
     */
    private fun adjustBackButtonMargin() {
        ivBack.layoutParams = (ivBack.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = StatusBarUtils.getStatusBarHeight(this@ScanActivity) + DensityUtils.dipToPx(this@ScanActivity, 10f)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scanActivityStack.pop()
    }

    override fun onPause() {
        super.onPause()
        if (isAutoOpenFlash()) {
            sensorManager?.unregisterListener(this)
        }
    }

    /**
     * Listening only in auto-flash mode and only while resumed keeps the sensor off while the
     * screen is paused.
     */
    override fun onResume() {
        super.onResume()
        if (isAutoOpenFlash()) {
            sensorManager?.registerListener(
                this,
                sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT),
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * TYPE_LIGHT reports illuminance in lux in values[0]; below 15 the flash is turned on,
     * otherwise off, e.g. 8 turns it on and 40 turns it off. Every reading reapplies the state and
     * refreshes the icon, and any exception is printed rather than thrown.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        try {
            val values = event?.values
            val sensor = event?.sensor
            if (sensor != null && event != null && sensor.type == Sensor.TYPE_LIGHT) {
                Logger.log("abc", "当前光照强度：" + values?.get(0))
                if (values?.get(0)!! < 15) {
                    fragment.turnOnFlash()
                    updateFlashIcon()
                } else {
                    fragment.turnOffFlash()
                    updateFlashIcon()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The icon follows the fragment's own flag, so it shows the last requested state.
     */
    fun updateFlashIcon() {
        if (fragment.isFlashOn()) {
            ivFlashLight.setImageResource(R.drawable.ic_flash_light_open)
        } else {
            ivFlashLight.setImageResource(R.drawable.ic_flash_light_close)
        }
    }

    /**
     * 获取数据库表中的 _data 列，返回Uri对应的文件路径
     */
    fun getDataColumn(
        uri: Uri, selection: String? = null
    ): String? {
        var path: String? = null
        val cursor = contentResolver.query(uri, null, selection, null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                if (columnIndex >= 0) {
                    path = it.getString(columnIndex)
                }
            }
        }
        return path
    }

    /**
     * 根据Uri返回文件绝对路径
     * 兼容了file:///开头的 和 content://开头的情况
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun getPathFromUri(uri: Uri): String? {
        var path: String? = null
        if (DocumentsContract.isDocumentUri(this, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri.authority) {
                val id = docId.split(":").toTypedArray()[1]
                val selection = MediaStore.Images.Media._ID + "=" + id
                path =
                    getDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if ("com.android.providers.downloads.documents" == uri.authority && docId.toLongOrNull() != null) {
                // Only a numeric downloads document id is parsed as a long. Other ids return
                // null.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(docId)
                )
                path = getDataColumn(contentUri)
            }
        } else if ("content".equals(uri.scheme, true)) {
            path = getDataColumn(uri)
        } else if ("file".equals(uri.scheme, true)) {
            path = uri.path
        }
        return path
    }
}
