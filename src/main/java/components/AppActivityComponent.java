package components;

/** Base of the activity component in AppComponents: the Hilt component and entry-point interfaces it serves, and the injector
 * interfaces the Hilt_X classes cast it to; where an interface names its method otherwise, the bridge calls AppComponents' one. */
public abstract class AppActivityComponent implements
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    app.permission.PermissionRequester.PermissionDialogMapProvider,
    injection.LoginActivityComponent,
    com.daltato.loginnew.ui.code_login_dialog.OneKeyLoginActivity_GeneratedInjector,
    pd.ShareData,
    com.daltato.loginnew.ui.bind_tel.TorsaToActivity_GeneratedInjector,
    video.preview.VideoPreviewInjector,
    com.daltato.camera.ui.camera.WatermarkVideoCameraActivity_GeneratedInjector,
    com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity_GeneratedInjector,
    com.daltato.camera.router.interceptor.CameraInterceptorActivity_GeneratedInjector,
    com.daltato.loginnew.ui.code_login_dialog.op2.OneKeyLoginOp2Activity_GeneratedInjector,
    team.inject.TeamInjector,
    team.inject.MemberPhotoDetailInjector,
    com.daltato.water_camera.business.cloud_photo.ac.WaterMarkClassifyActivity_GeneratedInjector,
    com.daltato.water_camera.business.cloud_photo.ac.MyCloudPhotoAlbumActivity_GeneratedInjector,
    injectors.PreviewPhotoActivity_GeneratedInjector,
    injectors.TakePhotoActivity_GeneratedInjector,
    team.inject.InviteMemberInjector,
    com.daltato.water_camera.business.user.ac.ModifyPassWordActivity_GeneratedInjector,
    com.daltato.water_camera.business.cloud_photo.ac.FindPhotoResultActivity_GeneratedInjector,
    team.inject.PersonalDataInjector,
    com.daltato.common.share.CommonShareActivity_GeneratedInjector,
    watermark.inject.SyncPhotoListActivityInjector,
    team.inject.CreateTeamInjector,
    team.inject.EditDataInjector,
    watermark.inject.WtWatermarkPreviewActivityInjector,
    com.daltato.water_camera.business.user.ac.ModifyPhoneActivity_GeneratedInjector,
    injectors.WtCameraSettingActivity_GeneratedInjector,
    team.inject.HandInviteInjector,
    com.daltato.water_camera.business.join_group.view.JoinGroupActivity_GeneratedInjector,
    rl.BrandEditActivity_GeneratedInjector,
    watermark.inject.WtSeeSinglePhotoActivityInjector,
    com.daltato.gcdkxj_lib.ui.activity.SettingActivity_GeneratedInjector,
    team.inject.JoinTeamInjector,
    watermark.inject.WtWatermarkAlbumActivityInjector,
    com.daltato.wm.business.edit.ac.WtEditRemarkActivity_GeneratedInjector,
    com.daltato.water_camera.business.cloud_photo.ac.AllPhotoActivity_GeneratedInjector,
    com.daltato.gcdkxj_lib.ui.activity.QrCodeIntroduceH5Activity_GeneratedInjector,
    injectors.CameraWebActivity_GeneratedInjector,
    com.daltato.water_camera.business.user.ac.ModifyNameActivity_GeneratedInjector,
    watermark.inject.WtWatermarkPreviewOnlyVideoActivityInjector,
    injectors.TakeVideoActivity_GeneratedInjector,
    team.inject.ModifyTeamNameInjector,
    watermark.inject.WtGalleryActivityInjector,
    com.daltato.water_camera.business.cloud_photo.ac.FindPhotoActivity_GeneratedInjector,
    com.daltato.water_camera.business.camera.TakeSureActivity_GeneratedInjector,
    team.inject.ModifyMemberRemarkInjector,
    com.daltato.gcdkxj_lib.ui.activity.ShareFriendActivity_GeneratedInjector,
    com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity_GeneratedInjector,
    com.daltato.water_camera.business.cloud_photo.ac.WaterMarkPhotoDetailActivity_GeneratedInjector,
    com.daltato.wm.business.edit.ac.WatermarkEditActivity_GeneratedInjector,
    team.inject.MyTeamHomeInjector,
    team.inject.TeamMemberDetailInjector,
    team.inject.TeamMemberPhotoInjector,
    rl.BrandCropActivity_GeneratedInjector,
    com.daltato.water_camera.business.rebar.AiRebarScanResultActivity_GeneratedInjector,
    com.daltato.wm.business.share.ac.ShareMarkActivity_GeneratedInjector,
    team.inject.QrcodeInviteInjector,
    com.daltato.water_camera.business.cloud_photo.ac.UseModelListActivity_GeneratedInjector,
    injectors.CameraBridgeWebActivity_GeneratedInjector,
    com.daltato.wm.business.address.ac.WatermarkSelectAddressActivity_GeneratedInjector,
    rl.BrandLibraryActivity_GeneratedInjector,
    com.daltato.wm.business.address.ac.HowToAscensionPrecisionActivity_GeneratedInjector,
    injectors.WtVestCameraActivity_GeneratedInjector {
  public abstract void injectLoginActivity(com.daltato.loginnew.LoginActivity target);

  public abstract void injectOneKeyLoginActivity(com.daltato.loginnew.ui.code_login_dialog.OneKeyLoginActivity target);

  public abstract void injectLogoutAccountEditActivity(com.daltato.loginnew.accountmanagement.LogoutAccountEditActivity target);

  public abstract void injectTorsaToActivity(com.daltato.loginnew.ui.bind_tel.TorsaToActivity target);

  public abstract void injectVideoPreviewActivity(com.daltato.camera.ui.preview.VideoPreviewActivity target);

  public abstract void injectWatermarkVideoCameraActivity(com.daltato.camera.ui.camera.WatermarkVideoCameraActivity target);

  public abstract void injectPhoneLoginActivity(com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity target);

  public abstract void injectCameraInterceptorActivity(com.daltato.camera.router.interceptor.CameraInterceptorActivity target);

  public abstract void injectOneKeyLoginOp2Activity(com.daltato.loginnew.ui.code_login_dialog.op2.OneKeyLoginOp2Activity target);

  public abstract void injectTeamActivity(com.daltato.water_camera.business.team.ac.TeamActivity target);

  public abstract void injectMemberPhotoDetailActivity(com.daltato.water_camera.business.team.ac.MemberPhotoDetailActivity target);

  public abstract void injectWaterMarkClassifyActivity(com.daltato.water_camera.business.cloud_photo.ac.WaterMarkClassifyActivity target);

  public abstract void injectMyCloudPhotoAlbumActivity(com.daltato.water_camera.business.cloud_photo.ac.MyCloudPhotoAlbumActivity target);

  public abstract void injectPreviewPhotoActivity(com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity target);

  public abstract void injectTakePhotoActivity(com.daltato.water_camera.watermark.ui.activity.TakePhotoActivity target);

  public abstract void injectInviteMemberActivity(com.daltato.water_camera.business.team.ac.InviteMemberActivity target);

  public abstract void injectModifyPassWordActivity(com.daltato.water_camera.business.user.ac.ModifyPassWordActivity target);

  public abstract void injectFindPhotoResultActivity(com.daltato.water_camera.business.cloud_photo.ac.FindPhotoResultActivity target);

  public abstract void injectPersonalDataActivity(com.daltato.water_camera.business.team.ac.PersonalDataActivity target);

  public abstract void injectFeedBackH5Activity(com.daltato.gcdkxj_lib.ui.activity.FeedBackH5Activity target);

  public abstract void injectCommonShareActivity(com.daltato.common.share.CommonShareActivity target);

  public abstract void injectSyncPhotoListActivity(com.daltato.water_camera.watermark.ui.activity.SyncPhotoListActivity target);

  public abstract void injectCreateTeamActivity(com.daltato.water_camera.business.team.ac.CreateTeamActivity target);

  public abstract void injectEditDataActivity(com.daltato.water_camera.business.team.ac.EditDataActivity target);

  public abstract void injectFragmentParentActivity(com.base.FragmentParentActivity target);

  public abstract void injectWtWatermarkPreviewActivity(com.daltato.water_camera.watermark.ui.activity.WtWatermarkPreviewActivity target);

  public abstract void injectModifyPhoneActivity(com.daltato.water_camera.business.user.ac.ModifyPhoneActivity target);

  public abstract void injectWtCameraSettingActivity(com.daltato.water_camera.watermark.ui.activity.WtCameraSettingActivity target);

  public abstract void injectHandInviteActivity(com.daltato.water_camera.business.team.ac.HandInviteActivity target);

  public abstract void injectJoinGroupActivity(com.daltato.water_camera.business.join_group.view.JoinGroupActivity target);

  public abstract void injectBrandEditActivity(com.daltato.wm.business.brand.ac.BrandEditActivity target);

  public abstract void injectWtSeeSinglePhotoActivity(com.daltato.water_camera.watermark.ui.activity.WtSeeSinglePhotoActivity target);

  public abstract void injectSettingActivity(com.daltato.gcdkxj_lib.ui.activity.SettingActivity target);

  public abstract void injectJoinTeamActivity(com.daltato.water_camera.business.team.ac.JoinTeamActivity target);

  public abstract void injectWtWatermarkAlbumActivity(com.daltato.water_camera.watermark.ui.activity.WtWatermarkAlbumActivity target);

  public abstract void injectWtEditRemarkActivity(com.daltato.wm.business.edit.ac.WtEditRemarkActivity target);

  public abstract void injectAllPhotoActivity(com.daltato.water_camera.business.cloud_photo.ac.AllPhotoActivity target);

  public abstract void injectQrCodeIntroduceH5Activity(com.daltato.gcdkxj_lib.ui.activity.QrCodeIntroduceH5Activity target);

  public abstract void injectCameraWebActivity(com.daltato.water_camera.watermark.ui.activity.CameraWebActivity target);

  public abstract void injectModifyNameActivity(com.daltato.water_camera.business.user.ac.ModifyNameActivity target);

  public abstract void injectWtWatermarkPreviewOnlyVideoActivity(com.daltato.water_camera.watermark.ui.activity.WtWatermarkPreviewOnlyVideoActivity target);

  public abstract void injectTakeVideoActivity(com.daltato.water_camera.watermark.ui.activity.TakeVideoActivity target);

  public abstract void injectModifyTeamNameActivity(com.daltato.water_camera.business.team.ac.ModifyTeamNameActivity target);

  public abstract void injectWtGalleryActivity(com.daltato.water_camera.watermark.ui.activity.WtGalleryActivity target);

  public abstract void injectFindPhotoActivity(com.daltato.water_camera.business.cloud_photo.ac.FindPhotoActivity target);

  public abstract void injectTakeSureActivity(com.daltato.water_camera.business.camera.TakeSureActivity target);

  public abstract void injectModifyMemberRemarkActivity(com.daltato.water_camera.business.team.ac.ModifyMemberRemarkActivity target);

  public abstract void injectShareFriendActivity(com.daltato.gcdkxj_lib.ui.activity.ShareFriendActivity target);

  public abstract void injectWtCameraActivity(com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity target);

  public abstract void injectWaterMarkPhotoDetailActivity(com.daltato.water_camera.business.cloud_photo.ac.WaterMarkPhotoDetailActivity target);

  public abstract void injectWatermarkEditActivity(com.daltato.wm.business.edit.ac.WatermarkEditActivity target);

  public abstract void injectMyTeamHomeActivity(com.daltato.water_camera.business.team.ac.MyTeamHomeActivity target);

  public abstract void injectTeamMemberDetailActivity(com.daltato.water_camera.business.team.ac.TeamMemberDetailActivity target);

  public abstract void injectTeamMemberPhotoActivity(com.daltato.water_camera.business.team.ac.TeamMemberPhotoActivity target);

  public abstract void injectBrandCropActivity(com.daltato.wm.business.brand.ac.BrandCropActivity target);

  public abstract void injectAiRebarScanResultActivity(com.daltato.water_camera.business.rebar.AiRebarScanResultActivity target);

  public abstract void injectShareMarkActivity(com.daltato.wm.business.share.ac.ShareMarkActivity target);

  public abstract void injectQrcodeInviteActivity(com.daltato.water_camera.business.team.ac.QrcodeInviteActivity target);

  public abstract void injectUseModelListActivity(com.daltato.water_camera.business.cloud_photo.ac.UseModelListActivity target);

  public abstract void injectCameraBridgeWebActivity(com.daltato.water_camera.watermark.ui.activity.CameraBridgeWebActivity target);

  public abstract void injectWatermarkSelectAddressActivity(com.daltato.wm.business.address.ac.WatermarkSelectAddressActivity target);

  public abstract void injectBrandLibraryActivity(com.daltato.wm.business.brand.ac.BrandLibraryActivity target);

  public abstract void injectHowToAscensionPrecisionActivity(com.daltato.wm.business.address.ac.HowToAscensionPrecisionActivity target);

  public abstract void injectWtVestCameraActivity(com.daltato.water_camera.watermark.ui.activity.WtVestCameraActivity target);

  @Override
  public final void inject(com.daltato.loginnew.accountmanagement.LogoutAccountEditActivity target) {
    injectLogoutAccountEditActivity(target);
  }

  @Override
  public final void injectWatermarkPreviewActivity(com.daltato.water_camera.watermark.ui.activity.WtWatermarkPreviewActivity target) {
    injectWtWatermarkPreviewActivity(target);
  }

  @Override
  public final void injectCameraSettingActivity(com.daltato.water_camera.watermark.ui.activity.WtCameraSettingActivity target) {
    injectWtCameraSettingActivity(target);
  }

  @Override
  public final void injectSeeSinglePhotoActivity(com.daltato.water_camera.watermark.ui.activity.WtSeeSinglePhotoActivity target) {
    injectWtSeeSinglePhotoActivity(target);
  }

  @Override
  public final void injectWatermarkAlbumActivity(com.daltato.water_camera.watermark.ui.activity.WtWatermarkAlbumActivity target) {
    injectWtWatermarkAlbumActivity(target);
  }

  @Override
  public final void injectWatermarkPreviewOnlyVideoActivity(com.daltato.water_camera.watermark.ui.activity.WtWatermarkPreviewOnlyVideoActivity target) {
    injectWtWatermarkPreviewOnlyVideoActivity(target);
  }

  @Override
  public final void injectGalleryActivity(com.daltato.water_camera.watermark.ui.activity.WtGalleryActivity target) {
    injectWtGalleryActivity(target);
  }

  @Override
  public final void injectVestCameraActivity(com.daltato.water_camera.watermark.ui.activity.WtVestCameraActivity target) {
    injectWtVestCameraActivity(target);
  }
}
