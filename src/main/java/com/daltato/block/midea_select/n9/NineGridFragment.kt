package com.daltato.block.midea_select.n9

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.daltato.block.midea_select.vm.N9ViewModel
import com.daltato.widget.view.grid.NineEventType
import com.daltato.widget.view.grid.NineGridLayout
import com.daltato.widget.view.grid.NineGridType
import image.GlideImageStrategy
import javax.inject.Inject
import kotlinx.coroutines.launch
import mediapick.MediaPicker
import watermark2.PhotoSelectDialog2

/**
 * Nine-grid photo picker: the add cell opens the photo select window, picked images are added to
 * the grid and uploaded through N9ViewModel, whose upload states go back to the grid. The limits
 * and the upload codes come from the NineConfigEntity in the arguments ("config").
 */
class NineGridFragment : Hilt_NineGridFragment() {

    @Inject
    lateinit var mediaPicker: MediaPicker

    @Inject
    lateinit var router: PhotoSelectDialog2

    private val viewModel: N9ViewModel by viewModels()

    private var gridLayout: NineGridLayout? = null

    private val config: NineConfigEntity by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<NineConfigEntity>("config") ?: NineConfigEntity()
    }

    /**
     * Registered as a field so that registration happens before the fragment is started.
     */
    private val pickLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            gridLayout?.addData(mediaPicker.imagePaths(result))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return NineGridLayout(requireContext()).also { gridLayout = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        config.uploadEntryId?.let { viewModel.bizCode = it }
        config.uploadAppId?.let { viewModel.bizSource = it }
        router.createWindow(requireActivity(), true, config.isShowVideo == true)
        val grid = gridLayout ?: return
        grid.setMaxNum(config.maxImageNum ?: 3)
        grid.setImageLoad(GlideImageStrategy())
        grid.setGridEventListener { event ->
            when (event) {
                is NineEventType.AddClick ->
                    router.show(view, pickLauncher, 0, event.maxNum, config.maxVideoNum ?: 0)
                is NineEventType.UploadFile -> upload(event.item.type, event.item.localFileUrl, event.item.uploadToken)
                is NineEventType.ItemReUploadClick -> upload(event.item.type, event.item.localFileUrl, event.item.uploadToken)
                is NineEventType.ItemDelClick -> viewModel.cancelJob(event.item.uploadToken.toString())
                is NineEventType.CancelUpload -> viewModel.cancelJob(event.item.uploadToken.toString())
                is NineEventType.ItemRootClick -> Unit
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uploadStatusFlowView.collect { gridLayout?.uploadCallback?.upload(it) }
        }
    }

    private fun upload(type: NineGridType, path: String?, token: String?) {
        if (type is NineGridType.Image) {
            viewModel.uploadFile(path, token)
        }
    }

    override fun onDestroyView() {
        gridLayout = null
        super.onDestroyView()
    }
}
