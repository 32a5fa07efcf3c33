package com.eltevel.commlibrary.netWork.service;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.eltevel.commlibrary.bean.AppUpdateVersionBean;
import com.eltevel.commlibrary.bean.PersonsItemBean;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.TemplateTaskTicBean;
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean;
import com.eltevel.commlibrary.netWork.OASServiceRequestBodyUtils;
import com.eltevel.commlibrary.netWork.OnDataResultListener2;
import com.eltevel.commlibrary.netWork.RetrofitHelper;
import com.eltevel.commlibrary.netWork.UniteBean;
import com.eltevel.commlibrary.netWork.Work10Bean;
import com.eltevel.commlibrary.netWork.Work11Bean;
import com.eltevel.commlibrary.netWork.Work4Bean;
import com.eltevel.commlibrary.netWork.Work6Bean;
import com.eltevel.commlibrary.netWork.Work7Bean;
import com.eltevel.commlibrary.netWork.Work9Bean;
import com.eltevel.commlibrary.netWork.WorkBaseErrorBean;
import com.eltevel.commlibrary.utils.Constants;
import com.eltevel.commlibrary.utils.OASCommonUtils;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static wrappers around getOtherServiceApi(). Each method builds a Retrofit instance, records the
 * Call in requestMap, enqueues it, and reports the result through onSuccess or onFail on
 * onDataResultListener2.
 */
