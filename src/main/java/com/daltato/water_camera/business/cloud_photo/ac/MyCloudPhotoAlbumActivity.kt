/*
 * Shows a team's cloud photos as a two-page pager: one page for all photos and one for classified
 * albums, switched only through two tab buttons. The caller uses start, which puts the team and
 * the hide-personal-switch flag into the intent. onCreate binds the layout and view model, then
 * sets up the buttons and the pager. Each page change updates the tab icons, colors and title
 * through the pager callback. dispatchTouchEvent also throttles finger releases for the whole
 * screen.
 */
package com.daltato.water_camera.business.cloud_photo.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.error.dialog.ErrorDialogHandler
import app.util.show
import appcore.ChannelChecker
import com.daltato.widget.view.BR
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.fragment.AllPhotoFragment
import com.daltato.water_camera.business.cloud_photo.fragment.ClassifyPhotoAlbumFragment
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.databinding.WtActivityMyCloudPhotoAlbumBinding
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.view.pager.CustomFragmentStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest

@AndroidEntryPoint
class MyCloudPhotoAlbumActivity : Hilt_MyCloudPhotoAlbumActivity() {
  private val viewModel: MyProjectViewModel by viewModels()
  private lateinit var binding: WtActivityMyCloudPhotoAlbumBinding
  /**
   * Read once on first access; if the extra is absent it falls back to false.
   */
  private val hidePersonalSwitch: Boolean by lazy {
    intent.getBooleanExtra(
      "is_hide_personal_switch",
      false
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout's vm variable is bound to the same view model this activity uses, so both share
    // its state.
    binding = BindViewMangerV2.bindActivity(
      this, BindingRequest(
        layoutId = R.layout.wt_activity_my_cloud_photo_album,
        variableId = BR.vm, variableValue = viewModel,
      )
    ) as WtActivityMyCloudPhotoAlbumBinding
    // Ties the view model's shared UI helper to this activity's lifecycle and sends its errors to
    // a dialog handler.
    viewModel.commonUi().bindLifecycle(this)
    viewModel.commonUi().errorUIBinder.setErrorHandler(ErrorDialogHandler())
    // Visibility is only decided here; updateTabs can show the button but never hides it, so
    // outside that channel it stays gone.
    binding.tvCallUs.visibility = if (ChannelChecker.isGcdkxjChannel()) View.VISIBLE else View.GONE
    setupClickListeners()
    setupViewPager()
  }

  private fun setupViewPager() {
    // The team may be null if the extra is missing; it is passed unchanged to both fragments.
    val team = intent.getParcelableExtra<TeamListEntity.TeamEntity>("team")
    // The list order sets the page indexes: 0 is all photos and 1 is classified albums, matching
    // updateTabs and the button listeners.
    val fragments = listOf(
      AllPhotoFragment.create(team, hidePersonalSwitch), ClassifyPhotoAlbumFragment.newInstance(
        team
      )
    )
    binding.viewPager.adapter =
      CustomFragmentStateAdapter(
        this, fragments
      )
    // Swiping is off, so pages change only when the buttons set currentItem.
    binding.viewPager.isUserInputEnabled = false
    binding.viewPager.registerOnPageChangeCallback(object :
        ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        updateTabs(position)
      }
    })
  }

  /**
   * Any position other than 0 or 1 leaves the tabs untouched.
   */
  private fun updateTabs(position: Int) {
    when (position) {
      0 -> {
        binding.ivAllPhoto.setImageResource(R.mipmap.wt_icon_project_all_photo_true)
        binding.ivClassifyAlbum.setImageResource(R.mipmap.wt_icon_project_classify_photo_false)
        binding.tvAllPhoto.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.tvClassifyAlbum.setTextColor(resources.getColor(R.color.color_9D9DB3))
        binding.tvTitle.text = "云相册"
        if (ChannelChecker.isGcdkxjChannel()) {
          binding.tvCallUs.show()
        }
      }

      1 -> {
        binding.ivAllPhoto.setImageResource(R.mipmap.wt_icon_project_all_photo_false)
        binding.ivClassifyAlbum.setImageResource(R.mipmap.wt_icon_project_classify_photo_true)
        binding.tvAllPhoto.setTextColor(resources.getColor(R.color.color_9D9DB3))
        binding.tvClassifyAlbum.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.tvTitle.text = "分类相册"
        if (ChannelChecker.isGcdkxjChannel()) {
          binding.tvCallUs.show()
        }
      }
    }
  }

  private fun setupClickListeners() {
    // Setting currentItem fires onPageSelected, and that callback calls updateTabs, so the tabs
    // are not restyled here directly.
    binding.buttonAllPhoto.onClick {
      binding.viewPager.currentItem = 0
    }
    binding.buttonClassifyAlbum.onClick {
      binding.viewPager.currentItem = 1
    }
    binding.imgBack.onClick { finish() }
    binding.tvCallUs.onClick {
      ARouter.getInstance().build("/gcdkxj/feedbackXj").navigation(this@MyCloudPhotoAlbumActivity)
    }
  }

  override fun isCustomToolbar() = true

  /**
   * Time of the last release that was let through; it starts at 0, so the first release always
   * passes.
   */
  private var lastTouchTime: Long = 0

  // Swallows a touch release that follows the previous accepted one within 500 ms
  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    // Only ACTION_UP is filtered, while down and move events always pass. For example, a release
    // at 1000 ms passes, one at 1300 ms is swallowed because 300 ≤ 500 and the timestamp stays at
    // 1000, and one at 1600 ms passes.
    ev?.let {
      if (it.action == MotionEvent.ACTION_UP) {
        if (System.currentTimeMillis() - lastTouchTime > 500) {
          lastTouchTime = System.currentTimeMillis()
          return super.dispatchTouchEvent(it)
        } else {
          return true
        }
      }
    }
    return super.dispatchTouchEvent(ev)
  }

  companion object {
    /**
     * The nullable flag is written under the same key that hidePersonalSwitch reads.
     */
    fun start(context: Context, team: TeamListEntity.TeamEntity, hidePersonalSwitch: Boolean? = false) {
      Intent(context, MyCloudPhotoAlbumActivity::class.java)
        .putExtra("team", team)
        .putExtra("is_hide_personal_switch", hidePersonalSwitch)
        .let {
          context.startActivity(it)
        }
    }
  }
}
