/*
 * Dagger factory for the WaterMarkDatabase: get() pulls a Context from the injected provider and
 * asks WaterMarkModule.INSTANCE for the database, throwing NullPointerException if that returns
 * null.
 */
package app.watermark2;

import android.content.Context;

import com.daltato.wm.db.WaterMarkDatabase;
import com.daltato.wm.di.WaterMarkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterMarkDatabaseProvider implements Factory<WaterMarkDatabase> {
  public static WaterMarkDatabase provideWaterMarkDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(WaterMarkModule.INSTANCE.getAppDatabase(context));
  }

  private final javax.inject.Provider<Context> contextProvider;

  public WaterMarkDatabaseProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WaterMarkDatabase get() {
    // A fresh Context is requested from the provider on every call.
    return provideWaterMarkDatabase(contextProvider.get());
  }
}
