package permissiondi;

import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionRequester;

import java.util.Map;

import dagger.internal.Preconditions;

import permission2.PermissionDialogProvider;

public final class PermissionRequesterFactory {
  public static PermissionRequester provide(PermissionModule instance, FragmentActivity activity,
      Map<String, PermissionDialogProvider> tips) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionRequester(activity, tips));
  }
}
