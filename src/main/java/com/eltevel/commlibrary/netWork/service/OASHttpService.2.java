package com.eltevel.commlibrary.netWork.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltevel.commlibrary.bean.DicRoleBean;
import com.eltevel.commlibrary.bean.PeopleBean;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.RolesBean;
import com.eltevel.commlibrary.bean.UserInfo;
import com.eltevel.commlibrary.bean.UserReadingRecordBean;
import com.eltevel.commlibrary.netWork.OASServiceRequestBodyUtils;
import com.eltevel.commlibrary.netWork.OnDataResultListener2;
import com.eltevel.commlibrary.netWork.RetrofitHelper;
import com.eltevel.commlibrary.netWork.UniteBean;
import com.eltevel.commlibrary.utils.Constants;
import com.eltevel.commlibrary.utils.OASCommonUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OASHttpService {

    /**
     * Keyed by method name, so it holds at most one call per method. A second call to the same
     * method replaces the first entry, and whichever of them completes first removes the key for
     * both.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * 角色
     */
    public static void getUserSystemRoles(HashMap<String, Object> params, OnDataResultListener2<List<UserInfo>> listener) {
        // Same map as params, not a copy. The retry after a token refresh sends this map again, so
        // changes the caller makes to it later show up in the retry.
        final HashMap<String, Object> requestMapParams = params;
        Call<UniteBean<List<UserInfo>>> getUserSystemRoles = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getUserSystemRoles(requestMapParams);
        // Registered before enqueue so the entry exists by the time a callback removes it.
        requestMap.put("getUserSystemRoles", getUserSystemRoles);
        getUserSystemRoles.enqueue(new Callback<UniteBean<List<UserInfo>>>() {

            @Override
            public void onResponse(Call<UniteBean<List<UserInfo>>> call, Response<UniteBean<List<UserInfo>>> response) {
                // Expiry is checked both on the HTTP status and on the code inside the body.
                // Either one sends the request through a token refresh instead of to the listener.
                boolean isTokenTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isTokenTime2 = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (!isTokenTime && !isTokenTime2) {
                    requestOnResponse("getUserSystemRoles", response, listener);
                    // Removed only on this path and in onFailure. The refresh path leaves the
                    // entry for the retried call to overwrite.
                    requestMap.remove("getUserSystemRoles");
                } else {
                    // After a successful refresh the whole request is rebuilt and sent again with
                    // the original params and listener. This first attempt gives the listener no
                    // callback.
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                            //TODO 解决tOken 过期
                            getUserSystemRoles(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UniteBean<List<UserInfo>>> call, Throwable t) {
                // Transport failures such as no connection, a timeout or cancellation end here
                // without any token check.
                requestOnFailure(listener);
                requestMap.remove("getUserSystemRoles");
            }
        });
    }

    /**
     * 隐患上传人 隐患责任人 隐患复查人
     */
    public static void getElevatorRoles(HashMap<String, Object> params, OnDataResultListener2<List<PeopleBean>> listener) {
        final HashMap<String, Object> requestMapParams = params;
        // Same flow as getUserSystemRoles: a typed body, with expiry checked on both the status
        // and the body code.
        Call<UniteBean<List<PeopleBean>>> getElevatorRoles = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getElevatorRoles(requestMapParams);
        requestMap.put("getElevatorRoles", getElevatorRoles);
        getElevatorRoles.enqueue(new Callback<UniteBean<List<PeopleBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<PeopleBean>>> call, Response<UniteBean<List<PeopleBean>>> response) {
                boolean isTokenTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean isTokenTime2 = response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (!isTokenTime && !isTokenTime2) {
                    requestOnResponse("getElevatorRoles", response, listener);
                    requestMap.remove("getElevatorRoles");
                } else {
                    // A refresh makes the request run again with the same params and listener.
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                            //TODO 解决tOken 过期
                            getElevatorRoles(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {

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
        // The body is read as Object and decoded below, so "code" is checked before any mapping to
        // RolesBean.
        Call<Object> getRolesV2 = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getRolesV2(requestMapParams);
        requestMap.put("getRolesV2", getRolesV2);
        getRolesV2.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Taken from the HTTP status before the body is read. Non-2xx replies go to
                // checkHasErrorBody, so a status-based expiry reaches the refresh branch only when
                // that status is itself 2xx.
                boolean isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                try {
                    // Retrofit leaves body null and fills errorBody for any non-2xx status, so
                    // this branch sees only 2xx replies that carry a body. An empty 2xx body also
                    // goes to the else branch.
                    if (response.body() != null && response.errorBody() == null) {
                        Gson gson = new Gson();
                        // Gson turns the untyped body back into JSON text so org.json can read it.
                        // Gson parses numbers into Object as doubles, so a "code" of 200 is
                        // written as 200.0 and getInt below reads it back as 200.
                        JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                        // Throws if "code" is missing or not numeric. The catch below then reports
                        // onFail with the exception message.
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // The anonymous TypeToken subclass keeps the element type that erasure
                            // would drop from a plain List.class.
                            Type type = new TypeToken<List<RolesBean>>() {
                            }.getType();
                            // Exactly one of the class and the type is passed: the class for a
                            // single object, the type for a generic list.
                            requestOnResponse2(jsonObject, biaoshi, listener, null, type);
                        } else {
                            // Only a successful refresh triggers the retry.
                            uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                                @Override
                                public void onSuccess(ResponeUniteUserAccessTokenBean bean, int code) {
                                    //TODO 解决tOken 过期
                                    getRolesV2(params, listener);
                                }

                                @Override
                                public void onFail(String msg, Object data) {

                                }
                            });
                            // Returns before the removal at the end, so the entry stays in the map
                            // until the retried call replaces it under the same key.
                            return;
                        }
                    } else {
                        checkHasErrorBody(response, listener);
                        // Also skips the removal at the end, so the entry stays in the map on this
                        // path.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFail(e.getMessage(), 500);
                }
                // Reached only after a handled success or a caught exception.
                requestMap.remove("getRolesV2");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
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
        // Same flow as getRolesV2, with a list of strings as the target type.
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
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // The TypeToken keeps String as the element type for the decode.
                            Type type = new TypeToken<List<String>>() {
                            }.getType();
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
     * Same flow as getRolesV2, decoding the list into DicRoleBean items.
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
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            Type type = new TypeToken<List<DicRoleBean>>() {
                            }.getType();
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
        // Unlike the role lookups, the params go through OASServiceRequestBodyUtils.getRequestBody
        // and are sent as a request body.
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
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // A single object rather than a list, so the class is passed and the
                            // type is left null.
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

                                }
                            });
                            return;
                        }
                    } else {
                        // Reached for non-2xx replies and for 2xx replies with no body. The map
                        // entry is kept on this path.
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

        // Inside the callback below, call names the callback parameter, which shadows this local.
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
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // Decoded with Object.class, so this reply is not mapped to a bean.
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
        // Same body-based flow as getdingweiloap. A token refresh sends the request again with the
        // same params.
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
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // Decoded with Object.class, like getdingweiloap.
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
        // Same body-based flow. After a refresh the request runs again with the same params.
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
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // Decoded with Object.class, so this reply is not mapped to a bean.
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

        // Same body-based flow. An expired token makes the request run again after the refresh,
        // with the same params and listener.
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
                        int biaoshi = jsonObject.getInt("code");
                        if (!isOverTime && !OASCommonUtils.INSTANCE.checkTokenIsOverTime(biaoshi)) {
                            // Decoded with Object.class, so this reply is not mapped to a bean.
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


}
