package com.eltevel.commlibrary.netWork.service;

import com.google.gson.Gson;
import com.eltevel.commlibrary.bean.AllpeopleBean;
import com.eltevel.commlibrary.bean.AssignUserBean;
import com.eltevel.commlibrary.bean.Codebean;
import com.eltevel.commlibrary.bean.DanyuanBean;
import com.eltevel.commlibrary.bean.LoudongBean;
import com.eltevel.commlibrary.bean.PatrolentityBean;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.RoomBean;
import com.eltevel.commlibrary.netWork.OnDataResultListener2;
import com.eltevel.commlibrary.netWork.RetrofitHelper;
import com.eltevel.commlibrary.netWork.UniteBean;
import com.eltevel.commlibrary.utils.Constants;
import com.eltevel.commlibrary.utils.GsonUtils;
import com.eltevel.commlibrary.utils.LogUtils;
import com.eltevel.commlibrary.utils.OASCommonUtils;
import com.eltevel.commlibrary.utils.SpfUtils;
import com.eltevel.commlibrary.utils.TextUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static entry points for requests to the unite host. Each public request method follows the same
 * flow: track the call, enqueue it, refresh the token and repeat the request when the token has
 * expired, and otherwise pass the outcome to the listener.
 */
public class OASHttpService {

    /**
     * In-flight calls keyed by request name. A HashMap holds one entry per key, so a new call with
     * the same name replaces the earlier one. Entries are removed only in the callbacks below.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * 查询设备信息
     */
    public static void queryUnRelateDeviceById(HashMap<String, Object> paramsMap, OnDataResultListener2<List<Codebean>> listener) {
        Call<UniteBean<List<Codebean>>> call = RetrofitHelper
                .getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .queryUnRelateDeviceById(paramsMap);
        requestMap.put("queryUnRelateDeviceById", call);
        call.enqueue(new Callback<UniteBean<List<Codebean>>>() {
            /**
             *请求有结果回调 这里不一定是200
             */
            @Override
            public void onResponse(Call<UniteBean<List<Codebean>>> call, Response<UniteBean<List<Codebean>>> response) {
                // Expiry is checked twice: once on the HTTP status and once on the code carried
                // inside the body. Either check alone is enough to start a token refresh.
                boolean isCodeOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyOverTime = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                // On expiry this response is dropped. After a successful refresh the whole method
                // runs again with the same params and listener, so the listener only ever sees the
                // outcome of the repeated call. If the refresh fails, the listener gets no
                // callback and the map entry stays.
                if(isCodeOverTime || isBodyOverTime) {
                    //token 过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean result, int code) {
                            // The repeated call is stored under the same key, replacing the
                            // expired call.
                            queryUnRelateDeviceById(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {

                        }
                    });
                }else {
                    // The entry is removed only after the listener has been notified, and only on
                    // the non-expired path.
                    requestOnResponse("queryUnRelateDeviceById" ,response, listener);
                    requestMap.remove("queryUnRelateDeviceById");
                }
            }

            /**
             * 请求无响应,断网或者服务器崩了
             */
            @Override
            public void onFailure(Call<UniteBean<List<Codebean>>> call, Throwable t) {
                // No HTTP response arrived at all. The listener gets the fixed network message and
                // 500, whatever the throwable was.
                requestOnFailure(listener);
                requestMap.remove("queryUnRelateDeviceById");
            }
        });
    }

    /**
     * 查询所有系统用户
     */
    public static void queryAllSystemUser(HashMap<String, Object> paramsMap, OnDataResultListener2<List<AllpeopleBean>> listener) {
        Call<UniteBean<List<AllpeopleBean>>> call = RetrofitHelper
                .getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .queryAllSystemUser(paramsMap);
        requestMap.put("queryFacilitiesDetailById", call);
        call.enqueue(new Callback<UniteBean<List<AllpeopleBean>>>() {
            /**
             *请求有结果回调 这里不一定是200
             */
            @Override
            public void onResponse(Call<UniteBean<List<AllpeopleBean>>> call, Response<UniteBean<List<AllpeopleBean>>> response) {
                boolean isCodeOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyOverTime = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if(isCodeOverTime || isBodyOverTime) {
                    //token 过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean result, int code) {
                            queryAllSystemUser(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {

                        }
                    });
                }else {
                    requestOnResponse("queryAllSystemUser" ,response, listener);
                    requestMap.remove("queryAllSystemUser");
                }
            }

            /**
             * 请求无响应,断网或者服务器崩了
             */
            @Override
            public void onFailure(Call<UniteBean<List<AllpeopleBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("queryAllSystemUser");
            }
        });
    }
    /**
     * Same flow as queryUnRelateDeviceById, for a LoudongBean list, tracked under
     * "Housebuildings".
     */
    public static void Housebuildings(HashMap<String, Object> paramsMap, OnDataResultListener2<List<LoudongBean>> listener) {
        Call<UniteBean<List<LoudongBean>>> call = RetrofitHelper
                .getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .Housebuildings(paramsMap);
        requestMap.put("Housebuildings", call);
        call.enqueue(new Callback<UniteBean<List<LoudongBean>>>() {
            /**
             *请求有结果回调 这里不一定是200
             */
            @Override
            public void onResponse(Call<UniteBean<List<LoudongBean>>> call, Response<UniteBean<List<LoudongBean>>> response) {
                boolean isCodeOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyOverTime = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if(isCodeOverTime || isBodyOverTime) {
                    //token 过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean result, int code) {
                            Housebuildings(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {

                        }
                    });
                }else {
                    requestOnResponse("Housebuildings" ,response, listener);
                    requestMap.remove("Housebuildings");
                }
            }

            /**
             * 请求无响应,断网或者服务器崩了
             */
            @Override
            public void onFailure(Call<UniteBean<List<LoudongBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("Housebuildings");
            }
        });
    }

    /**
     * Same flow as queryUnRelateDeviceById, for a DanyuanBean list, tracked under "Houseunits".
     */
    public static void Houseunits(HashMap<String, Object> paramsMap, OnDataResultListener2<List<DanyuanBean>> listener) {
        Call<UniteBean<List<DanyuanBean>>> call = RetrofitHelper
                .getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .Houseunits(paramsMap);
        requestMap.put("Houseunits", call);
        call.enqueue(new Callback<UniteBean<List<DanyuanBean>>>() {
            /**
             *请求有结果回调 这里不一定是200
             */
            @Override
            public void onResponse(Call<UniteBean<List<DanyuanBean>>> call, Response<UniteBean<List<DanyuanBean>>> response) {
                boolean isCodeOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyOverTime = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if(isCodeOverTime || isBodyOverTime) {
                    //token 过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean result, int code) {
                            Houseunits(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {

                        }
                    });
                }else {
                    requestOnResponse("Houseunits" ,response, listener);
                    requestMap.remove("Houseunits");
                }
            }

            /**
             * 请求无响应,断网或者服务器崩了
             */
            @Override
            public void onFailure(Call<UniteBean<List<DanyuanBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("Houseunits");
            }
        });
    }

    /**
     * Same flow as queryUnRelateDeviceById, for a RoomBean list, tracked under "Houserooms".
     */
    public static void Houserooms(HashMap<String, Object> paramsMap, OnDataResultListener2<List<RoomBean>> listener) {
        Call<UniteBean<List<RoomBean>>> call = RetrofitHelper
                .getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .Houserooms(paramsMap);
        requestMap.put("Houserooms", call);
        call.enqueue(new Callback<UniteBean<List<RoomBean>>>() {
            /**
             *请求有结果回调 这里不一定是200
             */
            @Override
            public void onResponse(Call<UniteBean<List<RoomBean>>> call, Response<UniteBean<List<RoomBean>>> response) {
                boolean isCodeOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyOverTime = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if(isCodeOverTime || isBodyOverTime) {
                    //token 过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean result, int code) {
                            Houserooms(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {

                        }
                    });
                }else {
                    requestOnResponse("Houserooms" ,response, listener);
                    requestMap.remove("Houserooms");
                }
            }

            /**
             * 请求无响应,断网或者服务器崩了
             */
            @Override
            public void onFailure(Call<UniteBean<List<RoomBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("Houserooms");
            }
        });
    }

    /**
     * Same flow as queryUnRelateDeviceById, for a PatrolentityBean list, tracked under
     * "queryselectInspectTaskDataList".
     */
    public static void queryselectInspectTaskDataList(HashMap<String, Object> paramsMap, OnDataResultListener2<List<PatrolentityBean>> listener) {
        Call<UniteBean<List<PatrolentityBean>>> call = RetrofitHelper
                .getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .queryselectInspectTaskDataList(paramsMap);
        requestMap.put("queryselectInspectTaskDataList", call);
        call.enqueue(new Callback<UniteBean<List<PatrolentityBean>>>() {
            /**
             *请求有结果回调 这里不一定是200
             */
            @Override
            public void onResponse(Call<UniteBean<List<PatrolentityBean>>> call, Response<UniteBean<List<PatrolentityBean>>> response) {
                boolean isCodeOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyOverTime = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if(isCodeOverTime || isBodyOverTime) {
                    //token 过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean result, int code) {
                            queryselectInspectTaskDataList(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {

                        }
                    });
                }else {
                    requestOnResponse("queryselectInspectTaskDataList" ,response, listener);
                    requestMap.remove("queryselectInspectTaskDataList");
                }
            }

            /**
             * 请求无响应,断网或者服务器崩了
             */
            @Override
            public void onFailure(Call<UniteBean<List<PatrolentityBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("queryselectInspectTaskDataList");
            }
        });
    }


    /**
     * 指派任务(指派人)
     */
    public static void assignUser(HashMap<String, Object> paramsMap, OnDataResultListener2<List<AssignUserBean>> listener) {
        Call<UniteBean<List<AssignUserBean>>> call = RetrofitHelper
                .getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .assignUser(paramsMap);
        requestMap.put("assignUser", call);
        call.enqueue(new Callback<UniteBean<List<AssignUserBean>>>() {
            /**
             *请求有结果回调 这里不一定是200
             */
            @Override
            public void onResponse(Call<UniteBean<List<AssignUserBean>>> call, Response<UniteBean<List<AssignUserBean>>> response) {
                boolean isCodeOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyOverTime = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if(isCodeOverTime || isBodyOverTime) {
                    //token 过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean result, int code) {
                            assignUser(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {

                        }
                    });
                }else {
                    requestOnResponse("assignUser" ,response, listener);
                    requestMap.remove("assignUser");
                }
            }

            /**
             * 请求无响应,断网或者服务器崩了
             */
            @Override
            public void onFailure(Call<UniteBean<List<AssignUserBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("assignUser");
            }
        });
    }

    /**
     * 电梯指派任务(指派人)
     */
    public static void elevatorassignUser(HashMap<String, Object> paramsMap, OnDataResultListener2<List<AssignUserBean>> listener) {
        Call<UniteBean<List<AssignUserBean>>> call = RetrofitHelper
                .getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .elevatorassignUser(paramsMap);
        requestMap.put("elevatorassignUser", call);
        call.enqueue(new Callback<UniteBean<List<AssignUserBean>>>() {
            /**
             *请求有结果回调 这里不一定是200
             */
            @Override
            public void onResponse(Call<UniteBean<List<AssignUserBean>>> call, Response<UniteBean<List<AssignUserBean>>> response) {
                boolean isCodeOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyOverTime = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if(isCodeOverTime || isBodyOverTime) {
                    //token 过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean result, int code) {
                            elevatorassignUser(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {

                        }
                    });
                }else {
                    requestOnResponse("elevatorassignUser" ,response, listener);
                    requestMap.remove("elevatorassignUser");
                }
            }

            /**
             * 请求无响应,断网或者服务器崩了
             */
            @Override
            public void onFailure(Call<UniteBean<List<AssignUserBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("elevatorassignUser");
            }
        });
    }


    /**
     * Never returns null. When nothing is stored, the stored text is empty, parsing throws, or
     * Gson yields null (for example for the text "null"), an empty bean is returned instead.
     */
    public static ResponeUniteUserAccessTokenBean getLocalUniteToken() {
        ResponeUniteUserAccessTokenBean tokenBean = new ResponeUniteUserAccessTokenBean();
        try {
            String tokenStr = SpfUtils.getInstance().get("APP_LOGIN_USER_INFO", "");
            if (!TextUtils.isEmpty2(tokenStr)){
                ResponeUniteUserAccessTokenBean tokenBean1 = new Gson().fromJson(tokenStr, ResponeUniteUserAccessTokenBean.class);
                if (tokenBean1 != null){
                    tokenBean = tokenBean1;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return tokenBean;
    }

    /**
     * Success needs two checks to pass: HTTP status 200 and body code 200. Failures are reported
     * in this order: null response, non-200 HTTP status, null body, non-200 body code. For
     * example, HTTP 200 with body code 500 gives onFail(body msg, 500). The listener may be null;
     * every branch checks it.
     */
    private static <T> void requestOnResponse(String requestTag, Response<UniteBean<T>> response, OnDataResultListener2<T> listener) {
        if (response == null){
            if (listener != null){
                // A missing response is reported the same way as a network failure: fixed message,
                // 500.
                listener.onFail("网络异常", HttpsURLConnection.HTTP_INTERNAL_ERROR);
            }
        }else {
            int code = response.code();
            if (code != HttpsURLConnection.HTTP_OK){
                if (listener != null){
                    // Here the HTTP status, not a body code, is passed as the failure code.
                    listener.onFail(response.message(), code);
                }
            }else {
                if (response.body() == null){
                    if (listener != null){
                        listener.onFail(response.message(), code);
                    }
                }else {
                    UniteBean<T> responseBody = response.body();
                    if (responseBody.getCode() == HttpsURLConnection.HTTP_OK){
                        if (listener != null){
                            // Data is logged only when a listener exists. onSuccess may receive
                            // null data when the body carries none.
                            LogUtils.INSTANCE.e("OASHttpService:" + requestTag, GsonUtils.INSTANCE.toJsonForLogString(responseBody.getData()));
                            listener.onSuccess(responseBody.getData(), HttpsURLConnection.HTTP_OK);
                        }
                    }else {
                        // Failure is logged even when there is no listener.
                        LogUtils.INSTANCE.e("OASHttpService:" + requestTag, "失败了");
                        if (listener != null){
                            listener.onFail(responseBody.getMsg(), responseBody.getCode());
                        }
                    }
                }
            }
        }
    }


    /**
     * Reads the error body as JSON. A "code" field overrides the HTTP status. The message comes
     * from "msg", then "message", and is otherwise empty. Example: HTTP 400 with
     * {"code":1001,"message":"x"} gives onFail("x", 1001). Unlike requestOnResponse, the listener
     * must not be null.
     */
    public static <T> void checkHasErrorBody(Response<Object> response, OnDataResultListener2<T> listener) {
        try {
            // OkHttp's ResponseBody.string() consumes the body, so it can be read only once here.
            String errorString = response.errorBody().string();
            JSONObject json = new JSONObject(errorString);
            int code = response.code();
            if (json.has("code")){
                code = json.getInt("code");
            }
            String msg = "";
            if (json.has("msg")){
                msg = json.getString("msg");
            }else if (json.has("message")){
                msg = json.getString("message");
            }
            listener.onFail(msg, code);
        }catch (Exception e){
            e.printStackTrace();
            // A null error body or non-JSON text ends up here, reported as 500 with the
            // exception's message.
            listener.onFail(e.getMessage(), HttpsURLConnection.HTTP_INTERNAL_ERROR);
        }
    }

    /**
     * Works on JSON that has already been parsed. On 200, the payload is taken from "data",
     * falling back to "body". On any other status, the text from "msg" or "message" is sent with
     * the HTTP status.
     */
    private static <T> void requestOnResponse2(JSONObject json, int httpCode, OnDataResultListener2<T> listener, Class<T> clazz, Type type) {
        String data = "";
        try {
            if (httpCode == HttpsURLConnection.HTTP_OK){
                if (json.has("data")){
                    // org.json returns a nested object or array as its JSON text, which Gson
                    // parses below.
                    data = json.getString("data");
                }else if (json.has("body")){
                    data = json.getString("body");
                }
                // A missing or empty payload is still a success, delivered as null with 200.
                if (TextUtils.isEmpty2(data)){
                    listener.onSuccess(null, HttpsURLConnection.HTTP_OK);
                }else {
                    // clazz takes precedence over type. If both are null, the listener gets no
                    // callback.
                    if (clazz != null){
                        listener.onSuccess(new Gson().fromJson(data, clazz), httpCode);
                    }else if (type != null){
                        listener.onSuccess(new Gson().fromJson(data, type), httpCode);
                    }
                }
            }else {
                if (json.has("msg")){
                    data = json.getString("msg");
                }else if (json.has("message")){
                    data = json.getString("message");
                }
                listener.onFail(data, httpCode);
            }
        }catch (Exception e){
            e.printStackTrace();
            // Parse and conversion errors keep the original HTTP status as the failure code.
            listener.onFail(e.getMessage(), httpCode);
        }

    }



    /**
     * Used when no response arrived. The message is fixed and the exception detail is not passed
     * on.
     */
    private static <T> void requestOnFailure(OnDataResultListener2<T> listener) {
        if (listener != null){
            listener.onFail("网络异常", HttpsURLConnection.HTTP_INTERNAL_ERROR);
        }
    }

    /**
     * Passes the throwable's message on as it is, and that message may be null.
     */
    private static <T> void requestOnFailure2(OnDataResultListener2<T> listener, Throwable e) {
        if (listener != null){
            listener.onFail(e.getMessage(), HttpsURLConnection.HTTP_INTERNAL_ERROR);
        }
    }



}
