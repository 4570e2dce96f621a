/*
 * Room data access for the worker_type table: counts, lookups by id or pid, full reads, a clear,
 * and a batched upsert built from the id lookup plus insert and update.
 */
package com.daltato.common.db.business.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.daltato.common.db.business.model.WorkerTypeModel

@Dao
interface WorkerTypeDao {

    @Query("SELECT COUNT(*) FROM worker_type")
    suspend fun count(): Int?

    @Transaction
    suspend fun insertOrUpdateList(list: List<WorkerTypeModel>) {
        // Runs in one transaction; items with an empty id are skipped, and for ids a (stored),
        // empty and b (new) it updates a, skips the empty one and inserts b.
        list.forEach {
            if (it.id.isNotEmpty()) {
                val resId = getItemId(it.id)
                if (resId.isNullOrEmpty()) {
                    insert(it)
                } else {
                    update(it)
                }
            }
        }
    }

    @Query("SELECT * FROM worker_type WHERE id = :id LIMIT 1")
    suspend fun getItemById(id: String): WorkerTypeModel?

    @Query("SELECT id FROM worker_type WHERE id = :id LIMIT 1")
    suspend fun getItemId(id: String): String?

    @Query("SELECT * FROM worker_type WHERE pid = :pid")
    suspend fun getListByPid(pid: String): List<WorkerTypeModel>?

    @Query("DELETE FROM worker_type")
    suspend fun deleteAll()

    @Query("SELECT * FROM worker_type")
    suspend fun getAllList(): List<WorkerTypeModel>?

    @Insert
    suspend fun insert(workerTypeModel: WorkerTypeModel)

    @Update
    suspend fun update(workerTypeModel: WorkerTypeModel)
}
