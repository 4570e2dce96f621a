/*
 * Backs a brand picker: it loads pages of brands from the repository, shrinks a picked bitmap and
 * loads a logo image. startLoading, nextPage and resetPage set the loading trigger, and switchMap
 * turns it into a repository query using the current keyword and page. Each query result is also
 * passed to the common UI binder. Image work runs off the main thread and posts its result to
 * LiveData on Main.
 */
package com.daltato.wm.business.brand.vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.wm.R
import com.daltato.wm.business.brand.entity.BrandListEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Logger
import brand.BrandRepository
import java.io.ByteArrayOutputStream

class BrandViewModel(
    rep: BrandRepository,
    val commonUi: ICombinationUIBinder
) : ViewModel() {

    private val loading = MutableLiveData<Boolean>()
    /**
     * Read only when the trigger fires, so changing keyword alone does not reload.
     */
    var keyword = ""
    var page = 1
        private set

    private val mutableBitmap = MutableLiveData<Bitmap>()
    val bitmap: LiveData<Bitmap> = mutableBitmap

    val brands: MutableList<BrandListEntity.BrandEntity> = arrayListOf()

    /**
     * 品牌库选择
     */
    val brandList: LiveData<Resource<BrandListEntity>> = loading.switchMap {
        // Each trigger value, even a repeated true, swaps in a new source from a fresh repository
        // call.
        val data = rep.getBrandList(keyword, page)
        commonUi.bindResource(data, false)
        data
    }

    /**
     * logo 的 bitmap
     */
    val logo = MutableLiveData<Bitmap>()

    /**
     * 压缩图片
     */
    private suspend fun compressBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
        return withContext(Dispatchers.Default) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            //质量压缩到 maxSize
            var options = 100
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            //循环判断压缩后图片是否大于 maxSize,大于继续压缩
            while (byteArrayOutputStream.toByteArray().size / 1024 >= maxSize && options > 0) {
                //重置
                byteArrayOutputStream.reset()
                //step为每次压缩的幅度
                options -= 10
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream)
            }
            val results = byteArrayOutputStream.toByteArray()
            Logger.d("文件大小 压缩后：${results.size / 1024}kb")
            // Decoding the compressed JPEG bytes gives a lower-quality bitmap with the same pixel
            // dimensions.
            BitmapFactory.decodeByteArray(results, 0, results.size)
        }
    }

    fun compressImage(bitmap: Bitmap) {
        // If any Throwable is thrown, bitmap is set to null so observers can tell the compression
        // failed.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                Logger.d("文件大小 原始图：${bitmap.byteCount / 1024}kb")
                val result = compressBitmap(bitmap, 256)
                withContext(Dispatchers.Main) {
                    mutableBitmap.value = result
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    mutableBitmap.value = null
                }
            }
        }
    }

    /**
     * 加载 logo
     */
    fun loadLogo(context: AppCompatActivity, url: String?) {
        // Glide is bound to the application context, and the activity is used only to read the
        // placeholder resource.
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    logo.value = resource
                }

                // On failure the bundled placeholder is posted, so logo still gets a value.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    val resource = BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.wm_icon_brand_place_holder_h
                    )
                    logo.value = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    fun startLoading() {
        loading.value = true
    }

    fun nextPage() {
        // The page is raised before the trigger so the query reads the new page.
        page += 1
        startLoading()
    }

    fun resetPage() {
        page = 1
        startLoading()
    }
}
