/*
 * Removes the tapped entry from the activity's mlist, adds the "123" entry back when fewer than 6
 * entries remain and none is present, then refreshes photoImageAdapter.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.view.View

import com.fk.qualityhomework.adapter.PhotoImageAdapter
import com.eltevel.commlibrary.utils.LogUtils

class ElevatorWarningDeleteClickListener(private val activity: ElevatorWarningActivity) :
    PhotoImageAdapter.OnClickListener {
    override fun onPlayClick(adapter: PhotoImageAdapter, view: View, position: Int) {
        LogUtils.e("dddddsss", "索引$position")
        activity.mlist.removeAt(position)
        var i = 0
        for (s in activity.mlist) {
            if (s.equals("123")) {
                i = 1
            }
        }
        // Example: deleting one of 6 photos leaves 5 entries and no "123", so "123" is appended
        // and the list is 6 long again.
        if ((activity!!.mlist.size<6)&&(i==0)){
            activity!!.mlist.add("123")
        }
        activity.photoImageAdapter!!.notifyDataSetChanged()
    }
}
