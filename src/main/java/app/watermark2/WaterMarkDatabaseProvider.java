package app.watermark2;

import android.content.Context;

import com.daltato.wm.db.WaterMarkDatabase;
import com.daltato.wm.di.WaterMarkModule;

import an.a;

import dagger.internal.b;

public final class WaterMarkDatabaseProvider implements a {
  /**
   * Asks the shared WaterMarkModule INSTANCE for the database and returns it through b.c.
   */
  public static WaterMarkDatabase provideWaterMarkDatabase(Context context) {
    return b.c(WaterMarkModule.INSTANCE.getAppDatabase(context));
  }
}
