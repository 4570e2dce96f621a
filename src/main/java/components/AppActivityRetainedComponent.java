package components;

/** Base of the activity-retained component in AppComponents: the Hilt component and entry-point interfaces it serves, and its injectors. */
public abstract class AppActivityRetainedComponent implements
    dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
