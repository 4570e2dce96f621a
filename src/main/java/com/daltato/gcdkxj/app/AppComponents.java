/*
 * Wires the app's object graph as nested Dagger/Hilt components. AppComponentImpl holds app-wide
 * objects, ActivityRetainedCImpl holds binders that an activity's view models share,
 * ViewModelCImpl builds view models on request, and ActivityCImpl, FragmentCImpl and ServiceCImpl
 * inject fields into Android classes. Each component makes its children through a builder that
 * passes down references to its parents, so a child reads parent bindings directly. Inside each
 * component, a SwitchingProvider picks a binding by integer id. Wrapping it in DoubleCheck or
 * SingleCheck caches one instance, while bare providers and plain factory methods build new
 * objects on every call.
 */
package com.daltato.gcdkxj.app;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import account.repo.AccountRepo;
import account.repo.VerifyCodeRepo;

import account2.AccountRepoImpl;
import account2.LoginRepoImpl;

import app.account.datasource.AccountLdsImpl;
import app.account.datasource.WaaAccountRdsImpl;
import app.account.datasource.AccountRdsImpl;
import app.account.datasource.LoginRdsImpl;
import app.account.datasource.WtAccountRdsImpl;

import app.address.AddressRepository;

import addressvm.WatermarkSelectAddressViewModelKey;

import banner.BannerViewModelKey;

import basewater.BaseWaterViewModelKey;

import torsato.TorsaToActivityInjector;
import app.torsato.TorsaToViewModelKey;

import brand.BrandRepository;
import brand.BrandViewModelKey;

import app.api3.AlnoRelApi;

import cameraapidi.AlnoRelApiFactory;

import cameradata.PreviewPhotoRemoteSource;
import watermark.repository.PreviewPhotoRepository;
import watermark.repository.WatermarkDataSource;
import watermark.repository.MyProjectRepository;
import watermark.repository.WaterMainSource;
import watermark.repository.WaterMainRepository;

import app.database.AlnoRelDataBaseProvider;

import com.base.FragmentParentActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.daltato.block.cms.resource_location.banner.ui.BannerFragment;
import com.daltato.block.cms.resource_location.banner.ui.BannerFragmentForFixed;
import com.daltato.block.cms.resource_location.banner.ui.BannerViewModel;
import com.daltato.block.cms.resource_location.banner.ui.GalleryBannerFragment;
import com.daltato.block.cms.resource_location.base.RLPageController;
import com.daltato.block.cms.resource_location.base.RLViewModel;
import com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment;
import com.daltato.block.cms.resource_location.contact.ContactUsNoticeViewModel;
import com.daltato.block.cms.resource_location.float_image.fragment.FloatImageItemFragment;
import com.daltato.block.cms.resource_location.float_image.fragment.FloatImageNormalFragment;
import com.daltato.block.cms.resource_location.float_image.vm.FloatImageItemViewModel;
import com.daltato.block.cms.resource_location.float_image.vm.FloatImageViewModel;
import com.daltato.block.cms.resource_location.marquee.CmsMarqueeFragment;
import com.daltato.block.cms.resource_location.marquee.CmsMarqueeViewModel;
import com.daltato.block.cms.resource_location.marquee.CmsScrollViewModel;
import com.daltato.block.cms.resource_location.message_rl.MessageRLFragment;
import com.daltato.block.cms.resource_location.message_rl.MessageRLViewModel;
import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkFragment;
import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkFragmentForSingleResource;
import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkHorizontalViewModel;
import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewModel;
import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPagerFragment;
import com.daltato.block.midea_select.n9.NineGridFragment;
import com.daltato.camera.control.CameraControl;
import com.daltato.camera.router.interceptor.CameraInterceptorActivity;
import com.daltato.camera.router.interceptor.CameraInterceptorViewModel;
import com.daltato.camera.ui.camera.CameraPermissionProxy;
import com.daltato.camera.ui.camera.WatermarkVideoCameraActivity;
import com.daltato.camera.ui.camera.WatermarkVideoCameraViewModel;
import com.daltato.camera.ui.preview.VideoPreviewActivity;
import com.daltato.camera.ui.preview.VideoPreviewViewModel;
import com.daltato.cms.resource_location.data_source.datastore.ResourceLocationDataStore;
import com.daltato.cms.resource_location.data_source.impl.BuoyLDSImpl;
import com.daltato.common.data.occ.local.OccDataStore;
import com.daltato.common.eventlivedata.EventViewModel;
import com.daltato.common.share.CommonShareActivity;
import com.daltato.common.viewmodel.VirtualCallAfterViewModel;
import com.daltato.melvevia.base.BaseWaterViewModel;
import com.daltato.data.account.datasource.datastore.AccountDataStore;
import com.daltato.data.role.datasource.datastore.RoleDataStore;
import com.daltato.feature_block.status_ui.status.ui.error.StatusErrorHandleImpl;
import com.daltato.feature_block.status_ui.status.ui.loading.StatusLoadingHandleImpl;
import com.daltato.feature_block.status_ui.status.ui.tips.StatusTipsHandleImpl;
import com.daltato.feature_block.wx_feature.contact.view.ContactUsDialogForFindWorkerFragment;
import com.daltato.feature_block.wx_feature.contact.view.ContactUsDialogFragment;
import com.daltato.feature_block.wx_feature.contact.viewmodel.ServiceViewModel;
import com.daltato.gcdkxj_lib.ui.activity.FeedBackH5Activity;
import com.daltato.gcdkxj_lib.ui.activity.QrCodeIntroduceH5Activity;
import com.daltato.gcdkxj_lib.ui.activity.SettingActivity;
import com.daltato.gcdkxj_lib.ui.activity.ShareFriendActivity;
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity;
import com.daltato.loginnew.LoginActivity;
import com.daltato.loginnew.accountmanagement.LogoutAccountEditActivity;
import com.daltato.loginnew.ui.LoginVMBlock;
import com.daltato.loginnew.ui.bind_tel.TorsaToActivity;
import com.daltato.loginnew.ui.bind_tel.TorsaToViewModel;
import com.daltato.loginnew.ui.code_login_dialog.LoginPhoneInputDialog;
import com.daltato.loginnew.ui.code_login_dialog.LoginPhoneViewModel;
import com.daltato.loginnew.ui.code_login_dialog.LoginVerifyCodeInputDialog;
import com.daltato.loginnew.ui.code_login_dialog.OneKeyLoginActivity;
import com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneInputOp2Dialog;
import com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel;
import com.daltato.loginnew.ui.code_login_dialog.op2.LoginVerifyCodeInputOp2Dialog;
import com.daltato.loginnew.ui.code_login_dialog.op2.OneKeyLoginOp2Activity;
import com.daltato.loginnew.ui.code_login_page.AuthCodeLoginFragment;
import com.daltato.loginnew.ui.code_login_page.AuthCodeLoginViewModel;
import com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity;
import com.daltato.loginnew.viewmodel.LoginViewModel;
import com.daltato.scafold.combination_ui.CombinationUIBinder2Impl;
import com.daltato.scafold.combination_ui.CombinationUIBinderImpl;
import com.daltato.scafold.combination_ui.ICombinationUIBinder;
import com.daltato.scafold.error.IErrorBinder;
import com.daltato.scafold.error.IErrorBinderImpl;
import com.daltato.scafold.error.fragment.IErrorBinder2Impl;
import com.daltato.scafold.loading.ILoadBinder;
import com.daltato.scafold.loading.ILoadBinderImpl;
import com.daltato.scafold.loading.fragment.ILoadBinder2Impl;
import com.daltato.water_camera.base.JMLinkGetCodeFragment;
import com.daltato.water_camera.business.camera.TakeSureActivity;
import com.daltato.water_camera.business.cloud_photo.ac.AllPhotoActivity;
import com.daltato.water_camera.business.cloud_photo.ac.FindPhotoActivity;
import com.daltato.water_camera.business.cloud_photo.ac.FindPhotoResultActivity;
import com.daltato.water_camera.business.cloud_photo.ac.MyCloudPhotoAlbumActivity;
import com.daltato.water_camera.business.cloud_photo.ac.UseModelListActivity;
import com.daltato.water_camera.business.cloud_photo.ac.WaterMarkClassifyActivity;
import com.daltato.water_camera.business.cloud_photo.ac.WaterMarkPhotoDetailActivity;
import com.daltato.water_camera.business.cloud_photo.fragment.AllPhotoFragment;
import com.daltato.water_camera.business.cloud_photo.fragment.ClassifyPhotoAlbumFragment;
import com.daltato.water_camera.business.join_group.view.JoinGroupActivity;
import com.daltato.water_camera.business.join_group.vm.JoinGroupViewMode;
import com.daltato.water_camera.business.rebar.AiRebarScanResultActivity;
import com.daltato.water_camera.business.rebar.dialog.AiRebarAppendDetailsDialog;
import com.daltato.water_camera.business.rebar.vm.AiRebarViewModel;
import com.daltato.water_camera.business.team.ac.CreateTeamActivity;
import com.daltato.water_camera.business.team.ac.EditDataActivity;
import com.daltato.water_camera.business.team.ac.HandInviteActivity;
import com.daltato.water_camera.business.team.ac.InviteMemberActivity;
import com.daltato.water_camera.business.team.ac.JoinTeamActivity;
import com.daltato.water_camera.business.team.ac.MemberPhotoDetailActivity;
import com.daltato.water_camera.business.team.ac.ModifyMemberRemarkActivity;
import com.daltato.water_camera.business.team.ac.ModifyTeamNameActivity;
import com.daltato.water_camera.business.team.ac.MyTeamHomeActivity;
import com.daltato.water_camera.business.team.ac.PersonalDataActivity;
import com.daltato.water_camera.business.team.ac.QrcodeInviteActivity;
import com.daltato.water_camera.business.team.ac.TeamActivity;
import com.daltato.water_camera.business.team.ac.TeamMemberDetailActivity;
import com.daltato.water_camera.business.team.ac.TeamMemberPhotoActivity;
import com.daltato.water_camera.business.team.dialog.JoinTeamDialog;
import com.daltato.water_camera.business.team.dialog.SelectADTeamSyncTeamDialog;
import com.daltato.water_camera.business.team.dialog.SelectSyncTeamDialog;
import com.daltato.water_camera.business.team.fragment.ClassifyAlbumFragment;
import com.daltato.water_camera.business.team.fragment.TeamHomeFragment;
import com.daltato.water_camera.business.team.fragment.TeamManageFragment;
import com.daltato.water_camera.business.team.fragment.TeamMemberFragment;
import com.daltato.water_camera.business.team.vm.MemberEditViewModel;
import com.daltato.water_camera.business.team.vm.MemberPhotoDetailViewModel;
import com.daltato.water_camera.business.team.vm.TeamClassifyAlbumViewModel;
import com.daltato.water_camera.business.team.vm.TeamListViewModel;
import com.daltato.water_camera.business.team.vm.TeamMediaViewModel;
import com.daltato.water_camera.business.team.vm.TeamMemberPhotoViewModel;
import com.daltato.water_camera.business.team.vm.TeamMemberViewModel;
import com.daltato.water_camera.business.team.vm.TeamViewModel;
import com.daltato.water_camera.business.user.ac.ModifyNameActivity;
import com.daltato.water_camera.business.user.ac.ModifyPassWordActivity;
import com.daltato.water_camera.business.user.ac.ModifyPhoneActivity;
import com.daltato.water_camera.business.user.vm.UserViewModel;
import com.daltato.water_camera.db.AlnoRelDataBase;
import com.daltato.water_camera.upload.SyncPhotoService;
import com.daltato.water_camera.watermark.ui.activity.CameraBridgeWebActivity;
import com.daltato.water_camera.watermark.ui.activity.CameraWebActivity;
import com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity;
import com.daltato.water_camera.watermark.ui.activity.SyncPhotoListActivity;
import com.daltato.water_camera.watermark.ui.activity.TakePhotoActivity;
import com.daltato.water_camera.watermark.ui.activity.TakeVideoActivity;
import com.daltato.water_camera.watermark.ui.activity.WtCameraSettingActivity;
import com.daltato.water_camera.watermark.ui.activity.WtGalleryActivity;
import com.daltato.water_camera.watermark.ui.activity.WtSeeSinglePhotoActivity;
import com.daltato.water_camera.watermark.ui.activity.WtVestCameraActivity;
import com.daltato.water_camera.watermark.ui.activity.WtWatermarkAlbumActivity;
import com.daltato.water_camera.watermark.ui.activity.WtWatermarkPreviewActivity;
import com.daltato.water_camera.watermark.ui.activity.WtWatermarkPreviewOnlyVideoActivity;
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.WtPuzzleMoreFunctionDialog;
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.vm.WtPuzzleMoreFunctionViewModel;
import com.daltato.water_camera.watermark.ui.fragment.CameraFragment;
import com.daltato.water_camera.watermark.ui.fragment.HomeCameraFragment;
import com.daltato.water_camera.watermark.ui.fragment.TakePhotoCameraFragment;
import com.daltato.water_camera.watermark.ui.fragment.TakeVideoCameraFragment;
import com.daltato.water_camera.watermark.ui.fragment.WtCameraDrawerMenuFragment;
import com.daltato.water_camera.watermark.vm.MyProjectViewModel;
import com.daltato.water_camera.watermark.vm.PreviewPhotoViewModel;
import com.daltato.water_camera.watermark.vm.WatermarkAlbumViewModel;
import com.daltato.water_camera.watermark.vm.WatermarkFragmentViewModel;
import com.daltato.water_camera.watermark.vm.WatermarkViewModel;
import com.daltato.window.PhotoSelectDialog;
import com.daltato.wm.business.address.ac.HowToAscensionPrecisionActivity;
import com.daltato.wm.business.address.ac.WatermarkSelectAddressActivity;
import com.daltato.wm.business.address.vm.WatermarkSelectAddressViewModel;
import com.daltato.wm.business.brand.ac.BrandCropActivity;
import com.daltato.wm.business.brand.ac.BrandEditActivity;
import com.daltato.wm.business.brand.ac.BrandLibraryActivity;
import com.daltato.wm.business.brand.vm.BrandViewModel;
import com.daltato.wm.business.edit.ac.WatermarkEditActivity;
import com.daltato.wm.business.edit.ac.WtEditRemarkActivity;
import com.daltato.wm.business.edit.vm.NetTimeViewModel;
import com.daltato.wm.business.edit.vm.SaveMarkViewModel;
import com.daltato.wm.business.list.dialog.WaterMarkListDialog;
import com.daltato.wm.business.list.fragment.MarkListFragment;
import com.daltato.wm.business.list.vm.WaterMarkListViewModel;
import com.daltato.wm.business.share.ac.ShareMarkActivity;
import com.daltato.wm.business.share.vm.ShareMarkViewModel;
import com.daltato.wm.db.WaterMarkDatabase;

