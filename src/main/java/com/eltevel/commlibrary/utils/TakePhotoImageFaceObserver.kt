/*
 * RxJava observer that passes a saved photo to the listener through the main-thread handler. On
 * error, it passes a fixed retry message instead.
 */
package com.eltevel.commlibrary.utils

import com.eltevel.commlibrary.bean.OASDtoBean

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 图片保存结果回调，在主线程通知监听
 */
class TakePhotoImageFaceObserver(private val lis: OASCommonUtils.TakePhotoInterface): Observer<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(data: Any) {
        // A value that is not a TakePhotoBean throws ClassCastException on the main thread.
        HandlerUtils.getInstance().post {
            lis.success(data as OASDtoBean.TakePhotoBean)
        }
    }

    override fun onError(e: Throwable) {
        HandlerUtils.getInstance().post {
            lis.fail("图片存储失败，请重新拍照")
        }
    }

    override fun onComplete() {

    }
}
