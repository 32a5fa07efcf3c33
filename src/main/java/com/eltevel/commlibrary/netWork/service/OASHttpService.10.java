package com.eltevel.commlibrary.netWork.service;

import com.eltevel.commlibrary.bean.CompleteBean;
import com.eltevel.commlibrary.bean.CottiedBean;
import com.eltevel.commlibrary.bean.CountBean;
import com.eltevel.commlibrary.bean.DichanToken;
import com.eltevel.commlibrary.bean.DrawedBean;
import com.eltevel.commlibrary.bean.EquanBean;
import com.eltevel.commlibrary.bean.IszaixianDean;
import com.eltevel.commlibrary.bean.PepticketBean;
import com.eltevel.commlibrary.bean.Persons;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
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
 * Request methods that call the unite service, retry them after a token refresh,
 * and report results to a listener.
 */
public class OASHttpService {

    /**
     * Holds the in-flight Call for each request, keyed by the request method's name. There is one
     * slot per name, so a second call to the same method replaces the stored Call. A later remove
     * by that name clears whatever is stored at that moment, which may belong to a different call.
     */
    private static Map<String, Call<?>> requestMap = new HashMap<>();

    /**
     * Posts params through getRequestBody and stores the call under "Querypersonnel". The other
     * methods follow the same pattern: put, enqueue, check for token expiry, then either refresh
     * and retry or report and remove. Each key literal must match in the put and in both removes,
     * or the entry is never cleared.
     */
    public static void Querypersonnel(final HashMap<String, Object> params, final OnDataResultListener2<Persons> listener) {
        Call<UniteBean<Persons>> call =
                RetrofitHelper.getInstance().createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE")
                        .getOtherServiceApi().Querypersonnel(OASServiceRequestBodyUtils.getRequestBody(params));
        requestMap.put("Querypersonnel", call);
        call.enqueue(new Callback<UniteBean<Persons>>() {
            @Override
            public void onResponse(Call<UniteBean<Persons>> call, Response<UniteBean<Persons>> response) {
                // Expiry is detected two ways: from the HTTP status code, or from the code inside
                // a parsed body. Retrofit fills body() only for successful HTTP statuses, so on a
                // non-2xx response only the status check can trigger the refresh.
                boolean tokenOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean httpBodyTokenOverTime = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                // The expired branch neither calls the listener nor removes the map entry. The
                // retried call's put under the same key replaces the stale Call.
                if (tokenOverTime || httpBodyTokenOverTime) {
                    // token过期
                    uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
                        // Re-runs the whole method with the same params and listener, which builds
                        // and enqueues a new Call. The listener hears only from the retried
                        // request, never from the expired response.
                        @Override
                        public void onSuccess(ResponeUniteUserAccessTokenBean body, int aCode) {
                            // token刷新完毕
                            Querypersonnel(params, listener);
                        }

                        @Override
                        public void onFail(String errorInfo, Object response) {

                        }
                    });
                } else {
                    // The listener is notified before the entry is removed, so while it runs the
                    // call is still in requestMap. An expired response never reaches
                    // requestOnResponse.
                    requestOnResponse("Querypersonnel", response, listener);
                    requestMap.remove("Querypersonnel");
                }
            }

            @Override
            public void onFailure(Call<UniteBean<Persons>> call, Throwable t) {
                // Reached when no HTTP response arrives, such as an I/O error, a cancel, or a body
                // that failed to convert. There is no token check here, so no refresh or retry is
                // attempted.
                requestOnFailure(listener);
                requestMap.remove("Querypersonnel");
            }
        });
    }

    /**
     * Same refresh-and-retry flow as Querypersonnel, with the JSON body from getRequestBody and
     * the key "listByProjectId".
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
     * Same flow, keyed "getWangongNUM", with a CompleteBean payload.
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
     * Same flow, keyed "listByProjectCount", with a CountBean payload.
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
     * Same flow, keyed "querySysUserOnlineStatus", with an IszaixianDean payload.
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
     * Same flow, keyed "switchUserOnlineStatus". The payload is typed as Object, so callers get
     * the data untyped.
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


    /**
     * This method differs from the others in two ways. It passes the URL type
     * "REQUEST_URL_TYPE_NEW_M_LIFE_ENTERPRISE_ZXFX" rather than "REQUEST_URL_TYPE_UNITE", and it
     * sends params through getRequestFormBody instead of getRequestBody. The host is still
     * getUNITE_HOST_API, and expiry still triggers uniteRefreshToken.
     */
    public static void DCuniteToXwy(final HashMap<String, Object> params, final OnDataResultListener2<DichanToken> listener) {
        // The URL type string and the body builder must match what
        // getOtherServiceApi().DCuniteToXwy expects. Swapping either one for the unite defaults
        // changes how the request is encoded.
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
     * Same flow, keyed "selectHouseDataTicketList". The payload is a List of CottiedBean.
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
     * Same flow, keyed "queryUserUncompletedTicket". The payload is a List of PepticketBean.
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
        // Unlike the other methods, params is passed to the API as the raw map instead of being
        // wrapped by OASServiceRequestBodyUtils. The API method's parameter type decides how it is
        // sent.
        Call<UniteBean<List<EquanBean>>> call = RetrofitHelper.getInstance()
                .createRetrofit(Constants.INSTANCE.getUNITE_HOST_API(), "REQUEST_URL_TYPE_UNITE").getOtherServiceApi()
                .queryDeviceListByFacilitiesId(params);
        // Stored under its own name like the others. A second device-list request made before the
        // first finishes replaces this entry.
        requestMap.put("queryDeviceListByFacilitiesId", call);
        call.enqueue(new Callback<UniteBean<List<EquanBean>>>() {
            @Override
            public void onResponse(Call<UniteBean<List<EquanBean>>> call, Response<UniteBean<List<EquanBean>>> response) {
                boolean tokenOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
                boolean httpBodyTokenOverTime = (response != null && response.body() != null && OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode()));
                // On expiry the same params map is reused for the retry. Any change a caller makes
                // to it in the meantime is sent with the retried request.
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
}
