package components;

/** Base of the application (singleton) component in AppComponents: the Hilt component and entry-point interfaces it serves, and its injectors. */
public abstract class AppSingletonComponent implements
    dagger.hilt.components.SingletonComponent,
    dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    account.repo.AccountRepoProvider,
    appinjector.AppInjector {
  public abstract java.util.Map<String, permission2.PermissionDialogProvider> permissionTips();

  public abstract void injectApp(com.daltato.gcdkxj.app.App app);

  @Override
  public final void inject(com.daltato.gcdkxj.app.App target) {
    injectApp(target);
  }
}
