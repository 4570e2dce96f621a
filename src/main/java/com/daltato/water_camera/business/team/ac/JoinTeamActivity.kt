/*
 * Lets the user look up a team by its number and then join it. The number is trimmed and sent to
 * the view model's queryMemberByNumber, either from the keyboard's search action or from the
 * search button. The member-list result observed in initObserve picks the success or fail panel
 * and fills the grid. Join takes the team id from the last search result and calls queryTeamById.
 * When that call succeeds, the activity returns the id to its caller under "team_id" and closes.
 */
package com.daltato.water_camera.business.team.ac

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.adapter.SearchTeamAdapter
import com.daltato.water_camera.business.team.entity.AddTeamResultEntity
import com.daltato.water_camera.business.team.entity.QueryTeamMemberListEntity
import com.daltato.water_camera.business.team.vm.TeamViewModel
import com.daltato.water_camera.databinding.WtLayoutTeamJoinTeamBinding
import dagger.hilt.android.AndroidEntryPoint
import com.daltato.widget.view.BR
import dialog.BindingRequest
import app.util.filterEmoji
import app.util.hide
import app.util.setOnSingleClickListener
import app.util.show
import app.error.dialog.ErrorDialogHandler
import sb.dataOrNull
import util.KeyboardUtils

@AndroidEntryPoint
class JoinTeamActivity : Hilt_JoinTeamActivity() {

    companion object

    val viewModel: TeamViewModel by viewModels()
    val searchAdapter by lazy { SearchTeamAdapter() }
    lateinit var binding: WtLayoutTeamJoinTeamBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.title = "加入团队"
        // The view model is bound to the layout's vm variable, so the layout's bindings can read
        // it directly.
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.wt_layout_team_join_team, BR.vm, viewModel)
        ) as WtLayoutTeamJoinTeamBinding
        viewModel.commonUi.bindLifecycleOwner(this)
        // Errors from the view model's requests are shown as dialogs. The result handlers below
        // only react to success.
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        binding.rvMember.layoutManager = GridLayoutManager(this, 5)

        binding.rvMember.adapter = searchAdapter
        // Opens the keyboard on the number field after a 100 ms delay, so the user can type right
        // away.
        KeyboardUtils.showKeyboardDelayed(binding.etNumber, 100)
        initListener()
    }

    fun initListener() {
        // Returns true only for the search action, which marks it as handled. Any other editor
        // action returns false and keeps its default behaviour.
        binding.etNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏键盘
                KeyboardUtils.hideKeyboard(this@JoinTeamActivity)
                // Clearing focus together with hiding the keyboard leaves the field idle while the
                // search runs.
                binding.etNumber.clearFocus()
                val input = binding.etNumber.text.toString().trim()
                if (input.isEmpty()) {
                    showToast("内容不能为空")
                } else {
                    viewModel.queryMemberByNumber(input)
                }
                true
            }else{
                false
            }
        }

        // Uses the same empty check as the keyboard search action, so both entry points send the
        // same trimmed number.
        binding.tvSearch.setOnSingleClickListener {
            val input = binding.etNumber.text.toString().trim()
            if (input.isEmpty()) {
                showToast("内容不能为空")
            } else {
                viewModel.queryMemberByNumber(input)
            }
        }

        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The text is trimmed before emoji are filtered. So when an emoji is removed, any
            // surrounding spaces are removed too: typing " 12😀" rewrites the field to "12".
            // Calling setText runs this method again, but the second pass finds nothing to filter,
            // so it does not loop.
            override fun afterTextChanged(s: Editable?) {
                var input = s?.toString()?.trim() ?: ""
                val filtered = input.filterEmoji()
                if (filtered != input) {
                    binding.etNumber.setText(filtered)
                    binding.etNumber.setSelection(filtered.length) // 光标移到末尾
                    input = filtered
                }
                // INVISIBLE keeps the clear icon's space in the layout, so the field does not
                // shift as the icon appears and disappears.
                binding.ivClear.visibility = if (input.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        }
        )

        binding.ivClear.setOnSingleClickListener {
            // Emptying the field triggers afterTextChanged, which hides the clear icon again.
            binding.etNumber.setText("")
        }

        binding.tvJoin.setOnSingleClickListener {
            // If no search has yielded data yet, the tap does nothing.
            viewModel.memberListResult.value?.dataOrNull()?.let {
                viewModel.queryTeamById(it.teamId.toString(), "3")
            }
        }

    }


    override fun initObserve() {
        super.initObserve()
        viewModel.memberListResult.observe(this) {
            onSearchResult(it)
        }

        viewModel.teamIdResult.observe(this) {
            onAddTeamResult(it)
        }
    }

    private fun onAddTeamResult(resource: Resource<AddTeamResultEntity?>) {
        if (resource is Resource.Success) {
            resource.data?.let {
                // Nothing is returned and the screen stays open if the success carries no data.
                setResult(RESULT_OK, Intent().putExtra("team_id", it.teamId))
                finish()
            }
        }
    }

    /**
     * Non-success results leave both panels as they were. On success, both panels are hidden
     * first, so exactly one of them is shown afterwards.
     */
    private fun onSearchResult(it: Resource<QueryTeamMemberListEntity?>) {
        if (it is Resource.Success) {
            binding.llSearchSuccess.hide()
            binding.llSearchFail.hide()
            val data = it.data
            if (data == null){
                binding.llSearchFail.show()
            }else{
                val list = data.memberList
                if (list.isNullOrEmpty()){
                    binding.llSearchFail.show()
                }else{
                    binding.llSearchSuccess.show()
                    binding.tvTeamName.text = data.teamName
                    // The number shown is read from the field at the time the result arrives, not
                    // from the result itself.
                    binding.tvTeamNumber.text = "团队号：${binding.etNumber.text.toString().trim()}"
                    // At most 10 members are shown, which fills two rows of the five-column grid.
                    if (list.size > 10){
                        // For example, 14 members gives the first 10. They are copied into a new
                        // list because subList only returns a view of the original.
                        searchAdapter.setNewInstance(list.subList(0,10).toMutableList())
                    }else{
                        searchAdapter.setNewInstance(list.toMutableList())
                    }

                }
            }
        }
    }
}
