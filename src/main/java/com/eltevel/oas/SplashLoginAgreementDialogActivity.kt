/*
 * Shows a terms-and-privacy consent dialog that can only be closed through the OK button in this
 * code. initView fills in the title and the notice text, and passes each bracketed document title,
 * a colour and a URL constant to OASCommonUtils.setAgreementFlag on the same builder. Cancel only
 * shows a toast. OK records consent in memory and in SpfUtils, calls App.agreen(), and finishes.
 * Key presses and the back button are swallowed, so the dialog stays up until the user agrees.
 */
package com.eltevel.oas

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.databinding.SplashLoginAgreenDialogActivityBinding
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils

class SplashLoginAgreementDialogActivity : BaseActivity<SplashLoginAgreenDialogActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.splash_login_agreen_dialog_activity
    }


    override fun initView() {
        mBinding.dialogTitleTip.text = "用户协议和隐私政策"
        val mSpannableString = SpannableStringBuilder("请你务必审慎阅读、充分理解“新服工程助手用户协议”和“新服工程助手隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。你可阅读《新服工程助手用户协议》和《新服工程助手隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。")
        OASCommonUtils.setAgreementFlag(this, "《新服工程助手用户协议》", "#3370FF", Constants.LOGIN_AGREEMENT_URL,"请你务必审慎阅读、充分理解“新服工程助手用户协议”和“新服工程助手隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。你可阅读《新服工程助手用户协议》和《新服工程助手隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。", mSpannableString)
        OASCommonUtils.setAgreementFlag(this, "《新服工程助手隐私政策》", "#3370FF", Constants.LOGIN_PRIVATE_URL,"请你务必审慎阅读、充分理解“新服工程助手用户协议”和“新服工程助手隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。你可阅读《新服工程助手用户协议》和《新服工程助手隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。", mSpannableString)
        // LinkMovementMethod lets any clickable spans set on the text respond to taps.
        mBinding.dialogContentTxt.movementMethod = LinkMovementMethod.getInstance()
        mBinding.dialogContentTxt.text = mSpannableString
        mBinding.dialogCacle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clicks that DoubleUtils.isFastDoubleClick reports as too fast are ignored.
                if (!DoubleUtils.isFastDoubleClick()) {

                    // Declining does not finish the activity, so the dialog stays open.
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "请同意协议后继续使用")

                }
            }
        })
        mBinding.dialogOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!DoubleUtils.isFastDoubleClick()) {

                    //标志了已经弹出过登录的注册说明对话框
                    MemCache.splashLoginDialogAgreement = true
                    // Consent is written to both MemCache and SpfUtils before App.agreen() is
                    // called.
                    SpfUtils.getInstance().put("APP_USER_LOGIN_AGREEMENT", true)

                    (App.instance() as App).agreen()

                    finish()

                }
            }
        })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes every key event, so no key can close or pass through the dialog.
        return true
    }

    override fun loadData() {

    }

    override fun onBackPressed() {
        // The super call is skipped on purpose, so back does nothing.
        return
    }
}
