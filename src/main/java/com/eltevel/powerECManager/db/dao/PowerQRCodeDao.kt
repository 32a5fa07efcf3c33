/*
 * Room DAO for PowerQRCodeEntity with no queries of its own; all its access comes from the
 * inherited base DAO.
 */
package com.eltevel.powerECManager.db.dao

import androidx.room.Dao
import com.eltevel.commlibrary.roomdb.RoomDBBaseDao
import com.eltevel.powerECManager.db.entity.PowerQRCodeEntity

@Dao
abstract class PowerQRCodeDao : RoomDBBaseDao<PowerQRCodeEntity>() {
}
