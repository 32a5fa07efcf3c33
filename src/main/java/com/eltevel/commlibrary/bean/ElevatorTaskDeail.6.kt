/*
 * Defines a nested data class, mapped by Gson, that holds a list of file URL strings under the
 * JSON key fileUrls.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

class ElevatorTaskDeail {

    class ForewarnSubWorkbill {

        @SerializedName("fileUrls")
        private var fileUrls: ArrayList<String>

        /**
         * JvmOverloads gives Java callers extra constructor overloads that leave off the trailing
         * defaulted arguments, so a Java caller can pass only the first twelve.
         */
        @JvmOverloads
        constructor(condolenceMoney: String, content: String, createId: String, createTime: String, duplicateElevator: String, falsePositive: String, fileUrl: String, fileUrls: ArrayList<String>, id: String, isArtificial: String, isDeleted: String, isTrapped: String, isWeiXiuTicket: String = "", deviceCode: String = "", deviceId: String = "", maintenanceFund: String = "", maxPhotoNums: String = "", minPhotoNums: String = "", modifyId: String = "", modifyTime: String = "", refTicketId: String = "", refWorkerNumber: String = "") {
            this.fileUrls = fileUrls
        }


    }
}
