/*
 * Mutable holder for one bill step record: its check code and description, chosen option, photo
 * count limits, min/max bounds, and the workbill and template it belongs to.
 */
package com.fk.qualityhomework.db.entity

class BillStepVos{
        /**
         * Numeric fields start at 0 and text fields at null until set.
         */
        var categoryId = 0
        var checkCode:String? = null
        var checkDescribe:String? = null
        var chooseFlag=0
        var createId=0
        var createTime:String? = null
        var deviceId=0
        var fileUrl:String? = null
        var id:String? = null
        var isDeleted=0
        var max=0
        var maxPhotoNums=0
        var min=0
        var minPhotoNums=0
        var modifyId=0
        var modifyTime:String? = null
        var operationType=0
        var parentId:String? = null
        var remark:String? = null
        var stepId=0
        var stepOptionId=0
        var stepOptionName:String? = null
        var templateId=0
        var workbillNo:String? = null
    }
