package com.eltevel.commlibrary.view

import android.content.Context

/**
 * 上传图片时的加载弹窗，样式由调用方传入
 */
class LoadingDialog2(context: Context, theme: Int) : LoadingDialog(context, theme)
