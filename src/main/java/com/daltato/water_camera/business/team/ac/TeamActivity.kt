/*
 * Shows one team's screen as four pages (home, members, album, manage) in a ViewPager2 that only
 * the four text tabs can switch. start() packs the team and an optional join id into the intent,
 * and the lazy properties read them back. A tab click sets the pager page, and the page-change
 * callback recolors the tabs, so the highlight follows the pager rather than the click. A refresh
 * signal from the view model jumps to the members page. onCreate must assign binding before
 * initView and observeViewModel, because both use it.
 */
package com.daltato.water_camera.business.team.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util.setOnSingleClickListener
import com.daltato.widget.view.BR
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.fragment.ClassifyAlbumFragment
import com.daltato.water_camera.business.team.fragment.TeamHomeFragment
import com.daltato.water_camera.business.team.fragment.TeamManageFragment
import com.daltato.water_camera.business.team.fragment.TeamMemberFragment
import com.daltato.water_camera.business.team.vm.TeamActivityUIViewModel
import com.daltato.water_camera.databinding.WtActivityTeamBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest

@AndroidEntryPoint
class TeamActivity : Hilt_TeamActivity() {
    companion object {
        /**
         * joinId defaults to empty, which later means no toast. A non-empty id makes onCreate
         * confirm the join.
         */
        fun start(context: Context, team: TeamListEntity.TeamEntity, joinId: String = "") {
            context.startActivity(
                Intent(context, TeamActivity::class.java).apply {
                    putExtra("team", team)
                    putExtra("share_dialog_join_id", joinId)
                }
            )
        }
    }

    lateinit var binding: WtActivityTeamBinding
    val viewModel by viewModels<TeamActivityUIViewModel>()

    /**
     * Nullable: it is null if the extra is missing, and that null is passed to every page's
     * newInstance.
     */
    val team by lazy {
        intent?.getParcelableExtra<TeamListEntity.TeamEntity>("team")
    }

    val joinId by lazy {
        intent?.getStringExtra("share_dialog_join_id") ?: ""
    }

    /**
     * Page positions here must match the indices used by the tab clicks and by updateTabStyles.
     * Any position other than 1 to 3 falls back to the home page.
     */
    private val pagerAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = 4

        override fun createFragment(position: Int): Fragment {
            return when(position) {
                1 -> TeamMemberFragment.newInstance(team)
                2 -> ClassifyAlbumFragment.newInstance(team)
                3 -> TeamManageFragment.newInstance(team)
                else -> TeamHomeFragment.newInstance(team)
            }
        }
    }

    override fun isCustomToolbar() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast narrows the generic binder result to this layout's binding type. BR.vm is the
        // layout variable named in the request.
        binding = BindViewMangerV2.bindActivity<WtActivityTeamBinding>(
            this,
            BindingRequest(R.layout.wt_activity_team, BR.vm, null)
        ) as WtActivityTeamBinding
        initView()
        observeViewModel()

        // Only a launch that carries a non-empty join id shows the success toast.
        if (joinId.isNotEmpty()) {
            showToast("已成功加入团队")
        }
    }
    fun initView() {
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Swiping is disabled, so pages change only through setCurrentItem calls from the tabs
            // or the refresh signal.
            isUserInputEnabled = false
            // A limit of 4 with 4 pages keeps every fragment created and retained, so switching
            // tabs does not rebuild them.
            offscreenPageLimit = 4

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateTabStyles(position)
                }
            })
        }

        // Colors the home tab before any page change is reported, so the first frame already shows
        // a selection.
        updateTabStyles(0)
        binding.tvHome.setOnSingleClickListener {
            binding.viewPager.setCurrentItem(0, false)
        }

        binding.tvMember.setOnSingleClickListener {
            binding.viewPager.setCurrentItem(1, false)
        }

        binding.tvAlbum.setOnSingleClickListener {
            binding.viewPager.setCurrentItem(2, false)
        }

        binding.tvManage.setOnSingleClickListener {
            binding.viewPager.setCurrentItem(3, false)
        }
    }

    /**
     * Jumps straight to the members page, with no scroll animation.
     */
    private fun onJoinSuccess(v: Unit) {
        binding.viewPager.setCurrentItem(1, false)
    }

    fun observeViewModel() {
        // Tied to this activity's lifecycle, so emissions only switch pages while the activity is
        // started.
        viewModel.refreshSignal.observe(this) {
            onJoinSuccess(it)
        }
    }

    /**
     * Colors exactly one tab, the one at selectedPosition, with the primary color and the rest
     * grey. For example, 2 highlights album. A value outside 0 to 3 leaves all four grey.
     */
    fun updateTabStyles(selectedPosition: Int) {
        val primaryColor = androidx.core.content.ContextCompat.getColor(this, R.color.color_477EFF)
        val greyColor = androidx.core.content.ContextCompat.getColor(this, R.color.color_8a8a99)

        val primaryColorList = android.content.res.ColorStateList.valueOf(primaryColor)
        val greyColorList = android.content.res.ColorStateList.valueOf(greyColor)

        // Tints each tab's compound drawable through TextViewCompat, so the icon matches the text
        // color set below.
        androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(binding.tvHome, if (selectedPosition == 0) primaryColorList else greyColorList)
        androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(binding.tvMember, if (selectedPosition == 1) primaryColorList else greyColorList)
        androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(binding.tvAlbum, if (selectedPosition == 2) primaryColorList else greyColorList)
        androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(binding.tvManage, if (selectedPosition == 3) primaryColorList else greyColorList)

        binding.tvHome.setTextColor(if (selectedPosition == 0) primaryColorList else greyColorList)
        binding.tvMember.setTextColor(if (selectedPosition == 1) primaryColorList else greyColorList)
        binding.tvAlbum.setTextColor(if (selectedPosition == 2) primaryColorList else greyColorList)
        binding.tvManage.setTextColor(if (selectedPosition == 3) primaryColorList else greyColorList)
    }
}
