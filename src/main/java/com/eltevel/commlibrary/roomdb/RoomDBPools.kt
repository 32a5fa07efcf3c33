/*
 * Holds open Room databases in one shared map keyed by string; putting an existing key replaces
 * its database.
 */
package com.eltevel.commlibrary.roomdb

object RoomDBPools {

    // <key值，open db>
    val roomDbPoolsMap = HashMap<String, RoomDBDataBase>()

    fun putDB(key: String, db: RoomDBDataBase) {
        roomDbPoolsMap.put(key,db)
    }

    fun getDB(key: String): RoomDBDataBase? {
        if (roomDbPoolsMap.containsKey(key)) {
            return roomDbPoolsMap.get(key)
        }
        // Unknown keys yield null.
        return null
    }

    fun clear() {
        roomDbPoolsMap.clear()
    }

}
