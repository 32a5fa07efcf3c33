/*
 * A click listener that passes its six captured references, the activity and the clicked view on
 * to PatroltasksDeailActivity.handleClick6.
 */
package com.fk.qualityhomework.activity

import android.view.View
import kotlin.jvm.internal.Ref

class PatroltasksDeailActivityClick6(
    private val ref0: Ref.ObjectRef<*>,
    private val ref1: Ref.ObjectRef<*>,
    private val ref2: Ref.ObjectRef<*>,
    private val activity: PatroltasksDeailActivity,
    private val ref3: Ref.ObjectRef<*>,
    private val ref4: Ref.ObjectRef<*>,
    private val ref5: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Here the activity sits between ref2 and ref3 in the call.
        PatroltasksDeailActivity.handleClick6(ref0, ref1, ref2, activity, ref3, ref4, ref5, v)
    }
}
