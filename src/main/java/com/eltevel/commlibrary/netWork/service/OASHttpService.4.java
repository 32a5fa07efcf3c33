package com.eltevel.commlibrary.netWork.service;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.UserToWorkBillTokenBean;
import com.eltevel.commlibrary.netWork.OASServiceRequestBodyUtils;
import com.eltevel.commlibrary.netWork.OnDataResultListener2;
import com.eltevel.commlibrary.netWork.RetrofitHelper;
import com.eltevel.commlibrary.netWork.UniteBean;
import com.eltevel.commlibrary.netWork.Work11Bean;
import com.eltevel.commlibrary.netWork.Work3Bean;
import com.eltevel.commlibrary.netWork.Work5Bean;
import com.eltevel.commlibrary.netWork.Work8Bean;
import com.eltevel.commlibrary.netWork.WorkBaseErrorBean;
import com.eltevel.commlibrary.netWork.WorkBean;
import com.eltevel.commlibrary.utils.Constants;
import com.eltevel.commlibrary.utils.OASCommonUtils;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static entry points for the enterprise services. Each method builds one Retrofit call, records
 * it in requestMap and enqueues it. The result is reported asynchronously through the listener;
 * nothing is returned to the caller.
 */
public class OASHttpService {
    /**
     * Holds calls still in flight, keyed by method name. Each method uses one fixed key, so
     * starting the same request twice replaces the earlier entry. Entries are removed in the
     * completion and failure branches of each callback.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /*评价/关闭工单对象*/
    public static void engineerAssGetToken(HashMap<String,Object> params, final OnDataResultListener2<UserToWorkBillTokenBean> listener) {
        // Uses a UniteBean-typed call, unlike the Object-typed calls below. It goes through the
        // token-expiry check and is sent again after each successful refresh.
        Call<UniteBean<UserToWorkBillTokenBean>> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEW_M_LIFE_URL_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN").getOtherServiceApi().engineerAssGetToken(params);
            requestMap.put("engineerAssGetToken", call);//添加到map集合中
            call.enqueue(new Callback<UniteBean<UserToWorkBillTokenBean>>() {
                @Override
                public void onResponse(Call<UniteBean<UserToWorkBillTokenBean>> call, Response<UniteBean<UserToWorkBillTokenBean>> response) {
                    // Expiry is detected in two ways: from the HTTP status and from the code field
                    // in the body. Either one sends the call through a token refresh instead of to
                    // the listener.
                    boolean isTimeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                    boolean isTimeOut1 = false;
                    // The body code is read only when a body exists, so an empty body counts as
                    // not expired by this test.
                    if((response != null && response.body() != null) && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())){
                        isTimeOut1 = true;
                    }
                    if(isTimeOut || isTimeOut1){

                        // Only a successful refresh leads anywhere. The request is then sent again
                        // with the same params and listener, so the caller sees only the outcome
                        // of the re-sent call. The re-sent call registers itself in requestMap
                        // under the same key.
                        uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                            @Override
                            public void onSuccess(ResponeUniteUserAccessTokenBean resultBean, int code) {
                                engineerAssGetToken(params,listener);
                            }

                            @Override
                            public void onFail(String message, Object code) {

                            }
                        });
                    }else{
                        // Responses that are not expired are handed to requestOnResponse under
                        // this method's key, whatever their status.
                        requestOnResponse("engineerAssGetToken", response, listener);
                        // Removed only here and in onFailure. The refresh branch leaves the entry
                        // in place for the re-sent call to replace.
                        requestMap.remove("engineerAssGetToken");//请求完成，移除
                    }
                }

