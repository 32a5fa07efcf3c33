package com.eltevel.commlibrary.netWork;

/**
 * 网络请求结果回调
 */
public interface OnDataResultListener2<T> {

    void onSuccess(T data, int code);

    /**
     * code 为服务端返回的业务码（Integer 或 String）或 HTTP 状态码
     */
    void onFail(String errorMsg, Object code);
}
