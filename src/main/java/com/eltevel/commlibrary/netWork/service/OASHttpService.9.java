package com.eltevel.commlibrary.netWork.service;

import android.util.Log;
import com.eltevel.commlibrary.bean.BianmaBean;
import com.eltevel.commlibrary.bean.DecoratioBean;
import com.eltevel.commlibrary.bean.ElevatorTaskDeail;
import com.eltevel.commlibrary.bean.EquanBean;
import com.eltevel.commlibrary.bean.FaliBean;
import com.eltevel.commlibrary.bean.GoxmDean;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.ReviewdetailDean;
import com.eltevel.commlibrary.bean.Worksgdans;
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
 * Static entry points for requests to the unite host. Each method builds a call, records it in
 * requestMap under a string key, and enqueues it. The response then either triggers a token
 * refresh followed by the same method with the same arguments, or goes to requestOnResponse.
 */
public class OASHttpService {

    /**
     * Holds at most one in-flight call per key. Putting a new call under a key that is still
     * present replaces the older entry. Entries are removed only after a response is delivered or
     * the call fails.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * 获取电梯详情
     */
    public static void getDetailByOrderno(HashMap<String, Object> hashMapParams, OnDataResultListener2<ElevatorTaskDeail> onDataResultListener) {
        // Every request in this class is built through createRetrofit with the unite host and the
        // "REQUEST_URL_TYPE_UNITE" type string. The result is then taken from getOtherServiceApi.
        Call<UniteBean<ElevatorTaskDeail>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().getDetailByOrderno(hashMapParams);

        // The call is registered before enqueue, so the entry already exists by the time either
        // callback runs.
        requestMap.put("getDetailByOrderno", call);
        call.enqueue(new Callback<UniteBean<ElevatorTaskDeail>>() {
            @Override
            public void onResponse(Call<UniteBean<ElevatorTaskDeail>> call, Response<UniteBean<ElevatorTaskDeail>> response) {
                // Expiry is checked on both the HTTP status and the code inside the body, since
                // either one can signal an expired token and both lead to the same refresh.
                boolean codeExpire = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean hasResponseData = !(response == null || response.body() == null);
                // Retrofit leaves body() null for non-2xx responses and for empty bodies, so the
                // body code is read only when hasResponseData holds.
                boolean bodyExpire = hasResponseData && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
                if (codeExpire || bodyExpire) {
                    // On expiry the entry stays in requestMap, and the retry below puts its new
                    // call under the same key, replacing it. If the refresh ends in onFail,
                    // nothing further happens and onDataResultListener gets neither onSuccess nor
                    // onFail.
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
                            // The retry reuses the original hashMapParams and listener, so the
                            // caller receives only the result of the reissued request.
                            getDetailByOrderno(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) {}
                    });
                } else {
                    // The log call has its own try so that a null body, which makes toString
                    // throw, cannot stop the response from reaching requestOnResponse.
                    try {
                        Log.e("OASHttpService:listAnnouncementVisiable4Mobile", response.body().toString());
                    } catch (Exception e) {
                    }
                    // Delivery comes before removal, so requestMap still holds this call while the
                    // listener runs.
                    requestOnResponse("getDetailByOrderno", response, onDataResultListener);
                    requestMap.remove("getDetailByOrderno");
                }
            }

            // Transport and conversion failures arrive here and skip the token check entirely. The
            // entry is removed either way.
            @Override
            public void onFailure(Call<UniteBean<ElevatorTaskDeail>> call, Throwable t) {
                requestOnFailure(onDataResultListener);
                requestMap.remove("getDetailByOrderno");
            }
        });
    }

    /**
     * Same flow as getDetailByOrderno, with the body typed as a list of BianmaBean. A second call
     * started before the first completes replaces the first in requestMap.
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
                            phoneQueryDeviceByDeviceCode(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) {}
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
     * Same flow as getDetailByOrderno, with the body typed as Worksgdans. The body is logged
     * before delivery.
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
                            elevatorTemplatequeryAiRefTicket(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) {}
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
                            queryDeviceDetailById(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) {}
                    });
                } else {
                    // Unlike the first three methods, this branch delivers the response without
                    // logging the body.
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
     * Same flow as queryDeviceDetailById, with the body typed as FaliBean. It has no body logging.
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
                            queryFacilitiesDetailById(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) {}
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
     * Same flow as queryDeviceDetailById, with the body typed as GoxmDean. It has no body logging.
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
                            getxiangmangmu(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) {}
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
     * Same flow as queryDeviceDetailById, with the body typed as DecoratioBean. It has no body
     * logging.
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
                            queryselectInspectTicketDetail(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) {}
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
        // The body is left untyped as Object, so whatever the converter produced for the data
        // field is passed to the listener as is.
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
                            queryremindApproval(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) {}
                    });
                } else {
                    requestOnResponse("queryremindApproval", response, onDataResultListener);
                    requestMap.remove("queryremindApproval");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Object>> call, Throwable t) {
                // Only this request passes the Throwable on, through requestOnFailure2. The other
                // methods call requestOnFailure with the listener alone.
                requestOnFailure2(onDataResultListener, t);
                requestMap.remove("queryremindApproval");
            }
        });
    }

    ///提醒内容
    public static void queryApproval(HashMap<String, Object> hashMapParams, OnDataResultListener2<Object> onDataResultListener) {
        // The params are wrapped by OASServiceRequestBodyUtils.getRequestBody before being handed
        // to the API method, where every other method here passes the map itself.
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
                            queryApproval(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) {}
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
        // Same token-refresh and delivery flow as the other methods, with the body typed as
        // ReviewdetailDean.
        Call<UniteBean<ReviewdetailDean>> call = RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi().queryReviewDetailById(hashMapParams);

        requestMap.put("queryFacilitiesDetailById", call);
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
                            queryReviewDetailById(hashMapParams, onDataResultListener);
                        }
                        @Override
                        public void onFail(String msg, Object errorData) {}
                    });
                } else {
                    requestOnResponse("queryFacilitiesDetailById", response, onDataResultListener);
                    requestMap.remove("queryFacilitiesDetailById");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<ReviewdetailDean>> call, Throwable t) {
                requestOnFailure(onDataResultListener);
                requestMap.remove("queryFacilitiesDetailById");
            }
        });
    }

}
