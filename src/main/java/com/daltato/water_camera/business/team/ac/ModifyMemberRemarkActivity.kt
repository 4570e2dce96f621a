/*
 * Edits a team member's remark. The launcher passes a bus id, a member id and the current remark
 * as extras, and the field starts filled with that remark. A text watcher strips emoji, then shows
 * the clear icon and a blue submit button only while the trimmed text is non-empty. On submit, an
 * unchanged remark just closes the screen. Otherwise the view model sends the update, and its
 * remarkResult shows a toast, posts ModifyMemberNameEvent(true) and finishes.
 */
package com.daltato.water_camera.business.team.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.widget.addTextChangedListener
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.ModifyMemberNameEvent
import com.daltato.water_camera.business.team.vm.MemberEditViewModel
import com.daltato.water_camera.databinding.WtActivityModifyMemberRemarkBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import eventbus.EventBus
import app.util.filterEmoji
import app.util.setOnSingleClickListener
import ui.toast.ToastUtils2
import util.KeyboardUtils

/**
 * 修改成员备注
 */
@AndroidEntryPoint
class ModifyMemberRemarkActivity : Hilt_ModifyMemberRemarkActivity() {

    private val viewModel by viewModels<MemberEditViewModel>()
    private lateinit var binding: WtActivityModifyMemberRemarkBinding
    private var hasText = false

    companion object {
        /**
         * Any of the three extras may be null; submitRemark reads them back with these same keys.
         */
        fun start(context: Context, busId: String?, memberId: String?, remark: String?) {
            context.startActivity(Intent(context, ModifyMemberRemarkActivity::class.java).apply {
                putExtra("bus_id", busId)
                putExtra("memberId", memberId)
                putExtra("remark", remark)
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding request passes no view model into the layout, so the views are driven only
        // from this class.
        binding =
            BindViewMangerV2.bindActivity(this, BindingRequest(R.layout.wt_activity_modify_member_remark, 0, null)) as WtActivityModifyMemberRemarkBinding
        title = "修改备注"
        initView()
    }

    override fun initObserve() {
        super.initObserve()
        // Runs once per value emitted by remarkResult, so each successful update closes the screen
        // after notifying listeners.
        viewModel.remarkResult.observe(this) {
            ToastUtils2.showToast(this, "修改成功")
            EventBus.bus(this).channel(ModifyMemberNameEvent::class.java)
                .post(ModifyMemberNameEvent(true))
            finish()
        }
    }

    private fun initView() {
        // Deferred with post, so the text is set and the keyboard requested, 100 ms later, once
        // the field is ready.
        binding.etName.post {
            binding.etName.setText(intent.getStringExtra("remark"))
            KeyboardUtils.showKeyboardDelayed(binding.etName, 100)
        }
        binding.btnSubmit.setOnSingleClickListener {
            // hasText reflects the trimmed text, so a field of only spaces, such as "   ", never
            // submits.
            if (hasText)
                submitRemark()
        }
        binding.ivClear.setOnSingleClickListener {
            binding.etName.setText("")
        }
        binding.etName.addTextChangedListener(afterTextChanged = {
            var text = it?.toString()?.trim() ?: ""
            val newText = text.filterEmoji()
            if (newText != text) {
                // setText fires this watcher again, but the second pass finds nothing to filter,
                // so it does not loop. The cursor is moved to the end because setText resets it.
                binding.etName.setText(newText)
                binding.etName.setSelection(newText.length)
                text = newText
            }
            binding.ivClear.isInvisible = text.isEmpty()
            hasText = text.isNotEmpty()
            binding.btnSubmit.setBackgroundResource(if (hasText) R.drawable.shape_btn_blue_rd_4 else R.drawable.shape_cc_rd4)
        })

        binding.etName.setOnFocusChangeListener { _, isFocus ->
            binding.viewLine.setBackgroundColor(if (isFocus) ContextCompat.getColor(this, R.color.colorPrimary) else ContextCompat.getColor(this, R.color.colorLineE6))
        }
    }

    private fun submitRemark() {
        // The field text is sent as it stands. It is trimmed only if the watcher rewrote it after
        // removing emoji.
        val remark = binding.etName.text.toString()

        if (remark.isEmpty()) {
            ToastUtils2.showToast(this, "备注不能为空")
            return
        }

        val oldRemark = intent.getStringExtra("remark")
        // A null original remark never equals a non-empty remark, so that case always goes on to
        // the update.
        if (remark == oldRemark) {
            finish()
            return
        }

        val busId = intent.getStringExtra("bus_id")
        val memberId = intent.getStringExtra("memberId")

        viewModel.updateMember(busId, memberId, remark)
    }
}
