/*
 * Factory that builds an AppComponent by asking an ImplFactory to create it from AppDependencies.
 * Both inputs come from their providers on each get call, so every call passes freshly supplied
 * arguments to createImpl.
 */
package app.impl;

import app.holder.AppComponent;
import app.holder.AppDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvider implements Factory<AppComponent> {
    public static AppComponent provideService(ImplFactory implFactory, AppDependencies appDependencies) {
        // checkNotNullFromProvides throws if createImpl returns null, so neither this method nor
        // get ever returns null.
        return Preconditions.checkNotNullFromProvides(implFactory.createImpl(appDependencies));
    }

    private final javax.inject.Provider<ImplFactory> implFactoryProvider;

    private final javax.inject.Provider<AppDependencies> appDependenciesProvider;

    public ServiceProvider(javax.inject.Provider<ImplFactory> implFactoryProvider, javax.inject.Provider<AppDependencies> appDependenciesProvider) {
        this.implFactoryProvider = implFactoryProvider;
        this.appDependenciesProvider = appDependenciesProvider;
    }

    @Override
    public AppComponent get() {
        return provideService(implFactoryProvider.get(), appDependenciesProvider.get());
    }
}
