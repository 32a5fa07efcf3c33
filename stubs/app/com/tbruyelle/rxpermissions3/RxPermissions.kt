// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, RxJava 3; served only by JitPack):
// asks Android for runtime permissions through a headless Fragment and emits one Boolean, true only
// when every permission asked for is granted.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions(private val activity: FragmentActivity) {

    /**
     * Unlike the library, which asks Android only once the returned Observable is subscribed, this
     * stub asks as soon as request is called.
     */
    fun request(vararg permissions: String): Observable<Boolean> {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return Observable.just(true)
        }
        val fm = activity.supportFragmentManager
        val fragment = fm.findFragmentByTag(TAG) as RxPermissionsFragment?
            ?: RxPermissionsFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
        return fragment.request(arrayOf(*permissions))
    }

    companion object {
        private const val TAG = "RxPermissions"
    }
}

class RxPermissionsFragment : Fragment() {
    private val pending = HashMap<Int, PublishSubject<Boolean>>()

    fun request(permissions: Array<String>): Observable<Boolean> {
        val code = 42 + pending.size
        val subject = PublishSubject.create<Boolean>()
        pending[code] = subject
        @Suppress("DEPRECATION")
        requestPermissions(permissions, code)
        return subject
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val subject = pending.remove(requestCode) ?: return
        subject.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        subject.onComplete()
    }
}
