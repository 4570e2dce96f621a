/*
 * Runs an account-cancellation screen: the user attaches up to six images in a nine-grid, verifies
 * a phone code and confirms. Picked images go into the grid. Grid events start or cancel uploads
 * in UploadViewModel, whose status comes back from both a LiveData and a Flow and is passed to the
 * grid's upload callback. Confirming copies the grid's remote image URLs into the edit view
 * model's reasons and calls closeAccount. Its closeResult opens a dialog whose confirm button
 * moves to the code step. Back steps out of the code step, and from the identity step it runs the
 * logout path before finishing.
 */
package com.daltato.loginnew.accountmanagement

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.login3.LoginNavigator
import app.router.MainRouter
import app.picture2.WatermarkResultHandler
import app.client.UserDataPrefs
import appcore.ActivityRouter
import appcore.ChannelChecker
import appcore.SpHelper
import agreement.PhoneCache
import com.base.util.showimage.ShowImageActivity
import common.dialog.showCommonDialog
import com.daltato.common.eventlivedata.EventViewModel
import com.daltato.common.viewmodel.PhoneViewModel
import com.daltato.data.account.datasource.kv.WaterMemberKV
import com.daltato.data.net.media.ImageEntity
import com.daltato.loginnew.R
import com.daltato.loginnew.accountmanagement.dialog.LogoutAccountIntegralDialog
import com.daltato.loginnew.accountmanagement.viewmodel.LogoutAccountEditViewModel
import com.daltato.loginnew.accountmanagement.viewmodel.UploadViewModel
import com.daltato.widget.view.grid.NineEventType
import com.daltato.widget.view.grid.NineGridEntity
import com.daltato.widget.view.grid.NineGridLayout
import com.daltato.widget.view.grid.NineGridType
import com.daltato.widget.view.grid.UploadStatus
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest as BindingConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.daltato.widget.view.BR
import com.daltato.scafold.error.BaseError
import mediapicker.MediaPickerUtils
import watermark2.PhotoSelectDialog2
import app.session.UserSession
import image.GlideImageStrategy

/**
 * 注销账号
 * */
@AndroidEntryPoint
class LogoutAccountEditActivity : Hilt_LogoutAccountEditActivity() {

