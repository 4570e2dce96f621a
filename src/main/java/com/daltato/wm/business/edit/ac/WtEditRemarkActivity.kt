/*
 * Lets the user edit a single remark up to a length cap, reuse entries from a per-type history,
 * and return the result to the screen that opened it. The companion's start launches it for a
 * result with the current remark and a type. onCreate reads those extras and an optional length.
 * initView then loads the history stored in CameraKVData under that type and fills the editor, and
 * setupListeners wires up confirm, clear and the live character counter. historyList is the shared
 * state: the adapter shows it, deletes and confirms change it, and every change is saved back as
 * JSON under the same type.
 */
package com.daltato.wm.business.edit.ac

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltato.widget.view.BR
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.daltato.melvevia.base.BaseWaterViewModel
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.text.edit.ClickGetFocusEditText
import com.daltato.wm.R
import com.daltato.wm.business.edit.adapter.RemarkHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import app.error.dialog.ErrorDialogHandler
import app.util.hide
import app.util.isNotNullOrEmpty
import app.util.show
import app.json.JsonUtils
import app.screen.DensityUtils
import app.track.ClickTracker
import util.KeyboardUtils

@AndroidEntryPoint
class WtEditRemarkActivity : Hilt_WtEditRemarkActivity() {

    // UI list data for history
    private val historyList: ArrayList<String> = ArrayList()

    // fetched type
    private var remarkType = -1

    /**
     * Upper bound on remark length, 40 unless the intent carries "textLength"; both the input
     * filter and the counter text read it, so it must be set before initView runs.
     */
    private var maxLength = 40

    val vm by viewModels<BaseWaterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("备注")
        BindViewMangerV2.bindActivity<ViewDataBinding>(
            this,
            BindingRequest(R.layout.wm_layout_activity_mark_edit_remark, BR.vm, vm)
        )
        vm.commonUi.bindLifecycleOwner(this)
        vm.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        // When "type" is missing this stays -1, and history is still read and saved under -1.
        remarkType = intent.getIntExtra("type", -1)
        try {
            // If reading the extra throws, maxLength keeps its default of 40.
            maxLength = intent.getIntExtra("textLength", 40)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // initView runs before setupListeners, so the text watcher is not attached yet; that is
        // why setContentText updates the counter and the clear button itself.
        initView()
        setupListeners()
        KeyboardUtils.showKeyboard(findViewById<ClickGetFocusEditText>(R.id.rlContentText)!!)
    }

    fun initView() {
        // UI bind and setup
        findViewById<TextView>(R.id.rlContentCount)!!.text =
            getString(R.string.mark_edit_remark_content_size, 0, maxLength)

        // The length filter also applies to text set in code, so with a cap of 40, a 30-character
        // draft plus a 15-character history entry keeps only the first 40 characters.
        findViewById<ClickGetFocusEditText>(R.id.rlContentText)!!
            .filters = arrayOf(InputFilter.LengthFilter(maxLength))
        findViewById<RecyclerView>(R.id.rlHistoryList)!!.run {
            this.layoutManager = LinearLayoutManager(
                this@WtEditRemarkActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            // Color 0 is fully transparent, so the divider only adds 12dp of spacing between rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@WtEditRemarkActivity)
                    .size(DensityUtils.dipToPx(this@WtEditRemarkActivity, 12f))
                    .color(0)
                    .build()
            )
        }
        // 设置适配器
        val historyAdapter = RemarkHistoryAdapter().also {
            it.addChildClickViewIds(R.id.tvItemRemarkDel, R.id.tvItemRemarkView)
        }
        // Turning off change animations lets rows refresh in place without a cross-fade after a
        // delete.
        val itemAnimator = findViewById<RecyclerView>(R.id.rlHistoryList)!!.itemAnimator
        (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        findViewById<RecyclerView>(R.id.rlHistoryList)!!.adapter = historyAdapter

        // position is used directly as an index into historyList, so adapter rows must stay in the
        // same order as that list.
        historyAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvItemRemarkDel) {
                // A delete removes the entry, refreshes the list and its count, and saves the
                // shortened history right away, even if the user never confirms.
                historyList.removeAt(position)
                historyAdapter.notifyDataSetChanged()
                findViewById<TextView>(R.id.rlHistoryCount)!!.text =
                    getString(R.string.mark_edit_remark_history_count, historyList.size)
                CameraKVData.saveHistoryRemark(
                    remarkType,
                    JsonUtils.toJson2(historyList)
                )
            }
            if (view.id == R.id.tvItemRemarkView) {
                val remarkContext = historyList[position]
                // Picking a history entry appends it to the current text rather than replacing it.
                setContentText("${findViewById<ClickGetFocusEditText>(R.id.rlContentText)!!.text.toString()}${remarkContext}")
            }
        }

