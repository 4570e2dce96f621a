/*
 * Abstract base for watermark overlays: a LinearLayout that inflates a subclass layout, maps each
 * field id to a container in spa, and writes each field's value both into that container's content
 * TextView and back into the bound NewWatermarkBean. Construction runs getLayout, setupViews and
 * restoreFromBean, and the bean constructors also run observeLiveData. Time and location passed to
 * setWatermarkTime or setWaterLocation then reach updateTime or updateLocation through LiveData.
 * Size and transparency are percentages: size scales collected children through ViewScaler, alpha
 * fades the drawable from getNeedAlphaDrawable, and the brand image has its own sizing, scaling
 * and alpha path, fed by Glide or a file decode.
 */
package com.daltato.wm.view.supper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.log.Logger
import app.screen.DensityUtils
import app.util.hide
import app.util.show
import app.watermark.SourceType
import app.watermark3.formatCoordinates
import app.watermark3.getChildAtOrNull
import app.watermark3.getDirectionText
import app.watermark3.getNoiseLevelLabel
import app.watermark3.spaceOutText
import app.watermark5.LocationHelper
import app.watermark5.ViewScaler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltato.wm.R
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewMarkTime
import com.daltato.wm.entity.NewWatermarkBean
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.util.Locale
import text.regex.RegexUtils

abstract class SupperMarkViewNew : LinearLayout {
    /**
     * When true, setBrandBitmap applies the size-based scale to a vertical brand image even on its
     * first load; restoreFromBean sets it outside wml mode.
     */
    var scaleView = false
    /**
     * Scalers for every non-brand descendant; filled by collectChildViews only when empty, then
     * reused by updateChildProgress.
     */
    private val childViews: ArrayList<ViewScaler> by lazy { ArrayList() }
    /**
     * Scalers for views tagged "brand"; setBrandBitmap replaces the contents with just the brand
     * ImageView.
     */
    val childViewsBrand: ArrayList<ViewScaler> by lazy { ArrayList() }
    /**
     * True until the first posted update in setBrandBitmap runs; while true, a vertical brand
     * image skips the size scale unless scaleView is set.
     */
    private var brandBitmapPending = true
    /**
     * Backing store for watermarkTime; the observer in observeLiveData copies each value into the
     * bean and refreshes the time display.
     */
    private val watermark_time = MutableLiveData<NewMarkTime>()
    private val watermark_location = MutableLiveData<NewMarkLocation>()
    /**
     * Set from the isWml constructor argument, with null counting as false; when true,
     * restoreFromBean does not apply the stored size.
     */
    private var wmlMode = true
    /**
     * Last address text shown; it falls back to the loading string whenever the location yields an
     * empty string, and resetFieldContents copies it into address fields.
     */
    var locationStr: String = context.getString(R.string.location_loading)
    /**
     * Assigned only in the bean constructor when a brand field exists, from getBrandView(); the
     * base getBrandView returns this still-null field, so subclasses must override it.
     */
    private var brandView: View? = null

    /**
     * Treats alpha as a transparency percentage: 0 gives 255 (opaque) and 100 gives 0. For
     * example, 30 gives 70*255/100 = 178 after integer division. Only the drawable from
     * getNeedAlphaDrawable is affected.
     */
    private fun setAlpha(alpha: Int) {
        val drawableAlpha = ((100 - alpha) * 255) / 100
        getNeedAlphaDrawable()?.alpha = drawableAlpha
    }

