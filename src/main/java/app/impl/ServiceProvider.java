package app.impl;

import an.a;

import app.holder.AppComponent;
import app.holder.AppDependencies;

import dagger.internal.b;

public final class ServiceProvider implements a {
    /**
     * createImpl runs on every call, and nothing is cached in this class.
     */
    public static AppComponent provideService(ImplFactory implFactory, AppDependencies appDependencies) {
        return b.c(implFactory.createImpl(appDependencies));
    }
}
