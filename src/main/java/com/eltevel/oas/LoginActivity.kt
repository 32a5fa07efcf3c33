/*
 * Runs the staff sign-in screen in two modes, phone plus SMS code or account plus password, kept
 * in loginStatues. initPageShow rebuilds the form for the current mode, and every text change goes
 * through checkLoginBtn, which arms the login button only when the inputs pass its checks. Both
 * login calls refuse to run until agreementB is set by tapping the agreement row and a network is
 * present. A successful login runs loginSucessfulGoMainPage, then engineerAssGetTokenExternal,
 * then getRoles, each passing data through MemCache. getRoles ends either in a permission web page
 * or in goToMain. onResume checks on each resume whether the agreement dialog must open.
 */
package com.eltevel.oas

import android.Manifest
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.activity.WebViewNomalActivity
import com.eltevel.commlibrary.bean.LogOnPhoneBean
import com.eltevel.commlibrary.bean.Qxh5Dean
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean
import com.eltevel.commlibrary.bean.RolesBean
import com.eltevel.commlibrary.bean.UserToWorkBillTokenBean
import com.eltevel.commlibrary.netWork.ComoBody
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.EmpowerUtils
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASActivityManager
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SelectAppEnvDialogUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.eltevel.oas.databinding.LoginActivityBinding
import java.util.HashMap

/**
 * Supplies the layout id and the view-setup and data-loading hooks that BaseActivity declares;
 * mBinding is the generated LoginActivityBinding for login_activity.
 */
class LoginActivity : BaseActivity<LoginActivityBinding>() {


    /**
     * Starts false, so sending a code or logging in is refused until the user taps the agreement
     * row once; each further tap flips it again through checkAgreement.
     */
    var agreementB = false
    var isPermissionApplication = false

    /**
     * Read by showPasswordInitView; true means plain text, and it is reset to false each time
     * password mode is built.
     */
    var showPassword = false

    /**
     * Each watcher added to a field is kept here so initPageShow can remove it before adding a new
     * one; without this every mode switch would stack another listener and checkLoginBtn would run
     * once per stacked copy on each keystroke.
     */
    private var phoneWatcher: TextWatcher? = null
    private var codeWatcher: TextWatcher? = null
    private var pwdWatcher: TextWatcher? = null

    companion object {
        /**
         * Intent extra key whose value is one of the two mode constants below; the same constants
         * are stored as the type of the saved LogOnPhoneBean.
         */
        val LOGIN_STATUS = "LOGIN_STATUS" //登录状态

        val LOGIN_STATUS_PHONE_CODE = "LOGIN_STATUS_PHONE_CODE" //手机验证码

        val LOGIN_STATUS_PHONE_PWD = "LOGIN_STATUS_PHONE_PWD" //手机密码

        /**
         * SpfUtils key holding the JSON of the LogOnPhoneBean written after the last successful
         * login.
         */
        val LOGIN_DATA = "login_data" //保存登录数据
    }

    val TAG = "LoginActivity"

    /**
     * Only LOGIN_STATUS_PHONE_CODE selects code mode; initPageShow and checkLoginBtn treat any
     * other value as password mode.
     */
    var loginStatues = LOGIN_STATUS_PHONE_CODE


    override fun getLayoutId(): Int {

        return R.layout.login_activity


    }

