/*
 * Loads JPEG, PNG and WebP images from the device's MediaStore and publishes them, grouped into
 * albums, through the photos LiveData. loadPhotos starts a CursorLoader, and onCreateLoader builds
 * the query. onLoadFinished then reads the cursor on the IO dispatcher, keeps only paths whose
 * files still exist, and collects each path under its parent folder and under one combined "最近项目"
 * bucket. It then switches to the main thread, destroys the loader and posts the list. An empty
 * cursor, a null cursor or any failure while reading posts an empty list instead.
 */
package com.daltato.water_camera.watermark.vm

import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.daltato.water_camera.watermark.entity.GalleryImage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WtGalleryViewModel : ViewModel() {
    private val _photos = MutableLiveData<List<GalleryImage>>()
    val photos : LiveData<List<GalleryImage>> = _photos
    private var loadTime = 0L
    /**
     * LoaderManager works on the main thread, so call this from there. The loader is destroyed
     * once results arrive, so each later call runs a fresh query instead of reusing an earlier
     * cursor.
     */
    fun loadPhotos(activity: FragmentActivity) {
        val ctx = activity
        try {
            val loaderManager = LoaderManager.getInstance(ctx)
            loaderManager.initLoader(
                4,
                null,
                object : LoaderManager.LoaderCallbacks<Cursor> {
                    // The selection has three MIME placeholders filled in order from MIME_TYPES,
                    // and WIDTH > 0 drops rows with no recorded width. Sorting by PROJECTION[0]
                    // (_ID) descending puts the highest ids first, and that order decides each
                    // album's cover and ordering.
                    override fun onCreateLoader(
                        id: Int,
                        bundle: Bundle?
                    ): Loader<Cursor> {
                        loadTime = System.currentTimeMillis()
                        //选择的条件，文件的类型等
                        val selection = "(" + MediaStore.Images.Media.MIME_TYPE + "=?" +
                                " or " + MediaStore.Images.Media.MIME_TYPE + "=?" +" or " + MediaStore.Images.Media.MIME_TYPE + "=?"+") AND " +
                                MediaStore.Images.Media.WIDTH + ">" + 0
                        //获取外部数据的Uri，因为是Images，所以是Images的External的Uri
                        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        //选择的参数，文件的类型，是Jpeg、png和webp
                        val args: Array<String> = MIME_TYPES
                        //根据_id逆序查询
                        return CursorLoader(
                            ctx,
                            uri, PROJECTION, selection, args, PROJECTION[0] + " DESC"
                        )
                    }

                    /**
                     * 查询结果完毕
                     * **/
                    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
                        viewModelScope.launch(Dispatchers.IO){
                            runCatching {

                                // A null or empty cursor skips grouping and falls through to
                                // posting an empty list.
                                if (cursor != null && cursor.count > 0) {
                                    val images: MutableMap<String, MutableList<String>> = mutableMapOf()
                                    cursor.moveToFirst()
                                    // A `continue` inside this do-while still runs the moveToNext
                                    // condition, so skipped rows do not stall the loop.
                                    do {
                                        //数据
                                        val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                                        if (path.isNullOrEmpty() || !File(path).exists()) {
                                            continue
                                        }

                                        val parent = File(path).parentFile

                                        // A path with no parent folder is left out of both the
                                        // combined bucket and any folder album.
                                        if (parent != null) {
                                            val name = parent.absolutePath
                                            // The combined key is inserted before any folder key,
                                            // and mutableMapOf keeps insertion order, so the
                                            // combined album always comes first in the result.
                                            if (images.containsKey("最近项目")) {
                                                images["最近项目"]?.add(path)
                                            } else {
                                                images["最近项目"] = mutableListOf(path)
                                            }
                                            if (images.containsKey(name)) {
                                                images[name]?.add(path)
                                            } else {
                                                images[name] = mutableListOf(path)
                                            }
                                        }
                                    } while (cursor.moveToNext())
                                    //转换成list数组
                                    val result: MutableList<GalleryImage>  = arrayListOf()
                                    // Example: /a/x.jpg (id 9), /b/y.png (id 7), /a/z.webp (id 5)
                                    // give, in this order, "最近项目" with 3 paths and cover x, then
                                    // "a" with 2 and cover x, then "b" with 1 and cover y.
                                    images.forEach {
                                            val folderFile = File(it.key)
                                            // Each list is created holding one path, so the
                                            // empty-string fallback is not reached here.
                                            val path = if (it.value.isNotEmpty()){it.value[0]}else{""}
                                        // Passes the count, the cover path, the folder path (empty
                                        // for the combined bucket), the display name and every
                                        // path in the album.
                                        result.add(GalleryImage( it.value.size,
                                            path,
                                            if(it.key=="最近项目"){""}else{folderFile.absolutePath},
                                            if(it.key=="最近项目"){"最近项目"}else{folderFile.name},
                                            it.value))
                                    }
                                    // LiveData.value and LoaderManager must be used on the main
                                    // thread, hence the switch before destroying the loader and
                                    // posting.
                                    withContext(Dispatchers.Main){
                                        // 关闭数据库
                                        LoaderManager.getInstance(ctx).destroyLoader(loader.id)
                                        _photos.value = result
                                    }
                                } else {
                                    withContext(Dispatchers.Main){
                                        // 关闭数据库
                                        LoaderManager.getInstance(ctx).destroyLoader(loader.id)
                                        _photos.value = ArrayList()
                                    }
                                }
                            }.onFailure {
                                // Any exception during reading, such as a missing DATA column from
                                // getColumnIndexOrThrow, ends here and posts an empty list.
                                withContext(Dispatchers.Main){
                                    // 关闭数据库
                                    LoaderManager.getInstance(ctx).destroyLoader(loader.id)
                                    _photos.value = ArrayList()
                                }
                            }
                        }
                    }
                    // Nothing keeps the cursor after onLoadFinished, so there is nothing to
                    // release on reset.
                    override fun onLoaderReset(loader: Loader<Cursor>) {}
                })

        } catch (e: Exception) {
            // Only errors from obtaining or starting the loader reach here; photos keeps its
            // previous value.
            e.printStackTrace()
        }
    }

    /**
     * PROJECTION[0] must stay _ID because the sort order uses it, and MIME_TYPES must keep exactly
     * three entries to match the three placeholders in the selection.
     */
    companion object {
        /**
         * 媒体文件的数据库字段
         */
        private val PROJECTION = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE
        )

        /**
         * 图片的类型，PNG,WEBP和JPEG
         */
        private val MIME_TYPES =  arrayOf("image/jpeg", "image/png", "image/webp")
    }
}
