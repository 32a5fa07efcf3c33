/*
 * Wraps many server endpoints as static calls that report through OnDataResultListener2. Each
 * method builds a Retrofit Call from RetrofitHelper, stores it in the shared requestMap under a
 * fixed tag, enqueues it, and maps the outcome to onSuccess or onFail. Most methods test both the
 * HTTP status and the body code with checkTokenIsOverTime; on expiry they run uniteRefreshToken,
 * which stores a new token in MemCache and under the preference key APP_LOGIN_USER_INFO, and then
 * they call themselves again with the same arguments. Typed UniteBean replies go through
 * requestOnResponse, raw Object replies through a JSONObject and requestOnResponse2 or
 * checkHasErrorBody, and the Work*Bean replies are accepted only when their code text is "0000".
 * cancleNetWorkRequest cancels whatever calls are still registered.
 */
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
import android.util.Log;
import com.eltevel.commlibrary.bean.AllProjectBean;
import com.eltevel.commlibrary.bean.AllpeopleBean;
import com.eltevel.commlibrary.bean.AppUpdateVersionBean;
import com.eltevel.commlibrary.bean.AssignUserBean;
import com.eltevel.commlibrary.bean.BianmaBean;
import com.eltevel.commlibrary.bean.BindingQrCodeBean;
import com.eltevel.commlibrary.bean.Codebean;
import com.eltevel.commlibrary.bean.CompleteBean;
import com.eltevel.commlibrary.bean.CottiedBean;
import com.eltevel.commlibrary.bean.CountBean;
import com.eltevel.commlibrary.bean.DanyuanBean;
import com.eltevel.commlibrary.bean.DecoratioBean;
import com.eltevel.commlibrary.bean.DicRoleBean;
import com.eltevel.commlibrary.bean.DichanToken;
import com.eltevel.commlibrary.bean.DrawedBean;
import com.eltevel.commlibrary.bean.ElevatorTaskDeail;
import com.eltevel.commlibrary.bean.ElevatorTaskticBean;
import com.eltevel.commlibrary.bean.EquanBean;
import com.eltevel.commlibrary.bean.FacilitiesTreeBean;
import com.eltevel.commlibrary.bean.FaliBean;
import com.eltevel.commlibrary.bean.GoxmDean;
import com.eltevel.commlibrary.bean.IszaixianDean;
import com.eltevel.commlibrary.bean.LcmTaskDetailBean;
import com.eltevel.commlibrary.bean.LoudongBean;
import com.eltevel.commlibrary.bean.PatrolentityBean;
import com.eltevel.commlibrary.bean.PeopleBean;
import com.eltevel.commlibrary.bean.PepticketBean;
import com.eltevel.commlibrary.bean.Persons;
import com.eltevel.commlibrary.bean.PersonsItemBean;
import com.eltevel.commlibrary.bean.QueryQrcodeDetailBean;
import com.eltevel.commlibrary.bean.ReadingopicDetail;
import com.eltevel.commlibrary.bean.ReviewdetailDean;
import com.eltevel.commlibrary.bean.RolesBean;
import com.eltevel.commlibrary.bean.UserProjectBuildingUnitRoomBean.RoomBean;
import com.eltevel.commlibrary.bean.SchedulingtwoBean;
import com.eltevel.commlibrary.bean.TemplateTaskTicBean;
import com.eltevel.commlibrary.bean.Testsdad;
import com.eltevel.commlibrary.bean.TransferUserBean;
import com.eltevel.commlibrary.bean.TwopbBean;
import com.eltevel.commlibrary.bean.UserBuildingBean;
import com.eltevel.commlibrary.bean.UserInfo;
import com.eltevel.commlibrary.bean.UserProjectBuildingUnitRoomBean;
import com.eltevel.commlibrary.bean.UserProjectOrderReadBean;
import com.eltevel.commlibrary.bean.UserReadingRecordBean;
import com.eltevel.commlibrary.bean.UserRoomBean;
import com.eltevel.commlibrary.bean.UserSaveReadingDetail;
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean;
import com.eltevel.commlibrary.bean.UserToWorkBillTokenBean;
import com.eltevel.commlibrary.bean.UserUnitBean;
import com.eltevel.commlibrary.bean.Worksgdans;
import com.eltevel.commlibrary.netWork.Work10Bean;
import com.eltevel.commlibrary.netWork.Work11Bean;
import com.eltevel.commlibrary.netWork.Work3Bean;
import com.eltevel.commlibrary.netWork.Work4Bean;
import com.eltevel.commlibrary.netWork.Work5Bean;
import com.eltevel.commlibrary.netWork.Work6Bean;
import com.eltevel.commlibrary.netWork.Work7Bean;
import com.eltevel.commlibrary.netWork.Work8Bean;
import com.eltevel.commlibrary.netWork.Work9Bean;
import com.eltevel.commlibrary.netWork.WorkBaseErrorBean;
import com.eltevel.commlibrary.netWork.WorkBean;
import com.eltevel.commlibrary.utils.GsonUtils;
import com.google.gson.internal.LinkedTreeMap;
import java.util.ArrayList;
import javax.net.ssl.HttpsURLConnection;

/**
 * Retrofit请求工具类
 * 专用于OAS
 */
public class OASHttpService {
    private static final String TAG = "OASHttpService:";

    /**
     * The work-bill methods below compare their reply code with this same text, but they write it
     * there as the literal "0000" instead of going through this constant.
     */
    private static final String WORK_BILL_PLATE_DATA_CODE_0000 = "0000";

    // ---------------------------------- 以下用来定义专用与OAS相关的请求 --------------------------------------

    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * 取消网络请求
     */
    public static void cancleNetWorkRequest() {
        // Walks every Call still held in requestMap and cancels it. Each callback removes its own
        // tag once it has reported, so the entries left here are calls still in flight, plus those
        // whose callback returned before reaching its remove, such as after a failed token refresh
        // or an early return through checkHasErrorBody. uniteRefreshToken and loadBuriedPoint
        // never register their calls, so this loop does not cancel a refresh or a buried-point
        // report that is in progress.
        for (Map.Entry<String, Call<?>> entry : requestMap.entrySet()) {
            entry.getValue().cancel();
        }
        // Clearing once after the loop, rather than removing entries inside it, leaves the HashMap
        // unchanged while its entrySet is being iterated. Removing during that iteration would
        // throw ConcurrentModificationException.
        requestMap.clear();//清除内容
    }


