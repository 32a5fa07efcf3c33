/*
 * Abstract Room database base type that RoomDBDataBaseFactory requires as its type bound.
 */
package com.eltevel.commlibrary.roomdb

import androidx.room.RoomDatabase

abstract class RoomDBDataBase : RoomDatabase() {
}
