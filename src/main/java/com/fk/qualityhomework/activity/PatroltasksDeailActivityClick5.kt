/*
 * A click listener that holds eleven captured references and the activity. It forwards them,
 * together with the clicked view, to PatroltasksDeailActivity.handleClick5.
 */
package com.fk.qualityhomework.activity

import android.view.View
import kotlin.jvm.internal.Ref

class PatroltasksDeailActivityClick5(
    private val ref0: Ref.ObjectRef<*>,
    private val ref1: Ref.ObjectRef<*>,
    private val ref2: Ref.ObjectRef<*>,
    private val ref3: Ref.ObjectRef<*>,
    private val ref4: Ref.ObjectRef<*>,
    private val activity: PatroltasksDeailActivity,
    private val ref5: Ref.ObjectRef<*>,
    private val ref6: Ref.ObjectRef<*>,
    private val ref7: Ref.ObjectRef<*>,
    private val ref8: Ref.ObjectRef<*>,
    private val ref9: Ref.ObjectRef<*>
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The argument order must match handleClick5's parameters, with activity placed between
        // ref4 and ref5.
        PatroltasksDeailActivity.handleClick5(ref0, ref1, ref2, ref3, ref4, activity, ref5, ref6, ref7, ref8, ref9, v)
    }
}
