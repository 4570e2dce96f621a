/*
 * Room access for saved user addresses, listed newest first by createTime. The calls are not
 * suspend, so they block the calling thread.
 */
package app.watermark.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.daltato.wm.entity.UserAddress

@Dao
interface UserAddressDao {

    @Query("select * from user_address order by createTime DESC")
    fun getAllAddresses():List<UserAddress>

    @Insert
    fun insert(userAddress: UserAddress)

    @Delete
    fun delete(userAddress: UserAddress)

}