import components.AppActivityComponent;
import components.AppActivityRetainedComponent;
import components.AppFragmentComponent;
import components.AppServiceComponent;
import components.AppSingletonComponent;
import components.AppViewModelComponent;

import app.config2.AppConfigRepository;

import contact.ContactDialogLauncherImpl;

import contactnotice.ContactUsNoticeFragmentInjector;
import contactnotice.ContactUsNoticeViewModelKey;

import app.cms.notice.ContactUsNoticeRepository;

import app.cms.notice2.AttentionInfoRepo;

import app.notice.CloseNoticeUseCase;
import app.notice.CheckWechatAttentionVisibleUseCase;

import coroutine.DispatcherFactory;
import coroutine.DispatcherModule;
import coroutine.ScopeFactory;
import coroutine.ScopeModule;

import customerservice.ServiceRepository;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import editvm.NetTimeViewModelKey;
import editvm.SaveMarkViewModelKey;

import event.EventViewModelFactory;
import event.EventViewModelKey;

import floatimage.FloatImageItemViewModelKey;
import floatimage.FloatImageViewModelKey;

import floatimageui.FloatImageNormalFragmentInjector;

import interceptor.CameraInterceptorActivityInjector;
import interceptor.CameraInterceptorViewModelKey;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.joingroup.JoinGroupApi;
import app.joingroup.JoinGroupRepository;
import joingroup.JoinGroupViewModeKey;

import logindialog.LoginPhoneInputDialogInjector;
import logindialog.LoginPhoneViewModelKey;
import logindialog.LoginVerifyCodeInputDialogInjector;
import logindialog.OneKeyLoginActivityInjector;

import loginop2.LoginPhoneInputOp2DialogInjector;
import loginop2.LoginPhoneOp2ViewModelKey;
import loginop2.LoginVerifyCodeInputOp2DialogInjector;
import loginop2.OneKeyLoginOp2ActivityInjector;

import loginpage.LoginActivityInjector;

import app.resource.status.ResourceStatusTracker;
import app.resource.status.MutableResourceStatusImpl;

import loginvm.LoginViewModelKey;

import logout.LogoutAccountEditActivityInjector;

import app.watermark2.WaterMarkDatabaseProvider;

import marklist.WaterMarkListViewModelKey;

import app.watermark4.WaterMarkConfigLds;
import app.watermark4.WaterMarkDataSource;
import app.watermark4.WaterMarkRepository;

import marquee.CmsMarqueeViewModelKey;
import marquee.CmsScrollViewModelKey;

import mediapick.MediaPicker;
import mediapick.MediaPickerImpl;

import mediasource.MediaSource;

import messagerl.MessageRLViewModelKey;

import app.error.dialog.ErrorDialogHandler;

import ninegrid.NineGridFragmentInjector;

import occdi.OccModule;
import occdi.OccRemoteSourceFactory;

import app.holder.RdsHolder;
import occremote.OccRemoteSourceImpl;

import occ.repository.OccRepository;

import permissiondi.PermissionModule;
import permissiondi.PermissionRequesterFactory;

import app.permission.PermissionRequester;

import permission2.MicPermissionRequester;
import permission2.CameraMicPermissionRequester;
import permission2.CameraPermissionHelper;
import permission2.LocationPermissionHelper;
import permission2.PermissionDialogProvider;
import permission2.AlbumPermissionHelper;

import app.login.ui.AuthCodeLoginViewModelNameProvider;
import phonelogin.PhoneLoginActivityInjector;

import watermark.puzzle.PuzzleMoreFunctionRepository;

import puzzleui.WtPuzzleMoreFunctionDialogInjector;

import watermark.puzzle2.PuzzleMoreFunctionViewModelProvider;

import quicklink.QuickLinkHorizontalViewModelProvider;
import quicklink.QuickLinkViewModelProvider;

import rebar.AiRebarViewModelKey;
import rebar.repository.AiRebarRepository;

import app.reddot.RedDotRepo;
import app.reddot.RedDotRepoImpl;

import app.repository.FloatImageRepository;
import app.resourcelocation3.ResourceLocationRepImpl;
import repository.ResourceRepository;

import remote.RedDotRDS;

import app.resourcelocation2.ResourceLocationRepositoryImpl;
import app.resourcelocation2.ResourceLocationRemoteDataSource;

import rlbase.RLViewModelKey;

import role2.RoleSyncSuccessAction;
import role2.RoleRepoImpl;
import role2.TouristRoleSyncer;

import role.lds.RoleRepositoryImpl;
import role.lds.RoleRemoteDataSourceImpl;

import watermark2.PhotoSelectDialogImpl;

import app.share4.ShareMarkRepository;
import app.share4.ShareMarkViewModelProvider;

import app.statusui.ActivityStatusHandler;
import app.statusui.FragmentStatusHandler;
import app.statusui.StatusBinder;

import syncservice.SyncPhotoServiceInjector;

import team.repository.MemberEditRepository;
import team.repository.TeamMemberPhotoRepository;
import team.repository.TeamClassifyAlbumRepository;
import team.repository.UserTeamRepository;
import team.repository.TeamMediaRepository;
import team.repository.TeamMemberRepository;
import team.repository.TeamRepository;

import app.alnorel.team.MemberEditViewModelKey;
import app.alnorel.team.MemberPhotoDetailViewModelKey;
import app.alnorel.team.TeamClassifyAlbumViewModelKey;
import app.alnorel.team.TeamListViewModelKey;
import app.alnorel.team.TeamMediaViewModelKey;
import app.alnorel.team.TeamMemberPhotoViewModelKey;
import app.alnorel.team.TeamMemberViewModelKey;
import app.alnorel.team.TeamViewModelKey;

import app.user.UserService;
import app.user.UserRepository;
import user.UserViewModelKey;

import app.camera4.CameraRemoteDataSource;
import app.camera4.CameraRepository;
import videocamera.WatermarkVideoCameraActivityInjector;
import videocamera.WatermarkVideoCameraViewModelKey;

import app.video.CameraVideoInteractor;

import videopreview.VideoPreviewActivityInjector;
import video.preview.VideoPreviewViewModelKey;

import app.camera3.VideoCompressor;
import app.camera3.CameraDSImpl;

import virtualcall.VirtualCallAfterViewModelKey;

import watermarkvm.MyProjectViewModelKey;
import watermarkvm.PreviewPhotoViewModelKey;
import watermarkvm.WatermarkAlbumViewModelKey;
import watermarkvm.WatermarkFragmentViewModelKey;
import watermarkvm.WatermarkViewModelKey;

import wxcontact.ServiceViewModelKey;

