package com.eltevel.commlibrary.broadcastreceiver

import android.content.BroadcastReceiver

/**
 * 网络变化广播（ConnectivityManager.CONNECTIVITY_ACTION）的接收者，由 App 注册并在 onReceive
 * 里通知 ModeInterfaceManager.iNetWorkListenerObservable 中的监听者
 */
abstract class NetWorkChangReceiver : BroadcastReceiver()
