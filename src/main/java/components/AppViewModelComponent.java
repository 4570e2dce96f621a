package components;

/** Base of the view model component in AppComponents: the Hilt component and entry-point interfaces it serves, and its injectors. */
public abstract class AppViewModelComponent implements
    dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