                @Override
                public void onFailure(Call<UniteBean<UserToWorkBillTokenBean>> call, Throwable t) {
                    requestOnFailure(listener);
                    requestMap.remove("engineerAssGetToken");//请求发生错误，移除
                }
            });
    }

    /**
     * 外部人员获取对象
     */
    public static void engineerAssGetTokenExternal(HashMap<String,Object> params, final OnDataResultListener2<UserToWorkBillTokenBean> listener) {
        // Same flow as engineerAssGetToken, against the external-staff endpoint. Its separate key
        // lets both calls be in flight at once.
        Call<UniteBean<UserToWorkBillTokenBean>> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEW_M_LIFE_URL_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN").getOtherServiceApi().engineerAssGetTokenExternal(params);
            requestMap.put("engineerAssGetTokenExternal", call);//添加到map集合中
            call.enqueue(new Callback<UniteBean<UserToWorkBillTokenBean>>() {
                @Override
                public void onResponse(Call<UniteBean<UserToWorkBillTokenBean>> call, Response<UniteBean<UserToWorkBillTokenBean>> response) {
                    boolean isTimeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                    boolean isTimeOut1 = false;
                    if((response != null && response.body() != null) && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())){
                        isTimeOut1 = true;
                    }
                    // Same two-way expiry test as engineerAssGetToken. A successful refresh
                    // re-sends to the external endpoint.
                    if(isTimeOut || isTimeOut1){

                        uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                            @Override
                            public void onSuccess(ResponeUniteUserAccessTokenBean resultBean, int code) {
                                engineerAssGetTokenExternal(params,listener);
                            }

                            @Override
                            public void onFail(String message, Object code) {

                            }
                        });
                    }else{
                        requestOnResponse("engineerAssGetTokenExternal", response, listener);
                        requestMap.remove("engineerAssGetTokenExternal");//请求完成，移除
                    }
                }

                @Override
                public void onFailure(Call<UniteBean<UserToWorkBillTokenBean>> call, Throwable t) {
                    requestOnFailure(listener);
                    requestMap.remove("engineerAssGetTokenExternal");//请求发生错误，移除
                }
            });
    }


    /**
     * 获得今日工单数据统计
     */
    public static void todayTicketStat(HashMap<String, Object> map, final OnDataResultListener2<WorkBean> listener) {
        // This call and the Object-typed calls after it skip the token-expiry check. Success needs
        // HTTP 200 and a body code of "0000".
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEW_M_LIFE_URL_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_WORK_BILL").getOtherServiceApi().todayTicketStat(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("todayTicketStat", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    int code = response.code();
                    if (code == 200) {
                        // The body is declared as Object, so it arrives as a generic map. The cast
                        // assumes a LinkedTreeMap, which Gson yields for a JSON object. The map is
                        // turned back into JSON text so it can be parsed again into the typed
                        // bean.
                        String json = new Gson().toJson((LinkedTreeMap) response.body());
                        try {
                            WorkBean userBean = new Gson().fromJson(json, WorkBean.class);
                            // "0000" is the business success code. Success reports 200 as the
                            // code. Any other business code is passed on as the String read from
                            // the body.
                            if (userBean.getCode().equals("0000")) {
                                listener.onSuccess(userBean, 200);
                            } else {
                                listener.onFail(userBean.getMessage(), userBean.getCode());
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            WorkBaseErrorBean userBeans = new Gson().fromJson(json, WorkBaseErrorBean.class);
                            listener.onFail(userBeans.getMessage(), userBeans.getCode());
                        }
                    } else {
                        // Any HTTP status other than 200 ends here, including other 2xx codes,
                        // with the reason phrase and the int status. Listeners therefore receive
                        // onFail codes both as String and as Integer.
                        listener.onFail(response.message(), code);
                    }
                    // Removal follows the listener call on both the 200 and the non-200 paths.
                    requestMap.remove("todayTicketStat");//请求完成，移除
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // Transport errors, such as no connection, a timeout or a cancelled call,
                    // arrive here rather than in onResponse.
                    requestOnFailure(listener);
                    requestMap.remove("todayTicketStat");//请求发生错误，移除
                }
            });
    }

    /**
     * Wraps map through getRequestBody on the work-bill host and parses a 200 reply into
     * Work3Bean. Success and error rules are the same as in todayTicketStat.
     */
    public static void homeTimeoutData(HashMap<String, Object> map, final OnDataResultListener2<Work3Bean> listener) {
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEW_M_LIFE_URL_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_WORK_BILL").getOtherServiceApi().homeTimeoutData(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("homeTimeoutData", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Work3Bean userBean = new Gson().fromJson(json, Work3Bean.class);
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        WorkBaseErrorBean userBeans = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        listener.onFail(userBeans.getMessage(), userBeans.getCode());
                    }
                } else {
                    listener.onFail(response.message(), code);
                }
                requestMap.remove("homeTimeoutData");//请求完成，移除
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("homeTimeoutData");//请求发生错误，移除
            }
        });
    }

    public static void homeAcceptancePool(HashMap<String, Object> map, final OnDataResultListener2<Work5Bean> listener) {
        // Goes to UNITE_HOST_API rather than the work-bill host. The reply is parsed into
        // Work5Bean under the same rules as todayTicketStat.
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().homeAcceptancePool(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("homeAcceptancePool", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeel11111",json.toString());
                        Work5Bean userBean = new Gson().fromJson(json, Work5Bean.class);
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        WorkBaseErrorBean userBeans = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        listener.onFail(userBeans.getMessage(), userBeans.getCode());
                    }
                } else {
                    listener.onFail(response.message(), code);
                }
                requestMap.remove("homeAcceptancePool");//请求完成，移除
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("homeAcceptancePool");//请求发生错误，移除
            }
        });
    }
    /**
     * 服务网点信息，物业及三方信息
     */
    public static void pageAssociatedUserInfo(HashMap<String, Object> map, final OnDataResultListener2<Work8Bean> listener) {
        // Unlike its neighbours, the map is passed to the API method as it is instead of through
        // getRequestBody. How the fields are sent is decided by that method's declaration.
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEWMAIN_GUANLI_URL(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().pageAssociatedUserInfo(map);
        requestMap.put("pageAssociatedUserInfo", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeel11111",json.toString());
                        Work8Bean userBean = new Gson().fromJson(json, Work8Bean.class);
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        WorkBaseErrorBean userBeans = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        listener.onFail(userBeans.getMessage(), userBeans.getCode());
                    }
                } else {
                    listener.onFail(response.message(), code);
                }
                requestMap.remove("pageAssociatedUserInfo");//请求完成，移除
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("pageAssociatedUserInfo");//请求发生错误，移除
            }
        });
    }

    public static void taskuptojwd(HashMap<String, Object> map, final OnDataResultListener2<Work8Bean> listener) {
        // Sent to its own base URL constant; the reply reuses Work8Bean.
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getUMENG_MESSAGE_JWD(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().taskuptojwd(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("taskuptojwd", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeel11111",json.toString());
                        Work8Bean userBean = new Gson().fromJson(json, Work8Bean.class);
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        WorkBaseErrorBean userBeans = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        listener.onFail(userBeans.getMessage(), userBeans.getCode());
                    }
                } else {
                    listener.onFail(response.message(), code);
                }
                requestMap.remove("taskuptojwd");//请求完成，移除
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("taskuptojwd");//请求发生错误，移除
            }
        });
    }

    public static void GotodoTake(HashMap<String, Object> map, final OnDataResultListener2<Work8Bean> listener) {
        // Same host and type string as homeAcceptancePool, with the reply parsed into Work8Bean.
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().GotodoTake(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("GotodoTake", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeee33333",json.toString());
                        Work8Bean userBean = new Gson().fromJson(json, Work8Bean.class);
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        WorkBaseErrorBean userBeans = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        listener.onFail(userBeans.getMessage(), userBeans.getCode());
                    }
                } else {
                    listener.onFail(response.message(), code);
                }
                requestMap.remove("GotodoTake");//请求完成，移除
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("GotodoTake");//请求发生错误，移除
            }
        });
    }
    /**
     * 夜间工单工时申请
     */
    public static void isNightHandel(HashMap<String, Object> map, final OnDataResultListener2<Work8Bean> listener) {
        // isNightHandel, ticketSystemUpdatLogsave and ispopWindows share the NEWMAIN_GUANLI_URL
        // host and the "SHENQID" type string.
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEWMAIN_GUANLI_URL(), "SHENQID").getOtherServiceApi().isNightHandel(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("isNightHandel", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeee33333",json.toString());
                        Work8Bean userBean = new Gson().fromJson(json, Work8Bean.class);
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        WorkBaseErrorBean userBeans = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        listener.onFail(userBeans.getMessage(), userBeans.getCode());
                    }
                } else {
                    listener.onFail(response.message(), code);
                }
                requestMap.remove("isNightHandel");//请求完成，移除
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("isNightHandel");//请求发生错误，移除
            }
        });
    }

    /**
     * 工单预约单次修改
     */
    public static void ticketSystemUpdatLogsave(HashMap<String, Object> map, final OnDataResultListener2<Work8Bean> listener) {
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEWMAIN_GUANLI_URL(), "SHENQID").getOtherServiceApi().ticketSystemUpdatLogsave(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("ticketSystemUpdatLogsave", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeee33333",json.toString());
                        Work8Bean userBean = new Gson().fromJson(json, Work8Bean.class);
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        WorkBaseErrorBean userBeans = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        listener.onFail(userBeans.getMessage(), userBeans.getCode());
                    }
                } else {
                    listener.onFail(response.message(), code);
                }
                requestMap.remove("ticketSystemUpdatLogsave");//请求完成，移除
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("ticketSystemUpdatLogsave");//请求发生错误，移除
            }
        });
    }
    /**
     * 判断是否弹窗
     */
    public static void ispopWindows(HashMap<String, Object> map, final OnDataResultListener2<Work11Bean> listener) {
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEWMAIN_GUANLI_URL(), "SHENQID").getOtherServiceApi().ispopWindows(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("ispopWindows", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeee33333",json.toString());
                        // The reply is parsed into Work11Bean; the rest follows todayTicketStat.
                        Work11Bean userBean = new Gson().fromJson(json, Work11Bean.class);
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        WorkBaseErrorBean userBeans = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        listener.onFail(userBeans.getMessage(), userBeans.getCode());
                    }
                } else {
                    listener.onFail(response.message(), code);
                }
                requestMap.remove("ispopWindows");//请求完成，移除
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("ispopWindows");//请求发生错误，移除
            }
        });
    }

}
