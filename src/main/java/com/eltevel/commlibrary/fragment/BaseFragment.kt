/*
 * Gives subclasses a Fragment base that inflates a data-binding layout chosen by getLayoutId and,
 * once the view exists, logs the class name and calls initView and then loadData. One optional
 * Disposable can be stored on the fragment; onDestroy disposes it. takePhoto asks for photo
 * permissions first. If they are granted, it starts the photo activity with the project name and
 * the current user's name as watermark extras. If they are refused, it checks write storage, read
 * storage and camera in that order and shows a dialog for the first one that is missing.
 */
package com.eltevel.commlibrary.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.eltevel.commlibrary.activity.ComonTake2PhotoActivity
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseFragment<VB : ViewDataBinding> : Fragment(){

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
        protected set

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun loadData()
    abstract fun mainPageMenuClick()
    abstract fun mainActivityPageMenuClick()

    /**
     * A subclass can store its subscription here so that onDestroy disposes it and the stream
     * stops with the fragment.
     */
    var rxjavaObservableDoNext: Disposable? = null
    var enterFragmentPageCount = 0
    val CURRENT_FLAT = "currentPage:"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToRoot false, because the fragment manager
        // attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogUtils.i(CURRENT_FLAT, this.javaClass.name)

        // Both calls run only after mBinding is set, and initView always runs before loadData.
        initView()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("onResume", this.javaClass.name)
    }

    override fun onDestroy() {
        rxjavaObservableDoNext?.dispose()
        super.onDestroy()
    }

    fun takePhoto(projectName: String){
        // When the fragment is not attached, it returns without doing anything, so requireActivity
        // below has an activity to return.
        if (activity == null) return
        var activity = requireActivity()
        AppPermissionUtils.permissionPowerEcManagerTakePhoto(
            activity,
            object : AppPermissionUtils.PermissionUtilsInterface {
                override fun permissionSuccessful() {

                    var intent = Intent(activity, ComonTake2PhotoActivity::class.java);
                    //设置水印 项目名
                    intent.putExtra(
                        ComonTake2PhotoActivity.WATER_MARK_PROJECT_NAME,
                        projectName
                    );
                    intent.putExtra(
                        ComonTake2PhotoActivity.WATER_MARK_USER_NAME,
                        MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name.toString()
                    );
                    // The result is delivered to this fragment's onActivityResult with request
                    // code 1000.
                    startActivityForResult(intent, 1000);

                }

                override fun permissionFail() {
                    //判断存储权限
                    if (!AppPermissionUtils.checkPermissionIsOpen(
                            activity,
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                    ) {
                        OASCommonUtils.showPermissionDialog(
                            "\u6b64\u529f\u80fd\u9700\u8981\u6388\u6743\u624b\u673a\u5b58\u50a8\u8bfb\u5199\u6743\u9650",
                            activity
                        );
                        return;
                    }
                    //判断读取存储权限
                    if (!AppPermissionUtils.checkPermissionIsOpen(
                            activity,
                            "android.permission.READ_EXTERNAL_STORAGE"
                        )
                    ) {
                        OASCommonUtils.showPermissionDialog(
                            "\u6b64\u529f\u80fd\u9700\u8981\u6388\u6743\u624b\u673a\u5b58\u50a8\u8bfb\u5199\u6743\u9650",
                            activity
                        );
                        return;
                    }

                    //权限判断照相
                    if (!AppPermissionUtils.checkPermissionIsOpen(
                            activity,
                            "android.permission.CAMERA"
                        )
                    ) {
                        OASCommonUtils.showPermissionDialog(
                            "\u6b64\u529f\u80fd\u9700\u8981\u6388\u6743\u624b\u673a\u62cd\u7167\u6743\u9650",
                            activity
                        );
                        return;
                    }
                }
            })
    }
}
