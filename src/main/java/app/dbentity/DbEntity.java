package app.dbentity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity()
public class DbEntity {

    @ColumnInfo()
    public String userId;

    @ColumnInfo()
    public String data;

    @ColumnInfo()
    public String type;

    @ColumnInfo()
    public long timeSample;

    /**
     * Left at 0 on insert, the DAO's nullif(?, 0) turns it into NULL so SQLite assigns the next
     * key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public long getTimeSample() {
        return timeSample;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }
}
