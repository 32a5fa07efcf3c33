/*
 * Builds Retrofit service objects whose requests pass through an interceptor that attaches a login
 * token chosen by the address type. getInstance holds one shared OkHttpClient with 30-second
 * timeouts. Each createRetrofit call derives a client from it, builds a new Retrofit and returns a
 * fresh helper carrying the service. Tokens are read from MemCache when each request is sent, not
 * when the service is built.
 */
package com.eltevel.commlibrary.netWork;

import android.os.Handler;
import android.os.Looper;

import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.UserToWorkBillTokenBean;
import com.eltevel.commlibrary.netWork.service.OASHttpServiceApi;
import com.eltevel.commlibrary.utils.MemCache;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 构建。每次 createRetrofit 按接口地址和地址类型生成一个请求对象；地址类型决定请求带哪个登录凭证：
 * 统一平台的请求带统一登录的 accessToken（请求头 newhope-unite-auth），工单系统的请求带工单系统的 token；
 * 登录、刷新 token、埋点和识别图片的请求不带凭证。
 * 回调在主线程执行。系统属性 oas.backend 设置时，所有请求都发往它（本机联调和测试）。
 */
public class RetrofitHelper {

    public static final String HEADER_UNITE_TOKEN = "newhope-unite-auth";
    public static final String HEADER_WORK_BILL_TOKEN = "token";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile RetrofitHelper INSTANCE;
    private final OkHttpClient okHttpClient;
    /**
     * Set only on helpers returned by createRetrofit; the shared instance leaves it null, so
     * getOtherServiceApi must be called on the returned helper.
     */
    private OASHttpServiceApi otherServiceApi;

    private RetrofitHelper(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public static RetrofitHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitHelper(new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build());
                }
            }
        }
        return INSTANCE;
    }

    public RetrofitHelper createRetrofit(String baseUrl, String urlType) {
        // Read once per call, so setting the property later does not change services already
        // built.
        String backend = System.getProperty("oas.backend");
        OkHttpClient client = okHttpClient.newBuilder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            // Looked up on every request, so a token refreshed in MemCache is used without
            // rebuilding the service.
            String uniteToken = uniteToken();
            String workBillToken = workBillToken();
            // urlType must not be null, because a switch on a null String throws
            // NullPointerException, and here that happens at request time.
            switch (urlType) {
                case "REQUEST_URL_TYPE_UNITE":
                case "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN":
                    // A missing token means the request goes out without this header.
                    if (uniteToken != null) request.header(HEADER_UNITE_TOKEN, uniteToken);
                    break;
                case "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2":
                case "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_WORK_BILL":
                case "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_ZXFX":
                case "SHENQID":
                    if (workBillToken != null) request.header(HEADER_WORK_BILL_TOKEN, workBillToken);
                    break;
                default:
                    break;
            }
            return chain.proceed(request.build());
        }).build();
        // The new helper shares the base client; only the derived client carries the interceptor.
        RetrofitHelper helper = new RetrofitHelper(okHttpClient);
        helper.otherServiceApi = new Retrofit.Builder()
                .baseUrl(backend != null ? (backend.endsWith("/") ? backend : backend + "/") : baseUrl)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(OASHttpServiceApi.class);
        return helper;
    }

    public OASHttpServiceApi getOtherServiceApi() {
        return otherServiceApi;
    }

    private static String uniteToken() {
        ResponeUniteUserAccessTokenBean info = MemCache.INSTANCE.getUserUniteTokenInfo();
        return info == null ? null : info.getAccessToken();
    }

    private static String workBillToken() {
        UserToWorkBillTokenBean bean = MemCache.INSTANCE.getUserToWorkBillTokenBean();
        return bean == null ? null : bean.getToken();
    }
}
