package com.eltevel.commlibrary.netWork.service;
import com.eltevel.commlibrary.bean.ElevatorTaskticBean;
import com.eltevel.commlibrary.bean.LcmTaskDetailBean;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.SchedulingtwoBean;
import com.eltevel.commlibrary.bean.Testsdad;
import com.eltevel.commlibrary.bean.TwopbBean;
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
 * Static entry points for requests to the unite host. Every method follows one pattern: build a
 * fresh Call from params, store it in requestMap under a fixed key, enqueue it, and on an
 * expired-token reply refresh the token and then run the whole method again.
 */
public class OASHttpService {

    /**
     * Holds at most one Call per key, because each method always uses the same key and HashMap.put
     * replaces any earlier entry for it.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    //电子施工任务卡模板
    public static void ElevatorTemplateTaskTicket(HashMap<String, Object> params, final OnDataResultListener2<ElevatorTaskticBean> listener) {
        // Params become the request body here. A retry after a token refresh passes the same map
        // object back in, so any change the caller made to it in the meantime shows up in the
        // retried body.
        Call<UniteBean<ElevatorTaskticBean>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().ElevatorTemplateTaskTicket(OASServiceRequestBodyUtils.getRequestBody(params));
        // Stored before enqueue, so the entry already exists when any callback runs. Calling this
        // method again before the first request finishes replaces the stored Call.
        requestMap.put("ElevatorTemplateTaskTicket", call);
        call.enqueue(new Callback<UniteBean<ElevatorTaskticBean>>() {
            @Override
            public void onResponse(Call<UniteBean<ElevatorTaskticBean>> call, Response<UniteBean<ElevatorTaskticBean>> response) {
                // Expiry is checked two ways: by the HTTP status code and by the code inside the
                // body. Either one alone sends the request down the refresh path.
                boolean tokenOverTime1 = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                // For a non-2xx reply Retrofit leaves body() null, so in that case only the status
                // code can flag expiry.
                boolean tokenOverTime2 = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                // On the refresh path neither requestOnResponse nor requestMap.remove runs here.
                // The listener is answered only by the retried request.
                if (tokenOverTime1 || tokenOverTime2) {
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean responeUniteUserAccessTokenBean, int requestCode) {
                            // Retries by calling the method again rather than re-enqueueing call,
                            // because a Retrofit Call can be executed only once. The new run puts
                            // its own Call under the same key. If the retried request also reports
                            // an expired token, it refreshes and retries again, and no count of
                            // attempts is kept.
                            ElevatorTemplateTaskTicket(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {

                        }
                    });
                } else {
                    // The listener is answered before the entry is removed, so requestMap still
                    // holds this Call while the listener runs.
                    requestOnResponse("ElevatorTemplateTaskTicket", response, listener);
                    // Removal goes by key, not by Call. If a newer request of the same kind has
                    // replaced the entry, whichever request finishes first clears it.
                    requestMap.remove("ElevatorTemplateTaskTicket");
                }
            }

            // Reached both for network errors and for cancelled calls. Both go to the listener as
            // a failure and clear the entry.
            @Override
            public void onFailure(Call<UniteBean<ElevatorTaskticBean>> call, Throwable t) {
                requestOnFailure(listener);
                requestMap.remove("ElevatorTemplateTaskTicket");
            }
        });
    }

    /**
     * Same request, refresh and retry flow as ElevatorTemplateTaskTicket, keyed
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
                            // Re-runs the whole method with the original params and listener,
                            // which builds and stores a new Call.
                            queryFinishSchedulingDate(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {

                        }
                    });
                } else {
                    // The listener runs while the entry is still in requestMap; the remove
                    // follows.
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
        // Same flow as above, keyed "queryElevatorSchedulingList".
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
                            // Re-runs the whole method after the refresh, because the consumed
                            // Call cannot be enqueued again.
                            queryElevatorSchedulingList(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {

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
        // Same flow as above, but the payload inside UniteBean is a list, keyed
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
                            // Re-runs the whole method after the refresh, with the same params and
                            // listener.
                            queryElevatorSchedulingTable(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {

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
        // Same flow as above, with a list payload.
        Call<UniteBean<List<LcmTaskDetailBean>>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                .getOtherServiceApi().queryListLcmTaskDetail(OASServiceRequestBodyUtils.getRequestBody(params));
        // The key is spelled "queryListlcmTaskDetail", with a lower-case l, so it differs from the
        // method name. The put, both removes and requestOnResponse all pass this exact string. Any
        // lookup of this entry must use the same spelling.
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
                            // Re-runs the whole method after the refresh. The new Call goes under
                            // the same lower-case key.
                            queryListLcmTaskDetail(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {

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
        // Same flow as above, keyed "transferTicket". The payload is typed only as Object.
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
                            // Re-runs the whole method after the refresh, with the same params and
                            // listener.
                            transferTicket(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody){

                        }
                    });
                } else {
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
        // Same flow as transferTicket, but it calls its own API method and uses its own key,
        // "elevatortransferTicket". The two do not overwrite each other's entries.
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
                            // Re-runs the whole method after the refresh, with the same params and
                            // listener.
                            elevatortransferTicket(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {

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
        // Same flow as above, keyed "addSynergiesUser".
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
                            // Re-runs the whole method after the refresh. The request body is
                            // rebuilt from the same params map.
                            addSynergiesUser(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {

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
        // Same flow as above, keyed "deleteSynergiesUser". It has a separate key from
        // addSynergiesUser, so an add and a delete can both be recorded at once.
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
                            // Re-runs the whole method after the refresh, with the same params and
                            // listener.
                            deleteSynergiesUser(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {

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

    /**
     * Same request, refresh and retry flow as the methods above, keyed by its own name,
     * "transonebaoxiu".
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
                            // Re-runs the whole method after the refresh, with the same params and
                            // listener.
                            transonebaoxiu(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {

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
        // Same flow as above, keyed "oneClickHandover".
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
                            // Re-runs the whole method after the refresh. A second expired-token
                            // reply leads to yet another refresh and run.
                            oneClickHandover(params, listener);
                        }

                        @Override
                        public void onFail(String errorMsg,Object errorBody) {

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
}
