/*
 * Provides two LiveData streams to the UI: a subscription check driven by a keyword, and a list of
 * local media files. Setting a non-blank keyword feeds a switchMap. The switchMap calls the
 * repository, registers the returned Resource with the shared UI binder and passes it through
 * mapSuccess with SubscribeExtractor. findAlbum builds a MediaStore CursorLoader and starts it
 * through the activity's LoaderManager. It then walks the cursor on the IO dispatcher and posts
 * the rows whose file exists to albums on the main thread. Every branch of onLoadFinished destroys
 * the loader and publishes a list.
 */
package com.daltato.water_camera.watermark.vm

import android.database.Cursor
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.arch.core.util.Function
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import app.location.WatermarkImageSaver
import app.ktx.mapSuccess
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.water_camera.watermark.entity.CheckSubscribeEntity
import com.daltato.water_camera.watermark.entity.WatermarkImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.StoragePaths
import app.log.Logger
import sb.dataOrNull
import watermark.repository.WaterMainRepository
import java.io.File

/**
 * @Description:  选取相册viewmodel
 */
class WatermarkViewModel(
    private val repository: WaterMainRepository,
    val commonUi: ICombinationUIBinder
) : ViewModel() {

    /**
     * Backing list, written only inside withContext(Dispatchers.Main); albums exposes it
     * read-only.
     */
    private val _albums = MutableLiveData<List<WatermarkImage>>()

    val albums: LiveData<List<WatermarkImage>>
        get() = _albums

    private val keyword = MutableLiveData<String>()

    /**
     * Each new keyword replaces the previous repository LiveData, so only the latest check is
     * observed.
     */
    val subscribeState = keyword.switchMap {
        repository.checkSubscribe(it).apply {
            commonUi.addResource(this)
        }.mapSuccess(SubscribeExtractor)
    }

    /**
     * Reduces a Resource to its data through dataOrNull, and returns null for a null input.
     */
    private object SubscribeExtractor : Function<Resource<CheckSubscribeEntity>, CheckSubscribeEntity?> {

        override fun apply(input: Resource<CheckSubscribeEntity>?): CheckSubscribeEntity? {
            return input?.dataOrNull()
        }

    }

    fun setKeyword(keyword: String?) {
        // Null or blank input returns early, so neither the switchMap nor the repository check
        // runs; for example "  " leaves subscribeState unchanged.
        keyword.isNullOrBlank() && return
        this.keyword.value = keyword // 会触发上面的switchMap
    }

    fun findAlbum(activity: FragmentActivity, isImage: Boolean) {
        // External storage root plus the album path, used below as a LIKE pattern so that rows
        // stored under that folder also match.
        val filterPath = Environment.getExternalStorageDirectory().absolutePath + StoragePaths.albumPath()
        val appName = WatermarkImageSaver.instance.getAppLabel()
        try {
            val loader = if (isImage) {
                val imageProjection = arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.SIZE
                )
                // Five placeholders, bound in order to the five values in imageSelectionArgs.
                val imageSelection =
                    (MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.DATA + " LIKE ? or "
                            + MediaStore.Images.Media.DATA + " LIKE ?")+ " AND "+ MediaStore.Images.Media.WIDTH+">0"
                // Both paths are wrapped in % so they match anywhere inside the DATA column.
                val imageSelectionArgs = arrayOf("image/jpeg", "image/png", "image/webp", "%${filterPath}%", "%${appName}%")
                // Sorts by _ID descending, so rows with higher ids come first.
                val imgSortOrder = imageProjection[0] + " DESC"
                CursorLoader(
                    activity,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,//这个是查询图片数据库的uri
                    imageProjection,
                    imageSelection,
                    imageSelectionArgs,
                    imgSortOrder
                )
            } else {
                // Queries the Files table, which holds both images and videos, told apart by
                // MEDIA_TYPE.
                val projection = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.DISPLAY_NAME
                )
                val selection =
                    (MediaStore.Files.FileColumns.MEDIA_TYPE + "=? or "
                            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? or "
                            + MediaStore.Files.FileColumns.DATA + " LIKE ? or "
                            + MediaStore.Files.FileColumns.DATA + " LIKE ?")
                // MEDIA_TYPE constants are ints, so they are converted to strings to bind as
                // selection arguments.
                val selectionArgs = arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString(),
                    "%${filterPath}%",
                    "%${appName}%"
                  )
                val sortOrder = projection[0] + " DESC"
                val queryUri = MediaStore.Files.getContentUri("external")
                CursorLoader(
                    activity,
                    queryUri,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
                )
            }

            // initLoader reuses an existing loader with id 3 if one is alive, and calls
            // onCreateLoader only when none exists.
            LoaderManager.getInstance(activity).initLoader(3, null, object : LoaderManager.LoaderCallbacks<Cursor> {
                override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Cursor> {
                    // Hands back the loader built above, with its projection and selection already
                    // fixed.
                    return loader
                }

                override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
                    // Traverses the cursor off the main thread; results switch back to Main
                    // because LiveData.value and LoaderManager need the main thread.
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            // A null or empty cursor skips traversal and publishes an empty list.
                            if (data != null && data.count > 0) {
                                val images = mutableListOf<WatermarkImage>()
                                data.moveToFirst()
                                do {
                                    // Column indices are looked up on every row; a missing column
                                    // throws and is handled by the catch below.
                                    val index =
                                        if (isImage) {
                                            data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                        } else {
                                            data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                                        }
                                    val timeIndex =
                                        if (isImage) {
                                            data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                                        } else {
                                            data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
                                        }
                                    val fileName = data.getString(index)
                                    val file = File(fileName ?: "")
                                    // Skips rows with a null or empty path and rows whose file no
                                    // longer exists on disk.
                                    if (!fileName.isNullOrEmpty() && file.exists()) {
                                        // MediaStore stores DATE_ADDED in seconds since the epoch.
                                        val addDate = data.getLong(timeIndex)
                                        images.add(WatermarkImage(addDate, fileName))
                                    }

                                } while (data.moveToNext())

                                withContext(Dispatchers.Main) {
                                    // Destroys the loader before posting, so a later findAlbum
                                    // call creates a fresh loader with id 3 instead of reusing
                                    // this one.
                                    LoaderManager.getInstance(activity).destroyLoader(loader.id)
                                    _albums.value = images
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    LoaderManager.getInstance(activity).destroyLoader(loader.id)
                                    _albums.value = mutableListOf()
                                }
                            }
                        } catch (throwable: Throwable) {
                            //非法的cursor
                            withContext(Dispatchers.Main) {
                                // Any exception during traversal still destroys the loader and
                                // publishes an empty list.
                                LoaderManager.getInstance(activity).destroyLoader(loader.id)
                                _albums.value = mutableListOf()
                            }
                        }

                    }
                }

                // Nothing to release, since the cursor is not kept after onLoadFinished.
                override fun onLoaderReset(loader: Loader<Cursor>) {}
            })
        } catch (e: Exception) {
            // Failures while building or starting the loader are only logged, and albums gets no
            // new value.
            e.printStackTrace()
            Logger.log("Exception:${e.message}")
        }
    }
}