    override fun initView() {
        StatusBarUtil.darkMode(
            window,
            Color.parseColor("#FFFFFF"),
            0f
        )
        StatusBarUtil.darkMode(this, true)

        var startString = "我已阅读并同意《用户协议》和《隐私政策》"


        var builder = SpannableStringBuilder(startString)
        var agreementStr = "《用户协议》"
        var color = "#3370FF"
        val textUrl = Constants.LOGIN_AGREEMENT_URL
        // The same startString and builder go to both calls, so whatever each call adds for its
        // bracketed title lands in the one text shown below.
        OASCommonUtils.setAgreementFlag(
            this,
            agreementStr,
            color,
            textUrl,
            startString,
            builder
        )
        agreementStr = "《隐私政策》"
        color = "#3370FF"
        val textUrl2 = Constants.LOGIN_PRIVATE_URL
        OASCommonUtils.setAgreementFlag(
            this,
            agreementStr,
            color,
            textUrl2,
            startString,
            builder
        )
        // Clickable spans in a TextView only receive taps when LinkMovementMethod is set, so this
        // must stay alongside setting the built text.
        mBinding.appLoginAgreementLlRlText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.appLoginAgreementLlRlText.text = builder
        mBinding.appLoginAgreementLlRlText.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                checkAgreement()
            }
        }
        mBinding.appLoginAgreementLl.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                checkAgreement()
            }
        }
        // If the extra is present but holds null, toString() yields "null", which does not match
        // the code constant, so the page opens in password mode.
        if (intent.hasExtra(LoginActivity.LOGIN_STATUS)) {
            loginStatues = intent.getStringExtra(LoginActivity.LOGIN_STATUS).toString()
        }
        initPageShow()
        OASCommonUtils.setTextViewFontWeight(mBinding.appLoginWellcomeText, 500)
        OASCommonUtils.setTextViewFontWeight(mBinding.appLoginCenterLlLoginBtn, 500)
        OASCommonUtils.setTextViewFontWeight(
            mBinding.appLoginCenterLlPhoneLayoutPhoneEdit,
            500
        )
        OASCommonUtils.setTextViewFontWeight(
            mBinding.appLoginCenterLlPwdLayoutPwdEdit,
            500
        )
        OASCommonUtils.setTextViewFontWeight(
            mBinding.appLoginCenterLlCodeLayoutCodeEdit,
            500
        )

    }

    //判断是否需要显示协议弹框
    fun checkAgreementDialog() {
        // An in-memory agreement flag from MemCache is written to preferences; otherwise the
        // stored value is loaded into MemCache, so the two stay in step before the check below.
        if (MemCache.splashLoginDialogAgreement) {
            SpfUtils.getInstance().put("APP_USER_LOGIN_AGREEMENT", true)
        } else {
            MemCache.splashLoginDialogAgreement =
                SpfUtils.getInstance().get("APP_USER_LOGIN_AGREEMENT", false)
        }
        // Read now, not inside the delayed block, so the check 500 ms later uses the value at call
        // time.
        var isAgreement = SpfUtils.getInstance().get("APP_USER_LOGIN_AGREEMENT", false)
        HandlerUtils.getInstance().post({
            if (!isAgreement) {
                var isStartWebView = WebViewNomalActivity::class.java.name
                // The dialog route opens only when OASActivityManager finds no
                // WebViewNomalActivity, and since this runs from onResume it is retried on every
                // return to the screen.
                if (!OASActivityManager.findClassName(isStartWebView)) {
                    ARouter.getInstance().build("/OASAppProject/SplashLoginAgreementDialogActivity")
                        .navigation()
                }
            }
        }, 500)
    }

    /**
     * Resets the shared phone field, swaps its watcher, then builds either the code form or the
     * password form and refills it from the last saved login of the same mode. The login button is
     * always left in its unarmed look with a do-nothing listener; the watchers arm it through
     * checkLoginBtn once the input is valid.
     */
    fun initPageShow() {
        mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.setText("")
        mBinding.appLoginCenterLlPhoneLayoutPhoneEditClear.visibility = View.INVISIBLE
        phoneWatcher?.let { mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.removeTextChangedListener(it) }
        // On empty text the clear button is hidden and given a do-nothing listener; otherwise it
        // is shown and clears the field. Either way checkLoginBtn re-evaluates the button after
        // each change.
        val phoneTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty2(mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.text.toString())) {
                    mBinding.appLoginCenterLlPhoneLayoutPhoneEditClear.visibility =
                        View.GONE
                    mBinding.appLoginCenterLlPhoneLayoutPhoneEditClear.setOnClickListener {
                        if (!DoubleUtils.isFastDoubleClick()) {

                        }
                    }
                } else {
                    mBinding.appLoginCenterLlPhoneLayoutPhoneEditClear.visibility = View.VISIBLE
                    mBinding.appLoginCenterLlPhoneLayoutPhoneEditClear.setOnClickListener {
                        if (!DoubleUtils.isFastDoubleClick()) {
                            mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.setText("")

                        }
                    }
                }
                checkLoginBtn()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        phoneWatcher = phoneTextWatcher
        mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.addTextChangedListener(phoneTextWatcher)
        // Code mode uses a phone keypad and getInputFilter(11), matching the exact 11-character
        // phone check in checkLoginBtn.
        if (loginStatues == LoginActivity.LOGIN_STATUS_PHONE_CODE) {
            //手机验证码登录
            mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.inputType = InputType.TYPE_CLASS_PHONE
            mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.filters =
                TextUtils.getInputFilter(11)
            mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.hint = "请输入手机号码"
            mBinding.appLoginCenterLlPwdLayout.visibility = View.GONE
            mBinding.appLoginCenterLlCodeLayout.visibility = View.VISIBLE

            mBinding.appLoginCenterLlCodeLayout.visibility = View.VISIBLE
            mBinding.appLoginCenterLlCodeLayoutCodeEdit.setText("")
            codeWatcher?.let { mBinding.appLoginCenterLlCodeLayoutCodeEdit.removeTextChangedListener(it) }
            mBinding.appLoginCenterLlCodeLayoutCodeEdit.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Mirrors the phone watcher for the code field, so changes to either field rerun
                // checkLoginBtn.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (TextUtils.isEmpty2(mBinding.appLoginCenterLlCodeLayoutCodeEdit.text.toString())) {
                        mBinding.appLoginCenterLlCodeLayoutCodeEditClear.visibility =
                            View.GONE
                        mBinding.appLoginCenterLlCodeLayoutCodeEditClear.setOnClickListener {
                            if (!DoubleUtils.isFastDoubleClick()) {

                            }
                        }
                    } else {
                        mBinding.appLoginCenterLlCodeLayoutCodeEditClear.visibility = View.VISIBLE
                        mBinding.appLoginCenterLlCodeLayoutCodeEditClear.setOnClickListener {
                            if (!DoubleUtils.isFastDoubleClick()) {
                                mBinding.appLoginCenterLlCodeLayoutCodeEdit.setText("")

                            }
                        }
                    }
                    checkLoginBtn()
                }

                override fun afterTextChanged(s: Editable?) {}
            }.also { codeWatcher = it })
            mBinding.appLoginCenterLlCodeLayoutCodeEditClear.visibility = View.GONE
            // The resend button is reset to its first label and sendPhoneCode, because
            // sendPhoneCodeCoutDown replaces both the label and the listener while it runs.
            mBinding.appLoginCenterLlCodeLayoutCodeEditReloadCode.text =
                "获取验证码"
            mBinding.appLoginCenterLlCodeLayoutCodeEditReloadCode.setOnClickListener {
                if (!DoubleUtils.isFastDoubleClick()) {
                    sendPhoneCode()
                }
            }
            mBinding.appLoginCenterLlLoginBtn.text = "登录/注册"
            mBinding.appLoginCenterLlLoginBtn.setBackgroundDrawable(
                resources.getDrawable(R.drawable.app_login_btn_no_click_shape)
            )
            // The do-nothing listener keeps taps inert until checkLoginBtn installs one that calls
            // loginPhoneCode.
            mBinding.appLoginCenterLlLoginBtn.setOnClickListener {
                if (!DoubleUtils.isFastDoubleClick()) {
                }
            }


            mBinding.appLoginCenterLlChangePwdCodeBtn.text =
                "密码登录"
            mBinding.appLoginCenterLlChangePwdCodeBtn.setOnClickListener {
                if (!DoubleUtils.isFastDoubleClick()) {
                    loginStatues = LoginActivity.LOGIN_STATUS_PHONE_PWD
                    initPageShow()
                }
            }
            // The saved phone is restored only when the saved type is code mode; a login saved in
            // password mode leaves this field empty.
            var logData = SpfUtils.getInstance().get(LoginActivity.LOGIN_DATA, null as String?)
            if (logData != null) {
                var gson = Gson()
                val logPhoneData = gson.fromJson(logData, LogOnPhoneBean::class.java)
                if (logPhoneData.type == LoginActivity.LOGIN_STATUS_PHONE_CODE) {
                    mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.setText(logPhoneData.phone)
                }
            }

        } else {
            //密码登录
            showPassword = false
            // Password mode takes a staff account, so it uses a plain text keyboard and
            // getInputFilter(20) in place of the phone settings.
            mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.inputType =
                InputType.TYPE_CLASS_TEXT
            mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.filters =
                TextUtils.getInputFilter(20)
            mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.hint = "请输入员工账号"
            mBinding.appLoginCenterLlCodeLayout.visibility = View.GONE
            mBinding.appLoginCenterLlPwdLayout.visibility = View.VISIBLE
            mBinding.appLoginCenterLlPwdLayout.visibility = View.VISIBLE
            mBinding.appLoginCenterLlPwdLayoutPwdEdit.visibility = View.VISIBLE
            mBinding.appLoginCenterLlPwdLayoutPwdEdit.setText("")
            pwdWatcher?.let { mBinding.appLoginCenterLlPwdLayoutPwdEdit.removeTextChangedListener(it) }
            mBinding.appLoginCenterLlPwdLayoutPwdEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (TextUtils.isEmpty2(mBinding.appLoginCenterLlPwdLayoutPwdEdit.text.toString())) {
                        mBinding.appLoginCenterLlPwdLayoutPwdEditClear.visibility =
                            View.GONE
                        mBinding.appLoginCenterLlPwdLayoutPwdEditClear.setOnClickListener {
                            if (!DoubleUtils.isFastDoubleClick()) {

                            }
                        }
                    } else {
                        mBinding.appLoginCenterLlPwdLayoutPwdEditClear.visibility = View.VISIBLE
                        mBinding.appLoginCenterLlPwdLayoutPwdEditClear.setOnClickListener {
                            if (!DoubleUtils.isFastDoubleClick()) {
                                mBinding.appLoginCenterLlPwdLayoutPwdEdit.setText("")

                            }
                        }
                    }
                    checkLoginBtn()
                }

                override fun afterTextChanged(s: Editable?) {}
            }.also { pwdWatcher = it })
            //密文可见
            showPasswordInitView()
            mBinding.appLoginCenterLlLoginBtn.text = "登录"
            mBinding.appLoginCenterLlLoginBtn.setBackgroundDrawable(
                resources.getDrawable(R.drawable.app_login_btn_no_click_shape)
            )
            mBinding.appLoginCenterLlLoginBtn.setOnClickListener {
                if (!DoubleUtils.isFastDoubleClick()) {
                }
            }
            mBinding.appLoginCenterLlChangePwdCodeBtn.text =
                "验证码登录"
            mBinding.appLoginCenterLlChangePwdCodeBtn.setOnClickListener {
                if (!DoubleUtils.isFastDoubleClick()) {

                    loginStatues = LoginActivity.LOGIN_STATUS_PHONE_CODE
                    initPageShow()
                }
            }
            // loginSucessfulGoMainPage always stores pw as an empty string, so here the account is
            // refilled and the password field is set to "". For example, a saved {phone "zhang01",
            // pw "", type PWD} yields account "zhang01" and an empty password.
            var logData = SpfUtils.getInstance().get(LoginActivity.LOGIN_DATA, null as String?)
            if (logData != null) {
                var gson = Gson()
                val logPhoneData = gson.fromJson(logData, LogOnPhoneBean::class.java)
                if (logPhoneData.type == LoginActivity.LOGIN_STATUS_PHONE_PWD) {
                    mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.setText(logPhoneData.phone)
                    mBinding.appLoginCenterLlPwdLayoutPwdEdit.setText(logPhoneData.pw)
                }
            }
        }
        // Called after the form is rebuilt in either mode; sendPhoneCodeCoutDown's countdown goes
        // through the same OASCommonUtils timer helpers.
        OASCommonUtils.clearTimer()
    }

    /**
     * Each eye icon's listener flips showPassword and calls this method again, so only one icon is
     * visible at a time and each one switches to the other state.
     */
    fun showPasswordInitView() {
        if (showPassword) {
            //明文可见
            mBinding.appLoginCenterLlPwdLayoutPwdEdit.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            mBinding.appLoginCenterLlPwdLayoutPwdEditEyesOpen.visibility = View.VISIBLE
            mBinding.appLoginCenterLlPwdLayoutPwdEditEyesOpen.setOnClickListener {
                if (!DoubleUtils.isFastDoubleClick()) {
                    showPassword = false
                    showPasswordInitView()
                }
            }
            mBinding.appLoginCenterLlPwdLayoutPwdEditEyesClose.visibility = View.GONE
        } else {
            //密文可见
            mBinding.appLoginCenterLlPwdLayoutPwdEdit.transformationMethod =
                PasswordTransformationMethod.getInstance()
            mBinding.appLoginCenterLlPwdLayoutPwdEditEyesOpen.visibility = View.GONE
            mBinding.appLoginCenterLlPwdLayoutPwdEditEyesClose.visibility = View.VISIBLE
            mBinding.appLoginCenterLlPwdLayoutPwdEditEyesClose.setOnClickListener {
                if (!DoubleUtils.isFastDoubleClick()) {
                    showPassword = true
                    showPasswordInitView()

                }
            }
        }
        // Setting a new transformationMethod can move the cursor, so it is put back at the end;
        // for "abc" the selection becomes 3, and for empty text it becomes 0.
        var pwdStr = mBinding.appLoginCenterLlPwdLayoutPwdEdit.text.toString()
        if (TextUtils.isEmpty2(pwdStr)) {
            mBinding.appLoginCenterLlPwdLayoutPwdEdit.setSelection(0)
        } else {
            mBinding.appLoginCenterLlPwdLayoutPwdEdit.setSelection(pwdStr.length)
        }
    }

    /**
     * Guarded by the agreement and by a length check that rejects empty input or fewer than 11
     * characters. The progress dialog opened below is dismissed in both callbacks.
     */
    fun sendPhoneCode() {
        if (!checkIsAgreement()) {
            return
        }
        var phone = mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.text.toString()
        if (TextUtils.isEmpty2(phone) || phone.length < 11) {
            showToast("请输入正确手机号")
            return
        }
        LoadingDialogUtils.showProgressDialog(this@LoginActivity)
        val params = HashMap<String, Any>()
        params["grantType"] = "verification_code"
        params["userType"] = "staff"
        params["valid"] = true
        params["phone"] = phone
        OASHttpServiceEncapsulation.verificationCodeEncapsulation(
            params,
            object : OnDataResultListener2<ComoBody> {
                override fun onSuccess(response: ComoBody?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    showToast("验证码发送成功")
                    sendPhoneCodeCoutDown()
                }

                // One specific server message is replaced by a no-permission hint; any other error
                // is shown as text, and a null error shows as "null".
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    if (error == "手机号码不存在") {
                        showToast("当前账号无权限，请联系管理员申请开通")
                    } else {
                        showToast(error.toString())
                    }

                }
            })


    }

    /**
     * Starts OASCommonUtils.startCountDownTimer with 61. Each tick shows the value as e.g. "42s"
     * and installs a do-nothing listener, so no new code can be requested mid-countdown. On finish
     * the label becomes "重新获取" and tapping calls sendPhoneCode again.
     */
    fun sendPhoneCodeCoutDown() {
        OASCommonUtils.startCountDownTimer(
            61,
            object : OASCommonUtils.TimerTaskInterface {
                override fun timerIntervar(i: Int) {
                    mBinding.appLoginCenterLlCodeLayoutCodeEditReloadCode.text =
                        i.toString() + "s"
                    mBinding.appLoginCenterLlCodeLayoutCodeEditReloadCode
                        .setOnClickListener {
                            if (!DoubleUtils.isFastDoubleClick()) {

                            }
                        }
                }

                override fun timerFinished() {
                    mBinding.appLoginCenterLlCodeLayoutCodeEditReloadCode.text =
                        "重新获取"
                    mBinding.appLoginCenterLlCodeLayoutCodeEditReloadCode
                        .setOnClickListener {
                            if (!DoubleUtils.isFastDoubleClick()) {
                                sendPhoneCode()
                            }
                        }
                }
            })
    }

    /**
     * Checks run in this order, each showing its own toast and returning: agreement, network,
     * empty phone, OASCommonUtils.checkPhone, then a code that is empty or shorter than 6
     * characters.
     */
    fun loginPhoneCode() {
        if (!checkIsAgreement()) {
            return
        }

        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "请到有网环境下操作")
            return
        }
        var phone = mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.text.toString()
        var smsCode = mBinding.appLoginCenterLlCodeLayoutCodeEdit.text.toString()
        if (TextUtils.isEmpty2(phone)) {
            showToast("请输入正确手机号")
            return
        }
        if (!OASCommonUtils.checkPhone(phone)) {
            showToast("请输入正确手机号")
            return
        }
        if (TextUtils.isEmpty2(smsCode) || smsCode.length < 6) {
            showToast("请输入正确验证码")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val params = HashMap<String, Any>()
        params["grantType"] = "verification_code"
        params["sourceType"] = "energy-app_android"
        params["userType"] = "staff"
        params["phone"] = phone
        params["code"] = smsCode
        // Map minus a key returns a new map without that entry, so the logged JSON leaves out the
        // SMS code while params still carries it to the request.
        var gsons = Gson().toJson(params - "code").toString()
        LogUtils.e("loginsdd", gsons)
        OASHttpServiceEncapsulation.loginEncapsulation(
            params,
            object : OnDataResultListener2<ResponeUniteUserAccessTokenBean> {
                override fun onSuccess(response: ResponeUniteUserAccessTokenBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    loginSucessfulGoMainPage()
                }

                // loginCheckPermisionIsShow decides from the error text whether to show the
                // permission toast through showToast2 with an empty message; otherwise the error
                // text is shown, with null shown as "null".
                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    val isShowCheckPermission =
                        OASCommonUtils.loginCheckPermisionIsShow(error.toString())
                    if (isShowCheckPermission) {
                        ToastUtils.showToast2(
                            ContextUtils.getInstance().ctx,
                            "",
                            -200
                        )
                    } else {
                        showToast(error.toString())
                    }
                }
            })

    }

    /**
     * Same flow as loginPhoneCode, but the form is account plus password and the only input checks
     * are that neither field is empty.
     */
    fun loginPhonePassword() {
        if (!checkIsAgreement()) {
            return
        }

        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "请到有网环境下操作")
            return
        }
        var phone = mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.text.toString()
        var pwd = mBinding.appLoginCenterLlPwdLayoutPwdEdit.text.toString()
        if (TextUtils.isEmpty2(phone)) {
            showToast("请输入正确账号密码")
            return
        }
        if (TextUtils.isEmpty2(pwd)) {
            showToast("请输入正确账号密码")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        val params = HashMap<String, Any>()
        params["grantType"] = "password"
        params["sourceType"] = "energy-app_android"
        params["userType"] = "staff"
        params["account"] = phone
        params["password"] = pwd
        // The password is removed from the copy that is logged; params itself still holds it for
        // loginEncapsulation.
        var gsons = Gson().toJson(params - "password").toString()
        LogUtils.e("loginsdd", gsons)
        OASHttpServiceEncapsulation.loginEncapsulation(
            params,
            object : OnDataResultListener2<ResponeUniteUserAccessTokenBean> {
                override fun onSuccess(response: ResponeUniteUserAccessTokenBean?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    loginSucessfulGoMainPage()
                }

                override fun onFail(error: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    val isShowCheckPermission =
                        OASCommonUtils.loginCheckPermisionIsShow(error.toString())
                    if (isShowCheckPermission) {
                        ToastUtils.showToast2(
                            ContextUtils.getInstance().ctx,
                            "",
                            -200
                        )
                    } else {
                        // Passes the nullable error unchanged, unlike the code path, which passes
                        // error.toString().
                        showToast(error)
                    }
                }
            })

    }

    /**
     * Records the phone field, an empty pw and the current mode as LOGIN_DATA so initPageShow can
     * refill the form next time. It then loads the JSON stored under APP_LOGIN_USER_INFO into
     * MemCache.userUniteTokenInfo. engineerAssGetTokenExternal and getWorkBillParams2 later read
     * the staff id, name and phone from there.
     */
    fun loginSucessfulGoMainPage() {
        val pwd = ""
        val logPhoneData =
            LogOnPhoneBean(mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.text.toString(),
                pwd, loginStatues)
        val logData = Gson().toJson(logPhoneData)
        SpfUtils.getInstance().put(LoginActivity.LOGIN_DATA, logData)

        var userInfoJson = SpfUtils.getInstance().get("APP_LOGIN_USER_INFO", "")
        val userInfoBean =
            Gson().fromJson(userInfoJson, ResponeUniteUserAccessTokenBean::class.java)
        LogUtils.e("tesdadad", userInfoBean.toString())
        MemCache.userUniteTokenInfo = userInfoBean

        engineerAssGetTokenExternal()

    }

    /**
     * Needs a network; without one it only toasts and the user stays on the login page.
     */
    private fun getRoles() {
        // 无网络时不可操作
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(
                ContextUtils.getInstance().ctx,
                "没有网络连接，请检查"
            )
            return
        }
        OASHttpServiceEncapsulation.getRolesV2(
            HashMap<String, Any>(),
            object : OnDataResultListener2<List<RolesBean?>?> {
                override fun onSuccess(response: List<RolesBean?>?, code: Int) {
                    // 更改缓存
                    MemCache.myRolesBean = response as List<RolesBean>?
                    SpfUtils.getInstance().put("Roles_Key", Gson().toJson(response))
                    // An empty list, or getEmpower() returning true, opens the permission web
                    // page. A null response skips the empty check, so with getEmpower() false it
                    // goes to goToMain. This branch does not finish the login activity.
                    if ((response != null && response.isEmpty()) || EmpowerUtils().getEmpower()) {
                        // 没有角色：开通权限
                        OASCommonUtils.startWebView(OASCommonUtils.getH5Params(Constants.QUANXIAN_H5 + getWorkBillParams2()))
                    } else {
                        goToMain()
                    }
                }

                override fun onFail(error: String?, code: Any?) {
                    ToastUtils.showToast(this@LoginActivity, error + "")
                }
            })
    }

    /**
     * When MemCache.outUrlParams is set, the energy management page opens with the
     * from-outside-app marker; otherwise MainActivity opens. Both paths finish this activity so
     * back does not return to login.
     */
    private fun goToMain() {
        if (MemCache.outUrlParams != null) {
            ARouter.getInstance().build(
                "/pwerECManager/activity/EnergyManageActivity"
            ).withString(
                Constants.GO_IN_APP_PAGE,
                Constants.GO_IN_APP_PAGE_FROM_OUT_APP_CLICK_1
            ).navigation()
        } else {
            ARouter.getInstance().build("/OASAppProject/MainActivity")
                .navigation()
        }
        finish()
    }

    /**
     * 切换是否同意用户协议
     */
    fun checkAgreement() {
        agreementB = !agreementB
        if (agreementB) {
            mBinding.appLoginAgreementLlRlImage.setImageResource(R.drawable.app_login_green_check_pro)
        } else {
            mBinding.appLoginAgreementLlRlImage.setImageResource(R.drawable.app_login_green_un_check_pro)
        }
    }

    /**
     * 判断是否同意用户协议 提示
     */
    fun checkIsAgreement(): Boolean {
        // Shows the reminder toast only when not agreed; callers return early on false.
        if (!agreementB) {
            showToast("请同意用户协议")
        }
        return agreementB
    }

    /**
     * Code mode arms the button only with a phone of exactly 11 characters and a code of exactly
     * 6. For example, 11 digits with code "12345" stays unarmed, and adding a sixth digit arms it.
     * Password mode arms once both fields are non-empty.
     */
    fun checkLoginBtn() {
        if (loginStatues == LoginActivity.LOGIN_STATUS_PHONE_CODE) {
            var phone = mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.text.toString()
            var smsCode = mBinding.appLoginCenterLlCodeLayoutCodeEdit.text.toString()
            if (TextUtils.isEmpty2(phone) || phone.length != 11
                || TextUtils.isEmpty2(smsCode) || smsCode.length != 6
            ) {
                mBinding.appLoginCenterLlLoginBtn.text = "登录/注册"
                mBinding.appLoginCenterLlLoginBtn.setBackgroundDrawable(
                    resources.getDrawable(R.drawable.app_login_btn_no_click_shape)
                )
                mBinding.appLoginCenterLlLoginBtn.setOnClickListener {
                    if (!DoubleUtils.isFastDoubleClick()) {

                    }
                }
            } else {
                mBinding.appLoginCenterLlLoginBtn.text = "登录/注册"
                mBinding.appLoginCenterLlLoginBtn.setBackgroundDrawable(
                    resources.getDrawable(R.drawable.app_login_btn_yes_click_shape)
                )
                mBinding.appLoginCenterLlLoginBtn.setOnClickListener {
                    if (!DoubleUtils.isFastDoubleClick()) {
                        loginPhoneCode()
                    }
                }
                // 隐藏软键盘
                try {
                    OASCommonUtils.hideSoftkeyboard(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            var phone = mBinding.appLoginCenterLlPhoneLayoutPhoneEdit.text.toString()
            var pwd = mBinding.appLoginCenterLlPwdLayoutPwdEdit.text.toString()
            if (TextUtils.isEmpty2(phone)
                || TextUtils.isEmpty2(pwd)
            ) {
                mBinding.appLoginCenterLlLoginBtn.text = "登录"
                mBinding.appLoginCenterLlLoginBtn.setBackgroundDrawable(
                    resources.getDrawable(R.drawable.app_login_btn_no_click_shape)
                )
                mBinding.appLoginCenterLlLoginBtn.setOnClickListener {
                    if (!DoubleUtils.isFastDoubleClick()) {

                    }
                }
            } else {
                mBinding.appLoginCenterLlLoginBtn.text = "登录"
                mBinding.appLoginCenterLlLoginBtn.setBackgroundDrawable(
                    resources.getDrawable(R.drawable.app_login_btn_yes_click_shape)
                )
                mBinding.appLoginCenterLlLoginBtn.setOnClickListener {
                    if (!DoubleUtils.isFastDoubleClick()) {
                        loginPhonePassword()
                    }
                }
            }
        }
    }

    fun initFloatingView() {
        // The environment picker button is shown only when Constants.IS_DEBUG is true.
        if (Constants.IS_DEBUG) {
            mBinding.appLoginFloatingView.visibility = View.VISIBLE
            mBinding.appLoginFloatingView.setOnClickListener {
                SelectAppEnvDialogUtils.createSelectEnvDialog(this)
            }

        } else {
            mBinding.appLoginFloatingView.visibility = View.GONE
        }

    }

    override fun loadData() {
        initFloatingView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first start, so returning to this screen checks the
        // agreement state again.
        checkAgreementDialog()
    }



    /**
     * Requests permissions through permissionPowerEcManagerTakePhoto and opens the H5 page only on
     * success. On failure it checks write storage, read storage and camera in that order, shows a
     * dialog for the first one missing and stops. If all three report open, nothing is shown.
     */
    fun workBillGotoWebView(url: String) {

        AppPermissionUtils.permissionPowerEcManagerTakePhoto(
            this,
            object : AppPermissionUtils.PermissionUtilsInterface {
                override fun permissionSuccessful() {
                    OASCommonUtils.startWebView(OASCommonUtils.getH5Params(url))
                }

                override fun permissionFail() {
                    if (!AppPermissionUtils.checkPermissionIsOpen(
                            this@LoginActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        OASCommonUtils.showPermissionDialog(
                            "此功能需要授权手机存储读写权限",
                            this@LoginActivity
                        )
                        return
                    }

                    if (!AppPermissionUtils.checkPermissionIsOpen(
                            this@LoginActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        OASCommonUtils.showPermissionDialog(
                            "此功能需要授权手机存储读写权限",
                            this@LoginActivity
                        )
                        return
                    }

                    if (!AppPermissionUtils.checkPermissionIsOpen(
                            this@LoginActivity,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        OASCommonUtils.showPermissionDialog(
                            "此功能需要授权手机拍照权限",
                            this@LoginActivity
                        )
                        return
                    }

                }
            })

    }

    /**
     * Builds the JSON {token, sentryParams} that getRoles appends to QUANXIAN_H5. The !! operators
     * throw a NullPointerException unless MemCache.userUniteTokenInfo holds a name, id and phone.
     * A missing token becomes "".
     */
    fun getWorkBillParams2(): String {
        val qxh5Dean = Qxh5Dean(
            MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name!!,
            MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id!!,
            Qxh5Dean.AuthUser(
                MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone!!
            )
        )
        val params: MutableMap<String, Any> = HashMap()
        params["token"] = MemCache.userToWorkBillTokenBean?.token ?: ""
        params["sentryParams"] = qxh5Dean
        val gson = Gson()
        val s: String = gson.toJson(params)
        // The token is dropped from the logged copy only; the returned string still contains it.
        LogUtils.e("pathsdad", gson.toJson(params - "token"))
        return s
    }

    fun engineerAssGetTokenExternal() {
        val params: HashMap<String, Any> = HashMap()
        // Kotlin's toString on a null chain yields "null", so a missing id is sent as the text
        // "null" rather than failing here.
        params["staffId"] = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id.toString()
        OASHttpServiceEncapsulation.engineerAssGetTokenExternal(params,
            object : OnDataResultListener2<UserToWorkBillTokenBean?> {
                // The same response is stored in two MemCache fields, and getRoles runs only after
                // it arrives, since getWorkBillParams2 reads the token from
                // userToWorkBillTokenBean.
                override fun onSuccess(response: UserToWorkBillTokenBean?, code: Int) {
                    MemCache.pzTokenBean = response
                    MemCache.userToWorkBillTokenBean = response
                    getRoles()
                }

                // On failure the chain stops with a toast and the user stays on the login page.
                override fun onFail(error: String?, code: Any?) {
                    showToast(error.toString())
                }
            })
    }

    /**
     * Every toast in this class that goes through here uses the application context from
     * ContextUtils and the fixed -200 argument.
     */
    fun showToast(msg: String?) {
        ToastUtils.showToast(
            ContextUtils.getInstance().ctx,
            msg,
            -200
        )
    }
}
