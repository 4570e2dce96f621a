/*
 * Dagger factory for the application database. get takes a Context from the injected provider and
 * passes it to the static provideDatabase, which reads the instance from the shared holder.
 */
package app.database;

import android.content.Context;

import com.daltato.water_camera.db.AlnoRelDataBase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlnoRelDataBaseProvider implements Factory<AlnoRelDataBase> {
    /**
     * Returns the application database from the shared holder, passed through Preconditions.checkNotNullFromProvides.
     */
    public static AlnoRelDataBase provideDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(AlnoRelDatabaseHolder.INSTANCE.getApplicationDatabase(context));
    }

    private final javax.inject.Provider<Context> contextProvider;

    public AlnoRelDataBaseProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AlnoRelDataBase get() {
        // A Context is fetched from the provider on every get call; this factory caches nothing
        // itself.
        return provideDatabase(contextProvider.get());
    }
}
