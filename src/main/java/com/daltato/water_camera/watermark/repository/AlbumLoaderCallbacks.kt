/*
 * Reads MediaStore rows through a caller-built CursorLoader, filters them on the IO dispatcher,
 * and hands the result to callback on the main thread. The caller must assign loader and activity
 * before LoaderManager calls onCreateLoader. onCreateLoader returns that preset loader for any id.
 * A row is kept only if its file exists on disk and its modified time falls inside the
 * startTime–endTime window. Every outcome destroys the loader and invokes callback, passing an
 * empty list when there are no rows or something throws.
 */
package com.daltato.water_camera.watermark.repository

import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import app.camera.CameraLocalMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**************************************
 *package:com.daltato.water_camera.watermark.repository
 *des: 相册数据读取
 **************************************/
class AlbumLoaderCallbacks : LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * If this is read before it is assigned, a lateinit access exception is thrown when the loader
     * is created.
     */
    lateinit var loader: CursorLoader
    lateinit var activity: FragmentActivity
    /**
     * The window is compared against DATE_MODIFIED, which MediaStore stores in epoch seconds, so
     * both bounds must be in seconds too.
     */
    var startTime = 0L
    var endTime = 0L
    var callback: ((List<CameraLocalMedia>) -> Unit)? = null

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return loader
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        // The coroutine is tied to the activity lifecycle, so it is cancelled if the activity is
        // destroyed mid-scan.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (cursor != null && cursor.count > 0) {
                    val itemList = ArrayList<CameraLocalMedia>()
                    cursor.moveToFirst()
                    do {
                        val pathColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                        val dateAddColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                        val path = cursor.getString(pathColumn)
                        val file = File(path ?: "")
                        // Inside do-while, continue jumps to the moveToNext check, so skipped rows
                        // still advance the cursor.
                        if (path.isNullOrEmpty() || !file.exists()) {
                            continue
                        }
                        val dateAdd = cursor.getLong(dateAddColumn)
                        /*按修改日期筛选*/
                        if (dateAdd !in startTime until endTime) {
                            continue
                        }
                        val item = CameraLocalMedia(path, dateAdd)
                        itemList.add(item)
                    } while (cursor.moveToNext())
                    withContext(Dispatchers.Main) {
                        // The loader is destroyed only after the loop has finished reading,
                        // because destroying it releases the cursor.
                        LoaderManager.getInstance(activity).destroyLoader(loader.id)
                        callback?.invoke(itemList)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        LoaderManager.getInstance(activity).destroyLoader(loader.id)
                        callback?.invoke(ArrayList())
                    }
                }
            } catch (e: Throwable) {
                // A missing column from getColumnIndexOrThrow, or any other failure, ends up here
                // and yields an empty list.
                withContext(Dispatchers.Main) {
                    LoaderManager.getInstance(activity).destroyLoader(loader.id)
                    callback?.invoke(ArrayList())
                }
            }
        }
    }

    /**
     * Nothing is released here, because the cursor is only read inside onLoadFinished.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {

    }
}
