/*
 * Turns a captured photo and an overlay bitmap into a saved JPEG, then writes EXIF tags into that
 * file. saveWatermarkedBitmap, saveBitmapWithExif and saveCollage each build a final bitmap, using
 * drawWatermark or a collage grid. Each hands it to refreshMediaStore, which on Android Q and
 * later writes it into a new media-store entry, and on older releases writes it to the given path
 * and scans it. Each then opens that path with ExifInterface to store a URL-encoded JSON user
 * comment and the make tag; saveWatermarkedBitmap also adds GPS tags. The path helpers build DCIM
 * subfolders named after the app label and create them when first asked; exportToGallery and
 * deleteFromMediaStore copy files into, or remove them from, the media store.
 */
package app.location

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import app.config.AlnoRelSettings
import app.json.JsonUtils
import app.log.Logger
import app.screen.DensityUtils
import app.watermark7.WaterMemberState
import com.daltato.water_camera.R
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewMarkTime
import com.daltato.wm.entity.NewWatermarkBean
import app.prefs.AppContextHolder as AppContext
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URLConnection
import java.net.URLEncoder
import kotlin.math.absoluteValue

/**
 * 水印相机图片保存工具类
 */
object WatermarkImageSaver {

    /** The object itself, for callers that reach it as WatermarkImageSaver.instance. */
    val instance: WatermarkImageSaver get() = this

    /**
     * Uses the app-specific DCIM folder (sandBox = true), so this Temp folder lives outside the
     * shared gallery; a null jpgName is appended as the text "null" by Kotlin string
     * concatenation.
     */
    fun getTempFilePath(jpgName: String?): String {
        val savaPath = "${getDcimDirectory(true)}/democam/Temp/${getAppLabel()}/"
        val file = File(savaPath)
        //刚开始，文件夹还没创建，所以是false
        if (!file.exists()) {
            // The result of mkdirs is ignored, so the path is returned even if the folder could
            // not be created.
            file.mkdirs()
        }
        return savaPath + jpgName
    }


