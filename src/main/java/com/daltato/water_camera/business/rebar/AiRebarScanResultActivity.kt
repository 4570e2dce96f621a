package com.daltato.water_camera.business.rebar

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.error.dialog.ErrorDialogHandler
import app.location.WatermarkImageSaver
import app.util.setOnSingleClickListener
import app.watermark.SourceType
import app.watermark7.WaterMemberState
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.upload.entity.FileUploadParam
import com.daltato.water_camera.R
import com.daltato.water_camera.business.rebar.dialog.AiRebarAppendDetailsDialog
import com.daltato.water_camera.business.rebar.dialog.AiRebarMarkListDialog
import com.daltato.water_camera.business.rebar.dialog.IdentifyingDialog
import com.daltato.water_camera.business.rebar.dialog.MoveBorderAndHandAddTipsDialog
import com.daltato.water_camera.business.rebar.entity.RebarPoint
import com.daltato.water_camera.business.rebar.vm.AiRebarViewModel
import com.daltato.water_camera.databinding.WmLayoutActivityAiRebarScanResultBinding
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.widget.view.BR
import com.daltato.wm.business.edit.ac.WtEditRemarkActivity
import com.daltato.wm.entity.NewWatermarkBean
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import app.upload4.UploadService
import ui.toast.ToastUtils2
import uploadevent.UploadEvent
import java.io.File
import kotlin.math.hypot
import kotlin.math.min

/**
 * AI rebar counting result. The photo taken in rebar mode (HomeCameraSaveTasks.savePictureRotated)
 * is uploaded and counted by the server (/wmc/v1/intelligent/pipeCount); the ends found are drawn
 * as circles. A tap on the photo removes the circle under it or adds one, which marks the result
 * as corrected. Confirm writes the count into the rebar watermark's result field (Room), uploads
 * the marked photo and reports it with the original (/wmc/v1/intelligent/confirm).
 */
@AndroidEntryPoint
class AiRebarScanResultActivity : Hilt_AiRebarScanResultActivity() {

    private val viewModel: AiRebarViewModel by viewModels()

    private lateinit var binding: WmLayoutActivityAiRebarScanResultBinding

    private val filePath: String by lazy { intent.getStringExtra(FILE_PATH) ?: "" }

    private var photo: Bitmap? = null

    /** The ends shown, in photo pixels. */
    private val points = mutableListOf<RebarPoint>()

    /** True once the user added or removed an end by hand. */
    private var corrected = false

    /** The uploaded original photo. */
    private var resourceId = ""
    private var url = ""

    private var markBean: NewWatermarkBean? = null
    private var identifyingDialog: IdentifyingDialog? = null
    private var detailsDialog: AiRebarAppendDetailsDialog? = null

