/*
 * Runs a multi-step account-deletion screen around RegisterOutViewModel, with a photo grid whose
 * images are uploaded and then submitted. onCreate binds the layout to the view model and a
 * ClickProxy, works out the phone number, and sets up the grid. Photos come in through the picker
 * launcher or onActivityResult, and grid events start or cancel uploads. Upload status from
 * UploadViewModel flows back into the grid's uploadCallback. A submit first copies the grid's
 * non-blank remote URLs into registerOutViewModel.imageUrls, and the registerOutFlow result either
 * moves to the confirm step or opens a warning dialog whose confirm button moves to the verify
 * step.
 */
package com.daltato.loginnew.accountmanagement

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.toSpannedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dialog.BindingRequest as DataBindingConfigV2
import com.base.util.showimage.ShowImageActivity
import com.daltato.common.eventlivedata.EventViewModel
import com.daltato.data.account.datasource.kv.WaterMemberKV
import com.daltato.data.net.media.ImageEntity
import com.daltato.widget.view.BR
import com.daltato.loginnew.R
import com.daltato.loginnew.accountmanagement.dialog.LogoutAccountIntegralDialog
import com.daltato.loginnew.accountmanagement.viewmodel.RegisterOutViewModel
import com.daltato.loginnew.accountmanagement.viewmodel.UploadViewModel
import com.daltato.loginnew.databinding.ActivityLogoutAccountEditBinding
import com.daltato.model.account.RegisterOutEntity
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.widget.view.grid.NineEventType
import com.daltato.widget.view.grid.NineGridEntity
import com.daltato.widget.view.grid.NineGridLayout
import com.daltato.widget.view.grid.NineGridType
import com.daltato.widget.view.grid.UploadStatus
import dagger.hilt.android.AndroidEntryPoint
import imageloader.NineImageLoader
import imagepicker.ImagePickerResult
import imageresult.ImageResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginPhoneCache
import loginrouter.LoginRouter
import logout.LogoutCleaner
import mainrouter.MainRouter
import pictureselect.PictureSelect
import sb.doOnError
import sb.doOnSuccess
import statusui.StatusUI
import titlebar.TitleBar
import userinfo.UserInfoManager
import utils.ActivityStarter
import utils.AppType
import utils.SpUtils
import javax.inject.Inject

/**
 * 注销账号确认页。
 */
@AndroidEntryPoint
class RegisterOutSureActivity : Hilt_RegisterOutSureActivity() {
    companion object {
        /**
         * Starts this screen with no extras, so the phone number is always worked out in onCreate.
         */
        fun start(activity: ComponentActivity) {
            ActivityStarter.from(activity, RegisterOutSureActivity::class.java).startActivity()
        }
    }

    /**
     * Assigned only in onCreate. Picker results and upload callbacks reach it through safe calls,
     * so they do nothing while it is null.
     */
    private var gridLayout: NineGridLayout? = null
    /**
     * Must be set before the grid's add cell is clicked, because that handler reads binding.root.
     */
    private lateinit var binding: ActivityLogoutAccountEditBinding

    @Inject
    lateinit var statusUI: StatusUI

    @Inject
    lateinit var pictureSelect: PictureSelect

    private val registerOutViewModel by viewModels<RegisterOutViewModel>()
    /**
     * Built directly instead of through a ViewModel provider, so it belongs to this activity
     * instance rather than to a ViewModelStore.
     */
    private val uploadViewModel by lazy(LazyThreadSafetyMode.NONE) { UploadViewModel() }
    private val clickProxy by lazy(LazyThreadSafetyMode.NONE) { ClickProxy() }

    /**
     * Passed to the grid through setMaxNum. The picker itself is limited by the maxNum carried in
     * the grid's add event.
     */
    private val maxImageCount = 6

