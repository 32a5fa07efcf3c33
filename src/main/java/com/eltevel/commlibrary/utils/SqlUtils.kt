/*
 * Builds one SQL delete string; sqlEscapeString quotes and escapes the id, so a null projectId
 * becomes the literal 'null'.
 */
package com.eltevel.commlibrary.utils

import android.database.DatabaseUtils

/**
 * 能耗数据库（Room）的 SQL 语句
 */
object SqlUtils {

    /**
     * 删除某项目已保存的楼栋单元选择；RoomDBBaseDao.delete 只收一条 SQL，值按 SQL 字面量转义
     */
    fun deleteSelectProjectBuildingUnitTable(projectId: String?): String {
        return "delete from SelectProjectBuildingUnitTableEntity where projectId = " +
                DatabaseUtils.sqlEscapeString(projectId.toString())
    }
}
