package com.eltevel.commlibrary.netWork.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltevel.commlibrary.bean.PowerQRCodeBean;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.UserProjectBean;
import com.eltevel.commlibrary.bean.UserProjectPowerBean;
import com.eltevel.commlibrary.netWork.ComoBody;
import com.eltevel.commlibrary.netWork.ComonBean;
import com.eltevel.commlibrary.netWork.OASServiceRequestBodyUtils;
import com.eltevel.commlibrary.netWork.OnDataResultListener2;
import com.eltevel.commlibrary.netWork.RetrofitHelper;
import com.eltevel.commlibrary.netWork.UniteBean;
import com.eltevel.commlibrary.utils.BuriedPointUtils;
import com.eltevel.commlibrary.utils.Constants;
import com.eltevel.commlibrary.utils.LogUtils;
import com.eltevel.commlibrary.utils.MemCache;
import com.eltevel.commlibrary.utils.OASCommonUtils;
import com.eltevel.commlibrary.utils.SpfUtils;
import com.eltevel.commlibrary.utils.TextUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit请求工具类
 * 专用于OAS
 */
public class OASHttpService {
    private static final String TAG = "OASHttpService:";

    private static final String WORK_BILL_PLATE_DATA_CODE_0000 = "0000";

    // ---------------------------------- 以下用来定义专用与OAS相关的请求 --------------------------------------

    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * 取消网络请求
     */
    public static void cancleNetWorkRequest() {
        // Only calls still registered here get cancelled. Each request kind uses a fixed tag, so
        // starting it twice keeps only the latest call in the map.
        for (Map.Entry<String, Call<?>> entry : requestMap.entrySet()) {
            entry.getValue().cancel();
        }
        // Clearing the map drops entries whose calls are now cancelled. Their callbacks then find
        // nothing left to remove.
        requestMap.clear();//清除内容
    }


