/*
 * Lets the user add a member to a team by hand by entering a name and a mobile number. The team
 * comes from the intent. On confirm, both fields are checked for emptiness and the number is
 * checked with SystemUtils.isMobileNumber before TeamMemberViewModel.updateMember is called with
 * the team's busId. The updateMember LiveData then drives onAddMemberResult, which on success
 * shows a toast, closes the screen and posts a HandAddMemberSuccessEvent. Focus listeners recolor
 * the line under each field, text watchers strip emoji from the name and toggle each clear button,
 * and the name field is cleared and given the keyboard once layout has run.
 */
package com.daltato.water_camera.business.team.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.error.dialog.ErrorDialogHandler
import app.util.filterEmoji
import app.util.setOnSingleClickListener
import com.daltato.widget.view.BR
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.vm.TeamMemberViewModel
import com.daltato.water_camera.databinding.WtLayoutTeamHandInviteAcBinding
import com.daltato.water_camera.watermark.entity.HandAddMemberSuccessEvent
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import eventbus.EventBus
import util.KeyboardUtils
import util.SystemUtils
import ui.toast.ToastUtils2

@AndroidEntryPoint
class HandInviteActivity : Hilt_HandInviteActivity() {

    val viewModel: TeamMemberViewModel by viewModels()
    lateinit var binding: WtLayoutTeamHandInviteAcBinding

    /**
     * Null when the intent has no team extra; the confirm handler then sends an empty busId.
     */
    val team by lazy { intent.getParcelableExtra<TeamListEntity.TeamEntity>(TEAM) }

    companion object {
        private const val TEAM = "team"
        fun start(context: Context, team: TeamListEntity.TeamEntity) {
            val starter = Intent(context, HandInviteActivity::class.java)
            starter.putExtra(TEAM, team)
            context.startActivity(starter)
        }
    }

    private fun resetNameInput() {
        binding.etName.setText("")
        KeyboardUtils.showKeyboardDelayed(binding.etName, 100)
    }

    /**
     * Shows the name underline in the primary color while the field has focus and in the line
     * color otherwise; onPhoneFocusChanged does the same for the phone field.
     */
    private fun onNameFocusChanged(hasFocus: Boolean) {
        binding.vNameLine.setBackgroundColor(
            if (hasFocus) {
                ContextCompat.getColor(this, R.color.colorPrimary)
            } else {
                ContextCompat.getColor(this, R.color.colorLineE6)
            }
        )
    }

    private fun onPhoneFocusChanged(hasFocus: Boolean) {
        binding.vPhoneLine.setBackgroundColor(
            if (hasFocus) {
                ContextCompat.getColor(this, R.color.colorPrimary)
            } else {
                ContextCompat.getColor(this, R.color.colorLineE6)
            }
        )
    }

    private fun onAddMemberResult(result: Resource<*>?) {
        // Only a Success result closes the screen; any other Resource state, or null, does nothing
        // here.
        if (result is Resource.Success) {
            ToastUtils2.showToast(this, "添加成功")
            finish()
            // Posted after finish() so that other screens learn a member was added.
            EventBus.with(null).of(HandAddMemberSuccessEvent::class.java)
                .post(HandAddMemberSuccessEvent(true))
        }
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.updateMember.observe(this) {
            onAddMemberResult(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "手动添加"
        // The layout's vm variable is bound to viewModel, so the layout can read it directly.
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.wt_layout_team_hand_invite_ac, BR.vm, viewModel)
        )

        viewModel.commonUi.bindLifecycle(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        bindListeners()
        // Posted so that clearing the field and asking for the keyboard happen after the view is
        // attached.
        binding.etName.post { resetNameInput() }
    }

    fun bindListeners() {
        setOnSingleClickListener(binding.tvConfirm) {
            // Both values are trimmed, so a field holding only spaces counts as empty.
            val memberName = binding.etName.text.toString().trim()
            val mobile = binding.etPhone.text.toString().trim()
            if (memberName.isNotEmpty() && mobile.isNotEmpty()) {
                // The format is checked only once both fields are non-empty. For example, name
                // "abc" with an empty phone gets the empty-phone tip, never the format tip.
                if (!SystemUtils.isMobileNumber(mobile)) {
                    ToastUtils2.showToast(this, "请输入正确手机号")
                    return@setOnSingleClickListener
                }
                viewModel.updateMember(team?.busId ?: "", memberName, mobile)
            } else {
                // When both fields are empty, the name tip is shown, because the name is tested
                // first.
                val tips = if (memberName.isEmpty()) "备注不能为空" else "手机号不能为空"
                ToastUtils2.showToast(this, tips)
            }
        }

        binding.etName.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> onNameFocusChanged(hasFocus) }

        binding.etPhone.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> onPhoneFocusChanged(hasFocus) }

        setOnSingleClickListener(binding.ivNameClear) {
            binding.etName.setText("")
        }
        setOnSingleClickListener(binding.ivPhoneClear) {
            binding.etPhone.setText("")
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // raw is already trimmed, so spaces alone never cause a write-back; only a change
                // made by filterEmoji does.
                val raw = s?.toString()?.trim().orEmpty()
                val filtered = raw.filterEmoji()

                // Write the filtered text back only when the filter changed it
                if (filtered != raw) {
                    // The text written back is the trimmed one, so surrounding spaces are dropped
                    // whenever emoji are removed; this setText also calls this watcher again with
                    // the new text.
                    binding.etName.setText(filtered)
                    // Moves the cursor to the end, because setText would otherwise leave it at the
                    // start.
                    binding.etName.setSelection(filtered.length)
                }
                // INVISIBLE keeps the clear button's space in the layout, so the field does not
                // shift as the button appears and disappears.
                binding.ivNameClear.visibility = if (filtered.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A phone field of only spaces hides the clear button, matching the trimmed
                // emptiness check on confirm.
                binding.ivPhoneClear.visibility =
                    if (s?.toString()?.trim().isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
    }
}
