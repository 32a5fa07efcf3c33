package com.eltevel.commlibrary.netWork.service;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.eltevel.commlibrary.bean.AllProjectBean;
import com.eltevel.commlibrary.bean.BindingQrCodeBean;
import com.eltevel.commlibrary.bean.ReadingopicDetail;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.UserBuildingBean;
import com.eltevel.commlibrary.bean.UserProjectBuildingUnitRoomBean;
import com.eltevel.commlibrary.bean.UserRoomBean;
import com.eltevel.commlibrary.bean.UserSaveReadingDetail;
import com.eltevel.commlibrary.bean.UserUnitBean;
import com.eltevel.commlibrary.netWork.OASServiceRequestBodyUtils;
import com.eltevel.commlibrary.netWork.OnDataResultListener2;
import com.eltevel.commlibrary.netWork.RetrofitHelper;
import com.eltevel.commlibrary.netWork.UniteBean;
import com.eltevel.commlibrary.utils.Constants;
import com.eltevel.commlibrary.utils.LogUtils;
import com.eltevel.commlibrary.utils.OASCommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Request methods that call the remote API, check the response for token expiry
 * and errors, and deliver the result to a listener.
 */
public class OASHttpService {

    /**
     * Shared across all callers and keyed by method name, so there is one slot per request kind. A
     * second call of the same kind replaces the earlier entry. An entry is removed once that
     * request's outcome reaches its listener.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * Posts params as a JSON body to the unite host and delivers the "data" list as AllProjectBean
     * items. An expired token triggers a refresh and then one more run of this same method.
     */
    public static void queryAllProjectList(HashMap<String, Object> params, OnDataResultListener2<List<AllProjectBean>> listener) {
        Call<Object> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryAllProjectList(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("queryAllProjectList", call);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                //token过期
                boolean isExceedLimitHttpCode = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                // The HTTP-status expiry flag only takes effect inside the body branch below. A
                // response with a null body or an error body goes to checkHasErrorBody, whatever
                // its status.
                try {
                    if (response != null && response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        // The body arrives as a generic Gson object tree of maps, lists and
                        // Doubles. It is written back to JSON so fields can be read by name
                        // through JSONObject.
                        JSONObject json = new JSONObject(gson.toJson(response.body()));
                        // Gson reads JSON numbers as Double, so 200 is held as 200.0. getInt turns
                        // it back into 200. A missing "code" throws JSONException, which the catch
                        // below reports as a failure with code 500.
                        int code = json.getInt("code");

                        //code过期
                        boolean isExceedLimit = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);

                        // Expiry is detected from either the HTTP status or the body's "code". A
                        // refresh is then started, and on success the whole method is run again
                        // with the same params and listener. The listener gets its result from
                        // that second run, not from this response.
                        if (isExceedLimitHttpCode || isExceedLimit) {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                    queryAllProjectList(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object code) {
                                }
                            });
                            // Returning here skips the requestMap removal. The retried call puts
                            // its own Call under the same key, replacing this one.
                            return;
                        } else {
                            // The list's element type is lost to erasure, so it is captured in a
                            // TypeToken. requestOnResponse2 takes either a Class or a Type, and
                            // the unused one is passed as null.
                            Type type = new TypeToken<List<AllProjectBean>>() {
                            }.getType();
                            requestOnResponse2(json, code, listener, null, type);
                        }
                    } else {
                        checkHasErrorBody(response, listener);
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any parse or cast error reaches the listener as code 500, with the exception
                    // message as text; that message can be null.
                    listener.onFail(ex.getMessage(), 500);
                }
                // This is reached only after requestOnResponse2 has run or an exception was
                // caught.
                requestMap.remove("queryAllProjectList");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Called when no HTTP response was received at all, such as a connection failure
                // or timeout.
                requestOnFailure(listener);
                requestMap.remove("queryAllProjectList");
            }
        });
    }


    /**
     * Same flow as queryAllProjectList with a different endpoint: JSON body to the unite host and
     * a list of AllProjectBean on success.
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
                        int code = json.getInt("code");

                        //code过期
                        boolean isExceedLimit = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);

                        if (isExceedLimitHttpCode || isExceedLimit) {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                    queryStaffProjectList(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object code) {
                                }
                            });
                            return;
                        } else {
                            Type type = new TypeToken<List<AllProjectBean>>() {
                            }.getType();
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
     * Reads params.get("qoList") as the request payload and delivers a single BindingQrCodeBean on
     * success.
     */
    public static void bindingQrCode(HashMap<String, Object> params, OnDataResultListener2<BindingQrCodeBean> listener) {
        // Only the "qoList" entry of params is sent, serialized to JSON as the whole request body,
        // and every other key is ignored. If "qoList" is absent, Gson writes the literal JSON
        // "null".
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
                        int code = json.getInt("code");
                        //code过期
                        boolean isExceedLimit = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                        if (isExceedLimitHttpCode || isExceedLimit) {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                    bindingQrCode(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object code) {
                                }
                            });
                            return;
                        } else {
                            // BindingQrCodeBean is not generic, so its Class is passed and the
                            // Type argument is null.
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
     * Posts params as a JSON body and delivers a single UserSaveReadingDetail on success.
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
                                }
                            });
                            return;
                        } else {
                            // A plain Class is enough here, so the Type argument is null.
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
     * Delivers a single ReadingopicDetail. Unlike the other requests, it sends a form body.
     */
    public static void ReadingpicDetail(HashMap<String, Object> params, OnDataResultListener2<ReadingopicDetail> listener) {
        // This request goes to its own fixed host under its own URL type and sends params as a
        // form body, not JSON. An expiry is still handled with the unite token refresh.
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
                        int code = json.getInt("code");
                        boolean isExceedLimit = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                        if (isExceedLimitHttpCode || isExceedLimit) {
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                    ReadingpicDetail(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object code) {
                                }
                            });
                            return;
                        } else {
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
     * Posts params as a JSON body and delivers the building list. Result checks and removal from
     * requestMap are handed to requestOnResponse.
     */
    public static void doQueryBuildingTree(HashMap<String, Object> params, OnDataResultListener2<List<UserBuildingBean>> listener) {
        // The response is declared as UniteBean, so the converter builds the typed bean directly.
        // The code is read through getCode() with no JSON round trip.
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
                    // On the refresh path the requestMap entry stays in place until the retried
                    // call overwrites it under the same key.
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            doQueryBuildingTree(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object code) {

                        }
                    });
                } else {
                    // requestOnResponse receives the method name as well as the response, and the
                    // entry is removed only on this non-refresh path.
                    requestOnResponse("doQueryBuildingTree", response, listener);
                    requestMap.remove("doQueryBuildingTree");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<UserBuildingBean>>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("doQueryBuildingTree");
            }
        });
    }

    /**
     * Same flow as doQueryBuildingTree for units, delivering a list of UserUnitBean.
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
                            doQueryUnitTree(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object code) {
                        }
                    });
                } else {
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
     * Same flow as doQueryBuildingTree for rooms, delivering a list of UserRoomBean.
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
                            doQueryHouseList(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object code) {
                        }
                    });
                } else {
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
     * Reads the untyped body by hand and delivers one UserProjectBuildingUnitRoomBean built from
     * the first element of "data".
     */
    public static void doQueryProject2HouseTree(HashMap<String, Object> params, OnDataResultListener2<UserProjectBuildingUnitRoomBean> listener) {
        Call<Object> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doQueryProject2HouseTree(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("doQueryProject2HouseTree", call);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                boolean isExceedLimitHttpCode = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                if (response != null && response.body() != null) {
                    // Call<Object> makes Gson produce a LinkedTreeMap for a JSON object body,
                    // which is why this cast is used.
                    LinkedTreeMap mapLink = (LinkedTreeMap) response.body();
                    if (mapLink == null && listener != null) {
                        listener.onFail("网络异常", 500);
                    }
                    // The code stays 0 when "code" is absent or null. 0 is then treated as a
                    // non-200 result and reported through onFail with the msg.
                    int code = 0;
                    if (mapLink.containsKey("code") && (mapLink.get("code") != null)) {
                        // Gson holds numbers in an Object tree as Double, so a body code of 200 is
                        // read as 200.0 and intValue() gives 200.
                        Double codeDouble = (Double) mapLink.get("code");
                        if (codeDouble != null) {
                            code = codeDouble.intValue();
                        }
                    }
                    //code过期
                    boolean isExceedLimit = OASCommonUtils.INSTANCE.checkTokenIsOverTime(code);
                    if (isExceedLimitHttpCode || isExceedLimit) {
                        uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                            @Override
                            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                                doQueryProject2HouseTree(params, listener);
                            }

                            @Override
                            public void onFail(String msg, Object code) {
                            }
                        });
                    } else {
                        String msg = "";
                        if (mapLink.containsKey("msg")) {
                            msg = (String) mapLink.get("msg");
                        }
                        // Only 200 counts as success here. Any other non-expiry code goes to
                        // onFail with the server's msg, which is "" when "msg" is absent.
                        if (code == 200) {
                            // "data" is expected to be a JSON array of objects. Each element
                            // arrives as a LinkedTreeMap.
                            ArrayList<LinkedTreeMap> list = (ArrayList<LinkedTreeMap>) mapLink.get("data");
                            UserProjectBuildingUnitRoomBean bean = null;
                            // Only the first element of "data" is used. An empty array still gives
                            // onSuccess, with a null bean and code 200.
                            if (list.size() > 0) {
                                LinkedTreeMap miniMap = list.get(0);
                                // The map is written back to JSON and then read as
                                // UserProjectBuildingUnitRoomBean, so the bean's field names must
                                // match the response keys.
                                String json = new Gson().toJson(miniMap);
                                bean = new Gson().fromJson(json, UserProjectBuildingUnitRoomBean.class);
                                LogUtils.INSTANCE.e("OASHttpService:doQueryProject2HouseTree", json);
                            }
                            listener.onSuccess(bean, 200);
                        } else {
                            if (listener != null) {
                                listener.onFail(msg, code);
                            }
                        }
                        // Removed only after a 200 or non-200 result has been delivered. The
                        // refresh branch leaves the entry for the retried call to replace.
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
                requestOnFailure(listener);
                requestMap.remove("doQueryProject2HouseTree");
            }
        });
    }

}
