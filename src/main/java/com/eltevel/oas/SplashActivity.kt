/*
 * Decides where the app goes after launch: once the user has agreed to the terms, it reuses a
 * stored login or falls back to one-click phone-number login through PhoneNumberAuthHelper, then
 * loads roles and opens the main screen. onResume calls checkAgreementDialog, which routes either
 * to the agreement dialog or to refreshToken, and refreshToken leads either to loginSuccess or to
 * loadAliyunLogin. loadAliyunLogin prefetches the number, openAliyunGetLoginToken styles the auth
 * page and asks for a token, and loginPhone exchanges that token for a login. Fallbacks end in
 * phoneCodeAndPwdLogin and a finished login goes through getRoles to goToMain; both close this
 * activity. mAlicomAuthHelper, token and isCheckedAliLogin carry state between the SDK callbacks
 * and these steps.
 */
package com.eltevel.oas

import android.Manifest
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.OASDtoBean
import com.eltevel.commlibrary.bean.Qxh5Dean
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean
import com.eltevel.commlibrary.bean.RolesBean
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.oas.databinding.SplashActivityBinding
import org.json.JSONObject
import java.util.HashMap

class SplashActivity: BaseActivity<SplashActivityBinding>() {
    val TAG = "SplashActivity"
    /**
     * Stays null until loadAliyunLogin runs, so every ?. call on it elsewhere does nothing when
     * the stored-token path is taken.
     */
    private var mAlicomAuthHelper: PhoneNumberAuthHelper?=null
    private var mTokenListener: TokenResultListener? = null
    /**
     * Mirrors the auth page's agreement checkbox as reported through the UI click listener; it
     * starts false, matching setPrivacyState(false) in configLoginTokenPort.
     */
    var isCheckedAliLogin=false
    override fun getLayoutId(): Int {
       return R.layout.splash_activity
    }

    override fun loadData() {

    }

    override fun initView() {
        StatusBarUtil.darkMode(window, Color.parseColor("#FFFFFF"), 0f)
        StatusBarUtil.darkMode(this, true)
        val localVersionName = OASCommonUtils.getLocalVersionName(this)
        // Stores the version as "Android--" followed by the version name, e.g. "Android--2.3.1"
        // for a version name of 2.3.1.
        SpfUtils.getInstance().put("appversion", "Android--"+localVersionName)
        LogUtils.e("appversion112", SpfUtils.getInstance().get("appversion", "")+"")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first start, so coming back from the agreement dialog
        // checks the agreement again and continues the login flow.
        checkAgreementDialog()
    }

    /**
     * 同意和用户协议
     */
    fun checkAgreementDialog() {
        // A true in-memory flag is written through to preferences; otherwise the in-memory flag is
        // loaded from preferences, so both sources agree before the check below.
        if (MemCache.splashLoginDialogAgreement){
            SpfUtils.getInstance().put("APP_USER_LOGIN_AGREEMENT", true)
        }else{
            MemCache.splashLoginDialogAgreement=SpfUtils.getInstance().get("APP_USER_LOGIN_AGREEMENT", false)
        }
        // Read once here, so the delayed task acts on the agreement state at the time of this
        // call, not at the time it runs 500 ms later.
        val agreed = SpfUtils.getInstance().get("APP_USER_LOGIN_AGREEMENT", false)
        HandlerUtils.getInstance().post({
            if (!agreed){
                ARouter.getInstance().build("/OASAppProject/SplashLoginAgreementDialogActivity").navigation()
            }else{
                refreshToken()
            }
        },500)
    }