    private val uploader by lazy { UploadService.create() }

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GREEN
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.argb(80, 0, 255, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2.bindActivity(
            this, BindingRequest(R.layout.wm_layout_activity_ai_rebar_scan_result, BR.vm, viewModel)
        ) as WmLayoutActivityAiRebarScanResultBinding
        viewModel.commonUi.bindLifecycleOwner(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        photo = if (File(filePath).exists()) BitmapFactory.decodeFile(filePath) else null
        if (photo == null) {
            ToastUtils2.showToast(this, "图片读取失败")
            finish()
            return
        }
        drawPoints()
        initListener()
        // Templates are synced from the server first; the stored ones are used when that fails.
        viewModel.triggerLoad()
        identify()
    }

    override fun isCustomToolbar(): Boolean = true

    override fun initObserve() {
        super.initObserve()
        viewModel.markListResult.observe(this) {
            if (it is Resource.Success || it is Resource.Error) viewModel.triggerWatermark()
        }
        viewModel.watermarkResult.observe(this) { bean ->
            markBean = bean
            binding.tvRebarMark.text = bean?.name ?: "选择水印"
        }
        viewModel.watermarkListResult.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                ToastUtils2.showToast(this, "暂无钢筋水印")
                return@observe
            }
            AiRebarMarkListDialog.launch(supportFragmentManager, list.toMutableList()) {
                viewModel.triggerWatermark()
            }
        }
        viewModel.pointListResult.observe(this) {
            when (it) {
                is Resource.Success -> {
                    dismissIdentifying()
                    points.clear()
                    it.data?.pointList?.let { list -> points.addAll(list) }
                    drawPoints()
                    if (!CameraKVData.AiRebarTipIsShow) {
                        MoveBorderAndHandAddTipsDialog.launch(supportFragmentManager)
                    }
                }
                is Resource.Error -> {
                    dismissIdentifying()
                    ToastUtils2.showToast(this, it.errorMsg ?: "识别失败，请重试")
                }
                else -> {}
            }
        }
        viewModel.operationResult.observe(this) {
            when (it) {
                is Resource.Success -> {
                    ToastUtils2.showToast(this, "保存成功")
                    finish()
                }
                is Resource.Error -> {
                    binding.tvRebarSure.isEnabled = true
                    ToastUtils2.showToast(this, it.errorMsg ?: "保存失败，请重试")
                }
                else -> {}
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        binding.ivBack.setOnSingleClickListener { finish() }
        binding.tvRebarMark.setOnSingleClickListener { viewModel.triggerWatermarkList() }
        binding.tvRebarEdit.setOnSingleClickListener {
            val bean = markBean
            if (bean == null) {
                ToastUtils2.showToast(this, "请先选择水印")
                return@setOnSingleClickListener
            }
            writeCount(bean)
            detailsDialog = AiRebarAppendDetailsDialog.newInstance(supportFragmentManager, bean) {
                markBean = it
                detailsDialog = null
            }
        }
        binding.tvRebarSure.setOnSingleClickListener { confirm() }
        binding.ivPhoto.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) onPhotoTap(event.x, event.y)
            true
        }
    }

    /** Uploads the photo, then asks the server for the ends in it. */
    private fun identify() {
        identifyingDialog = IdentifyingDialog.launch(supportFragmentManager) { finish() }
        upload(filePath) { id, link ->
            resourceId = id
            url = link
            viewModel.requestPointList(id, link)
        }
    }

    private fun upload(path: String, onDone: (String, String) -> Unit) {
        val param = FileUploadParam(
            entryId = ENTRY_ID,
            type = 0,
            path = path,
            fileId = path,
            uid = WaterMemberState.userId,
            wmId = CameraKVData.lastSelectAiRebarWmId
        )
        uploader.uploadWithCallback("101", param, lifecycle) { event ->
            runOnUiThread {
                when (event) {
                    is UploadEvent.Success -> {
                        val entity = event.entity
                        onDone(entity?.resourceId ?: "", entity?.extraInfo?.accessUrl ?: entity?.url ?: "")
                    }
                    is UploadEvent.Error, is UploadEvent.Failure -> {
                        dismissIdentifying()
                        binding.tvRebarSure.isEnabled = true
                        ToastUtils2.showToast(this, "图片上传失败，请重试")
                    }
                    else -> {}
                }
            }
        }
    }

    private fun dismissIdentifying() {
        identifyingDialog?.dismissAllowingStateLoss()
        identifyingDialog = null
    }

    /** A tap on a circle removes it; elsewhere on the photo it adds one. */
    private fun onPhotoTap(viewX: Float, viewY: Float) {
        val bitmap = photo ?: return
        val inverse = Matrix()
        if (!binding.ivPhoto.imageMatrix.invert(inverse)) return
        val xy = floatArrayOf(viewX - binding.ivPhoto.paddingLeft, viewY - binding.ivPhoto.paddingTop)
        inverse.mapPoints(xy)
        val x = xy[0]
        val y = xy[1]
        if (x < 0 || y < 0 || x > bitmap.width || y > bitmap.height) return
        val hit = points.firstOrNull { hypot(it.x - x, it.y - y) <= it.r }
        if (hit != null) {
            points.remove(hit)
        } else {
            val radius = points.map { it.r }.sorted().getOrNull(points.size / 2)
                ?: (min(bitmap.width, bitmap.height) / 40f)
            points.add(RebarPoint(x, y, radius))
        }
        corrected = true
        drawPoints()
    }

    /** The photo with one circle per end. */
    private fun markedBitmap(): Bitmap? {
        val bitmap = photo ?: return null
        val marked = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(marked)
        circlePaint.strokeWidth = min(bitmap.width, bitmap.height) / 300f + 1f
        points.forEach {
            canvas.drawCircle(it.x, it.y, it.r, fillPaint)
            canvas.drawCircle(it.x, it.y, it.r, circlePaint)
        }
        return marked
    }

    private fun drawPoints() {
        binding.ivPhoto.setImageBitmap(markedBitmap())
        binding.tvRebarCount.text = "共识别 ${points.size} 根"
    }

    /** The count goes into the result field ("N根") of the rebar watermark, and into Room. */
    private fun writeCount(bean: NewWatermarkBean) {
        bean.fields?.filter { it.type == SourceType.SOURCE_RESULT.value }?.forEach {
            it.content = "${points.size}根"
            it.isOpen = true
            viewModel.updateNewWaterItemBean(it)
        }
    }

    private fun confirm() {
        if (resourceId.isEmpty()) {
            ToastUtils2.showToast(this, "识别未完成")
            return
        }
        markBean?.let { writeCount(it) }
        val marked = markedBitmap() ?: return
        val resultPath = File(filePath).let { File(it.parentFile, it.nameWithoutExtension + "_result.jpg").path }
        WatermarkImageSaver.saveBitmapToFile(resultPath, marked)
        binding.tvRebarSure.isEnabled = false
        upload(resultPath) { id, link ->
            viewModel.requestOriginalPointList(id, link, resourceId, corrected)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WtEditRemarkActivity.REQ_EDIT_REMARK && resultCode == RESULT_OK) {
            detailsDialog?.updateRemark(data?.getStringExtra(WtEditRemarkActivity.REQ_REMARK_TEXT) ?: "")
        }
    }

    companion object {
        private const val FILE_PATH = "FILE_PATH"

        /** Upload entry of the rebar photos (the same entry the count request names). */
        private const val ENTRY_ID = 555619

        fun start(activity: FragmentActivity, filePath: String) {
            activity.startActivity(
                Intent(activity, AiRebarScanResultActivity::class.java).putExtra(FILE_PATH, filePath)
            )
        }
    }
}
