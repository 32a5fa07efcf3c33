/*
 * Shows a bottom dialog for picking one of four server environments (DEV, TEST, UAT, WWW) and
 * persists the pick. createSelectEnvDialog reads the package date from the manifest metadata and
 * the saved value under Constants.ENVIRONMENT_TYPE, marks the current one with a visible image,
 * and wires each row to dismiss the dialog, store its constant and call showTip. showTip toasts
 * the message and then schedules the end of the process, so the user is asked to start the app
 * again.
 */
package com.eltevel.commlibrary.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface.OnCancelListener
import android.content.pm.PackageManager
import android.os.Process
import android.view.View
import android.view.View.OnClickListener
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.eltevel.commlibrary.R
import kotlin.system.exitProcess

object SelectAppEnvDialogUtils {

    /**
     * Suppresses the lint warning for setting text built from a string template, as at the
     * packageDateTimeView line below.
     */
    @SuppressLint("SetTextI18n")
    // 创建切换环境的选择框并显示
    fun createSelectEnvDialog(context: Context) {
        // 获取apk的创建日期
        val packageDateTime = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData.getString("OASAppPackageDateTime", "")

        // 获取环境常量值
        var envType = SpfUtils.getInstance().get(Constants.ENVIRONMENT_TYPE, "")
        // Inflated with a null root, so the layout is attached only when the dialog takes the
        // view.
        val view = View.inflate(context, R.layout.app_change_env_view, null)
        val devLayout = view.findViewById<LinearLayoutCompat>(R.id.app_env_layout_dev)
        val devImage = view.findViewById<AppCompatImageView>(R.id.app_env_layout_dev_image)
        val testLayout = view.findViewById<LinearLayoutCompat>(R.id.app_env_layout_test)
        val testImage = view.findViewById<AppCompatImageView>(R.id.app_env_layout_test_image)
        val uatLayout = view.findViewById<LinearLayoutCompat>(R.id.app_env_layout_uat)
        val uatImage = view.findViewById<AppCompatImageView>(R.id.app_env_layout_uat_image)
        val wwwLayout = view.findViewById<LinearLayoutCompat>(R.id.app_env_layout_www)
        val wwwImage = view.findViewById<AppCompatImageView>(R.id.app_env_layout_www_image)
        val cancelLayout = view.findViewById<AppCompatTextView>(R.id.app_env_layout_cancel)
        val packageDateTimeView = view.findViewById<AppCompatTextView>(R.id.app_env_layout_package_date_time)
        packageDateTimeView.text = "$packageDateTime"

        val dialog = DialogUtils.createBottomTranslateDialog(view, context, true)

        // 取消按钮被点击
        cancelLayout.setOnClickListener(OnClickListener {
            // Taps that DoubleUtils reports as too fast are dropped, so the dialog is dismissed
            // only once per burst of taps.
            if (DoubleUtils.isFastDoubleClick()) {
                return@OnClickListener
            }
            dialog.dismiss()
        })

        // 框框消失
        dialog.setOnCancelListener(OnCancelListener { })

        // An empty stored value is replaced by TEST both in storage and in envType. Merely opening
        // the dialog therefore writes that default.
        if (TextUtils.isEmpty2(envType)) {
            // 获取不到环境变量，默认选择到测试
            SpfUtils.getInstance().put(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_TEST)
            envType = Constants.ENVIRONMENT_TYPE_TEST
        }

        // Exactly one check image is made visible. A stored value that matches none of the four
        // constants leaves every image as the layout inflated it.
        if (envType == Constants.ENVIRONMENT_TYPE_DEV) {
            devImage.visibility = View.VISIBLE
            testImage.visibility = View.INVISIBLE
            uatImage.visibility = View.INVISIBLE
            wwwImage.visibility = View.INVISIBLE
        }
        else if (envType == Constants.ENVIRONMENT_TYPE_TEST) {
            devImage.visibility = View.INVISIBLE
            testImage.visibility = View.VISIBLE
            uatImage.visibility = View.INVISIBLE
            wwwImage.visibility = View.INVISIBLE
        }
        else if (envType == Constants.ENVIRONMENT_TYPE_UAT) {
            devImage.visibility = View.INVISIBLE
            testImage.visibility = View.INVISIBLE
            uatImage.visibility = View.VISIBLE
            wwwImage.visibility = View.INVISIBLE
        }
        else if (envType == Constants.ENVIRONMENT_TYPE_WWW) {
            devImage.visibility = View.INVISIBLE
            testImage.visibility = View.INVISIBLE
            uatImage.visibility = View.INVISIBLE
            wwwImage.visibility = View.VISIBLE
        }

        // 当前点击的环境
        devLayout.setOnClickListener(OnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@OnClickListener
            }
            // Dismisses before storing. Tapping the already current row, for example DEV while DEV
            // is stored, still rewrites the value and ends the process.
            dialog.dismiss()
            // 提示 DEV 环境，重启app
            SpfUtils.getInstance().put(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_DEV)
            showTip("已切换到【DEV】环境，请重启APP")
        })
        testLayout.setOnClickListener(OnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@OnClickListener
            }
            dialog.dismiss()
            // 提示 TEST 环境，重启app
            SpfUtils.getInstance().put(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_TEST)
            showTip("已切换到【TEST】环境，请重启APP")
        })
        uatLayout.setOnClickListener(OnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@OnClickListener
            }
            dialog.dismiss()
            // 提示 UAT 环境，重启app
            SpfUtils.getInstance().put(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_UAT)
            showTip("已切换到【UAT】环境，请重启APP")
        })
        wwwLayout.setOnClickListener(OnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@OnClickListener
            }
            dialog.dismiss()
            // 提示 WWW 环境，重启app
            SpfUtils.getInstance().put(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_WWW)
            showTip("已切换到【WWW】环境，请重启APP")
        })

        dialog.show()
    }

    // 提示重启app，显示完成后等待1000毫秒，杀掉自己
    fun showTip(msg: String) {
        // 显示提示
        ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
        // The block is posted with 1000 as its delay, giving the toast time to appear. killProcess
        // ends this process by its own pid, and exitProcess(0) follows as a second way out.
        HandlerUtils.getInstance().post({
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }, 1000)
    }

}
