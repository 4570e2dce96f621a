/*
 * Checks that each image path decodes with BitmapFactory, then compresses the valid ones with
 * Luban on the IO dispatcher inside the activity's lifecycleScope. Each output passes through
 * HeicConverter, and results come back on the main thread. error can fire once per rejected path,
 * again for an empty result, or on an exception. success gets the compressed paths, or a fallback
 * list.
 */
package app.picture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.picture2.HeicConverter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.zibin.luban.Luban

import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/** 照片压缩及处理 */
fun ArrayList<String>?.compress(
    context: FragmentActivity,
    error: (String) -> Unit,
    success: (ArrayList<String>) -> Unit
) {
    // error fires once for each rejected path, so two bad paths give two error calls before any
    // compression; a null receiver gives an empty list.
    val validPaths = ArrayList(this?.filter {
        if (isInvalidImage(it)) {
            error("图片格式错误或文件损坏")
            false
        } else {
            true
        }
    }.orEmpty())

    // When nothing is valid, error fires and success still gets an empty list, so the caller
    // always hears back; the return skips launching the coroutine.
    if (validPaths.isEmpty()) {
        error("图片格式错误或文件损坏")
        success(arrayListOf())
        return
    }

    // The coroutine is tied to the activity lifecycle, so if the activity is destroyed first,
    // neither callback runs.
    context.lifecycleScope.launch {
        // 在后台线程执行耗时操作
        val compressedPaths = ArrayList<String>()
        withContext(Dispatchers.IO) {
            try {
                // get() returns the compressed files directly instead of through a listener, which
                // is why it runs inside withContext(Dispatchers.IO).
                val results = Luban.with(context).load(validPaths).get()
                    .map { file ->
                        HeicConverter.transferIfNeeded(context, null, file?.absolutePath).toString()
                    }
                if (results.isNotEmpty()) {
                    compressedPaths.addAll(results)
                }
            } catch (e: Exception) {
                // 在主线程发送错误信息
                withContext(Dispatchers.Main) {
                    // After an exception compressedPaths stays empty, so the block below falls
                    // back to the input list.
                    error(e.message.orEmpty())
                    e.printStackTrace()
                }
            }
        }

        // 切换回主线程执行UI更新和回调
        withContext(Dispatchers.Main) {
            // The fallback sends the whole receiver list, rejected paths included; for example,
            // input [a, bad] with failed compression gives success([a, bad]).
            if (compressedPaths.isEmpty()) {
                this@compress?.let { success(it) }
            } else {
                success(compressedPaths)
            }
        }
    }
}


/**
 * Returns true for a null or empty path, or when decoding gives no bitmap. Any caught exception
 * leaves bitmap null, so it also counts as invalid.
 */
fun isInvalidImage(path: String?): Boolean {
    if (TextUtils.isEmpty(path)) {
        return true
    }
    var bis: BufferedInputStream? = null
    var bitmap: Bitmap? = null
    try {
        bis = BufferedInputStream(FileInputStream(path))
        bitmap = BitmapFactory.decodeStream(bis)
        // 关闭流
        bis.close()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // The finally block closes the stream on the paths where an exception skipped the close
        // above.
        if (bis != null) {
            bis.close()
        }
    }
    // A null bitmap means the file could not be decoded as an image.
    return bitmap == null
}
