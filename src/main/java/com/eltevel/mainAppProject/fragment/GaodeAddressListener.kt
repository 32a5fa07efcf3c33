/*
 * Listener that opens a driving route once coordinates arrive. It builds an AMap web directions
 * URL from the stored current position to the latitude and longitude in the response body, then
 * starts an ACTION_VIEW intent from the fragment. A null response or null body returns early with
 * nothing opened, and a failure only logs.
 */
package com.eltevel.mainAppProject.fragment

import android.content.Intent
import android.net.Uri

import com.eltevel.commlibrary.bean.Workstutased
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.Work7Bean
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.SpfUtils

class GaodeAddressListener(
    private val item: Workstutased.Record,
    private val fragment: MainNewFragment,
) : OnDataResultListener2<Work7Bean> {
    override fun onSuccess(response: Work7Bean?, code: Int) {
        LogUtils.e("terjjkkdda", "111111")
        if (response == null || response.body == null) {
            return
        }
        LogUtils.e("getgaodeiAdress", response.body.latitude.toString())
        // The origin coordinates are read from SpfUtils storage as strings defaulting to empty, so
        // if no position was stored the from-coordinate in the URL is blank.
        val Latitude = SpfUtils.getInstance().get("latitude", "")
        val Longitude = SpfUtils.getInstance().get("longitude", "")
        val latitude = response.body.latitude
        val longitude = response.body.longitude
        // Each point is written as longitude before latitude, joined by %2C, an encoded comma; %5B
        // and %5D encode the brackets of from[lnglat] and to[lnglat]. Only the project name is
        // passed through Uri.encode.
        val str = (
            "https://ditu.amap.com/dir?type=car&from%5Blnglat%5D=" +
                Longitude +
                "%2C" +
                Latitude +
                "&from%5Bname%5D=我的位置&to%5Blnglat%5D=" +
                longitude +
                "%2C" +
                latitude +
                "&to%5Bname%5D=" +
                Uri.encode(item.projectName) +
                "&src=uriapi&innersrc=uriapi&policy=1"
            )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(str))
        fragment.startActivity(intent)
    }

    override fun onFail(error: String?, code: Any?) {
        LogUtils.e("terjjkkdda", "0202000")
    }
}