    /**
     * 是否有token
     */
     fun refreshToken() {
        // The saved login is a JSON string of ResponeUniteUserAccessTokenBean; when nothing is
        // saved the default empty string sends the flow to one-click login.
        val tokenString = SpfUtils.getInstance().get("APP_LOGIN_USER_INFO","")
        LogUtils.e("dadada", tokenString+"11111")
        if (TextUtils.isEmpty2(tokenString)){
            loadAliyunLogin()
        }else{
            // A saved value that Gson maps to null also falls back to one-click login.
            val userLoginBean=  Gson().fromJson<ResponeUniteUserAccessTokenBean>(tokenString,ResponeUniteUserAccessTokenBean::class.java)
            if (userLoginBean==null){
                loadAliyunLogin()
            }else{
                if (OASCommonUtils.hasNetwork()){
                    // Both outcomes continue to loginSuccess, so a failed refresh does not block
                    // entry; only the failure branch puts the saved bean into MemCache.
                    OASHttpServiceEncapsulation.uniteRefreshTokenEncapsulation(object :OnDataResultListener2<ResponeUniteUserAccessTokenBean> {
                        override fun onSuccess(response: ResponeUniteUserAccessTokenBean?, code: Int) {
                            loginSuccess()
                        }

                        override fun onFail(error: String?, code: Any?) {
                            MemCache.userUniteTokenInfo=userLoginBean
                            loginSuccess()
                        }
                    })
                }else{
                    // Offline start: the saved bean is used as is and role loading in getRoles
                    // then handles the missing network.
                    MemCache.userUniteTokenInfo=userLoginBean
                    loginSuccess()
                }
            }

        }
    }

