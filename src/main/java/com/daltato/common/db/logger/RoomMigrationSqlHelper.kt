/*
 * Fills table names into migration SQL templates that use a placeholder.
 */
package com.daltato.common.db.logger

object RoomMigrationSqlHelper {

    /**
     * 生成新增表语句，增加版本迭代时代码的友好度
     */
    fun addTable(tableName:String,sql:String):String{
        return sql.replace("`\${TABLE_NAME}`",tableName)
    }
}
