/*
 * Function object that starts AddCodeActivity from the fragment and passes the QR code string as
 * the "ids" extra.
 */
package com.fk.qualityhomework.fragment

import android.content.Intent
import com.fk.qualityhomework.activity.elevatormanagement.AddCodeActivity

class OpenAddCodeAction(
    private val fragment: OneFragment,
    private val qrCode: String
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached, so invoke this only while the
        // fragment is attached.
        val intent = Intent(fragment.requireContext(), AddCodeActivity::class.java)
        intent.putExtra("ids", qrCode)
        fragment.startActivity(intent)
    }
}
