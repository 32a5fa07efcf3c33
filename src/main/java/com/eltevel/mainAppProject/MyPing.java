/*
 * Checks whether the device is online, then times TCP connects to port 80 of a host resolved from
 * mDomain. getNetDiagnosis sets the connectivity manager, and parseDomain resolves the name and
 * stores the first address in mAddress and mAddressIpList. execUseJava then hands that address to
 * execIP, which calls execSocket up to CONN_TIMES times, each attempt writing its connect time or
 * an error code into RttTimes. All work blocks the calling thread, and mAddressIpList, RttTimes
 * and TIME_OUT keep their values between calls.
 */
package com.eltevel.mainAppProject;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.eltevel.commlibrary.utils.LogUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPing {
    private static final int PORT = 80; // 0-1024系统保留
    /**
     * Sets both the number of connect attempts and the length of RttTimes.
     */
    private static final int CONN_TIMES = 4; // 发送次数
    private String mDomain = "www.baidu.com"; // ip/域名
    private InetAddress[] mAddress; // ip
    /**
     * Entries are only ever added, and execUseJava reads index 0, so the first address stored
     * stays in use on later calls.
     */
    private List<String> mAddressIpList = new ArrayList<String>(); // ip
    private ConnectivityManager manager;
    /**
     * Starts at 60000 ms and grows by 4000 for each timed-out attempt without being reset, so
     * after two timeouts the next connect waits 68000 ms.
     */
    private int TIME_OUT = 60 * 1000;// 超时时间(ms)
    /**
     * Each slot holds a connect time in ms, -1 for a timeout or -2 for another I/O error.
     */
    private final long[] RttTimes = new long[CONN_TIMES];
    
    public Integer getNetDiagnosis(Context context) {
        int avg = 1000;
        // 判断是否已经联网
        manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // manager must be assigned before this check, since isNetworkConnected reports false while
        // it is null.
        if (isNetworkConnected()) {
            // The boolean from parseDomain is dropped; execUseJava repeats the address checks
            // itself.
            parseDomain(mDomain);
            execUseJava();

        } else {
            LogUtils.INSTANCE.e("netping", "当前主机未联网,请检查网络！");
        }
       // The value returned is the constant 1000 set above; the measured average is only logged by
       // execIP.
       return avg;
    }
    
    /**
     * 得到域名信息
     */
    private boolean parseDomain(String domain) {
        
        // ip;
        Map<String, Object> map1 = getDomainIp(domain);
        String useTime = (String) map1.get("useTime");
        mAddress = (InetAddress[]) map1.get("remoteInet");
        // A lookup is retried once, and only when the first lookup gave no address and took more
        // than 10000 ms. For example, a failure after 12000 ms triggers a second lookup, while a
        // failure after 300 ms returns false.
        if (null == mAddress || null == mAddressIpList || mAddress.length <= 0) {
            if (Integer.parseInt(useTime) > 10 * 1000) {
                Map<String, Object> map2 = getDomainIp(domain);
                mAddress = (InetAddress[]) map2.get("remoteInet");

                if (null == mAddress || null == mAddressIpList || mAddress.length <= 0) {
                    return false;
                }
                if (!TextUtils.isEmpty(mAddress[0].getHostAddress())) {
                    mAddressIpList.add(mAddress[0].getHostAddress());
                    return true;
                }
            }
            return false;
        }

        if (!TextUtils.isEmpty(mAddress[0].getHostAddress())) {
            mAddressIpList.add(mAddress[0].getHostAddress());
            return true;
        }
        return false;
    }



    /**
     * 利用java Socket 实现
     */
    private boolean execUseJava() {
        // The execIP result is not passed on; this method returns false on every path.
        if (null != mAddress && null != mAddressIpList && !mAddressIpList.isEmpty() && mAddress.length > 0) {
            execIP(mAddress[0], mAddressIpList.get(0));
        }
        return false;
    }
    
    private boolean execIP(InetAddress remote, String remoteStr) {
        if (null == remote || null == remoteStr) {
            return false;
        }
        InetSocketAddress remoteSocketAddr = new InetSocketAddress(remote, PORT);
        int flag = 0;
        // The loop stops early after two consecutive timeouts (flag -1) or two consecutive other
        // errors (flag -2); mixed failures such as -1 then -2 do not stop it.
        for (int inerTimes = 0; inerTimes < CONN_TIMES; inerTimes++) {
            execSocket(remoteSocketAddr, inerTimes);
            if (RttTimes[inerTimes] == -1) {
                /** 网络超时 **/
                TIME_OUT = TIME_OUT + 4000;
                if (inerTimes > 0 && RttTimes[(inerTimes - 1)] == -1) {
                    /** 网络超时 **/
                    flag = -1;
                    break;
                }

            } else if (RttTimes[inerTimes] == -2) {
                /** 连接异常 **/
                if (inerTimes > 0 && RttTimes[(inerTimes - 1)] == -2) {
                    /** 连接异常 **/
                    flag = -2;
                    break;
                }
            }
        }
        // Without an early stop, every slot was written in this run, so no stale values enter the
        // average. For example, 40, -1, 60, 50 gives (40+60+50)/3 = 50 by integer division.
        if (flag != -1 && flag != -2) {
            long aveRTT = 0;
            int totalTimes = 0;
            for (int inerTimes = 0; inerTimes < CONN_TIMES; inerTimes++) {
                if (RttTimes[inerTimes] > 0) {
                    aveRTT += RttTimes[inerTimes];
                    totalTimes++;
                }
            }
            // If no attempt succeeded, for example -1, -2, -1, -2, nothing is logged but true is
            // still returned.
            if (totalTimes > 0) {
                aveRTT /= totalTimes;
                LogUtils.INSTANCE.e("netping", aveRTT + "");
            }
            return true;
        }
        return false;
    }
    

    private void execSocket(InetSocketAddress remoteAddr, int inerTimes) {
        // A fresh socket is used per attempt and closed in finally, whatever the outcome.
        Socket socket = new Socket();
        try {
            long startTime = System.currentTimeMillis();
            socket.connect(remoteAddr, TIME_OUT);
            long endTime = System.currentTimeMillis();
            long RTT = endTime - startTime;
            RttTimes[inerTimes] = RTT;
        } catch (SocketTimeoutException e) {
            RttTimes[inerTimes] = -1;
            e.printStackTrace();
        } catch (IOException e) {
            RttTimes[inerTimes] = -2;
            e.printStackTrace();

        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    
    /**
     * 判断网络情况
     * 
     * @return false：表示当前的网络连接不可用
     */
    private Boolean isNetworkConnected() {
        if (manager == null) {
            return false;
        }
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // Needs a non-null active network that also reports itself available.
        return (activeNetwork != null) && activeNetwork.isAvailable();
    }
    
    /**
     * 通过域名获取服务端IP地址
     */
    private Map<String, Object> getDomainIp(String domain) {
        // The map has keys "remoteInet" (address array, or null on failure) and "useTime" (elapsed
        // ms as a string).
        Map<String, Object> result = new HashMap<String, Object>();
        InetAddress[] remote = null;
        String useTimeStr = null;
        long startTime = 0L;
        try {
            startTime = System.currentTimeMillis();
            remote = InetAddress.getAllByName(domain);
            useTimeStr = remote != null ? System.currentTimeMillis() - startTime + "" : null;
        } catch (UnknownHostException e) {
            useTimeStr = System.currentTimeMillis() - startTime + "";
            e.printStackTrace();
            
        }finally{
            // The finally block stores both entries even after an UnknownHostException; other
            // exceptions still propagate to the caller.
            result.put("remoteInet", remote);
            result.put("useTime", useTimeStr);
        }
        
        return result;
        
    }
}
