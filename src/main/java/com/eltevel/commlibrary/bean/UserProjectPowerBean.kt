/*
 * Mutable Gson bean for one meter reading record, linking the meter to project, house, owner and
 * operator ids and carrying the previous and current readings with their dates. Fields are plain
 * vars with property initializers, so a key missing from the JSON keeps its default. Numeric ids
 * use Long, while meterId, parentMeterId and the readings stay strings.
 */
package com.eltevel.commlibrary.bean

import com.google.gson.annotations.SerializedName

class UserProjectPowerBean {
    @SerializedName("hasQrCode")
    var hasQrCode=0
    @SerializedName("houseId")
    var houseId:Long=0L
    @SerializedName("meterMultiply")
    var meterMultiply:Long=0L
    @SerializedName("monthlyConsumption")
    var monthlyConsumption:Long=0L
    @SerializedName("operatorId")

    var operatorId:Long=0L
    @SerializedName("ownerId")

    var ownerId:Long=0L
    @SerializedName("projectId")

    var projectId:Long=0L
    @SerializedName("uploadState")

    var uploadState=0
    @SerializedName("ysDetailId")

    var ysDetailId:Long=0L
    @SerializedName("meterId")
    var meterId:String=""
    @SerializedName("meterNo")
    var meterNo:String=""
    /**
     * readingState defaults to 1, while hasQrCode and uploadState default to 0, so an absent key
     * does not read the same across these flags.
     */
    @SerializedName("readingState")
    var readingState=1
    @SerializedName("meterType")
    var meterType:String=""
    @SerializedName("month")
    var month:String=""

    @SerializedName("localImg")
    var localImg:String=""
    @SerializedName("img")
    var img:String=""
    @SerializedName("content")
    var content:String=""
    @SerializedName("meterName")
    var meterName:String=""

    @SerializedName("projectName")
    var projectName:String=""
    @SerializedName("houseNameAbbr")
    var houseNameAbbr:String=""
    @SerializedName("operatorName")
    var operatorName:String=""

    /**
     * Readings and their dates are kept as raw strings, so any arithmetic or date comparison needs
     * parsing first.
     */
    @SerializedName("thisMonthReading")
    var thisMonthReading:String=""
    @SerializedName("previousReadingDate")
    var previousReadingDate:String=""
    @SerializedName("previousReading")
    var previousReading:String=""
    @SerializedName("thisMonthReadingDate")
    var thisMonthReadingDate:String=""
    @SerializedName("ownerName")
    var ownerName:String=""
    @SerializedName("parentMeterId")
    var parentMeterId:String=""
    @SerializedName("meterProperties")
    var meterProperties:String=""

    @SerializedName("workState")
    var workState:String=""

    /**
     * Starts as an empty mutable list, so code can add ids without a null check when the key is
     * absent.
     */
    @SerializedName("relatedMeterIds")
    var relatedMeterIds:MutableList<String> = mutableListOf()


}