    /**
     * Fits the bitmap into a square box of 50dp (vertical) or 150dp (horizontal) and keeps the
     * aspect ratio by shrinking the shorter side. A 300x100 bitmap in a 150dp box keeps its 150dp
     * width and gets a height of 150dp*100/300 = 50dp. Nothing happens unless brandView is an
     * ImageView.
     */
    fun setBrandBitmap(bitmap: Bitmap) {
        brandView?.let {
            if (it is ImageView) {
                var w = DensityUtils.dipToPx(
                    context,
                    if (isVertical()) 50f else 150f
                )
                var h = DensityUtils.dipToPx(
                    context,
                    if (isVertical()) 50f else 150f
                )
                if (bitmap.width > bitmap.height) {
                    h = h * bitmap.height / bitmap.width
                } else {
                    w = w * bitmap.width / bitmap.height
                }

                // The size scale applies to vertical layouts only, and not on the first pending
                // load unless scaleView is set. Size 75 multiplies both sides by 1.1; any size not
                // listed falls back to 1.
                if (isVertical() && (!brandBitmapPending || scaleView)) {
                    val scale = when (watermarkBean?.size) {
                        0 -> 0.6f
                        25 -> 0.8f
                        50 -> 1f
                        75 -> 1.1f
                        100 -> 1.3f
                        else -> 1f
                    }
                    w = (w * scale).toInt()
                    h = (h * scale).toInt()
                }
                val para = it.layoutParams.apply {
                    width = w
                    height = h
                }
                it.layoutParams = para
                // Deferred with post until after the new layout params are set. It then sets the
                // bitmap and reapplies brand scaling, visibility, progress and alpha from the
                // bean's brand fields.
                it.post {
                    brandBitmapPending = false
                    Logger.log("宽高--》", "${it.measuredWidth}   ${it.measuredHeight}")
                    it.setImageBitmap(bitmap)
                    childViewsBrand.clear()
                    childViewsBrand.add(ViewScaler(it))
                    watermarkBean?.fields?.forEach { fieldBean ->
                        if (fieldBean.type == SourceType.SOURCE_BRAND.value) {
                            setBrandVisibility(fieldBean.logoIsWithMark() && fieldBean.isOpen)
                            updateBrandProgress(fieldBean.logoProgress)
                            applyBrandAlpha(fieldBean.logoAlpha)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebinds every field. Container visibility follows isOpen, and time and address fields
     * refresh from the current state. The listed types get no text here, while any other type gets
     * its spaced-out title in child 0 and its content in child 2.
     */
    open fun bindWatermark(bean: NewWatermarkBean) {
        watermarkBean = bean
        bean.fields?.forEach { fieldBean ->
            spa?.get(fieldBean.field_id)?.visibility = if (fieldBean.isOpen) View.VISIBLE else View.GONE
            when (fieldBean.type) {
                SourceType.SOURCE_TIME.value -> {
                    updateTime()
                }
                SourceType.SOURCE_ADDRESS.value -> {
                    updateLocation(bean.location)
                }
                SourceType.SOURCE_WEATHER.value -> {}
                SourceType.SOURCE_LAT.value -> {}
                SourceType.SOURCE_TITLE.value,
                SourceType.SOURCE_SUB_TITLE.value,
                SourceType.SOURCE_ISOLATION.value,
                SourceType.SOURCE_BRAND.value,
                SourceType.SOURCE_SPEED.value,
                SourceType.SOURCE_ALTITUDE.value,
                SourceType.SOURCE_AZIMUTH.value,
                SourceType.SOURCE_DECIBEL.value -> {
                }
                else -> {
                    val childViews = spa?.get(fieldBean.field_id)
                    val titleChild = childViews?.getChildAtOrNull(0)
                    // 标题
                    (titleChild as? TextView)?.text = fieldBean.title.spaceOutText()
                    // 标题内容
                    val contentChild = childViews?.getChildAtOrNull(2)
                    (contentChild as? TextView)?.text = fieldBean.content
                }
            }
        }
        applyAlpha(bean.alpha)
        // Size is deferred with post so it runs after the current pass, once the inflated children
        // are in place.
        this.post {
            applySize(bean.size)
        }
    }

    /**
     * Stores the size percentage on the bean, then scales the collected children to it.
     */
    open fun applySize(size: Int) {
        watermarkBean?.size = size
        updateChildProgress(size)
    }

    var parentView: View? = null
    var watermarkBean: NewWatermarkBean? = null

    /**
     * Clears the field-to-container map, so later updates no longer reach any views, then fills
     * bean contents. Address gets locationStr, empty coordinate and weather fields get a fixed
     * failure text, and other types are unchanged.
     */
    fun resetFieldContents() {
        spa?.clear()
        watermarkBean?.fields?.forEach { fieldBean ->
            when (fieldBean.type) {
                SourceType.SOURCE_ADDRESS.value -> {
                    fieldBean.content = locationStr
                }
                SourceType.SOURCE_LAT.value -> {
                    if (fieldBean.content.isNullOrEmpty()) {
                        fieldBean.content = "获取失败"
                    }
                }
                SourceType.SOURCE_WEATHER.value -> {
                    if (fieldBean.content.isNullOrEmpty()) {
                        fieldBean.content = "获取失败"
                    }
                }
                SourceType.SOURCE_BRAND.value -> {}
                SourceType.SOURCE_TITLE.value,
                SourceType.SOURCE_SUB_TITLE.value,
                SourceType.SOURCE_AZIMUTH.value,
                SourceType.SOURCE_ISOLATION.value,
                SourceType.SOURCE_TIME.value,
                SourceType.SOURCE_DECIBEL.value,
                SourceType.SOURCE_SPEED.value,
                SourceType.SOURCE_ALTITUDE.value -> {
                }
                else -> {}
            }
        }
    }

    /**
     * Writes the noise label for decibel into child 2 of each decibel field's container and also
     * stores it as that field's content.
     */
    @SuppressLint("SetTextI18n")
    open fun updateDecibel(decibel: Int) {
        watermarkBean?.fields?.forEach { fieldBean ->
            when (fieldBean.type) {
                SourceType.SOURCE_DECIBEL.value -> {
                    val childViews = spa?.get(fieldBean.field_id)
                    val contentChild = childViews?.getChildAtOrNull(2)
                    (contentChild as? TextView)?.text = decibel.getNoiseLevelLabel()
                    fieldBean.content = decibel.getNoiseLevelLabel()
                }
            }
        }
    }

    /**
     * Writes the direction text for angle into child 2 of each azimuth field's container and also
     * stores it as that field's content.
     */
    @SuppressLint("SetTextI18n")
    open fun updateAzimuth(angle: Int) {
        watermarkBean?.fields?.forEach { fieldBean ->
            when (fieldBean.type) {
                SourceType.SOURCE_AZIMUTH.value -> {
                    val childViews = spa?.get(fieldBean.field_id)
                    val contentChild = childViews?.getChildAtOrNull(2)
                    (contentChild as? TextView)?.text = angle.getDirectionText()
                    fieldBean.content = angle.getDirectionText()
                }
            }
        }
    }

    /**
     * When RegexUtils.isEmpty reports true, the value goes to Glide. Otherwise it is decoded as a
     * file path, falling back to the orientation-specific placeholder when decoding returns null.
     */
    fun loadBrandImage(brandImage: String?) {
        if (RegexUtils.isEmpty(brandImage)) {
            loadBrandImageWithGlide(brandImage)
        } else {
            val bitmap = BitmapFactory.decodeFile(brandImage) ?: BitmapFactory.decodeResource(
                context.resources,
                if (isVertical()) {
                    R.mipmap.wm_icon_brand_place_holder_v
                } else {
                    R.mipmap.wm_icon_brand_place_holder_h
                }
            )
            // decodeResource can also return null, in which case no bitmap is set.
            bitmap?.let { setBrandBitmap(it) }
        }

    }

    /**
     * Does nothing when isChildVisible is false. The child list is gathered once, lazily, so views
     * added afterwards are not scaled.
     */
    fun updateChildProgress(seekProgress: Int) {
        if (!isChildVisible()) {
            return
        }
        if (childViews.isEmpty()) {
            this.collectChildViews(this)
        }
        childViews.forEach { it.scale(seekProgress) }
    }

    /**
     * Walks depth-first and adds each descendant, including group containers, to childViews, or to
     * childViewsBrand when it is tagged "brand". It appends without clearing, so callers call it
     * only when their list is empty.
     */
    fun collectChildViews(viewGroup: ViewGroup) {
        val count = viewGroup.childCount
        (0 until count)
            .map { viewGroup.getChildAt(it) }
            .forEach {
                if (it.tag != "brand") {
                    childViews += ViewScaler(it)
                } else {
                    childViewsBrand += ViewScaler(it)
                }
                if (it is ViewGroup) {
                    collectChildViews(it)
                }
            }
    }

    /**
     * Loads through the application context, so the request follows the app lifecycle rather than
     * this view's. On failure it decodes the orientation-specific placeholder resource instead.
     */
    fun loadBrandImageWithGlide(brandImage: String?) {
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(brandImage)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    val layout = if (isVertical()) {
                        R.mipmap.wm_icon_brand_place_holder_v
                    } else {
                        R.mipmap.wm_icon_brand_place_holder_h
                    }
                    val bitmap = BitmapFactory.decodeResource(context.resources, layout)
                    setBrandBitmap(bitmap)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setBrandBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Records the location on the bean and publishes it, after which the observer in
     * observeLiveData calls updateLocation. LiveData.value must be set on the main thread.
     */
    fun setWaterLocation(location: NewMarkLocation?) {
        watermarkBean?.location = location
        watermark_location.value = location
    }

    /**
     * Records the time on the bean and publishes it, after which the observer refreshes the time
     * display and fires onTimeChange.
     */
    fun setWatermarkTime(time: NewMarkTime) {
        watermarkBean?.time = time
        watermark_time.value = time
    }

    open fun getBrandView(): View? = brandView

    abstract fun getLayout(): Int

    /**
     * Drawable whose alpha setAlpha changes; when it is null, alpha settings have no visible
     * effect.
     */
    abstract fun getNeedAlphaDrawable(): Drawable?

    val watermarkTime: LiveData<NewMarkTime>
        get() = watermark_time

    val watermarkLocation: LiveData<NewMarkLocation>
        get() = watermark_location

    abstract fun showEmptyTime()

    abstract fun showTime()

    /**
     * Chooses the brand box size, the placeholder and whether setBrandBitmap applies size scaling;
     * horizontal layouts scale the brand in updateBrandProgress instead.
     */
    open fun isVertical() = false

    open fun isChildVisible() = true

    /**
     * Invoked after each time value delivered through watermarkTime.
     */
    var onTimeChange: (() -> Unit)? = null

    /**
     * Runs after inflation and before restoreFromBean; field updates reach only those views whose
     * containers are registered in spa by field_id.
     */
    abstract fun setupViews()

    /**
     * Maps field_id to the container whose child 0 is the title and whose child 2 (or
     * getAddressIndex, for addresses) is the content.
     */
    var spa: SparseArray<ViewGroup>? = null
    var changeColorSpa: SparseArray<ViewGroup>? = null

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        watermarkBean: NewWatermarkBean,
        isWml: Boolean?
    ) : super(context, attrs, defStyleAttr) {
        // The order matters. The layout is inflated before setupViews, brandView is resolved
        // before restoreFromBean, and LiveData is seeded before the observers attach, so the first
        // observation delivers the stored values.
        parentView = inflate(context, getLayout(), this)
        this.wmlMode = isWml == true
        this.watermarkBean = watermarkBean

        spa = SparseArray()
        changeColorSpa = SparseArray()
        this.watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_BRAND.value) {
                brandView = getBrandView()
            }
        }
        setupViews()
        // 先绑定。
        restoreFromBean()
        observeLiveData()
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        watermarkBean: NewWatermarkBean,
        isWml: Boolean?
    ) : this(context, attrs, 0, watermarkBean, isWml)
    /**
     * This path creates neither SparseArray nor brandView, does not observe LiveData, and leaves
     * watermarkBean null unless setupViews sets it. The bean-driven steps in restoreFromBean then
     * have nothing to apply.
     */
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        parentView = inflate(context, getLayout(), this)
        setupViews()
        restoreFromBean()
    }

    open fun applyAlpha(alpha: Int) {
        watermarkBean?.alpha = alpha
        setAlpha(alpha)
    }

    /**
     * Scales the percentage by 0.6 before inverting, so the brand never drops below about 40%
     * opacity. An input of 100 gives step 60 and alpha 40*255/100 = 102; an input of 50 gives step
     * 30 and alpha 178.
     */
    open fun applyBrandAlpha(alphaPercent: Int) {
        brandView?.let {
            val step = (alphaPercent * 0.6).toInt()
            val brandAlpha = ((100 - step) * 255) / 100
            if (it is ImageView) it.imageAlpha = brandAlpha
        }
    }

    open fun setBrandVisibility(isVisible: Boolean) {
        brandView?.let { if (isVisible) it.show() else it.hide() }
    }

    open fun setBrandImagePath(brandImage: String) {
        loadBrandImage(brandImage)
    }

    /**
     * Only horizontal layouts scale the brand here, while vertical ones get their size scale in
     * setBrandBitmap. Collecting children fills both lists whenever the brand list is empty.
     */
    open fun updateBrandProgress(seekProgress: Int) {
        if (!isVertical()) {
            if (childViewsBrand.isEmpty()) {
                collectChildViews(this)
            }
            childViewsBrand.forEach { it.scaleSize(seekProgress) }
        }
    }

    open fun updateTime() {
        if (watermarkTime.value == null) {
            showEmptyTime()
        } else {
            showTime()
        }
    }

    /**
     * Child index of the address text in its container. Returning -1 skips every location-driven
     * update, including coordinates, speed, altitude and weather.
     */
    open fun getAddressIndex() = 2
    /**
     * Updates the address first. Only for a non-null location does it then update coordinate,
     * speed and altitude fields and request weather asynchronously. Each value goes both to the
     * TextView and to the field content.
     */
    open fun updateLocation(location: NewMarkLocation?) {
        watermarkBean?.location = location
        locationStr = location?.locationString ?: ""
        if (locationStr.isEmpty()) {
            locationStr = context.getString(R.string.location_loading)
        }
        // 地址
        if (getAddressIndex() == -1) return
        watermarkBean?.fields?.forEach { fieldBean ->
            when (fieldBean.type) {
                SourceType.SOURCE_ADDRESS.value -> {
                    if (getAddressIndex() >= 0) {
                        val contentChild = spa?.get(fieldBean.field_id)?.getChildAtOrNull(getAddressIndex())
                        (contentChild as? TextView)?.text = locationStr
                        fieldBean.content = locationStr
                    }
                }
            }
        }

        if (location == null) return
        // 经纬度
        watermarkBean?.fields?.forEach { fieldBean ->
            when (fieldBean.type) {
                SourceType.SOURCE_LAT.value -> {
                    val contentChild = spa?.get(fieldBean.field_id)?.getChildAtOrNull(2)
                    (contentChild as? TextView)?.text = location.formatCoordinates()
                    fieldBean.content = location.formatCoordinates()
                }
                SourceType.SOURCE_SPEED.value -> {
                    val contentChild = spa?.get(fieldBean.field_id)?.getChildAtOrNull(2)
                    val speed = String.format(Locale.CHINA, "%.2f", (location.speed ?: 0f) * 3.6F).toDouble().toString() + "公里/小时"
                    (contentChild as? TextView)?.text = speed
                    fieldBean.content = speed
                }
                SourceType.SOURCE_ALTITUDE.value -> {
                    val contentChild = spa?.get(fieldBean.field_id)?.getChildAtOrNull(2)
                    (contentChild as? TextView)?.text = location.altitude.toString() + "米"
                    fieldBean.content = location.altitude.toString() + "米"
                }
            }
        }
        // 天气
        val targetRegion = if (location.adCode.isNotEmpty()) {
            location.adCode
        } else {
            location.cityName
        }
        // The callback writes the result whenever it arrives, reading spa and the bean as they are
        // at that moment, not as they were at request time.
        LocationHelper.fetchWeather(targetRegion, context) {
            val weather = "${it.liveResult.weather} ${it.liveResult.temperature}℃"
            watermarkBean?.fields?.forEach { fieldBean ->
                when (fieldBean.type) {
                    SourceType.SOURCE_WEATHER.value -> {
                        val contentChild = spa?.get(fieldBean.field_id)?.getChildAtOrNull(2)
                        (contentChild as? TextView)?.text = weather
                        fieldBean.content = weather
                    }
                }
            }
        }
    }

    /**
     * Seeds LiveData from the bean, and its observers fire once active. It then applies alpha,
     * defers the size to a post outside wml mode, and refreshes the location text directly without
     * waiting for the observers.
     */
    open fun restoreFromBean() {
        watermarkBean?.time?.let {
            watermark_time.value = it
        }
        watermarkBean?.location?.let {
            watermark_location.value = it
        }
        watermarkBean?.let {
            applyAlpha(it.alpha)
        }
        watermarkBean?.apply {
            val markSize = this.size
            this@SupperMarkViewNew.post {
                if (!wmlMode) {
                    // Setting scaleView lets vertical brand bitmaps take the size scale even on
                    // their first load.
                    scaleView = true
                    applySize(markSize)
                }
            }

        }
        updateLocation(watermarkBean?.location)
    }

    open fun observeLiveData() {
        // Unwraps Hilt's fragment context wrapper to reach the base context; the cast throws if
        // that context is not a LifecycleOwner.
        val lifecycleOwner = ((context as? ViewComponentManager.FragmentContextWrapper)?.baseContext ?: context) as LifecycleOwner
        watermarkTime.observe(lifecycleOwner) {
            watermarkBean?.time = watermarkTime.value
            updateTime()
            onTimeChange?.invoke()
        }
        watermarkLocation.observe(lifecycleOwner) {
            watermarkBean?.location = watermarkLocation.value
            updateLocation(it)
        }
    }

}
