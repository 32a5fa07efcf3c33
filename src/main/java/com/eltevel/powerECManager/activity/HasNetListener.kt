/*
 * Implements INetWorkListenerInterface; hasNetWork receives the flag and has an empty body.
 */
package com.eltevel.powerECManager.activity

import com.eltevel.commlibrary.modeInterface.INetWorkListenerInterface

/**
 * 网络状况监听，不做处理
 */
internal class HasNetListener : INetWorkListenerInterface {
    override fun hasNetWork(has: Boolean) {
    }
}
