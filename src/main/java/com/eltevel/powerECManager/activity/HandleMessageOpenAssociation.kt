/*
 * Opens the association screen through ARouter for the activity's current QR code entity. It
 * passes the entity's project id, its project name and the entity itself. Nothing happens when no
 * entity is set.
 */
package com.eltevel.powerECManager.activity

import com.alibaba.android.arouter.launcher.ARouter

internal class HandleMessageOpenAssociation(private val activity: EnergyManageActivity): ()->Unit {
    override fun invoke() {
        if (activity.myQRCodeEntity != null) {
            ARouter.getInstance().build("/pwerECManager/activity/AssociationActivity")
                .withString("projectId", if (activity.myQRCodeEntity?.refProjectId != null) activity.myQRCodeEntity?.refProjectId else "")
                .withString("projectName", activity.myQRCodeEntity?.refProjectName ?: "")
                .withSerializable("qrCodeEntity", activity.myQRCodeEntity)
                .navigation()
        }
    }
}
