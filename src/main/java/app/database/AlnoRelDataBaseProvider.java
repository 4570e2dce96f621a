package app.database;

import android.content.Context;

import an.a;

import com.daltato.water_camera.db.AlnoRelDataBase;

public final class AlnoRelDataBaseProvider implements a {
    /**
     * Returns the application database from the shared holder, passed through zm.b.c.
     */
    public static AlnoRelDataBase provideDatabase(Context context) {
        return zm.b.c(AlnoRelDatabaseHolder.instance.getApplicationDatabase(context));
    }
}
