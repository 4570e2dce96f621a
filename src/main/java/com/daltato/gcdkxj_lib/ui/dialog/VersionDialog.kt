/*
 * Shows an app update prompt that either installs a package that was already downloaded or starts
 * a download through a function supplied by the caller and shows its progress. The instance must
 * be created by show, which sets the version data and the updateBtn function that setupDialog and
 * the update button rely on. On a tap, the package path is looked up in a cache keyed by an MD5 of
 * the remote path. A hit goes straight to installApk. A miss swaps the start group for the
 * progress group and calls updateBtn with progress, completion and error callbacks. A version
 * whose force is 1 hides the close button and keeps the dialog open after an install or an error.
 */
package com.daltato.gcdkxj_lib.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.digest.HashUtil
import app.log.Logger
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.entity.VersionsEntity
import com.daltato.page.BaseDialogFragment
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.water_camera.key.CacheType
import com.daltato.widget.view.extend.onClick
import ui.toast.ToastUtils2
import java.io.File

class VersionDialog : BaseDialogFragment() {
    /**
     * Must be assigned before the update button is tapped, or reading it throws; show assigns it
     * together with versionEntity, and the caller does the download and reports back through the
     * three callbacks.
     */
    lateinit var updateBtn: (
        entity: VersionsEntity,
        downloadCallback: (cur: Int, total: Int) -> Unit,
        complateCallback: () -> Unit,
        errBlock: (msg: String) -> Unit
    ) -> Unit
    private var versionEntity: VersionsEntity? = null
    /**
     * Set by the close button so that download callbacks arriving later stop updating the views of
     * a dismissed dialog.
     */
    private var cancelled: Boolean = false

    private var versionNameView: TextView? = null
    private var updateTextView: TextView? = null
    private var closeView: ImageView? = null
    private var updateBtnView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var downloadingGroup: Group? = null
    private var startDownloadGroup: Group? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_gdjg_check_version
    }

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        // The super method is not called; the window gets a transparent background and is sized to
        // the full screen.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setStyle(
                DialogFragment.STYLE_NORMAL,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen
            )
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            setAttributes(lp)
        }
    }

    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no version or callback, so it is closed.
        if (versionEntity == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.apply {
            versionNameView = findViewById(R.id.tvVersionName)
            updateTextView = findViewById(R.id.tvUpdateText)
            closeView = findViewById(R.id.ivUpdateClose)
            updateBtnView = findViewById(R.id.tvUpdateBtn)
            progressBar = findViewById(R.id.pbUpdatePro)
            downloadingGroup = findViewById(R.id.groupDownloading)
            startDownloadGroup = findViewById(R.id.groupStartDownload)
            //version info deal
            val version = versionEntity
            if (version != null) {
                versionNameView?.text = "V${version.version_num} 更新"
                updateTextView?.text = version.version_explain
                // A force value of 1 means the user cannot close the prompt, and any other value
                // shows the close button.
                closeView?.visibility = if (version.force == 1) View.GONE else View.VISIBLE
            }
            //callback action
            onClick(updateBtnView) {
                // A missing path shows an error toast and stops before any cache lookup or
                // download.
                versionEntity?.path ?: kotlin.run {
                    ToastUtils2.showToast(requireContext(), "出错了，请稍后再试")
                    return@onClick
                }

                // The cached values are local file paths keyed by the MD5 of the remote path, so
                // the same remote path always maps to the same key; the empty default means no
                // download was found.
                val path: String? = CacheType.createCacheType()
                    .get(HashUtil.md5(versionEntity?.path.orEmpty()), "")
                if (!path.isNullOrEmpty()) {
                    installApk(File(path))
                    // A forced update stays on screen even after the installer is launched.
                    if (versionEntity?.force != 1) {
                        dismissAllowingStateLoss()
                    }
                    return@onClick
                }

                ToastUtils(this@VersionDialog.context).showShort("正在下载，请稍候...")
                // The start group is swapped for the progress group and the bar is reset to 0
                // before the download begins.
                downloadingGroup?.visibility = View.VISIBLE
                startDownloadGroup?.visibility = View.GONE
                progressBar?.progress = 0
                versionEntity?.let { entry ->
                    updateBtn(
                        entry, { cur, total ->
                            if (!cancelled) {
                                // Progress is a percentage, so cur 512 of total 2048 gives 512 *
                                // 100 / 2048 = 25; float math avoids the Int overflow of cur * 100
                                // on large sizes.
                                progressBar?.progress = (cur.toFloat() * 100 / total).toInt()
                            }
                        },
                        {},
                        {
                            // The error message is ignored, and the button group is restored so
                            // the user can retry, unless the dialog was closed; an update that is
                            // not forced is dismissed either way.
                            if (!cancelled) {
                                downloadingGroup?.visibility = View.GONE
                                startDownloadGroup?.visibility = View.VISIBLE
                            }
                            if (entry.force != 1) {
                                dismissAllowingStateLoss()
                            }
                        }
                    )
                }
            }
            onClick(closeView) {
                // This only records the close; nothing here stops a download already started
                // through updateBtn.
                cancelled = true
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val uri: Uri
        // From Android 7.0 a file URI cannot be shared with another app, so FileProvider supplies
        // a content URI; the authority must match a declared provider named packageName plus
        // .provider, or getUriForFile throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger.log(
                this,
                "*****",
                "install:" + requireContext().applicationContext.packageName + ".provider"
            )
            uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext.packageName + ".provider",
                file
            )
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The package-archive MIME type is what makes the system installer handle the intent.
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            // Older versions accept a plain file URI.
            uri = Uri.fromFile(file)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        // requireActivity throws if the fragment is no longer attached when this runs.
        requireActivity().startActivity(intent)
    }

    companion object {
        fun show(
            manager: FragmentManager?,
            versionsEntity: VersionsEntity,
            updateBtn: (
                entity: VersionsEntity,
                downloadCallback: (cur: Int, total: Int) -> Unit,
                complateCallback: () -> Unit,
                errBlock: (msg: String) -> Unit
            ) -> Unit
        ) {
            if (manager == null) {
                return
            }
            val updateDialog = VersionDialog().also {
                // Both fields are set before show so they exist when setupDialog runs, and they
                // are not restored if the system rebuilds the dialog.
                it.versionEntity = versionsEntity
                it.updateBtn = updateBtn
            }
            updateDialog.show(manager, "")
        }
    }
}
