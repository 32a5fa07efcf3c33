package com.eltevel.commlibrary.netWork.service;

import android.util.Log;
import com.eltevel.commlibrary.bean.LcmTaskDetailBean;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.TransferUserBean;
import com.eltevel.commlibrary.netWork.OASServiceRequestBodyUtils;
import com.eltevel.commlibrary.netWork.OnDataResultListener2;
import com.eltevel.commlibrary.netWork.RetrofitHelper;
import com.eltevel.commlibrary.netWork.UniteBean;
import com.eltevel.commlibrary.utils.Constants;
import com.eltevel.commlibrary.utils.OASCommonUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static helpers for requests to the unite host. When a response reports an expired token, the
 * token is refreshed and the same method is called again with the same arguments.
 */
public class OASHttpService {
    /**
     * Holds the in-flight Call for each method, keyed by method name. A second call to the same
     * method before the first one finishes replaces the earlier entry, and whichever finishes
     * first removes the key for both.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * 提交检验工作票
     *
     * @param action
     * @param listener
     */
    public static void submitLcmTaskWorkbill(String action, OnDataResultListener2<Object> listener) {
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        // The action string becomes the request body. The same string is sent again unchanged if
        // the token has to be refreshed.
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().submitLcmTaskWorkbill(OASServiceRequestBodyUtils.getRequestBodyJsonString(action));
        requestMap.put("submitLcmTaskWorkbill", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                // Expiry is checked two ways: the HTTP status, and the code field of the parsed
                // UniteBean. Retrofit leaves body() null for non-2xx responses, so the body check
                // only counts when the server returned a parsed bean.
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    // On expiry, the token is refreshed and the whole method runs again. That
                    // builds a new Call and puts it under the same requestMap key. If the resent
                    // request reports expiry again, it triggers another refresh.
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            submitLcmTaskWorkbill(action, listener);
                        }

                        // If the refresh fails, the request ends here. The listener gets no
                        // callback and the requestMap entry is not removed.
                        @Override
                        public void onFail(String msg, Object data) {
                        }
                    });
                    // Returning here keeps the expired response from reaching the listener. It
                    // also leaves the requestMap entry for the retry to overwrite.
                    return;
                }
                // Every response that is not an expiry comes through here, including non-2xx ones.
                requestOnResponse("submitLcmTaskWorkbill", response, listener);
                requestMap.remove("submitLcmTaskWorkbill");
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                // Network errors and failed conversions arrive in onFailure. No token refresh is
                // tried on this path.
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
        // Same flow as submitLcmTaskWorkbill, keyed "elevatoraddRelate" in requestMap.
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
                            // The retry sends the original action string and reports to the
                            // original listener.
                            elevatoraddRelate(action, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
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
        // Same flow as submitLcmTaskWorkbill, keyed "submitElevatorTaskWorkbill" in requestMap.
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
                            // The retry sends the original action string and reports to the
                            // original listener.
                            submitElevatorTaskWorkbill(action, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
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
        // Same flow as submitLcmTaskWorkbill, keyed "elevatorSchedulingmodifyScheduling" in
        // requestMap.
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
                            // The retry sends the original action string and reports to the
                            // original listener.
                            elevatorSchedulingmodifyScheduling(action, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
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
        // Same flow as submitLcmTaskWorkbill, keyed "elevatorsaveScheduling" in requestMap.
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
                            // The retry sends the original action string and reports to the
                            // original listener.
                            elevatorsaveScheduling(action, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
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
        // Same flow as submitLcmTaskWorkbill, keyed "submitfinishInspectTicket" in requestMap.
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
                            // The retry sends the original action string and reports to the
                            // original listener.
                            submitfinishInspectTicket(action, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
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
        // The body is built from a fresh map on each call, so a retry after a token refresh
        // rebuilds it from the original arguments.
        HashMap<String, Object> params = new HashMap<>();
        params.put("actionId", actionId);
        params.put("id", id);
        params.put("ticketType", "001");
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().doTake(OASServiceRequestBodyUtils.getRequestBody(params));
        // Keyed "doTake". Calling doTake again before this call finishes replaces this entry.
        requestMap.put("doTake", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // The retry passes the same arguments, so the rebuilt body matches the
                            // first attempt.
                            doTake(actionId, id, ticketType, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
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
        // The body is built from a fresh map on each call, so a retry after a token refresh
        // rebuilds it from the original arguments.
        HashMap<String, Object> params = new HashMap<>();
        params.put("actionId", actionId);
        params.put("id", id);
        params.put("ticketType", "001");
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        Call<UniteBean<Object>> call = RetrofitHelper.getInstance().createRetrofit(url, "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().elevatordoTake(OASServiceRequestBodyUtils.getRequestBody(params));
        // Keyed "elevatordoTake", separate from "doTake", so the two can be in flight at the same
        // time.
        requestMap.put("elevatordoTake", call);
        call.enqueue(new Callback<UniteBean<Object>>() {
            @Override
            public void onResponse(Call<UniteBean<Object>> call, Response<UniteBean<Object>> response) {
                boolean timeOut = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code()) || (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode())) ? true : false;
                if (timeOut) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int resultCode) {
                            // The retry passes the same arguments, so the rebuilt body matches the
                            // first attempt.
                            elevatordoTake(actionId, id, ticketType, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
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
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        // params goes to the service as it is. A retry reuses the same map object, so any entries
        // the caller changes in the meantime are sent on the retry.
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
                            // The retry reuses the caller's params map and listener.
                            transferUser(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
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
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        // params goes to the service as it is. A retry reuses the same map object, so any entries
        // the caller changes in the meantime are sent on the retry.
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
                            // The retry reuses the caller's params map and listener.
                            elevatortransferUser(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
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
        String url = Constants.INSTANCE.getUNITE_HOST_API();
        // params goes to the service as it is. A retry reuses the same map object, so any entries
        // the caller changes in the meantime are sent on the retry.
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
                            // The retry reuses the caller's params map and listener.
                            lcmTaskDetail(params, listener);
                        }

                        @Override
                        public void onFail(String msg, Object data) {
                        }
                    });
                    return;
                }
                // body() is null for non-2xx responses. The empty catch keeps a failed log call
                // from skipping requestOnResponse, so the listener is still notified.
                try {
                    Log.e("OASHttpService:listAnnouncementVisiable4Mobile", response.body().toString());
                } catch (Exception e) {
                }
                // Runs whether or not the log line above succeeded.
                requestOnResponse("lcmTaskDetail", response, listener);
                requestMap.remove("lcmTaskDetail");
            }

            @Override
            public void onFailure(Call<UniteBean<LcmTaskDetailBean>> call, Throwable t) {
                // No token refresh is tried on this path. The listener is told through
                // requestOnFailure and the entry is removed.
                requestOnFailure(listener);
                requestMap.remove("lcmTaskDetail");
            }
        });
    }
}