        // Load history from KV by type
        val historyJson = CameraKVData.getHistoryRemark(remarkType)
        if (historyJson.isNotNullOrEmpty()) {
            // A null parse result becomes an empty list, and the elements are then treated as
            // strings without a check.
            val list = JsonUtils.fromJson2(historyJson!!, ArrayList::class.java) ?: ArrayList<String>()
            historyList.addAll(list as ArrayList<String>)
        }
        findViewById<TextView>(R.id.rlHistoryCount)!!.text =
            getString(R.string.mark_edit_remark_history_count, historyList.size)
        historyAdapter.setNewInstance(historyList)

        // 从意图中获取传递过来的备注内容
        val intentContent = intent.getStringExtra(REQ_REMARK_TEXT)
        if (intentContent.isNullOrEmpty()) {
            // 如果意图中没有内容，则默认显示历史记录中最近一条备注
            if (historyList.size > 0) {
                // Index 0 is the newest entry, because confirming always inserts at the front.
                val lastRemark = historyList[0]
                setContentText(lastRemark)
            }
        } else {
            // 如果意图中有内容，则直接显示
            setContentText(intentContent.toString())
        }
    }

    fun setupListeners() {
        // Confirm save action
        findViewById<TextView>(R.id.tvReMarkEditConfirm)!!.onClick {
            val newRemark =
                findViewById<ClickGetFocusEditText>(R.id.rlContentText)!!.text.toString().trim()
            if (newRemark.isNotNullOrEmpty()) {
                // Save into history list (most recent first, keep up to 10)
                if (historyList.size >= 10) {
                    historyList.removeAt(historyList.size - 1)
                }
                // Remove duplicates if any
                for (i in 0 until historyList.size) {
                    if (historyList[i] == newRemark) {
                        historyList.removeAt(i)
                        break
                    }
                }
                historyList.add(0, newRemark)
                CameraKVData.saveHistoryRemark(
                    remarkType,
                    JsonUtils.toJson2(historyList)
                )
                // The caller gets the trimmed text, which is also what history stores.
                setResult(RESULT_OK, Intent().putExtra(REQ_REMARK_TEXT, newRemark))
            } else {
                // Blank or whitespace-only input still returns RESULT_OK, but with an empty
                // string, and history is left unchanged.
                setResult(RESULT_OK, Intent().putExtra(REQ_REMARK_TEXT, ""))
            }
            finish()
        }
        // 清空已编辑内容
        findViewById<TextView>(R.id.tvContentClear)!!.setOnClickListener {
            // The counter is reset and the clear button hidden here directly, since setContentText
            // never hides that button.
            ClickTracker.trackClick(it)
            findViewById<TextView>(R.id.rlContentCount)!!.text =
                getString(R.string.mark_edit_remark_content_size, 0, maxLength)
            setContentText("")
            findViewById<TextView>(R.id.tvContentClear)!!.hide()
        }

        findViewById<ClickGetFocusEditText>(R.id.rlContentText)!!.apply {
            // Keeps the counter and the clear button's visibility in step with every edit, whether
            // typed or set in code.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val length = it.length
                        // Looked up on the screen: inside apply, a bare findViewById searches the field itself.
                        this@WtEditRemarkActivity.findViewById<TextView>(R.id.rlContentCount)!!.text =
                            getString(R.string.mark_edit_remark_content_size, it.length, maxLength)
                        // 有内容时显示清空按钮，否则隐藏
                        if (length > 0) {
                            this@WtEditRemarkActivity.findViewById<TextView>(R.id.tvContentClear)!!.show()
                        } else {
                            this@WtEditRemarkActivity.findViewById<TextView>(R.id.tvContentClear)!!.hide()
                        }
                    }
                }
            })
        }
    }

    /**
     * The caller opened this screen with REQ_EDIT_REMARK and reads REQ_REMARK_TEXT from the
     * result. start does not pass "textLength", so screens launched this way use the cap of 40.
     */
    companion object {
        const val REQ_REMARK_TEXT = "REQ_REMARK_TEXT"
        const val REQ_EDIT_REMARK = 1002
        fun start(activity: FragmentActivity, remark: String, type: Int) {
            val intent = Intent(activity, WtEditRemarkActivity::class.java)
            intent.putExtra(REQ_REMARK_TEXT, remark)
            intent.putExtra("type", type)
            activity.startActivityForResult(intent, REQ_EDIT_REMARK)
        }
    }
    fun setContentText(text: String) {
        findViewById<ClickGetFocusEditText>(R.id.rlContentText)!!.text =
            Editable.Factory.getInstance().newEditable("$text")
        findViewById<TextView>(R.id.rlContentCount)!!.text =
            getString(R.string.mark_edit_remark_content_size, findViewById<ClickGetFocusEditText>(R.id.rlContentText)!!.text?.length, maxLength)

        // This only ever shows the clear button; hiding it is left to the clear handler and the
        // watcher.
        if (text.isNotEmpty()) {
            findViewById<TextView>(R.id.tvContentClear)!!.show()
        }
    }
}