    /**
     * Registered while the activity is being constructed, which registerForActivityResult
     * requires. Non-OK results and missing data are ignored. Only ImageEntity items are kept, and
     * items without image_url are dropped: for example, three picks where one has a null URL add
     * two cells.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        val selected = ImagePickerResult.parse(result.data ?: return@registerForActivityResult)
            ?.filterIsInstance<ImageEntity>()
            ?: return@registerForActivityResult

        gridLayout?.addData(ArrayList(selected.mapNotNull { it.image_url }))
    }

    override fun initObserve() {
        super.initObserve()

        statusUI.setLifecycleOwner(this)
        // Lets statusUI show the loading and result state held by the view model's resultHolder.
        statusUI.bind(this, registerOutViewModel.resultHolder)

        // Collection pauses while the activity is stopped, and collectLatest drops the handling of
        // an older resource when a newer one arrives. If the error data is not a
        // RegisterOutEntity, null is passed and showLogoutWarning shows nothing.
        lifecycleScope.launchWhenStarted {
            registerOutViewModel.registerOutFlow.collectLatest { resource ->
                resource.doOnSuccess { _ ->
                    registerOutViewModel.showConfirmStep()
                }
                resource.doOnError { error ->
                    showLogoutWarning(error.data as? RegisterOutEntity)
                }
            }
        }

        // Upload status reaches the grid by two paths, a LiveData observed on the main thread and
        // a flow collected on IO. Flow values are switched to Main before they touch the grid
        // view, and null flow values are skipped.
        uploadViewModel.uploadStatus().observe(this) { status ->
            dispatchUploadStatus(status)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            uploadViewModel.uploadStatusFlow().collect { status ->
                withContext(Dispatchers.Main) {
                    status?.let { gridLayout?.uploadCallback?.upload(it) }
                }
            }
        }
    }

    private fun dispatchUploadStatus(status: UploadStatus) {
        gridLayout?.uploadCallback?.upload(status)
    }

    /** 弹出"确认注销吗"对话框，列出注销后将无法找回的数据。 */
    private fun showLogoutWarning(entity: RegisterOutEntity?) {

        // The dialog appears only when isIntercept is true; a null entity or false returns without
        // any UI.
        if (entity?.isIntercept != true) return

        // Counts only the items actually added, so the number prefixes stay consecutive. For
        // example, with no integral but with bookkeeping and album data, the items are numbered 1
        // and 2.
        var step = 0
        val builder = SpannableStringBuilder()
        val textColor = Color.parseColor("#FFE8352E")


        val integral = entity?.integral
        // The integral line is added only when the value parses as an Int, so blank text or
        // non-numeric text like "abc" skips it.
        if (!integral.isNullOrBlank() && integral.toIntOrNull() != null) {
            step++
            builder.append("${step}、您的账户还有")
            // The span start is recorded just before the highlighted part is appended, so the red
            // colour covers only the points text and not the numbered prefix or the sentence after
            // it.
            val integralStart = builder.length
            builder.append("${integral}积分")
            builder.setSpan(
                ForegroundColorSpan(textColor),
                integralStart,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append("未使用。注销成功后您的积分无法退回\n")
        }
        if (entity?.hasBookKeeping == true) {
            step++
            builder.append("${step}、您在工地记工平台的")
            val bookKeepingStart = builder.length
            builder.append("记工记账数据立即删除")
            builder.setSpan(
                ForegroundColorSpan(textColor),
                bookKeepingStart,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append("且不支持转移。我们将无法找回您的记工记账数据\n")
        }

        if (entity?.hasAlbumResource == true) {
            step++
            builder.append("${step}、您在晨星相机平台上传到")
            val albumStart = builder.length
            builder.append("云相册的照片立即删除")
            builder.setSpan(
                ForegroundColorSpan(textColor),
                albumStart,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append("且不支持转移。我们将无法找回您的照片\n")
        }
        // When none of the three items apply, a generic message is used instead, so the dialog
        // body is never empty.
        if (step == 0) {
            builder.append("注销成功后将删除您当前账号的所有数据，确认要注销么？")
        }

        // trim removes the trailing newline left by the last numbered item.
        LogoutAccountIntegralDialog.show(
            this@RegisterOutSureActivity,
            "确认注销吗？",
            builder.toSpannedString().trim(),
            object : LogoutAccountIntegralDialog.OnConfirmListener {
                override fun onClick() {
                    registerOutViewModel.showVerifyStep()
                }
            },
        )
    }

    // ----- Grid item ops -----
    private fun reUploadItem(entity: NineGridEntity) {
        // Only image cells are uploaded. The token string identifies the upload so that deleteItem
        // can cancel the same one.
        if (entity.type is NineGridType.Image) {
            uploadViewModel.upload(entity.localFileUrl, entity.uploadToken.toString())
        }
    }

    private fun deleteItem(entity: NineGridEntity) {
        // Only cancels the upload that has this cell's token; nothing else happens here.
        if (entity.type is NineGridType.Image) uploadViewModel.cancelUpload(entity.uploadToken.toString())
    }

    // ----- Helpers -----
    private fun indexOfUrl(list: ArrayList<String>, url: String?): Int {
        // Returns the first index whose entry equals url. If url is null or not found it returns
        // 0, so the preview opens on the first image.
        list.forEachIndexed { index, s -> if (url == s) return index }
        return 0
    }

    // ----- Photo sync -----
    private fun syncImageUrls() {
        // Clearing before adding replaces the earlier list, so repeated submits do not pile up
        // duplicate URLs.
        registerOutViewModel.imageUrls.clear()
        registerOutViewModel.imageUrls.addAll(nonBlankImageUrls)
        registerOutViewModel.submit()
    }

    /**
     * Recomputed on every read and drops null or blank URLs.
     */
    private val nonBlankImageUrls: List<String>
        get() = imageEntities
            .mapNotNull(ImageEntity::image_url)
            .filter(String::isNotBlank)

    /**
     * Recomputed from the grid on every read and empty while the grid is null. Each image cell
     * pairs the uuid from its data map's "Remote" entry (null if that entry is missing or not an
     * ImageEntity) with the cell's httpUrl.
     */
    private val imageEntities: List<ImageEntity>
        get() = gridLayout?.allData
            ?.filterNotNull()
            ?.filter { it.type == NineGridType.Image }
            ?.map { ImageEntity((it.data.orEmpty()["Remote"] as? ImageEntity)?.uuid, it.httpUrl) }
            .orEmpty()


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ImageResultHandler receives the raw request and result codes, and its callback adds the
        // returned images to the grid.
        ImageResultHandler.handle(this@RegisterOutSureActivity, requestCode, resultCode, data)
        {
            gridLayout?.addData(it)
            }

    }

    /**
     * At the verify step, back returns to the phone step and stays on this screen. At the logout
     * step it runs the same cleanup and routing as the logout button and then finishes as usual.
     */
    override fun onBackPressed() {
        if (registerOutViewModel.isVerifyStep) {
            registerOutViewModel.showPhoneStep();
        } else if (registerOutViewModel.isLogoutStep) {
            clickProxy.onLogoutClick();
            super.onBackPressed()
        } else {
            super.onBackPressed();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TitleBar(this).apply {
            setTitle("注销账号", true)
            show()
        }
        // Exposes the view model to the layout as vm and the ClickProxy as clickProxy.
        binding = BindViewMangerV2.bind(
            this,
            DataBindingConfigV2(R.layout.activity_logout_account_edit, BR.vm, registerOutViewModel)
                .addBindingParam(BR.clickProxy, clickProxy)
        ) as ActivityLogoutAccountEditBinding

        // Starts from the current user's phone. In the worker app, a null or empty phone falls
        // back to the last login phone. In the AlnoRel app, a non-null member phone always
        // overrides any earlier value.
        val phone = UserInfoManager.get().currentPhone()
        var realPhone = phone
        if (AppType.isWorkerApp() && phone.isNullOrEmpty()) {
            realPhone = LoginPhoneCache.lastPhone()
        }

        if (AppType.isAlnoRelApp()) {
            val memberPhone = WaterMemberKV.getMember()?.phone
            if (memberPhone != null) {
                realPhone = memberPhone
            }
        }
        registerOutViewModel.setPhone(realPhone)

        val tvTips = findViewById<TextView>(R.id.tvTips)
        // The tips text is hidden for those two app types and shown for all others.
        if (AppType.isWorkerApp() || AppType.isAlnoRelApp()) {
            tvTips.visibility = View.GONE
        } else {
            tvTips.visibility = View.VISIBLE
        }


        // Must be set before setupGridLayout runs, because that method configures the grid through
        // this field.
        gridLayout = findViewById(R.id.nineGridLayout)
        setupGridLayout()
    }

    private fun setupGridLayout() {
        pictureSelect.init(this, true, false, 100010)

        gridLayout?.apply {
            setMaxNum(maxImageCount)
            setImageLoad(NineImageLoader())
            setGridEventListener { event ->
                when (event) {
                    is NineEventType.AddClick -> {
                        // Picker results come back through imagePickerLauncher.
                        pictureSelect.select(
                            binding.root,
                            imagePickerLauncher,
                            0,
                            event.maxNum,
                            0,
                        )
                    }
                    is NineEventType.ItemRootClick -> {
                        if (event.item.type is NineGridType.Image) {
                            val index = indexOfUrl(
                                imageUrl ?: ArrayList(),
                                event.item.httpUrl
                            )
                            // The preview list maps every grid cell through resolveImageUrl and
                            // leaves out cells with no URL.
                            val urlList = ArrayList<String>().apply {
                                addAll(allData?.mapNotNull(::resolveImageUrl).orEmpty())
                            }
                            ShowImageActivity.startActivityByImagePath(this@RegisterOutSureActivity, urlList, index)
                        }
                    }
                    is NineEventType.ItemDelClick -> deleteItem(event.item)
                    is NineEventType.ItemReUploadClick -> reUploadItem(event.item)
                    is NineEventType.UploadFile -> reUploadItem(event.item)
                    is NineEventType.CancelUpload -> deleteItem(event.item)
                    else -> {}
                }
            }
        }
    }

    /** 页面点击代理。 */
    inner class ClickProxy {

        /** 同步照片后提交。 */
        fun onReloadClick() {
                // Both reload and confirm sync the photos and submit; the outcome arrives through
                // registerOutFlow.
                syncImageUrls()
        }

        /** 同步照片后提交。 */
        fun onConfirmClick() {
            syncImageUrls()
        }

        /** 进入下一步。 */
        fun onSubmitClick() {
            registerOutViewModel.nextStep()
        }

        /** 注销完成：清理本地数据、发送事件并跳转。 */
        fun onLogoutClick() {
            // Local data and one stored config key are cleared first. loginStatusEvent is then set
            // to 1 on an EventViewModel scoped to the application, so observers in other screens
            // receive it.
            LogoutCleaner.clear(this@RegisterOutSureActivity)
            SpUtils.remove(this@RegisterOutSureActivity, "Config_file", "NOT_COMMIT_FIND_WORKER_QUICK_INFO")

            val eventViewModel = ViewModelProvider(
                applicationContext as MvvmBaseApplication,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            ).get(
                EventViewModel::class.java
            )
            eventViewModel.loginStatusEvent().value = 1
            // The AlnoRel app opens the camera activity by class name with destroy set to true,
            // then returns without the login or main routing below.
            if (AppType.isAlnoRelApp()) {
                val i = Intent().apply {
                    component = ComponentName(this@RegisterOutSureActivity, "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity")
                    putExtra("destroy", true)
                }
                this@RegisterOutSureActivity.startActivity(i)
                return
            }

            if (AppType.isWorkerApp()) {
                // Any exception while opening main is only printed, and the method returns either
                // way.
                try {
                    MainRouter.openMainForResult(this@RegisterOutSureActivity, null, -1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }


            // All other app types open login, then open main 500 ms later. The no-argument Handler
            // posts on the current thread's looper, which here is the main thread.
            LoginRouter.openLogin(this@RegisterOutSureActivity)
            Handler().postDelayed({
                MainRouter.openMain(this@RegisterOutSureActivity)
            }, 500)


        }
    }


    private fun resolveImageUrl(item: NineGridEntity): String? =
        if (item.httpUrl?.contains("http") == true) item.httpUrl else item.localFileUrl
}
