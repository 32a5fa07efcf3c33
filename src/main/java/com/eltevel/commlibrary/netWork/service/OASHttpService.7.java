package com.eltevel.commlibrary.netWork.service;

import com.eltevel.commlibrary.bean.FacilitiesTreeBean;
import com.eltevel.commlibrary.bean.QueryQrcodeDetailBean;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.UserProjectOrderReadBean;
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
 * Every method here follows one pattern. It builds a call against the unite host, records it in
 * requestMap under the method's own name, and enqueues it. On an expired-token answer it refreshes
 * the token and calls the same method again with the same param and listener. The comments on
 * dttransonebaoxiu apply to the other methods line for line.
 */
public class OASHttpService {
  /**
   * Holds at most one call per key, and the key is the method name. A second call of the same
   * method before the first finishes replaces the earlier entry. Whichever call finishes first on
   * the non-expiry path removes the key for both. The map is a plain HashMap with no locking.
   */
  private static Map<String, Call<?>> requestMap = new HashMap<>();

  /**
   * Sends param as a request body to dttransonebaoxiu on the unite host. The listener hears back
   * only on the non-expiry path or on transport failure.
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
        // Expiry is checked twice, once on the HTTP status code and once on the code inside the
        // body. If either is reported as expired, the request goes down the refresh path instead
        // of to the listener.
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        boolean isOverTime = false;
        // Retrofit leaves body() null for non-2xx responses. In that case only the HTTP status
        // checked on the line above decides expiry.
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }
        // The requestMap entry is not removed on the refresh path. When the retry runs, its own
        // put replaces the entry under the same key.
        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              // The retry reuses the same param map and listener by reference, so any change the
              // caller makes to param in the meantime is sent with the retry. The retry passes
              // through the same expiry check, so each expiry answer after a successful refresh
              // starts another refresh and another retry.
              dttransonebaoxiu(param, listener);
            }

            // If the refresh fails, nothing is done here. The listener gets no callback, and the
            // entry for this method stays in requestMap.
            @Override
            public void onFail(String msg, Object data) {

            }
          });
        } else {
          // 此处是token未过期的情况
          requestOnResponse("dttransonebaoxiu", response, listener);
          // 已返回请求结果，回调完成，从requestMap里移除
          requestMap.remove("dttransonebaoxiu");
        }
      }

      // A transport failure has no status or body code to test, so it never reaches the refresh
      // path. It goes straight to the listener as a failure, and the entry is dropped.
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
   * Sends param as a request body to doAssign. Expiry handling and map cleanup are the same as in
   * dttransonebaoxiu.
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
              doAssign(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {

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
   * Sends param as a request body to elevatordoAssign. Expiry handling and map cleanup are the
   * same as in dttransonebaoxiu.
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
              elevatordoAssign(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {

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
   * Sends param as a request body to getFacilitiesTree. The listener receives the
   * List<FacilitiesTreeBean> carried in UniteBean. Expiry handling and map cleanup are the same as
   * above.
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
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        // isOverTime为false代表时间正常，为true代表时间异常
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }
        // The listener type differs from dttransonebaoxiu, but the refresh callback still receives
        // a ResponeUniteUserAccessTokenBean and ignores its data.
        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              getFacilitiesTree(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {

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
              addRelate(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {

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
   * Sends param as a request body to getUserProjectOrderRead. The listener receives the
   * UserProjectOrderReadBean carried in UniteBean. Expiry handling and map cleanup are the same as
   * above.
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
        boolean isNotOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.code());
        // isOverTime为false代表时间正常，为true代表时间异常
        boolean isOverTime = false;
        if (response != null && response.body() != null) {
          isOverTime = OASCommonUtils.INSTANCE.checkTokenIsOverTime(response.body().getCode());
        }

        // A blank line separates the check from the branch here, but the rule is unchanged: a
        // status or body code counted as expired leads to refresh and retry.
        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              getUserProjectOrderRead(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {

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
   * Sends param as a request body to doIdea. Expiry handling and map cleanup are the same as in
   * dttransonebaoxiu.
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
              doIdea(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {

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
   * Sends param as a request body to elevatordoIdea. Expiry handling and map cleanup are the same
   * as in dttransonebaoxiu.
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
              elevatordoIdea(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {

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
   * Sends param as a request body to DorenovateOrderInvalid. Expiry handling and map cleanup are
   * the same as in dttransonebaoxiu.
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
              DorenovateOrderInvalid(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {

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
   * Unlike the methods above, param goes to the API method as it is, not through
   * OASServiceRequestBodyUtils.getRequestBody. Otherwise this follows the same expiry, refresh and
   * cleanup steps.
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

        // The retry in this branch also passes param unwrapped, because it calls queryQrcodeDetail
        // again.
        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              queryQrcodeDetail(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {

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
   * As in queryQrcodeDetail, param goes to the API method as it is, not through
   * OASServiceRequestBodyUtils.getRequestBody.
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

        // The retry in this branch also passes param unwrapped, because it calls
        // elevatorqueryQrcodeDetail again.
        if (isNotOverTime || isOverTime) {
          // 此处是token过期的判断,使用统一平台刷新token接口，刷新过token之后再次调用自身
          uniteRefreshToken(new OnDataResultListener2<ResponeUniteUserAccessTokenBean>() {
            @Override
            public void onSuccess(ResponeUniteUserAccessTokenBean data, int code) {
              elevatorqueryQrcodeDetail(param, listener);
            }

            @Override
            public void onFail(String msg, Object data) {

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
}
