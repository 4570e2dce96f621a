/*
 * Shows a team's album categories in a two-column grid and opens a different screen for the tapped
 * category. The team comes in through the fragment arguments set by newInstance. It is passed on
 * to the opened screens, and the two extra-based activities receive it under the same key. Because
 * setupViews uses the lateinit binding, it runs only after onCreateView has assigned it. The view
 * model reloads the categories on every resume, and each albumList update replaces the adapter's
 * contents.
 */
package com.daltato.water_camera.business.team.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.feature.page.DensityUtil
import app.util.setOnSingleClickListener
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.ac.AllPhotoActivity
import com.daltato.water_camera.business.cloud_photo.ac.WaterMarkClassifyActivity
import com.daltato.water_camera.business.team.ac.TeamMemberPhotoActivity
import com.daltato.water_camera.business.team.adapter.TeamClassifyAlbumAdapter
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.vm.TeamClassifyAlbumViewModel
import com.daltato.water_camera.databinding.WtFragmentClassifyAlbumBinding
import com.daltato.water_camera.view.EmptyView
import com.daltato.widget.recyclerview.itemdecoration.GridSpacingMoreItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest

@AndroidEntryPoint
class ClassifyAlbumFragment : Hilt_ClassifyAlbumFragment() {

    /**
     * Read lazily on first use from the bundle built in newInstance; it is null when no team was
     * stored.
     */
    private val team by lazy { arguments?.getParcelable<TeamListEntity.TeamEntity>(KEY_TEAM) }
    private val adapter by lazy {
        TeamClassifyAlbumAdapter().apply {
            // Built on first access and needs an attached activity; that first access is in
            // setupViews, called from onViewCreated.
            val emptyView = EmptyView(requireActivity()).apply {
                setEmptyImage(R.mipmap.wt_icon_no_photo_empty_state)
                setEmptyMgs("当前暂无照片")
                setTextColorRes(R.color.color_8A8A99)
            }
            setEmptyView(emptyView)
        }
    }
    private val viewModel by viewModels<TeamClassifyAlbumViewModel>()
    lateinit var binding: WtFragmentClassifyAlbumBinding

    companion object {
        private const val KEY_TEAM = "team"
        fun newInstance(team: TeamListEntity.TeamEntity?): ClassifyAlbumFragment {
            return ClassifyAlbumFragment().apply {
                // Stores the team, possibly null, under KEY_TEAM so the lazy team property can
                // read it back with the same key.
                arguments = bundleOf(KEY_TEAM to team)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding that setupViews later dereferences, so no view setup may
        // run before this.
        binding = BindViewMangerV2.inflateForLifecycle(
            this,
            inflater,
            container,
            BindingRequest(R.layout.wt_fragment_classify_album, 0, null)
        ) as WtFragmentClassifyAlbumBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any opened activity reloads the categories;
        // without a team, 0 and an empty business id are passed.
        viewModel.loadAlbum(team?.albumId?:0,team?.busId?:"")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        setupViews()
    }

    private fun setupViews() {
        binding.back.setOnSingleClickListener {
            requireActivity().finish()
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@ClassifyAlbumFragment.adapter
        }
        // Dispatch is an exact match on the item's type string; any other type is ignored, and
        // every branch hands over the same team.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.getItem(position).type) {
                "all" -> {
                    //所有照片
                    val intent = Intent(requireActivity(), AllPhotoActivity::class.java)
                    intent.putExtra(KEY_TEAM, team)
                    startActivity(intent)
                }
                "wmc" -> {
                    //照片水印分类
                    val intent = Intent(requireActivity(), WaterMarkClassifyActivity::class.java)
                    intent.putExtra(KEY_TEAM, team)
                    startActivity(intent)
                }
                "member" -> {
                    //照片成员分类
                    TeamMemberPhotoActivity.start(requireContext(), team)

                }
            }
        }
        // Two columns to match the grid's span count, with 16dp converted to pixels for the
        // current screen density.
        val decoration =
            GridSpacingMoreItemDecoration(2, DensityUtil.dpToPx(requireContext(), 16F), false)
        binding.recyclerView.addItemDecoration(decoration)
    }

    private fun observeData() {
        viewModel.apply {
            albumList.observe(viewLifecycleOwner) {
                // Replaces the whole list on each emission; a null value is passed through as null
                // rather than as an empty list.
                adapter.setNewInstance(it?.toMutableList())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
