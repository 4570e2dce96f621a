/*
 * Shows a two-column grid of photo albums for a team passed in through fragment arguments, and
 * opens one of two activities when an album is tapped. newInstance stores the team under "team",
 * the lazy team property reads it back, and a tapped item forwards that same team as an extra.
 * Once the view exists, the view model's common UI is bound to the fragment and given a dialog
 * error handler. The grid is then set up and the album list is fetched with the team's busId. The
 * album list LiveData fills the adapter, and every PreDelRefreshEvent fetches the list again.
 */
package com.daltato.water_camera.business.cloud_photo.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.ac.AllPhotoActivity
import com.daltato.water_camera.business.cloud_photo.ac.WaterMarkClassifyActivity
import com.daltato.water_camera.business.cloud_photo.adapter.ClassifyPhotoAdapter
import com.daltato.water_camera.business.cloud_photo.entity.ClassifyAlbumListEntity
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.databinding.WtFragmentClassifyPhotoBinding
import com.daltato.water_camera.view.EmptyView
import com.daltato.water_camera.watermark.entity.PreDelRefreshEvent
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import com.daltato.widget.recyclerview.itemdecoration.GridSpacingMoreItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.error.dialog.ErrorDialogHandler
import app.feature.page.DensityUtil
import eventbus.EventBus

@AndroidEntryPoint
class ClassifyPhotoAlbumFragment : Hilt_ClassifyPhotoAlbumFragment() {
    companion object {
        /**
         * The team may be null; the bundle then holds a null entry, and initView later fetches
         * with an empty busId.
         */
        fun newInstance(teamEntity: TeamListEntity.TeamEntity?): ClassifyPhotoAlbumFragment {
            val fragment = ClassifyPhotoAlbumFragment()
            val bundle = Bundle()
            bundle.putParcelable("team", teamEntity)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: WtFragmentClassifyPhotoBinding
    private val viewModel: MyProjectViewModel by viewModels()

    /**
     * Lazy, so the arguments are read only on first use. It yields null when the fragment was
     * created without arguments.
     */
    private val team: TeamListEntity.TeamEntity? by lazy {
        arguments?.getParcelable("team")
    }

    /**
     * Built on first access from initView; requireActivity there needs the fragment to be
     * attached. The empty view is set on the adapter, which shows it when the list has no items.
     */
    private val adapter: ClassifyPhotoAdapter by lazy {
        ClassifyPhotoAdapter().apply {
            val emptyView = EmptyView(requireActivity())
            emptyView.setEmptyImage(R.mipmap.water_camera_ic_empty_photo)
            emptyView.setEmptyMgs("当前暂无照片")
            emptyView.setTextColorRes(R.color.color_8A8A99)
            emptyView.setTextTopMargin(0)
            setEmptyView(emptyView)

            setOnItemClickListener { _, _, position ->
                val item: ClassifyAlbumListEntity.AlbumPhotoEntity = getItem(position)
                // Only the types "wmc" and "all" navigate; a click on an item of any other type
                // does nothing.
                if (item.type == "wmc") {
                    val intent =
                        Intent(requireActivity(), WaterMarkClassifyActivity::class.java).apply {
                            putExtra("team", team)
                        }
                    startActivity(intent)
                } else if (item.type == "all") {
                    val intent =
                        Intent(requireActivity(), AllPhotoActivity::class.java).apply {
                            putExtra("team", team)
                        }
                    startActivity(intent)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.wt_fragment_classify_photo,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initView()
        observeEvents()
    }

    private fun initListener() {
        // Runs in onViewCreated before initView, so the binding and the error handler are in place
        // before the first fetchAlbumList call.
        viewModel.commonUi().bindLifecycle(this)
        viewModel.commonUi().errorUIBinder.setErrorHandler(ErrorDialogHandler())
    }

    private fun initView() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            adapter = this@ClassifyPhotoAlbumFragment.adapter
            addItemDecoration(
                GridSpacingMoreItemDecoration(
                    2,
                    DensityUtil.dpToPx(requireContext(), 16f),
                    false
                )
            )
        }
        //获取相册列表
        viewModel.setBusId(team?.busId ?: "")
        viewModel.fetchAlbumList()
    }

    private fun observeEvents() {
        // Each PreDelRefreshEvent refetches the whole list without calling setBusId again, so it
        // reuses the id set in initView.
        EventBus.with(this).ofType(PreDelRefreshEvent::class.java).subscribe {
            viewModel.fetchAlbumList()
        }
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed, while the
        // adapter outlives the view.
        viewModel.albumList().observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole data set; a null list is passed on as
            // null.
            adapter.setNewInstance(it?.toMutableList())
        }
    }

    /**
     * 视图缓存
     */
    private val viewCache = mutableMapOf<Int, View>()

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
