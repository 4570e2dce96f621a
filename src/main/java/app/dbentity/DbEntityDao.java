/*
 * Room DAO declaring single-row insert, update and delete of DbEntity; DbEntityDaoImpl supplies
 * the SQL for each.
 */
package app.dbentity;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

@Dao
public interface DbEntityDao {
    @Insert
    void insert(DbEntity dictionary);

    @Update
    void update(DbEntity dictionaries);

    @Delete
    void delete(DbEntity dictionaries);
}
