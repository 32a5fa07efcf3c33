package com.eltevel.commlibrary.view

import android.content.Context

/**
 * 能耗数据同步上传时的加载弹窗，提示文字随上传进度更新
 */
class EnergyManagerUploadDataLoadingDialog(context: Context) : LoadingDialog(context)
