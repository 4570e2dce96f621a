/*
 * Lets the user type a team name, creates the team through TeamViewModel and returns the new
 * team's id to the caller. A text watcher trims the input, strips emoji, toggles the clear icon
 * and sets hasName. hasName both gates the create click and picks the button's background. The
 * create click calls createTeam. The outcome comes back through the addTeamResult observer, and on
 * success the activity finishes with RESULT_OK.
 */
package com.daltato.water_camera.business.team.ac

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.daltato.widget.view.BR
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.AddTeamResultEntity
import com.daltato.water_camera.business.team.vm.TeamViewModel
import com.daltato.water_camera.databinding.WtLayoutTeamCreateTeamBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import app.error.dialog.ErrorDialogHandler
import app.util.filterEmoji
import app.util.setOnSingleClickListener
import app.track.ClickTracker
import util.KeyboardUtils

@AndroidEntryPoint
class CreateTeamActivity : Hilt_CreateTeamActivity() {
    lateinit var binding: WtLayoutTeamCreateTeamBinding
    private val viewModel by viewModels<TeamViewModel>()
    /**
     * Set by the watcher from the trimmed, emoji-free text; while false, create taps do nothing.
     */
    private var hasName = false
    override fun initObserve() {
        super.initObserve()
        viewModel.addTeamResult.observe(this){
            onCreateResult(it)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "创建团队"
        binding = BindViewMangerV2.bindActivity(this, BindingRequest(R.layout.wt_layout_team_create_team, BR.vm, viewModel)) as WtLayoutTeamCreateTeamBinding
        // Lifecycle binding and the dialog error handler are set before the listeners are
        // attached, so they are in place before any request can start.
        viewModel.commonUi.bindLifecycleOwner(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        initListeners()
        // Posted to the view's queue, so clearing the field and requesting the keyboard run after
        // onCreate returns.
        binding.etName.post { resetNameInput() }
    }

    private fun initListeners() {
        binding.btnCreate.setOnSingleClickListener {
            if (hasName) {
                val name = binding.etName.text.toString()
                viewModel.createTeam(name)
            }
        }

        binding.ivClear.setOnSingleClickListener {
            binding.etName.setText("")
        }
        binding.etName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var text = s?.toString()?.trim() ?: ""
                // Write the name back when emoji were removed from it
                val newText = text.filterEmoji()
                // Compared with the trimmed text, so a write-back also trims the field; setText
                // re-enters this watcher with the filtered text.
                if(newText != text){
                    binding.etName.setText(newText)
                    // setText resets the cursor, so it is moved to the end; for example, after
                    // "ab" it sits at index 2.
                    binding.etName.setSelection(newText.length)
                    text = newText
                }
                binding.ivClear.visibility = if (text.isEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                // Whitespace-only input trims to empty, so the clear icon hides and the button
                // stays grey and inactive.
                hasName = text.isNotEmpty()
                val resource = if(hasName) R.drawable.shape_btn_blue_rd_4 else R.drawable.shape_cc_rd4
                binding.btnCreate.setBackgroundResource(resource)
            }

        })
        binding.etName.setOnFocusChangeListener { view, hasFocus ->
            onFocusChange(view, hasFocus)
        }
    }

    /**
     * Records the focus change, then colours the underline primary while focused and the line
     * colour otherwise.
     */
    private fun onFocusChange(view: View, hasFocus: Boolean) {
        ClickTracker.trackFocusChange(view, hasFocus)
        val color = if (hasFocus) {
            ContextCompat.getColor(this, R.color.colorPrimary)
        } else {
            ContextCompat.getColor(this, R.color.colorLineE6)
        }
        binding.viewLine.setBackgroundColor(color)
    }

    private fun onCreateResult(resource: Resource<AddTeamResultEntity>) {
        // Other Resource states are ignored here.
        if (resource is Resource.Success) {
            // A success with null data returns without setting a result, so the screen stays open.
            val result = resource.data ?: return
            // The caller gets the new team id under team_id and is_create_team set to true.
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("team_id", result.teamId)
                .putExtra("is_create_team", true))
            finish()
        }
    }

    /**
     * Empties the field, then asks for the keyboard on it after a 100 ms delay.
     */
    private fun resetNameInput() {
        binding.etName.setText("")
        KeyboardUtils.showKeyboardDelayed(binding.etName, 100)
    }

    companion object

}
