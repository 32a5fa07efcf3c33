/*
 * Process-wide holder for the app callback and network listeners; clearInterface drops both,
 * leaving the list empty but reusable.
 */
package com.eltevel.commlibrary.modeInterface

object ModeInterfaceManager {

    // APP传递过来 设置公用功能按钮
    var appModeInterface: IAppModeInterface? = null

    // 网络切换 通用网络
    var iNetWorkListenerObservable: MutableList<INetWorkListenerInterface> = mutableListOf()


    fun clearInterface(){
        appModeInterface = null
        iNetWorkListenerObservable.clear()
    }

}
