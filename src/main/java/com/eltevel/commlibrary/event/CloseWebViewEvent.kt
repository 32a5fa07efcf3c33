package com.eltevel.commlibrary.event

/**
 * EventBus 事件：H5 页面打开的原生流程完成后，关闭 WebViewActivity
 */
class CloseWebViewEvent