    /**
     * Built with a plain constructor, so each view model lives only as long as this activity
     * instance; LazyThreadSafetyMode.NONE relies on these being read only on the main thread.
     */
    private val viewModel: LogoutAccountEditViewModel by lazy(LazyThreadSafetyMode.NONE) {
        LogoutAccountEditViewModel()
    }
    private val uploadViewModel by lazy(LazyThreadSafetyMode.NONE) {
        UploadViewModel()
    }
    private val phoneViewModel by lazy(LazyThreadSafetyMode.NONE) { PhoneViewModel() }
    /**
     * Bound into the layout as BR.proxy, and onBackPressed also calls startLogout through this
     * same instance.
     */
    private val clickProxy by lazy(LazyThreadSafetyMode.NONE) {
        ClickProxy()
    }
    var gridLayout: NineGridLayout? = null
    /**
     * Upper bound passed to the grid's setMaxNum; the picker takes its limit from the AddClick
     * event rather than from this field.
     */
    private val maxNum = 6
    /**
     * Must be assigned before initNineGrid runs in onCreate, or createWindow throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pictureSelect: PhotoSelectDialog2

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPictureResult(result)
        }

    /**
     * Binds the layout with the edit view model as BR.viewModel and the click proxy as BR.proxy.
     */
    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_logout_account_edit, BR.viewModel, viewModel)
            .addBindingParam(BR.proxy, clickProxy)
    }


    override fun initObserve() {
        super.initObserve()
        // closeResult carries (dialog kind, message, points), which showIntegralDialog switches
        // on.
        viewModel.closeResult.observe(this) {
            showIntegralDialog(it)
        }
        // Every emission of the auth-code loading state marks the agreement as checked, whatever
        // its value.
        phoneViewModel.authCodeTracker.loading.observe(this) {
            onPhoneVerified(it)
        }
        uploadViewModel.getStatusLive().observe(this) { status ->
            onUploadStatus(status)
        }
        // Collected on IO but switched to Main before touching the grid; lifecycleScope cancels
        // the collection when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            uploadViewModel.getStatusFlow().collect {
                withContext(Dispatchers.Main) {
                    // Null statuses from the flow are skipped, while LiveData statuses go to the
                    // same callback unfiltered.
                    if (it != null) {
                        gridLayout?.uploadCallback?.upload(it)
                    }
                }

            }
        }
    }

    override fun error(bizError: BaseError?) {
        showCommonDialog {
            // A null error or null message shows an empty dialog body.
            setDefaultContent(bizError?.message ?: "")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles results delivered through the older onActivityResult path; any image URL list
        // the handler yields is appended to the grid.
        WatermarkResultHandler.handleActivityResult(this, requestCode, resultCode, data) { imageUrlList ->
            gridLayout?.addData(imageUrlList)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("注销账号")
        observeViewModel(phoneViewModel)
        // Phone comes from PhoneCache; on the gongdi channel a null or empty value falls back to
        // UserDataPrefs.jgjzTel.
        var phone = agreement.PhoneCache.instance().phone
        if (appcore.ChannelChecker.isGongdiChannel() && phone.isNullOrEmpty()){
            phone =  UserDataPrefs.jgjzTel
        }

        if (appcore.ChannelChecker.isGcdkxjChannel()) {
            // On the gcdkxj channel the stored member phone is applied first, but the two calls
            // below run afterwards with phone, so that value is the one left in place.
            WaterMemberKV.getUserData()?.phone?.let {
                phoneViewModel.setPhoneNumber(it)
                viewModel.updateTel(it)
            }
        }
        phoneViewModel.setPhoneNumber(phone)
        viewModel.updateTel(phone)
        observeViewModel(phoneViewModel)
        // The tip is visible only when neither the gongdi nor the gcdkxj channel is active.
        findViewById<TextView>(R.id.tvLogoutTip)?.visibility =
            if (!appcore.ChannelChecker.isGongdiChannel() && !appcore.ChannelChecker.isGcdkxjChannel()) View.VISIBLE else View.GONE

        // The grid must be looked up before initNineGrid, which only configures it through
        // nullable calls.
        gridLayout = findViewById(R.id.gridView)
        initNineGrid()
    }

    companion object {
        fun start(activity: ComponentActivity) {
            appcore.ActivityRouter.forActivity(activity, LogoutAccountEditActivity::class.java)
                .startActivity()
        }
    }

    inner class ClickProxy {
        fun reloadImages() {
            refreshImageData()
        }

        fun requestCode() {
            phoneViewModel.sendAuthCode()
        }

        /**
         * Ends the session, clears one cached config key, posts 1 to the shared EventViewModel,
         * then routes by channel: gcdkxj opens a camera activity by class name with destroy=true,
         * gongdi opens login, and other channels open the main page.
         */
        fun startLogout() {
            app.session.UserSession.logout(this@LogoutAccountEditActivity)
            appcore.SpHelper.remove(
                baseActivity,
                "Config_file",
                "NOT_COMMIT_FIND_WORKER_QUICK_INFO"
            )
            getViewModel(EventViewModel::class.java).intLiveData.value = 1
            if (appcore.ChannelChecker.isGcdkxjChannel()) {
                val intent = Intent()
                val cn = ComponentName(
                    this@LogoutAccountEditActivity,
                    "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity"
                )
                intent.component = cn
                intent.putExtra("destroy", true)
                this@LogoutAccountEditActivity.startActivity(intent)
            } else if (appcore.ChannelChecker.isGongdiChannel()) {
                // Exceptions from the login navigation are only printed, so the logout still
                // completes.
                try {
                    LoginNavigator.navigateToLogin(this@LogoutAccountEditActivity,null,-1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                MainRouter.openMainByIndex(baseActivity)
                // The no-argument Handler uses the calling thread's looper, here the main thread;
                // the 500 ms delay lets the main page open before the login screen is pushed.
                Handler().postDelayed({
                    showLogoutFinishDialog(this@LogoutAccountEditActivity)
                }, 500)
            }
        }

        /**
         * Does the same as reloadImages: both submit the current images and call closeAccount.
         */
        fun confirmLogout() {
            refreshImageData()
        }

        private fun showLogoutFinishDialog(activity: LogoutAccountEditActivity) {
            LoginNavigator.navigateTo(activity.baseActivity)
        }

    }

    private fun initNineGrid() {
        pictureSelect.createWindow(this, true, false, 100010)
        gridLayout?.setMaxNum(maxNum)
        gridLayout?.setImageLoad(GlideImageStrategy())
        gridLayout?.setGridEventListener { eventType ->
            when (eventType) {
                is NineEventType.AddClick -> {
                    // Results come back through imagePickerLauncher into onPictureResult.
                    pictureSelect.show(rootView, imagePickerLauncher, 0, eventType.maxNum, 0)
                }
                is NineEventType.ItemRootClick -> {
                    if (eventType.item.type is NineGridType.Image) {
                        val urlList = gridLayout?.imageUrl ?: arrayListOf()
                        // A URL not found in the list opens the viewer at index 0, e.g. ["a","b"]
                        // with clicked "c" gives 0.
                        val index = indexOfUrl(urlList, eventType.item.httpUrl)
                        val displayList = arrayListOf<String>().apply {
                            addAll(gridLayout?.allData?.mapNotNull { getDisplayUrl(it) }
                                ?: arrayListOf())
                        }
                        ShowImageActivity.startActivityByImagePath(this, displayList, index)
                    }
                }
                is NineEventType.ItemDelClick -> {
                    // Delete and CancelUpload both cancel the item's job, and ItemReUploadClick
                    // and UploadFile both call reUpload.
                    cancelUpload(eventType.item)
                }
                is NineEventType.ItemReUploadClick -> {
                    reUpload(eventType.item)
                }
                is NineEventType.UploadFile -> {
                    reUpload(eventType.item)
                }
                is NineEventType.CancelUpload -> {
                    cancelUpload(eventType.item)
                }
            }
        }
    }


    private fun onPictureResult(result: ActivityResult) {
        // Cancelled or failed picks add nothing.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val data = result.data
        if (data != null) {
            // Only ImageEntity results with a non-null image_url reach the grid.
            MediaPickerUtils.parseResult(data)
                ?.mapNotNull { it as? ImageEntity }
                ?.toMutableList()?.let {
                    gridLayout?.addData(
                        ArrayList(it.mapNotNull { it.image_url })
                    )
                }
        }
    }

    private fun reUpload(item: NineGridEntity) {
        if (item.type is NineGridType.Image) {
            // The job is keyed by uploadToken's string form, and cancelUpload uses the same key; a
            // null token becomes "null".
            uploadViewModel.upload(
                item.localFileUrl,
                item.uploadToken.toString()
            )
        }
    }


    private fun onUploadStatus(status: UploadStatus) {
        gridLayout?.uploadCallback?.upload(status)
    }

    private fun onPhoneVerified(it: Boolean?) {
        // The loading value is ignored.
        viewModel.updateAgreementChecked(true)
    }


    private fun cancelUpload(item: NineGridEntity) {
        if (item.type is NineGridType.Image) {
            uploadViewModel.cancelJob(item.uploadToken.toString())
        }
    }


    private fun refreshImageData() {
        // Clearing first means repeated confirms replace the reasons instead of appending
        // duplicates.
        viewModel.reasons.clear()
        viewModel.reasons.addAll(remoteImageUrls)
        viewModel.closeAccount()
    }

    private fun indexOfUrl(all: ArrayList<String>, url: String?): Int {
        val idx = all.indexOfFirst { it == url }
        return if (idx < 0) 0 else idx
    }

    private fun getDisplayUrl(item: NineGridEntity): String? {
        // Any httpUrl beginning with "http" (https included) is shown remotely; otherwise the
        // local file path is used, which may be null and then dropped by mapNotNull.
        return if (item.httpUrl?.startsWith("http") == true) item.httpUrl else item.localFileUrl
    }

    private val remoteImageUrls: List<String>
        get() = imageEntities
            .filterIsInstance<ImageEntity>()
            .mapNotNull { it.image_url }
            .filter { it.isNotBlank() }

    private val imageEntities: List<Any>
        get() = gridLayout?.allData
            ?.filterNotNull()
            ?.filter { it.type == NineGridType.Image }
            ?.map {
                // The uuid comes from the entry's "Remote" data only when that value is an
                // ImageEntity; otherwise it is null.
                ImageEntity(
                    uuid = (it.data?.get("Remote") as? ImageEntity)?.uuid,
                    image_url = it.httpUrl
                )
            } ?: emptyList()

    private fun showIntegralDialog(dialogInfo: Triple<Int, String?, Int?>) {
        // Kind 1 shows the message alone, kind 2 also shows the points (0 when null), and any
        // other kind shows no dialog.
        when (dialogInfo.first) {
            1 -> {
                LogoutAccountIntegralDialog.show(
                    this@LogoutAccountEditActivity,
                    dialogInfo.second.orEmpty(),
                    object : LogoutAccountIntegralDialog.OnConfirmListener {
                        override fun onClick() {
                            viewModel.goToCodeStep()
                        }
                    }
                )
            }
            2 -> {
                LogoutAccountIntegralDialog.show(
                    this@LogoutAccountEditActivity,
                    dialogInfo.third ?: 0,
                    "您的账户还有${dialogInfo.third}积分未使用",
                    dialogInfo.second.orEmpty(),
                    object : LogoutAccountIntegralDialog.OnConfirmListener {
                        override fun onClick() {
                            viewModel.goToCodeStep()
                        }
                    }
                )
            }
        }
    }

    override fun onBackPressed() {
        when {
            // In the code step, Back returns to the first step and stays on this screen.
            viewModel.isCodeStep() -> {
                viewModel.goToFirstStep()
            }
            else -> {
                // Leaving from the identity step runs the full logout, including channel
                // navigation, before the activity finishes.
                if (viewModel.isIdentityStep()) {
                    clickProxy.startLogout()
                }
                super.onBackPressed()
            }
        }
    }
}