/** Dependency wiring for the app's singleton, activity, fragment, service and view model components. */
public final class AppComponents {
  /**
   * Returns a new Builder on each call. Builders share nothing, so two builder().build() chains
   * produce two independent AppComponentImpl graphs, each with its own cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A Builder may be built more than once. After the first build() the defaulted modules stay in
   * the fields, so a second build() reuses those same module objects inside a new
   * AppComponentImpl.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public ScopeModule scopeModule;

    public OccModule occModule;

    public DispatcherModule dispatcherModule;

    /**
     * Passing null fails here at once with NullPointerException. Never calling this setter fails
     * later, in build(), with the IllegalStateException thrown by checkBuilderRequirement.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * applicationContextModule has no default and goes through Preconditions.checkBuilderRequirement before anything is built.
     * The other three modules get fresh instances when left null. Only applicationContextModule
     * has a setter. scopeModule, occModule and dispatcherModule can be supplied only by assigning
     * the public fields before build().
     */
    public AppSingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (scopeModule == null) {
        this.scopeModule = new ScopeModule();
      }
      if (occModule == null) {
        this.occModule = new OccModule();
      }
      if (dispatcherModule == null) {
        this.dispatcherModule = new DispatcherModule();
      }
      return new AppComponentImpl(applicationContextModule, scopeModule, occModule, dispatcherModule);
    }

    public Builder() {
    }
  }

  /**
   * Root component created once per Builder.build(). SwitchingProvider ids 0 to 7 back its
   * provider fields, and most of those are DoubleCheck-wrapped so each holds one instance for the
   * component's lifetime. The many factory methods build new object chains on every call. Child
   * components keep a reference to this instance and call those methods and providers directly.
   */
  public static final class AppComponentImpl extends AppSingletonComponent {
    /**
     * DoubleCheck-wrapped, so one RdsHolder exists per AppComponentImpl. Case 0 reads this field,
     * which makes every OccRepository built by that case share the same holder.
     */
    public Provider<RdsHolder> occRemoteSourceProvider;

    /**
     * Bare id-0 provider: each get() on it builds a new OccRepository with a new OccDataStore.
     */
    public Provider<OccRepository> occRepositoryProvider;

    /**
     * This field and occRepositoryAliasProvider wrap the same bare provider in two separate
     * DoubleCheck objects. Each wrapper caches its own first result, so the two hand out two
     * distinct OccRepository instances, one each.
     */
    public Provider<Object> occRepositoryBindingProvider;

    public Provider<Object> occRepositoryAliasProvider;

    /**
     * One CoroutineScope per AppComponentImpl. The account, role, float image and resource
     * location data store objects are rebuilt on every factory call, yet all of them receive this
     * same scope.
     */
    public Provider<CoroutineScope> scopeProvider;

    /**
     * App-wide single EventViewModel. The view model map entry and the TorsaToActivity injection
     * both return this one object, not one per ViewModelCImpl or per activity.
     */
    public Provider<EventViewModel> eventViewModelProvider;

    /**
     * Bare id-4 provider. NineGridFragment injection reads mediaPickerProvider, the DoubleCheck
     * wrapper over it, which hands out one MediaPickerImpl typed as MediaPicker.
     */
    public Provider<MediaPickerImpl> mediaPickerImplProvider;

    public Provider<MediaPicker> mediaPickerProvider;

    /**
     * Cached watermark database. AddressRepository, WaterMarkConfigLds, WaterMarkDataSource and
     * AiRebarRepository all receive this one object, whichever ViewModelCImpl builds them.
     */
    public Provider<WaterMarkDatabase> waterMarkDatabaseProvider;

    /**
     * Cached API object. SyncPhotoService injection and the member edit, team album, team media,
     * member photo, user and team list repositories all receive this one instance.
     */
    public Provider<AlnoRelApi> alnoRelApiProvider;

    /**
     * Bare id-7 provider. videoSaverProvider wraps it, and videoPreviewRepository() reads the
     * wrapper, so every CameraVideoInteractor gets the same CameraDSImpl.
     */
    public Provider<CameraDSImpl> videoSaverImplProvider;

    public Provider<VideoCompressor> videoSaverProvider;

    /**
     * Self-reference handed to every SwitchingProvider and child builder, so they can reach app
     * bindings and factory methods.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * Modules stored from the Builder. SwitchingProvider cases and factory methods read these
     * fields when they run, so the constructor assigns them before initialize() creates any
     * provider.
     */
    public final OccModule occModule;

    public final ApplicationContextModule applicationContextModule;

    public final DispatcherModule dispatcherModule;

    public final ScopeModule scopeModule;

    /**
     * Each call builds a new AccountLdsImpl over a new AccountDataStore on the application
     * context, with a dispatcher from a separate DispatcherFactory call.
     */
    public final AccountLdsImpl accountLocalSource() {
      return new AccountLdsImpl(accountDataStore(), DispatcherFactory.provide(dispatcherModule));
    }

    public final AccountRdsImpl accountRemoteSource() {
      return new AccountRdsImpl(DispatcherFactory.provide(dispatcherModule));
    }

    /**
     * Builds a new AccountRepoImpl with new local, remote, login and user sources on every
     * call. getAccountRepo(), loginRepository(), roleLocalSource() and CheckWechatAttentionVisibleUseCase
     * each call it, so they never receive one common instance from this method. Only the scope
     * comes through a provider field.
     */
    public final AccountRepoImpl accountRepositoryImpl() {
      // Counting itself, one call constructs six objects: AccountRepoImpl, AccountLdsImpl,
      // AccountDataStore, AccountRdsImpl, WaaAccountRdsImpl and WtAccountRdsImpl. Only the scope
      // is shared with other callers.
      return new AccountRepoImpl(accountLocalSource(), accountRemoteSource(), accountLoginSource(),
          accountUserSource(), scopeProvider.get(), DispatcherFactory.provide(dispatcherModule));
    }

    /**
     * New per call on the application context. floatImageRepository() is its caller here, so each
     * float image repository gets its own BuoyLDSImpl.
     */
    public final BuoyLDSImpl buoyLDSImpl() {
      return new BuoyLDSImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * One call builds seven objects: this repository, the five-object resource location chain and
     * a BuoyLDSImpl. FloatImageItemViewModel and FloatImageViewModel each receive their own
     * repository. Only the scope is common.
     */
    public final FloatImageRepository floatImageRepository() {
      return new FloatImageRepository(resourceLocationRepository(), buoyLDSImpl(), scopeProvider.get());
    }

    /**
     * Wraps a new AttentionInfoRepo on each call. Nothing is cached at any level, so every caller
     * gets a two-object pair of its own.
     */
    public final ContactUsNoticeRepository contactUsRepository() {
      return new ContactUsNoticeRepository(new AttentionInfoRepo());
    }

    /**
     * Pairs a new AppConfigRepository with a new ContactUsNoticeRepository, four objects per call.
     * ContactUsNoticeViewModel in case 11 is its caller.
     */
    public CloseNoticeUseCase contactUsInfoUseCase() {
      return new CloseNoticeUseCase(new AppConfigRepository(), contactUsRepository());
    }

    /**
     * Wires the app-wide providers. The form x = DoubleCheck.provider((Provider) (xImpl = new
     * SwitchingProvider(...))) stores the bare provider in one field and its cached wrapper in
     * another within a single statement. The raw cast lets a provider of an implementation type
     * sit in a field typed with its interface.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(ApplicationContextModule applicationContextModuleParam,
        ScopeModule scopeModuleParam, OccModule occModuleParam, DispatcherModule dispatcherModuleParam) {
      // No get() runs during initialize(), so these assignments can come in any order. All fields
      // are set before the first get(). Case 0 reads occRemoteSourceProvider only when an
      // OccRepository is first requested.
      this.occRemoteSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 1));
      this.occRepositoryBindingProvider = DoubleCheck.provider((Provider) (this.occRepositoryProvider = new SwitchingProvider<>(appComponentImpl, 0)));
      this.occRepositoryAliasProvider = DoubleCheck.provider((Provider) occRepositoryProvider);
      // Case 2 takes a dispatcher from its own DispatcherFactory call when the scope is first
      // built. The DoubleCheck wrapper then keeps that first scope for the life of this component.
      this.scopeProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 2));
      // EventViewModelFactory receives the application context, so the single EventViewModel is
      // tied to the app, not to an activity.
      this.eventViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 3));
      this.mediaPickerProvider = DoubleCheck.provider((Provider) (this.mediaPickerImplProvider = new SwitchingProvider<>(appComponentImpl, 4)));
      this.waterMarkDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 5));
      this.alnoRelApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 6));
      this.videoSaverProvider = DoubleCheck.provider((Provider) (this.videoSaverImplProvider = new SwitchingProvider<>(appComponentImpl, 7)));
    }

    /**
     * Builds a new LoginRdsImpl and a new six-object AccountRepoImpl chain on every call, eight
     * objects including the LoginRepoImpl itself.
     */
    public final LoginRepoImpl loginRepository() {
      return new LoginRepoImpl(new LoginRdsImpl(), accountRepositoryImpl());
    }

    /**
     * Called from SwitchingProvider case 0. Behind each DoubleCheck wrapper that case runs once,
     * so each cached OccRepository owns its own OccDataStore.
     */
    public final OccDataStore occDataStore() {
      return new OccDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call builds the whole resource location chain afresh. ResourceRepository sits over
     * ResourceLocationRepImpl, which takes a remote source, a local ResourceLocationRepositoryImpl
     * over a new ResourceLocationDataStore, and the app context. That is five new objects, with
     * only the scope shared. Banner, marquee, quick link, RL and float image consumers and
     * RLPageController each receive a separate chain.
     */
    public final ResourceRepository resourceLocationRepository() {
      return new ResourceRepository(resourceLocationDataRepository());
    }

    public final ResourceLocationDataStore resourceLocationDataStore() {
      return new ResourceLocationDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), scopeProvider.get());
    }

    public final ResourceLocationRepositoryImpl resourceLocationLocalSource() {
      return new ResourceLocationRepositoryImpl(resourceLocationDataStore(), DispatcherFactory.provide(dispatcherModule));
    }

    public final ResourceLocationRemoteDataSource resourceLocationRemoteSource() {
      return new ResourceLocationRemoteDataSource(DispatcherFactory.provide(dispatcherModule));
    }

    public final ResourceLocationRepImpl resourceLocationDataRepository() {
      return new ResourceLocationRepImpl(resourceLocationRemoteSource(), resourceLocationLocalSource(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public final RoleDataStore roleDataStore() {
      return new RoleDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The role local source takes a new AccountRepoImpl chain. Every RoleRepoImpl built from here
     * therefore carries an account repository separate from the one getAccountRepo() or
     * loginRepository() returns.
     */
    public final RoleRepositoryImpl roleLocalSource() {
      return new RoleRepositoryImpl(roleDataStore(), accountRepositoryImpl(), DispatcherFactory.provide(dispatcherModule));
    }

    public final RoleRemoteDataSourceImpl roleRemoteSource() {
      return new RoleRemoteDataSourceImpl(DispatcherFactory.provide(dispatcherModule));
    }

    /**
     * One call builds eleven objects: RoleRepoImpl, RoleRepositoryImpl, RoleDataStore, the
     * six-object account chain, RoleRemoteDataSourceImpl and RoleSyncSuccessAction. The marquee,
     * float image, message RL and RL view models each receive a distinct one.
     */
    public final RoleRepoImpl roleRepository() {
      return new RoleRepoImpl(roleLocalSource(), roleRemoteSource(), new RoleSyncSuccessAction(), scopeProvider.get());
    }

    /**
     * Wraps a new eleven-object role repository chain. LoginVMBlock.Factory.create() calls this
     * once for each block it makes.
     */
    public final TouristRoleSyncer roleUseCase() {
      return new TouristRoleSyncer(roleRepository());
    }

    public final WaaAccountRdsImpl accountLoginSource() {
      return new WaaAccountRdsImpl(DispatcherFactory.provide(dispatcherModule));
    }

    /**
     * Calls AlnoRelDataBaseFactory on every use, not through a provider field as
     * waterMarkDatabaseProvider does. teamRepository() reaches this database only this way.
     */
    public final AlnoRelDataBase alnoRelDataBase() {
      return AlnoRelDataBaseProvider.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public final WtAccountRdsImpl accountUserSource() {
      return new WtAccountRdsImpl(DispatcherFactory.provide(dispatcherModule));
    }

    /**
     * Returns a new ServiceCBuilder on each call. service(...) must be called on it before
     * build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(appComponentImpl);
    }

    /**
     * ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key. Adding a
     * key string already present would therefore fail on every call of this method, and so on
     * every permissionRequester() and getDialogMap() call.
     */
    @Override
    public Map<String, PermissionDialogProvider> permissionTips() {
      // Keys are exact comma-joined permission strings with no spaces, so the
      // CAMERA-then-RECORD_AUDIO key matches only that order. A reordered or spaced list is a
      // different map key. Several keys share a tip class: both storage pairs and each storage
      // permission alone use AlbumPermissionHelper, and two keys use CameraPermissionHelper. Each
      // entry still gets its own new tip object. The 9 given to builderWithExpectedSize equals the nine entries. A
      // new map and new tips are built on every call.
      return ImmutableMap.<String, PermissionDialogProvider>builderWithExpectedSize(9).put("android.permission.ACCESS_FINE_LOCATION", new LocationPermissionHelper())
          .put("android.permission.RECORD_AUDIO", new MicPermissionRequester())
          .put("android.permission.RECORD_AUDIO,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE",
          new MicPermissionRequester()).put("android.permission.CAMERA,android.permission.RECORD_AUDIO", new CameraMicPermissionRequester())
          .put("android.permission.CAMERA", new CameraPermissionHelper())
          .put("android.permission.CAMERA,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE",
          new CameraPermissionHelper())
          .put("android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE",
          new AlbumPermissionHelper()).put("android.permission.WRITE_EXTERNAL_STORAGE", new AlbumPermissionHelper())
          .put("android.permission.READ_EXTERNAL_STORAGE", new AlbumPermissionHelper()).build();
    }

    /**
     * Two calls return two different six-object AccountRepoImpl chains. Callers that need one
     * common instance must keep the result themselves.
     */
    @Override
    public AccountRepo getAccountRepo() {
      return accountRepositoryImpl();
    }

    /**
     * Contributes an empty set, so no Boolean value is present in this multibinding.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each build() on the returned builder creates a new ActivityRetainedCImpl with its own cached
     * binders and lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    public final AccountDataStore accountDataStore() {
      return new AccountDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Modules are assigned before initialize(), so any later provider get() finds them set.
     */
    public AppComponentImpl(ApplicationContextModule applicationContextModule, ScopeModule scopeModule,
        OccModule occModule, DispatcherModule dispatcherModule) {
      this.occModule = occModule;
      this.applicationContextModule = applicationContextModule;
      this.dispatcherModule = dispatcherModule;
      this.scopeModule = scopeModule;
      initialize(applicationContextModule, scopeModule, occModule, dispatcherModule);
    }

    /**
     * The body is empty, so App receives no members from this component.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * The app component's single provider class. The id picks the binding in get(), and the
     * wrapping applied in initialize() decides whether the result is cached. Ids 0 to 7 are the
     * valid values.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // OccRepository
          return (T) new OccRepository(appComponentImpl.occRemoteSourceProvider.get(), appComponentImpl.occDataStore());

          case 1: // RdsHolder
          // The RdsHolder comes from OccRemoteSourceFactory, given the module and a new
          // OccRemoteSourceImpl. It is built once because of the DoubleCheck wrapper.
          return (T) OccRemoteSourceFactory.provide(appComponentImpl.occModule, new OccRemoteSourceImpl());

          case 2: // coroutine scope
          // The scope is built once through its wrapper. The dispatcher passed here comes from a
          // separate DispatcherFactory call from the ones each factory method makes.
          return (T) ScopeFactory.provide(appComponentImpl.scopeModule, DispatcherFactory.provide(appComponentImpl.dispatcherModule));

          case 3: // EventViewModel
          return (T) EventViewModelFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 4: // MediaPickerImpl
          return (T) new MediaPickerImpl(new MediaSource());

          case 5: // WaterMarkDatabase
          return (T) WaterMarkDatabaseProvider.provideWaterMarkDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 6: // AlnoRelApi
          return (T) AlnoRelApiFactory.provide();

          case 7: // CameraDSImpl
          return (T) new CameraDSImpl();

          // Reached only for an id outside 0 to 7, which initialize() never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component created by ServiceCBuilder.build(). It keeps the app component and
   * reaches the cached API through it.
   */
  public static final class ServiceCImpl extends AppServiceComponent {
    public final ServiceCImpl serviceCImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void injectSyncPhotoService(SyncPhotoService service) {
      injectMembers(service);
    }

    public final SyncPhotoService injectMembers(SyncPhotoService service) {
      // The service takes only the API, from the app-level alnoRelApiProvider field, the same
      // field the team, member and user repositories read.
      SyncPhotoServiceInjector.injectService(service, appComponentImpl.alnoRelApiProvider.get());
      return service;
    }

    public ServiceCImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * One per ActivityRetainedCBuilder.build(). Its cached providers hold the lifecycle, the load
   * and error binders, the combination binder built from those two, and the red dot repository.
   * Each ViewModelCImpl created through the ViewModelCBuilder that an ActivityCImpl of this
   * component makes reads these same instances.
   */
  public static final class ActivityRetainedCImpl extends AppActivityRetainedComponent {
    /**
     * Raw-typed field. The cast to ActivityRetainedLifecycle happens in
     * getActivityRetainedLifecycle().
     */
    public Provider activityRetainedProvider;

    /**
     * Bare id-2 provider. Case 1 reads iLoadBinderProvider, the wrapper, not this field.
     */
    public Provider<ILoadBinderImpl> iLoadBinderImplProvider;

    public Provider<ILoadBinder> iLoadBinderProvider;

    public Provider<IErrorBinderImpl> iErrorBinderImplProvider;

    public Provider<IErrorBinder> iErrorBinderProvider;

    /**
     * Bare id-1 provider. View models read combinationUIBinderProvider, the DoubleCheck wrapper,
     * so all view models under one retained component share one CombinationUIBinderImpl.
     */
    public Provider<CombinationUIBinderImpl> combinationUIBinderImplProvider;

    public Provider<ICombinationUIBinder> combinationUIBinderProvider;

    /**
     * Bare id-4 provider. Its wrapper caches one RedDotRepoImpl, which BannerViewModel and
     * QuickLinkViewModel under the same retained component both receive.
     */
    public Provider<RedDotRepoImpl> resourceClickHandlerImplProvider;

    public Provider<RedDotRepo> resourceClickHandlerProvider;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // activityRetainedProvider is a raw provider, so the cast to ActivityRetainedLifecycle happens here. If case 0
      // ever returns something else, this call throws ClassCastException.
      return (ActivityRetainedLifecycle) activityRetainedProvider.get();
    }

    /**
     * No provider runs here. Case 1 reads the load and error wrappers only when the combination
     * binder is first requested, by which time all five fields are set.
     */
    @SuppressWarnings("unchecked")
    public final void initialize() {
      this.activityRetainedProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, 0));
      this.iLoadBinderProvider = DoubleCheck.provider((Provider) (this.iLoadBinderImplProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, 2)));
      this.iErrorBinderProvider = DoubleCheck.provider((Provider) (this.iErrorBinderImplProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, 3)));
      this.combinationUIBinderProvider = DoubleCheck.provider((Provider) (this.combinationUIBinderImplProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, 1)));
      this.resourceClickHandlerProvider = DoubleCheck.provider((Provider) (this.resourceClickHandlerImplProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, 4)));
    }

    public ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * Ids 0 to 4 are valid. Any other id reaches the AssertionError default.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // activity retained lifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // CombinationUIBinderImpl
          // Built from the cached wrappers, not from direct calls to cases 2 and 3. The load and
          // error binders inside it are therefore the same objects those wrappers hand to any
          // other reader.
          return (T) new CombinationUIBinderImpl(activityRetainedCImpl.iLoadBinderProvider.get(), activityRetainedCImpl.iErrorBinderProvider.get());

          case 2: // ILoadBinderImpl
          return (T) new ILoadBinderImpl();

          case 3: // IErrorBinderImpl
          return (T) new IErrorBinderImpl();

          case 4: // RedDotRepoImpl
          return (T) new RedDotRepoImpl(new RedDotRDS());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per ViewModelCBuilder.build(). Its provider fields back the view model map. Its
   * repository methods build new objects on every call, except where they read an app-level cached
   * provider.
   */
  public static final class ViewModelCImpl extends AppViewModelComponent {
    public Provider<NetTimeViewModel> netTimeViewModelProvider;

    public Provider<PreviewPhotoViewModel> previewPhotoViewModelProvider;

    public Provider<QuickLinkHorizontalViewModel> quickLinkHorizontalViewModelProvider;

    public Provider<QuickLinkViewModel> quickLinkViewModelProvider;

    public Provider<RLViewModel> rLViewModelProvider;

    public Provider<SaveMarkViewModel> saveMarkViewModelProvider;

    public Provider<ServiceViewModel> serviceViewModelProvider;

    public Provider<ShareMarkViewModel> shareMarkViewModelProvider;

    public Provider<TeamClassifyAlbumViewModel> teamClassifyAlbumViewModelProvider;

    public Provider<TeamListViewModel> teamListViewModelProvider;

    public Provider<TeamMediaViewModel> teamMediaViewModelProvider;

    public Provider<TeamMemberPhotoViewModel> teamMemberPhotoViewModelProvider;

    public Provider<TeamMemberViewModel> teamMemberViewModelProvider;

    public Provider<TeamViewModel> teamViewModelProvider;

    public Provider<UserViewModel> userViewModelProvider;

    public Provider<VideoPreviewViewModel> videoPreviewViewModelProvider;

    public Provider<VirtualCallAfterViewModel> virtualCallAfterViewModelProvider;

    public Provider<WaterMarkListViewModel> waterMarkListViewModelProvider;

    public Provider<WatermarkAlbumViewModel> watermarkAlbumViewModelProvider;

    public Provider<WatermarkFragmentViewModel> watermarkFragmentViewModelProvider;

    public Provider<WatermarkSelectAddressViewModel> watermarkSelectAddressViewModelProvider;

    public Provider<WatermarkVideoCameraViewModel> watermarkVideoCameraViewModelProvider;

    public Provider<WatermarkViewModel> watermarkViewModelProvider;

    public Provider<WtPuzzleMoreFunctionViewModel> wtPuzzleMoreFunctionViewModelProvider;

    public Provider<AiRebarViewModel> aiRebarViewModelProvider;

    public Provider<MutableResourceStatusImpl> loginStateHolderImplProvider;

    public Provider<ResourceStatusTracker> loginStateHolderProvider;

    /**
     * SingleCheck-wrapped: it caches the factory without locking, so concurrent first calls may
     * each build one factory before one is kept.
     */
    public Provider<LoginVMBlock.Factory> loginVMBlockFactoryProvider;

    public Provider<AuthCodeLoginViewModel> authCodeLoginViewModelProvider;

    public Provider<BannerViewModel> bannerViewModelProvider;

    public Provider<BaseWaterViewModel> baseWaterViewModelProvider;

    public Provider<TorsaToViewModel> torsaToViewModelProvider;

    public Provider<BrandViewModel> brandViewModelProvider;

    public Provider<CameraInterceptorViewModel> cameraInterceptorViewModelProvider;

    public Provider<CmsMarqueeViewModel> cmsMarqueeViewModelProvider;

    public Provider<CmsScrollViewModel> cmsScrollViewModelProvider;

    public Provider<ContactUsNoticeViewModel> contactUsNoticeViewModelProvider;

    public Provider<FloatImageItemViewModel> floatImageItemViewModelProvider;

    public Provider<FloatImageViewModel> floatImageViewModelProvider;

    public Provider<JoinGroupViewMode> joinGroupViewModeProvider;

    public Provider<LoginPhoneOp2ViewModel> loginPhoneOp2ViewModelProvider;

    public Provider<LoginPhoneViewModel> loginPhoneViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<MemberEditViewModel> memberEditViewModelProvider;

    public Provider<MemberPhotoDetailViewModel> memberPhotoDetailViewModelProvider;

    public Provider<MessageRLViewModel> messageRLViewModelProvider;

    public Provider<MyProjectViewModel> myProjectViewModelProvider;

    public final ViewModelCImpl viewModelCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    @SuppressWarnings("unchecked")
    public final void initialize(SavedStateHandle savedStateHandleParam) {
      // View model providers here are bare SwitchingProviders, so each get() constructs a new view
      // model. Only the login state holder (DoubleCheck.provider) and the login block factory (SingleCheck.provider) are
      // wrapped.
      this.aiRebarViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // loginStateHolderImplProvider is the bare case-3 provider, and its get() builds a new
      // MutableResourceStatusImpl each time. Every consumer goes through loginStateHolderProvider
      // instead: cases 1, 6, 15 and 16, and each LoginVMBlock the factory creates. Both fields
      // belong to this ViewModelCImpl, so another ViewModelCBuilder.build() gets different
      // provider objects.
      this.loginStateHolderProvider = DoubleCheck.provider((Provider) (this.loginStateHolderImplProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3)));
      this.loginVMBlockFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.authCodeLoginViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bannerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.baseWaterViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.torsaToViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.brandViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.cameraInterceptorViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cmsMarqueeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.cmsScrollViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.contactUsNoticeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.floatImageItemViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.floatImageViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.joinGroupViewModeProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.loginPhoneOp2ViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.loginPhoneViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.memberEditViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.memberPhotoDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.messageRLViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.myProjectViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.netTimeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.previewPhotoViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.quickLinkHorizontalViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.quickLinkViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.rLViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.saveMarkViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.serviceViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.shareMarkViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.teamClassifyAlbumViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.teamListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.teamMediaViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.teamMemberPhotoViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.teamMemberViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.teamViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.userViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.videoPreviewViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.virtualCallAfterViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.waterMarkListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.watermarkAlbumViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.watermarkFragmentViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.watermarkSelectAddressViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.watermarkVideoCameraViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.watermarkViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.wtPuzzleMoreFunctionViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 45);
    }

    /**
     * New JoinGroupRepository over a new JoinGroupApi on each call. No app-level provider is
     * involved.
     */
    public final JoinGroupRepository joinGroupRepository() {
      return new JoinGroupRepository(new JoinGroupApi());
    }

    /**
     * Reads the cached watermark database, so every AddressRepository shares one database object
     * though each repository is new.
     */
    public final AddressRepository addressRepository() {
      return new AddressRepository(appComponentImpl.waterMarkDatabaseProvider.get());
    }

    /**
     * New repository over the shared API object. teamAlbumRepository, teamMediaRepository,
     * memberPhotoRepository, userRepository and teamListRepository follow the same pattern.
     */
    public final MemberEditRepository memberEditRepository() {
      return new MemberEditRepository(appComponentImpl.alnoRelApiProvider.get());
    }

    /**
     * New MyProjectRepository over a new WatermarkDataSource on each call. MyProjectViewModel in
     * case 21 takes it.
     */
    public final MyProjectRepository projectRepository() {
      return new MyProjectRepository(new WatermarkDataSource());
    }

    /**
     * New repository over a new PreviewPhotoRemoteSource. PreviewPhotoViewModel in case 23 takes
     * it.
     */
    public final PreviewPhotoRepository previewPhotoRepository() {
      return new PreviewPhotoRepository(new PreviewPhotoRemoteSource());
    }

    public final TeamClassifyAlbumRepository teamAlbumRepository() {
      return new TeamClassifyAlbumRepository(appComponentImpl.alnoRelApiProvider.get());
    }

    public final TeamMediaRepository teamMediaRepository() {
      return new TeamMediaRepository(appComponentImpl.alnoRelApiProvider.get());
    }

    public final TeamMemberPhotoRepository memberPhotoRepository() {
      return new TeamMemberPhotoRepository(appComponentImpl.alnoRelApiProvider.get());
    }

    /**
     * TeamViewModel and MemberEditViewModel each get a new TeamRepository over whatever
     * alnoRelDataBase() returns on that call.
     */
    public final TeamRepository teamRepository() {
      return new TeamRepository(appComponentImpl.alnoRelDataBase());
    }

    /**
     * Pairs a new UserService with the shared API object.
     */
    public final UserRepository userRepository() {
      return new UserRepository(new UserService(), appComponentImpl.alnoRelApiProvider.get());
    }

    public final UserTeamRepository teamListRepository() {
      return new UserTeamRepository(appComponentImpl.alnoRelApiProvider.get());
    }

    /**
     * Wraps a new WaterMainSource and touches no database. WatermarkFragmentViewModel and
     * WatermarkViewModel call it.
     */
    public final WaterMainRepository watermarkRepository() {
      return new WaterMainRepository(new WaterMainSource());
    }

    /**
     * History source over the shared watermark database, new per call.
     */
    public final WaterMarkConfigLds waterMarkHistorySource() {
      return new WaterMarkConfigLds(appComponentImpl.waterMarkDatabaseProvider.get());
    }

    public final WaterMarkDataSource waterMarkLocalSource() {
      return new WaterMarkDataSource(appComponentImpl.waterMarkDatabaseProvider.get());
    }

    /**
     * Two new sources over the same cached database, so both halves of one WaterMarkRepository
     * reach the same database object. SaveMarkViewModel, WaterMarkListViewModel and
     * WatermarkFragmentViewModel each get a repository of their own.
     */
    public final WaterMarkRepository waterMarkRepository() {
      return new WaterMarkRepository(waterMarkLocalSource(), waterMarkHistorySource());
    }

    /**
     * ImmutableMap.Builder.build() throws IllegalArgumentException on duplicate keys. Two entries
     * with the same class name string would make every call fail, and with it every view model
     * lookup through this component.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Holds 45 entries. This component's SwitchingProvider supplies 44 of them: ids 0 to 45,
      // less ids 2 and 3, which are the login block factory and the login state holder rather than
      // view models. The 45th, EventViewModel, comes from the app component's provider. The 45
      // passed to builderWithExpectedSize equals that count. The keys are fully qualified class names typed as
      // strings, so moving or renaming a view model means changing its string here by hand. The
      // same 45 types are listed in ActivityCImpl.viewModelKeys().
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(45).put("com.daltato.water_camera.business.rebar.vm.AiRebarViewModel", (Provider) aiRebarViewModelProvider)
          .put("com.daltato.loginnew.ui.code_login_page.AuthCodeLoginViewModel", (Provider) authCodeLoginViewModelProvider)
          .put("com.daltato.block.cms.resource_location.banner.ui.BannerViewModel", (Provider) bannerViewModelProvider)
          .put("com.daltato.melvevia.base.BaseWaterViewModel", (Provider) baseWaterViewModelProvider)
          .put("com.daltato.loginnew.ui.bind_tel.TorsaToViewModel", (Provider) torsaToViewModelProvider)
          .put("com.daltato.wm.business.brand.vm.BrandViewModel", (Provider) brandViewModelProvider)
          .put("com.daltato.camera.router.interceptor.CameraInterceptorViewModel", (Provider) cameraInterceptorViewModelProvider)
          .put("com.daltato.block.cms.resource_location.marquee.CmsMarqueeViewModel", (Provider) cmsMarqueeViewModelProvider)
          .put("com.daltato.block.cms.resource_location.marquee.CmsScrollViewModel", (Provider) cmsScrollViewModelProvider)
          .put("com.daltato.block.cms.resource_location.contact.ContactUsNoticeViewModel", (Provider) contactUsNoticeViewModelProvider)
          .put("com.daltato.common.eventlivedata.EventViewModel", (Provider) appComponentImpl.eventViewModelProvider)
          .put("com.daltato.block.cms.resource_location.float_image.vm.FloatImageItemViewModel", (Provider) floatImageItemViewModelProvider)
          .put("com.daltato.block.cms.resource_location.float_image.vm.FloatImageViewModel", (Provider) floatImageViewModelProvider)
          .put("com.daltato.water_camera.business.join_group.vm.JoinGroupViewMode", (Provider) joinGroupViewModeProvider)
          .put("com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel", (Provider) loginPhoneOp2ViewModelProvider)
          .put("com.daltato.loginnew.ui.code_login_dialog.LoginPhoneViewModel", (Provider) loginPhoneViewModelProvider)
          .put("com.daltato.loginnew.viewmodel.LoginViewModel", (Provider) loginViewModelProvider)
          .put("com.daltato.water_camera.business.team.vm.MemberEditViewModel", (Provider) memberEditViewModelProvider)
          .put("com.daltato.water_camera.business.team.vm.MemberPhotoDetailViewModel", (Provider) memberPhotoDetailViewModelProvider)
          .put("com.daltato.block.cms.resource_location.message_rl.MessageRLViewModel", (Provider) messageRLViewModelProvider)
          .put("com.daltato.water_camera.watermark.vm.MyProjectViewModel", (Provider) myProjectViewModelProvider)
          .put("com.daltato.wm.business.edit.vm.NetTimeViewModel", (Provider) netTimeViewModelProvider)
          .put("com.daltato.water_camera.watermark.vm.PreviewPhotoViewModel", (Provider) previewPhotoViewModelProvider)
          .put("com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkHorizontalViewModel", (Provider) quickLinkHorizontalViewModelProvider)
          .put("com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewModel", (Provider) quickLinkViewModelProvider)
          .put("com.daltato.block.cms.resource_location.base.RLViewModel", (Provider) rLViewModelProvider)
          .put("com.daltato.wm.business.edit.vm.SaveMarkViewModel", (Provider) saveMarkViewModelProvider)
          .put("com.daltato.feature_block.wx_feature.contact.viewmodel.ServiceViewModel", (Provider) serviceViewModelProvider)
          .put("com.daltato.wm.business.share.vm.ShareMarkViewModel", (Provider) shareMarkViewModelProvider)
          .put("com.daltato.water_camera.business.team.vm.TeamClassifyAlbumViewModel", (Provider) teamClassifyAlbumViewModelProvider)
          .put("com.daltato.water_camera.business.team.vm.TeamListViewModel", (Provider) teamListViewModelProvider)
          .put("com.daltato.water_camera.business.team.vm.TeamMediaViewModel", (Provider) teamMediaViewModelProvider)
          .put("com.daltato.water_camera.business.team.vm.TeamMemberPhotoViewModel", (Provider) teamMemberPhotoViewModelProvider)
          .put("com.daltato.water_camera.business.team.vm.TeamMemberViewModel", (Provider) teamMemberViewModelProvider)
          .put("com.daltato.water_camera.business.team.vm.TeamViewModel", (Provider) teamViewModelProvider)
          .put("com.daltato.water_camera.business.user.vm.UserViewModel", (Provider) userViewModelProvider)
          .put("com.daltato.camera.ui.preview.VideoPreviewViewModel", (Provider) videoPreviewViewModelProvider)
          .put("com.daltato.common.viewmodel.VirtualCallAfterViewModel", (Provider) virtualCallAfterViewModelProvider)
          .put("com.daltato.wm.business.list.vm.WaterMarkListViewModel", (Provider) waterMarkListViewModelProvider)
          .put("com.daltato.water_camera.watermark.vm.WatermarkAlbumViewModel", (Provider) watermarkAlbumViewModelProvider)
          .put("com.daltato.water_camera.watermark.vm.WatermarkFragmentViewModel", (Provider) watermarkFragmentViewModelProvider)
          .put("com.daltato.wm.business.address.vm.WatermarkSelectAddressViewModel", (Provider) watermarkSelectAddressViewModelProvider)
          .put("com.daltato.camera.ui.camera.WatermarkVideoCameraViewModel", (Provider) watermarkVideoCameraViewModelProvider)
          .put("com.daltato.water_camera.watermark.vm.WatermarkViewModel", (Provider) watermarkViewModelProvider)
          .put("com.daltato.water_camera.watermark.ui.dialog.pizzle_function.vm.WtPuzzleMoreFunctionViewModel", (Provider) wtPuzzleMoreFunctionViewModelProvider)
          .build();
    }

    /**
     * New AiRebarRepository over the shared watermark database on each call.
     */
    public final AiRebarRepository rebarRepository() {
      return new AiRebarRepository(appComponentImpl.waterMarkDatabaseProvider.get());
    }

    /**
     * New CameraRepository over a new CameraRemoteDataSource. CameraInterceptorViewModel in case 8
     * takes it.
     */
    public final CameraRepository cameraInterceptorRepository() {
      return new CameraRepository(new CameraRemoteDataSource());
    }

    /**
     * Combines the application context with the cached CameraDSImpl from videoSaverProvider. Every
     * CameraVideoInteractor therefore uses one video saver.
     */
    public final CameraVideoInteractor videoPreviewRepository() {
      return new CameraVideoInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.videoSaverProvider.get());
    }

    public final CheckWechatAttentionVisibleUseCase contactUsNoticeUseCase() {
      // The use case gets a new AccountRepoImpl chain and a new ContactUsNoticeRepository from the
      // app component on every call.
      return new CheckWechatAttentionVisibleUseCase(appComponentImpl.accountRepositoryImpl(), appComponentImpl.contactUsRepository(), new AppConfigRepository());
    }

    /**
     * Builds a new ILoadBinder2Impl and IErrorBinder2Impl on every call. Unlike the retained
     * combination binder, each view model that takes one gets binders no other view model holds.
     */
    public final CombinationUIBinder2Impl combinationUIBinder2Impl() {
      return new CombinationUIBinder2Impl(new ILoadBinder2Impl(), new IErrorBinder2Impl());
    }

    /**
     * savedStateHandle is required by ViewModelCBuilder and forwarded here. initialize() creates
     * all 46 SwitchingProviders, ids 0 to 45, before any view model is requested.
     */
    public ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);
    }

    /**
     * Ids 0 to 45 are valid. A new view model needs a case here, a field assigned in initialize(),
     * a map entry in getHiltViewModelMap() and a key in ActivityCImpl.viewModelKeys(). The default
     * throws AssertionError for any other id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.daltato.water_camera.business.rebar.vm.AiRebarViewModel
          // AiRebarViewModel gets both binder kinds: the retained combination binder and a fresh
          // CombinationUIBinder2Impl. It also gets a new AiRebarRepository over the app-level
          // watermark database.
          return (T) new AiRebarViewModel(viewModelCImpl.rebarRepository(), activityRetainedCImpl.combinationUIBinderProvider.get(), viewModelCImpl.combinationUIBinder2Impl());

          // Factory and state holder both come from this component's wrapped providers. The view
          // model and every LoginVMBlock its factory creates therefore see one
          // MutableResourceStatusImpl.
          case 1: // com.daltato.loginnew.ui.code_login_page.AuthCodeLoginViewModel
          return (T) new AuthCodeLoginViewModel(viewModelCImpl.loginVMBlockFactoryProvider.get(), viewModelCImpl.loginStateHolderProvider.get());

          case 2: // com.daltato.loginnew.ui.LoginVMBlock factory
          // Each create call builds a new VerifyCodeRepo, LoginRepoImpl and TouristRoleSyncer, and
          // beneath those two new AccountRepoImpl chains. The scope comes from the caller.
          // Only the state holder comes through a provider field of this ViewModelCImpl.
          return (T) new LoginVMBlock.Factory() {

            @Override
            public LoginVMBlock create(CoroutineScope scope) {
              // One create call constructs 22 objects. They are the block, a VerifyCodeRepo, an
              // eight-object login repository, and a TouristRoleSyncer over an eleven-object role
              // repository.
              return new LoginVMBlock(scope, new VerifyCodeRepo(), appComponentImpl.loginRepository(),
                  viewModelCImpl.loginStateHolderProvider.get(), appComponentImpl.roleUseCase());
            }
          };

          case 3: // MutableResourceStatusImpl
          return (T) new MutableResourceStatusImpl();

          // BannerViewModel receives a new five-object resource location chain and the retained
          // RedDotRepoImpl, which it shares with QuickLinkViewModel.
          case 4: // com.daltato.block.cms.resource_location.banner.ui.BannerViewModel
          return (T) new BannerViewModel(appComponentImpl.resourceLocationRepository(), activityRetainedCImpl.resourceClickHandlerProvider.get());

          // Takes only the retained combination binder, the same instance every other view model
          // of this retained component receives.
          case 5: // com.daltato.melvevia.base.BaseWaterViewModel
          return (T) new BaseWaterViewModel(activityRetainedCImpl.combinationUIBinderProvider.get());

          // Same two arguments as cases 1, 15 and 16. These four login view models receive the
          // same wiring and differ only in type here.
          case 6: // com.daltato.loginnew.ui.bind_tel.TorsaToViewModel
          return (T) new TorsaToViewModel(viewModelCImpl.loginVMBlockFactoryProvider.get(), viewModelCImpl.loginStateHolderProvider.get());

          // A new BrandRepository with the retained combination binder.
          case 7: // com.daltato.wm.business.brand.vm.BrandViewModel
          return (T) new BrandViewModel(new BrandRepository(), activityRetainedCImpl.combinationUIBinderProvider.get());

          // New camera repository chain plus the retained combination binder.
          case 8: // com.daltato.camera.router.interceptor.CameraInterceptorViewModel
          return (T) new CameraInterceptorViewModel(viewModelCImpl.cameraInterceptorRepository(), activityRetainedCImpl.combinationUIBinderProvider.get());

          // Two fresh chains: a five-object resource location repository and an eleven-object role
          // repository. With the view model itself that makes 17 new objects per call.
          case 9: // com.daltato.block.cms.resource_location.marquee.CmsMarqueeViewModel
          return (T) new CmsMarqueeViewModel(appComponentImpl.resourceLocationRepository(), appComponentImpl.roleRepository());

          // No constructor arguments. Cases 17, 24 and 43 likewise build their view model with
          // none.
          case 10: // com.daltato.block.cms.resource_location.marquee.CmsScrollViewModel
          return (T) new CmsScrollViewModel();

          case 11: // com.daltato.block.cms.resource_location.contact.ContactUsNoticeViewModel
          // The view model receives a new ContactUsNoticeRepository here. contactUsNoticeUseCase() and
          // contactUsInfoUseCase() each build another one, so this case yields three separate
          // repositories and two separate AppConfigRepository objects.
          return (T) new ContactUsNoticeViewModel(appComponentImpl.contactUsRepository(), viewModelCImpl.contactUsNoticeUseCase(), appComponentImpl.contactUsInfoUseCase());

          // One new seven-object FloatImageRepository, eight objects with the view model.
          case 12: // com.daltato.block.cms.resource_location.float_image.vm.FloatImageItemViewModel
          return (T) new FloatImageItemViewModel(appComponentImpl.floatImageRepository());

          // New float image repository and new role repository, 19 objects with the view model.
          case 13: // com.daltato.block.cms.resource_location.float_image.vm.FloatImageViewModel
          return (T) new FloatImageViewModel(appComponentImpl.floatImageRepository(), appComponentImpl.roleRepository());

          // New JoinGroupRepository and JoinGroupApi with the retained combination binder.
          case 14: // com.daltato.water_camera.business.join_group.vm.JoinGroupViewMode
          return (T) new JoinGroupViewMode(viewModelCImpl.joinGroupRepository(), activityRetainedCImpl.combinationUIBinderProvider.get());

          case 15: // com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel
          return (T) new LoginPhoneOp2ViewModel(viewModelCImpl.loginVMBlockFactoryProvider.get(), viewModelCImpl.loginStateHolderProvider.get());

          case 16: // com.daltato.loginnew.ui.code_login_dialog.LoginPhoneViewModel
          return (T) new LoginPhoneViewModel(viewModelCImpl.loginVMBlockFactoryProvider.get(), viewModelCImpl.loginStateHolderProvider.get());

          case 17: // com.daltato.loginnew.viewmodel.LoginViewModel
          return (T) new LoginViewModel();

          case 18: // com.daltato.water_camera.business.team.vm.MemberEditViewModel
          // Receives both binder kinds, plus a member edit repository over the shared API provider
          // and a team repository over alnoRelDataBase().
          return (T) new MemberEditViewModel(activityRetainedCImpl.combinationUIBinderProvider.get(), viewModelCImpl.combinationUIBinder2Impl(), viewModelCImpl.memberEditRepository(),
              viewModelCImpl.teamRepository());

          // Only the per-call binder pair, with a member photo repository on the shared API. Cases
          // 30, 31 and 32 follow the same two-argument pattern.
          case 19: // com.daltato.water_camera.business.team.vm.MemberPhotoDetailViewModel
          return (T) new MemberPhotoDetailViewModel(viewModelCImpl.combinationUIBinder2Impl(), viewModelCImpl.memberPhotoRepository());

          // Takes only an eleven-object role repository chain.
          case 20: // com.daltato.block.cms.resource_location.message_rl.MessageRLViewModel
          return (T) new MessageRLViewModel(appComponentImpl.roleRepository());

          // Both binder kinds, as in cases 0, 18, 34, 35 and 41: the retained combination binder
          // and a fresh CombinationUIBinder2Impl.
          case 21: // com.daltato.water_camera.watermark.vm.MyProjectViewModel
          return (T) new MyProjectViewModel(viewModelCImpl.projectRepository(), activityRetainedCImpl.combinationUIBinderProvider.get(), viewModelCImpl.combinationUIBinder2Impl());

          case 22: // com.daltato.wm.business.edit.vm.NetTimeViewModel
          return (T) new NetTimeViewModel(activityRetainedCImpl.combinationUIBinderProvider.get());

          // Preview photo repository over a new remote source, with the retained binder.
          case 23: // com.daltato.water_camera.watermark.vm.PreviewPhotoViewModel
          return (T) new PreviewPhotoViewModel(viewModelCImpl.previewPhotoRepository(), activityRetainedCImpl.combinationUIBinderProvider.get());

          case 24: // com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkHorizontalViewModel
          return (T) new QuickLinkHorizontalViewModel();

          // Same retained RedDotRepoImpl as BannerViewModel in case 4, with its own resource
          // location chain.
          case 25: // com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewModel
          return (T) new QuickLinkViewModel(appComponentImpl.resourceLocationRepository(), activityRetainedCImpl.resourceClickHandlerProvider.get());

          // A resource location chain and a role repository chain, 17 new objects per call with
          // the view model.
          case 26: // com.daltato.block.cms.resource_location.base.RLViewModel
          return (T) new RLViewModel(appComponentImpl.resourceLocationRepository(), appComponentImpl.roleRepository());

          // Gets its own WaterMarkRepository, whose two sources share the cached watermark
          // database.
          case 27: // com.daltato.wm.business.edit.vm.SaveMarkViewModel
          return (T) new SaveMarkViewModel(viewModelCImpl.waterMarkRepository(), activityRetainedCImpl.combinationUIBinderProvider.get());

          // New ServiceRepository per view model.
          case 28: // com.daltato.feature_block.wx_feature.contact.viewmodel.ServiceViewModel
          return (T) new ServiceViewModel(new ServiceRepository());

          // New ShareMarkRepository with the retained combination binder.
          case 29: // com.daltato.wm.business.share.vm.ShareMarkViewModel
          return (T) new ShareMarkViewModel(new ShareMarkRepository(), activityRetainedCImpl.combinationUIBinderProvider.get());

          case 30: // com.daltato.water_camera.business.team.vm.TeamClassifyAlbumViewModel
          return (T) new TeamClassifyAlbumViewModel(viewModelCImpl.combinationUIBinder2Impl(), viewModelCImpl.teamAlbumRepository());

          case 31: // com.daltato.water_camera.business.team.vm.TeamListViewModel
          return (T) new TeamListViewModel(viewModelCImpl.combinationUIBinder2Impl(), viewModelCImpl.teamListRepository());

          case 32: // com.daltato.water_camera.business.team.vm.TeamMediaViewModel
          return (T) new TeamMediaViewModel(viewModelCImpl.combinationUIBinder2Impl(), viewModelCImpl.teamMediaRepository());

          // Case 19 takes the same repository type but pairs it with the per-call binder pair.
          // This case pairs it with the retained combination binder.
          case 33: // com.daltato.water_camera.business.team.vm.TeamMemberPhotoViewModel
          return (T) new TeamMemberPhotoViewModel(activityRetainedCImpl.combinationUIBinderProvider.get(), viewModelCImpl.memberPhotoRepository());

          case 34: // com.daltato.water_camera.business.team.vm.TeamMemberViewModel
          return (T) new TeamMemberViewModel(new TeamMemberRepository(), activityRetainedCImpl.combinationUIBinderProvider.get(),
              viewModelCImpl.combinationUIBinder2Impl());

          // Team repository on alnoRelDataBase() plus both binder kinds.
          case 35: // com.daltato.water_camera.business.team.vm.TeamViewModel
          return (T) new TeamViewModel(viewModelCImpl.teamRepository(), activityRetainedCImpl.combinationUIBinderProvider.get(), viewModelCImpl.combinationUIBinder2Impl());

          // User repository over a new UserService and the shared API, with the retained binder.
          case 36: // com.daltato.water_camera.business.user.vm.UserViewModel
          return (T) new UserViewModel(viewModelCImpl.userRepository(), activityRetainedCImpl.combinationUIBinderProvider.get());

          // Receives videoPreviewRepository(), which pairs the app context with the cached
          // CameraDSImpl.
          case 37: // com.daltato.camera.ui.preview.VideoPreviewViewModel
          return (T) new VideoPreviewViewModel(viewModelCImpl.videoPreviewRepository());

          // Only the retained combination binder, as in cases 5, 22, 38 and 40.
          case 38: // com.daltato.common.viewmodel.VirtualCallAfterViewModel
          return (T) new VirtualCallAfterViewModel(activityRetainedCImpl.combinationUIBinderProvider.get());

          // Its own WaterMarkRepository over the shared database, with no binder.
          case 39: // com.daltato.wm.business.list.vm.WaterMarkListViewModel
          return (T) new WaterMarkListViewModel(viewModelCImpl.waterMarkRepository());

          case 40: // com.daltato.water_camera.watermark.vm.WatermarkAlbumViewModel
          return (T) new WatermarkAlbumViewModel(activityRetainedCImpl.combinationUIBinderProvider.get());

          case 41: // com.daltato.water_camera.watermark.vm.WatermarkFragmentViewModel
          // watermarkRepository() and waterMarkRepository() differ in one letter's case and are
          // not interchangeable. The first wraps a WaterMainSource. The second wraps the
          // local and history sources over the watermark database. When adding a call, pick by
          // return type, not by how the name reads.
          return (T) new WatermarkFragmentViewModel(viewModelCImpl.watermarkRepository(), viewModelCImpl.waterMarkRepository(),
              activityRetainedCImpl.combinationUIBinderProvider.get(), viewModelCImpl.combinationUIBinder2Impl());

          // Address repository over the shared watermark database, plus the retained binder.
          case 42: // com.daltato.wm.business.address.vm.WatermarkSelectAddressViewModel
          return (T) new WatermarkSelectAddressViewModel(viewModelCImpl.addressRepository(), activityRetainedCImpl.combinationUIBinderProvider.get());

          case 43: // com.daltato.camera.ui.camera.WatermarkVideoCameraViewModel
          return (T) new WatermarkVideoCameraViewModel();

          // Takes watermarkRepository(), the one over WaterMainSource, not waterMarkRepository().
          case 44: // com.daltato.water_camera.watermark.vm.WatermarkViewModel
          return (T) new WatermarkViewModel(viewModelCImpl.watermarkRepository(), activityRetainedCImpl.combinationUIBinderProvider.get());

          // New PuzzleMoreFunctionRepository with the per-call binder pair.
          case 45: // com.daltato.water_camera.watermark.ui.dialog.pizzle_function.vm.WtPuzzleMoreFunctionViewModel
          return (T) new WtPuzzleMoreFunctionViewModel(new PuzzleMoreFunctionRepository(), viewModelCImpl.combinationUIBinder2Impl());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component built by ActivityCBuilder with the activity and a new PermissionModule.
   * It injects fields into login, video and camera activities, builds per-activity permission and
   * status objects, and gives view model creation to a ViewModelCBuilder bound to the shared
   * retained component.
   */
  public static final class ActivityCImpl extends AppActivityComponent {
    /**
     * DoubleCheck-cached, so one CameraPermissionProxy exists per activity component.
     */
    public Provider<CameraPermissionProxy> cameraPermissionProxyProvider;

    /**
     * SingleCheck-cached FragmentActivity. permissionRequester() reads it on each call.
     */
    public Provider<FragmentActivity> fragmentActivityProvider;

    /**
     * Bare id-2 provider. Injections read statusUIProvider, its wrapper, so all status injections
     * into one activity share one ActivityStatusHandler.
     */
    public Provider<ActivityStatusHandler> activityStatusUIProvider;

    public Provider<StatusBinder> statusUIProvider;

    public final ActivityCImpl activityCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final Activity activity;

    /**
     * A new PermissionModule from ActivityCBuilder.build(), one per activity component.
     */
    public final PermissionModule permissionModule;

    /**
     * Injects the camera control first, then the permission proxy, then the requester.
     * cameraControl() builds a new CameraControl on this component's activity per call. The proxy
     * comes through the DoubleCheck-wrapped provider field.
     */
    public final WatermarkVideoCameraActivity injectMembers(WatermarkVideoCameraActivity activity) {
      WatermarkVideoCameraActivityInjector.injectController(activity, cameraControl());
      WatermarkVideoCameraActivityInjector.injectPermissionDelete(activity, cameraPermissionProxyProvider.get());
      WatermarkVideoCameraActivityInjector.injectPermissionRequest(activity, permissionRequester());
      return activity;
    }

    /**
     * Each call builds a new requester with a fresh nine-entry tips map and the cached
     * FragmentActivity. WatermarkVideoCameraActivity and VideoPreviewActivity therefore each
     * receive a separate requester.
     */
    public final PermissionRequester permissionRequester() {
      return PermissionRequesterFactory.provide(permissionModule, fragmentActivityProvider.get(), appComponentImpl.permissionTips());
    }

    /**
     * Each inject override forwards to the injectMembers overload for the argument's static type.
     * Java picks that overload at compile time.
     */
    @Override
    public void injectLoginActivity(LoginActivity activity) {
      injectMembers(activity);
    }

    @Override
    public void injectOneKeyLoginActivity(OneKeyLoginActivity activity) {
      injectMembers(activity);
    }

    @Override
    public void injectLogoutAccountEditActivity(LogoutAccountEditActivity activity) {
      injectMembers(activity);
    }

    @Override
    public void injectTorsaToActivity(TorsaToActivity activity) {
      injectMembers(activity);
    }

    /**
     * Each call returns a new factory holding a new 45-key set and a new ViewModelCBuilder. That
     * builder carries this activity's retained component, so view models built through it share
     * its cached binders and red dot repository.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(),
          new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    @Override
    public void injectVideoPreviewActivity(VideoPreviewActivity activity) {
      injectMembers(activity);
    }

    @Override
    public void injectWatermarkVideoCameraActivity(WatermarkVideoCameraActivity activity) {
      injectMembers(activity);
    }

    /**
     * Fragments get this activity component through the builder, so their injections and view
     * model lookups pass through this instance.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The permission explanation dialogs, for PermissionRequester.create(activity); the same map
     * permissionRequester() hands to the requesters it builds.
     */
    @Override
    public Map<String, PermissionDialogProvider> getDialogMap() {
      // Returns a new nine-entry map on each call, so callers that compare maps by identity see a
      // different object each time.
      return appComponentImpl.permissionTips();
    }

    @Override
    public void injectPhoneLoginActivity(PhoneLoginActivity activity) {
      injectMembers(activity);
    }

    /**
     * New CameraControl on this component's activity per call. The video camera injection uses it.
     */
    public final CameraControl cameraControl() {
      return new CameraControl(activity);
    }

    /** Keys of the view models this activity's factory may create. */
    public Set<String> viewModelKeys() {
      // Lists the same 45 view model types as the map in ViewModelCImpl.getHiltViewModelMap(): six as leading
      // arguments and the other 39 in the array. A view model added there also needs its key added
      // here, and the reverse.
      return ImmutableSet.of(AiRebarViewModelKey.provide(), AuthCodeLoginViewModelNameProvider.viewModelName(), BannerViewModelKey.provide(),
          BaseWaterViewModelKey.provide(), TorsaToViewModelKey.getClassName(), BrandViewModelKey.provide(),
          new String[]{CameraInterceptorViewModelKey.provide(), CmsMarqueeViewModelKey.provide(), CmsScrollViewModelKey.provide(),
          ContactUsNoticeViewModelKey.provide(), EventViewModelKey.provide(), FloatImageItemViewModelKey.provide(),
          FloatImageViewModelKey.provide(), JoinGroupViewModeKey.provide(), LoginPhoneOp2ViewModelKey.provide(),
          LoginPhoneViewModelKey.provide(), LoginViewModelKey.provide(), MemberEditViewModelKey.getClassName(),
          MemberPhotoDetailViewModelKey.getClassName(), MessageRLViewModelKey.provide(), MyProjectViewModelKey.provide(),
          NetTimeViewModelKey.provide(), PreviewPhotoViewModelKey.provide(), QuickLinkHorizontalViewModelProvider.providerName(),
          QuickLinkViewModelProvider.providerName(), RLViewModelKey.provide(), SaveMarkViewModelKey.provide(),
          ServiceViewModelKey.provide(), ShareMarkViewModelProvider.getProvidedClassName(), TeamClassifyAlbumViewModelKey.getClassName(),
          TeamListViewModelKey.getClassName(), TeamMediaViewModelKey.getClassName(), TeamMemberPhotoViewModelKey.getClassName(),
          TeamMemberViewModelKey.getClassName(), TeamViewModelKey.getClassName(), UserViewModelKey.provide(),
          VideoPreviewViewModelKey.provide(), VirtualCallAfterViewModelKey.provide(), WaterMarkListViewModelKey.provide(),
          WatermarkAlbumViewModelKey.provide(), WatermarkFragmentViewModelKey.provide(),
          WatermarkSelectAddressViewModelKey.provide(), WatermarkVideoCameraViewModelKey.provide(),
          WatermarkViewModelKey.provide(), PuzzleMoreFunctionViewModelProvider.getProvidedClassName()});
    }

    /**
     * Three providers, ids 0 to 2, each wrapped: case 1 with SingleCheck, the others with
     * DoubleCheck. All of them read the activity field, which the constructor sets before calling
     * this method.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(PermissionModule permissionModuleParam, Activity activityParam) {
      this.cameraPermissionProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, activityCImpl, 0));
      this.fragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, activityCImpl, 1));
      this.statusUIProvider = DoubleCheck.provider((Provider) (this.activityStatusUIProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, activityCImpl, 2)));
    }

    /**
     * Injects the cached status handler first, then the app-wide EventViewModel.
     */
    public final TorsaToActivity injectMembers(TorsaToActivity activity) {
      TorsaToActivityInjector.injectHandleStatus(activity, statusUIProvider.get());
      // TorsaToActivity gets its EventViewModel from the app-level provider that also backs the
      // EventViewModel map entry, not from ViewModelCImpl.
      TorsaToActivityInjector.injectPageCallBack(activity, appComponentImpl.eventViewModelProvider.get());
      return activity;
    }

    @Override
    public void injectCameraInterceptorActivity(CameraInterceptorActivity activity) {
      injectMembers(activity);
    }

    public final CameraInterceptorActivity injectMembers(CameraInterceptorActivity activity) {
      // A new ErrorDialogHandler on every injection; nothing is kept between activities.
      CameraInterceptorActivityInjector.injectPageErrorHandle(activity, new ErrorDialogHandler());
      return activity;
    }

    /**
     * LoginActivity, OneKeyLoginActivity, OneKeyLoginOp2Activity and PhoneLoginActivity each
     * receive only the cached ActivityStatusHandler of their own activity component.
     */
    public final LoginActivity injectMembers(LoginActivity activity) {
      LoginActivityInjector.injectHandleStatus(activity, statusUIProvider.get());
      return activity;
    }

    public final LogoutAccountEditActivity injectMembers(LogoutAccountEditActivity activity) {
      // A new PhotoSelectDialogImpl on every injection.
      LogoutAccountEditActivityInjector.injectPictureSelect(activity, new PhotoSelectDialogImpl());
      return activity;
    }

    public final OneKeyLoginActivity injectMembers(OneKeyLoginActivity activity) {
      OneKeyLoginActivityInjector.injectHandleStatus(activity, statusUIProvider.get());
      return activity;
    }

    public final OneKeyLoginOp2Activity injectMembers(OneKeyLoginOp2Activity activity) {
      OneKeyLoginOp2ActivityInjector.injectHandleStatus(activity, statusUIProvider.get());
      return activity;
    }

    public final PhoneLoginActivity injectMembers(PhoneLoginActivity activity) {
      PhoneLoginActivityInjector.injectHandleStatus(activity, statusUIProvider.get());
      return activity;
    }

    @Override
    public void injectOneKeyLoginOp2Activity(OneKeyLoginOp2Activity activity) {
      injectMembers(activity);
    }

    /**
     * A new PermissionRequester per injection, built on this activity's cached FragmentActivity.
     */
    public final VideoPreviewActivity injectMembers(VideoPreviewActivity activity) {
      VideoPreviewActivityInjector.injectPermissionReq(activity, permissionRequester());
      return activity;
    }

    /**
     * activity and permissionModule are assigned before initialize(). The providers it creates
     * read activityCImpl.activity when first asked.
     */
    public ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, PermissionModule permissionModule, Activity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
      this.permissionModule = permissionModule;
      initialize(permissionModule, activity);
    }

    /**
     * Each override from here to the nested SwitchingProvider has an empty body, so these
     * activities get no field injection from this component.
     */
    @Override
    public void injectTeamActivity(TeamActivity teamActivity) {
    }

    @Override
    public void injectMemberPhotoDetailActivity(MemberPhotoDetailActivity memberPhotoDetailActivity) {
    }

    @Override
    public void injectWaterMarkClassifyActivity(WaterMarkClassifyActivity waterMarkClassifyActivity) {
    }

    @Override
    public void injectMyCloudPhotoAlbumActivity(MyCloudPhotoAlbumActivity myCloudPhotoAlbumActivity) {
    }

    @Override
    public void injectPreviewPhotoActivity(PreviewPhotoActivity previewPhotoActivity) {
    }

    @Override
    public void injectTakePhotoActivity(TakePhotoActivity takePhotoActivity) {
    }

    @Override
    public void injectInviteMemberActivity(InviteMemberActivity inviteMemberActivity) {
    }

    @Override
    public void injectModifyPassWordActivity(ModifyPassWordActivity modifyPassWordActivity) {
    }

    @Override
    public void injectFindPhotoResultActivity(FindPhotoResultActivity findPhotoResultActivity) {
    }

    @Override
    public void injectPersonalDataActivity(PersonalDataActivity personalDataActivity) {
    }

    @Override
    public void injectFeedBackH5Activity(FeedBackH5Activity feedBackH5Activity) {
    }

    @Override
    public void injectCommonShareActivity(CommonShareActivity commonShareActivity) {
    }

    @Override
    public void injectSyncPhotoListActivity(SyncPhotoListActivity syncPhotoListActivity) {
    }

    @Override
    public void injectCreateTeamActivity(CreateTeamActivity createTeamActivity) {
    }

    @Override
    public void injectEditDataActivity(EditDataActivity editDataActivity) {
    }

    @Override
    public void injectFragmentParentActivity(FragmentParentActivity fragmentParentActivity) {
    }

    @Override
    public void injectWtWatermarkPreviewActivity(WtWatermarkPreviewActivity wtWatermarkPreviewActivity) {
    }

    @Override
    public void injectModifyPhoneActivity(ModifyPhoneActivity modifyPhoneActivity) {
    }

    @Override
    public void injectWtCameraSettingActivity(WtCameraSettingActivity wtCameraSettingActivity) {
    }

    @Override
    public void injectHandInviteActivity(HandInviteActivity handInviteActivity) {
    }

    @Override
    public void injectJoinGroupActivity(JoinGroupActivity joinGroupActivity) {
    }

    @Override
    public void injectBrandEditActivity(BrandEditActivity brandEditActivity) {
    }

    @Override
    public void injectWtSeeSinglePhotoActivity(WtSeeSinglePhotoActivity wtSeeSinglePhotoActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectJoinTeamActivity(JoinTeamActivity joinTeamActivity) {
    }

    @Override
    public void injectWtWatermarkAlbumActivity(WtWatermarkAlbumActivity wtWatermarkAlbumActivity) {
    }

    @Override
    public void injectWtEditRemarkActivity(WtEditRemarkActivity wtEditRemarkActivity) {
    }

    @Override
    public void injectAllPhotoActivity(AllPhotoActivity allPhotoActivity) {
    }

    @Override
    public void injectQrCodeIntroduceH5Activity(QrCodeIntroduceH5Activity qrCodeIntroduceH5Activity) {
    }

    @Override
    public void injectCameraWebActivity(CameraWebActivity cameraWebActivity) {
    }

    @Override
    public void injectModifyNameActivity(ModifyNameActivity modifyNameActivity) {
    }

    @Override
    public void injectWtWatermarkPreviewOnlyVideoActivity(WtWatermarkPreviewOnlyVideoActivity wtWatermarkPreviewOnlyVideoActivity) {
    }

    @Override
    public void injectTakeVideoActivity(TakeVideoActivity takeVideoActivity) {
    }

    @Override
    public void injectModifyTeamNameActivity(ModifyTeamNameActivity modifyTeamNameActivity) {
    }

    @Override
    public void injectWtGalleryActivity(WtGalleryActivity wtGalleryActivity) {
    }

    @Override
    public void injectFindPhotoActivity(FindPhotoActivity findPhotoActivity) {
    }

    @Override
    public void injectTakeSureActivity(TakeSureActivity takeSureActivity) {
    }

    @Override
    public void injectModifyMemberRemarkActivity(ModifyMemberRemarkActivity modifyMemberRemarkActivity) {
    }

    @Override
    public void injectShareFriendActivity(ShareFriendActivity shareFriendActivity) {
    }

    @Override
    public void injectWtCameraActivity(WtCameraActivity wtCameraActivity) {
    }

    @Override
    public void injectWaterMarkPhotoDetailActivity(WaterMarkPhotoDetailActivity waterMarkPhotoDetailActivity) {
    }

    @Override
    public void injectWatermarkEditActivity(WatermarkEditActivity watermarkEditActivity) {
    }

    @Override
    public void injectMyTeamHomeActivity(MyTeamHomeActivity myTeamHomeActivity) {
    }

    @Override
    public void injectTeamMemberDetailActivity(TeamMemberDetailActivity teamMemberDetailActivity) {
    }

    @Override
    public void injectTeamMemberPhotoActivity(TeamMemberPhotoActivity teamMemberPhotoActivity) {
    }

    @Override
    public void injectBrandCropActivity(BrandCropActivity brandCropActivity) {
    }

    @Override
    public void injectAiRebarScanResultActivity(AiRebarScanResultActivity aiRebarScanResultActivity) {
    }

    @Override
    public void injectShareMarkActivity(ShareMarkActivity shareMarkActivity) {
    }

    @Override
    public void injectQrcodeInviteActivity(QrcodeInviteActivity qrcodeInviteActivity) {
    }

    @Override
    public void injectUseModelListActivity(UseModelListActivity useModelListActivity) {
    }

    @Override
    public void injectCameraBridgeWebActivity(CameraBridgeWebActivity cameraBridgeWebActivity) {
    }

    @Override
    public void injectWatermarkSelectAddressActivity(WatermarkSelectAddressActivity watermarkSelectAddressActivity) {
    }

    @Override
    public void injectBrandLibraryActivity(BrandLibraryActivity brandLibraryActivity) {
    }

    @Override
    public void injectHowToAscensionPrecisionActivity(HowToAscensionPrecisionActivity howToAscensionPrecisionActivity) {
    }

    @Override
    public void injectWtVestCameraActivity(WtVestCameraActivity wtVestCameraActivity) {
    }

    /**
     * Ids 0 to 2 are valid here. Any other id reaches the AssertionError default.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityCImpl activityCImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.daltato.camera.ui.camera.CameraPermissionProxy
          // The proxy is built on the raw Activity field, not on the FragmentActivity from case 1.
          return (T) new CameraPermissionProxy(activityCImpl.activity);

          case 1: // androidx.fragment.app.FragmentActivity
          // Hilt's ActivityModule returns the activity as a FragmentActivity, and an activity of
          // another class fails here. permissionRequester() therefore depends on a
          // FragmentActivity host.
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          case 2: // ActivityStatusHandler
          // New error, loading and tips handlers go into the ActivityStatusHandler. The
          // DoubleCheck wrapper means they are built once per activity component.
          return (T) new ActivityStatusHandler(activityCImpl.activity, new StatusErrorHandleImpl(), new StatusLoadingHandleImpl(),
              new StatusTipsHandleImpl());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per fragment. It delegates view model lookup to its activity component and builds its own
   * StatusBinder.
   */
  public static final class FragmentCImpl extends AppFragmentComponent {
    /**
     * Bare id-0 provider. Login dialog injections read statusUIProvider, its wrapper, so dialogs
     * injected through one FragmentCImpl share one FragmentStatusHandler.
     */
    public Provider<FragmentStatusHandler> fragmentStatusUIProvider;

    public Provider<StatusBinder> statusUIProvider;

    public final FragmentCImpl fragmentCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * The fragment given to FragmentCBuilder. The status handler in SwitchingProvider case 0 is
     * built on it.
     */
    public final Fragment fragment;

    /**
     * The inject overrides forward to the injectMembers overload chosen by the argument's static
     * type.
     */
    @Override
    public void injectLoginVerifyCodeInputOp2Dialog(LoginVerifyCodeInputOp2Dialog dialog) {
      injectMembers(dialog);
    }

    @Override
    public void injectLoginVerifyCodeInputDialog(LoginVerifyCodeInputDialog dialog) {
      injectMembers(dialog);
    }

    @Override
    public void injectContactUsNoticeFragment(ContactUsNoticeFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectLoginPhoneInputOp2Dialog(LoginPhoneInputOp2Dialog dialog) {
      injectMembers(dialog);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(Fragment fragmentParam) {
      // The fragment StatusBinder is built on fragmentCImpl.fragment. The login dialogs injected here
      // get a status UI tied to the dialog fragment, not the host activity's ActivityStatusHandler.
      this.statusUIProvider = DoubleCheck.provider((Provider) (this.fragmentStatusUIProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0)));
    }

    /**
     * A new ContactDialogLauncherImpl per injection.
     */
    public final ContactUsNoticeFragment injectMembers(ContactUsNoticeFragment fragment) {
      ContactUsNoticeFragmentInjector.injectShowAddGroupDialog(fragment, new ContactDialogLauncherImpl());
      return fragment;
    }

    /**
     * The controller comes from rlPageController(), which builds a new resource location chain
     * each time.
     */
    public final FloatImageNormalFragment injectMembers(FloatImageNormalFragment fragment) {
      FloatImageNormalFragmentInjector.injectRlPageController(fragment, rlPageController());
      return fragment;
    }

    /**
     * All four login dialogs receive the fragment-level cached status handler.
     */
    public final LoginPhoneInputDialog injectMembers(LoginPhoneInputDialog dialog) {
      LoginPhoneInputDialogInjector.injectHandleStatus(dialog, statusUIProvider.get());
      return dialog;
    }

    public final LoginPhoneInputOp2Dialog injectMembers(LoginPhoneInputOp2Dialog dialog) {
      LoginPhoneInputOp2DialogInjector.injectHandleStatus(dialog, statusUIProvider.get());
      return dialog;
    }

    public final LoginVerifyCodeInputDialog injectMembers(LoginVerifyCodeInputDialog dialog) {
      LoginVerifyCodeInputDialogInjector.injectHandleStatus(dialog, statusUIProvider.get());
      return dialog;
    }

    public final LoginVerifyCodeInputOp2Dialog injectMembers(LoginVerifyCodeInputOp2Dialog dialog) {
      LoginVerifyCodeInputOp2DialogInjector.injectHandleStatus(dialog, statusUIProvider.get());
      return dialog;
    }

    public final NineGridFragment injectMembers(NineGridFragment fragment) {
      // NineGridFragment takes the media picker from the app-level wrapped provider and a new
      // PhotoSelectDialogImpl per injection.
      NineGridFragmentInjector.injectMediaPicker(fragment, appComponentImpl.mediaPickerProvider.get());
      NineGridFragmentInjector.injectRouter(fragment, new PhotoSelectDialogImpl());
      return fragment;
    }

    /**
     * New ErrorDialogHandler per injection, as CameraInterceptorActivity gets.
     */
    public final WtPuzzleMoreFunctionDialog injectMembers(WtPuzzleMoreFunctionDialog dialog) {
      WtPuzzleMoreFunctionDialogInjector.injectPageErrorHandle(dialog, new ErrorDialogHandler());
      return dialog;
    }

    /**
     * Each call builds a new controller over a new ResourceRepository chain.
     */
    public final RLPageController rlPageController() {
      return new RLPageController(appComponentImpl.resourceLocationRepository());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's result: the same view model key set and a
      // ViewModelCBuilder bound to the same activityRetainedCImpl. A fragment's
      // view models therefore resolve retained bindings against the host activity's retained
      // component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectLoginPhoneInputDialog(LoginPhoneInputDialog dialog) {
      injectMembers(dialog);
    }

    @Override
    public void injectNineGridFragment(NineGridFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectFloatImageNormalFragment(FloatImageNormalFragment fragment) {
      injectMembers(fragment);
    }

    @Override
    public void injectWtPuzzleMoreFunctionDialog(WtPuzzleMoreFunctionDialog dialog) {
      injectMembers(dialog);
    }

    /**
     * Fields are assigned before initialize(), so the status provider finds fragmentCImpl.fragment
     * set when first asked.
     */
    public FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
      initialize(fragment);
    }

    /**
     * Each override from here to the nested SwitchingProvider has an empty body, so these
     * fragments and dialogs get no field injection from this component.
     */
    @Override
    public void injectSelectADTeamSyncTeamDialog(SelectADTeamSyncTeamDialog dialog) {
    }

    @Override
    public void injectWtCameraDrawerMenuFragment(WtCameraDrawerMenuFragment fragment) {
    }

    @Override
    public void injectTakeVideoCameraFragment(TakeVideoCameraFragment fragment) {
    }

    @Override
    public void injectJoinTeamDialog(JoinTeamDialog dialog) {
    }

    @Override
    public void injectAuthCodeLoginFragment(AuthCodeLoginFragment fragment) {
    }

    @Override
    public void injectTeamHomeFragment(TeamHomeFragment fragment) {
    }

    @Override
    public void injectTeamMemberFragment(TeamMemberFragment fragment) {
    }

    @Override
    public void injectFloatImageItemFragment(FloatImageItemFragment fragment) {
    }

    @Override
    public void injectPhotoSelectDialog(PhotoSelectDialog dialog) {
    }

    @Override
    public void injectBannerFragment(BannerFragment fragment) {
    }

    @Override
    public void injectBannerFragmentForFixed(BannerFragmentForFixed fixed) {
    }

    @Override
    public void injectClassifyPhotoAlbumFragment(ClassifyPhotoAlbumFragment fragment) {
    }

    @Override
    public void injectCmsMarqueeFragment(CmsMarqueeFragment fragment) {
    }

    @Override
    public void injectAiRebarAppendDetailsDialog(AiRebarAppendDetailsDialog dialog) {
    }

    @Override
    public void injectContactUsDialogForFindWorkerFragment(ContactUsDialogForFindWorkerFragment fragment) {
    }

    @Override
    public void injectCameraFragment(CameraFragment fragment) {
    }

    @Override
    public void injectQuickLinkViewPagerFragment(QuickLinkViewPagerFragment fragment) {
    }

    @Override
    public void injectMarkListFragment(MarkListFragment fragment) {
    }

    @Override
    public void injectGalleryBannerFragment(GalleryBannerFragment fragment) {
    }

    @Override
    public void injectHomeCameraFragment(HomeCameraFragment fragment) {
    }

    @Override
    public void injectClassifyAlbumFragment(ClassifyAlbumFragment fragment) {
    }

    @Override
    public void injectJMLinkGetCodeFragment(JMLinkGetCodeFragment fragment) {
    }

    @Override
    public void injectWaterMarkListDialog(WaterMarkListDialog dialog) {
    }

    @Override
    public void injectQuickLinkFragmentForSingleResource(QuickLinkFragmentForSingleResource resource) {
    }

    @Override
    public void injectSelectSyncTeamDialog(SelectSyncTeamDialog dialog) {
    }

    @Override
    public void injectQuickLinkFragment(QuickLinkFragment fragment) {
    }

    @Override
    public void injectAllPhotoFragment(AllPhotoFragment fragment) {
    }

    @Override
    public void injectTeamManageFragment(TeamManageFragment fragment) {
    }

    @Override
    public void injectMessageRLFragment(MessageRLFragment fragment) {
    }

    @Override
    public void injectContactUsDialogFragment(ContactUsDialogFragment fragment) {
    }

    @Override
    public void injectTakePhotoCameraFragment(TakePhotoCameraFragment fragment) {
    }

    /**
     * Fragment-level provider. Only id 0, the FragmentStatusHandler, is valid.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityCImpl activityCImpl;

      public final FragmentCImpl fragmentCImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 throws AssertionError before anything is constructed.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // FragmentStatusHandler
        return (T) new FragmentStatusHandler(fragmentCImpl.fragment, new StatusErrorHandleImpl(), new StatusLoadingHandleImpl(),
            new StatusTipsHandleImpl());
      }
    }
  }

  /**
   * build() throws IllegalStateException through checkBuilderRequirement if service(...) was never
   * called. service(null) fails earlier with NullPointerException.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    public final AppComponentImpl appComponentImpl;

    @Override
    public AppServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponentImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    public ServiceCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Holds the retained component it was created with, so every ViewModelCImpl it builds shares
   * that component's cached binders.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public AppViewModelComponent build() {
      // Only savedStateHandle is checked. A missing viewModelLifecycle does not stop build(), and
      // ViewModelCImpl receives only the handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    public ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Bound to one activity component. fragment(...) must come before build(), or
   * checkBuilderRequirement throws.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    @Override
    public AppFragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      // The activity must be set through a(activity) before build(). build() passes it to Preconditions.checkBuilderRequirement
      // before constructing the component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each activity component receives its own new PermissionModule.
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, new PermissionModule(), activity);
    }

    public ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Needs no input. Each build() returns a new ActivityRetainedCImpl whose constructor wires its
   * five providers.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    @Override
    public AppActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(appComponentImpl);
    }

    public ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