    /**
     * 加载阿里云登录
     */
     fun loadAliyunLogin() {
        // Kept in a field because the same listener is passed to both getInstance and
        // setAuthListener below.
        mTokenListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                runOnUiThread(Runnable {
                    LogUtils.e(TAG + "aliyun_one_click onTokenSuccess ret--->", ret)
                    // A result that Gson cannot parse leaves the one-click path and opens
                    // code/password login.
                    var tokenRet: TokenRet? = try {
                        Gson().fromJson(ret, TokenRet::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        phoneCodeAndPwdLogin()
                        return@Runnable
                    }
                    LogUtils.e(TAG + "aliyun_one_click onTokenSuccess", ret)
                    LogUtils.e(TAG + "aliyun_one_click onTokenSuccess tokenRet.code", tokenRet?.code.toString())
                    if (tokenRet!=null && "600024" == tokenRet.code) {
                        LogUtils.e(TAG + "aliyun_one_click", "终端自检成功:\n$ret")
                    } else if (tokenRet!=null && "600001" == tokenRet.code) {
                        LogUtils.e(TAG + "aliyun_one_click", "唤起授权页成功:\n" + ret)
                        mAlicomAuthHelper?.hideLoginLoading()
                        finishSplashActivity()
                    } else if (tokenRet!=null && "600000" == tokenRet.code) {
                        //获取token成功
                        token = tokenRet.token
                        LogUtils.e(TAG + "aliyun_one_click", "获取token成功:\n" + ret)
                        loginPhone()
                    }
                })
            }

            override fun onTokenFailed(ret: String) {
                aliPhoneError(ret)

            }

        }
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener)
        mAlicomAuthHelper?.reporter?.setLoggerEnable(true)

        mAlicomAuthHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        mAlicomAuthHelper?.setAuthListener(mTokenListener)
        mAlicomAuthHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        // Starts with the environment check; the number prefetch below runs straight after it.
        mAlicomAuthHelper?.checkEnvAvailable(2)

        //加速
        mAlicomAuthHelper?.accelerateLoginPage(5000,object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                runOnUiThread(Runnable {
                    LogUtils.e(TAG+"aliyun_one_click", vendor+"预取号成功！")
                    openAliyunGetLoginToken()
                })
            }

            override fun onTokenFailed(vendor: String, ret: String) {
                runOnUiThread(Runnable {
                    LogUtils.e(TAG+"aliyun_one_click", vendor+"预取号失败:\n" + ret)
                    val fromJson = Gson().fromJson(ret, OASDtoBean.AliPhoneNumberBean::class.java)
                    // The failure code is only looked up in Constants.aliPhoneNumberErrorCodeMap
                    // for logging; every failed prefetch goes on to code/password login.
                    val s = Constants.aliPhoneNumberErrorCodeMap[fromJson.code]
                    LogUtils.e(TAG, s.toString())
                    phoneCodeAndPwdLogin()
                })
            }

        })
           mAlicomAuthHelper?.setUIClickListener { code, context, jsonObj ->
               LogUtils.e(
                   TAG + "setUIClickListener",
                   code + "--" + jsonObj + "---"
               )

               // Code 700003 carries the checkbox state as JSON with an "isChecked" key; an empty
               // payload or one without that key leaves isCheckedAliLogin unchanged.
               if (code == "700003") {
                   if (!TextUtils.isEmpty2(jsonObj)) {
                       val `object` = JSONObject(jsonObj)
                       if (`object`.has("isChecked")) {
                           isCheckedAliLogin = `object`.getBoolean("isChecked")
                       }
                   }
               } else if (code == "700002") {
                   // For code 700002 the toast is shown only while the checkbox is unchecked;
                   // nothing else happens in this branch.
                   if (!isCheckedAliLogin) {
                       showToast("请先同意勾选底部的协议")
                   }
               }

           }

    }


    /**
     * 阿里云一键登录异常
     * @param ret
     */
    fun aliPhoneError(ret: String){

        runOnUiThread(Runnable {
            LogUtils.e(TAG + "aliyun_one_click onTokenFailed ret--->", ret.toString())
            // An empty result, or one of the codes listed below, opens code/password login. Any
            // other code opens it too while this screen is still open.
            if (TextUtils.isEmpty2(ret)){
                phoneCodeAndPwdLogin()
                return@Runnable
            }
            // Reads only the code field of the failure JSON.
            val fromJson =
                Gson().fromJson(ret, OASDtoBean.AliPhoneNumberBean::class.java)
            val code = fromJson.code
            if (code == "600007"
                || code == "600008"
                || code == "600002"
                || code == "600004"
                || code == "600005"
                || code == "600009"
                || code == "600010"
                || code == "600011"
                || code == "600012"
                || code == "600013"
                || code == "600014"
                || code == "600017"
                || code == "600026"
            ) {
                phoneCodeAndPwdLogin()
            } else if (!isFinishing) {
                phoneCodeAndPwdLogin()
            }
        })
    }

    /**
     * 获取token
     */
    private fun openAliyunGetLoginToken() {
        LogUtils.e("tdafffff", "11111")
        // The auth page look must be set before getLoginToken is called, because the request opens
        // that page; the token request then waits up to 5000 ms.
        configLoginTokenPort()
        mAlicomAuthHelper?.getLoginToken(this, 5000)
    }

    /**
     * 关闭启动页
     */
    fun finishSplashActivity(){
        // Every route out of the splash screen goes through this method.
        finish()
    }



    /**
     * 手机号，验证码登录
     */
    fun phoneCodeAndPwdLogin() {
        LogUtils.e("chesdjad", "kkjj")
        // Opens the code/password login screen, then closes the SDK's loading state and auth page
        // and finishes this activity, so no one-click screen stays behind it.
        ARouter.getInstance().build("/OASAppProject/LoginActivity").navigation()
        mAlicomAuthHelper?.hideLoginLoading()
        mAlicomAuthHelper?.quitLoginPage()
        finishSplashActivity()

    }

    fun loginSuccess(){
        // Reached from the token refresh path and from a successful one-click login; both continue
        // to role loading.
        getRoles()
    }
    /**
     * 用户的角色
     */
    private fun getRoles() {

        // When offline it shows a toast and opens code/password login.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(ContextUtils.getInstance().ctx,"网络不可用，请检查！")
            phoneCodeAndPwdLogin()
            return
        } else {
            OASHttpServiceEncapsulation.getRolesV2(HashMap(), object :
                OnDataResultListener2<List<RolesBean>> {
                override fun onSuccess(response: List<RolesBean>, code: Int) {
                    // Roles are kept in memory and also saved as JSON under "Roles_Key" before
                    // moving on to the main screen.
                    MemCache.myRolesBean = response
                    var data = Gson().toJson(response)
                    SpfUtils.getInstance().put("Roles_Key", data)
                    goToMain()
                }

                override fun onFail(error: String?, code: Any?) {
                    // A failed role request sends the user to code/password login instead of the
                    // main screen.
                    phoneCodeAndPwdLogin()
                }
            })
        }
    }

    private fun goToMain() {
        // A non-null MemCache.outUrlParams, i.e. the app was opened from outside, sends the user
        // to EnergyManageActivity with a marker extra instead of MainActivity.
        if (MemCache.outUrlParams!=null){
            ARouter.getInstance().build("/pwerECManager/activity/EnergyManageActivity").withString(Constants.GO_IN_APP_PAGE,Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_1).navigation()
        }else{
            ARouter.getInstance().build("/OASAppProject/MainActivity").navigation()
        }
        // Clears the one-click page as well, since the user may have arrived here from it after
        // loginPhone.
        mAlicomAuthHelper?.hideLoginLoading()
        mAlicomAuthHelper?.quitLoginPage()
        finishSplashActivity()
    }

    /**
     * Used by the "other phone" button on the auth page: unlike phoneCodeAndPwdLogin it only opens
     * the login screen and leaves the auth page and this activity open.
     */
    fun phoneCodeAndPwdLoginOtherBtn() {
        LogUtils.e("chesdjad", "kkjj2222")
        ARouter.getInstance().build("/OASAppProject/LoginActivity").navigation()

    }

    private fun configLoginTokenPort() {
        // Clears configs from any earlier call first, so calling this again does not add the
        // custom layout twice.
        mAlicomAuthHelper?.removeAuthRegisterXmlConfig()
        mAlicomAuthHelper?.removeAuthRegisterViewConfig()

        mAlicomAuthHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(
                    R.layout.login_custom_one_phone_number_activity,
                    object : AbstractPnsViewDelegate() {
                        override fun onViewCreated(myView: View?) {
                            if (myView != null) {
                                val otherPhone: AppCompatTextView? =
                                    myView.findViewById(R.id.custome_one_phone_other_phone)
                                otherPhone?.setOnClickListener {
                                    // Ignores rapid repeat taps so the login screen is not opened
                                    // twice.
                                    if (DoubleUtils.isFastDoubleClick()){
                                        return@setOnClickListener
                                    }
                                    phoneCodeAndPwdLoginOtherBtn()
                                }
                            }
                        }
                    }).build()
        )
        val orition: Int
        // API level 26 uses SCREEN_ORIENTATION_BEHIND; every other level uses sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            orition = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            orition = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        mAlicomAuthHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setStatusBarHidden(false)
                .setLightColor(true)
                .setLogoHidden(true)
                .setSloganHidden(false)
                .setNavColor(resources.getColor(R.color.color_FFFFFF))
                //手机号
                .setNumFieldOffsetY(150)
                //标题
                .setSloganOffsetY(200)
                //一键登录按钮
                .setLogBtnOffsetY(280)
                .setLogBtnBackgroundPath("app_login_blue_btn_icon")
                .setLogBtnMarginLeftAndRight(30)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSizeDp(20)
                .setNumberSizeDp(30)
                .setNumberColor(resources.getColor(R.color.color_243758))
                .setLogBtnTextColor(resources.getColor(R.color.color_FFFFFF))
                .setSwitchAccHidden(true)
                .setUncheckedImgPath("app_login_green_un_check_pro")
                .setCheckedImgPath("app_login_green_check_pro")
                .setProtocolLayoutGravity(13)
                .setProtocolGravity(Gravity.LEFT)
                .setPrivacyState(false)
                .setLogBtnToastHidden(true)
                .setCheckboxHidden(false)
                .setPrivacyTextSizeDp(13)
                .setAppPrivacyColor(resources.getColor(R.color.color_999999),resources.getColor(R.color.color_3370FF))
                .setAppPrivacyOne("《用户协议》",Constants.LOGIN_AGREEMENT_URL)
                .setAppPrivacyTwo("《隐私政策》",Constants.LOGIN_PRIVATE_URL)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setWebNavColor(resources.getColor(R.color.color_FFFFFF))
                .setWebNavTextColor(resources.getColor(R.color.color_333333))
                .setWebNavReturnImgPath("app_como_back_black_left_icon_black")
                .setNavReturnHidden(true)
                .setSloganTextColor(resources.getColor(R.color.color_9AA5B8))
                .setSloganTextSizeDp(14)
                .setScreenOrientation(orition)
                .create()
        )
    }
    /**
     * Empty until the SDK reports a successful token in loadAliyunLogin; loginPhone sends whatever
     * value it holds.
     */
    private var token:String=""
    /**
     * 账号登录
     */
    fun loginPhone(){
        val mapPhoneCode= HashMap<String, Any>()
        // Request body for the one-click login: the grant type marks it as one-key login and the
        // SDK token is sent as "code".
        mapPhoneCode["grantType"] = "oneKey"
        mapPhoneCode["sourceType"] = "energy-app_android"
        mapPhoneCode["userType"] = "staff"
        mapPhoneCode["code"] = token
        OASHttpServiceEncapsulation.loginEncapsulation(mapPhoneCode, object :
            OnDataResultListener2<ResponeUniteUserAccessTokenBean> {
            // The response is not read here; the flow continues straight to role loading.
            override fun onSuccess(response: ResponeUniteUserAccessTokenBean, code: Int) {
                loginSuccess()
            }

            override fun onFail(error: String?, code: Any?) {
                // On failure the auth page stays open with its loading hidden, so the user can try
                // again; errors that loginCheckPermisionIsShow recognises get the special toast
                // instead of the raw error text.
                mAlicomAuthHelper?.hideLoginLoading()
                if (OASCommonUtils.loginCheckPermisionIsShow(error.toString())){
                    ToastUtils.showToast2(ContextUtils.getInstance().ctx,"",-200)
                }else{
                    showToast(error.toString())
                }
            }
        })
    }

    /**
     * 申请拍照和存储权限
     */
    fun workBillGotoWebView(url:String) {
        AppPermissionUtils.permissionPowerEcManagerTakePhoto(this, object : AppPermissionUtils.PermissionUtilsInterface {
            override fun permissionSuccessful() {

            }

            override fun permissionFail() {
                // Checks write storage, then read storage, then camera, and shows a dialog only
                // for the first permission that is missing, then stops.
                if (!AppPermissionUtils.checkPermissionIsOpen(
                        this@SplashActivity,  Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", this@SplashActivity)
                    return
                }
                if (!AppPermissionUtils.checkPermissionIsOpen(
                        this@SplashActivity,  Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", this@SplashActivity)
                    return
                }
                if (!AppPermissionUtils.checkPermissionIsOpen(
                        this@SplashActivity,  Manifest.permission.CAMERA
                    )
                ) {
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限", this@SplashActivity)
                    return
                }
            }

        })
    }

    fun getWorkBillParams2(): String {
        // Requires the cached user's name, id and phone to be present; if any is null, the !!
        // operator throws a NullPointerException.
        val qxh5Dean = Qxh5Dean(
            MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name!!,
            MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id!!,
            Qxh5Dean.AuthUser(
                MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone!!
            )
        )
        val map = HashMap<String, Any>()
        // A missing work-bill token is sent as an empty string rather than left out.
        map["token"] = MemCache.userToWorkBillTokenBean?.token ?:""
        map["sentryParams"] = qxh5Dean
        return Gson().toJson(map)
    }

    fun showToast(msg:String){
        // Shows the message through the application context from ContextUtils rather than this
        // activity.
        ToastUtils
            .showToast(ContextUtils.getInstance().getCtx(),msg,200)
    }
}
