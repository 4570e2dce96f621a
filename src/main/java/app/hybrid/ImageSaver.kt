/*
 * Saves an image from a web page to the device gallery when JavaScript sends a downloadImage
 * message with a non-blank URL. It first gets write-storage permission, through the supplied
 * PermissionRequester or else through PermissionHelper on a FragmentActivity, and only a grant
 * leads on to downloadAndSave. That method has Glide fetch the URL as a File, copies the file into
 * a fixed folder under external storage with a timestamped name, and then puts the copy in the
 * gallery. On Android Q and later it uses a MediaStore insert, and before Q it uses a media scan.
 * The activity supplies the context, dialogs and toasts, and without an activity nothing is saved.
 */
package app.hybrid

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.provider.Settings
import android.text.SpannableString
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionRequester
import app.permission5.PermissionHelper
import com.permissionx.guolindev.request.ExplainScope as PermissionScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daltato.bridge_webview.WebViewController
import com.daltato.feature_block.common_dialog.CommonDialog2
import com.daltato.utils.system.toast.ToastUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 负责处理 WebView 图片下载与保存：申请权限、拷贝文件、写入相册并清理缓存
 */
class ImageSaver(
    private val controllerProvider: WebViewControllerProvider?,
    private val activity: ComponentActivity?
) : ImageDownloadListener {

    /**
     * The controller is read from the provider on every call, so a controller that is set after
     * construction is still used.
     */
    private fun getController(): WebViewController? = controllerProvider?.controller

    override fun downloadImage(requester: PermissionRequester?) {
        // The handler is registered only if a controller exists at the time of this call;
        // otherwise the call adds nothing.
        getController()?.registerHandler(
            messageId = "downloadImage"
        ) { data: String? ->
            (data as? String)?.takeIf { it.isNotBlank() }?.let { imgUrl ->
                if (requester != null){
                    // When a requester is given it takes precedence, and a denial is dropped
                    // without any download or message.
                    requester.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE") { granted, _ ->
                        if (granted) {
                            downloadAndSave(imgUrl)
                        }
                    }
                } else {
                    (activity as? FragmentActivity)?.run{
                        // This fallback runs only when the activity is a FragmentActivity;
                        // otherwise the URL is ignored.
                        PermissionHelper(this)
                                .createRequest("android.permission.WRITE_EXTERNAL_STORAGE")
                                .onExplainRequestReason { scope,all-> showPermissionRationale(scope,all)}
                                .request { allGranted,grantedList,deniedList  -> onPermissionsResult(allGranted, grantedList, deniedList,imgUrl) }
                    }
                }
            }
        }
    }

    /**
     * Receives the result of the pre-Q media scan; the path and URI are not used.
     */
    private fun onScanCompleted(path: String?, uri: Uri?) {
        // no-op
    }

    /**
     * PermissionHelper calls this when an explanation is needed; the all list is not used in the
     * dialog text.
     */
    private fun showPermissionRationale(scope: PermissionScope, all: List<String>) {
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
        // Without a FragmentManager no dialog can be shown, so a toast with the same message is
        // shown instead.
        if (fragmentManager ==null){
            ToastUtils(activity).showShort("无法保存图片，请打开存储权限")
            return
        }
        // The positive button opens this app's page in system settings, where the user can grant
        // storage access by hand.
        CommonDialog2.show(fragmentManager,
            title = SpannableString("提示"),
            content = SpannableString("无法保存图片，请打开存储权限"),
            negativeBtnText = "忽略",
            positiveBtnText = "去开启", positiveClick = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val fromParts = Uri.fromParts("package", (activity as? FragmentActivity)?.packageName, null)
                intent.setData(fromParts)
                activity?.startActivity(intent)
            })
    }

    private fun onPermissionsResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>,
        imgUrl: String
    ) {
        // Only a full grant continues; the granted and denied lists are not consulted.
        if (allGranted) {
            downloadAndSave(imgUrl)
        }
    }

    /*
     * 图片保存流程：下载 -> 拷贝 -> 写入相册 -> 删除临时文件
     */

    private fun downloadAndSave(imgUrl: String?) {
        // Glide needs a live activity, so a null activity ends the save without any message.
        val activity = activity?:return
        // asFile has Glide download the URL and return the result as a File; submit starts the
        // request without a view, so the listener callbacks are the only way the result arrives.
        Glide.with(activity).asFile().load(imgUrl)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .listener(object : RequestListener<File> {
                /**
                 * 资源加载成功
                 */
                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource == null) return false
                    // The copy goes into a fixed folder at the root of external storage, and
                    // mkdirs creates it on the first save.
                    val savePath =
                        Environment.getExternalStorageDirectory().getAbsolutePath() + "/daltato/"
                    val saveDir = File(savePath)
                    if (!saveDir.exists()) {
                        saveDir.mkdirs()
                    }
                    // 生成一个图片名
                    val simpleDateFormat =
                        SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
                    val date = Date()
                    // The name is a 17-digit local timestamp down to the millisecond, plus a fixed
                    // suffix and .jpg. Two saves in the same millisecond would get the same name,
                    // and the .jpg extension is what getMimeType later maps to a MIME type.
                    val name: String = simpleDateFormat.format(date) + "_daltato" + ".jpg"
                    val initialFile = File(savePath, name)
                    // The gallery step reads this copy, not the File that Glide returned.
                    copyFile(resource, initialFile)
                    // 其次把文件插入到系统图库
                    val result = saveImage(activity, initialFile)
                    // On Q and later the bytes now live in the MediaStore entry, so the folder
                    // copy is removed; before Q the scanned copy is itself the gallery file and
                    // must stay.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        initialFile.delete()
                    }
                    // 提示保存结果
                    if (result) {
                        // runOnUiThread makes the toast reach the main thread whatever thread
                        // calls the listener.
                        activity.runOnUiThread { ToastUtils(activity).showShort("已保存至系统相册") }
                    } else {
                        activity.runOnUiThread { ToastUtils(activity).showShort("保存失败") }
                    }
                    // Returning false lets Glide deliver the result to its target as usual.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Any download failure, including a bad URL, ends here with the failure toast.
                    activity.runOnUiThread { ToastUtils(activity).showShort("保存失败") }
                    return false
                }

            }).submit()
    }

    /**
     * Copies the file in 1 KB chunks; read returns -1 at the end of the stream, which ends the
     * loop.
     */
    private fun copyFile(source: File, target: File) {
        var `in`: FileInputStream? = null
        var out: FileOutputStream? = null
        try {
            `in` = FileInputStream(source)
            out = FileOutputStream(target)
            val buffer = ByteArray(1024)
            var length = `in`.read(buffer)
            while (length > 0) {
                out.write(buffer, 0, length)
                length = `in`.read(buffer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                `in`?.close()
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 根据文件后缀获取文件类型
     *
     * @param file 文件对象
     */
    private fun getMimeType(file: File?): String? {
        // Only the extension of the file name is used: a .jpg name gives image/jpeg, and an
        // unknown extension gives null.
        return URLConnection.getFileNameMap().getContentTypeFor(file!!.name)
    }

    /**
     * 将文件保存到系统相册，兼容 Android Q 及以上版本
     *
     * @param context   context
     * @param imageFile 原文件对象
     */
    private fun saveImage(context: Context?, imageFile: File?): Boolean {
        if (context == null) {
            return false
        }
        // On Q and later the image is written through MediaStore: a row is inserted under the DCIM
        // relative path, and then the bytes are streamed into the returned URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile!!.name)
            values.put(MediaStore.Images.Media.MIME_TYPE, getMimeType(imageFile))
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM
            )
            val resolver: ContentResolver = context.contentResolver
            val insertUri =
                resolver.insert(MediaStore.Images.Media.getContentUri("external"), values)
            // A null URI means the row could not be created, and this is reported as failure.
            if (insertUri == null) {
                return false
            }
            try {
                val os: OutputStream? = resolver.openOutputStream(insertUri)
                val fis = FileInputStream(imageFile)
                // FileUtils.copy is an Android Q API, which is why it appears only in this branch.
                FileUtils.copy(fis, os!!)
                fis.close()
                os.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } else {
            // Before Q the file is already in public storage, so a scan is enough to make it
            // appear; the MIME type is fixed to image/jpeg to match the .jpg name.
            MediaScannerConnection.scanFile(
                context.applicationContext,
                arrayOf(imageFile!!.absolutePath),
                arrayOf("image/jpeg")
            ) { path, uri -> onScanCompleted(path, uri) }
        }
        // The pre-Q branch reaches this return without waiting for the scan, so success here means
        // only that the scan was started.
        return true
    }
}
