/*
 * Handles the HTTP answer to a token request. It parses the body with fastjson and reads its
 * "data" field into a Jpi. It saves the access token in SpfUtils under "dctokens", then opens a
 * web page whose authData query carries the token as JSON.
 */
package com.eltevel.mainAppProject.fragment

import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.eltevel.commlibrary.bean.Jpi
import com.eltevel.commlibrary.utils.BtnTimeUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils

import java.io.IOException
import java.util.HashMap

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class WorkbenchesDichanTokenCallback : Callback {
    /**
     * A network failure is only printed, so no token is stored and no page opens.
     */
    override fun onFailure(call: Call, e: IOException) {
       e.printStackTrace()
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val body = response.body
            val jsonObject = JSONObject.parseObject(body!!.string())
            // If "data" is missing or parses to null, the method returns here, so nothing is
            // stored and nothing opens.
            val jpi = JSONObject.parseObject(jsonObject.getString("data"), Jpi::class.java) ?: return
            val instance = SpfUtils.getInstance()
            instance.put("dctokens", jpi!!.access_token)

            // Gson turns this map into authData, for example
            // {"access_token":"abc","token_type":"bearer"}.
            val map = HashMap<String, String>()
            map["access_token"] = jpi.access_token
            map["token_type"] = jpi.token_type

            // The page opens only when BtnTimeUtils.isFastClick() returns true.
            if (BtnTimeUtils.isFastClick()) {
                OASCommonUtils.startWebView(
                    Constants.FX_BASE_HOST_API + "#/online-repair/select-project?newhopeServiceLogin=true&from=workOrder&authData=" + Gson().toJson(map)
                )
            }
        } else {
            // A non-success status is logged and the response is closed without reading its body.
            Log.e("222response", "222222")
            response.close()
        }
    }

}