public class OASHttpService {
    /**
     * Keyed by method name, so each endpoint holds at most one stored Call. Calling the same
     * method again before it finishes replaces the stored Call. Every completion path removes the
     * entry by that same name.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    //调整消息状态 社区通知
    public static void invalidateUserNotice(final HashMap<String, Object> map, final OnDataResultListener2<Work11Bean> onDataResultListener2) {
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getNEWMAIN_GUANLI_URL(), "SHENQID").getOtherServiceApi().invalidateUserNotice(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("invalidateUserNotice", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    // The API method declares Object, so Gson hands the JSON object back as a
                    // LinkedTreeMap. Serializing it to a string and parsing it again maps it onto
                    // Work11Bean.
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    try {
                        Log.e("eeeeee33333", json.toString());
                        Work11Bean object = new Gson().fromJson(json, Work11Bean.class);
                        // "0000" in the body's code field marks success. Success always reports
                        // 200. A business failure passes the body's own message and code through
                        // unchanged.
                        if (object.getCode().equals("0000")) {
                            onDataResultListener2.onSuccess(object, 200);
                        } else {
                            onDataResultListener2.onFail(object.getMessage(), object.getCode());
                        }
                    } catch (Exception e) {
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
                        WorkBaseErrorBean object = new Gson().fromJson(json, WorkBaseErrorBean.class);
                        onDataResultListener2.onFail(object.getMessage(), object.getCode());
                    }

                } else {
                    // For a non-200 HTTP status, the reason phrase and numeric status go to
                    // onFail, and the body is not read.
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
        // This endpoint receives the map as is, while invalidateUserNotice and
        // homeAcceptanceAllnum first wrap theirs with OASServiceRequestBodyUtils.getRequestBody.
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().findByProjectAdress(map);
        requestMap.put("findByProjectAdress", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    Log.e("eeeeeel11111", json.toString());
                    // Here parsing and the success check sit outside any try, unlike
                    // invalidateUserNotice. The WorkBaseErrorBean fallback does not apply.
                    Work7Bean object = new Gson().fromJson(json, Work7Bean.class);
                    if (object.getCode().equals("0000")) {
                        onDataResultListener2.onSuccess(object, 200);
                    } else {
                        onDataResultListener2.onFail(object.getMessage(), object.getCode());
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
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUMENG_MESSAGE_JWD(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().queryMyScheduleData(map);
        requestMap.put("queryMyScheduleData", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    Log.e("eeeeeel11111", json.toString());
                    Work9Bean object = new Gson().fromJson(json, Work9Bean.class);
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
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUMENG_MESSAGE_JWD(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().queryMyuserIncomeStat(map);
        requestMap.put("queryMyuserIncomeStat", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    // Same fallback as invalidateUserNotice: if Work10Bean cannot be read or its
                    // code is null, the JSON is reread as WorkBaseErrorBean.
                    try {
                        Log.e("eeeeeel11111", json.toString());
                        Work10Bean object = new Gson().fromJson(json, Work10Bean.class);
                        if (object.getCode().equals("0000")) {
                            onDataResultListener2.onSuccess(object, 200);
                        } else {
                            onDataResultListener2.onFail(object.getMessage(), object.getCode());
                        }
                    } catch (Exception e) {
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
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
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUMENG_MESSAGE_JWD(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().queryMyScheduleisShow(map);
        requestMap.put("queryMyScheduleisShow", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    Log.e("eeeeeel11111", json.toString());
                    // Success and failure both use WorkBaseErrorBean here, so the caller gets the
                    // same bean type that the other methods use for their fallback.
                    WorkBaseErrorBean object = new Gson().fromJson(json, WorkBaseErrorBean.class);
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
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_TOKEN2").getOtherServiceApi().homeAcceptanceAllnum(OASServiceRequestBodyUtils.getRequestBody(map));
        requestMap.put("homeAcceptanceAllnum", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    // Same fallback as invalidateUserNotice, applied to Work6Bean.
                    try {
                        Log.e("tfsssg", json.toString());
                        Work6Bean object = new Gson().fromJson(json, Work6Bean.class);
                        if (object.getCode().equals("0000")) {
                            onDataResultListener2.onSuccess(object, 200);
                        } else {
                            onDataResultListener2.onFail(object.getMessage(), object.getCode());
                        }
                    } catch (Exception e) {
                        Log.e("terjjkkdda","xxxxxx");
                        e.printStackTrace();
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
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getNEW_M_LIFE_URL_API(), "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_GET_WORK_BILL").getOtherServiceApi().getZoneProjectListByOrg(map);
        requestMap.put("getZoneProjectListByOrg", request);
        request.enqueue(new Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                int code = response.code();
                if (code == 200) {
                    String json = new Gson().toJson((LinkedTreeMap) response.body());
                    // Same fallback as invalidateUserNotice, applied to Work4Bean, without the
                    // extra log line.
                    try {
                        Work4Bean object = new Gson().fromJson(json, Work4Bean.class);
                        if (object.getCode().equals("0000")) {
                            onDataResultListener2.onSuccess(object, 200);
                        } else {
                            onDataResultListener2.onFail(object.getMessage(), object.getCode());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
        Call<Object> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryNewHouseTreeByProjectId(params);
        requestMap.put("queryNewHouseTreeByProjectId", request);
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Expiry is checked twice: here on the HTTP status, and below on the "code" field
                // inside the body. Either check alone is enough to start a refresh.
                boolean codeBoolean1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());

                try {
                    // The body is parsed only when Retrofit produced one and there is no error
                    // body. Otherwise checkHasErrorBody reports the outcome and the method returns
                    // at once.
                    if (response.body() != null && response.errorBody() == null) {
                        String json = new Gson().toJson(response.body());
                        JSONObject object = new JSONObject(json);
                        // getInt throws JSONException when the body has no numeric "code". That
                        // lands in the catch below and is reported as failure 500.
                        int i1 = object.getInt("code");
                        boolean codeBoolean2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(i1);
                        if (codeBoolean1 || codeBoolean2) {
                            // A token-expired result refreshes the token and then reissues this
                            // same query with the original params and listener, so the caller only
                            // receives the retried result. The map entry is left in place on this
                            // path, and the retried call's put replaces it.
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean e, int code) {
                                    queryNewHouseTreeByProjectId(params, onDataResultListener2);
                                }

                                @Override
                                public void onFail(String msg, Object error) {
                                }
                            });
                            return;
                        } else {
                            // Reached only when neither check flagged expiry. The parsed object
                            // and its code go to requestOnResponse2 to be mapped onto
                            // UserSelectProjectInfoBean.
                            requestOnResponse2(object, i1, onDataResultListener2, UserSelectProjectInfoBean.class, null);
                        }
                    } else {
                        checkHasErrorBody(response, onDataResultListener2);
                        return;
                    }
                } catch (Exception e) {
                    // Any exception from parsing or from the listener is reported as code 500 with
                    // the exception's message, which may be null.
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
     * Same flow as queryNewHouseTreeByProjectId: on expiry it refreshes and retries with the same
     * params, and otherwise requestOnResponse2 maps the body onto AppUpdateVersionBean.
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
                boolean codeBoolean1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());

                try {
                    if (response.body() != null && response.errorBody() == null) {
                        String json = new Gson().toJson(response.body());
                        JSONObject object = new JSONObject(json);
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
                                }
                            });
                            return;
                        } else {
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
     * Typed variant: Retrofit already converts the body to UniteBean, so the code is read
     * directly. The body is null when the HTTP status is not successful, and then only the HTTP
     * status decides expiry.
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
                // The body-code check is skipped on a null body, leaving codeBoolean2 false.
                if (response != null && response.body() != null) {
                    int code = response.body().getCode();
                    codeBoolean2 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                }
                if (codeBoolean1 || codeBoolean2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean e, int code) {
                            queryTemplateTaskTicket(params, onDataResultListener2);
                        }

                        @Override
                        public void onFail(String msg, Object error) {
                        }
                    });
                } else {
                    // The map entry is removed only on this branch. After a refresh, the retried
                    // call's put replaces the stored Call under the same key.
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
     * Same flow as queryTemplateTaskTicket, with PersonsItemBean as the payload type.
     */
    public static void helperQueryAllSystemUser(final HashMap<String, Object> params,
                                                final OnDataResultListener2<PersonsItemBean> onDataResultListener2) {
        Call<UniteBean<PersonsItemBean>> request = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().helperQueryAllSystemUser(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("helperQueryAllSystemUser", request);
        request.enqueue(new Callback<UniteBean<PersonsItemBean>>() {
            @Override
            public void onResponse(Call<UniteBean<PersonsItemBean>> call, Response<UniteBean<PersonsItemBean>> response) {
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
                        }
                    });
                } else {
                    // requestOnResponse also receives the method name. The entry is removed here
                    // only when no refresh was started.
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

}
