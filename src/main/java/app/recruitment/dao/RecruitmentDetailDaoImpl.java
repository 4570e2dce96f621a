/*
 * Room data-access implementation that updates a recruitment detail row from a suspending call.
 * update hands CoroutinesRoom a Callable, which reaches the database and the update adapter
 * through the static getDb and getUpdateAdapter accessors. Both public fields are read on every
 * call, so they must be assigned before update runs.
 */
package app.recruitment.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import com.daltato.data.recruitment.entity.db.RecruitmentDetailDBModel;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecruitmentDetailDaoImpl implements RecruitmentDetailDao {
    public RoomDatabase __db;
    public EntityDeletionOrUpdateAdapter<RecruitmentDetailDBModel> __updateAdapterOfRecruitmentDetailDBModel;

    /**
     * Static accessors let the anonymous Callable read the instance fields of the enclosing DAO.
     */
    public static RoomDatabase getDb(RecruitmentDetailDaoImpl dao) {
        return dao.__db;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(RecruitmentDetailDaoImpl dao) {
        return dao.__updateAdapterOfRecruitmentDetailDBModel;
    }

    /**
     * Reports that this DAO uses no type converter classes.
     */
    public static List<Class<?>> getConverterClasses() {
        return Collections.emptyList();
    }

    // Runs the update inside a transaction on the database's coroutine executor.
    @Override // app.recruitment.dao.RecruitmentDetailDao
    public Object update(RecruitmentDetailDBModel recruitmentDetailDBModel, Continuation<? super Unit> continuation) {
        // The true flag asks CoroutinesRoom to run the Callable as transactional work.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RecruitmentDetailDaoImpl.getDb(RecruitmentDetailDaoImpl.this).beginTransaction();
                try {
                    RecruitmentDetailDaoImpl.getUpdateAdapter(RecruitmentDetailDaoImpl.this).handle(recruitmentDetailDBModel);
                    // Marking success before endTransaction is what commits the change; if handle
                    // throws, this line is skipped and the transaction is rolled back.
                    RecruitmentDetailDaoImpl.getDb(RecruitmentDetailDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ending the transaction in finally releases it even when the update fails.
                    RecruitmentDetailDaoImpl.getDb(RecruitmentDetailDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
    }
}
