/*
 * An abstract base screen that binds a data-binding layout, registers itself with an activity
 * manager, and offers shared helpers to subclasses. onCreate runs a fixed sequence: the pre-super
 * hook, the status-bar style, layout binding, the post-binding hook, registration, then initView
 * and loadData. The camera helpers all follow one pattern. Each asks AppPermissionUtils for
 * access, and on success opens a specific capture screen with project-name and user-name extras
 * under request code 1000 or 1001. On failure it shows a dialog for the first missing permission.
 * Subclasses also get a gallery picker routed to overridable hooks, a finish-with-result helper
 * and a click debouncer.
 */
package com.eltevel.commlibrary.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.GlideEngine
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASActivityManager
import com.eltevel.commlibrary.utils.OASCommonUtils
import java.util.ArrayList

/**
 * VB must be the binding class generated for the layout that getLayoutId returns, because
 * setContentView's result is assigned to mBinding as VB.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned only in onCreate, after the layout is set. Reading it earlier, including inside
     * baseOnCreate, throws UninitializedPropertyAccessException. Subclasses may replace it through
     * the protected setter.
     */
    lateinit var mBinding : VB
        protected set

    /**
     * Used as the log tag when each screen is created, so the log shows which subclass opened.
     */
    val CURRENT_FLAT = "currentPage:"

    /**
     * Wall-clock time in milliseconds of the previous isFastClick call. Starting at 0 means the
     * first call measures against the epoch and is never judged fast.
     */
    var lastClickTime = 0L

    /**
     * Debounce window in milliseconds used by isFastClick.
     */
    val FAST_CLICK_DELAY_TIME = 1500

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so a subclass can do work that must precede the framework's
        // setup. The binding does not exist yet at this point.
        baseOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        LogUtils.i(CURRENT_FLAT,javaClass.name)
        // The light-status-bar flag only exists from API 23 (M) onward, so older devices skip this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // Assignment replaces every existing system UI flag with just the dark-icon status-bar
            // flag, rather than adding to them.
            decorView.systemUiVisibility = option
        }
        // Inflates getLayoutId() as the content view and returns its binding. The layout must be a
        // data-binding layout whose generated class matches VB.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // The second hook runs once mBinding is usable but before registration, initView and
        // loadData.
        baseOnCreateAfter()
        // Registration is undone in onDestroy, so the manager only holds screens between onCreate
        // and onDestroy.
        OASActivityManager.addActivity(this)
        // initView runs before loadData, so views are configured by the time data-loading code
        // touches them.
        initView()
        loadData()
    }

    open fun baseOnCreate(savedInstanceState: Bundle?){}

    open fun baseOnCreateAfter(){}

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun loadData()

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addActivity in onCreate.
        OASActivityManager.removeActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, not just the first. When OASCommonUtils reports true for this
        // class name, the screen closes itself before the user can interact with it.
        if(OASCommonUtils.checkUserEditPhoneIsPermisstion(javaClass.name)){
            finish()
            return
        }
    }
    // 必须传项目名称
     fun takePhoto5(projectName : String){
        // Opens ComonTake5PhotoActivity after the permission request succeeds. The extras use
        // ComonTake2PhotoActivity's key constants, so the receiving screen must read those same
        // keys.
        AppPermissionUtils.permissionPowerEcManagerTakePhoto(this,object :AppPermissionUtils.PermissionUtilsInterface{
            override fun permissionSuccessful() {
                var intent = Intent(this@BaseActivity,ComonTake5PhotoActivity::class.java)
                intent.putExtra(ComonTake2PhotoActivity.WATER_MARK_PROJECT_NAME,projectName)
                // If any link in the safe-call chain is null, Kotlin's toString on null yields the
                // text "null", which is what gets sent as the user name.
                intent.putExtra(ComonTake2PhotoActivity.WATER_MARK_USER_NAME,  MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name.toString())
                // The captured result comes back to the subclass's onActivityResult under request
                // code 1000.
                startActivityForResult(intent,1000)
            }

            override fun permissionFail() {
               // Permissions are checked in order: write storage, read storage, camera. Only the
               // first missing one gets a dialog; if none is missing, nothing is shown.
               var isWritePermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if(!isWritePermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isReadPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                if(!isReadPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isCameraPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.CAMERA)
                if(!isCameraPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限",this@BaseActivity)
                    return
                }
            }
        })
    }

    // 必须传项目名称
     fun takePhoto(projectName : String){
        // Same permission flow, but opens ComonTake2PhotoActivity and reports back under request
        // code 1000, the same code takePhoto5 uses. A caller therefore cannot tell the two apart
        // by code alone.
        AppPermissionUtils.permissionPowerEcManagerTakePhoto(this,object :AppPermissionUtils.PermissionUtilsInterface{
            override fun permissionSuccessful() {
                var intent = Intent(this@BaseActivity,ComonTake2PhotoActivity::class.java)
                intent.putExtra(ComonTake2PhotoActivity.WATER_MARK_PROJECT_NAME,projectName)
                // Same null behaviour as the other helpers: a missing user anywhere in the chain
                // sends the literal "null".
                intent.putExtra(ComonTake2PhotoActivity.WATER_MARK_USER_NAME,MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name.toString())
                startActivityForResult(intent,1000)
            }

            override fun permissionFail() {
                // 没有权限就判断是哪一个权限没有开启
                var isWritePermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if(!isWritePermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isReadPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                if(!isReadPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isCameraPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.CAMERA)
                if(!isCameraPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限",this@BaseActivity)
                    return
                }
            }
        })
    }



    /**
     * Opens QrCodePhotoActivity with a watermark that can include a QR code number. Omitting
     * qrNumber leaves it empty.
     */
    fun qrCodePhoto(projectName : String,qrNumber : String = ""){
        AppPermissionUtils.permissionPowerEcManagerTakePhoto(this,object :AppPermissionUtils.PermissionUtilsInterface{
            override fun permissionSuccessful() {
                var intent = Intent(this@BaseActivity,QrCodePhotoActivity::class.java)
                intent.putExtra(QrCodePhotoActivity.WATER_MARK_PROJECT_NAME,projectName)
                intent.putExtra(QrCodePhotoActivity.WATER_MARK_USER_NAME,MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name.toString())
                // An empty qrNumber sends an empty string. Otherwise it is prefixed with a label,
                // so "A12" becomes "二维码编码：A12".
                intent.putExtra(QrCodePhotoActivity.QR_CODE_NUMBER,if(qrNumber.isEmpty()) "" else "二维码编码：$qrNumber")
                // Result returns under request code 1000.
                startActivityForResult(intent,1000)
            }

            override fun permissionFail() {
                // 没有权限就判断是哪一个权限没有开启
                var isWritePermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // Same ordered check as the other helpers; the first missing permission stops the
                // checks.
                if(!isWritePermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isReadPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                if(!isReadPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isCameraPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.CAMERA)
                if(!isCameraPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限",this@BaseActivity)
                    return
                }
            }
        })
    }



    /**
     * Opens QrCodePhoto2Activity, but keys its extras with QrCodePhotoActivity's constants. The QR
     * label follows the same empty-or-prefixed rule.
     */
    fun qrCodePhoto2(projectName : String,qrNumber : String = ""){
        AppPermissionUtils.permissionPowerEcManagerTakePhoto(this,object :AppPermissionUtils.PermissionUtilsInterface{
            override fun permissionSuccessful() {
                var intent = Intent(this@BaseActivity,QrCodePhoto2Activity::class.java)
                intent.putExtra(QrCodePhotoActivity.WATER_MARK_PROJECT_NAME,projectName)
                intent.putExtra(QrCodePhotoActivity.WATER_MARK_USER_NAME,MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name.toString())
                intent.putExtra(QrCodePhotoActivity.QR_CODE_NUMBER,if(qrNumber.isEmpty()) "" else "二维码编码：$qrNumber")
                // Shares request code 1000 with the single-capture helpers.
                startActivityForResult(intent,1000)
            }

            override fun permissionFail() {
                // 没有权限就判断是哪一个权限没有开启
                var isWritePermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if(!isWritePermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isReadPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                if(!isReadPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isCameraPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.CAMERA)
                if(!isCameraPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限",this@BaseActivity)
                    return
                }
            }
        })
    }





    // 必须传项目名称
     fun takePhotos(projectName : String){
        // Opens ComonTake3PhotoActivity and reports under request code 1001. This lets
        // onActivityResult separate it from the helpers that use 1000.
        AppPermissionUtils.permissionPowerEcManagerTakePhoto(this,object :AppPermissionUtils.PermissionUtilsInterface{
            override fun permissionSuccessful() {
                var intent = Intent(this@BaseActivity,ComonTake3PhotoActivity::class.java)
                intent.putExtra(ComonTake3PhotoActivity.WATER_MARK_PROJECT_NAME,projectName)
                // The user name is built the same way as in the other helpers, so a null chain
                // sends "null".
                intent.putExtra(ComonTake3PhotoActivity.WATER_MARK_USER_NAME,MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name.toString())
                startActivityForResult(intent,1001)
            }

            override fun permissionFail() {
                // 没有权限就判断是哪一个权限没有开启
                var isWritePermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // Storage write is checked first, then storage read, then camera; each failure
                // returns after its dialog.
                if(!isWritePermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isReadPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                if(!isReadPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isCameraPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.CAMERA)
                if(!isCameraPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限",this@BaseActivity)
                    return
                }
            }
        })
    }

    // 必须传项目名称
     fun takePhoto4(projectName : String){
        // Opens ComonTake4PhotoActivity, reporting under request code 1001 like takePhotos.
        AppPermissionUtils.permissionPowerEcManagerTakePhoto(this,object :AppPermissionUtils.PermissionUtilsInterface{
            override fun permissionSuccessful() {
                var intent = Intent(this@BaseActivity,ComonTake4PhotoActivity::class.java)
                intent.putExtra(ComonTake4PhotoActivity.WATER_MARK_PROJECT_NAME,projectName)
                intent.putExtra(ComonTake4PhotoActivity.WATER_MARK_USER_NAME,MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name.toString())
                startActivityForResult(intent,1001)
            }

            override fun permissionFail() {
                // 没有权限就判断是哪一个权限没有开启
                var isWritePermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // Ordered permission check identical to the other helpers.
                if(!isWritePermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isReadPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                if(!isReadPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isCameraPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.CAMERA)
                if(!isCameraPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限",this@BaseActivity)
                    return
                }
            }
        })
    }

    // 必须传项目名称
     fun takePhoto8(projectName : String){
        // Opens ComonTake8PhotoActivity under request code 1001, with its own class's extra keys.
        AppPermissionUtils.permissionPowerEcManagerTakePhoto(this,object :AppPermissionUtils.PermissionUtilsInterface{
            override fun permissionSuccessful() {
                var intent = Intent(this@BaseActivity,ComonTake8PhotoActivity::class.java)
                intent.putExtra(ComonTake8PhotoActivity.WATER_MARK_PROJECT_NAME,projectName)
                intent.putExtra(ComonTake8PhotoActivity.WATER_MARK_USER_NAME,MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name.toString())
                startActivityForResult(intent,1001)
            }

            override fun permissionFail() {
                // 没有权限就判断是哪一个权限没有开启
                var isWritePermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // First missing permission wins; later ones are not reported in the same call.
                if(!isWritePermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isReadPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                if(!isReadPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isCameraPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.CAMERA)
                if(!isCameraPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限",this@BaseActivity)
                    return
                }
            }
        })
    }
     /**
      * Opens ComonTake7PhotoActivity but writes extras with ComonTake4PhotoActivity's keys. Result
      * code 1001.
      */
     fun takePhoto7(projectName : String){
        AppPermissionUtils.permissionPowerEcManagerTakePhoto(this,object :AppPermissionUtils.PermissionUtilsInterface{
            override fun permissionSuccessful() {
                var intent = Intent(this@BaseActivity,ComonTake7PhotoActivity::class.java)
                intent.putExtra(ComonTake4PhotoActivity.WATER_MARK_PROJECT_NAME,projectName)
                intent.putExtra(ComonTake4PhotoActivity.WATER_MARK_USER_NAME,MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name.toString())
                startActivityForResult(intent,1001)
            }

            override fun permissionFail() {
                // 没有权限就判断是哪一个权限没有开启
                var isWritePermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // Same write, read, camera check sequence.
                if(!isWritePermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isReadPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                if(!isReadPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isCameraPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.CAMERA)
                if(!isCameraPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限",this@BaseActivity)
                    return
                }
            }
        })
    }
     /**
      * Opens ComonTake6PhotoActivity using ComonTake4PhotoActivity's extra keys, with request code
      * 1001.
      */
     fun takePhoto6(projectName : String){
        AppPermissionUtils.permissionPowerEcManagerTakePhoto(this,object :AppPermissionUtils.PermissionUtilsInterface{
            override fun permissionSuccessful() {
                var intent = Intent(this@BaseActivity,ComonTake6PhotoActivity::class.java)
                intent.putExtra(ComonTake4PhotoActivity.WATER_MARK_PROJECT_NAME,projectName)
                intent.putExtra(ComonTake4PhotoActivity.WATER_MARK_USER_NAME,MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name.toString())
                startActivityForResult(intent,1001)
            }

            override fun permissionFail() {
                // 没有权限就判断是哪一个权限没有开启
                var isWritePermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // Same write, read, camera check sequence, each ending in a dialog and return.
                if(!isWritePermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isReadPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                if(!isReadPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限",this@BaseActivity)
                    return
                }
                var isCameraPermsiions = AppPermissionUtils.checkPermissionIsOpen(this@BaseActivity, Manifest.permission.CAMERA)
                if(!isCameraPermsiions){
                    OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限",this@BaseActivity)
                    return
                }
            }
        })
    }


    /**
     * setResult must come before finish, because the framework sends the result captured when the
     * activity finishes back to the caller.
     */
    fun finishResultOK(intent: Intent) {
        setResult(RESULT_OK,intent)
        finish()
    }


    /**
     * Opens the PictureSelector gallery limited to images, loading thumbnails through the Glide
     * engine and allowing up to maxSelectNum picks. The chosen list or a cancel is forwarded to
     * the two open hooks below.
     */
    fun selectPhoto(maxSelectNum: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(maxSelectNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    this@BaseActivity.selectPhotoOnResult(result)
                }

                override fun onCancel() {
                    this@BaseActivity.selectPhotoOnCancel()
                }
            })
    }

    /**
     * No-op by default; subclasses override it to receive the picked media. The gallery callback
     * passes a non-null list even though this parameter is nullable.
     */
    open fun selectPhotoOnResult(result: ArrayList<LocalMedia>?){

    }

    /**
     * No-op by default; called when the user leaves the gallery without confirming.
     */
    open fun selectPhotoOnCancel(){

    }

    /**
     * Returns true when this call comes less than 1500 ms after the previous call. For example,
     * calls at t=10,000, 11,000 and 12,000 return false, true, true. The stored time is updated
     * even on fast calls, so steady taps 1000 ms apart stay blocked after the first. A backwards
     * clock change gives a negative gap and also counts as fast.
     */
    fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        val isFast = timeD < FAST_CLICK_DELAY_TIME
        lastClickTime = time
        return isFast
    }
}
