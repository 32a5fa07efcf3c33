/*
 * On a load failure, switches to the main thread to close the progress dialog, show a "data
 * loading failed" toast and restore the buttons.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend  fun BatchOrderAcceptanceActivity.onLoadError(collector: FlowCollector<TemplateTicketItemEntity>, e: Throwable) {
    withContext(Dispatchers.Main) {
        LoadingDialogUtils.dismissProgressDialog()
        ToastUtils.showToast(this@onLoadError, "数据加载失败")
        showAllBtn()
    }
}