    /**
     * 数据埋点
     */
    public static void loadBuriedPoint(BuriedPointUtils.BuriedPointBean buriedPointBean) {
        // Sends a buried-point report and does not wait for its result. It is built on the
        // buried-point base address and enqueued directly, so it never enters requestMap. Both
        // callbacks are empty, so neither a server error nor a network failure reaches any caller.
        // Only pt_log is converted, by a new Gson, into a JSON string. system, appkey, ltype and
        // faceid are passed to buriedPoint unchanged.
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
        // Builds a form body from params with getRequestFormBody, targets the unite host with the
        // login request type, and registers the Call under the tag "login". requestMap is keyed by
        // tag, so a second login started before the first returns replaces the earlier entry.
        // After that, cancleNetWorkRequest can reach only the newer call.
        Call<UniteBean<ResponeUniteUserAccessTokenBean>> retrofitCall = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE_LOGIN").getOtherServiceApi().login(OASServiceRequestBodyUtils.getRequestFormBody(params));
        String reqTag = "login";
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
                // Expiry is judged in two places: the HTTP status, and the code field inside the
                // body when a body was parsed. If either one is true, control goes to the token
                // refresh. The normal result handling below runs only when both are false.
                boolean over_time_code = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean over_time_code2 = false;
                if (response != null && response.body() != null) {
                    over_time_code2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }

                // Either flag starts the refresh. The reply that triggered it is dropped without
                // being reported, so the caller never sees a token-expired failure from this first
                // attempt.
                if (over_time_code || over_time_code2) {
                    //token刷新后，继续此业务
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // After a successful refresh, the whole login runs again with the
                            // original params and listener. That builds a fresh Call, which
                            // replaces this one in requestMap under the same tag, and the listener
                            // only hears the outcome of the repeated call. No retry count exists,
                            // so every expired reply leads to another refresh and another attempt.
                            login(params, listener);//递归
                        }

                        @Override
                        public void onFail(String errorMsg, Object code) {
                            // A failed refresh ends the login. The refresh's message and code,
                            // which uniteRefreshToken always sets to 500, are forwarded to the
                            // caller's listener as they are.
                            if (listener != null) listener.onFail(errorMsg, code);
                        }
                    });
                    // Returning here skips the requestMap.remove at the end of onResponse. On this
                    // path the tag is cleared later by the repeated call's own callback, or it
                    // stays registered if the refresh fails.
                    return;
                }

                // Handles a missing Response object. The listener gets the generic network-error
                // text with 500, which are the same values that requestOnFailure sends.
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
                    // HTTP 200 with a parsed body: the body's own code decides the result. For
                    // example, a body with code 200 stores the token and reports success, while a
                    // body with code 300 and msg "bad" leads to onFail("bad", 300). A 200 status
                    // with no body falls to the final else and reports response.message() with the
                    // status code.
                    UniteBean<ResponeUniteUserAccessTokenBean> responeUniteUserAccessTokenBean = response.body();
                    if (responeUniteUserAccessTokenBean.getCode() == 200) {
                        //登录成功
                        MemCache.INSTANCE.setUserUniteTokenInfo(response.body().getData());
                        // The token is kept in two places: MemCache for the running process, and
                        // APP_LOGIN_USER_INFO as Gson JSON. getLocalUniteToken reads that key
                        // back, and uniteRefreshToken falls back to it whenever MemCache returns
                        // null. Both must therefore be written together, here and in the refresh
                        // path.
                        SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", new Gson().toJson(MemCache.INSTANCE.getUserUniteTokenInfo()));
                        // The listener receives the object read back from MemCache, which is the
                        // one just stored, together with a fixed 200 instead of the body's code.
                        if (listener != null) listener.onSuccess(MemCache.INSTANCE.getUserUniteTokenInfo(), 200);
                    } else {
                        // A parsed body whose code is not 200 is reported with the server's msg
                        // text and that code. The cached token is left untouched in that case.
                        if (listener != null) listener.onFail(responeUniteUserAccessTokenBean.getMsg(), responeUniteUserAccessTokenBean.getCode());
                    }
                } else {
                    /**
                     * 服务端异常
                     */
                    if (listener != null) listener.onFail(response.message(), response.code());
                }

                // Every branch above except the expiry return reaches this line, so the tag is
                // removed only after the listener has been given the result.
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
                // Called on a transport or conversion failure. The listener, if present, gets the
                // fixed network-error text with 500, and the tag is removed so that
                // cancleNetWorkRequest no longer holds this call.
                if (listener != null) requestOnFailure(listener);
                requestMap.remove(reqTag);
            }
        });
    }

    /**
     * 发送验证码
     */
    public static void verificationCode(HashMap<String, Object> params, OnDataResultListener2<ComoBody> listener) {
        // Builds the body with getRequestBody instead of login's form builder, sends it to the
        // unite host, and expects a UniteBean wrapping ComoBody. Apart from the result type and
        // the tag "verificationCode", the expiry, retry and cleanup steps follow login. The
        // ordinary outcome is passed to requestOnResponse instead of being decoded inline.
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
                // The status-based expiry check runs first; the body-code check below it runs only
                // when a body was parsed.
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
                            // The retry reuses the same params map, so whatever the caller put
                            // into it is sent again unchanged, now with the new token stored.
                            verificationCode(params, listener);//递归
                        }

                        @Override
                        public void onFail(String errorMsg, Object code) {
                            if (listener != null) listener.onFail(errorMsg, code);
                        }
                    });
                    // Returning before requestOnResponse keeps the expired reply from being passed
                    // to the listener as an ordinary failure.
                    return;
                }

                // requestOnResponse maps a missing Response, a non-200 status, a missing body, and
                // the body code to onFail or onSuccess. The tag is removed only after it has
                // reported.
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
                // This path calls requestOnFailure without a null check of its own.
                // requestOnFailure checks the listener for null itself.
                requestOnFailure(listener);
                requestMap.remove(reqTag);
            }
        });
    }

    /**
     * 刷新token
     */
    public static void uniteRefreshToken(OnDataResultListener2<ResponeUniteUserAccessTokenBean> listener) {
        // The grant parameters are collected in a fresh map each time. Nothing from any caller is
        // sent, only the stored refresh token and fixed fields.
        HashMap<String, Object> params = new HashMap<>();
        // Prefers the token held in MemCache and falls back to the one persisted by login or by an
        // earlier refresh. getLocalUniteToken never returns null, so getRefreshToken can be called
        // on the result even when nothing was ever stored.
        ResponeUniteUserAccessTokenBean userUniteTokenInfoBean = MemCache.INSTANCE.getUserUniteTokenInfo() == null ? OASHttpService.getLocalUniteToken() : MemCache.INSTANCE.getUserUniteTokenInfo();
        String token = userUniteTokenInfoBean.getRefreshToken();
        // Without a refresh token, no request is sent. The listener fails immediately with 500,
        // and any method waiting to retry passes that failure to its own listener instead of
        // repeating its call.
        if (TextUtils.isEmpty2(token)) {
            LogUtils.INSTANCE.i("统一工作台uniteRefreshToken", "token 为空 刷新失败");
            if (listener != null) listener.onFail("统一工作台token刷新失败", 500);
            return;
        }
        // Form fields of the refresh-token grant. Only refreshToken comes from stored state;
        // grantType, sourceType and userType are fixed strings sent with every refresh.
        params.put("grantType", "refresh_token");
        params.put("refreshToken", token);
        params.put("sourceType", "energy-app_android");
        params.put("userType", "staff");
        // This call is enqueued without being put in requestMap, so cancleNetWorkRequest cannot
        // stop a refresh in progress. Its own reply is not tested for expiry, so a rejected
        // refresh ends in onFail instead of starting another refresh.
        RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE_REFRESH_TOKEN").getOtherServiceApi().uniteRefreshToken(OASServiceRequestBodyUtils.getRequestFormBody(params)).enqueue(new Callback<UniteBean<ResponeUniteUserAccessTokenBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ResponeUniteUserAccessTokenBean>> call, Response<UniteBean<ResponeUniteUserAccessTokenBean>> response) {
                // All four conditions must hold for success. For example, HTTP 200 with body code
                // 200 but data null still counts as a failure, because there would be no token to
                // store.
                if (response == null || response.body() == null || response.body().getData() == null || response.body().getCode() != 200) {
                    LogUtils.INSTANCE.i("统一工作台uniteRefreshToken", "token刷新失败");
                    if (listener != null) listener.onFail("统一工作台token刷新失败", 500);
                    return;
                }
                // Replaces the cached token and rewrites APP_LOGIN_USER_INFO before the listener
                // is notified, so the new token is already stored when the waiting method repeats
                // its request.
                MemCache.INSTANCE.setUserUniteTokenInfo(response.body().getData());
                SpfUtils.getInstance().put("APP_LOGIN_USER_INFO", new Gson().toJson(MemCache.INSTANCE.getUserUniteTokenInfo()));
                LogUtils.INSTANCE.i("统一工作台uniteRefreshToken", "token刷新成功");
                // The listener receives the newly cached token with a fixed 200. The retrying
                // callers in this class ignore both values and simply repeat their own request.
                if (listener != null) listener.onSuccess(MemCache.INSTANCE.getUserUniteTokenInfo(), 200);
            }

            @Override
            public void onFailure(Call<UniteBean<ResponeUniteUserAccessTokenBean>> call, Throwable t) {
                LogUtils.INSTANCE.i("统一工作台uniteRefreshToken", "token刷新失败");
                // A network failure of the refresh itself produces the same message and 500 as a
                // rejected refresh, so callers cannot tell the two apart.
                if (listener != null) listener.onFail("统一工作台token刷新失败", 500);
            }
        });
    }

    /**
     * 通过员工id获取该员工项目信息
     */
    public static void doQueryProjectListByStaffId(HashMap<String, Object> params, OnDataResultListener2<List<UserProjectBean>> listener) {
        // Builds the body with getRequestBody, sends it to the unite host, and expects a UniteBean
        // holding a list of UserProjectBean. On HTTP 200 with body code 200 the listener receives
        // that list, which is null if the server sent no data.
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
                // The HTTP-status expiry check comes first; the body-code check needs a parsed
                // body.
                boolean over_time_code = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean over_time_code2 = false;
                if (response != null && response.body() != null) {
                    over_time_code2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                }

                // Expiry from either source drops this reply and starts a refresh instead of
                // reporting.
                if (over_time_code || over_time_code2) {
                    //token刷新后，继续此业务
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // A successful refresh repeats the project query with the original
                            // params. The new Call overwrites the "doQueryProjectListByStaffId"
                            // entry in requestMap.
                            doQueryProjectListByStaffId(params, listener);//递归
                        }

                        @Override
                        public void onFail(String errorMsg, Object code) {
                            if (listener != null) listener.onFail(errorMsg, code);
                        }
                    });
                    // Leaves onResponse before the remove, so the repeated call's callback is the
                    // one that clears the tag.
                    return;
                }

                requestOnResponse(reqTag, response, listener);//普通请求
                // The tag is removed after the listener has heard the result, whether that was
                // success or failure.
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
                // Transport failure: the fixed network-error text with 500, followed by tag
                // removal.
                requestOnFailure(listener);
                requestMap.remove(reqTag);
            }
        });
    }

    /**
     * 获取用户能操作的配电房权限
     */
    public static void getPowerManagerList(HashMap<String, Object> params, OnDataResultListener2<List<UserProjectPowerBean>> listener) {
        // Declared as Call<Object>, so Gson returns the reply as a generic tree instead of a bean.
        // The method turns that tree into a JSONObject, reads code itself, and lets
        // requestOnResponse2 convert data into List<UserProjectPowerBean>.
        Call<Object> retrofitCall = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getPowerManagerList(OASServiceRequestBodyUtils.getRequestBody(params));
        String reqTag = "getPowerManagerList";
        requestMap.put(reqTag, retrofitCall);
        retrofitCall.enqueue(new Callback<Object>(){

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only the expiry derived from the HTTP status is known here. The body-code check
                // waits until the body has been parsed inside the try.
                boolean over_time_code = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    // A missing body or any error body goes to checkHasErrorBody, which reads code
                    // and msg or message from the error JSON. This return comes before the
                    // requestMap.remove at the end, so the "getPowerManagerList" tag stays
                    // registered on this path.
                    if (response.body() == null || response.errorBody() != null) {//errorBody自定义异常
                        checkHasErrorBody(response, listener);
                        return;
                    }
                    // Re-serializing the Gson tree and parsing it with org.json gives access to
                    // typed getters. getInt("code") throws JSONException when code is missing or
                    // not numeric, and the catch below turns that into onFail with the exception
                    // message and 500.
                    JSONObject objectJsonObject = new JSONObject(new Gson().toJson(response.body()));
                    int code = objectJsonObject.getInt("code");

                    // An anonymous TypeToken subclass keeps the element type of
                    // List<UserProjectPowerBean> available at runtime. A class literal alone would
                    // lose it to erasure, and Gson would then produce untyped maps.
                    Type listType = new TypeToken<List<UserProjectPowerBean>>(){}.getType();
                    objectJsonObject.toString();
                    // The body code is tested for expiry separately from the status. Either one
                    // being true takes the refresh branch.
                    boolean over_time_code2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                    if (over_time_code || over_time_code2) {
                        //token刷新后，继续此业务
                        uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                            @Override
                            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                // A successful refresh repeats the whole request with the same
                                // params. That issues a new Call and re-registers the same tag.
                                getPowerManagerList(params, listener);//递归
                            }

                            @Override
                            public void onFail(String errorMsg, Object code) {
                                if (listener != null) listener.onFail(errorMsg, code);
                            }
                        });
                        // Returns before the final remove, leaving the tag for the repeated call
                        // to overwrite and later clear.
                        return;
                    }

                    // Not expired: requestOnResponse2 receives the list type and a null class, so
                    // it converts the data field (or the body field) with Gson into the list. The
                    // code passed in is the body code, not the HTTP status.
                    requestOnResponse2(objectJsonObject, code, listener, null, listType);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Exceptions from parsing reach the listener with 500. This call does not
                    // check the listener for null, so callers of this method must pass one.
                    listener.onFail(e.getMessage(), 500);
                }
                // Runs after the normal path and after the catch, but not after the early returns
                // above, which leave the tag in requestMap.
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
        // Passes params to the service method as a map instead of building a body. It then follows
        // the same raw-tree handling as getPowerManagerList, converting data into
        // List<PowerQRCodeBean>.
        Call<Object> retrofitCall = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getQRCodeList(params);
        String reqTag = "getQRCodeList";
        requestMap.put(reqTag, retrofitCall);
        retrofitCall.enqueue(new Callback<Object>(){

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The status-based expiry is computed before the try so that it is available after
                // the body has been parsed.
                boolean over_time_code = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    // A missing body or a present error body is reported through
                    // checkHasErrorBody. The return leaves the "getQRCodeList" tag registered.
                    if (response.body() == null || response.errorBody() != null) {//errorBody自定义异常
                        checkHasErrorBody(response, listener);
                        return;
                    }
                    JSONObject objectJsonObject = new JSONObject(new Gson().toJson(response.body()));
                    // Reads the body's numeric code. If the field is missing, getInt throws and
                    // the catch reports the exception with 500.
                    int code = objectJsonObject.getInt("code");

                    // Captures List<PowerQRCodeBean> as a runtime Type for requestOnResponse2.
                    Type listType = new TypeToken<List<PowerQRCodeBean>>(){}.getType();
                    boolean over_time_code2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                    if (over_time_code || over_time_code2) {
                        //token刷新后，继续此业务
                        uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                            @Override
                            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                // After a new token has been stored, the QR code list is requested
                                // again with the same params map.
                                getQRCodeList(params, listener);//递归
                            }

                            @Override
                            public void onFail(String errorMsg, Object code) {
                                if (listener != null) listener.onFail(errorMsg, code);
                            }
                        });
                        return;
                    }

                    // Conversion of the data field happens only when neither the status nor the
                    // body code signals expiry.
                    requestOnResponse2(objectJsonObject, code, listener, null, listType);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reports parse errors with 500 through a listener that must not be null on
                    // this path.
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
        // Passes params as a map to the unite host and expects UniteBean<Object>. On success the
        // listener gets whatever Gson built for the data field with an Object target: a map for an
        // object, a list for an array, or a number, string or boolean.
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
                // The same two expiry tests as the other typed calls: status first, then the body
                // code if a body was parsed.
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
                            // A successful refresh repeats the lookup for the same params. Only
                            // the repeated call's outcome reaches the listener.
                            queryQrRelateDeviceById(params, listener);//递归
                        }

                        @Override
                        public void onFail(String errorMsg, Object code) {
                            if (listener != null) listener.onFail(errorMsg, code);
                        }
                    });
                    return;
                }

                // requestOnResponse reports the untyped data on body code 200, and otherwise
                // reports the msg and code.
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
        // Passes params as a map and expects a list of strings inside UniteBean. The flow matches
        // queryQrRelateDeviceById, under the tag "getAiConfigProjectIdList".
        Call<UniteBean<List<String>>> retrofitCall = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi()
            .getAiConfigProjectIdList(params);
        String reqTag = "getAiConfigProjectIdList";
        requestMap.put(reqTag, retrofitCall);
        retrofitCall.enqueue(new Callback<UniteBean<List<String>>>(){
            @Override
            public void onResponse(Call<UniteBean<List<String>>> call, Response<UniteBean<List<String>>> response) {
                // The status expiry check; the body-code check follows when a body exists.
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
                            // Repeats the request with the original params once the token has been
                            // refreshed.
                            getAiConfigProjectIdList(params, listener);//递归
                        }

                        @Override
                        public void onFail(String errorMsg, Object code) {
                            if (listener != null) listener.onFail(errorMsg, code);
                        }
                    });
                    return;
                }

                // On HTTP 200 with body code 200, the listener receives the List<String> from
                // data, which may be null.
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



    /**
     * 角色
     */
    public static void getUserSystemRoles(HashMap<String, Object> params, OnDataResultListener2<List<UserInfo>> listener) {
        // requestMapParams is only a second name for params. The request uses it and the retry
        // passes params, so both refer to the same map and the repeated call sends identical
        // fields.
        final HashMap<String, Object> requestMapParams = params;
        Call<UniteBean<List<UserInfo>>> getUserSystemRoles = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getUserSystemRoles(requestMapParams);
        requestMap.put("getUserSystemRoles", getUserSystemRoles);
        getUserSystemRoles.enqueue(new Callback<UniteBean<List<UserInfo>>>() {

            @Override
            public void onResponse(Call<UniteBean<List<UserInfo>>> call, Response<UniteBean<List<UserInfo>>> response) {
                // The same two expiry tests as above, arranged in reverse: the normal path comes
                // first and runs only when neither the status nor the body code reports expiry.
                boolean isTokenTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isTokenTime2 = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (!isTokenTime && !isTokenTime2) {
                    // Delivers List<UserInfo> through requestOnResponse and then removes the tag.
                    // Only this branch clears the tag in onResponse.
                    requestOnResponse("getUserSystemRoles", response, listener);
                    requestMap.remove("getUserSystemRoles");
                } else {
                    // On expiry the reply is dropped and a refresh is attempted. Success repeats
                    // getUserSystemRoles; failure goes straight to the listener. In both cases
                    // this callback leaves the tag in requestMap, for the repeated call to
                    // overwrite or for cancleNetWorkRequest to find.
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                            //TODO 解决tOken 过期
                            getUserSystemRoles(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                            // Forwards the refresh failure as it is, with the message and 500
                            // produced by uniteRefreshToken.
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<UserInfo>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getUserSystemRoles");
            }
        });
    }

    /**
     * 隐患上传人 隐患责任人 隐患复查人
     */
    public static void getElevatorRoles(HashMap<String, Object> params, OnDataResultListener2<List<PeopleBean>> listener) {
        // Same structure as getUserSystemRoles, but for a list of PeopleBean under the tag
        // "getElevatorRoles". params go to the service as a map.
        final HashMap<String, Object> requestMapParams = params;
        Call<UniteBean<List<PeopleBean>>> getElevatorRoles = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getElevatorRoles(requestMapParams);
        requestMap.put("getElevatorRoles", getElevatorRoles);
        getElevatorRoles.enqueue(new Callback<UniteBean<List<PeopleBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<PeopleBean>>> call, Response<UniteBean<List<PeopleBean>>> response) {
                // Status-based expiry. The body-based flag on the next line is false whenever
                // there is no body.
                boolean isTokenTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isTokenTime2 = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (!isTokenTime && !isTokenTime2) {
                    // Non-expired replies are decoded by requestOnResponse into List<PeopleBean>,
                    // and then the tag is cleared.
                    requestOnResponse("getElevatorRoles", response, listener);
                    requestMap.remove("getElevatorRoles");
                } else {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                            //TODO 解决tOken 过期
                            getElevatorRoles(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                            // A failed refresh reaches the caller with the refresh's own message
                            // and code.
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<PeopleBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getElevatorRoles");
            }
        });
    }

    /**
     * 隐患项角色列表
     */
    public static void getRolesV2(HashMap<String, Object> params, OnDataResultListener2<List<RolesBean>> listener) {
        final HashMap<String, Object> requestMapParams = params;
        // Raw-tree variant: the body is read again as a JSONObject, its code is checked for
        // expiry, and data is converted to List<RolesBean> through requestOnResponse2.
        Call<Object> getRolesV2 = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getRolesV2(requestMapParams);
        requestMap.put("getRolesV2", getRolesV2);
        getRolesV2.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Computed from the status before the try. It is combined with the body code
                // further down.
                boolean isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    // The normal path requires a parsed body and no error body. Anything else is
                    // reported by checkHasErrorBody from the error JSON, and its return skips the
                    // tag removal.
                    if (response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                        // biaoshi holds the body's numeric code field. getInt throws if the field
                        // is absent, and the catch reports that with 500.
                        int biaoshi = jsonObject.getInt("code");
                        // Both expiry signals must be false to continue. For example, HTTP 200
                        // with a body code that checkTokenIsOverTime treats as expired still goes
                        // to the refresh branch.
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // The anonymous subclass captures List<RolesBean> as a Type at
                            // runtime. requestOnResponse2 passes that Type to Gson.
                            Type type = new TypeToken<List<RolesBean>>() {
                            }.getType();
                            // The body code, not the HTTP status, is passed on as the code that
                            // decides success in requestOnResponse2.
                            requestOnResponse2(jsonObject, biaoshi, listener, null, type);
                        } else {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                                    //TODO 解决tOken 过期
                                    getRolesV2(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object data) {
                                    // A refresh failure is forwarded unchanged, and this request
                                    // is not repeated.
                                    if (listener != null) listener.onFail(msg, data);
                                }
                            });
                            // Returning here skips the final remove, leaving the tag for the
                            // repeated call to overwrite and later remove.
                            return;
                        }
                    } else {
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reports JSON errors with their message and 500. The listener is not checked
                    // for null here.
                    listener.onFail(e.getMessage(), 500);
                }
                requestMap.remove("getRolesV2");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Transport failure: fixed text with 500, and the tag is removed.
                requestOnFailure(listener);
                requestMap.remove("getRolesV2");
            }
        });
    }

    /**
     * 获取数据字典角色
     */
    public static void getDicRole(HashMap<String, Object> params, OnDataResultListener2<List<String>> listener) {
        final HashMap<String, Object> requestMapParams = params;
        // Same flow as getRolesV2 under the tag "getDicRole", except that the data field is
        // converted into a plain List<String>.
        Call<Object> getDicRole = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getDicRole(requestMapParams);
        requestMap.put("getDicRole", getDicRole);
        getDicRole.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                boolean isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    if (response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                        // The body code is read before the expiry test. A missing code lands in
                        // the catch below.
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            Type type = new TypeToken<List<String>>() {
                            }.getType();
                            // Success on body code 200 delivers the parsed strings. Any other code
                            // delivers the msg or message text with that code.
                            requestOnResponse2(jsonObject, biaoshi, listener, null, type);
                        } else {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                                    //TODO 解决tOken 过期
                                    getDicRole(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object data) {
                                    if (listener != null) listener.onFail(msg, data);
                                }
                            });
                            return;
                        }
                    } else {
                        checkHasErrorBody(response, listener);
                        // An error body or a missing body is decoded by checkHasErrorBody. The
                        // return leaves the "getDicRole" tag registered.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(e.getMessage(), 500);
                }
                requestMap.remove("getDicRole");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getDicRole");
            }
        });
    }


    /**
     * Same flow as getRolesV2 under the tag "getRolesByType". params go as a map, and the data
     * field is converted into List<DicRoleBean>.
     */
    public static void getRolesByType(HashMap<String, Object> params, OnDataResultListener2<List<DicRoleBean>> listener) {
        final HashMap<String, Object> requestMapParams = params;
        Call<Object> getRolesByType = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getRolesByType(requestMapParams);
        requestMap.put("getRolesByType", getRolesByType);
        getRolesByType.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                boolean isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    if (response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                        // The body code, parsed from the re-serialized tree. A missing field
                        // throws into the catch.
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            Type type = new TypeToken<List<DicRoleBean>>() {
                            }.getType();
                            // Captured List<DicRoleBean> type, with null passed as the class so
                            // that the type path of requestOnResponse2 is used.
                            requestOnResponse2(jsonObject, biaoshi, listener, null, type);
                        } else {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                                    //TODO 解决tOken 过期
                                    getRolesByType(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object data) {
                                    if (listener != null) listener.onFail(msg, data);
                                }
                            });
                            return;
                        }
                    } else {
                        // Non-success shapes are reported by checkHasErrorBody, which reads the
                        // code and text from the error JSON.
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(e.getMessage(), 500);
                }
                requestMap.remove("getRolesByType");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getRolesByType");
            }
        });
    }

    //用户阅读记录
    public static void getReadingRecord(HashMap<String, Object> params, OnDataResultListener2<UserReadingRecordBean> listener) {
        final HashMap<String, Object> requestMapParams = params;
        // Unlike the list queries, this one passes a class rather than a type to
        // requestOnResponse2, so the data field is parsed into a single UserReadingRecordBean.
        // params go through getRequestBody.
        Call<Object> getReadingRecord = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getReadingRecord(OASServiceRequestBodyUtils.getRequestBody(requestMapParams));
        requestMap.put("getReadingRecord", getReadingRecord);
        getReadingRecord.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                boolean isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    if (response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                        // biaoshi is the body code used both for the expiry test and as the
                        // success code.
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // With the class form, a data object in the reply becomes one
                            // UserReadingRecordBean.
                            requestOnResponse2(jsonObject, biaoshi, listener, UserReadingRecordBean.class, null);
                        } else {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                                    //TODO 解决tOken 过期
                                    getReadingRecord(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object data) {
                                    if (listener != null) listener.onFail(msg, data);
                                }
                            });
                            return;
                        }
                    } else {
                        // A missing body or an error body is reported from the error JSON. The tag
                        // is not removed on this path.
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(e.getMessage(), 500);
                }
                requestMap.remove("getReadingRecord");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getReadingRecord");
            }
        });
    }

    //轨迹路线
    public static void getdingweiloap(HashMap<String, Object> params, OnDataResultListener2<Object> listener) {
        final HashMap<String, Object> requestMapParams = params;

        // Converts data with Object.class, so the listener receives whatever Gson builds from the
        // JSON in data: a map for an object, a list for an array, or a number, string or boolean.
        Call<Object> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getdingweiloap(OASServiceRequestBodyUtils.getRequestBody(requestMapParams));
        requestMap.put("getdingweiloap", call);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                boolean isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    if (response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                        // The body code is read as an int. A missing or non-numeric code goes to
                        // the catch and is reported with 500.
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // Delivers the untyped data value on body code 200, or the msg or
                            // message text with the code otherwise.
                            requestOnResponse2(jsonObject, biaoshi, listener, Object.class, null);
                        } else {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                                    //TODO 解决tOken 过期
                                    getdingweiloap(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object data) {
                                    if (listener != null) listener.onFail(msg, data);
                                }
                            });
                            return;
                        }
                    } else {
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(e.getMessage(), 500);
                }
                requestMap.remove("getdingweiloap");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getdingweiloap");
            }
        });
    }

    //是否显示自己拍摄照片
    public static void configPhotoIsSHow(HashMap<String, Object> params, OnDataResultListener2<Object> listener) {
        final HashMap<String, Object> requestMapParams = params;
        // Same raw-tree flow with an Object.class target, under the tag "configPhotoIsSHow". The
        // listener gets the untyped data value.
        Call<Object> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().configPhotoIsSHow(OASServiceRequestBodyUtils.getRequestBody(requestMapParams));
        requestMap.put("configPhotoIsSHow", call);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                boolean isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    if (response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                        // The body code decides both expiry and success. A missing code is caught
                        // and reported with 500.
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // The untyped data value is passed through unchanged. An empty data
                            // text yields a null result with 200.
                            requestOnResponse2(jsonObject, biaoshi, listener, Object.class, null);
                        } else {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                                    //TODO 解决tOken 过期
                                    configPhotoIsSHow(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object data) {
                                    if (listener != null) listener.onFail(msg, data);
                                }
                            });
                            return;
                        }
                    } else {
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(e.getMessage(), 500);
                }
                requestMap.remove("configPhotoIsSHow");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("configPhotoIsSHow");
            }
        });
    }

    //注销账号
    public static void cancellation(HashMap<String, Object> params, OnDataResultListener2<Object> listener) {
        final HashMap<String, Object> requestMapParams = params;
        // Same raw-tree flow with an Object.class target, under the tag "cancellation". A body
        // code other than 200 reaches onFail with the msg or message text.
        Call<Object> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().cancellation(OASServiceRequestBodyUtils.getRequestBody(requestMapParams));
        requestMap.put("cancellation", call);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                boolean isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    if (response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                        // The body code is read here. It is tested for expiry and then passed on
                        // as the success code.
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // requestOnResponse2 parses data into a plain Object, so the listener
                            // receives the server's raw data value.
                            requestOnResponse2(jsonObject, biaoshi, listener, Object.class, null);
                        } else {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                                    //TODO 解决tOken 过期
                                    cancellation(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object data) {
                                    if (listener != null) listener.onFail(msg, data);
                                }
                            });
                            return;
                        }
                    } else {
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(e.getMessage(), 500);
                }
                requestMap.remove("cancellation");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("cancellation");
            }
        });
    }

    //存在账户但不存在该用户组织角色信息时  重新添加用户组织角色到当前系统
    public static void addRoleAndProject(HashMap<String, Object> params, OnDataResultListener2<Object> listener) {
        final HashMap<String, Object> requestMapParams = params;

        // Same raw-tree flow with an Object.class target, under the tag "addRoleAndProject".
        // params are sent through getRequestBody.
        Call<Object> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().addRoleAndProject(OASServiceRequestBodyUtils.getRequestBody(requestMapParams));
        requestMap.put("addRoleAndProject", call);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                boolean isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    if (response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                        // The body code, read as an int. A missing field throws into the catch.
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // The request is repeated on expiry; otherwise this delivers the
                            // untyped data or the failure text.
                            requestOnResponse2(jsonObject, biaoshi, listener, Object.class, null);
                        } else {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                                    //TODO 解决tOken 过期
                                    addRoleAndProject(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object data) {
                                    if (listener != null) listener.onFail(msg, data);
                                }
                            });
                            return;
                        }
                    } else {
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(e.getMessage(), 500);
                }
                requestMap.remove("addRoleAndProject");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("addRoleAndProject");
            }
        });
    }



    /**
     * Lists projects as List<AllProjectBean> from a raw tree. The expiry test here is written the
     * other way round, with the refresh first and the conversion in the else branch; the behaviour
     * matches getRolesV2.
     */
    public static void queryAllProjectList(HashMap<String, Object> params, OnDataResultListener2<List<AllProjectBean>> listener) {
        Call<Object> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryAllProjectList(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("queryAllProjectList", call);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                //token过期
                boolean isExceedLimitHttpCode = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    // Requires a parsed body and no error body. Otherwise checkHasErrorBody
                    // reports the error JSON, and the return leaves the tag registered.
                    if (response != null && response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject json = new JSONObject(gson.toJson(response.body()));
                        // The body code is read here. It feeds the expiry check and is the code
                        // passed to requestOnResponse2.
                        int code = json.getInt("code");

                        //code过期
                        boolean isExceedLimit = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);

                        // isExceedLimitHttpCode comes from the status and isExceedLimit from the
                        // body code. Either one triggers the refresh.
                        if (isExceedLimitHttpCode || isExceedLimit) {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                    // Repeats the project list query with the same params after a
                                    // successful refresh.
                                    queryAllProjectList(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object code) {
                                    if (listener != null) listener.onFail(msg, code);
                                }
                            });
                            return;
                        } else {
                            // This TypeToken captures List<AllProjectBean>. queryStaffProjectList
                            // below uses the same type.
                            Type type = new TypeToken<List<AllProjectBean>>() {
                            }.getType();
                            requestOnResponse2(json, code, listener, null, type);
                        }
                    } else {
                        // The error shape is decoded by checkHasErrorBody, which prefers a code in
                        // the error JSON over the HTTP status.
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    listener.onFail(ex.getMessage(), 500);
                }
                // Cleared after normal delivery or after a caught exception. The expiry and
                // error-body returns skip it.
                requestMap.remove("queryAllProjectList");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("queryAllProjectList");
            }
        });
    }


    /**
     * Identical to queryAllProjectList in every step except the service method and the tag
     * "queryStaffProjectList". Both deliver List<AllProjectBean>.
     */
    public static void queryStaffProjectList(HashMap<String, Object> params, OnDataResultListener2<List<AllProjectBean>> listener) {
        Call<Object> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryStaffProjectList(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("queryStaffProjectList", call);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                //token过期
                boolean isExceedLimitHttpCode = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    if (response != null && response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject json = new JSONObject(gson.toJson(response.body()));
                        // The body code; it drives both expiry detection and the success test.
                        int code = json.getInt("code");

                        //code过期
                        boolean isExceedLimit = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);

                        if (isExceedLimitHttpCode || isExceedLimit) {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                    // After a successful refresh, the staff project list is
                                    // requested again with the same params.
                                    queryStaffProjectList(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object code) {
                                    if (listener != null) listener.onFail(msg, code);
                                }
                            });
                            return;
                        } else {
                            Type type = new TypeToken<List<AllProjectBean>>() {
                            }.getType();
                            // Converts data into List<AllProjectBean> when the body code is 200.
                            requestOnResponse2(json, code, listener, null, type);
                        }
                    } else {
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    listener.onFail(ex.getMessage(), 500);
                }
                requestMap.remove("queryStaffProjectList");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("queryStaffProjectList");
            }
        });
    }

    /**
     * Binds QR codes. The listener gets a single BindingQrCodeBean parsed from the data field.
     */
    public static void bindingQrCode(HashMap<String, Object> params, OnDataResultListener2<BindingQrCodeBean> listener) {
        // Only the "qoList" entry of params is sent. It is serialized with Gson and used as the
        // raw body string, so other keys in params are ignored. If the key is missing, Gson
        // serializes null as the text null.
        Call<Object> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().bindingQrCode(OASServiceRequestBodyUtils.getRequestBodyJsonString(new Gson().toJson(params.get("qoList"))));
        requestMap.put("bindingQrCode", call);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                //token过期
                boolean isExceedLimitHttpCode = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    if (response != null && response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject json = new JSONObject(gson.toJson(response.body()));
                        // The body code is read from the re-serialized reply. A missing code goes
                        // to the catch with 500.
                        int code = json.getInt("code");
                        //code过期
                        boolean isExceedLimit = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                        if (isExceedLimitHttpCode || isExceedLimit) {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                    // The retry passes the full params map again, so the qoList
                                    // entry is serialized again from the same object.
                                    bindingQrCode(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object code) {
                                    if (listener != null) listener.onFail(msg, code);
                                }
                            });
                            return;
                        } else {
                            // The class form: data becomes one BindingQrCodeBean on body code 200.
                            requestOnResponse2(json, code, listener, BindingQrCodeBean.class, null);
                        }
                    } else {
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    listener.onFail(ex.getMessage(), 500);
                }
                requestMap.remove("bindingQrCode");

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("bindingQrCode");
            }
        });
    }

    /**
     * Saves reading detail. params go through getRequestBody, and data is parsed into one
     * UserSaveReadingDetail; otherwise the raw-tree handling matches bindingQrCode.
     */
    public static void saveReadingDetail(HashMap<String, Object> params, OnDataResultListener2<UserSaveReadingDetail> listener) {
        Call<Object> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().saveReadingDetail(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("saveReadingDetail", call);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                //token过期
                boolean isExceedLimitHttpCode = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    if (response != null && response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject json = new JSONObject(gson.toJson(response.body()));
                        // The body code, used both for the expiry test and as the success code.
                        int code = json.getInt("code");
                        //code过期
                        boolean isExceedLimit = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                        if (isExceedLimitHttpCode || isExceedLimit) {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                    saveReadingDetail(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object code) {
                                    if (listener != null) listener.onFail(msg, code);
                                }
                            });
                            return;
                        } else {
                            // Parses data into UserSaveReadingDetail when the body code is 200.
                            requestOnResponse2(json, code, listener, UserSaveReadingDetail.class, null);
                        }
                    } else {
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    listener.onFail(ex.getMessage(), 500);
                }
                requestMap.remove("saveReadingDetail");

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("saveReadingDetail");
            }
        });
    }


    /**
     * Reads picture detail from a fixed base address written inline, not one from Constants, and
     * sends params as a form body with its own request type. Expiry still triggers the unite token
     * refresh before the request is repeated.
     */
    public static void ReadingpicDetail(HashMap<String, Object> params, OnDataResultListener2<ReadingopicDetail> listener) {
        Call<Object> call = RetrofitHelper.getInstance().createRetrofit("http://reading-pic.example/", "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_PIC").getOtherServiceApi().ReadingpicDetail(OASServiceRequestBodyUtils.getRequestFormBody(params));
        requestMap.put("ReadingpicDetail", call);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                boolean isExceedLimitHttpCode = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    if (response != null && response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        JSONObject json = new JSONObject(gson.toJson(response.body()));
                        // The body code of the picture reply. It is tested for expiry in the same
                        // way as the unite replies.
                        int code = json.getInt("code");
                        boolean isExceedLimit = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                        if (isExceedLimitHttpCode || isExceedLimit) {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                    // Repeats the picture request with the same form params once
                                    // the unite token is refreshed.
                                    ReadingpicDetail(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object code) {
                                    if (listener != null) listener.onFail(msg, code);
                                }
                            });
                            return;
                        } else {
                            // Parses data into a single ReadingopicDetail when the body code is
                            // 200.
                            requestOnResponse2(json, code, listener, ReadingopicDetail.class, null);
                        }
                    } else {
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    listener.onFail(ex.getMessage(), 500);
                }
                requestMap.remove("ReadingpicDetail");

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("ReadingpicDetail");
            }
        });
    }


    /**
     * Typed UniteBean call for the building list, like the earlier typed queries. The difference
     * is that the normal path is the else branch, and the tag is removed only there.
     */
    public static void doQueryBuildingTree(HashMap<String, Object> params, OnDataResultListener2<List<UserBuildingBean>> listener) {
        Call<UniteBean<List<UserBuildingBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryBuildingTree(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryBuildingTree", call);
        call.enqueue(new Callback<UniteBean<List<UserBuildingBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<UserBuildingBean>>> call, Response<UniteBean<List<UserBuildingBean>>> response) {

                //HTTPCODE token过期
                boolean isExceedLimitHttpCode = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());

                //body不为空时 code 判断是否是token过期
                boolean isExceedLimitCode = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());

                //判断token过期刷新
                if (isExceedLimitHttpCode || isExceedLimitCode) {
                    // After a refresh the query repeats with the same params. This callback does
                    // not remove the tag; the repeated call's callback does.
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            doQueryBuildingTree(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object code) {
                            // A failed refresh goes to the listener unchanged. The tag stays in
                            // requestMap.
                            if (listener != null) listener.onFail(msg, code);
                        }
                    });
                } else {
                    // requestOnResponse delivers List<UserBuildingBean> on body code 200, and
                    // calls onFail otherwise.
                    requestOnResponse("doQueryBuildingTree", response, listener);
                    requestMap.remove("doQueryBuildingTree");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<UserBuildingBean>>> call, Throwable t) {
                // Transport failure: fixed network-error text with 500, and the tag is removed.
                requestOnFailure(listener);
                requestMap.remove("doQueryBuildingTree");
            }
        });
    }

    /**
     * Same pattern as doQueryBuildingTree for the unit list, delivering List<UserUnitBean> under
     * the tag "doQueryUnitTree".
     */
    public static void doQueryUnitTree(HashMap<String, Object> params, OnDataResultListener2<List<UserUnitBean>> listener) {
        Call<UniteBean<List<UserUnitBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryUnitTree(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryUnitTree", call);
        call.enqueue(new Callback<UniteBean<List<UserUnitBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<UserUnitBean>>> call, Response<UniteBean<List<UserUnitBean>>> response) {

                //HTTPCODE token过期
                boolean isExceedLimitHttpCode = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                //body不为空时 code 判断是否是token过期
                boolean isExceedLimitCode = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());

                //判断token过期刷新
                if (isExceedLimitHttpCode || isExceedLimitCode) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // Repeats the unit query with the same params after a successful
                            // refresh.
                            doQueryUnitTree(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object code) {
                            if (listener != null) listener.onFail(msg, code);
                        }
                    });
                } else {
                    // A non-expired reply is decoded and reported, and only then is the tag
                    // cleared.
                    requestOnResponse("doQueryUnitTree", response, listener);
                    requestMap.remove("doQueryUnitTree");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<UserUnitBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("doQueryUnitTree");
            }
        });
    }


    /**
     * Same pattern as doQueryBuildingTree for the room list, delivering List<UserRoomBean> under
     * the tag "doQueryHouseList".
     */
    public static void doQueryHouseList(HashMap<String, Object> params, OnDataResultListener2<List<UserRoomBean>> listener) {
        Call<UniteBean<List<UserRoomBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryHouseList(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryHouseList", call);
        call.enqueue(new Callback<UniteBean<List<UserRoomBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<UserRoomBean>>> call, Response<UniteBean<List<UserRoomBean>>> response) {

                //HTTPCODE token过期
                boolean isExceedLimitHttpCode = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                //body不为空时 code 判断是否是token过期
                boolean isExceedLimitCode = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());

                //判断token过期刷新
                if (isExceedLimitHttpCode || isExceedLimitCode) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // Repeats the room query with the same params after a successful
                            // refresh.
                            doQueryHouseList(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object code) {
                            if (listener != null) listener.onFail(msg, code);
                        }
                    });
                } else {
                    // Body code 200 gives the room list; any other code gives the msg and code.
                    requestOnResponse("doQueryHouseList", response, listener);
                    requestMap.remove("doQueryHouseList");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<UserRoomBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("doQueryHouseList");
            }
        });
    }


    /**
     * Fetches the project-to-house tree and returns only its first element. The raw reply is read
     * directly from Gson's LinkedTreeMap instead of through JSONObject, so no checked parse step
     * is involved.
     */
    public static void doQueryProject2HouseTree(HashMap<String, Object> params, OnDataResultListener2<UserProjectBuildingUnitRoomBean> listener) {
        Call<Object> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryProject2HouseTree(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryProject2HouseTree", call);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                boolean isExceedLimitHttpCode = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                // A body must be present. Without one the listener gets the network-error text
                // with 500, and because that branch does not remove the tag, the entry stays.
                if (response != null && response.body() != null) {
                    // For a Call<Object>, Gson deserializes a JSON object into LinkedTreeMap,
                    // which is why this cast holds when the reply is a JSON object.
                    LinkedTreeMap mapLink = (LinkedTreeMap) response.body();
                    if (mapLink == null && listener != null) {
                        listener.onFail("网络异常", 500);
                    }
                    // code stays 0 when the body has no code value. That 0 then reaches onFail
                    // together with the msg text.
                    int code = 0;
                    if (mapLink.containsKey("code") && (mapLink.get("code") != null)) {
                        // With an Object target, Gson reads every JSON number as a Double, so the
                        // code is cast to Double and narrowed. For example, 200.0 becomes 200.
                        Double codeDouble = (Double) mapLink.get("code");
                        if (codeDouble != null) {
                            code = codeDouble.intValue();
                        }
                    }
                    //code过期
                    boolean isExceedLimit = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                    // Expiry from either the status or the body code starts the refresh. A
                    // successful refresh repeats this method with the same params.
                    if (isExceedLimitHttpCode || isExceedLimit) {
                        uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                            @Override
                            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                doQueryProject2HouseTree(params, listener);
                            }

                            @Override
                            public void onFail(String msg, Object code) {
                                // The refresh failure is forwarded. No tag removal happens on this
                                // path.
                                if (listener != null) listener.onFail(msg, code);
                            }
                        });
                    } else {
                        // msg stays empty unless the map has a "msg" key. The cast assumes its
                        // value is a string.
                        String msg = "";
                        if (mapLink.containsKey("msg")) {
                            msg = (String) mapLink.get("msg");
                        }
                        // Only a body code of 200 counts as success. Any other code sends msg and
                        // that code to onFail.
                        if (code == 200) {
                            // data is expected to be a JSON array, which Gson holds as an
                            // ArrayList of LinkedTreeMap.
                            ArrayList<LinkedTreeMap> list = (ArrayList<LinkedTreeMap>) mapLink.get("data");
                            UserProjectBuildingUnitRoomBean bean = null;
                            if (list != null && list.size() > 0) {
                                // Only the first tree node is used. It is written back to JSON and
                                // read again as UserProjectBuildingUnitRoomBean, which lets Gson
                                // fill the bean's typed fields from the map. For example, a data
                                // array of three projects yields a bean for the first one only.
                                LinkedTreeMap miniMap = list.get(0);
                                String json = new Gson().toJson(miniMap);
                                bean = new Gson().fromJson(json, UserProjectBuildingUnitRoomBean.class);
                                LogUtils.INSTANCE.e("OASHttpService:doQueryProject2HouseTree", json);
                            }
                            // A missing or empty data array still counts as success, reported with
                            // a null bean and 200.
                            listener.onSuccess(bean, 200);
                        } else {
                            if (listener != null) {
                                listener.onFail(msg, code);
                            }
                        }
                        // The tag is removed only on this non-expired path. The expiry branch
                        // leaves it for the repeated call.
                        requestMap.remove("doQueryProject2HouseTree");
                    }
                } else {
                    if (listener != null) {
                        listener.onFail("网络异常", 500);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Transport failure is reported with the fixed text and 500, and the tag is
                // removed.
                requestOnFailure(listener);
                requestMap.remove("doQueryProject2HouseTree");
            }
        });
    }


    /*评价/关闭工单对象*/
    public static void engineerAssGetToken(HashMap<String,Object> params, final OnDataResultListener2<UserToWorkBillTokenBean> listener) {
        // Gets a work-bill token from the NEW_M_LIFE base address, with params passed as a map.
        // The reply goes through requestOnResponse, so success needs body code 200.
        // todayTicketStat, on the same base address, expects the text "0000" instead.
        Call<UniteBean<UserToWorkBillTokenBean>> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEW_M_LIFE_URL_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN").getOtherServiceApi().engineerAssGetToken(params);
            requestMap.put("engineerAssGetToken", call);//添加到map集合中
            call.enqueue(new Callback<UniteBean<UserToWorkBillTokenBean>>() {
                @Override
                public void onResponse(Call<UniteBean<UserToWorkBillTokenBean>> call, Response<UniteBean<UserToWorkBillTokenBean>> response) {
                    boolean isTimeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                    boolean isTimeOut1 = false;
                    // isTimeOut1 is set only when a body exists and its code reports expiry. The
                    // two flags are then combined with OR.
                    if((response != null && response.body() != null) && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())){
                        isTimeOut1 = true;
                    }
                    // Expiry from either source discards this reply and starts a unite token
                    // refresh.
                    if(isTimeOut || isTimeOut1){

                        uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                            @Override
                            public void onSuccess(ResponeUniteUserAccessTokenBean resultBean, int code) {
                                // Repeats the token request with the same params once the unite
                                // token has been refreshed.
                                engineerAssGetToken(params,listener);
                            }

                            @Override
                            public void onFail(String message, Object code) {
                                // The refresh failure reaches the listener with the refresh's
                                // message and code.
                                if (listener != null) listener.onFail(message, code);
                            }
                        });
                    }else{
                        // The non-expired reply is decoded by requestOnResponse into a
                        // UserToWorkBillTokenBean, and then the tag is removed.
                        requestOnResponse("engineerAssGetToken", response, listener);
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
        // Same as engineerAssGetToken, but calls engineerAssGetTokenExternal on the service under
        // its own tag. Both deliver a UserToWorkBillTokenBean.
        Call<UniteBean<UserToWorkBillTokenBean>> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEW_M_LIFE_URL_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN").getOtherServiceApi().engineerAssGetTokenExternal(params);
            requestMap.put("engineerAssGetTokenExternal", call);//添加到map集合中
            call.enqueue(new Callback<UniteBean<UserToWorkBillTokenBean>>() {
                @Override
                public void onResponse(Call<UniteBean<UserToWorkBillTokenBean>> call, Response<UniteBean<UserToWorkBillTokenBean>> response) {
                    // The status-based expiry flag; the body-based flag follows.
                    boolean isTimeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                    boolean isTimeOut1 = false;
                    if((response != null && response.body() != null) && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())){
                        isTimeOut1 = true;
                    }
                    if(isTimeOut || isTimeOut1){

                        uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                            @Override
                            public void onSuccess(ResponeUniteUserAccessTokenBean resultBean, int code) {
                                // The external variant repeats itself, not engineerAssGetToken,
                                // after a refresh.
                                engineerAssGetTokenExternal(params,listener);
                            }

                            @Override
                            public void onFail(String message, Object code) {
                                if (listener != null) listener.onFail(message, code);
                            }
                        });
                    }else{
                        // Decodes the reply and then clears the "engineerAssGetTokenExternal" tag.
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
        // Fetches today's ticket statistics. Unlike the unite calls there is no token refresh:
        // only HTTP 200 is examined further, and the body is judged by its string code instead of
        // a numeric one.
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEW_M_LIFE_URL_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_WORK_BILL").getOtherServiceApi().todayTicketStat(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("todayTicketStat", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Any status other than 200 goes straight to onFail with the status message
                    // and code.
                    int code = response.code();
                    if (code == 200) {
                        // The reply arrives as Gson's LinkedTreeMap. Writing it back to JSON lets
                        // it be parsed into a concrete bean class.
                        String json = new Gson().toJson((LinkedTreeMap) response.body());
                        try {
                            WorkBean userBean = new Gson().fromJson(json, WorkBean.class);
                            // Success is the code text "0000". For example, a body whose code is
                            // "0000" gives onSuccess(bean, 200); any other code text gives
                            // onFail(message, code), with the code passed as its string.
                            if (userBean.getCode().equals("0000")) {
                                listener.onSuccess(userBean, 200);
                            } else {
                                listener.onFail(userBean.getMessage(), userBean.getCode());
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            // If parsing into WorkBean or reading its code throws, the same JSON
                            // is read again as WorkBaseErrorBean, and its message and code are
                            // reported instead.
                            WorkBaseErrorBean userBeans = new Gson().fromJson(json, WorkBaseErrorBean.class);
                            listener.onFail(userBeans.getMessage(), userBeans.getCode());
                        }
                    } else {
                        // Non-200 status: the listener gets the status message and the numeric
                        // status, not a body code.
                        listener.onFail(response.message(), code);
                    }
                    // Removed after every outcome of onResponse, including the fallback path.
                    requestMap.remove("todayTicketStat");//请求完成，移除
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    requestOnFailure(listener);
                    requestMap.remove("todayTicketStat");//请求发生错误，移除
                }
            });
    }

    /**
     * Same flow as todayTicketStat for the timeout data. It uses the NEW_M_LIFE base address with
     * the same request type and parses into Work3Bean.
     */
    public static void homeTimeoutData(HashMap<String, Object> map, final OnDataResultListener2<Work3Bean> listener) {
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEW_M_LIFE_URL_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_WORK_BILL").getOtherServiceApi().homeTimeoutData(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("homeTimeoutData", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only the HTTP status is checked here; this call has no token refresh.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Work3Bean userBean = new Gson().fromJson(json, Work3Bean.class);
                        // Accepts the reply only when Work3Bean's code text is "0000".
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        // On a parse or code-read failure the JSON is read again as
                        // WorkBaseErrorBean, and its message and code go to onFail.
                        WorkBaseErrorBean userBeans = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        listener.onFail(userBeans.getMessage(), userBeans.getCode());
                    }
                } else {
                    // A non-200 status is reported with its message and code.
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

    /**
     * Same string-code flow, but sent to the unite host with its own request type and parsed into
     * Work5Bean. The raw JSON is logged before parsing.
     */
    public static void homeAcceptancePool(HashMap<String, Object> map, final OnDataResultListener2<Work5Bean> listener) {
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().homeAcceptancePool(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("homeAcceptancePool", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // No expiry handling: a 200 status leads to parsing, and anything else is reported
                // directly.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeel11111",json.toString());
                        Work5Bean userBean = new Gson().fromJson(json, Work5Bean.class);
                        // The code text "0000" means success and delivers the Work5Bean with 200.
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        // The logged marker is emitted only when parsing or the code check threw,
                        // just before the fallback parse.
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        // The fallback reads only what WorkBaseErrorBean exposes, its message and
                        // code, from the same JSON.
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
        // Same string-code flow against the NEWMAIN_GUANLI base address, with params passed as a
        // map and the reply parsed into Work8Bean.
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEWMAIN_GUANLI_URL(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().pageAssociatedUserInfo(map);
        requestMap.put("pageAssociatedUserInfo", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A status other than 200 skips parsing and is reported with the status message.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeel11111",json.toString());
                        Work8Bean userBean = new Gson().fromJson(json, Work8Bean.class);
                        // Work8Bean with code "0000" is delivered with 200; any other code goes to
                        // onFail with the bean's message.
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        // The fallback parse into WorkBaseErrorBean supplies the failure message
                        // and code when the Work8Bean path threw.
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
        // Same string-code flow against a separate Constants base address, sending params through
        // getRequestBody and parsing into Work8Bean.
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getUMENG_MESSAGE_JWD(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().taskuptojwd(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("taskuptojwd", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The HTTP status alone decides whether the body is read at all.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeel11111",json.toString());
                        Work8Bean userBean = new Gson().fromJson(json, Work8Bean.class);
                        // The code text "0000" gives success; the listener receives the whole
                        // Work8Bean.
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        // When Work8Bean parsing fails, the message and code come from the same
                        // JSON read as WorkBaseErrorBean.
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
        // Same string-code flow on the unite host, parsed into Work8Bean under the tag
        // "GotodoTake".
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().GotodoTake(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("GotodoTake", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Statuses other than 200 are reported directly with their message.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        // Logs the raw JSON before it is parsed into Work8Bean.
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
                        // The fallback parse supplies the message and code when the first parse or
                        // the code check threw.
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
        // Same string-code flow on the NEWMAIN_GUANLI base address with the request type
        // "SHENQID", parsed into Work8Bean.
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEWMAIN_GUANLI_URL(), "SHENQID").getOtherServiceApi().isNightHandel(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("isNightHandel", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only a 200 status proceeds to parsing; this call has no token refresh.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeee33333",json.toString());
                        Work8Bean userBean = new Gson().fromJson(json, Work8Bean.class);
                        // The "0000" code text selects onSuccess with 200; anything else selects
                        // onFail with the bean's message and code.
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        // Error fallback: the same JSON read as WorkBaseErrorBean.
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
        // Same as isNightHandel apart from the service method and the tag
        // "ticketSystemUpdatLogsave".
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEWMAIN_GUANLI_URL(), "SHENQID").getOtherServiceApi().ticketSystemUpdatLogsave(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("ticketSystemUpdatLogsave", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A non-200 status is reported with the status message and code, without parsing.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeee33333",json.toString());
                        Work8Bean userBean = new Gson().fromJson(json, Work8Bean.class);
                        // The code text "0000" means the change was accepted, and the Work8Bean is
                        // delivered.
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
        // Same string-code flow on the NEWMAIN_GUANLI base address, parsed into Work11Bean, whose
        // code and message decide the callback.
        Call<Object> call = RetrofitHelper.getInstance(). createRetrofit(Constants.INSTANCE.getNEWMAIN_GUANLI_URL(), "SHENQID").getOtherServiceApi().ispopWindows(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("ispopWindows", call);//添加到map集合中
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Parsing happens only for a 200 status.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeee33333",json.toString());
                        Work11Bean userBean = new Gson().fromJson(json, Work11Bean.class);
                        // "0000" delivers the Work11Bean with 200; any other code text delivers
                        // its message and code.
                        if (userBean.getCode().equals("0000")) {
                            listener.onSuccess(userBean, 200);
                        } else {
                            listener.onFail(userBean.getMessage(), userBean.getCode());
                        }

                    }catch (Exception e){
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        // When Work11Bean parsing fails, the failure values come from the same
                        // JSON read as WorkBaseErrorBean.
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


    //调整消息状态 社区通知
    public static void invalidateUserNotice(final HashMap<String, Object> map, final OnDataResultListener2<Work11Bean> onDataResultListener2) {
        // Same as ispopWindows, but for invalidateUserNotice. The listener parameter is named
        // onDataResultListener2 and is called without null checks on each path, so it must be
        // supplied.
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getNEWMAIN_GUANLI_URL(), "SHENQID").getOtherServiceApi().invalidateUserNotice(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("invalidateUserNotice", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only a 200 status leads to parsing.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeee33333", json.toString());
                        Work11Bean object = new Gson().fromJson(json, Work11Bean.class);
                        // The code text "0000" gives success with the parsed Work11Bean.
                        if (object.getCode().equals("0000")) {
                            onDataResultListener2.onSuccess(object, 200);
                        } else {
                            onDataResultListener2.onFail(object.getMessage(), object.getCode());
                        }
                    } catch (Exception e) {
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        // Fallback parse when the Work11Bean path threw, reported with
                        // WorkBaseErrorBean's message and code.
                        WorkBaseErrorBean object = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        onDataResultListener2.onFail(object.getMessage(), object.getCode());
                    }

                } else {
                    onDataResultListener2.onFail(response.message(), code);
                }
                requestMap.remove("invalidateUserNotice");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(onDataResultListener2);
                requestMap.remove("invalidateUserNotice");
            }
        });
    }

    /**
     * 根据项目地址查询
     * @param map 需要传递的查询的条件
     * @param onDataResultListener2 数据响应回调
     */
    public static void findByProjectAdress(final HashMap<String, Object> map, final OnDataResultListener2<Work7Bean> onDataResultListener2) {
        // Queries by project address on the unite host, passing params as a map and parsing the
        // reply into Work7Bean.
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().findByProjectAdress(map);
        requestMap.put("findByProjectAdress", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Any status other than 200 is reported directly.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    Log.e("eeeeeel11111", json.toString());
                    // Parsing and the success check sit in a try. Unlike invalidateUserNotice,
                    // there is no WorkBaseErrorBean fallback; errors are reported as 500.
                    try {
                        Work7Bean object = new Gson().fromJson(json, Work7Bean.class);
                        // The code text "0000" gives success with the Work7Bean.
                        if (object.getCode().equals("0000")) {
                            onDataResultListener2.onSuccess(object, 200);
                        } else {
                            onDataResultListener2.onFail(object.getMessage(), object.getCode());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onDataResultListener2.onFail(e.getMessage(), 500);
                    }
                } else {
                    onDataResultListener2.onFail(response.message(), code);
                }
                requestMap.remove("findByProjectAdress");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(onDataResultListener2);
                requestMap.remove("findByProjectAdress");
            }
        });
    }

    //查询用户当天日程
    public static void queryMyScheduleData(final HashMap<String, Object> map, final OnDataResultListener2<Work9Bean> onDataResultListener2) {
        // Reads today's schedule from a separate Constants base address, with params as a map, and
        // parses the reply into Work9Bean. The parse and the code check here run outside any try.
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUMENG_MESSAGE_JWD(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().queryMyScheduleData(map);
        requestMap.put("queryMyScheduleData", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A non-200 status is reported with its message and numeric code.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    Log.e("eeeeeel11111", json.toString());
                    Work9Bean object = new Gson().fromJson(json, Work9Bean.class);
                    // Code text "0000" delivers the Work9Bean with 200; any other code delivers
                    // its message and code.
                    if (object.getCode().equals("0000")) {
                        onDataResultListener2.onSuccess(object, 200);
                    } else {
                        onDataResultListener2.onFail(object.getMessage(), object.getCode());
                    }
                } else {
                    onDataResultListener2.onFail(response.message(), code);
                }
                requestMap.remove("queryMyScheduleData");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(onDataResultListener2);
                requestMap.remove("queryMyScheduleData");
            }
        });
    }

    //查询用户收入统计
    public static void queryMyuserIncomeStat(final HashMap<String, Object> map, final OnDataResultListener2<Work10Bean> onDataResultListener2) {
        // Same as queryMyScheduleData but parsed into Work10Bean, with the try and
        // WorkBaseErrorBean fallback used by the other work-bill calls.
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUMENG_MESSAGE_JWD(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().queryMyuserIncomeStat(map);
        requestMap.put("queryMyuserIncomeStat", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only a 200 status leads to parsing.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeeel11111", json.toString());
                        Work10Bean object = new Gson().fromJson(json, Work10Bean.class);
                        // The code text "0000" gives success with the Work10Bean.
                        if (object.getCode().equals("0000")) {
                            onDataResultListener2.onSuccess(object, 200);
                        } else {
                            onDataResultListener2.onFail(object.getMessage(), object.getCode());
                        }
                    } catch (Exception e) {
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        // Fallback: the same JSON read as WorkBaseErrorBean supplies the message
                        // and code.
                        WorkBaseErrorBean object = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        onDataResultListener2.onFail(object.getMessage(), object.getCode());
                    }
                } else {
                    onDataResultListener2.onFail(response.message(), code);
                }
                requestMap.remove("queryMyuserIncomeStat");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(onDataResultListener2);
                requestMap.remove("queryMyuserIncomeStat");
            }
        });
    }

    //查询用户日程的显示状态
    public static void queryMyScheduleisShow(final HashMap<String, Object> map, final OnDataResultListener2<WorkBaseErrorBean> onDataResultListener2) {
        // Reads the schedule display state and parses the reply directly as WorkBaseErrorBean, so
        // the listener receives that bean itself when the code is "0000".
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUMENG_MESSAGE_JWD(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().queryMyScheduleisShow(map);
        requestMap.put("queryMyScheduleisShow", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A status other than 200 is reported directly.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    Log.e("eeeeeel11111", json.toString());
                    WorkBaseErrorBean object = new Gson().fromJson(json, WorkBaseErrorBean.class);
                    // The same bean type serves for both success and failure here; its code text
                    // alone decides which callback runs.
                    if (object.getCode().equals("0000")) {
                        onDataResultListener2.onSuccess(object, 200);
                    } else {
                        onDataResultListener2.onFail(object.getMessage(), object.getCode());
                    }
                } else {
                    onDataResultListener2.onFail(response.message(), code);
                }
                requestMap.remove("queryMyScheduleisShow");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(onDataResultListener2);
                requestMap.remove("queryMyScheduleisShow");
            }
        });
    }

    /**
     * 获取主页验收统计
     * @param map 需要传递的查询的条件
     * @param onDataResultListener2 数据响应回调
     */
    public static void homeAcceptanceAllnum(final HashMap<String, Object> map, final OnDataResultListener2<Work6Bean> onDataResultListener2) {
        // Reads acceptance totals from the unite host and parses them into Work6Bean, with the
        // usual "0000" test and WorkBaseErrorBean fallback.
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().homeAcceptanceAllnum(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("homeAcceptanceAllnum", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A non-200 status skips parsing.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("tfsssg", json.toString());
                        Work6Bean object = new Gson().fromJson(json, Work6Bean.class);
                        // Code "0000" gives success with the Work6Bean.
                        if (object.getCode().equals("0000")) {
                            onDataResultListener2.onSuccess(object, 200);
                        } else {
                            onDataResultListener2.onFail(object.getMessage(), object.getCode());
                        }
                    } catch (Exception e) {
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        // On a parse failure, the message and code come from WorkBaseErrorBean.
                        WorkBaseErrorBean object = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        onDataResultListener2.onFail(object.getMessage(), object.getCode());
                    }
                } else {
                    onDataResultListener2.onFail(response.message(), code);
                }
                requestMap.remove("homeAcceptanceAllnum");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(onDataResultListener2);
                requestMap.remove("homeAcceptanceAllnum");
            }
        });
    }

    /**
     * 根据组织机构获取项目列表
     * @param map 需要传递的查询的条件
     * @param onDataResultListener2 数据响应回调
     */
    public static void getZoneProjectListByOrg(final HashMap<String, Object> map, final OnDataResultListener2<Work4Bean> onDataResultListener2) {
        // Projects by organisation from the NEW_M_LIFE base address, with params as a map, parsed
        // into Work4Bean.
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getNEW_M_LIFE_URL_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_WORK_BILL").getOtherServiceApi().getZoneProjectListByOrg(map);
        requestMap.put("getZoneProjectListByOrg", request);
        request.enqueue(new Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Statuses other than 200 are reported with the status message.
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Work4Bean object = new Gson().fromJson(json, Work4Bean.class);
                        // Code text "0000" gives success with the Work4Bean.
                        if (object.getCode().equals("0000")) {
                            onDataResultListener2.onSuccess(object, 200);
                        } else {
                            onDataResultListener2.onFail(object.getMessage(), object.getCode());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Fallback parse supplying the failure message and code.
                        WorkBaseErrorBean object = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        onDataResultListener2.onFail(object.getMessage(), object.getCode());
                    }
                } else {
                    onDataResultListener2.onFail(response.message(), code);
                }
                requestMap.remove("getZoneProjectListByOrg");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(onDataResultListener2);
                requestMap.remove("getZoneProjectListByOrg");
            }
        });
    }

    //根据项目id 查询楼栋
    public static void queryNewHouseTreeByProjectId(
            final HashMap<String, Object> params,
            final OnDataResultListener2<UserSelectProjectInfoBean> onDataResultListener2) {
        // Raw-tree query on the unite host with params as a map. data is parsed into a single
        // UserSelectProjectInfoBean.
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryNewHouseTreeByProjectId(params);
        requestMap.put("queryNewHouseTreeByProjectId", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Status-based expiry, computed before the body is parsed.
                boolean codeBoolean1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());

                try {
                    // A body must exist and no error body may be present; otherwise
                    // checkHasErrorBody reports and the tag stays registered.
                    if (response.body() != null && response.errorBody() == null) {
                        String json = new Gson().toJson(response.body());
                        JSONObject object = new JSONObject(json);
                        // i1 is the body code. getInt throws when it is missing, and the catch
                        // below reports that with 500.
                        int i1 = object.getInt("code");
                        boolean codeBoolean2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(i1);
                        // Either expiry source leads to a refresh and a repeat with the same
                        // params.
                        if (codeBoolean1 || codeBoolean2) {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean e, int code) {
                                    queryNewHouseTreeByProjectId(params, onDataResultListener2);
                                }

                                @Override
                                public void onFail(String msg, Object error) {
                                    if (onDataResultListener2 != null) onDataResultListener2.onFail(msg, error);
                                }
                            });
                            return;
                        } else {
                            // Not expired: requestOnResponse2 is given the class form, so the data
                            // field is parsed into UserSelectProjectInfoBean.
                            requestOnResponse2(object, i1, onDataResultListener2, UserSelectProjectInfoBean.class, null);
                        }
                    } else {
                        checkHasErrorBody(response, onDataResultListener2);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onDataResultListener2.onFail(e.getMessage(), 500);
                }
                requestMap.remove("queryNewHouseTreeByProjectId");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(onDataResultListener2);
                requestMap.remove("queryNewHouseTreeByProjectId");
            }
        });
    }

    /**
     * Reads the app version information with the same raw-tree handling as
     * queryNewHouseTreeByProjectId, parsing data into AppUpdateVersionBean.
     */
    public static void getAppVersion(
            final HashMap<String, Object> params,
            final OnDataResultListener2<AppUpdateVersionBean> onDataResultListener2) {
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getAppVersion(
                params
        );
        requestMap.put("getAppVersion", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Status-based expiry. The body code is added once the body has been parsed.
                boolean codeBoolean1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());

                try {
                    if (response.body() != null && response.errorBody() == null) {
                        String json = new Gson().toJson(response.body());
                        JSONObject object = new JSONObject(json);
                        // The body code. A missing field throws into the catch and is reported
                        // with 500.
                        int i1 = object.getInt("code");
                        boolean codeBoolean2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(i1);
                        if (codeBoolean1 || codeBoolean2) {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean e, int code) {
                                    getAppVersion(params, onDataResultListener2);
                                }

                                @Override
                                public void onFail(String msg, Object error) {
                                    if (onDataResultListener2 != null) onDataResultListener2.onFail(msg, error);
                                }
                            });
                            return;
                        } else {
                            // The class form: data becomes one AppUpdateVersionBean on body code
                            // 200.
                            requestOnResponse2(object, i1, onDataResultListener2, AppUpdateVersionBean.class, null);
                        }
                    } else {
                        checkHasErrorBody(response, onDataResultListener2);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onDataResultListener2.onFail(e.getMessage(), 500);
                }
                requestMap.remove("getAppVersion");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                requestOnFailure(onDataResultListener2);
                requestMap.remove("getAppVersion");
            }
        });
    }

    /**
     * Template task ticket query. The typed UniteBean reply is handled like doQueryBuildingTree
     * and delivers a TemplateTaskTicBean.
     */
    public static void queryTemplateTaskTicket(final HashMap<String, Object> params,
                                               final OnDataResultListener2<TemplateTaskTicBean> onDataResultListener2) {
        Call<UniteBean<TemplateTaskTicBean>> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryTemplateTaskTicket(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("queryTemplateTaskTicket", request);
        request.enqueue(new Callback<UniteBean<TemplateTaskTicBean>>() {
            @Override
            public void onResponse(Call<UniteBean<TemplateTaskTicBean>> call, Response<UniteBean<TemplateTaskTicBean>> response) {
                boolean codeBoolean1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean codeBoolean2 = false;
                // The body code is read into a local only when a body exists; otherwise
                // codeBoolean2 stays false and the status alone decides.
                if (response != null && response.body() != null) {
                    int code = response.body().getCode();
                    codeBoolean2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                }
                // Expiry leads to a refresh and a repeat. The tag is removed only in the else
                // branch.
                if (codeBoolean1 || codeBoolean2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean e, int code) {
                            queryTemplateTaskTicket(params, onDataResultListener2);
                        }

                        @Override
                        public void onFail(String msg, Object error) {
                            if (onDataResultListener2 != null) onDataResultListener2.onFail(msg, error);
                        }
                    });
                } else {
                    // Decodes the reply with requestOnResponse and then clears the tag.
                    requestOnResponse("queryTemplateTaskTicket", response, onDataResultListener2);
                    requestMap.remove("queryTemplateTaskTicket");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<TemplateTaskTicBean>> call, Throwable t) {
                requestOnFailure(onDataResultListener2);
                requestMap.remove("queryTemplateTaskTicket");
            }
        });
    }

    /**
     * Same structure as queryTemplateTaskTicket, delivering a PersonsItemBean under the tag
     * "helperQueryAllSystemUser".
     */
    public static void helperQueryAllSystemUser(final HashMap<String, Object> params,
                                                final OnDataResultListener2<PersonsItemBean> onDataResultListener2) {
        Call<UniteBean<PersonsItemBean>> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().helperQueryAllSystemUser(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("helperQueryAllSystemUser", request);
        request.enqueue(new Callback<UniteBean<PersonsItemBean>>() {
            @Override
            public void onResponse(Call<UniteBean<PersonsItemBean>> call, Response<UniteBean<PersonsItemBean>> response) {
                // Status-based expiry flag.
                boolean codeBoolean1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean codeBoolean2 = false;
                if (response != null && response.body() != null) {
                    int code = response.body().getCode();
                    codeBoolean2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                }
                if (codeBoolean1 || codeBoolean2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean e, int code) {
                            helperQueryAllSystemUser(params, onDataResultListener2);
                        }

                        @Override
                        public void onFail(String msg, Object error) {
                            if (onDataResultListener2 != null) onDataResultListener2.onFail(msg, error);
                        }
                    });
                } else {
                    // Non-expired replies are decoded into PersonsItemBean, and then the tag is
                    // removed.
                    requestOnResponse("helperQueryAllSystemUser", response, onDataResultListener2);
                    requestMap.remove("helperQueryAllSystemUser");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<PersonsItemBean>> call, Throwable t) {
                requestOnFailure(onDataResultListener2);
                requestMap.remove("helperQueryAllSystemUser");
            }
        });
    }



    //电子施工任务卡模板
    public static void ElevatorTemplateTaskTicket(HashMap<String, Object> params, final OnDataResultListener2<ElevatorTaskticBean> listener) {
        // Typed query for an ElevatorTaskticBean with params sent through getRequestBody. The
        // reply goes to requestOnResponse unless either expiry test fires.
        Call<UniteBean<ElevatorTaskticBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().ElevatorTemplateTaskTicket(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("ElevatorTemplateTaskTicket", call);
        call.enqueue(new Callback<UniteBean<ElevatorTaskticBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ElevatorTaskticBean>> call, Response<UniteBean<ElevatorTaskticBean>> response) {
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                // The parenthesised test is false whenever there is no body, so only the status
                // decides in that case.
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // Repeats the template request with the same params after a successful
                            // refresh.
                            ElevatorTemplateTaskTicket(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {
                            if (listener != null) listener.onFail(errorMsg, errorBody);
                        }
                    });
                } else {
                    // Body code 200 delivers the ElevatorTaskticBean; anything else reports the
                    // msg and code.
                    requestOnResponse("ElevatorTemplateTaskTicket", response, listener);
                    requestMap.remove("ElevatorTemplateTaskTicket");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ElevatorTaskticBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("ElevatorTemplateTaskTicket");
            }
        });
    }

    /**
     * Same typed pattern, delivering a SchedulingtwoBean under the tag
     * "queryFinishSchedulingDate".
     */
    public static void queryFinishSchedulingDate(HashMap<String, Object> params, final OnDataResultListener2<SchedulingtwoBean> listener) {
        Call<UniteBean<SchedulingtwoBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().queryFinishSchedulingDate(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("queryFinishSchedulingDate", call);
        call.enqueue(new Callback<UniteBean<SchedulingtwoBean>>() {
            @Override
            public void onResponse(Call<UniteBean<SchedulingtwoBean>> call, Response<UniteBean<SchedulingtwoBean>> response) {
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // Repeats the scheduling query after the token has been refreshed.
                            queryFinishSchedulingDate(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {
                            if (listener != null) listener.onFail(errorMsg, errorBody);
                        }
                    });
                } else {
                    requestOnResponse("queryFinishSchedulingDate", response, listener);
                    requestMap.remove("queryFinishSchedulingDate");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<SchedulingtwoBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("queryFinishSchedulingDate");
            }
        });
    }

    //排班列表
    public static void queryElevatorSchedulingList(HashMap<String, Object> params, final OnDataResultListener2<TwopbBean> listener) {
        // Same typed pattern, delivering a TwopbBean under the tag "queryElevatorSchedulingList".
        Call<UniteBean<TwopbBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().queryElevatorSchedulingList(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("queryElevatorSchedulingList", call);
        call.enqueue(new Callback<UniteBean<TwopbBean>>() {
            @Override
            public void onResponse(Call<UniteBean<TwopbBean>> call, Response<UniteBean<TwopbBean>> response) {
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // Repeats the scheduling list query with the same params after a
                            // refresh.
                            queryElevatorSchedulingList(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {
                            if (listener != null) listener.onFail(errorMsg, errorBody);
                        }
                    });
                } else {
                    requestOnResponse("queryElevatorSchedulingList", response, listener);
                    requestMap.remove("queryElevatorSchedulingList");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<TwopbBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("queryElevatorSchedulingList");
            }
        });
    }

    //排班表
    public static void queryElevatorSchedulingTable(HashMap<String, Object> params, final OnDataResultListener2<List<Testsdad>> listener) {
        // Same typed pattern, delivering a List<Testsdad> under the tag
        // "queryElevatorSchedulingTable".
        Call<UniteBean<List<Testsdad>>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().queryElevatorSchedulingTable(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("queryElevatorSchedulingTable", call);
        call.enqueue(new Callback<UniteBean<List<Testsdad>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<Testsdad>>> call, Response<UniteBean<List<Testsdad>>> response) {
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // Repeats the table query after a successful refresh.
                            queryElevatorSchedulingTable(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {
                            if (listener != null) listener.onFail(errorMsg, errorBody);
                        }
                    });
                } else {
                    requestOnResponse("queryElevatorSchedulingTable", response, listener);
                    requestMap.remove("queryElevatorSchedulingTable");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<Testsdad>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("queryElevatorSchedulingTable");
            }
        });
    }

    //电子任务卡查询详情
    public static void queryListLcmTaskDetail(HashMap<String, Object> params, final OnDataResultListener2<List<LcmTaskDetailBean>> listener) {
        Call<UniteBean<List<LcmTaskDetailBean>>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().queryListLcmTaskDetail(OASServiceRequestBodyUtils.getRequestBody(params));
        // The tag is spelled queryListlcmTaskDetail, which is not exactly the method name. The put
        // and both removes use that same spelling, so they stay matched; any change must keep all
        // three identical.
        requestMap.put("queryListlcmTaskDetail", call);
        call.enqueue(new Callback<UniteBean<List<LcmTaskDetailBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<LcmTaskDetailBean>>> call, Response<UniteBean<List<LcmTaskDetailBean>>> response) {
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // Repeats with the same params. The new Call is stored under the same
                            // differently spelled tag.
                            queryListLcmTaskDetail(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {
                            if (listener != null) listener.onFail(errorMsg, errorBody);
                        }
                    });
                } else {
                    requestOnResponse("queryListlcmTaskDetail", response, listener);
                    requestMap.remove("queryListlcmTaskDetail");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<LcmTaskDetailBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("queryListlcmTaskDetail");
            }
        });
    }

    //任务转交
    public static void transferTicket(HashMap<String, Object> params, final OnDataResultListener2<Object> listener) {
        // Typed write call with an untyped result: onSuccess receives whatever Gson built for the
        // data field.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().transferTicket(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("transferTicket", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // Repeats the transfer with the same params after a successful
                            // refresh, so the same request is sent again.
                            transferTicket(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody){
                            if (listener != null) listener.onFail(errorMsg, errorBody);
                        }
                    });
                } else {
                    // Delivers the untyped data on body code 200, otherwise the msg and code, and
                    // then removes the tag.
                    requestOnResponse("transferTicket", response, listener);
                    requestMap.remove("transferTicket");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("transferTicket");
            }
        });
    }

    //电梯任务转交
    public static void elevatortransferTicket(HashMap<String, Object> params, final OnDataResultListener2<Object> listener) {
        // Same as transferTicket, but calls elevatortransferTicket on the service and uses that
        // name as its tag.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().elevatortransferTicket(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("elevatortransferTicket", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // Repeats the elevator transfer after the refresh, using the original
                            // params.
                            elevatortransferTicket(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {
                            if (listener != null) listener.onFail(errorMsg, errorBody);
                        }
                    });
                } else {
                    requestOnResponse("elevatortransferTicket", response, listener);
                    requestMap.remove("elevatortransferTicket");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("elevatortransferTicket");
            }
        });
    }

    //增加成员
    public static void addSynergiesUser(HashMap<String, Object> params, final OnDataResultListener2<Object> listener) {
        // Same typed write pattern under the tag "addSynergiesUser". The data value is passed on
        // untyped.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().addSynergiesUser(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("addSynergiesUser", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // The add request is sent again with the same params after a refresh.
                            addSynergiesUser(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {
                            if (listener != null) listener.onFail(errorMsg, errorBody);
                        }
                    });
                } else {
                    requestOnResponse("addSynergiesUser", response, listener);
                    requestMap.remove("addSynergiesUser");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("addSynergiesUser");
            }
        });
    }

    //删除成员
    public static void deleteSynergiesUser(HashMap<String, Object> params, final OnDataResultListener2<Object> listener) {
        // Same typed write pattern under the tag "deleteSynergiesUser".
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().deleteSynergiesUser(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("deleteSynergiesUser", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // The delete request is sent again with the same params after a
                            // refresh.
                            deleteSynergiesUser(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {
                            if (listener != null) listener.onFail(errorMsg, errorBody);
                        }
                    });
                } else {
                    requestOnResponse("deleteSynergiesUser", response, listener);
                    requestMap.remove("deleteSynergiesUser");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("deleteSynergiesUser");
            }
        });
    }

    //飞书审批
    public static void setFeishuShenpi(HashMap<String, Object> params, final OnDataResultListener2<Object> listener) {
        // Same typed write pattern under the tag "setFeishuShenpi", with params sent through
        // getRequestBody.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().setFeishuShenpi(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("setFeishuShenpi", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // Repeats the request with the same params after the token refresh
                            // succeeds.
                            setFeishuShenpi(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {
                            if (listener != null) listener.onFail(errorMsg, errorBody);
                        }
                    });
                } else {
                    requestOnResponse("setFeishuShenpi", response, listener);
                    requestMap.remove("setFeishuShenpi");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("setFeishuShenpi");
            }
        });
    }

    /**
     * Same typed write pattern under the tag "transonebaoxiu".
     */
    public static void transonebaoxiu(HashMap<String, Object> params, final OnDataResultListener2<Object> listener) {
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().transonebaoxiu(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("transonebaoxiu", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // Repeats with the same params after a refresh.
                            transonebaoxiu(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {
                            if (listener != null) listener.onFail(errorMsg, errorBody);
                        }
                    });
                } else {
                    requestOnResponse("transonebaoxiu", response, listener);
                    requestMap.remove("transonebaoxiu");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("transonebaoxiu");
            }
        });
    }

    //一键交接班
    public static void oneClickHandover(HashMap<String, Object> params, final OnDataResultListener2<Object> listener) {
        // Same typed write pattern under the tag "oneClickHandover".
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().oneClickHandover(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("oneClickHandover", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // The handover request is repeated with the same params after a
                            // refresh.
                            oneClickHandover(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {
                            if (listener != null) listener.onFail(errorMsg, errorBody);
                        }
                    });
                } else {
                    requestOnResponse("oneClickHandover", response, listener);
                    requestMap.remove("oneClickHandover");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("oneClickHandover");
            }
        });
    }


  /**
   * Takes its map as param rather than params; otherwise it is the typed write pattern under the
   * tag "dttransonebaoxiu". The retry passes the same map and listener.
   */
  public static void dttransonebaoxiu(HashMap<String, Object> param, OnDataResultListener2<Object> listener) {
    Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
            .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
            .getOtherServiceApi().dttransonebaoxiu(OASServiceRequestBodyUtils.getRequestBody(param));
    // 将当前请求方法放入请求map中
    requestMap.put("dttransonebaoxiu", call);
    call.enqueue(new Callback<UniteBean<Object>>() {
      @Override
      public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
        // isNotOverTime is true when the HTTP status reports expiry. Despite its name, it is an
        // expiry flag just like isOverTime.
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }
        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              dttransonebaoxiu(param, listener);
            }

            // If the refresh fails, the listener gets that failure, and the entry for this method
            // stays in requestMap.
            @Override
            public void onFail(String msg, Object data) {
                if (listener != null) listener.onFail(msg, data);
            }
          });
        } else {
          // 此处是token未过期的情况
          requestOnResponse("dttransonebaoxiu", response, listener);
          // 已返回请求结果，回调完成，从requestMap里移除
          requestMap.remove("dttransonebaoxiu");
        }
      }

      @Override
      public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
        // 此处是数据请求失败的情况
        requestOnFailure(listener);
        // 已返回请求结果，回调完成，从requestMap里移除
        requestMap.remove("dttransonebaoxiu");
      }
    });
  }

  /**
   * Typed write pattern under the tag "doAssign". An expired reply is discarded, and the
   * assignment is sent again after a successful refresh.
   */
  public static void doAssign(HashMap<String, Object> param, OnDataResultListener2<Object> listener) {
    Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
            .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
            .getOtherServiceApi().doAssign(OASServiceRequestBodyUtils.getRequestBody(param));
    // 将当前请求方法放入请求map中
    requestMap.put("doAssign", call);
    call.enqueue(new Callback<UniteBean<Object>>() {
      @Override
      public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
        // True when the status reports expiry. It is combined with the body-code flag below.
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        // isOverTime为false代表时间正常，为true代表时间异常
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }
        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              // Repeats the assignment with the same param map once a new token is stored.
              doAssign(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {
                if (listener != null) listener.onFail(msg, data);
            }
          });
        } else {
          // 此处是token未过期的情况
          requestOnResponse("doAssign", response, listener);
          // 已返回请求结果，回调完成，从requestMap里移除
          requestMap.remove("doAssign");
        }
      }

      @Override
      public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
        // 此处是数据请求失败的情况
        requestOnFailure(listener);
        // 已返回请求结果，回调完成，从requestMap里移除
        requestMap.remove("doAssign");
      }
    });
  }

  /**
   * Same as doAssign, but calls elevatordoAssign under its own tag.
   */
  public static void elevatordoAssign(HashMap<String, Object> param, OnDataResultListener2<Object> listener) {
    Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
            .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
            .getOtherServiceApi().elevatordoAssign(OASServiceRequestBodyUtils.getRequestBody(param));
    // 将当前请求方法放入请求map中
    requestMap.put("elevatordoAssign", call);
    call.enqueue(new Callback<UniteBean<Object>>() {
      @Override
      public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
        // Status-based expiry flag, despite the name.
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }
        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              // Repeats the elevator assignment after the refresh.
              elevatordoAssign(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {
                if (listener != null) listener.onFail(msg, data);
            }
          });
        } else {
          // 此处是token未过期的情况
          requestOnResponse("elevatordoAssign", response, listener);
          // 已返回请求结果，回调完成，从requestMap里移除
          requestMap.remove("elevatordoAssign");
        }
      }

      @Override
      public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
        // 此处是数据请求失败的情况
        requestOnFailure(listener);
        // 已返回请求结果，回调完成，从requestMap里移除
        requestMap.remove("elevatordoAssign");
      }
    });
  }

  /**
   * Typed query delivering List<FacilitiesTreeBean>. The declaration spans two lines, but the flow
   * matches doAssign.
   */
  public static void getFacilitiesTree(HashMap<String, Object> param,
                                       OnDataResultListener2<List<FacilitiesTreeBean>> listener) {
    Call<UniteBean<List<FacilitiesTreeBean>>> call = RetrofitHelper.getInstance()
            .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
            .getOtherServiceApi().getFacilitiesTree(OASServiceRequestBodyUtils.getRequestBody(param));
    // 将当前请求方法放入请求map中
    requestMap.put("getFacilitiesTree", call);
    call.enqueue(new Callback<UniteBean<List<FacilitiesTreeBean>>>() {
      @Override
      public void onResponse(Call<UniteBean<List<FacilitiesTreeBean>>> call,
                             Response<UniteBean<List<FacilitiesTreeBean>>> response) {
        // Expiry flag from the HTTP status.
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        // isOverTime为false代表时间正常，为true代表时间异常
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }
        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              // Repeats the tree query with the same param map after a refresh.
              getFacilitiesTree(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {
                if (listener != null) listener.onFail(msg, data);
            }
          });
        } else {
          // 此处是token未过期的情况
          requestOnResponse("getFacilitiesTree", response, listener);
          // 已返回请求结果，回调完成，从requestMap里移除
          requestMap.remove("getFacilitiesTree");
        }
      }

      @Override
      public void onFailure(Call<UniteBean<List<FacilitiesTreeBean>>> call, Throwable t) {
        // 此处是数据请求失败的情况
        requestOnFailure(listener);
        // 已返回请求结果，回调完成，从requestMap里移除
        requestMap.remove("getFacilitiesTree");
      }
    });
  }

  /**
   * Typed write pattern under the tag "addRelate", with params sent through getRequestBody.
   */
  public static void addRelate(HashMap<String, Object> param, OnDataResultListener2<Object> listener) {
    Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
            .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
            .getOtherServiceApi().addRelate(OASServiceRequestBodyUtils.getRequestBody(param));
    // 将当前请求方法放入请求map中
    requestMap.put("addRelate", call);
    call.enqueue(new Callback<UniteBean<Object>>() {
      @Override
      public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }
        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              // Repeats the relation request after the refresh.
              addRelate(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {
                if (listener != null) listener.onFail(msg, data);
            }
          });
        } else {
          // 此处是token未过期的情况
          requestOnResponse("addRelate", response, listener);
          // 已返回请求结果，回调完成，从requestMap里移除
          requestMap.remove("addRelate");
        }
      }

      @Override
      public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
        // 此处是数据请求失败的情况
        requestOnFailure(listener);
        // 已返回请求结果，回调完成，从requestMap里移除
        requestMap.remove("addRelate");
      }
    });
  }

  /**
   * Typed query delivering a UserProjectOrderReadBean under the tag "getUserProjectOrderRead".
   */
  public static void getUserProjectOrderRead(HashMap<String, Object> param,
                                             OnDataResultListener2<UserProjectOrderReadBean> listener) {
    Call<UniteBean<UserProjectOrderReadBean>> call = RetrofitHelper.getInstance().
            createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi()
            .getUserProjectOrderRead(OASServiceRequestBodyUtils.getRequestBody(param));
    // 将当前请求方法放入请求map中
    requestMap.put("getUserProjectOrderRead", call);
    call.enqueue(new Callback<UniteBean<UserProjectOrderReadBean>>() {
      @Override
      public void onResponse(Call<UniteBean<UserProjectOrderReadBean>> call,
                             Response<UniteBean<UserProjectOrderReadBean>> response) {
        // Status expiry flag; the body code is checked next when a body exists.
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        // isOverTime为false代表时间正常，为true代表时间异常
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }

        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              // Repeats the read with the same param map once a new token is stored.
              getUserProjectOrderRead(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {
                if (listener != null) listener.onFail(msg, data);
            }
          });
        } else {
          // 此处是token未过期的情况
          requestOnResponse("getUserProjectOrderRead", response, listener);
          // 已返回请求结果，回调完成，从requestMap里移除
          requestMap.remove("getUserProjectOrderRead");
        }
      }

      @Override
      public void onFailure(Call<UniteBean<UserProjectOrderReadBean>> call, Throwable t) {
        // 此处是数据请求失败的情况
        requestOnFailure(listener);
        // 已返回请求结果，回调完成，从requestMap里移除
        requestMap.remove("getUserProjectOrderRead");
      }
    });
  }

  /**
   * Typed write pattern under the tag "doIdea".
   */
  public static void doIdea(HashMap<String, Object> param, OnDataResultListener2<Object> listener) {
    Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
            .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").
                    getOtherServiceApi().doIdea(OASServiceRequestBodyUtils.getRequestBody(param));
    // 将当前请求方法放入请求map中
    requestMap.put("doIdea", call);
    call.enqueue(new Callback<UniteBean<Object>>() {
      @Override
      public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }

        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              // Repeats the request with the same param map after a refresh.
              doIdea(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {
                if (listener != null) listener.onFail(msg, data);
            }
          });
        } else {
          // 此处是token未过期的情况
          requestOnResponse("doIdea", response, listener);
          // 已返回请求结果，回调完成，从requestMap里移除
          requestMap.remove("doIdea");
        }
      }

      @Override
      public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
        // 此处是数据请求失败的情况
        requestOnFailure(listener);
        // 已返回请求结果，回调完成，从requestMap里移除
        requestMap.remove("doIdea");
      }
    });
  }

  /**
   * Same as doIdea, but calls elevatordoIdea under its own tag.
   */
  public static void elevatordoIdea(HashMap<String, Object> param, OnDataResultListener2<Object> listener) {
    Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
            .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").
                    getOtherServiceApi().elevatordoIdea(OASServiceRequestBodyUtils.getRequestBody(param));
    // 将当前请求方法放入请求map中
    requestMap.put("elevatordoIdea", call);
    call.enqueue(new Callback<UniteBean<Object>>() {
      @Override
      public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }

        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              // Repeats the elevator variant after the refresh.
              elevatordoIdea(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {
                if (listener != null) listener.onFail(msg, data);
            }
          });
        } else {
          // 此处是token未过期的情况
          requestOnResponse("elevatordoIdea", response, listener);
          // 已返回请求结果，回调完成，从requestMap里移除
          requestMap.remove("elevatordoIdea");
        }
      }

      @Override
      public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
        // 此处是数据请求失败的情况
        requestOnFailure(listener);
        // 已返回请求结果，回调完成，从requestMap里移除
        requestMap.remove("elevatordoIdea");
      }
    });
  }

  /**
   * Typed write pattern under the tag "DorenovateOrderInvalid".
   */
  public static void DorenovateOrderInvalid(HashMap<String, Object> param, OnDataResultListener2<Object> listener) {
    Call<UniteBean<Object>> call = RetrofitHelper.getInstance()
            .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").
                    getOtherServiceApi().DorenovateOrderInvalid(OASServiceRequestBodyUtils.getRequestBody(param));
    // 将当前请求方法放入请求map中
    requestMap.put("DorenovateOrderInvalid", call);
    call.enqueue(new Callback<UniteBean<Object>>() {
      @Override
      public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }

        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              // Repeats with the same param map once the token has been refreshed.
              DorenovateOrderInvalid(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {
                if (listener != null) listener.onFail(msg, data);
            }
          });
        } else {
          // 此处是token未过期的情况
          requestOnResponse("DorenovateOrderInvalid", response, listener);
          // 已返回请求结果，回调完成，从requestMap里移除
          requestMap.remove("DorenovateOrderInvalid");
        }
      }

      @Override
      public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
        // 此处是数据请求失败的情况
        requestOnFailure(listener);
        // 已返回请求结果，回调完成，从requestMap里移除
        requestMap.remove("DorenovateOrderInvalid");
      }
    });
  }

  /**
   * Typed query with params passed as a map, delivering a QueryQrcodeDetailBean.
   */
  public static void queryQrcodeDetail(HashMap<String, Object> param, OnDataResultListener2<QueryQrcodeDetailBean> listener) {
    Call<UniteBean<QueryQrcodeDetailBean>> call = RetrofitHelper.getInstance()
            .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
            .getOtherServiceApi().queryQrcodeDetail(param);
    // 将当前请求方法放入请求map中
    requestMap.put("queryQrcodeDetail", call);
    call.enqueue(new Callback<UniteBean<QueryQrcodeDetailBean>>() {
      @Override
      public void onResponse(Call<UniteBean<QueryQrcodeDetailBean>> call, Response<UniteBean<QueryQrcodeDetailBean>> response) {
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }

        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              // Repeats the QR detail query after a refresh.
              queryQrcodeDetail(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {
                if (listener != null) listener.onFail(msg, data);
            }
          });
        } else {
          // 此处是token未过期的情况
          requestOnResponse("queryQrcodeDetail", response, listener);
          // 已返回请求结果，回调完成，从requestMap里移除
          requestMap.remove("queryQrcodeDetail");
        }
      }

      @Override
      public void onFailure(Call<UniteBean<QueryQrcodeDetailBean>> call, Throwable t) {
        // 此处是数据请求失败的情况
        requestOnFailure(listener);
        // 已返回请求结果，回调完成，从requestMap里移除
        requestMap.remove("queryQrcodeDetail");
      }
    });
  }

  /**
   * Same as queryQrcodeDetail, but calls elevatorqueryQrcodeDetail under its own tag.
   */
  public static void elevatorqueryQrcodeDetail(HashMap<String, Object> param, OnDataResultListener2<QueryQrcodeDetailBean> listener) {
    Call<UniteBean<QueryQrcodeDetailBean>> call = RetrofitHelper.getInstance()
            .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
            .getOtherServiceApi().elevatorqueryQrcodeDetail(param);
    // 将当前请求方法放入请求map中
    requestMap.put("elevatorqueryQrcodeDetail", call);
    call.enqueue(new Callback<UniteBean<QueryQrcodeDetailBean>>() {
      @Override
      public void onResponse(Call<UniteBean<QueryQrcodeDetailBean>> call, Response<UniteBean<QueryQrcodeDetailBean>> response) {
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }

        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              // Repeats the elevator QR detail query after a refresh.
              elevatorqueryQrcodeDetail(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {
                if (listener != null) listener.onFail(msg, data);
            }
          });
        } else {
          // 此处是token未过期的情况
          requestOnResponse("elevatorqueryQrcodeDetail", response, listener);
          // 已返回请求结果，回调完成，从requestMap里移除
          requestMap.remove("elevatorqueryQrcodeDetail");
        }
      }

      @Override
      public void onFailure(Call<UniteBean<QueryQrcodeDetailBean>> call, Throwable t) {
        // 此处是数据请求失败的情况
        requestOnFailure(listener);
        // 已返回请求结果，回调完成，从requestMap里移除
        requestMap.remove("elevatorqueryQrcodeDetail");
      }
    });
  }


    /**
     * 提交检验工作票
     *
     * @param action
     * @param listener
     */
    public static void submitLcmTaskWorkbill(String action, OnDataResultListener2<Object> listener) {
        // action is already a JSON string. getRequestBodyJsonString uses it as the body as given,
        // so the caller is responsible for its shape.
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().submitLcmTaskWorkbill(OASServiceRequestBodyUtils.getRequestBodyJsonString(action));
        requestMap.put("submitLcmTaskWorkbill", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                // Computes expiry in one expression: status expiry, or a present body whose code
                // reports expiry. The trailing ternary simply yields that boolean.
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // The retry sends the same action string again; nothing in it is
                            // rebuilt after the refresh.
                            submitLcmTaskWorkbill(action, listener);
                        }

                        // If the refresh fails, the request ends here. The listener gets the
                        // failure and the requestMap entry is not removed.
                        @Override
                        public void onFail(String msg, Object data) {
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                    // Returning before requestOnResponse ensures an expired reply is never passed
                    // to the listener as a failure.
                    return;
                }
                // Non-expired replies are decoded by requestOnResponse, and then the tag is
                // removed.
                requestOnResponse("submitLcmTaskWorkbill", response, listener);
                requestMap.remove("submitLcmTaskWorkbill");
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("submitLcmTaskWorkbill");
            }
        });
    }

    /**
     * 关联检验票据
     * @param action
     * @param listener
     */
    public static void elevatoraddRelate(String action, OnDataResultListener2<Object> listener) {
        // Same JSON-string submission pattern as submitLcmTaskWorkbill, sending action to
        // elevatoraddRelate.
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().elevatoraddRelate(OASServiceRequestBodyUtils.getRequestBodyJsonString(action));
        requestMap.put("elevatoraddRelate", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // Resends the same action string once the token has been refreshed.
                            elevatoraddRelate(action, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                    return;
                }
                requestOnResponse("elevatoraddRelate", response, listener);
                requestMap.remove("elevatoraddRelate");
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("elevatoraddRelate");
            }
        });
    }

    /**
     * 提交电梯工作票
     *
     * @param action
     * @param listener
     */
    public static void submitElevatorTaskWorkbill(String action, OnDataResultListener2<Object> listener) {
        // Same JSON-string submission pattern, sending action to submitElevatorTaskWorkbill.
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().submitElevatorTaskWorkbill(OASServiceRequestBodyUtils.getRequestBodyJsonString(action));
        requestMap.put("submitElevatorTaskWorkbill", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // Resends the same ticket JSON after a refresh.
                            submitElevatorTaskWorkbill(action, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                    return;
                }
                requestOnResponse("submitElevatorTaskWorkbill", response, listener);
                requestMap.remove("submitElevatorTaskWorkbill");
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("submitElevatorTaskWorkbill");
            }
        });
    }

    /**
     * 修改维保计划
     *
     * @param action
     * @param listener
     */
    public static void elevatorSchedulingmodifyScheduling(String action, OnDataResultListener2<Object> listener) {
        // Same JSON-string submission pattern, sending action to
        // elevatorSchedulingmodifyScheduling.
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().elevatorSchedulingmodifyScheduling(OASServiceRequestBodyUtils.getRequestBodyJsonString(action));
        requestMap.put("elevatorSchedulingmodifyScheduling", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // Resends the same schedule change after a refresh.
                            elevatorSchedulingmodifyScheduling(action, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                    return;
                }
                requestOnResponse("elevatorSchedulingmodifyScheduling", response, listener);
                requestMap.remove("elevatorSchedulingmodifyScheduling");
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("elevatorSchedulingmodifyScheduling");
            }
        });
    }

    /**
     * 创建电梯保养计划
     *
     * @param action
     * @param listener
     */
    public static void elevatorsaveScheduling(String action, OnDataResultListener2<Object> listener) {
        // Same JSON-string submission pattern, sending action to elevatorsaveScheduling.
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().elevatorsaveScheduling(OASServiceRequestBodyUtils.getRequestBodyJsonString(action));
        requestMap.put("elevatorsaveScheduling", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // Resends the same plan JSON after a refresh.
                            elevatorsaveScheduling(action, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                    return;
                }
                requestOnResponse("elevatorsaveScheduling", response, listener);
                requestMap.remove("elevatorsaveScheduling");
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("elevatorsaveScheduling");
            }
        });
    }
    /**
     * 提交电梯巡检工作票
     *
     * @param action
     * @param listener
     */
    public static void submitfinishInspectTicket(String action, OnDataResultListener2<Object> listener) {
        // Same JSON-string submission pattern, sending action to submitfinishInspectTicket.
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().submitfinishInspectTicket(OASServiceRequestBodyUtils.getRequestBodyJsonString(action));
        requestMap.put("submitfinishInspectTicket", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // Resends the same inspection ticket JSON after a refresh.
                            submitfinishInspectTicket(action, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                    return;
                }
                requestOnResponse("submitfinishInspectTicket", response, listener);
                requestMap.remove("submitfinishInspectTicket");
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("submitfinishInspectTicket");
            }
        });
    }

    /**
     * 领取检验票
     *
     * @param actionId
     * @param id
     * @param ticketType
     * @param listener
     */
    public static void doTake(String actionId, String id, String ticketType, OnDataResultListener2<Object> listener) {
        // Builds its own map from the arguments: actionId and id as given, plus a ticketType entry
        // with a fixed value. The map is sent through getRequestBody.
        HashMap<String, Object> params = new HashMap<>();
        params.put("actionId", actionId);
        params.put("id", id);
        params.put("ticketType", "001");
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doTake(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doTake", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                // One expression combines status expiry with body-code expiry; a missing body
                // leaves only the status test.
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // The retry passes all four original arguments, so a new map is built
                            // from them again.
                            doTake(actionId, id, ticketType, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                    return;
                }
                requestOnResponse("doTake", response, listener);
                requestMap.remove("doTake");
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("doTake");
            }
        });
    }
    /**
     * 电梯接票
     *
     * @param actionId
     * @param id
     * @param ticketType
     * @param listener
     */
    public static void elevatordoTake(String actionId, String id, String ticketType, OnDataResultListener2<Object> listener) {
        // Same as doTake, but sent to elevatordoTake under its own tag.
        HashMap<String, Object> params = new HashMap<>();
        params.put("actionId", actionId);
        params.put("id", id);
        params.put("ticketType", "001");
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().elevatordoTake(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("elevatordoTake", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // Repeats with the same four arguments, so the map is rebuilt for the
                            // new call.
                            elevatordoTake(actionId, id, ticketType, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                    return;
                }
                requestOnResponse("elevatordoTake", response, listener);
                requestMap.remove("elevatordoTake");
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("elevatordoTake");
            }
        });
    }

    /**
     * 转派人查询
     *
     * @param params
     * @param listener
     */
    public static void transferUser(HashMap<String, Object> params, OnDataResultListener2<List<TransferUserBean>> listener) {
        // Query with params passed as a map, delivering List<TransferUserBean>.
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<List<TransferUserBean>>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().transferUser(params);
        requestMap.put("transferUser", call);
        call.enqueue(new Callback<UniteBean<List<TransferUserBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<TransferUserBean>>> call, Response<UniteBean<List<TransferUserBean>>> response) {
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // Repeats the lookup with the same params after a refresh.
                            transferUser(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                    return;
                }
                requestOnResponse("transferUser", response, listener);
                requestMap.remove("transferUser");
            }

            @Override
            public void onFailure(Call<UniteBean<List<TransferUserBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("transferUser");
            }
        });
    }
    /**
     * 电梯转派人查询
     *
     * @param params
     * @param listener
     */
    public static void elevatortransferUser(HashMap<String, Object> params, OnDataResultListener2<List<TransferUserBean>> listener) {
        // Same as transferUser, but calls elevatortransferUser under its own tag.
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<List<TransferUserBean>>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().elevatortransferUser(params);
        requestMap.put("elevatortransferUser", call);
        call.enqueue(new Callback<UniteBean<List<TransferUserBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<TransferUserBean>>> call, Response<UniteBean<List<TransferUserBean>>> response) {
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // Repeats the elevator lookup after a refresh.
                            elevatortransferUser(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                    return;
                }
                requestOnResponse("elevatortransferUser", response, listener);
                requestMap.remove("elevatortransferUser");
            }

            @Override
            public void onFailure(Call<UniteBean<List<TransferUserBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("elevatortransferUser");
            }
        });
    }

    /**
     * 检验票列表详情
     *
     * @param params
     * @param listener
     */
    public static void lcmTaskDetail(HashMap<String, Object> params, OnDataResultListener2<LcmTaskDetailBean> listener) {
        // Query for a single LcmTaskDetailBean, with params passed as a map.
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<LcmTaskDetailBean>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().lcmTaskDetail(params);
        requestMap.put("lcmTaskDetail", call);
        call.enqueue(new Callback<UniteBean<LcmTaskDetailBean>>() {
            @Override
            public void onResponse(Call<UniteBean<LcmTaskDetailBean>> call, Response<UniteBean<LcmTaskDetailBean>> response) {
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // Repeats the detail query once the token is refreshed.
                            lcmTaskDetail(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                            if (listener != null) listener.onFail(msg, data);
                        }
                    });
                    return;
                }
                // Logs the body before delivery. The empty catch swallows any failure, for example
                // a null body, so logging can never stop requestOnResponse from running.
                try {
                    Log.e("OASHttpService:listAnnouncementVisiable4Mobile", response.body().toString());
                } catch (Exception e) {
                }
                requestOnResponse("lcmTaskDetail", response, listener);
                requestMap.remove("lcmTaskDetail");
            }

            @Override
            public void onFailure(Call<UniteBean<LcmTaskDetailBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("lcmTaskDetail");
            }
        });
    }



    /**
     * 获取电梯详情
     */
    public static void getDetailByOrderno(HashMap<String, Object> hashMapParams, OnDataResultListener2<ElevatorTaskDeail> onDataResultListener) {
        // Query for a single ElevatorTaskDeail with params as a map. In the non-expired branch the
        // body is logged before delivery.
        Call<UniteBean<ElevatorTaskDeail>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getDetailByOrderno(hashMapParams);

        requestMap.put("getDetailByOrderno", call);
        call.enqueue(new Callback<UniteBean<ElevatorTaskDeail>>() {
            @Override
            public void onResponse(Call<UniteBean<ElevatorTaskDeail>> call, Response<UniteBean<ElevatorTaskDeail>> response) {
                boolean codeExpire = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                // hasResponseData guards the getCode call, so bodyExpire is false whenever there
                // is no body.
                boolean hasResponseData = !(response == null || response.body() == null);
                boolean bodyExpire = hasResponseData && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (codeExpire || bodyExpire) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // Repeats the detail query with the same map after the refresh
                            // succeeds.
                            getDetailByOrderno(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) { if (onDataResultListener != null) onDataResultListener.onFail(msg, errorData); }
                    });
                } else {
                    // Logging is wrapped so that a null body, which requestOnResponse then reports
                    // as a failure, does not throw here first.
                    try {
                        Log.e("OASHttpService:listAnnouncementVisiable4Mobile", response.body().toString());
                    } catch (Exception e) {
                    }
                    requestOnResponse("getDetailByOrderno", response, onDataResultListener);
                    requestMap.remove("getDetailByOrderno");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ElevatorTaskDeail>> call, Throwable t) {
                requestOnFailure(onDataResultListener);
                requestMap.remove("getDetailByOrderno");
            }
        });
    }

    /**
     * Device lookup by code, delivering List<BianmaBean>, with the same two-step expiry test and
     * guarded logging as getDetailByOrderno.
     */
    public static void phoneQueryDeviceByDeviceCode(HashMap<String, Object> hashMapParams, OnDataResultListener2<List<BianmaBean>> onDataResultListener) {
        Call<UniteBean<List<BianmaBean>>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().phoneQueryDeviceByDeviceCode(hashMapParams);
        requestMap.put("phoneQueryDeviceByDeviceCode", call);
        call.enqueue(new Callback<UniteBean<List<BianmaBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<BianmaBean>>> call, Response<UniteBean<List<BianmaBean>>> response) {
                boolean codeExpire = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean hasResponseData = !(response == null || response.body() == null);
                boolean bodyExpire = hasResponseData && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (codeExpire || bodyExpire) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // Repeats the device lookup after the refresh.
                            phoneQueryDeviceByDeviceCode(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) { if (onDataResultListener != null) onDataResultListener.onFail(msg, errorData); }
                    });
                } else {
                    try {
                        Log.e("OASHttpService:phoneQueryDeviceByDeviceCode", response.body().toString());
                    } catch (Exception e) {
                    }
                    requestOnResponse("phoneQueryDeviceByDeviceCode", response, onDataResultListener);
                    requestMap.remove("phoneQueryDeviceByDeviceCode");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<BianmaBean>>> call, Throwable t) {
                requestOnFailure(onDataResultListener);
                requestMap.remove("phoneQueryDeviceByDeviceCode");
            }
        });
    }

    /**
     * Same as getDetailByOrderno, but delivers a Worksgdans under the tag
     * "elevatorTemplatequeryAiRefTicket".
     */
    public static void elevatorTemplatequeryAiRefTicket(HashMap<String, Object> hashMapParams, OnDataResultListener2<Worksgdans> onDataResultListener) {
        Call<UniteBean<Worksgdans>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().elevatorTemplatequeryAiRefTicket(hashMapParams);

        requestMap.put("elevatorTemplatequeryAiRefTicket", call);
        call.enqueue(new Callback<UniteBean<Worksgdans>>() {
            @Override
            public void onResponse(Call<UniteBean<Worksgdans>> call, Response<UniteBean<Worksgdans>> response) {
                boolean codeExpire = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean hasResponseData = !(response == null || response.body() == null);
                boolean bodyExpire = hasResponseData && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (codeExpire || bodyExpire) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // Repeats the request with the same map after a refresh.
                            elevatorTemplatequeryAiRefTicket(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) { if (onDataResultListener != null) onDataResultListener.onFail(msg, errorData); }
                    });
                } else {
                    try {
                        Log.e("OASHttpService:listAnnouncementVisiable4Mobile", response.body().toString());
                    } catch (Exception e) {
                    }
                    requestOnResponse("elevatorTemplatequeryAiRefTicket", response, onDataResultListener);
                    requestMap.remove("elevatorTemplatequeryAiRefTicket");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Worksgdans>> call, Throwable t) {
                requestOnFailure(onDataResultListener);
                requestMap.remove("elevatorTemplatequeryAiRefTicket");
            }
        });
    }

    //查询设备详情
    public static void queryDeviceDetailById(HashMap<String, Object> hashMapParams, OnDataResultListener2<EquanBean> onDataResultListener) {
        // Device detail query delivering an EquanBean. It has no logging step; otherwise it works
        // like getDetailByOrderno.
        Call<UniteBean<EquanBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryDeviceDetailById(hashMapParams);

        requestMap.put("queryDeviceDetailById", call);
        call.enqueue(new Callback<UniteBean<EquanBean>>() {
            @Override
            public void onResponse(Call<UniteBean<EquanBean>> call, Response<UniteBean<EquanBean>> response) {
                boolean codeExpire = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean hasResponseData = !(response == null || response.body() == null);
                boolean bodyExpire = hasResponseData && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (codeExpire || bodyExpire) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // Repeats the detail query after a refresh.
                            queryDeviceDetailById(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) { if (onDataResultListener != null) onDataResultListener.onFail(msg, errorData); }
                    });
                } else {
                    requestOnResponse("queryDeviceDetailById", response, onDataResultListener);
                    requestMap.remove("queryDeviceDetailById");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<EquanBean>> call, Throwable t) {
                requestOnFailure(onDataResultListener);
                requestMap.remove("queryDeviceDetailById");
            }
        });
    }

    /**
     * Same as queryDeviceDetailById, but delivers a FaliBean.
     */
    public static void queryFacilitiesDetailById(HashMap<String, Object> hashMapParams, OnDataResultListener2<FaliBean> onDataResultListener) {
        Call<UniteBean<FaliBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryFacilitiesDetailById(hashMapParams);

        requestMap.put("queryFacilitiesDetailById", call);
        call.enqueue(new Callback<UniteBean<FaliBean>>() {
            @Override
            public void onResponse(Call<UniteBean<FaliBean>> call, Response<UniteBean<FaliBean>> response) {
                boolean codeExpire = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean hasResponseData = !(response == null || response.body() == null);
                boolean bodyExpire = hasResponseData && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (codeExpire || bodyExpire) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // Repeats the facilities query after a refresh.
                            queryFacilitiesDetailById(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) { if (onDataResultListener != null) onDataResultListener.onFail(msg, errorData); }
                    });
                } else {
                    requestOnResponse("queryFacilitiesDetailById", response, onDataResultListener);
                    requestMap.remove("queryFacilitiesDetailById");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<FaliBean>> call, Throwable t) {
                requestOnFailure(onDataResultListener);
                requestMap.remove("queryFacilitiesDetailById");
            }
        });
    }

    /**
     * Same pattern, delivering a GoxmDean under the tag "getxiangmangmu".
     */
    public static void getxiangmangmu(HashMap<String, Object> hashMapParams, OnDataResultListener2<GoxmDean> onDataResultListener) {
        Call<UniteBean<GoxmDean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getxiangmangmu(hashMapParams);

        requestMap.put("getxiangmangmu", call);
        call.enqueue(new Callback<UniteBean<GoxmDean>>() {
            @Override
            public void onResponse(Call<UniteBean<GoxmDean>> call, Response<UniteBean<GoxmDean>> response) {
                boolean codeExpire = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean hasResponseData = !(response == null || response.body() == null);
                boolean bodyExpire = hasResponseData && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (codeExpire || bodyExpire) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // Repeats the request with the same map after a refresh.
                            getxiangmangmu(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) { if (onDataResultListener != null) onDataResultListener.onFail(msg, errorData); }
                    });
                } else {
                    requestOnResponse("getxiangmangmu", response, onDataResultListener);
                    requestMap.remove("getxiangmangmu");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<GoxmDean>> call, Throwable t) {
                requestOnFailure(onDataResultListener);
                requestMap.remove("getxiangmangmu");
            }
        });
    }

    /**
     * Same pattern, delivering a DecoratioBean under the tag "queryselectInspectTicketDetail".
     */
    public static void queryselectInspectTicketDetail(HashMap<String, Object> hashMapParams, OnDataResultListener2<DecoratioBean> onDataResultListener) {
        Call<UniteBean<DecoratioBean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryselectInspectTicketDetail(hashMapParams);

        requestMap.put("queryselectInspectTicketDetail", call);
        call.enqueue(new Callback<UniteBean<DecoratioBean>>() {
            @Override
            public void onResponse(Call<UniteBean<DecoratioBean>> call, Response<UniteBean<DecoratioBean>> response) {
                boolean codeExpire = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean hasResponseData = !(response == null || response.body() == null);
                boolean bodyExpire = hasResponseData && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (codeExpire || bodyExpire) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // Repeats the inspection detail query after a refresh.
                            queryselectInspectTicketDetail(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) { if (onDataResultListener != null) onDataResultListener.onFail(msg, errorData); }
                    });
                } else {
                    requestOnResponse("queryselectInspectTicketDetail", response, onDataResultListener);
                    requestMap.remove("queryselectInspectTicketDetail");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<DecoratioBean>> call, Throwable t) {
                requestOnFailure(onDataResultListener);
                requestMap.remove("queryselectInspectTicketDetail");
            }
        });
    }

    //提醒审批
    public static void queryremindApproval(HashMap<String, Object> hashMapParams, OnDataResultListener2<Object> onDataResultListener) {
        // Same pattern with an untyped result. Its onFailure differs from the others by passing
        // the Throwable on.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryremindApproval(hashMapParams);

        requestMap.put("queryremindApproval", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean codeExpire = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean hasResponseData = !(response == null || response.body() == null);
                boolean bodyExpire = hasResponseData && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (codeExpire || bodyExpire) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // Repeats the request with the same map after a refresh.
                            queryremindApproval(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) { if (onDataResultListener != null) onDataResultListener.onFail(msg, errorData); }
                    });
                } else {
                    requestOnResponse("queryremindApproval", response, onDataResultListener);
                    requestMap.remove("queryremindApproval");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                // requestOnFailure2 reports the Throwable's own message with 500, instead of the
                // fixed network-error text that the other methods send.
                requestOnFailure2(onDataResultListener, t);
                requestMap.remove("queryremindApproval");
            }
        });
    }

    ///提醒内容
    public static void queryApproval(HashMap<String, Object> hashMapParams, OnDataResultListener2<Object> onDataResultListener) {
        // Same pattern as queryremindApproval, but params go through getRequestBody and network
        // failures use the fixed text.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryApproval(OASServiceRequestBodyUtils.getRequestBody(hashMapParams));

        requestMap.put("queryApproval", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean codeExpire = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean hasResponseData = !(response == null || response.body() == null);
                boolean bodyExpire = hasResponseData && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (codeExpire || bodyExpire) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // Repeats the request after a refresh, building the body again from
                            // the same map.
                            queryApproval(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) { if (onDataResultListener != null) onDataResultListener.onFail(msg, errorData); }
                    });
                } else {
                    requestOnResponse("queryApproval", response, onDataResultListener);
                    requestMap.remove("queryApproval");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(onDataResultListener);
                requestMap.remove("queryApproval");
            }
        });
    }

    //获取审查详情
    public static void queryReviewDetailById(HashMap<String, Object> hashMapParams, OnDataResultListener2<ReviewdetailDean> onDataResultListener) {
        // Same pattern, delivering a ReviewdetailDean.
        Call<UniteBean<ReviewdetailDean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryReviewDetailById(hashMapParams);

        requestMap.put("queryReviewDetailById", call);
        call.enqueue(new Callback<UniteBean<ReviewdetailDean>>() {
            @Override
            public void onResponse(Call<UniteBean<ReviewdetailDean>> call, Response<UniteBean<ReviewdetailDean>> response) {
                boolean codeExpire = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean hasResponseData = !(response == null || response.body() == null);
                boolean bodyExpire = hasResponseData && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (codeExpire || bodyExpire) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // Repeats the review detail query after a refresh.
                            queryReviewDetailById(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) { if (onDataResultListener != null) onDataResultListener.onFail(msg, errorData); }
                    });
                } else {
                    requestOnResponse("queryReviewDetailById", response, onDataResultListener);
                    requestMap.remove("queryReviewDetailById");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ReviewdetailDean>> call, Throwable t) {
                requestOnFailure(onDataResultListener);
                requestMap.remove("queryReviewDetailById");
            }
        });
    }



    /**
     * Typed query delivering a Persons bean, with params sent through getRequestBody. The
     * parameters are final, which lets the anonymous callbacks capture them for the retry.
     */
    public static void Querypersonnel(final HashMap<String, Object> params, final OnDataResultListener2<Persons> listener) {
        Call<UniteBean<Persons>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                        .getOtherServiceApi().Querypersonnel(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("Querypersonnel", call);
        call.enqueue(new Callback<UniteBean<Persons>>() {
            @Override
            public void onResponse(Call<UniteBean<Persons>> call, Response<UniteBean<Persons>> response) {
                boolean tokenOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                // False whenever the body is absent, leaving the status as the only expiry signal.
                boolean httpBodyTokenOverTime = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime || httpBodyTokenOverTime) {
                    // token过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean body, int aCode) {
                            // token刷新完毕
                            Querypersonnel(params, listener);
                        }

                        @Override
                        public void onFail(String errorInfo, Object response) {
                            if (listener != null) listener.onFail(errorInfo, response);
                        }
                    });
                } else {
                    requestOnResponse("Querypersonnel", response, listener);
                    requestMap.remove("Querypersonnel");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Persons>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("Querypersonnel");
            }
        });
    }

    /**
     * Same pattern, delivering a DrawedBean under the tag "listByProjectId".
     */
    public static void listByProjectId(final HashMap<String, Object> params, final OnDataResultListener2<DrawedBean> listener) {
        Call<UniteBean<DrawedBean>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                        .getOtherServiceApi().listByProjectId(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("listByProjectId", call);
        call.enqueue(new Callback<UniteBean<DrawedBean>>() {
            @Override
            public void onResponse(Call<UniteBean<DrawedBean>> call, Response<UniteBean<DrawedBean>> response) {
                boolean tokenOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean httpBodyTokenOverTime = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime || httpBodyTokenOverTime) {
                    // token过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean body, int aCode) {
                            // token刷新完毕
                            listByProjectId(params, listener);
                        }

                        @Override
                        public void onFail(String errorInfo, Object response) {
                            if (listener != null) listener.onFail(errorInfo, response);
                        }
                    });
                } else {
                    requestOnResponse("listByProjectId", response, listener);
                    requestMap.remove("listByProjectId");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<DrawedBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("listByProjectId");
            }
        });
    }

    /**
     * Same pattern, delivering a CompleteBean under the tag "getWangongNUM".
     */
    public static void getWangongNUM(final HashMap<String, Object> params, final OnDataResultListener2<CompleteBean> listener) {
        Call<UniteBean<CompleteBean>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                        .getOtherServiceApi().getWangongNUM(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("getWangongNUM", call);
        call.enqueue(new Callback<UniteBean<CompleteBean>>() {
            @Override
            public void onResponse(Call<UniteBean<CompleteBean>> call, Response<UniteBean<CompleteBean>> response) {
                boolean tokenOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean httpBodyTokenOverTime = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime || httpBodyTokenOverTime) {
                    // token过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean body, int aCode) {
                            // token刷新完毕
                            getWangongNUM(params, listener);
                        }

                        @Override
                        public void onFail(String errorInfo, Object response) {
                            if (listener != null) listener.onFail(errorInfo, response);
                        }
                    });
                } else {
                    requestOnResponse("getWangongNUM", response, listener);
                    requestMap.remove("getWangongNUM");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<CompleteBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("getWangongNUM");
            }
        });
    }

    /**
     * Same pattern, delivering a CountBean under the tag "listByProjectCount".
     */
    public static void listByProjectCount(final HashMap<String, Object> params, final OnDataResultListener2<CountBean> listener) {
        Call<UniteBean<CountBean>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                        .getOtherServiceApi().listByProjectCount(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("listByProjectCount", call);
        call.enqueue(new Callback<UniteBean<CountBean>>() {
            @Override
            public void onResponse(Call<UniteBean<CountBean>> call, Response<UniteBean<CountBean>> response) {
                boolean tokenOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean httpBodyTokenOverTime = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime || httpBodyTokenOverTime) {
                    // token过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean body, int aCode) {
                            // token刷新完毕
                            listByProjectCount(params, listener);
                        }

                        @Override
                        public void onFail(String errorInfo, Object response) {
                            if (listener != null) listener.onFail(errorInfo, response);
                        }
                    });
                } else {
                    requestOnResponse("listByProjectCount", response, listener);
                    requestMap.remove("listByProjectCount");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<CountBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("listByProjectCount");
            }
        });
    }

    /**
     * Same pattern, delivering an IszaixianDean under the tag "querySysUserOnlineStatus".
     */
    public static void querySysUserOnlineStatus(final HashMap<String, Object> params, final OnDataResultListener2<IszaixianDean> listener) {
        Call<UniteBean<IszaixianDean>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                        .getOtherServiceApi().querySysUserOnlineStatus(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("querySysUserOnlineStatus", call);
        call.enqueue(new Callback<UniteBean<IszaixianDean>>() {
            @Override
            public void onResponse(Call<UniteBean<IszaixianDean>> call, Response<UniteBean<IszaixianDean>> response) {
                boolean tokenOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean httpBodyTokenOverTime = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime || httpBodyTokenOverTime) {
                    // token过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean body, int aCode) {
                            // token刷新完毕
                            querySysUserOnlineStatus(params, listener);
                        }

                        @Override
                        public void onFail(String errorInfo, Object response) {
                            if (listener != null) listener.onFail(errorInfo, response);
                        }
                    });
                } else {
                    requestOnResponse("querySysUserOnlineStatus", response, listener);
                    requestMap.remove("querySysUserOnlineStatus");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<IszaixianDean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("querySysUserOnlineStatus");
            }
        });
    }


    /**
     * Same pattern with an untyped result, under the tag "switchUserOnlineStatus".
     */
    public static void switchUserOnlineStatus(final HashMap<String, Object> params, final OnDataResultListener2<Object> listener) {
        Call<UniteBean<Object>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                        .getOtherServiceApi().switchUserOnlineStatus(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("switchUserOnlineStatus", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean tokenOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean httpBodyTokenOverTime = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime || httpBodyTokenOverTime) {
                    // token过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean body, int aCode) {
                            // token刷新完毕
                            switchUserOnlineStatus(params, listener);
                        }

                        @Override
                        public void onFail(String errorInfo, Object response) {
                            if (listener != null) listener.onFail(errorInfo, response);
                        }
                    });
                } else {
                    requestOnResponse("switchUserOnlineStatus", response, listener);
                    requestMap.remove("switchUserOnlineStatus");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("switchUserOnlineStatus");
            }
        });
    }


    public static void DCuniteToXwy(final HashMap<String, Object> params, final OnDataResultListener2<DichanToken> listener) {
        // Unlike its neighbours, sends params as a form body and uses its own request type on the
        // unite host. The reply is a DichanToken.
        Call<UniteBean<DichanToken>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_ZXFX")
                        .getOtherServiceApi().DCuniteToXwy(OASServiceRequestBodyUtils.getRequestFormBody(params));
        requestMap.put("DCuniteToXwy", call);
        call.enqueue(new Callback<UniteBean<DichanToken>>() {
            @Override
            public void onResponse(Call<UniteBean<DichanToken>> call, Response<UniteBean<DichanToken>> response) {
                boolean tokenOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean httpBodyTokenOverTime = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime || httpBodyTokenOverTime) {
                    // token过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean body, int aCode) {
                            // token刷新完毕
                            DCuniteToXwy(params, listener);
                        }

                        @Override
                        public void onFail(String errorInfo, Object response) {
                            if (listener != null) listener.onFail(errorInfo, response);
                        }
                    });
                } else {
                    requestOnResponse("DCuniteToXwy", response, listener);
                    requestMap.remove("DCuniteToXwy");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<DichanToken>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("DCuniteToXwy");
            }
        });
    }


    /**
     * Same pattern, delivering List<CottiedBean>.
     */
    public static void selectHouseDataTicketList(final HashMap<String, Object> params, final OnDataResultListener2<List<CottiedBean>> listener) {
        Call<UniteBean<List<CottiedBean>>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                        .getOtherServiceApi().selectHouseDataTicketList(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("selectHouseDataTicketList", call);
        call.enqueue(new Callback<UniteBean<List<CottiedBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<CottiedBean>>> call, Response<UniteBean<List<CottiedBean>>> response) {
                boolean tokenOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean httpBodyTokenOverTime = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime || httpBodyTokenOverTime) {
                    // token过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean body, int aCode) {
                            // token刷新完毕
                            selectHouseDataTicketList(params, listener);
                        }

                        @Override
                        public void onFail(String errorInfo, Object response) {
                            if (listener != null) listener.onFail(errorInfo, response);
                        }
                    });
                } else {
                    requestOnResponse("selectHouseDataTicketList", response, listener);
                    requestMap.remove("selectHouseDataTicketList");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<CottiedBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("selectHouseDataTicketList");
            }
        });
    }

    /**
     * Same pattern, delivering List<PepticketBean>.
     */
    public static void queryUserUncompletedTicket(final HashMap<String, Object> params, final OnDataResultListener2<List<PepticketBean>> listener) {
        Call<UniteBean<List<PepticketBean>>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                        .getOtherServiceApi().queryUserUncompletedTicket(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("queryUserUncompletedTicket", call);
        call.enqueue(new Callback<UniteBean<List<PepticketBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<PepticketBean>>> call, Response<UniteBean<List<PepticketBean>>> response) {
                boolean tokenOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean httpBodyTokenOverTime = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime || httpBodyTokenOverTime) {
                    // token过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean body, int aCode) {
                            // token刷新完毕
                            queryUserUncompletedTicket(params, listener);
                        }

                        @Override
                        public void onFail(String errorInfo, Object response) {
                            if (listener != null) listener.onFail(errorInfo, response);
                        }
                    });
                } else {
                    requestOnResponse("queryUserUncompletedTicket", response, listener);
                    requestMap.remove("queryUserUncompletedTicket");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<PepticketBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("queryUserUncompletedTicket");
            }
        });
    }


    /**
     * 设备列表
     */
    public static void queryDeviceListByFacilitiesId(final HashMap<String, Object> params, final OnDataResultListener2<List<EquanBean>> listener) {
        // Query with params passed as a map, delivering List<EquanBean>.
        Call<UniteBean<List<EquanBean>>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi()
                .queryDeviceListByFacilitiesId(params);
        requestMap.put("queryDeviceListByFacilitiesId", call);
        call.enqueue(new Callback<UniteBean<List<EquanBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<EquanBean>>> call, Response<UniteBean<List<EquanBean>>> response) {
                boolean tokenOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean httpBodyTokenOverTime = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                if (tokenOverTime || httpBodyTokenOverTime) {
                    // token过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean body, int aCode) {
                            // token刷新完毕
                            queryDeviceListByFacilitiesId(params, listener);
                        }

                        @Override
                        public void onFail(String errorInfo, Object response) {
                            if (listener != null) listener.onFail(errorInfo, response);
                        }
                    });
                } else {
                    requestOnResponse("queryDeviceListByFacilitiesId", response, listener);
                    requestMap.remove("queryDeviceListByFacilitiesId");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<EquanBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("queryDeviceListByFacilitiesId");
            }
        });
    }



    /**
     * 查询设备信息
     */
    public static void queryUnRelateDeviceById(HashMap<String, Object> paramsMap, OnDataResultListener2<List<Codebean>> listener) {
        // Query with params passed as a map, delivering List<Codebean>. The expiry handling
        // follows the notes already in its callback.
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
                boolean isCodeOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isBodyOverTime = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                // On expiry this response is dropped. After a successful refresh the whole method
                // runs again with the same params and listener, so the listener only ever sees the
                // outcome of the repeated call. If the refresh fails, the listener gets that
                // failure and the map entry stays.
                if(isCodeOverTime || isBodyOverTime) {
                    //token 过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean result, int code) {
                            queryUnRelateDeviceById(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {
                            if (listener != null) listener.onFail(desc, status);
                        }
                    });
                }else {
                    requestOnResponse("queryUnRelateDeviceById" ,response, listener);
                    requestMap.remove("queryUnRelateDeviceById");
                }
            }

            /**
             * 请求无响应,断网或者服务器崩了
             */
            @Override
            public void onFailure(Call<UniteBean<List<Codebean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("queryUnRelateDeviceById");
            }
        });
    }

    /**
     * 查询所有系统用户
     */
    public static void queryAllSystemUser(HashMap<String, Object> paramsMap, OnDataResultListener2<List<AllpeopleBean>> listener) {
        // Same as queryUnRelateDeviceById, but delivers List<AllpeopleBean>.
        Call<UniteBean<List<AllpeopleBean>>> call = RetrofitHelper
                .getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi()
                .queryAllSystemUser(paramsMap);
        requestMap.put("queryAllSystemUser", call);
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
                            // Repeats the user query with the same map after a refresh.
                            queryAllSystemUser(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {
                            if (listener != null) listener.onFail(desc, status);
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
     * Same pattern, delivering List<LoudongBean>.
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
                            // Repeats the request after a refresh.
                            Housebuildings(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {
                            if (listener != null) listener.onFail(desc, status);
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
     * Same pattern, delivering List<DanyuanBean>.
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
                            // Repeats the request after a refresh.
                            Houseunits(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {
                            if (listener != null) listener.onFail(desc, status);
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
     * Same pattern, delivering List<RoomBean>, the nested type of UserProjectBuildingUnitRoomBean.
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
                            // Repeats the request after a refresh.
                            Houserooms(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {
                            if (listener != null) listener.onFail(desc, status);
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
     * Same pattern, delivering List<PatrolentityBean>.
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
                            // Repeats the task list query after a refresh.
                            queryselectInspectTaskDataList(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {
                            if (listener != null) listener.onFail(desc, status);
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
        // Same pattern, delivering List<AssignUserBean>.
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
                            // Repeats the lookup after a refresh.
                            assignUser(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {
                            if (listener != null) listener.onFail(desc, status);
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
        // Same as assignUser, but calls elevatorassignUser under its own tag.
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
                            // Repeats the elevator lookup after a refresh.
                            elevatorassignUser(paramsMap, listener);
                        }

                        @Override
                        public void onFail(String desc, Object status) {
                            if (listener != null) listener.onFail(desc, status);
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
     * Reads the token persisted by login and uniteRefreshToken under APP_LOGIN_USER_INFO. It never
     * returns null: a bean from the no-argument constructor is returned when nothing is stored,
     * when parsing fails, or when the stored text parses to null.
     */
    public static ResponeUniteUserAccessTokenBean getLocalUniteToken() {
        ResponeUniteUserAccessTokenBean tokenBean = new ResponeUniteUserAccessTokenBean();
        try {
            String tokenStr = SpfUtils.getInstance().get("APP_LOGIN_USER_INFO", "");
            // Parses only when isEmpty2 says the stored text is present. An exception from
            // SpfUtils or Gson is printed, and the default bean is kept.
            if (!TextUtils.isEmpty2(tokenStr)){
                ResponeUniteUserAccessTokenBean tokenBean1 = new Gson().fromJson(tokenStr, ResponeUniteUserAccessTokenBean.class);
                // Gson can return null, for example for the stored text null, so the default is
                // replaced only by a real bean.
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
     * Shared handling for typed UniteBean replies. A null response gives onFail(network-error
     * text, 500). A status other than 200 gives onFail(status message, status). A 200 status
     * without a body gives onFail(status message, 200). Body code 200 gives onSuccess(data, 200).
     * Any other body code gives onFail(msg, body code). For example, status 200 with body code 300
     * and msg "x" gives onFail("x", 300).
     */
    private static <T> void requestOnResponse(String requestTag, Response<UniteBean<T>> response, OnDataResultListener2<T> listener) {
        if (response == null){
            if (listener != null){
                listener.onFail("网络异常", HttpsURLConnection.HTTP_INTERNAL_ERROR);
            }
        }else {
            int code = response.code();
            // HttpsURLConnection.HTTP_OK is 200 and HTTP_INTERNAL_ERROR is 500. They are used here
            // only as those numbers.
            if (code != HttpsURLConnection.HTTP_OK){
                if (listener != null){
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
                            // Logging happens only when a listener exists, just before success is
                            // reported. The log tag names the method that issued the request.
                            LogUtils.INSTANCE.e("OASHttpService:" + requestTag, GsonUtils.INSTANCE.toJsonForLogString(responseBody.getData()));
                            listener.onSuccess(responseBody.getData(), HttpsURLConnection.HTTP_OK);
                        }
                    }else {
                        // Failures that have a body are logged under the same tag before the
                        // listener hears about them.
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
     * Reports a failed raw reply from its error-body JSON. The HTTP status is the default code,
     * and a code field in the JSON overrides it; msg is preferred over message for the text. For
     * example, status 400 with error body {"code":5001,"message":"bad"} gives onFail("bad", 5001).
     * Any exception, including a null errorBody when only the body was missing, ends in
     * onFail(exception message, 500).
     */
    public static <T> void checkHasErrorBody(Response<Object> response, OnDataResultListener2<T> listener) {
        try {
            // string() reads the whole error body, which consumes its stream, so the body cannot
            // be read again afterwards.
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
            // The listener is called without a null check, so callers must pass a non-null
            // listener.
            listener.onFail(msg, code);
        }catch (Exception e){
            e.printStackTrace();
            listener.onFail(e.getMessage(), HttpsURLConnection.HTTP_INTERNAL_ERROR);
        }
    }

    /**
     * Converts the JSON reply of a raw call. httpCode is actually the body code read by the
     * callers, and 200 means success. On success, the text of data (or of body when data is
     * absent) is parsed with Gson into clazz if it is given, otherwise into type. Callers pass
     * exactly one of the two; with both null no callback is made. On failure, the msg or message
     * text goes to onFail with that code.
     */
    private static <T> void requestOnResponse2(JSONObject json, int httpCode, OnDataResultListener2<T> listener, Class<T> clazz, Type type) {
        String data = "";
        try {
            if (httpCode == HttpsURLConnection.HTTP_OK){
                // data takes precedence over body when both keys exist.
                if (json.has("data")){
                    // On Android's org.json, getString returns the JSON text of a nested object or
                    // array, which is what lets Gson parse it again here.
                    data = json.getString("data");
                }else if (json.has("body")){
                    data = json.getString("body");
                }
                // When isEmpty2 reports the data text empty, success is reported with null, so
                // listeners must accept a null result.
                if (TextUtils.isEmpty2(data)){
                    listener.onSuccess(null, HttpsURLConnection.HTTP_OK);
                }else {
                    if (clazz != null){
                        listener.onSuccess(new Gson().fromJson(data, clazz), httpCode);
                    }else if (type != null){
                        // Used by the list queries, whose element type comes from a TypeToken.
                        listener.onSuccess(new Gson().fromJson(data, type), httpCode);
                    }
                }
            }else {
                if (json.has("msg")){
                    data = json.getString("msg");
                }else if (json.has("message")){
                    data = json.getString("message");
                }
                // Failure path for a body code other than 200. For example,
                // {"code":300,"message":"x"} gives onFail("x", 300).
                listener.onFail(data, httpCode);
            }
        }catch (Exception e){
            // A Gson or JSON error while converting data is reported with the body code, not 500.
            // A conversion problem on a successful reply therefore arrives as onFail(message,
            // 200).
            e.printStackTrace();
            listener.onFail(e.getMessage(), httpCode);
        }

    }



    /**
     * Fixed report for transport errors: the network-error text with 500, skipped when the
     * listener is null.
     */
    private static <T> void requestOnFailure(OnDataResultListener2<T> listener) {
        if (listener != null){
            listener.onFail("网络异常", HttpsURLConnection.HTTP_INTERNAL_ERROR);
        }
    }

    /**
     * Variant that forwards the Throwable's message with 500. In this class only
     * queryremindApproval uses it.
     */
    private static <T> void requestOnFailure2(OnDataResultListener2<T> listener, Throwable e) {
        if (listener != null){
            listener.onFail(e.getMessage(), HttpsURLConnection.HTTP_INTERNAL_ERROR);
        }
    }
}
