/*
 * Shows the signed-in member's profile and lets the user change the avatar, name, phone and
 * password, log out, send feedback and invite friends. For a new avatar, pickAvatar opens the
 * media picker through pickImageLauncher. The first chosen image is passed to UCrop, which writes
 * into cropFile. The crop result comes back through onActivityResult, which shows the image, sets
 * avatarChanged and uploads the file through UserViewModel. The member observer fills the avatar
 * from account data only until that flag is set, and onResume asks for fresh member data every
 * time the screen returns.
 */
package com.daltato.water_camera.business.team.ac

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.error.dialog.ErrorDialogHandler
import app.location.WatermarkImageSaver
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import app.util.show
import app.watermark7.WaterMemberState
import appcore.ArouterHelper
import appcore.ChannelChecker
import com.alibaba.android.arouter.launcher.ARouter
import com.yalantis.ucrop.UCrop
import com.daltato.data.protocol.Resource
import com.daltato.loginnew.accountmanagement.api.IUserLogoutService
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.user.ac.ModifyNameActivity
import com.daltato.water_camera.business.user.ac.ModifyPassWordActivity
import com.daltato.water_camera.business.user.ac.ModifyPhoneActivity
import com.daltato.water_camera.business.user.vm.UserViewModel
import com.daltato.water_camera.databinding.WtFragmentMydataBinding
import com.daltato.widget.view.BR
import melvevia.dialog.showInActivity
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import mediapicker.MediaPickerUtils
import ui.toast.ToastUtils2
import java.io.File

@AndroidEntryPoint
class PersonalDataActivity : Hilt_PersonalDataActivity() {

    lateinit var binding: WtFragmentMydataBinding

    /**
     * Lazy, so the temp path is resolved once; the same file is the crop output, the bitmap source
     * and the upload source, and each crop overwrites it.
     */
    private val cropFile by lazy {
        File(WatermarkImageSaver.getTempFilePath("tempCrop.jpg"))
    }

    // 标记头像是否被修改，修改后不再被通用逻辑覆盖
    private var avatarChanged = false

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        result.data?.let {
            val imagePaths = MediaPickerUtils.getSelectedPaths(it)
            // Runs only when the picker returned paths; only the first is used, matching maxCount
            // = 1 in pickAvatar.
            imagePaths?.apply {
                val options = UCrop.Options()
                options.setHideBottomControls(true)
                options.setStatusBarColor(Color.parseColor("#feffffff"))
                options.setToolbarColor(Color.parseColor("#feffffff"))
                // Forces a square crop.
                options.withAspectRatio(1f, 1f)
                options.setToolbarWidgetColor(Color.BLACK)
                // UCrop is started with the activity itself, so its result comes back through
                // onActivityResult with UCrop.REQUEST_CROP, not through a launcher.
                UCrop.of(Uri.fromFile(File(imagePaths[0])), Uri.fromFile(cropFile))
                    .withOptions(options).start(this@PersonalDataActivity)
            }
        }
    }

    private val viewModel: UserViewModel by viewModels()

    /**
     * Only a RESULT_OK from the phone screen acts: it shows a toast, opens the camera activity by
     * class name and then calls startLogin with true.
     */
    private val phoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            ToastUtils2.showToast(this, "换绑手机号成功")
            val intent = Intent()
            intent.component = ComponentName(this, "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity")
            startActivity(intent)
            WaterMemberState.startLogin(this, true)
        }
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalDataActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        // An OK result with no Intent is ignored, so the crop branch needs non-null data.
        data ?: return

        if (requestCode == UCrop.REQUEST_CROP) {
            binding.avatar.setImageBitmap(BitmapFactory.decodeFile(cropFile.absolutePath))
            // Set before the upload so that later member emissions, such as the one onResume
            // triggers, don't replace the freshly cropped image with the old server avatar.
            avatarChanged = true
            // 裁剪完成立即上传
            viewModel.uploadFile(cropFile.absolutePath, lifecycle, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "个人资料"
        binding = BindViewMangerV2.bindActivity(
            this, BindingRequest(R.layout.wt_fragment_mydata, BR.viewModel, viewModel)
        ) as WtFragmentMydataBinding
        // The layout's click bindings call the ActionHandler methods through this variable.
        binding.setVariable(BR.handler, ActionHandler())

        viewModel.uiBinder.bindLifecycleOwner(this)
        viewModel.uiBinder.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        viewModel.member.observe(this) { member ->
            if (avatarChanged) return@observe
            // With no avatar URL the view shows the member's name as text; otherwise it loads the
            // URL.
            if (member?.avatar.isNullOrEmpty()) {
                binding.avatar.setText(member?.name)
            } else {
                binding.avatar.setImageUrl(member?.avatar)
            }
        }
        // Only upload errors are reported here; a successful upload produces no message.
        viewModel.urlResult.observe(this) { result ->
            if (result is Resource.Error) {
                ToastUtils2.showToast(this, "上传失败")
            }
        }

        // The top and bottom sections are shown only for this channel.
        if (ChannelChecker.isGcdkxjChannel()) {
            binding.llTop.show()
            binding.llBottom.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume so the label matches the current hasPass value after returning from
        // the password screen.
        binding.tvAction.text = if (WaterMemberState.hasPass) "点击修改" else "点击设置"
        // 刷新会员数据
        viewModel.triggerMember()
    }

    inner class ActionHandler {
        fun logout() {
            // If no logout service is found, the call does nothing.
            val logoutService = ArouterHelper.navigateToService(IUserLogoutService::class.java)
            logoutService?.logout(this@PersonalDataActivity)
        }

        fun openFeedback() {
            ARouter.getInstance().build("/gcdkxj/feedbackXj").navigation(this@PersonalDataActivity)
        }

        fun showLogoutDialog() {
            this@PersonalDataActivity.showInActivity {
                setTitle("确定退出当前账号？")
                setMessage("退出后，照片将停止同步到你的项目")
                // Confirming starts the login flow without the true flag used after a phone
                // change, then opens the camera activity; the negative listener only closes the
                // dialog.
                setPositiveListener {
                    val context = this@PersonalDataActivity
                    WaterMemberState.startLogin(context)
                    val intent = Intent()
                    intent.component = ComponentName(context, "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity")
                    context.startActivity(intent)
                }
                setNegativeListener { }
            }
        }

        fun modifyName() {
            val intent = Intent(this@PersonalDataActivity, ModifyNameActivity::class.java)
            // Reads memberLiveData rather than the observed member, so the extra is null if it
            // holds no value yet.
            val memberName = viewModel.memberLiveData.value?.name
            intent.putExtra("name", memberName)
            startActivity(intent)
        }

        fun modifyPhone() {
            val intent = Intent(this@PersonalDataActivity, ModifyPhoneActivity::class.java)
            val entity = viewModel.memberLiveData.value
            // An empty string is sent when no phone is known; the launcher above handles the
            // result.
            val phone = entity?.phone ?: ""
            intent.putExtra("phone", phone)
            phoneLauncher.launch(intent)
        }

        fun pickAvatar() {
            MediaPickerUtils.pickImage(this@PersonalDataActivity, pickImageLauncher, maxCount = 1)
        }

        fun modifyPassword() {
            startActivity(Intent(this@PersonalDataActivity, ModifyPassWordActivity::class.java))
        }

        fun shareInvite() {
            // The event is tracked before navigation.
            trackEvent(TrackEvent.WATER_PROJECT_INVITE_FRIEND)
            ARouter.getInstance().build("/gcdkxj/shareFriend").navigation(this@PersonalDataActivity)
        }
    }

}