    /**
     * 数据埋点
     */
    public static void loadBuriedPoint(BuriedPointUtils.BuriedPointBean buriedPointBean) {
        // The buried-point call is fire-and-forget. Both callbacks are empty, and the call is not
        // registered in requestMap, so it cannot be cancelled through cancleNetWorkRequest. pt_log
        // is sent as one JSON string.
        RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getBuriedPointUrl(), "REQUEST_URL_TYPE_NOMAL")
                .getOtherServiceApi().buriedPoint(buriedPointBean.getSystem(), buriedPointBean.getAppkey(), buriedPointBean.getLtype(),
                        buriedPointBean.getFaceid(), new Gson().toJson(buriedPointBean.getPt_log())).enqueue(new Callback<ComonBean<ComoBody>>(){
                            @Override
                            public void onResponse(Call<ComonBean<ComoBody>> call, Response<ComonBean<ComoBody>> response) {

                            }

                            @Override
                            public void onFailure(Call<ComonBean<ComoBody>> call, Throwable t) {

                            }
                        });
    }



    /**
     * 用户登录
     */
    public static void login(HashMap<String, Object> params, OnDataResultListener2<ResponeUniteUserAccessTokenBean> listener) {
        // Login sends a form body through the UNITE_LOGIN URL type, while the other unite requests
        // send getRequestBody bodies.
        Call<UniteBean<ResponeUniteUserAccessTokenBean>> retrofitCall = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE_LOGIN").getOtherServiceApi().login(OASServiceRequestBodyUtils.getRequestFormBody(params));
        String reqTag = "login";
        // The call is registered under its tag so cancleNetWorkRequest can cancel it. Each
        // finished branch removes the tag again.
        requestMap.put(reqTag, retrofitCall);
        retrofitCall.enqueue(new Callback<UniteBean<ResponeUniteUserAccessTokenBean>>(){

            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response indicates success.
             *
             * @param call
             * @param response
             */
            @Override
            public void onResponse(Call<UniteBean<ResponeUniteUserAccessTokenBean>> call, Response<UniteBean<ResponeUniteUserAccessTokenBean>> response) {
                // Token expiry is checked on both the HTTP status and the code inside the body,
                // and either one triggers a refresh. The body check is skipped when there is no
                // body.
                boolean over_time_code = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean over_time_code2 = false;
                if (response != null && response.body() != null) {
                    over_time_code2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }

                // After a successful refresh the same params and listener are sent again through a
                // recursive call. The retry puts a new call under the same reqTag, which replaces
                // this call's map entry. The return keeps the expired response from reaching the
                // listener.
                if (over_time_code || over_time_code2) {
                    //token刷新后，继续此业务
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            login(params, listener);//递归
                        }

                        @Override
                        public void onFail(String errorMsg, Object code) {

                        }
                    });
                    return;
                }

                // The order of checks matters. A non-200 HTTP status is reported with the HTTP
                // message before the body is examined. A 200 status with no body also fails with
                // the HTTP message and code.
                if (response == null) {
                    /**
                     * 网络错误
                     */
                    if (listener != null) listener.onFail("网络异常", 500);
                } else  if (response.code() != 200) {
                    /**
                     * 服务端异常
                     */
                    if (listener != null) listener.onFail(response.message(), response.code());
                } else if (response.body() != null){
                    UniteBean<ResponeUniteUserAccessTokenBean> responeUniteUserAccessTokenBean = response.body();
                    // Only a body code of 200 means the login succeeded. Only then is the token
                    // cached in MemCache and persisted, which is where uniteRefreshToken later
                    // reads the refresh token from.
                    if (responeUniteUserAccessTokenBean.getCode() == 200) {
                        //登录成功
                        MemCache.INSTANCE.setUserUniteTokenInfo(response.body().getData());
                        // The listener receives the cached object, not the raw response data.
                        SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", new Gson().toJson(MemCache.INSTANCE.getUserUniteTokenInfo()));
                        if (listener != null) listener.onSuccess(MemCache.INSTANCE.getUserUniteTokenInfo(), 200);
                    } else {
                        // A non-200 body code passes the server's msg and code straight to the
                        // listener.
                        if (listener != null) listener.onFail(responeUniteUserAccessTokenBean.getMsg(), responeUniteUserAccessTokenBean.getCode());
                    }
                } else {
                    /**
                     * 服务端异常
                     */
                    if (listener != null) listener.onFail(response.message(), response.code());
                }

                requestMap.remove(reqTag);
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected
             * exception occurred creating the request or processing the response.
             *
             * @param call
             * @param t
             */
            @Override
            public void onFailure(Call<UniteBean<ResponeUniteUserAccessTokenBean>> call, Throwable t) {
                // A null listener is allowed here, and the tag is still removed.
                if (listener != null) requestOnFailure(listener);
                requestMap.remove(reqTag);
            }
        });
    }

    /**
     * 发送验证码
     */
    public static void verificationCode(HashMap<String, Object> params, OnDataResultListener2<ComoBody> listener) {
        // The request body is built with getRequestBody, not the form body used by login and
        // refresh.
        Call<UniteBean<ComoBody>> retrofitCall = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().verificationCode(OASServiceRequestBodyUtils.getRequestBody(params));
        String reqTag = "verificationCode";
        requestMap.put(reqTag, retrofitCall);
        retrofitCall.enqueue(new Callback<UniteBean<ComoBody>>(){

            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response indicates success.
             * 注：对于应用程序级失败的HTTP响应，如404或500。
             * 调用isSuccessful()来确定响应是否指示成功。
             *
             * @param call
             * @param response
             */
            @Override
            public void onResponse(Call<UniteBean<ComoBody>> call, Response<UniteBean<ComoBody>> response) {
                boolean over_time_code = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean over_time_code2 = false;
                if (response != null && response.body() != null) {
                    over_time_code2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }

                if (over_time_code || over_time_code2) {
                    //token刷新后，继续此业务
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            verificationCode(params, listener);//递归
                        }

                        @Override
                        public void onFail(String errorMsg, Object code) {

                        }
                    });
                    return;
                }

                // An expired token never reaches the shared handler, because the refresh branch
                // above returns first.
                requestOnResponse(reqTag, response, listener);//普通请求
                requestMap.remove(reqTag);
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected
             * exception occurred creating the request or processing the response.
             * 注：当与服务器通信出现网络异常，
             * 或在创建请求或处理时发生意外异常时调用。
             *
             * @param call
             * @param t
             */
            @Override
            public void onFailure(Call<UniteBean<ComoBody>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove(reqTag);
            }
        });
    }

    /**
     * 刷新token
     */
    public static void uniteRefreshToken(OnDataResultListener2<ResponeUniteUserAccessTokenBean> listener) {
        HashMap<String, Object> params = new HashMap<>();
        // The in-memory token is preferred, with the persisted copy used when the cache is empty.
        // Login and refresh both write to both places, so they normally hold the same value.
        ResponeUniteUserAccessTokenBean userUniteTokenInfoBean = MemCache.INSTANCE.getUserUniteTokenInfo() == null ? OASHttpService.getLocalUniteToken() : MemCache.INSTANCE.getUserUniteTokenInfo();
        String token = userUniteTokenInfoBean.getRefreshToken();
        // Without a refresh token, no request is sent and the listener fails at once with code
        // 500.
        if (TextUtils.isEmpty2(token)) {
            LogUtils.INSTANCE.i("统一工作台uniteRefreshToken", "token 为空 刷新失败");
            if (listener != null) listener.onFail("统一工作台token刷新失败", 500);
            return;
        }
        // These form fields make up a refresh_token grant for a staff user from the Android energy
        // app. The request goes as a form body, like login.
        params.put("grantType", "refresh_token");
        params.put("refreshToken", token);
        params.put("sourceType", "energy-app_android");
        params.put("userType", "staff");
        // This call is not put into requestMap, so cancleNetWorkRequest never cancels a refresh
        // that is in flight.
        RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN").getOtherServiceApi().uniteRefreshToken(OASServiceRequestBodyUtils.getRequestFormBody(params)).enqueue(new Callback<UniteBean<ResponeUniteUserAccessTokenBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ResponeUniteUserAccessTokenBean>> call, Response<UniteBean<ResponeUniteUserAccessTokenBean>> response) {
                // A refresh counts as successful only when the body, its data and a body code of
                // 200 are all present. In every other case the cached token stays as it was and
                // the listener gets code 500.
                if (response == null || response.body() == null || response.body().getData() == null || response.body().getCode() != 200) {
                    LogUtils.INSTANCE.i("统一工作台uniteRefreshToken", "token刷新失败");
                    if (listener != null) listener.onFail("统一工作台token刷新失败", 500);
                    return;
                }
                // The new token is written to memory first and then persisted under the same key
                // login uses. Because of this, the next refresh reads the new refresh token from
                // MemCache.
                MemCache.INSTANCE.setUserUniteTokenInfo(response.body().getData());
                SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", new Gson().toJson(MemCache.INSTANCE.getUserUniteTokenInfo()));
                LogUtils.INSTANCE.i("统一工作台uniteRefreshToken", "token刷新成功");
                if (listener != null) listener.onSuccess(MemCache.INSTANCE.getUserUniteTokenInfo(), 200);
            }

            @Override
            public void onFailure(Call<UniteBean<ResponeUniteUserAccessTokenBean>> call, Throwable t) {
                LogUtils.INSTANCE.i("统一工作台uniteRefreshToken", "token刷新失败");
                if (listener != null) listener.onFail("统一工作台token刷新失败", 500);
            }
        });
    }

    /**
     * 通过员工id获取该员工项目信息
     */
    public static void doQueryProjectListByStaffId(HashMap<String, Object> params, OnDataResultListener2<List<UserProjectBean>> listener) {
        Call<UniteBean<List<UserProjectBean>>> retrofitCall = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryProjectListByStaffId(OASServiceRequestBodyUtils.getRequestBody(params));
        String reqTag = "doQueryProjectListByStaffId";
        requestMap.put(reqTag, retrofitCall);
        retrofitCall.enqueue(new Callback<UniteBean<List<UserProjectBean>>>(){

            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response indicates success.
             * 注：对于应用程序级失败的HTTP响应，如404或500。
             * 调用isSuccessful()来确定响应是否指示成功。
             *
             * @param call
             * @param response
             */
            @Override
            public void onResponse(Call<UniteBean<List<UserProjectBean>>> call, Response<UniteBean<List<UserProjectBean>>> response) {
                boolean over_time_code = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean over_time_code2 = false;
                if (response != null && response.body() != null) {
                    over_time_code2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }

                if (over_time_code || over_time_code2) {
                    //token刷新后，继续此业务
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            doQueryProjectListByStaffId(params, listener);//递归
                        }

                        @Override
                        public void onFail(String errorMsg, Object code) {

                        }
                    });
                    return;
                }

                requestOnResponse(reqTag, response, listener);//普通请求
                requestMap.remove(reqTag);
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected
             * exception occurred creating the request or processing the response.
             * 注：当与服务器通信出现网络异常，
             * 或在创建请求或处理时发生意外异常时调用。
             *
             * @param call
             * @param t
             */
            @Override
            public void onFailure(Call<UniteBean<List<UserProjectBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove(reqTag);
            }
        });
    }

    /**
     * 获取用户能操作的配电房权限
     */
    public static void getPowerManagerList(HashMap<String, Object> params, OnDataResultListener2<List<UserProjectPowerBean>> listener) {
        // The response is typed as Object, so the envelope is parsed by hand below rather than
        // through UniteBean.
        Call<Object> retrofitCall = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getPowerManagerList(OASServiceRequestBodyUtils.getRequestBody(params));
        String reqTag = "getPowerManagerList";
        requestMap.put(reqTag, retrofitCall);
        retrofitCall.enqueue(new Callback<Object>(){

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                boolean over_time_code = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    // A null body or any error body goes to checkHasErrorBody and returns at once.
                    // No code field is read in that case.
                    if (response.body() == null || response.errorBody() != null) {//errorBody自定义异常
                        checkHasErrorBody(response, listener);
                        return;
                    }
                    // Gson reads a Call<Object> body into maps and lists, so it is turned back
                    // into JSON text and parsed again to read fields. Gson stores untyped numbers
                    // as Double, so the code arrives as {"code":200.0}, and JSONObject.getInt
                    // narrows it to 200. A missing or non-numeric "code" throws JSONException and
                    // ends in the catch below.
                    JSONObject objectJsonObject = new JSONObject(new Gson().toJson(response.body()));
                    int code = objectJsonObject.getInt("code");

                    // The anonymous TypeToken subclass keeps the generic element type, which a
                    // plain List.class would lose to erasure. The list type is handed to
                    // requestOnResponse2 along with the parsed object.
                    Type listType = new TypeToken<List<UserProjectPowerBean>>(){}.getType();
                    objectJsonObject.toString();
                    // This is the same expiry rule as in the typed requests, except the body code
                    // is read only after parsing. A body that fails to parse never triggers a
                    // token refresh.
                    boolean over_time_code2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                    if (over_time_code || over_time_code2) {
                        //token刷新后，继续此业务
                        uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                            @Override
                            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                getPowerManagerList(params, listener);//递归
                            }

                            @Override
                            public void onFail(String errorMsg, Object code) {

                            }
                        });
                        return;
                    }

                    // The list type is passed along so the data field can be read as
                    // List<UserProjectPowerBean>.
                    requestOnResponse2(objectJsonObject, code, listener, null, listType);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception thrown while re-parsing or handling the body is reported to
                    // the listener with code 500 and the exception message.
                    listener.onFail(e.getMessage(), 500);
                }
                requestMap.remove(reqTag);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove(reqTag);
            }
        });
    }

    /**
     * 获取二维码列表
     */
    public static void getQRCodeList(HashMap<String, Object> params, OnDataResultListener2<List<PowerQRCodeBean>> listener) {
        // The params map is passed to the service method as is and is not wrapped into a request
        // body.
        Call<Object> retrofitCall = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getQRCodeList(params);
        String reqTag = "getQRCodeList";
        requestMap.put(reqTag, retrofitCall);
        retrofitCall.enqueue(new Callback<Object>(){

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                boolean over_time_code = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    if (response.body() == null || response.errorBody() != null) {//errorBody自定义异常
                        checkHasErrorBody(response, listener);
                        return;
                    }
                    JSONObject objectJsonObject = new JSONObject(new Gson().toJson(response.body()));
                    int code = objectJsonObject.getInt("code");

                    // This is the same flow as getPowerManagerList, with PowerQRCodeBean as the
                    // element type.
                    Type listType = new TypeToken<List<PowerQRCodeBean>>(){}.getType();
                    boolean over_time_code2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                    if (over_time_code || over_time_code2) {
                        //token刷新后，继续此业务
                        uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                            @Override
                            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                getQRCodeList(params, listener);//递归
                            }

                            @Override
                            public void onFail(String errorMsg, Object code) {

                            }
                        });
                        return;
                    }

                    requestOnResponse2(objectJsonObject, code, listener, null, listType);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(e.getMessage(), 500);
                }
                requestMap.remove(reqTag);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove(reqTag);
            }
        });
    }

    /**
     * 获取二维码关联的设备信息
     */
    public static void queryQrRelateDeviceById(HashMap<String, Object> params, OnDataResultListener2<Object> listener) {
        // The params map is passed as is, like getQRCodeList. The data stays an untyped Object.
        Call<UniteBean<Object>> retrofitCall = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryQrRelateDeviceById(params);
        String reqTag = "queryQrRelateDeviceById";
        requestMap.put(reqTag, retrofitCall);
        retrofitCall.enqueue(new Callback<UniteBean<Object>>(){

            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response indicates success.
             * 注：对于应用程序级失败的HTTP响应，如404或500。
             * 调用isSuccessful()来确定响应是否指示成功。
             *
             * @param call
             * @param response
             */
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean over_time_code = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean over_time_code2 = false;
                if (response != null && response.body() != null) {
                    over_time_code2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }

                if (over_time_code || over_time_code2) {
                    //token刷新后，继续此业务
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            queryQrRelateDeviceById(params, listener);//递归
                        }

                        @Override
                        public void onFail(String errorMsg, Object code) {

                        }
                    });
                    return;
                }

                requestOnResponse(reqTag, response, listener);//普通请求
                requestMap.remove(reqTag);
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected
             * exception occurred creating the request or processing the response.
             * 注：当与服务器通信出现网络异常，
             * 或在创建请求或处理时发生意外异常时调用。
             *
             * @param call
             * @param t
             */
            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove(reqTag);
            }
        });
    }

    /**
     * 使用Ai功能的项目列表
     */
    public static void getAiConfigProjectIdList(HashMap<String, Object> params, OnDataResultListener2<List<String>> listener) {
        // The params map is passed as is. The result is expected as a list of project id strings.
        Call<UniteBean<List<String>>> retrofitCall = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi()
            .getAiConfigProjectIdList(params);
        String reqTag = "queryFacilitiesDetailById";
        requestMap.put(reqTag, retrofitCall);
        retrofitCall.enqueue(new Callback<UniteBean<List<String>>>(){
            @Override
            public void onResponse(Call<UniteBean<List<String>>> call, Response<UniteBean<List<String>>> response) {
                boolean over_time_code = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean over_time_code2 = false;
                if (response != null && response.body() != null) {
                    over_time_code2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }

                if (over_time_code || over_time_code2) {
                    //token刷新后，继续此业务
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            getAiConfigProjectIdList(params, listener);//递归
                        }

                        @Override
                        public void onFail(String errorMsg, Object code) {

                        }
                    });
                    return;
                }

                requestOnResponse(reqTag, response, listener);//普通请求
                requestMap.remove(reqTag);
            }

            @Override
            public void onFailure(Call<UniteBean<List<String>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove(reqTag);
            }
        });
    }

}
