/*
 * Renames a team. The TeamEntity is passed as the "team" parcelable extra and read lazily, and its
 * name fills the field. The same emoji-stripping watcher keeps the clear icon and the submit
 * button in step with the trimmed text. Submitting sends the team's busId and the field text to
 * modifyTeamName whenever hasText is true, even if the name is unchanged. The observed
 * modifyNameResult posts ModifyTeamNameEvent(true) and closes the screen.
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
import com.daltato.water_camera.business.team.entity.ModifyTeamNameEvent
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.vm.TeamViewModel
import com.daltato.water_camera.databinding.WtLayoutTeamUpdateNameBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import app.error.dialog.ErrorDialogHandler
import eventbus.EventBus
import app.util.filterEmoji
import app.util.setOnSingleClickListener
import util.KeyboardUtils
import com.daltato.widget.view.BR

/**
 * 修改团队名称
 */
@AndroidEntryPoint
class ModifyTeamNameActivity : Hilt_ModifyTeamNameActivity() {

    private val viewModel by viewModels<TeamViewModel>()
    lateinit var binding: WtLayoutTeamUpdateNameBinding
    private var hasText = false
    /**
     * This is null when the extra is missing. The field then starts empty, and a null busId is
     * passed on submit.
     */
    private val teamEntity by lazy {
        intent?.getParcelableExtra<TeamListEntity.TeamEntity>("team")
    }

    companion object {
        fun start(context: Context, teamEntity: TeamListEntity.TeamEntity?) {
            context.startActivity(Intent(context, ModifyTeamNameActivity::class.java).apply {
                putExtra("team", teamEntity)
            })
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Each emitted result notifies listeners through the event bus before finishing. No toast
        // is shown here.
        viewModel.modifyNameResult.observe(this) {
            EventBus.bus(this).channel(ModifyTeamNameEvent::class.java)
                .post(ModifyTeamNameEvent(true))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "修改名字"
        // The view model is also bound into the layout as its viewModel variable.
        binding = BindViewMangerV2.bindActivity(this, BindingRequest(R.layout.wt_layout_team_update_name, BR.viewModel, viewModel)) as WtLayoutTeamUpdateNameBinding
        // The shared UI helper is tied to this lifecycle, and its failures are shown through
        // ErrorDialogHandler. This is done before any rename can be triggered.
        viewModel.commonUi.bindLifecycleOwner(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        binding.etName.post {
            binding.etName.setText(teamEntity?.name)
            KeyboardUtils.showKeyboardDelayed(binding.etName, 100)
        }
        initInputListeners()
    }

    private fun initInputListeners() {
        // The trimmed text decides hasText, for example "  A  " gives true and "  " gives false.
        // When emoji are removed, the rewritten text re-runs this watcher once with nothing left
        // to change.
        binding.etName.addTextChangedListener(afterTextChanged = {
            var text = it?.toString()?.trim() ?: ""
            val newText = text.filterEmoji()
            if (newText != text) {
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
        binding.btnSubmit.setOnSingleClickListener {
            if (hasText)
                // Sends the raw field text, which is trimmed only if the watcher rewrote it.
                viewModel.modifyTeamName(teamEntity?.busId, binding.etName.text.toString())
        }
        binding.ivClear.setOnSingleClickListener {
            binding.etName.setText("")
        }
    }
}
