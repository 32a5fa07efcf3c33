/*
 * Callback told whether a network is available; listeners are kept in ModeInterfaceManager.
 */
package com.eltevel.commlibrary.modeInterface

import java.io.Serializable

interface INetWorkListenerInterface : Serializable{

    fun hasNetWork(has: Boolean)
}
