/*
 * Shows a team's invite QR code and lets the user save it to the gallery or share it to WeChat.
 * The team arrives in the intent, its busId is sent to TeamMemberViewModel.loadShareInfo, and a
 * successful shareInfo result with a URL is drawn as a QR bitmap. Both buttons go through
 * checkPermissionAndSave, which writes the bitmap to a file once and keeps that file path in
 * inviteUrl. After that first save, later presses skip saving and go straight to the share dialog
 * or a toast.
 */
package com.daltato.water_camera.business.team.ac

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.daltato.widget.view.BR
import app.util.setOnSingleClickListener
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.dialog.ShareWechatDialog
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.vm.TeamMemberViewModel
import com.daltato.water_camera.databinding.WtLayoutTeamQrcodeInviteAcBinding
import com.daltato.wm.util.SimpleShareListener
import dagger.hilt.android.AndroidEntryPoint
import app.util3.DisplayUtils
import dialog.BindingRequest
import app.error.dialog.ErrorDialogHandler
import filename.createImageFileName
import app.location.WatermarkImageSaver
import app.message.ImageMessage
import permission.request.requestPermissionsFromActivity
import app.qrcode.QrCodeUtils
import share.core.WeChatShareHelper

/**
 * 团队二维码邀请页面
 */
@AndroidEntryPoint
class QrcodeInviteActivity : Hilt_QrcodeInviteActivity() {
    lateinit var binding: WtLayoutTeamQrcodeInviteAcBinding
    /**
     * Read lazily from the "team" extra that start puts in. If it is missing, no share info is
     * loaded and no QR code is ever shown.
     */
    val teamEntity: TeamListEntity.TeamEntity? by lazy {
        intent.getParcelableExtra("team")
    }
    val teamMemberViewModel: TeamMemberViewModel by viewModels()

    /**
     * Stays null until share info succeeds with a URL, and both buttons do nothing while it is
     * null.
     */
    var qrBitmap: Bitmap? = null
    /**
     * Holds the local path of the saved QR image, not the invite link. An empty value means the
     * image has not been saved yet.
     */
    var inviteUrl: String = ""

    companion object {
        fun start(context: Context, team: TeamListEntity.TeamEntity) {
            val intent = Intent(context, QrcodeInviteActivity::class.java)
            intent.putExtra("team", team)
            context.startActivity(intent)
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Loading and error resources are ignored here, and a success with null data or a null url
        // leaves the image unset.
        teamMemberViewModel.shareInfo.observe(this) {
            if (it is Resource.Success) {
                it.data?.url?.let { url ->
                    val logo = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
                    // The logo is the launcher icon, and the bitmap is square at 196dp converted
                    // to pixels for this screen.
                    qrBitmap = QrCodeUtils.createQrBitmap(
                        url,
                        DisplayUtils.dp2px(this, 196f),
                        DisplayUtils.dp2px(this, 196f),
                        logo
                    )
                    binding.qrImage.setImageBitmap(qrBitmap)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        binding = BindViewMangerV2.bindActivity(
            this, BindingRequest(
                R.layout.wt_layout_team_qrcode_invite_ac, BR.vm, teamMemberViewModel
            )
        ) as WtLayoutTeamQrcodeInviteAcBinding
        teamMemberViewModel.commonUi.bindLifecycle(this)
        teamMemberViewModel.commonUi.errorUIBinder
            .setErrorHandler(ErrorDialogHandler())
        teamEntity?.let {
            teamMemberViewModel.loadShareInfo(it.busId)
            binding.tvTeamId.text = it.teamOpenId
        }
        binding.btnSave.setOnSingleClickListener {
            if (qrBitmap != null)
                checkPermissionAndSave(qrBitmap!!)
        }
        binding.btnShare.setOnSingleClickListener {
            // On the first share press the image is saved and then shared. Later presses open the
            // dialog right away.
            if (inviteUrl.isEmpty()) {
                if (qrBitmap != null)
                    checkPermissionAndSave(qrBitmap!!, true)
            } else {
                showShareDialog()
            }
        }
    }

    fun checkPermissionAndSave(it: Bitmap, isShare: Boolean? = false) {
        if (inviteUrl.isNotEmpty()) {
            if (isShare == true) {
                showShareDialog()
            } else {
                showToast("")
            }
        } else {
            // Below Android 10 (Q), write-storage permission is asked for first, while newer
            // versions save at once. If permission is refused, nothing is saved, inviteUrl stays
            // empty, and the next press asks again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                requestPermissionsFromActivity(
                    "存储空间权限使用说明",
                    "用于将您拍摄的照片保存至手机相册或选择本地照片进编辑",
                    permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    result = { result, _, _ ->
                        if (result) {
                            saveBitmap(isShare, it)
                        }
                    },
                )
            } else {
                saveBitmap(isShare, it)
            }
        }
    }

    fun saveBitmap(isShare: Boolean?, it: Bitmap) {
        val path = WatermarkImageSaver.getCameraFilePath(createImageFileName(""))
        // inviteUrl is set before refreshMediaStore runs, so the share request uses this same
        // path.
        inviteUrl = path
        WatermarkImageSaver.refreshMediaStore(this, path, it)
        if (isShare == true) {
            showShareDialog()
        } else {
            showToast("图片保存成功")
        }
    }

    fun showShareDialog() {
        // Each channel type picked in the dialog sends the saved image file by its path.
        ShareWechatDialog.show(supportFragmentManager) { type ->
            WeChatShareHelper
                .activityOf(this).newShareRequest()
                .setChannel(type)
                .setImage(ImageMessage(inviteUrl))
                .setListener(SimpleShareListener(this))
                .share()
        }
    }
}
