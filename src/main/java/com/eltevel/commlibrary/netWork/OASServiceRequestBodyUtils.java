/*
 * Turns a parameter map into an OkHttp request body, either as a JSON document serialized with
 * Gson or as a form-encoded body.
 */
package com.eltevel.commlibrary.netWork;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求体构建
 */
public class OASServiceRequestBodyUtils {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * 参数转为 JSON 请求体
     */
    public static RequestBody getRequestBody(Map<String, Object> params) {
        return getRequestBodyJsonString(new Gson().toJson(params));
    }

    public static RequestBody getRequestBodyJsonString(String json) {
        return RequestBody.create(json, JSON);
    }

    /**
     * 参数转为表单请求体
     */
    public static RequestBody getRequestFormBody(Map<String, Object> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value is turned into text with String.valueOf, so a null value is sent as the
            // text "null" and numbers are sent in decimal form.
            builder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }
}
