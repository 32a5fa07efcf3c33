/*
 * Declares Gson-mapped holders for an elevator task template. The outer class keeps only the
 * template id. The nested Step class carries one check item, with each property bound by
 * @SerializedName to a JSON key of the same name.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

class ElevatorTaskDeail() {

	/**
	 * The annotation fixes the JSON key, so renaming the Kotlin property leaves the wire format
	 * unchanged.
	 */
	@SerializedName("templateId")
	var templateId: String = ""

	/**
	 * Step is nested rather than inner, so it needs no outer instance. Because every parameter has
	 * a default, Kotlin also emits a no-argument constructor, which lets Gson keep those defaults
	 * for absent keys.
	 */
	data class Step(
		@SerializedName("checkCode")
		var checkCode: String = "",
		@SerializedName("checkDescribe")
		var checkDescribe: String = "",
		@SerializedName("chooseFlag")
		var chooseFlag: Int = 0,
		@SerializedName("exceptionFlag")
		var exceptionFlag: Int = 0,
		@SerializedName("fileUrl")
		var fileUrl: String = "",
		@SerializedName("fileUrls")
		var fileUrls: ArrayList<String> = arrayListOf(),
		@SerializedName("id")
		var id: String = "",
		@SerializedName("itemIndex")
		var itemIndex: String = "",
		@SerializedName("max")
		var max: String = "",
		@SerializedName("maxPhotoNums")
		var maxPhotoNums: Int = 0,
		@SerializedName("min")
		var min: String = "",
		@SerializedName("minPhotoNums")
		var minPhotoNums: Int = 0,
		@SerializedName("operationType")
		var operationType: String = "",
		@SerializedName("optionVos")
		var optionVos: List<OptionVo> = listOf(),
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

	}



}
