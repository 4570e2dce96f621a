/*
 * Shows a watermark template over a container and lets the user drag it, with one MarkViewGroup
 * per screen rotation, plus a brand logo, a scene image and a guard view. A bean comes in through
 * the full constructor or setMKLBean and goes to setCurrentMarkBean, which calls
 * refreshMarkViewState to build supperMarkView and attach it to the mark view for the current
 * rotation. Later time and location updates go to that model, and refreshCheckTip then recomputes
 * the verification tip. The rotation value is the key for allMarkView and viewOffsets. Drags are
 * rotated back into parent space, clamped and saved per rotation, and placeMarkView restores them
 * after each layout. The layout must be inflated before any findViewById call here, and only the
 * full constructor inflates it.
 */
package com.daltato.wm.view.supper

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.date.DateUtil
import app.screen.DensityUtils
import app.watermark.MarkType
import app.watermark.SourceType
import app.watermark3.createWatermarkModel
import app.watermark3.formatTimestampGmt8
import app.watermark5.ViewScaler
import app.watermark7.WaterMemberState
import offset.ViewOffset
import com.daltato.widget.view.extend.invisible
import com.daltato.widget.view.extend.visible
import com.daltato.wm.R
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewMarkTime
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.entity.QrCodeContentEntity
import com.daltato.wm.view.GuardView
import com.daltato.wm.view.MarkViewGroup
import app.json.JsonUtils
import app.log.Logger
import text.regex.RegexUtils
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class WaterMarkLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds at most one ViewScaler, wrapping ivBrand, because both places that add to it do so
     * only when it is empty. setCurrentMarkBean clears it so the scaler is rebuilt for each new
     * bean.
     */
    private val childViews by lazy { arrayListOf<ViewScaler>() }
    /**
     * Rebuilt from the bean on every refreshMarkViewState call. While it is null, the MKL time,
     * location, azimuth and decibel setters change nothing in the model.
     */
    private var supperMarkView: SupperMarkViewNew? = null

    /**
     * 1 and 2 pick corners that turn with the rotation, and any other value centres the logo.
     */
    private var logoGravity = 0
    /**
     * Scales the logo by 0.5 + progress * 0.01, so 0 gives 0.5x, 50 gives 1.0x and 100 gives 1.5x.
     */
    private var logoProgress = 0
    /**
     * Lowers logo opacity by 0.6 percent per unit. See setBrandBitmap.
     */
    private var logoAlpha = 0
    /**
     * Expected to be 0, 90, 180 or 270, and used as the key for every per-rotation map.
     */
    private var rotation = 0

    private var watermarkBean: NewWatermarkBean? = null


    /**
     * True once any non-null bean has been set.
     */
    val MKLBeanNotNull get() = watermarkBean != null

    fun setMKLBean(bean: NewWatermarkBean?) {
        setCurrentMarkBean(bean)
    }

    fun setMKLTime(time: NewMarkTime) {
        supperMarkView?.setWatermarkTime(time)
        refreshCheckTip()
    }

    fun setMKLLocation(location: NewMarkLocation?) {
        supperMarkView?.updateLocation(location)
        refreshCheckTip()
    }

    fun setMKLAzimuthChange(azimuth: Int) {
        supperMarkView?.updateAzimuth(azimuth)
    }

    fun setMKLDecibelChange(db: Int) {
        supperMarkView?.updateDecibel(db)
    }

    /**
     * While recording, the touch listener swallows every event without moving or clicking.
     */
    fun setMKLRecordStart(isStart: Boolean) {
        isRecording = isStart
    }

    /**
     * Does nothing if the rotation is unchanged.
     */
    fun setMKLRotation(rotation: Int) {
        setViewRotation(rotation)
    }

    val MKLCurrentRotation get() = rotation

    fun setMKLCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }

    fun setMKLCanMove(canMove: Boolean) {
        this.canMove = canMove
    }

    // Horizontal position of the current mark view relative to the container width
    val MKLXScale: Float
        get() {
            // In the 90 and 270 cases the view turns about its centre, so its visible left edge is
            // x + (width - height) / 2. That uses integer division. For example, width 300, height
            // 100 and x 50 give 150, which is 0.15 of a 1000 px container.
            val markLayout = allMarkView[rotation] ?: return 0f
            val markX = if (rotation % 180 == 0) {
                markLayout.x
            } else {
                (markLayout.width - markLayout.height) / 2 + markLayout.x
            }
            // Throws if the layout was never inflated. The result is also infinite or NaN while
            // the container is still unmeasured.
            return markX / findViewById<RelativeLayout>(R.id.rlContainer)!!.measuredWidth
        }

    // Vertical position of the current mark view relative to the container height
    val MKLYScale: Float
        get() {
            val markLayout = allMarkView[rotation] ?: return 0f
            val markY = if (rotation % 180 == 0) {
                markLayout.y
            } else {
                // After rotation the visible top is y - (width - height) / 2. For example, width
                // 300, height 100 and y 200 give 100.
                markLayout.y - (markLayout.width - markLayout.height) / 2
            }
            return markY / findViewById<RelativeLayout>(R.id.rlContainer)!!.measuredHeight
        }

    /**
     * Null until a mark view exists for the current rotation.
     */
    val markView: MarkViewGroup?
        get() = allMarkView[rotation]


    /**
     * Works out the scaled logo size from the unscaled ViewScaler size, then places ivBrand in a
     * posted block so the container has been measured. The placement reads this.rotation, while
     * the parameter is used only for the rotation applied at once below.
     */
    private fun setBrandRotation(rotation: Int) {
        if (childViews.isEmpty()) {
            childViews.add(ViewScaler(findViewById<View>(R.id.ivBrand)!!))
        }
        // For example, logoProgress 20 gives 0.7, so a 450 x 225 logo is placed as 315 x 157.5.
        val expandRatio = 0.5f + this@WaterMarkLayout.logoProgress * 0.01f
        val w = childViews[0].getOriginalWidth() * expandRatio
        val h = childViews[0].getOriginalHeight() * expandRatio
        val ivBrand = findViewById<ImageView>(R.id.ivBrand)!!
        // Both branches equal w - h. A rotated view keeps its unrotated box, so half that
        // difference shifts its visible edges. For example, w 150 and h 100 give moveDis 25.
        val move = if (h > w) -(h - w) else w - h
        val moveDis = move / 2
        findViewById<RelativeLayout>(R.id.rlContainer)!!.post {
            val rlContainer = findViewById<RelativeLayout>(R.id.rlContainer)!!
            when (this@WaterMarkLayout.rotation) {
                0 -> {
                    // When upright, 1 is top-left and 2 is top-right. At 90 they are right-top and
                    // right-bottom, at 180 bottom-right and bottom-left, and at 270 left-bottom
                    // and left-top.
                    when (logoGravity) {
                        1 -> {
                            ivBrand.x = 0f
                            ivBrand.y = 0f
                        }

                        2 -> {
                            ivBrand.x = (rlContainer.measuredWidth - w)
                            ivBrand.y = (0f)
                        }

                        else -> {
                            ivBrand.x = (rlContainer.measuredWidth - w).div(2f)
                            ivBrand.y = (rlContainer.measuredHeight - h).div(2f)
                        }
                    }
                }

                90 -> {
                    when (logoGravity) {
                        1 -> {
                            ivBrand.x = (rlContainer.measuredWidth - moveDis - h)
                            ivBrand.y = (moveDis)
                        }

                        2 -> {
                            ivBrand.x = (rlContainer.measuredWidth - moveDis - h)
                            ivBrand.y = (rlContainer.measuredHeight + moveDis - w)
                        }

                        else -> {
                            ivBrand.x = (rlContainer.measuredWidth - w).div(2f)
                            ivBrand.y = (rlContainer.measuredHeight - h).div(2f)
                        }
                    }
                }

                180 -> {
                    when (logoGravity) {
                        1 -> {
                            ivBrand.x = (rlContainer.measuredWidth - w)
                            ivBrand.y = (rlContainer.measuredHeight - h)
                        }

                        2 -> {
                            ivBrand.x = (0f)
                            ivBrand.y = (rlContainer.measuredHeight - h)
                        }

                        else -> {
                            ivBrand.x = (rlContainer.measuredWidth - w).div(2f)
                            ivBrand.y = (rlContainer.measuredHeight - h).div(2f)
                        }
                    }
                }

                270 -> {
                    when (logoGravity) {
                        1 -> {
                            ivBrand.x = (-moveDis)
                            ivBrand.y = (rlContainer.measuredHeight + moveDis - w)
                        }

                        2 -> {
                            ivBrand.x = (-moveDis)
                            ivBrand.y = (moveDis)
                        }

                        else -> {
                            ivBrand.x = (rlContainer.measuredWidth - w).div(2f)
                            ivBrand.y = (rlContainer.measuredHeight - h).div(2f)
                        }
                    }
                }
            }
        }
        // Applied right away, before the posted placement runs.
        ivBrand.rotation = rotation.toFloat()
    }

    fun setCheckInfoFinish(finish: () -> Unit) {
        this.myCheckFinish = finish

    }

    /**
     * The order matters here. The bean is stored first so refreshMarkViewState builds from it, and
     * the logo is hidden and its scaler dropped before the brand field, if present, reconfigures
     * them. The onTimeChange hook is attached last because each refresh creates a new model.
     */
    private fun setCurrentMarkBean(watermarkBean: NewWatermarkBean?) {
        this.watermarkBean = watermarkBean
        refreshMarkViewState()
        findViewById<ImageView>(R.id.ivBrand).invisible()
        childViews.clear()
        watermarkBean?.fields?.forEach {
            if (SourceType.SOURCE_BRAND.value == it.type) {
                findViewById<ImageView>(R.id.ivBrand)!!
                    .visibility = if (it.isOpen && !it.logoIsWithMark()) View.VISIBLE else View.INVISIBLE
                logoGravity = it.logoGravity
                logoProgress = it.logoProgress
                logoAlpha = it.logoAlpha
                val brandUrl = it.content ?: ""
                loadBrandImage(brandUrl)
            }
        }
        if (supperMarkView == null) {
            // With no model, the mark background stays fully transparent.
            allMarkView[rotation]?.binding?.llMarkContent?.background?.alpha = (0)
        } else {
            // changeMark is set only by the constructor and cleared here, so the background flash
            // runs at most once per layout.
            if (changeMark) {
                allMarkView[rotation]?.binding?.llMarkContent?.let { setAlphaAnim(it) }
                changeMark = false
            }
        }
        supperMarkView?.onTimeChange = {
            markTimeChangeCallback?.invoke()
        }
    }


    /**
     * A string that RegexUtils.isEmpty reports as empty goes to the Glide loader. Any other string
     * is decoded as a file path, and the placeholder is used if decoding fails.
     */
    fun loadBrandImage(tempBrandUrl: String) {
        when {
            RegexUtils.isEmpty(tempBrandUrl) -> loadBrandImageFromUrl(tempBrandUrl)
            else -> {
                val tempBitmap = BitmapFactory.decodeFile(tempBrandUrl)
                (tempBitmap
                    ?: BitmapFactory.decodeResource(
                        this.resources,
                        R.mipmap.wm_icon_brand_place_holder_h
                    ))
                    ?.let { setBrandBitmap(it) }
            }
        }
    }

    /**
     * Fits the bitmap into a 150 dp square and keeps its aspect ratio using integer arithmetic. At
     * 3x density that square is 450 px, so a 400 x 200 bitmap becomes 450 x 225. A square bitmap
     * takes the else branch and stays 450 x 450.
     */
    fun setBrandBitmap(tempBitmap: Bitmap) {

        var brandW = DensityUtils.dipToPx(context, 150F)
        var brandH = DensityUtils.dipToPx(context, 150F)

        if (tempBitmap.width > tempBitmap.height) {
            brandH = brandH * tempBitmap.height / tempBitmap.width
        } else {
            brandW = brandW * tempBitmap.width / tempBitmap.height
        }

        val ivBrand = findViewById<ImageView>(R.id.ivBrand)!!
        ivBrand.layoutParams.width = brandW
        ivBrand.layoutParams.height = brandH
        // Placement uses the new layout params through the scaler's original size. The alpha,
        // scale and bitmap are applied later, after ivBrand lays out.
        setBrandRotation(this.rotation)

        ivBrand.post {
            // For example, logoAlpha 0 gives 255, 50 gives 178, and 100 gives 102, so the logo
            // never drops below 40 percent opacity.
            val alpha = (100 - (logoAlpha * 0.6).toInt()) * 255 / 100
            findViewById<ImageView>(R.id.ivBrand)!!
                .imageAlpha = alpha
            // setBrandRotation normally fills the list already, so this only covers the case where
            // it is still empty.
            if (childViews.isEmpty()) {
                childViews.add(ViewScaler(findViewById<View>(R.id.ivBrand)!!))
            }
            childViews.forEach { it.scaleSize(logoProgress) }
            findViewById<ImageView>(R.id.ivBrand)!!.setImageBitmap(tempBitmap)
        }
    }

    /**
     * Skips loading when the host activity is finishing. A Glide load failure falls back to the
     * bundled placeholder, and any exception thrown while setting up the request is printed and
     * swallowed.
     */
    fun loadBrandImageFromUrl(tempBrandUrl: String) {

        try {
            if (context is Activity && (context as Activity).isFinishing) return
            Glide.with(context)
                .asBitmap()
                .load(tempBrandUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        setBrandBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        (BitmapFactory.decodeResource(
                            context.resources,
                            R.mipmap.wm_icon_brand_place_holder_h
                        )
                            ?: BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.wm_icon_brand_place_holder_h
                            ))
                            ?.let { setBrandBitmap(it) }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * A manual position of -1 means none was given, and the nullable flags are treated as false
     * when null.
     */
    constructor(
        context: Context,
        watermarkBean: NewWatermarkBean,
        markClick: ((NewWatermarkBean) -> Unit)?,
        markTimeChange: (() -> Unit)?,
        manuallySpecifyX: Float? = -1f,
        manuallySpecifyY: Float? = -1f,
        changMark: Boolean? = false,
        touchListen: (() -> Unit)? = null,
        isHideTips: Boolean? = false,
        isMoveCenter: Boolean? = false
    ) : this(
        context,
        null,
        0,
        watermarkBean,
        markClick,
        markTimeChange,
        manuallySpecifyX,
        manuallySpecifyY,
        changMark,
        touchListen,
        isHideTips,
        isMoveCenter
    )

    /**
     * All property initializers run in the primary constructor, before this body, so the maps and
     * flags below already exist. Inflating comes first because initMarkViews and
     * setCurrentMarkBean look up children. The callbacks and flags are stored before
     * setCurrentMarkBean so that it reads changeMark and the placement settings correctly.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        watermarkBean: NewWatermarkBean,
        markClick: ((NewWatermarkBean) -> Unit)?,
        markTimeChange: (() -> Unit)?,
        manuallySpecifyX: Float?,
        manuallySpecifyY: Float?,
        changMark: Boolean?,
        touchListen: (() -> Unit)?,
        isHideTips: Boolean?,
        isMoveCenter: Boolean?
    ) : this(context, attrs, defStyleAttr) {
        inflate(context, R.layout.wm_layout_water_mark_layout, this)
        initMarkViews()
        markClickCallback = markClick
        markTimeChangeCallback = markTimeChange
        touchListenCallback = touchListen
        this.manualX = manuallySpecifyX ?: -1f
        this.manualY = manuallySpecifyY ?: -1f
        this.changeMark = changMark == true
        this.hideTips = isHideTips == true
        this.moveCenter = isMoveCenter == true
        setCurrentMarkBean(watermarkBean)
    }

    // ==================== 属性 ====================
    val allMarkView = hashMapOf<Int, MarkViewGroup>()
    /**
     * Positions saved after a drag, one per rotation, which placeMarkView puts back after each
     * layout.
     */
    private val viewOffsets = hashMapOf<Int, ViewOffset?>()

    private var canTouch = true
    private var canMove = true


    /**
     * Used to ignore taps that come within 1500 ms of the last accepted tap.
     */
    private var lastClickTime: Long = 0
    /**
     * The touch anchor in the mark view's local coordinates. placeMarkView also overwrites it with
     * the manual or centred position.
     */
    private var downX = 0f
    private var downY = 0f
    private var markClickCallback: ((NewWatermarkBean) -> Unit)? = null
    private var markTimeChangeCallback: (() -> Unit)? = null
    private var touchListenCallback: (() -> Unit)? = null
    private var changeMark = false
    private var manualX = -1f
    private var manualY = -1f
    private var isRecording = false
    /**
     * Makes sure myCheckFinish fires at most once for the life of this layout.
     */
    private var tipShown = false
    private var hideTips = false
    private var moveCenter = false
    /**
     * The same buffer is reused on every rotatePoint call, so callers must read it before calling
     * again.
     */
    private val rotatedPoint = FloatArray(2)

    var myCheckFinish: (() -> Unit)? = null

    // ==================== 核心逻辑 ====================
    fun initMarkViews() {
        addDefaultMarkView()
    }

    /**
     * -2 is WRAP_CONTENT and 0 is the parent id, so the upright mark starts anchored at the
     * bottom-start of the container.
     */
    fun addDefaultMarkView() {
        val layoutParams = ConstraintLayout.LayoutParams(-2, -2)
        layoutParams.bottomToBottom = 0
        layoutParams.startToStart = 0
        addMarkViewGroup(layoutParams)
    }

    /**
     * Registers the view under the current rotation, so callers set rotation first.
     * bindTouchListener then attaches to this new view because it looks it up by that same key.
     * The layout-change hook repositions the view on each layout pass.
     */
    fun addMarkViewGroup(layoutParams: ConstraintLayout.LayoutParams): MarkViewGroup {
        val markViewGroup = MarkViewGroup(context)
        addMarkViewToContainer(markViewGroup, layoutParams)
        allMarkView[rotation] = markViewGroup
        markViewGroup.binding.llMarkContent.background.alpha = 0
        bindTouchListener()
        markViewGroup.setOnLayoutChangeListener {
            placeMarkView(markViewGroup)
        }
        return markViewGroup
    }

    fun addMarkViewToContainer(view: View, layoutParams: ConstraintLayout.LayoutParams) {
        findViewById<ConstraintLayout>(R.id.markContainer)!!.addView(view, layoutParams)
    }

    /**
     * A repeatCount of 1 plays the 255-to-0 fade twice, for about one second in total, and it ends
     * fully transparent.
     */
    private fun setAlphaAnim(view: View) {
        val objectAnimator = ObjectAnimator.ofInt(view.background, "alpha", 255, 0)
        objectAnimator.repeatCount = 1
        objectAnimator.duration = 500
        objectAnimator.start()
    }

    // Keeps the mark view inside the container and optionally remembers its position for the current rotation
    fun clampViewPosition(view: View, savePosition: Boolean = false) {
        if (rotation == 90 || rotation == 270) {
            val rlContainer = findViewById<RelativeLayout>(R.id.rlContainer)!!
            val moveVal = (view.measuredHeight - view.measuredWidth) / 2
            if (view.x <= moveVal) {
                view.x = moveVal.toFloat()
            }
            if (view.x > rlContainer.measuredWidth + moveVal - view.measuredHeight) {
                view.x = rlContainer.measuredWidth + moveVal - view.measuredHeight.toFloat()
            }
            if (view.y > rlContainer.measuredHeight + moveVal - view.measuredHeight) {
                view.y = rlContainer.measuredHeight + moveVal - view.measuredHeight.toFloat()
            }
            if (view.y < -moveVal) {
                view.y = -moveVal.toFloat()
            }

        } else if (rotation == 0 || rotation == 180) {
            // Upright and upside-down views are checked against their own box. The right edge is
            // checked against this layout's measured width and the bottom against rlContainer.
            if (view.x < 0) {
                view.x = 0f
            }
            if (view.y < 0) {
                view.y = 0f
            }
            if (view.x > measuredWidth - view.measuredWidth) {
                view.x = measuredWidth - view.measuredWidth.toFloat()
            }
            if (view.y > findViewById<RelativeLayout>(R.id.rlContainer)!!.measuredHeight - view.measuredHeight) {
                view.y = findViewById<RelativeLayout>(R.id.rlContainer)!!.measuredHeight - view.measuredHeight.toFloat()
            }
        }
        // Only drags save the position. Layout passes and refreshBrandLayout clamp without saving.
        if (!savePosition) {
            return
        }
        if (viewOffsets[rotation] == null) {
            viewOffsets[rotation] = ViewOffset(view.x, view.y)
        } else {
            viewOffsets[rotation]?.x = view.x
            viewOffsets[rotation]?.y = view.y
        }
    }

    /**
     * The early return prevents rebuilding the model when nothing changed. Each branch creates
     * that rotation's mark view on first use, anchored at a different corner. It then refreshes,
     * which moves a freshly built model into the current view's content, and after that the view
     * is shown and rotated.
     */
    private fun setViewRotation(new: Int) {
        if (new == rotation) return
        rotation = new
        val markLayout = allMarkView[rotation]
        setBrandRotation(rotation)
        when (rotation) {
            0 -> {
                refreshMarkViewState()
            }

            90 -> {
                if (markLayout == null) {
                    val layoutParams = ConstraintLayout.LayoutParams(-2, -2)
                    layoutParams.topToTop = 0
                    layoutParams.startToStart = 0
                    addMarkViewGroup(layoutParams)
                }
                refreshMarkViewState()
            }

            180 -> {
                if (markLayout == null) {
                    val layoutParams = ConstraintLayout.LayoutParams(-2, -2)
                    layoutParams.topToTop = 0
                    layoutParams.endToEnd = 0
                    addMarkViewGroup(layoutParams)
                }
                refreshMarkViewState()
            }

            270 -> {
                if (markLayout == null) {
                    val layoutParams = ConstraintLayout.LayoutParams(-2, -2)
                    layoutParams.bottomToBottom = 0
                    layoutParams.endToEnd = 0
                    addMarkViewGroup(layoutParams)
                }
                refreshMarkViewState()
            }
        }
        // Any mark view not for the current rotation is hidden. An unlisted rotation leaves none
        // visible.
        this.allMarkView.forEach { (_, view) ->
            view.visibility = View.GONE
        }
        this.allMarkView[rotation]?.visibility = View.VISIBLE
        allMarkView[rotation]?.rotation = rotation.toFloat()
        findViewById<ImageView>(R.id.ivScene)!!.rotation = rotation.toFloat()

        // The guard overlay receives the rotation so its title can follow the turn.
        if (watermarkBean?.template_id == MarkType.MARK_GUARD.value) {
            watermarkBean?.fields?.forEach {
                if (SourceType.SOURCE_TITLE.value == it.type) {
                    it.content?.let { items ->
                        findViewById<GuardView>(R.id.guard)!!.setWatermark(items, rotation)
                        findViewById<GuardView>(R.id.guard)!!.invalidate()
                    }
                }
            }
        }
    }

    // Positions a freshly laid out mark view for the current rotation
    fun placeMarkView(it: View) {
        when (rotation) {
            0 -> {
                // A manual position applies if either coordinate is non-negative. A saved drag
                // offset then wins over it, and moveCenter overrides both.
                if (manualX >= 0 || manualY >= 0) {
                    it.x = manualX
                    it.y = manualY
                    downX = manualX
                    downY = manualY
                    viewOffsets[rotation]?.let { items ->
                        it.x = items.x
                        it.y = items.y
                    }
                }
                if (moveCenter) {
                    val rlContainer = findViewById<RelativeLayout>(R.id.rlContainer)!!
                    val toX = (rlContainer.measuredWidth - it.measuredWidth) / 2f
                    val toY = (rlContainer.measuredHeight - it.measuredHeight) / 2f
                    // A mark wider or taller than the container is pinned to 0 instead of a
                    // negative offset.
                    downX = if (toX > 0) toX else 0f
                    downY = if (toY > 0) toY else 0f
                    it.x = downX
                    it.y = downY
                }
                clampViewPosition(it)
            }

            90 -> {
                // The default places the visible box at the top-left. For example, 300 x 100 gives
                // x -100 and y 100, so the visible left is -100 + 100 = 0 and the visible top is
                // 100 - 100 = 0.
                val moveDis = (it.measuredHeight - it.measuredWidth).toFloat()
                it.x = moveDis / 2
                it.y = -moveDis / 2
                viewOffsets[rotation]?.let { items ->
                    it.x = items.x
                    it.y = items.y
                }
                clampViewPosition(it)
            }

            180 -> {
                // The top-end constraint already places it, so only clamping is needed.
                clampViewPosition(it)
            }

            270 -> {
                val rlContainer = findViewById<RelativeLayout>(R.id.rlContainer)!!
                // The default places the visible box at the bottom-right. For example, 300 x 100
                // gives x = containerWidth - 200, and its visible right edge is then -200 + 100 +
                // 100 past that, which is exactly containerWidth.
                val value = it.measuredHeight - it.measuredWidth
                it.x = rlContainer.measuredWidth - it.measuredHeight + value.toFloat() / 2
                it.y = rlContainer.measuredHeight - it.measuredWidth - value.toFloat() / 2
                viewOffsets[rotation]?.let { items ->
                    it.x = items.x
                    it.y = items.y
                }
                clampViewPosition(it)
            }
        }
    }



    /**
     * Clears whatever the content view held, then adds the current model sized by the bean, with a
     * size of 0 when there is no bean. With no model the content is left empty.
     */
    fun attachMarkView(markLayout: MarkViewGroup) {
        markLayout.binding.llMarkContent.removeAllViews()
        supperMarkView?.let {
            markLayout.binding.llMarkContent.addView(it)
            it.applySize(watermarkBean?.size ?: 0)
            it.scaleView = true
            markLayout.binding.llMarkContent.visible()
        }
    }

    /**
     * The time counts as verified only when it is network time and the time field is open. With no
     * time field, the open flag falls back to the network flag. The tip stays hidden when the text
     * is still the network default, when the member state hides auth marks, or when hideTips is
     * set.
     */
    fun refreshCheckTip() {
        val isTime = watermarkBean?.time?.isNetTime ?: false
        val isOpen = watermarkBean?.fields?.find {
            SourceType.SOURCE_TIME.value == it.type
        }?.isOpen ?: isTime
        val timeOk = isTime && isOpen
        val isLocation = watermarkBean?.location?.isLocationSuccess == true
        var content = context.getString(R.string.watermark_checking_info_tip_net)

        // For example, verified time plus a successful location gives the pass text if an address
        // is shown, and the time text otherwise.
        if (timeOk && isLocation) {
            content = if (watermarkBean?.showAddress == true) {
                context.getString(R.string.watermark_checking_info_tip_pass)
            } else {
                context.getString(R.string.watermark_checking_info_tip_time)
            }
        }
        if (timeOk && !isLocation) {
            content = (context.getString(R.string.watermark_checking_info_tip_time))
        }
        // If only the location is verified and no address is shown, the default text remains, so
        // the tip is hidden.
        if (!timeOk && isLocation) {
            if (watermarkBean?.showAddress == true) {
                content = "星河相机已验证地点真实性"
            }
        }
        var show = content != context.getString(R.string.watermark_checking_info_tip_net)
        show = show && !WaterMemberState.isHideAuthWaterMark
        show = if (hideTips) false else show
        allMarkView[rotation]?.binding?.tvCheckTimeLocation?.text = content
        allMarkView[rotation]?.binding?.tvCheckTimeLocation?.visibility = if (show) View.VISIBLE else View.GONE
        if (show && !tipShown) {
            myCheckFinish?.let {
                tipShown = true
                it.invoke()
            }
        }

    }

    /**
     * Builds a new model on every call, even if the bean is unchanged, and switches the scene and
     * guard overlays by template id. It returns before attaching if the current rotation has no
     * mark view yet.
     */
    fun refreshMarkViewState() {

        supperMarkView = watermarkBean?.createWatermarkModel(context, true)
        findViewById<View>(R.id.ivScene)!!.visibility =
            if (watermarkBean?.template_id == MarkType.MARK_SCENE_TAKE.value) View.VISIBLE else View.GONE

        findViewById<View>(R.id.guard)!!.visibility =
            if (watermarkBean?.template_id == MarkType.MARK_GUARD.value) View.VISIBLE else View.GONE
        if (watermarkBean?.template_id == MarkType.MARK_GUARD.value) {
            watermarkBean?.fields?.forEach {
                if (SourceType.SOURCE_TITLE.value == it.type) {
                    it.content?.let { items ->
                        findViewById<GuardView>(R.id.guard)!!.setWatermark(items)
                    }
                }
            }
        }

        val markLayout = allMarkView[rotation] ?: return
        // The check tip is shown only when a model exists, and refreshCheckTip may still hide it.
        markLayout.binding.tvCheckTimeLocation.visibility = if (supperMarkView == null) View.GONE else View.VISIBLE
        attachMarkView(markLayout)
        refreshCheckTip()
    }

    /**
     * Clamps without saving. It re-places the logo only if a scaler exists, which means a brand
     * image was loaded.
     */
    fun refreshBrandLayout() {
        allMarkView[rotation]?.let {
            clampViewPosition(it)
            if (childViews.isNotEmpty()) {
                setBrandRotation(this.rotation)
            }
        }
    }

    // Rotates a touch offset by the given angle in degrees so it matches the rotated mark view
    fun rotatePoint(dx: Float, dy: Float, rotation: Int): FloatArray {
        val radians = Math.toRadians(rotation.toDouble())
        rotatedPoint[0] = (dx * cos(radians) - dy * sin(radians)).toFloat()
        rotatedPoint[1] = (dx * sin(radians) + dy * cos(radians)).toFloat()
        return rotatedPoint
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindTouchListener() {
        var isMove = false

        allMarkView[rotation]?.setOnTouchListener { _, event ->
            touchListenCallback?.invoke()
            if (isRecording || !canTouch) {
                return@setOnTouchListener true
            }
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = x
                    downY = y
                    isMove = false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!canMove) return@setOnTouchListener true
                    val offsetX = x - downX
                    val offsetY = y - downY
                    // Movement of up to 1 px is ignored, so a shaky tap still counts as a click.
                    // downX and downY are not updated because the view moves under the finger and
                    // the local anchor stays valid.
                    if (abs(offsetX) > 1 || abs(offsetY) > 1) {
                        isMove = true
                        val deltaPoint = rotatePoint(offsetX, offsetY, rotation)
                        val markLayout = allMarkView[rotation]!!
                        markLayout.x += deltaPoint[0]
                        markLayout.y += deltaPoint[1]
                        clampViewPosition(markLayout, true)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val clickTime = abs(System.currentTimeMillis() - lastClickTime)
                    // A click is reported only if there was no drag and more than 1500 ms have
                    // passed since the last reported click.
                    if (clickTime > 1500 && !isMove) {
                        lastClickTime = System.currentTimeMillis()
                        supperMarkView?.watermarkBean?.let { markClickCallback?.invoke(it) }
                    }
                }
            }
            true
        }
    }

    /**
     * Builds a JSON list of title and content pairs from the bean. It returns "[]" when there is
     * no bean or when anything throws.
     */
    fun getQrCordString(): String {
        var content = "[]"
        try {
            val markList = mutableListOf<QrCodeContentEntity>()
            watermarkBean?.let { bean ->
                val timeTip = bean.fields?.find { it.type == "time" }?.content

                // A time entry is added only when the time field has no content. It is built from
                // the bean timestamp formatted in GMT+8 as the date, the weekday name and the
                // clock time, or from a tip string when the timestamp is 0.
                if (timeTip.isNullOrBlank()) {
                    val currentTime = bean.time?.time ?: 0L
                    val timeTipStr = if (currentTime > 0) {
                        currentTime.formatTimestampGmt8("yyyy-MM-dd HH:mm").split(" ").let {
                            val weekday = DateUtil.getWeekdayName(it[0])
                            "${it.first()} $weekday ${it.last()}"
                        }
                    } else {
                        context.getString(R.string.mark_project_time_tip)
                    }
                    markList.add(QrCodeContentEntity("时间", timeTipStr))
                }
                // Keeps fields with non-blank content, keeps switchable fields only when they are
                // open, and drops the brand field. So a non-blank time field is listed here
                // instead.
                bean.fields?.let { list ->
                    list.filter { !it.content.isNullOrBlank() }
                        .filter { !it.isEditSwitch || (it.isEditSwitch && it.isOpen) }
                        .filter { it.type != "brand" }
                        .forEach {
                            markList.add(QrCodeContentEntity("${it.title}", it.content))
                        }
                }
            }
            // Serializes the list once for the log and again for the return value.
            Logger.print("SourceTag", JsonUtils.toJson(markList).toString())
            content = JsonUtils.toJson(markList).toString()
        } catch (e: Exception) {
        }
        return content
    }

}
