/*
 * Runs a caller's blocking work on the RxJava IO scheduler and hands its result or error message
 * back on the Android main thread. Both operation methods build the same one-shot Observable, so
 * callers implement run for the work, result for success and error for failure.
 */
package com.eltevel.commlibrary.roomdb

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException

object RoomDbOpratorUtils {

    /**
     * run executes on an IO thread, while result and error are called on the main thread.
     */
    interface runRxJavaDoNextMethodInterface<T>{
        /**
         * 回调 返回结果 ps：结果run
         */
        @Throws(IOException::class, InterruptedException::class)
        fun run():T
        fun result(t: T)
        fun error(t: Any?)

    }

    /**
     * 异步处理roomdb 回调给调用
     */
    fun <T> roomDataOperation(lis: runRxJavaDoNextMethodInterface<T>){
        Observable.create<T & Any> {
            if (!it.isDisposed) {
                // A null from run throws here, and Observable.create turns that exception into
                // onError, so error receives its message.
                it.onNext(lis.run()!!)
                it.onComplete()
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<T & Any>{
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: T & Any) {
                    lis.result(data)
                }

                // Only the message is passed on, and it may itself be null.
                override fun onError(e: Throwable) {
                    lis.error(e.message)
                }

                override fun onComplete() {

                }

            })
    }



    fun <T> otherOperation(lis: runRxJavaDoNextMethodInterface<T>){
        Observable.create<T & Any>{
            if (!it.isDisposed) {
                it.onNext(lis.run()!!)
                it.onComplete()
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<T & Any>{
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: T & Any) {
                    lis.result(data)
                }

                override fun onError(e: Throwable) {
                    lis.error(e.message)
                }

                override fun onComplete() {

                }

            })
    }
}