    fun saveWatermarkedBitmap(
        bm: Bitmap?,
        watermark: Bitmap?,
        path: String,
        context: Context,
        watermarkBean: NewWatermarkBean?,
        rotation: Int,
        mMarkTime: NewMarkTime? = null,
        location: NewMarkLocation? = null,
        mMarkPostion: NewMarkLocation? = null
    ) {
        // The overlay, not the photo, is rotated by the sensor angle, so the photo pixels stay as
        // captured and only the watermark is turned to match.
        try {
            //根据拍照时传感器的角度，旋转水印的角度
            val markRotateBitmap: Bitmap? = watermark?.let { wMark ->
                rotateBitmap(
                    wMark,
                    rotation.toFloat()
                )
            }
            // The logo is requested only when a bean exists and its wm_id is non-zero; a null bean
            // or wm_id 0 gives the overlay alone.
            val newWatermarkedBitmap =
                drawWatermark(
                    bm, markRotateBitmap,
                    context,
                    isAddLogo = (watermarkBean != null && watermarkBean.wm_id != 0),
                    rotation
                )

            // compressSize is a target in KB; null, or any value of 100 or less, skips the quality
            // loop and keeps a single quality-100 encode.
            val compressSize: Int = AlnoRelSettings.instance.compressSize ?: 0
            var needLoop = true
            var quality = 95
            val baos = ByteArrayOutputStream()
            if (compressSize > 100) {
                //目标大小大于100KB时逐步降低质量压缩
                newWatermarkedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                // Re-encodes in steps of 5 from 95 until the size in whole KB is within the target
                // or quality reaches 0. Example: a target of 500 with 900 KB at 100, 620 KB at 95
                // and 480 KB at 90 stops after the 90 encode and logs 85, one step below the last
                // quality actually used.
                while (baos.toByteArray().size / 1024 > compressSize && needLoop) {
                    baos.reset()
                    newWatermarkedBitmap?.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                    quality -= 5
                    if (quality <= 0) {
                        needLoop = false
                    }
                }
                Logger.debug("PBPBPB","压缩后图片大小${baos.toByteArray().size / 1024} options->$quality")
            } else {
                newWatermarkedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            }
            val f = File(path)
            // refreshMediaStore stores the bitmap at quality 100 first: through the media store on
            // Q and later, or straight to path on older releases. The compressed bytes are written
            // to path only afterwards, so on older releases they replace that full-quality file.
            refreshMediaStore(context = context, path, newWatermarkedBitmap)
            if (compressSize > 100) {
                f.writeBytes(baos.toByteArray())
            }
            // ExifInterface reads the existing file at path and saveAttributes rewrites it, so a
            // file must already be there; otherwise the IOException is caught and logged below.
            val attr = ExifInterface(f)
            // The caller's bean is changed in place: its position becomes mMarkPostion, or an
            // empty location with 0.0 coordinates when none is given.
            watermarkBean?.also {
                it.position = mMarkPostion ?: NewMarkLocation("", "", 0.0, 0.0, false)
                val filed = JsonUtils.toJson2(it)
                // URL-encoding turns the JSON into plain ASCII for the user-comment tag, so
                // readers must URL-decode it before parsing.
                val encode = URLEncoder.encode(filed, "utf-8")
                attr.setAttribute(ExifInterface.TAG_USER_COMMENT, encode)
            } ?: also {
                //无水印
                val wm = NewWatermarkBean(0, null, "无水印", 50, 50, null, null, false, 0).also {
                    it.time = mMarkTime
                    it.location = location
                    it.position = mMarkPostion ?: NewMarkLocation("", "", 0.0, 0.0, false)
                }
                val filed = JsonUtils.toJson2(wm)
                val encode = URLEncoder.encode(filed, "utf-8")
                attr.setAttribute(ExifInterface.TAG_USER_COMMENT, encode)
            }
            attr.setAttribute(ExifInterface.TAG_MAKE, "democam")
            // A missing location is written as 0/1,0/1,0/100 with refs N and E.
            val latitude = location?.latitude ?: 0.0
            val longitude = location?.longitude ?: 0.0
            // formatExifCoordinate drops the sign, so the hemisphere is carried only by the N/S
            // and E/W reference tags set alongside.
            attr.setAttribute(ExifInterface.TAG_GPS_LATITUDE, formatExifCoordinate(latitude))
            attr.setAttribute(
                ExifInterface.TAG_GPS_LATITUDE_REF,
                if (latitude >= 0) "N" else "S"
            )
            attr.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, formatExifCoordinate(longitude))
            attr.setAttribute(
                ExifInterface.TAG_GPS_LONGITUDE_REF,
                if (longitude >= 0) "E" else "W"
            )
            attr.saveAttributes()
        } catch (e: IOException) {
            // Failures are only printed and logged; the caller gets no result or exception, and a
            // partly written file may remain.
            e.printStackTrace()
            Logger.log("拍照后：saveBitmapNew IOException:${e.message}")
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("拍照后：saveBitmapNew Exception:${e.message}")
        }
    }

    /**
     *功能：将水印图和LOGO绘制到主图上，输出尺寸与原图一致
     */
    @SuppressLint("ResourceAsColor")
    fun drawWatermark(
        src: Bitmap?,
        waterMak: Bitmap?,
        context: Context,
        isAddLogo: Boolean,
        rotation: Int
    ): Bitmap? {
        // A null photo yields null and nothing is drawn; saving steps that follow then compress
        // nothing.
        if (null == src) {
            return null
        }
        //主图的宽和高
        val w = src.width
        val h = src.height

        // The output has the same size as src, but RGB_565 stores 2 bytes per pixel and no alpha,
        // so any transparency in src becomes opaque.
        val mNewBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(mNewBitmap)
        canvas.drawBitmap(src, 0f, 0f, null)//在 0，0坐标开始画入src
        var watermarkWidthRatio: Double = 1.0
        var watermarkHeightRatio: Double = 1.0
        if (null != waterMak) {
            val watermarkWidth = waterMak.width
            val waterMarkHeight = waterMak.height

            // The ratios say how much the overlay is enlarged to cover the photo: a 4000×3000
            // photo with a 1000×750 overlay gives 4.0 and 4.0, which also scale the logo below.
            watermarkWidthRatio = w / watermarkWidth.toDouble()
            watermarkHeightRatio = h / waterMarkHeight.toDouble()

            val saveFlags = Paint()//创建画笔

            // Each branch stretches the whole overlay across the full w×h canvas, so an overlay
            // whose aspect ratio differs from the photo's is distorted rather than cropped.
            when (rotation) {
                180 -> {
                    canvas.drawBitmap(
                        waterMak,
                        Rect(0, 0, watermarkWidth, waterMarkHeight),
                        Rect(0, 0, w, h + 0),
                        saveFlags
                    )
                }

                270 -> {
                    canvas.drawBitmap(
                        waterMak,
                        Rect(0, 0, watermarkWidth, waterMarkHeight),
                        Rect(0 + 0, 0, w + 0, h),
                        saveFlags
                    )
                }

                else -> {
                    //需要将子图画入的指定的区域
                    canvas.drawBitmap(
                        waterMak,
                        Rect(0, 0, watermarkWidth, waterMarkHeight),
                        Rect(0, 0, w, h),
                        saveFlags
                    )
                }
            }
        }

        //需要绘制到主图中的图片
        Log.e("****","iSAddLogo: $isAddLogo")
        // The logo is drawn only when the caller asks for it and the member state does not hide
        // the authorization watermark.
        if (isAddLogo && !WaterMemberState.instance.isHideAuthWaterMark) {
            var bitmap =
                BitmapFactory.decodeResource(context.resources, R.mipmap.wt_camera_ic_watermark_logo)
            //有水印时按水印的缩放比例放大LOGO
            if (waterMak != null) {
                val bmpWidth = (bitmap.width * watermarkWidthRatio).toInt()
                val bmpHeight = (bitmap.height * watermarkHeightRatio).toInt()
                bitmap = Bitmap.createScaledBitmap(bitmap, bmpWidth, bmpHeight, true)
            }
            //新的宽高
            val selfWidth = bitmap.width
            val selfHeight = bitmap.height
            // The right margin multiplies by the width ratio truncated to an integer, while the
            // bottom margin truncates the product. With ratios of 2.5, a 48 px right margin
            // becomes 96 and a 30 px bottom margin becomes 75.
            val logoMarginRight = DensityUtils.dipToPx(context, 16f) * watermarkWidthRatio.toInt()
            val logoMarginBottom = (DensityUtils.dipToPx(context, 10f) * watermarkHeightRatio).toInt()
            // init and rate are the logo's right and bottom edges, so the logo sits in the
            // bottom-right corner, inset by the margins.
            val init = w - logoMarginRight
            val rate = h - logoMarginBottom
            //需要将子图画入的指定的区域
            canvas.drawBitmap(
                bitmap,
                Rect(0, 0, selfWidth, selfHeight),
                Rect(init - selfWidth, rate - selfHeight, init, rate),
                Paint()
            )
        }
        // save followed at once by restore leaves the canvas unchanged; the drawing is already in
        // mNewBitmap.
        canvas.save()
        canvas.restore()
        return mNewBitmap
    }

    /**
     * 原生相机图片保存+EXIF信息设置
     */
    fun saveBitmapWithExif(
        bm: Bitmap?,
        watermark: Bitmap?,
        path: String,
        context: Context,
        watermarkBean: NewWatermarkBean?,
        rotation: Int //传感器角度
    ) {
        // Unlike saveWatermarkedBitmap, this rotates the photo itself and draws the overlay
        // unrotated, passing 0 as the rotation.
        try {
            val newWatermarkedBitmap =
                drawWatermark(bm?.let { rotateBitmap(it, rotation.toFloat()) },
                    watermark,
                    context,
                    isAddLogo = (watermarkBean != null && watermarkBean.wm_id != 0),
                    0
                )
            val baos = ByteArrayOutputStream()
            // 100指的就是不压缩
            newWatermarkedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val f = File(path)

            // isImageEdit = true sends the Q-and-later media-store copy to the ImageEdit folder
            // instead of Camera.
            refreshMediaStore(context = context, path, newWatermarkedBitmap, true)
            val attr = ExifInterface(f)
            // With no bean, no user comment is written, and no GPS tags are written in either
            // case.
            watermarkBean?.also {
                val filed = JsonUtils.toJson2(it)
                val encode = URLEncoder.encode(filed, "utf-8")
                attr.setAttribute(ExifInterface.TAG_USER_COMMENT, encode)
            }
            attr.setAttribute(ExifInterface.TAG_MAKE, "democam")
            attr.saveAttributes()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 保存文件到本地
     */
    fun saveBitmapToFile(path: String, newWatermarkedBitmap: Bitmap?) {
        // FileOutputStream empties any existing file first, so a null bitmap leaves an empty file
        // at path; runCatching swallows every failure silently.
        runCatching {
            val out: OutputStream = BufferedOutputStream(FileOutputStream(path))
            newWatermarkedBitmap?.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                out
            )
            out.flush()
            out.close()
        }
    }

    /**
     * 刷新媒体库
     */
    fun refreshMediaStore(context: Context?, path: String, bitmap: Bitmap? = null, isImageEdit:Boolean = false) {
        // Without a context nothing is saved or scanned.
        context ?: return
        val file = File(path)
        // The MIME type is guessed from the file-name extension alone; an unknown extension gives
        // null, and the file is then not treated as an image.
        val mimeType = getMimeType(file)
        val fileIsImage =
            mimeType?.startsWith("image/") == true
        // On Q and later, only a new media-store entry is created and filled; the file at path is
        // not written here, and a non-image path does nothing at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (fileIsImage) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                // The stored type is always JPEG, matching the quality-100 JPEG written below,
                // whatever the path's extension says.
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/democam/" + (if(isImageEdit) "ImageEdit" else "Camera") +"/" + getAppLabel() + "/")
                val contentResolver = context.contentResolver
                // If the insert returns no URI, the method returns without saving or logging.
                val uri =
                    contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    ) ?: return
                try {
                    val outputStream = contentResolver.openOutputStream(uri)
                    // A null bitmap leaves the new entry empty.
                    outputStream?.let { bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    outputStream?.flush()
                    outputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.log("拍照后：" + e.message)
                }
                Logger.log("拍照后跳转刷新相册")
            }
        } else {
            // Before Q the bitmap is written to path itself, and the scan runs even when the path
            // is not an image; its callback does nothing.
            if (fileIsImage) {
                saveBitmapToFile(path, bitmap)
            }
            MediaScannerConnection.scanFile(
                context.applicationContext,
                arrayOf(file.absolutePath),
                arrayOf(mimeType)
            ) { path, uri ->

            }
            Logger.log("拍照后刷新相册")
        }
    }

    //获取相机目录下的文件路径
    /** Where the camera saves, as it appears in media-store paths: democam/Camera/<app name>. */
    fun getWatermarkDirectory(): String = "democam/Camera/${getAppLabel()}"

    /** The full path of the folder the camera saves into. */
    fun watermarkFolder(): String = "${getDcimDirectory()}/${getWatermarkDirectory()}"

    /**
     * Uses the shared DCIM location; the default null name is appended as the text "null", giving
     * a path ending in /null.
     */
    fun getCameraFilePath(name: String? = null): String {
        val savePath = "${getDcimDirectory()}/democam/Camera/${getAppLabel()}/"
        val file = File(savePath)
        if (!file.exists()) {//刚开始，文件夹还没创建，所以是false
            file.mkdirs()
        }
        return savePath + name
    }

    /**
     * Same pattern as getCameraFilePath but under ImageEdit, the folder refreshMediaStore uses
     * when isImageEdit is true.
     */
    fun getImageEditFilePath(name: String?): String{
        val savePath = "${getDcimDirectory()}/democam/ImageEdit/${getAppLabel()}/"
        val file = File(savePath)
        if (!file.exists()) {//刚开始，文件夹还没创建，所以是false
            file.mkdirs()
        }
        return savePath + name
    }

    /**
     * 根据经纬度生成EXIF GPS 值（度分秒格式）
     * 格式示例：31/1,6/1,3960/100
     *
     * @param latOrLng latitude or lontitude：121.123412341
     * @return EXIF中的度分秒字符串
     */
    fun formatExifCoordinate(latOrLng: Double): String {
        // Splits the absolute value into whole degrees, whole minutes and seconds truncated to
        // hundredths. Example: 31.1011 gives 31, then 0.1011 × 60 = 6.066 for 6 minutes, then
        // 0.066 × 60 = 3.96 seconds, producing 31/1,6/1,396/100.
        val latOrLngTemp = latOrLng.absoluteValue
        val degrees = latOrLngTemp.toInt()
        val min = ((latOrLngTemp - degrees) * 60).toInt()
        val sec = ((latOrLngTemp - degrees) * 60 - min) * 60
        val secNumerator = (sec * 100).toInt()
        return "$degrees/1,$min/1,$secNumerator/100"
    }

    /**
     * Copies in 1 KB chunks until read returns -1 at end of file; dest is truncated first, and
     * errors are only printed, which can leave a partial copy.
     */
    fun copyFile(source: File, dest: File) {
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        try {
            fis = FileInputStream(source)
            fos = FileOutputStream(dest)
            val buffer = ByteArray(1024)
            var len = fis.read(buffer)
            while (len > 0) {
                fos.write(buffer, 0, len)
                len = fis.read(buffer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    //获取下载目录
    fun getDownloadFilePath(name: String? = null, sandBox:Boolean = false): String {
        // sandBox picks the app-specific DCIM folder instead of the shared one, exactly as in
        // getDcimDirectory.
        val savePath = "${getDcimDirectory(sandBox)}/democam/Download/${getAppLabel()}/"
        val file = File(savePath)
        if (!file.exists()) {//刚开始，文件夹还没创建，所以是false
            file.mkdirs()
        }
        return savePath + name
    }

    /**
     * 从媒体库中删除与文件同名的记录
     */
    fun deleteFromMediaStore(context: Context, file: File) {
        // Rows are matched by display name only, so every entry in the chosen collection with that
        // name is deleted, whatever its folder; nothing happens if the file is already gone from
        // disk.
        runCatching {
            if (file.exists()) {
                val mimeType = getMimeType(file)
                val fileIsImage = mimeType?.startsWith("image/") == true
                val selectionArgs = arrayOf(file.name)
                // Any non-image file, including one whose MIME type is unknown, is looked up in
                // the video collection.
                val uri = if (fileIsImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                context.contentResolver.delete(uri, "_display_name=?", selectionArgs)
            }
        }
    }

    /**
     * 保存到本地相册
     * @param context:不为空用于进行媒体库的刷新
     * @param originFile:原始文件
     * @param targetFile:需要保存的文件 文件名信息
     */
    fun exportToGallery(
        context: Context?,
        originFile: File,
        isImage: Boolean = true,
        targetFile: File? = null,
        isCache: Boolean = true
    ) {
        // Without a context nothing is copied.
        context ?: return
        // The media store takes only a concrete type: the one the saved file's name gives.
        val mimeType = getMimeType(targetFile ?: originFile) ?: if (isImage) "image/jpeg" else "video/mp4"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A missing or empty target name falls back to the original file's name.
            val newFile = targetFile?.name?.takeIf {
                it.isNotEmpty()
            } ?: originFile.name
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, newFile)
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // Exports always go to the Download subfolder of DCIM, separate from the Camera and
            // ImageEdit folders.
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + "/democam/Download/" + getAppLabel() + "/"
            )
            val contentResolver = context.contentResolver
            val uri = contentResolver.insert(
                if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values
            ) ?: return
            try {
                val outputStream = contentResolver.openOutputStream(uri)
                val inputStream = FileInputStream(originFile)
                // If openOutputStream returns null, the !! throws a NullPointerException, which
                // the catch below prints; the new entry is then left empty.
                FileUtils.copy(inputStream, outputStream!!)
                outputStream.flush()
                inputStream.close()
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Before Q, nothing is exported unless a targetFile is given; the copy is then scanned
            // so the gallery picks it up.
            if (targetFile != null) {
                copyFile(originFile, targetFile)
                MediaScannerConnection.scanFile(
                    context.applicationContext, arrayOf(targetFile.absolutePath),
                    arrayOf(mimeType)
                ) { path, uri ->

                }
            }
        }
    }

    //获取分享文件目录
    fun getShareFilePath(context: Context): String{
        //分享的文件不需要放到相册
        val savePath = "${context.getExternalFilesDir(null)}/democamShareFile/"
        // The app-specific external files folder is used so shared files stay out of the gallery.
        // Unlike the other path helpers, this returns only the folder's absolute path, with no
        // trailing slash and no file name.
        val file = File(savePath)
        if (!file.exists()) {//刚开始，文件夹还没创建，所以是false
            file.mkdirs()
        }
        return file.absolutePath
    }


    /**
     * Every folder path here is built from this label, so changing the app's label changes where
     * new files are saved. "DemoCam" is used only when the package lookup fails.
     */
    fun getAppLabel(): String {
        val context = AppContext.context
        var applicationName = "DemoCam"
        val packageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // packageInfo.applicationInfo can be null, so the context's own applicationInfo is
            // used instead.
            val applicationInfo = packageInfo.applicationInfo ?: context.applicationInfo
            applicationName = packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return applicationName
    }

    /**
     * Looks only at the name's extension using the JDK's built-in table; the file's contents are
     * never read.
     */
    fun getMimeType(file: File): String? {
        val fileNameMap = URLConnection.getFileNameMap()
        return fileNameMap.getContentTypeFor(file.name)
    }


    /**
     * sandBox gives the app-specific DCIM folder, and the !! throws if external storage is
     * unavailable. Otherwise, Q and later use the public DCIM folder, while older releases use the
     * external storage root, so paths there begin at the root, not under DCIM.
     */
    fun getDcimDirectory(sandBox: Boolean = false): String{
        if(sandBox){
            val  path: File = AppContext.context.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
            return path.absolutePath

        } else{
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)!!.absolutePath
            } else {
                Environment.getExternalStorageDirectory().absolutePath
            }
        }
    }


    /**
     * 生成带水印的Bitmap
     */
    fun applyWatermark(
        bm:Bitmap?,
        watermark: Bitmap?,
        context: Context,
        watermarkBean: NewWatermarkBean?,
        rotation: Int
    ): Bitmap?{
        // Runs the same rotate-then-draw steps as saveWatermarkedBitmap but saves nothing; null is
        // returned for a null photo or when any step throws.
        try {
            val markRotateBitmap: Bitmap? = watermark?.let { wMark ->
                rotateBitmap(
                    wMark,
                    rotation.toFloat()
                )
            }
            return drawWatermark(bm, markRotateBitmap,context,watermarkBean != null && watermarkBean.wm_id != 0,rotation)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * 拼图
     * @param type 拼图类型，0 正常，1 带顶栏
     * @param num 每行图片数，1 对半分，2 二列， 3 三列，4 4列
     * @param bitmaps 拼接的图片
     * @param path 保存路径
     * @param context 环境
     * @param watermarkBean 水印信息
     */
    fun saveCollage(type: Int, num: Int, bitmaps: List<Bitmap>, path: String, context: Context, watermarkBean: NewWatermarkBean?, mMarkTime: NewMarkTime?, location: NewMarkLocation?, mMarkPostion: NewMarkLocation?) {
        // bitmaps.first() throws on an empty list; the exception is caught below, so nothing is
        // saved.
        try {

            val firstBitmap = bitmaps.first()
            var width = firstBitmap.width
            var height = firstBitmap.height
            var widthBitmap: Int = 0
            var heightBitmap: Int = 0
            var heightTitle : Int = 0
            var topMargin = 0;
            var camreaBgHeight = 0
            var lineNum = 0
            var widthNum:Int = 0
            // Cell sizes come from the first bitmap only. num 1 or an unknown value gives one
            // column of half-size cells on a half-width canvas; 2 to 4 give that many columns of
            // 1/num-size cells on a full-width canvas. Example: a 4000×3000 first image, num 3 and
            // 7 bitmaps give 1333×1000 cells, 3 rows, and a 4000×3000 grid.
            when(num){
                1->{
                    widthBitmap = width / 2
                    heightBitmap = height / 2
                    widthNum = 1
                    lineNum = bitmaps.size
                    width = widthBitmap
                    camreaBgHeight = heightBitmap * lineNum
                }
                2->{
                    widthBitmap = width / 2
                    heightBitmap = height / 2
                    widthNum = 2
                    // Ceiling division, so a partly filled last row still gets its full height: 5
                    // bitmaps in 2 columns give 3 rows.
                    lineNum = if(bitmaps.size % 2 == 0) bitmaps.size / 2 else (bitmaps.size / 2) + 1
                    width = firstBitmap.width
                    camreaBgHeight = heightBitmap * lineNum
                }
                3->{
                    widthBitmap = width / 3
                    heightBitmap = height / 3
                    widthNum = 3
                    lineNum = if(bitmaps.size % 3 == 0) bitmaps.size / 3 else (bitmaps.size / 3) + 1
                    width = firstBitmap.width
                    camreaBgHeight = heightBitmap * lineNum
                }
                4->{
                    widthBitmap = width / 4
                    heightBitmap = height / 4
                    widthNum = 4
                    lineNum = if(bitmaps.size % 4 == 0) bitmaps.size / 4 else (bitmaps.size / 4) + 1
                    width = firstBitmap.width
                    camreaBgHeight = heightBitmap * lineNum
                }
                else->{
                    widthBitmap = width / 2
                    heightBitmap = height / 2
                    widthNum = 1
                    lineNum = bitmaps.size
                    width = widthBitmap
                    camreaBgHeight = heightBitmap * lineNum
                }
            }

            //带顶部栏
            var originBitmap: Bitmap? = null
            // The header is scaled to the canvas width and keeps its aspect ratio: a 1080×200
            // header on a 4000-wide canvas becomes 4000×740.
            if(type == 1){
                val bitmap=BitmapFactory.decodeResource(context.resources,R.mipmap.ic_gcdkxj_puzzle_head)
                //新的高度 = 当前的宽度 * 原图的高度/原图的宽度
                heightTitle = width * bitmap.height / bitmap.width
                originBitmap = Bitmap.createScaledBitmap(bitmap, width, heightTitle, true)
            }

            val mNewBitmap = Bitmap.createBitmap(width, camreaBgHeight + heightTitle, Bitmap.Config.RGB_565)
            val canvas = Canvas(mNewBitmap)
            // White fills empty cells in the last row and any leftover width, such as the 1 px
            // left when 4000 is split into three 1333 px cells.
            canvas.drawColor(Color.WHITE)
            if(originBitmap != null){
                canvas.drawBitmap(originBitmap, Rect(0,0, originBitmap.width,originBitmap.height),Rect(0,0, originBitmap.width,originBitmap.height),null)
            }
            var index = 0

            // index walks the bitmaps in row-major order: row 0 sets it to t, and later rows keep
            // incrementing it. With 3 columns, rows give 0,1,2 then 3,4,5; getOrNull skips cells
            // past the end of the list.
            for (i in 0 until lineNum){
                for(t in 0 until widthNum){
                    if(i == 0){
                        index = t
                    }else{
                        index ++
                    }
                    val bitmap = bitmaps.getOrNull(index)
                    if(bitmap != null){
                        //缩放到单个格子的大小
                        val bm = Bitmap.createScaledBitmap(bitmap, widthBitmap, heightBitmap, true)

                        // Rows start below the header height; topMargin stays 0 throughout.
                        canvas.drawBitmap(bm, Rect(0,0,widthBitmap,heightBitmap),Rect(widthBitmap * t,topMargin + heightBitmap * i + heightTitle ,widthBitmap * t + widthBitmap, topMargin + heightBitmap * i + heightBitmap + heightTitle ),null)
                    }
                }
            }
            canvas.save()
            canvas.restore()
            val baos = ByteArrayOutputStream()
            // The threshold checks the in-memory pixel size: 2 bytes per pixel in RGB_565, so a
            // 4000×3000 collage at 24 MB qualifies. The loop below then compares the encoded JPEG
            // size against the same 15 MB.
            if(mNewBitmap.allocationByteCount >= 15 * 1024 * 1024){
                //超过15MB时逐步降低质量压缩
                mNewBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                var needLoop = true
                var quality = 95
                while (baos.toByteArray().size > 15 * 1024 * 1024 && needLoop) {
                    baos.reset()
                    mNewBitmap?.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                    quality -= 5
                    if (quality <= 0) {
                        needLoop = false
                    }
                }
                Logger.debug("PBPBPB","压缩后图片大小${baos.toByteArray().size / 1024} options->$quality")
            } else{
                mNewBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            }
            val f = File(path)
            // Same order as saveWatermarkedBitmap: quality-100 save first, then the compressed
            // bytes overwrite path when the size test passed.
            refreshMediaStore(context = context, path, mNewBitmap)
            if (mNewBitmap.allocationByteCount >= 15 * 1024 * 1024) {
                f.writeBytes(baos.toByteArray())
            }
            val attr = ExifInterface(f)
            // The caller's bean gets its position set in place before it is serialized; no GPS
            // tags are written for collages.
            watermarkBean?.also {
                it.position = mMarkPostion ?: NewMarkLocation("", "", 0.0, 0.0, false)
                val filed = JsonUtils.toJson2(it)
                val encode = URLEncoder.encode(filed, "utf-8")
                attr.setAttribute(ExifInterface.TAG_USER_COMMENT, encode)
            } ?: also{
                //无水印
                val wm = NewWatermarkBean(0, null, "无水印", 50, 50, null, null, false, 0).also {
                    it.time = mMarkTime
                    it.location = location
                    it.position = mMarkPostion ?: NewMarkLocation("", "", 0.0, 0.0, false)
                }
                val filed = JsonUtils.toJson2(wm)
                val encode = URLEncoder.encode(filed, "utf-8")
                attr.setAttribute(ExifInterface.TAG_USER_COMMENT, encode)
            }
            attr.setAttribute(ExifInterface.TAG_MAKE, "democam")
            attr.saveAttributes()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 旋转Bitmap
     * @param origin 原图
     * @param alpha 旋转角度，可正可负
     * @return 旋转后的图片
     */
    fun rotateBitmap(origin: Bitmap, alpha: Float): Bitmap {
        // The resulting bitmap has the rotated bounds, so 90 or 270 swaps width and height, and
        // other angles enlarge it. filter = false samples without smoothing.
        val width = origin.width
        val height = origin.height
        val matrix = Matrix()
        matrix.setRotate(alpha)
        // createBitmap can hand back origin itself when nothing changes, such as a 0 rotation of
        // an immutable bitmap, so callers should not recycle origin while they still use the
        // result.
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
        if (newBM == origin) {
            return newBM
        }

        return newBM
    }
}
