/*
 * No-argument action object usable wherever a () -> Unit callback is expected; its invoke body is
 * empty.
 */
package com.eltevel.powerECManager.activity

/**
 * @参数：上传图片到服务器回调
 */
internal object UploadImageResponseAction : () -> Unit {
    override fun invoke() {
    }
}
