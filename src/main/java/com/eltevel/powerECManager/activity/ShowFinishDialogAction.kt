/*
 * No-argument action object usable wherever a () -> Unit callback is expected; its invoke body is
 * empty.
 */
package com.eltevel.powerECManager.activity

/**
 *@参数：关联电表下的数据都抄完了
 */
internal object ShowFinishDialogAction : () -> Unit {
    override fun invoke() {
    }
}
