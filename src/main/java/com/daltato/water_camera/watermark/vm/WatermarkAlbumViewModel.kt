/*
 * Queries the device media store for album entries through a loader, turns the matching rows into
 * WatermarkImage items off the main thread, and publishes the list through LiveData. findAlbum
 * builds one of two queries. The system-album query reads image rows only. The other query reads
 * file rows that are images or videos. Both also take in any row whose path lies under the camera
 * folder or the watermark folder. The finish callback stops the loader and walks the cursor on the
 * IO dispatcher. It then switches to the main thread to destroy the loader and set the list, so
 * observers of images and hasData get each update on the main thread.
 */
package com.daltato.water_camera.watermark.vm

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import app.location.WatermarkImageSaver
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.water_camera.watermark.entity.WatermarkImage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Logger
import storage.StoragePaths

class WatermarkAlbumViewModel(
    val commonUi: ICombinationUIBinder
) : ViewModel() {
    /**
     * Written only inside withContext(Dispatchers.Main), and each finished load replaces the whole
     * list rather than appending to it.
     */
    private val imagesData = MutableLiveData<MutableList<WatermarkImage>>()
    val images: LiveData<MutableList<WatermarkImage>> get() = imagesData

    /** Whether the last query found any photo; the album shows its empty view when false. */
    val hasData: LiveData<Boolean> = imagesData.map { it.isNotEmpty() }

    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = loadingData

    /**
     * 获得系统相册和水印相册
     */
    fun findAlbum(activity: FragmentActivity, isSysAlbum: Boolean) {
        // Both folder paths are wrapped as %folder% LIKE patterns below, so a row whose DATA path
        // contains either one matches whatever its MIME or media type.
        val mTencentCameraFolder =
            Environment.getExternalStorageDirectory().absolutePath + StoragePaths.cameraFolder()
        val mTencentWatermarkFolder =
            WatermarkImageSaver.watermarkFolder()
        try {
            // Fixed loader id: restartLoader with the same id replaces any earlier query, so
            // repeated calls do not pile up loaders.
            val LOADER_ALL = 2
            var projections: Array<String>
            var selections: String
            var selectionAllArgs: Array<String>
            val contentUri: Uri?
            val cursorLoader: CursorLoader
            if (isSysAlbum) {
                projections = arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.SIZE
                ) // 字段(id)
                // Example: a GIF inside the watermark folder with width 480 passes through the
                // LIKE term, while a JPEG reporting width 0 fails the trailing AND.
                selections =
                    "(" +
                            MediaStore.Images.Media.MIME_TYPE + "=? or " +
                    MediaStore.Images.Media.MIME_TYPE + "=? or " +
                            MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.DATA + " LIKE ? or " +
                            MediaStore.Images.Media.DATA + " LIKE ?" +
                            ") AND " +
                            MediaStore.Images.Media.WIDTH + ">0"
                selectionAllArgs = arrayOf(
                    "image/jpeg",
                    "image/png",
                    "image/webp",
                    "%$mTencentCameraFolder%",
                    "%$mTencentWatermarkFolder%"
                )
                // Sorting by _ID descending puts the rows with the highest ids first.
                cursorLoader = CursorLoader(
                    activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, selections,
                    selectionAllArgs, projections[0] + " DESC"
                )
            } else {
                projections = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.DISPLAY_NAME
                ) // 字段(id)
                // A plain OR of four terms: any image or video row, plus any row whose path
                // contains either folder.
                selections =
                    MediaStore.Files.FileColumns.MEDIA_TYPE + "=? or " +MediaStore.Files.FileColumns.MEDIA_TYPE + "=? or " +MediaStore.Files.FileColumns.DATA + " LIKE ? or " +MediaStore.Files.FileColumns.DATA + " LIKE ?"
                // MEDIA_TYPE is bound as a selection argument string, so the int constants are
                // converted to text.
                selectionAllArgs = arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString() + "",
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString() + "",
                    "%$mTencentCameraFolder%",
                    "%$mTencentWatermarkFolder%"
                )
                contentUri =  MediaStore.Files.getContentUri("external")
                cursorLoader = CursorLoader(
                    activity, contentUri, projections, selections, selectionAllArgs,
                    projections[0] + " DESC"
                )
            }
            // The callback object captures isSysAlbum and the activity, and the results read by
            // onLoadFinished come from this call's query.
            LoaderManager.getInstance(activity).restartLoader(
                LOADER_ALL,
                null,
                object : LoaderManager.LoaderCallbacks<Cursor> {
                    // Returns the loader built above instead of deriving one from id or args, so
                    // the query is fixed when findAlbum runs.
                    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> =
                        cursorLoader

                    // Each path through this callback ends by destroying the loader on the main
                    // thread.
                    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
                        // The rows are read on the IO dispatcher, but the cursor stays owned by
                        // the loader until destroyLoader is called. Stopping the loader first
                        // keeps a media store change from reloading and closing it mid-read.
                        loader.stopLoading()
                        // Launched in viewModelScope, so the walk is cancelled if the ViewModel is
                        // cleared before it finishes.
                        viewModelScope.launch(Dispatchers.IO) {
                            try {
                                // A null cursor or one with zero rows takes the else branch and
                                // publishes an empty list.
                                if (cursor != null && cursor.count > 0) {

                                    val images = mutableListOf<WatermarkImage>()
                                    cursor.moveToFirst()
                                    do {
                                        // If the column is missing, getColumnIndexOrThrow throws,
                                        // and the catch below turns that into an empty list.
                                        val dataIndex =
                                            if (isSysAlbum) cursor
                                                .getColumnIndexOrThrow(
                                                    MediaStore.Images.Media.DATA
                                                ) else cursor.getColumnIndexOrThrow(
                                                MediaStore.Files.FileColumns.DATA
                                            )
                                        val addTimeIndex =
                                            if (isSysAlbum) cursor
                                                .getColumnIndexOrThrow(
                                                    MediaStore.Images.Media.DATE_ADDED
                                                ) else cursor.getColumnIndexOrThrow(
                                                MediaStore.Files.FileColumns.DATE_ADDED
                                            )

                                        val path = cursor.getString(dataIndex)
                                        val file = File(
                                            path ?: ""
                                        )
                                        // In a Kotlin do-while, continue still evaluates
                                        // moveToNext. A row with null DATA, or one whose file is
                                        // gone from disk, is skipped without ending the loop.
                                        if (path.isNullOrEmpty() || !file.exists()) {
                                            continue
                                        }
                                        // DATE_ADDED is stored by the media store in seconds since
                                        // the epoch.
                                        val addTime = cursor.getLong(addTimeIndex)
                                        images.add(WatermarkImage(addTime, path))

                                    } while (cursor.moveToNext())

                                    // The loader is destroyed only after every row has been read,
                                    // which releases the cursor it owns.
                                    withContext(Dispatchers.Main) {
                                        LoaderManager.getInstance(activity).destroyLoader(loader.id)
                                        imagesData.value = images
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        LoaderManager.getInstance(activity).destroyLoader(loader.id)
                                        imagesData.value = ArrayList()
                                    }
                                }
                            } catch (e: Throwable) {
                                // Any throw during the walk falls back to publishing an empty list
                                // on the main thread, so the album shows its empty state.
                                e.printStackTrace()
                                Logger.log("Exception:" + e.message)
                                withContext(Dispatchers.Main) {
                                    LoaderManager.getInstance(activity).destroyLoader(loader.id)
                                    imagesData.value = ArrayList()
                                }
                            }
                        }
                    }

                    // Left empty: the cursor is released through destroyLoader on each path of
                    // onLoadFinished.
                    override fun onLoaderReset(loader: Loader<Cursor>) {}
                })
        } catch (e: Exception) {
            // Catches failures while building the query or starting the loader. Errors inside the
            // coroutine are handled by the inner catch instead.
            e.printStackTrace()
            Logger.log("Exception:" + e.message)
        }
    }

}
