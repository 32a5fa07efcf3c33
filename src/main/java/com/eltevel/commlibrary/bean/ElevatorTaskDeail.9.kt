/*
 * Gson mapping model for a work-bill task detail. The top-level object holds a template id, a
 * work-bill number and a list of Cate entries. Step, with its nested OptionVo list, describes a
 * check step and its options in the same JSON shape. Each property's JSON key comes from its
 * SerializedName, so renaming a Kotlin property does not change the JSON it reads.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor that Gson can
 * call. Keys missing from the JSON then keep these defaults.
 */
data class ElevatorTaskDeail(
    @SerializedName("list")
    var list: List<Cate> = listOf(),
    @SerializedName("templateId")
    var templateId: String = "",
    @SerializedName("workbillNo")
    var workbillNo: String = ""
) {

    /**
     * A plain class rather than a data class, so equals and hashCode compare identity and no copy
     * or component functions exist.
     */
    class Step(){
        /**
         * Gson sets lateinit properties by reflection. A key absent from the JSON, or set to null,
         * leaves its property unset, and reading it then throws
         * UninitializedPropertyAccessException.
         */
        @SerializedName("checkCode")
        lateinit var checkCode: String
        @SerializedName("id")
        lateinit var id: String
        /**
         * The Int photo counts fall back to 0 when the key is missing, unlike the lateinit
         * strings.
         */
        @SerializedName("maxPhotoNums")
        var maxPhotoNums: Int = 0
        @SerializedName("minPhotoNums")
        var minPhotoNums: Int = 0
        @SerializedName("stepOptionId")
        lateinit var stepOptionId: String
        @SerializedName("workbillNo")
        lateinit var workbillNo: String
        @SerializedName("checkDescribe")
        lateinit var checkDescribe: String
        @SerializedName("fileUrl")
        lateinit var fileUrl: String
        /**
         * max and min are strings here but Int in OptionVo. Gson's String adapter also accepts
         * JSON numbers, so 5 becomes "5".
         */
        @SerializedName("max")
        lateinit var max: String
        @SerializedName("min")
        lateinit var min: String
        @SerializedName("optionVos")
        lateinit var optionVos: List<OptionVo>
        @SerializedName("remark")
        lateinit var remark: String
        @SerializedName("sort")
        lateinit var sort: String
        @SerializedName("stepId")
        lateinit var stepId: String
        /**
         * chooseFlag and exceptionFlag are Int here but String in OptionVo, so the same flag has
         * different types in the two classes.
         */
        @SerializedName("chooseFlag")
        var chooseFlag: Int = 0
        @SerializedName("stepOptionName")
        lateinit var stepOptionName: String
        @SerializedName("exceptionFlag")
        var exceptionFlag: Int = 0
        @SerializedName("operationType")
        lateinit var operationType: String
        @SerializedName("parentId")
        lateinit var parentId: String
        @SerializedName("templateId")
        lateinit var templateId: String
        @SerializedName("fileUrls")
        lateinit var fileUrls: ArrayList<String>

        /**
         * Entries of the nested optionVos list become ChildOptionVo instances with no state, so
         * any keys they carry in the JSON are dropped.
         */
        data class OptionVo(
            @SerializedName("checkCode")
            var checkCode: String = "",
            @SerializedName("checkDescribe")
            var checkDescribe: String = "",
            @SerializedName("chooseFlag")
            var chooseFlag: String = "",
            @SerializedName("exceptionFlag")
            var exceptionFlag: String = "",
            @SerializedName("fileUrl")
            var fileUrl: String = "",
            @SerializedName("fileUrls")
            var fileUrls: List<String> = listOf(),
            @SerializedName("id")
            var id: String = "",
            @SerializedName("max")
            var max: Int = 0,
            @SerializedName("maxPhotoNums")
            var maxPhotoNums: Int = 0,
            @SerializedName("min")
            var min: Int = 0,
            @SerializedName("minPhotoNums")
            var minPhotoNums: Int = 0,
            @SerializedName("operationType")
            var operationType: Int = 0,
            @SerializedName("optionVos")
            var optionVos: List<ChildOptionVo> = listOf(),
            @SerializedName("parentId")
            var parentId: String = "",
            @SerializedName("remark")
            var remark: String = "",
            @SerializedName("sort")
            var sort: String = "",
            @SerializedName("stepId")
            var stepId: String = "",
            @SerializedName("stepOptionId")
            var stepOptionId: String = "",
            @SerializedName("stepOptionName")
            var stepOptionName: String = "",
            @SerializedName("templateId")
            var templateId: String = "",
            @SerializedName("workbillNo")
            var workbillNo: String = ""
        ) {
            // Element type of the nested option list; it carries no fields.
            class ChildOptionVo
        }
    }
}
