/*
 * Room DAO that updates an existing recruitment detail row, matched by its primary key.
 */
package app.recruitment.dao

import androidx.room.Dao
import androidx.room.Update
import com.daltato.data.recruitment.entity.db.RecruitmentDetailDBModel

@Dao
interface RecruitmentDetailDao {

    @Update
    suspend fun update(entity: RecruitmentDetailDBModel)
}
