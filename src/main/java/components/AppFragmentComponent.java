package components;

/** Base of the fragment component in AppComponents: the Hilt component and entry-point interfaces it serves, and the injector
 * interfaces the Hilt_X classes cast it to; where an interface names its method otherwise, the bridge calls AppComponents' one. */
public abstract class AppFragmentComponent implements
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    com.daltato.loginnew.ui.code_login_dialog.op2.LoginVerifyCodeInputOp2Dialog_GeneratedInjector,
    com.daltato.loginnew.ui.code_login_dialog.LoginVerifyCodeInputDialog_GeneratedInjector,
    contactdi.ContactUsNoticeComponent,
    com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneInputOp2Dialog_GeneratedInjector,
    com.daltato.loginnew.ui.code_login_dialog.LoginPhoneInputDialog_GeneratedInjector,
    com.daltato.block.midea_select.n9.NineGridFragment_GeneratedInjector,
    floatimagedi.FloatImageNormalComponent,
    watermark3.WtPuzzleMoreFunctionDialogInjector,
    team.SelectADTeamSyncTeamDialogInjector,
    injection.WtCameraDrawerMenuFragmentInjector,
    injection.TakeVideoCameraFragmentInjector,
    team.TeamJoinDialogInjector,
    com.daltato.loginnew.ui.code_login_page.AuthCodeLoginFragment_GeneratedInjector,
    team.callback.TeamHomeListener,
    team.callback.TeamMemberListener,
    floatimagedi.FloatImageItemComponent,
    bannerdi.BannerComponent,
    bannerdi.BannerForFixedComponent,
    com.daltato.water_camera.business.cloud_photo.fragment.ClassifyPhotoAlbumFragment_GeneratedInjector,
    com.daltato.block.cms.resource_location.marquee.CmsMarqueeFragment_GeneratedInjector,
    rebarinject.FragmentInjectorComponent,
    contact2.ContactUsDialogForFindWorkerFragmentInjector,
    injection.CameraFragmentInjector,
    com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPagerFragment_GeneratedInjector,
    com.daltato.wm.business.list.fragment.MarkListFragment_GeneratedInjector,
    bannerdi.GalleryBannerComponent,
    injection.HomeCameraFragmentInjector,
    team.callback.ClassifyAlbumListener,
    com.daltato.water_camera.base.JMLinkGetCodeFragment_GeneratedInjector,
    com.daltato.wm.business.list.dialog.WaterMarkListDialog_GeneratedInjector,
    com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkFragmentForSingleResource_GeneratedInjector,
    team.SelectSyncTeamDialogInjector,
    com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkFragment_GeneratedInjector,
    com.daltato.water_camera.business.cloud_photo.fragment.AllPhotoFragment_GeneratedInjector,
    team.callback.TeamManageListener,
    com.daltato.block.cms.resource_location.message_rl.MessageRLFragment_GeneratedInjector,
    contact2.ContactUsDialogFragmentInjector,
    injection.TakePhotoCameraFragmentInjector {
  public abstract void injectLoginVerifyCodeInputOp2Dialog(com.daltato.loginnew.ui.code_login_dialog.op2.LoginVerifyCodeInputOp2Dialog target);

  public abstract void injectLoginVerifyCodeInputDialog(com.daltato.loginnew.ui.code_login_dialog.LoginVerifyCodeInputDialog target);

  public abstract void injectContactUsNoticeFragment(com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment target);

  public abstract void injectLoginPhoneInputOp2Dialog(com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneInputOp2Dialog target);

  public abstract void injectLoginPhoneInputDialog(com.daltato.loginnew.ui.code_login_dialog.LoginPhoneInputDialog target);

  public abstract void injectNineGridFragment(com.daltato.block.midea_select.n9.NineGridFragment target);

  public abstract void injectFloatImageNormalFragment(com.daltato.block.cms.resource_location.float_image.fragment.FloatImageNormalFragment target);

  public abstract void injectWtPuzzleMoreFunctionDialog(com.daltato.water_camera.watermark.ui.dialog.pizzle_function.WtPuzzleMoreFunctionDialog target);

  public abstract void injectSelectADTeamSyncTeamDialog(com.daltato.water_camera.business.team.dialog.SelectADTeamSyncTeamDialog target);

  public abstract void injectWtCameraDrawerMenuFragment(com.daltato.water_camera.watermark.ui.fragment.WtCameraDrawerMenuFragment target);

  public abstract void injectTakeVideoCameraFragment(com.daltato.water_camera.watermark.ui.fragment.TakeVideoCameraFragment target);

  public abstract void injectJoinTeamDialog(com.daltato.water_camera.business.team.dialog.JoinTeamDialog target);

  public abstract void injectAuthCodeLoginFragment(com.daltato.loginnew.ui.code_login_page.AuthCodeLoginFragment target);

  public abstract void injectTeamHomeFragment(com.daltato.water_camera.business.team.fragment.TeamHomeFragment target);

  public abstract void injectTeamMemberFragment(com.daltato.water_camera.business.team.fragment.TeamMemberFragment target);

  public abstract void injectFloatImageItemFragment(com.daltato.block.cms.resource_location.float_image.fragment.FloatImageItemFragment target);

  public abstract void injectPhotoSelectDialog(com.daltato.window.PhotoSelectDialog target);

  public abstract void injectBannerFragment(com.daltato.block.cms.resource_location.banner.ui.BannerFragment target);

  public abstract void injectBannerFragmentForFixed(com.daltato.block.cms.resource_location.banner.ui.BannerFragmentForFixed target);

  public abstract void injectClassifyPhotoAlbumFragment(com.daltato.water_camera.business.cloud_photo.fragment.ClassifyPhotoAlbumFragment target);

  public abstract void injectCmsMarqueeFragment(com.daltato.block.cms.resource_location.marquee.CmsMarqueeFragment target);

  public abstract void injectAiRebarAppendDetailsDialog(com.daltato.water_camera.business.rebar.dialog.AiRebarAppendDetailsDialog target);

  public abstract void injectContactUsDialogForFindWorkerFragment(com.daltato.feature_block.wx_feature.contact.view.ContactUsDialogForFindWorkerFragment target);

  public abstract void injectCameraFragment(com.daltato.water_camera.watermark.ui.fragment.CameraFragment target);

  public abstract void injectQuickLinkViewPagerFragment(com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPagerFragment target);

  public abstract void injectMarkListFragment(com.daltato.wm.business.list.fragment.MarkListFragment target);

  public abstract void injectGalleryBannerFragment(com.daltato.block.cms.resource_location.banner.ui.GalleryBannerFragment target);

  public abstract void injectHomeCameraFragment(com.daltato.water_camera.watermark.ui.fragment.HomeCameraFragment target);

  public abstract void injectClassifyAlbumFragment(com.daltato.water_camera.business.team.fragment.ClassifyAlbumFragment target);

  public abstract void injectJMLinkGetCodeFragment(com.daltato.water_camera.base.JMLinkGetCodeFragment target);

  public abstract void injectWaterMarkListDialog(com.daltato.wm.business.list.dialog.WaterMarkListDialog target);

  public abstract void injectQuickLinkFragmentForSingleResource(com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkFragmentForSingleResource target);

  public abstract void injectSelectSyncTeamDialog(com.daltato.water_camera.business.team.dialog.SelectSyncTeamDialog target);

  public abstract void injectQuickLinkFragment(com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkFragment target);

  public abstract void injectAllPhotoFragment(com.daltato.water_camera.business.cloud_photo.fragment.AllPhotoFragment target);

  public abstract void injectTeamManageFragment(com.daltato.water_camera.business.team.fragment.TeamManageFragment target);

  public abstract void injectMessageRLFragment(com.daltato.block.cms.resource_location.message_rl.MessageRLFragment target);

  public abstract void injectContactUsDialogFragment(com.daltato.feature_block.wx_feature.contact.view.ContactUsDialogFragment target);

  public abstract void injectTakePhotoCameraFragment(com.daltato.water_camera.watermark.ui.fragment.TakePhotoCameraFragment target);

  @Override
  public final void inject(com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment target) {
    injectContactUsNoticeFragment(target);
  }

  @Override
  public final void inject(com.daltato.block.cms.resource_location.float_image.fragment.FloatImageNormalFragment target) {
    injectFloatImageNormalFragment(target);
  }

  @Override
  public final void inject(com.daltato.water_camera.watermark.ui.dialog.pizzle_function.WtPuzzleMoreFunctionDialog target) {
    injectWtPuzzleMoreFunctionDialog(target);
  }

  @Override
  public final void inject(com.daltato.water_camera.business.team.dialog.SelectADTeamSyncTeamDialog target) {
    injectSelectADTeamSyncTeamDialog(target);
  }

  @Override
  public final void inject(com.daltato.water_camera.watermark.ui.fragment.WtCameraDrawerMenuFragment target) {
    injectWtCameraDrawerMenuFragment(target);
  }

  @Override
  public final void inject(com.daltato.water_camera.watermark.ui.fragment.TakeVideoCameraFragment target) {
    injectTakeVideoCameraFragment(target);
  }

  @Override
  public final void inject(com.daltato.water_camera.business.team.dialog.JoinTeamDialog target) {
    injectJoinTeamDialog(target);
  }

  @Override
  public final void onTeamHome(com.daltato.water_camera.business.team.fragment.TeamHomeFragment target) {
    injectTeamHomeFragment(target);
  }

  @Override
  public final void onTeamMember(com.daltato.water_camera.business.team.fragment.TeamMemberFragment target) {
    injectTeamMemberFragment(target);
  }

  @Override
  public final void inject(com.daltato.block.cms.resource_location.float_image.fragment.FloatImageItemFragment target) {
    injectFloatImageItemFragment(target);
  }

  @Override
  public final void inject(com.daltato.block.cms.resource_location.banner.ui.BannerFragment target) {
    injectBannerFragment(target);
  }

  @Override
  public final void inject(com.daltato.block.cms.resource_location.banner.ui.BannerFragmentForFixed target) {
    injectBannerFragmentForFixed(target);
  }

  @Override
  public final void inject(com.daltato.water_camera.business.rebar.dialog.AiRebarAppendDetailsDialog target) {
    injectAiRebarAppendDetailsDialog(target);
  }

  @Override
  public final void inject(com.daltato.feature_block.wx_feature.contact.view.ContactUsDialogForFindWorkerFragment target) {
    injectContactUsDialogForFindWorkerFragment(target);
  }

  @Override
  public final void inject(com.daltato.water_camera.watermark.ui.fragment.CameraFragment target) {
    injectCameraFragment(target);
  }

  @Override
  public final void inject(com.daltato.block.cms.resource_location.banner.ui.GalleryBannerFragment target) {
    injectGalleryBannerFragment(target);
  }

  @Override
  public final void inject(com.daltato.water_camera.watermark.ui.fragment.HomeCameraFragment target) {
    injectHomeCameraFragment(target);
  }

  @Override
  public final void onClassifyAlbum(com.daltato.water_camera.business.team.fragment.ClassifyAlbumFragment target) {
    injectClassifyAlbumFragment(target);
  }

  @Override
  public final void inject(com.daltato.water_camera.business.team.dialog.SelectSyncTeamDialog target) {
    injectSelectSyncTeamDialog(target);
  }

  @Override
  public final void onTeamManage(com.daltato.water_camera.business.team.fragment.TeamManageFragment target) {
    injectTeamManageFragment(target);
  }

  @Override
  public final void inject(com.daltato.feature_block.wx_feature.contact.view.ContactUsDialogFragment target) {
    injectContactUsDialogFragment(target);
  }

  @Override
  public final void inject(com.daltato.water_camera.watermark.ui.fragment.TakePhotoCameraFragment target) {
    injectTakePhotoCameraFragment(target);
  }
}
