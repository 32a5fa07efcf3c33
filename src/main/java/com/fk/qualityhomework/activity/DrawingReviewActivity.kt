/*
 * Drives a screen with three header labels: a paged, filterable list of review records (type 0), a
 * list of inspection tasks (type 1), and an embedded WebView page for the selected project. The
 * selected project is restored from SpfUtils in initView, can be replaced through
 * selectProjectDialog, and its projectId goes out with every list and count request. loadData,
 * pull-to-refresh and a project change all call the current list loader plus getAllNum and
 * getWangongNUM. The bottom-sheet dialogs and the date picker set the filter fields (houseids,
 * names, flowStatus, createTime), reset page to 1 and reload. A WebView file request parks its
 * callback in webViewFilePathCallback until the picker dialog or onActivityResult request 1002
 * answers it.
 */
package com.fk.qualityhomework.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.ChooseAHouseAdapter
import com.fk.qualityhomework.adapter.ChooseAHouseTitleAdapter
import com.fk.qualityhomework.adapter.DialgopensAdapter
import com.fk.qualityhomework.adapter.DrawingmeijuAdapter
import com.fk.qualityhomework.adapter.DrawingreviewAdapter
import com.fk.qualityhomework.adapter.DrawingxuanchaAdapter
import com.fk.qualityhomework.databinding.ActivityDrawingReviewBinding
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.FoucsLinearLayoutManager
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.view.dialog.ProjectDialogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.bean.CompleteBean
import com.eltevel.commlibrary.bean.CountBean
import com.eltevel.commlibrary.bean.DanyuanBean
import com.eltevel.commlibrary.bean.DrawedBean
import com.eltevel.commlibrary.bean.DrawreviewBean
import com.eltevel.commlibrary.bean.LoudongBean
import com.eltevel.commlibrary.bean.PatrolentityBean
import com.eltevel.commlibrary.bean.UserProjectBuildingUnitRoomBean.RoomBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean
import com.eltevel.commlibrary.modeInterface.AndroidInterface
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.GlideEngine
import com.eltevel.commlibrary.utils.GsonUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Inherits mBinding from BaseActivity; getLayoutId names the layout that
 * ActivityDrawingReviewBinding matches, and every view reference in this class goes through
 * mBinding.
 */
class DrawingReviewActivity : BaseActivity<ActivityDrawingReviewBinding>() {
    /**
     * Created by initwebview and replaced whenever a new project is picked; ivBack, onKeyDown and
     * onDestroy each test it for null before use.
     */
    private var mWebView: WebView? = null
    /**
     * Bottom sheet for building, unit and room, built on the first showDialogView call and reused
     * afterwards, so listeners bound during that first build stay active for the life of the
     * activity.
     */
    var dialog: Dialog? = null
    /**
     * Owner-name sheet, built once by showDialogView2; its input keeps the last typed text between
     * openings.
     */
    var dialog2: Dialog? = null
    /**
     * Status sheet, built once by showDialogView3 and only shown again on later taps.
     */
    var dialog3: Dialog? = null
    /**
     * Picks the loader for refresh, loadData and project changes: 0 calls getSsdeail, any other
     * value calls getZXXCdeail. The WebView label does not change it, so those paths keep using
     * whichever list label was tapped last.
     */
    var type = 0//0审图  1智能巡查
    /**
     * Set only by the success callback of loadProjectInfo, so it is null until the first response
     * arrives; it is passed unchanged to CompletionDetailActivity and SelectBuildingHouseActivity.
     */
    var userpreject: UserSelectProjectInfoBean? = null

    var dataList: List<DrawreviewBean> = ArrayList()
    /**
     * Backs drawingreviewAdapter. getSsdeail clears and refills it only for page 1; records from
     * later pages go to the adapter's setData and are not added here.
     */
    var picdataList: MutableList<DrawedBean.Record> = ArrayList()
    /**
     * Replaced in full on every getZXXCdeail success; no paging applies to this list.
     */
    var dataList2: MutableList<PatrolentityBean> = ArrayList()
    /**
     * Created on first access with the picdataList instance; getSsdeail also passes the refilled
     * list to setData2 after a page-1 load.
     */
    private val drawingreviewAdapter: DrawingreviewAdapter by lazy { DrawingreviewAdapter(this, picdataList) }
    private val drawingxuanchaAdapter: DrawingxuanchaAdapter by lazy { DrawingxuanchaAdapter(this, dataList2) }
    private val drawingmeijuAdapter: DrawingmeijuAdapter by lazy { DrawingmeijuAdapter(this, dataList) }

    val TAG = "DrawingReviewActivity"
    /**
     * Per-account key: the fixed prefix plus the phone from MemCache. If any link in that chain is
     * null, Kotlin string concatenation appends the text null, so every such case reads and writes
     * the same key.
     */
    val localSelectProjectKey =
        "APP_USER_CUTTENT_SELECT_PROJECT_PRE" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone
    /**
     * Null until restored in initView or chosen in the picker. While it is null,
     * currentSelectBean?.projectId.toString() yields the string null, and that string is what
     * every request sends as projectId.
     */
    var currentSelectBean: UserProjectBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_drawing_review
    }
    /**
     * Room filter sent as houseIds. A room picked in the sheet clears it first, so it then holds
     * one id; onActivityResult request 1001 adds without clearing.
     */
    var houseids = arrayListOf<String>()
    var flowStatus = arrayListOf<Int>()
    /**
     * Owner-name filter sent as ownerName on every getSsdeail call. Refresh, the clear icon and
     * initial state all leave it empty.
     */
    var names="";

    /**
     * Wires all click and refresh handlers, restores the saved project and the full project list,
     * and builds the WebView last, so the page URL can use the project restored a few lines
     * earlier.
     */
    override fun initView() {
        // While the WebView container is visible, back steps through the page history and finishes
        // only when there is nothing left to go back to; on the list views it finishes at once.
        mBinding.ivBack.setOnClickListener {
            if(mBinding.webViewContainer.visibility==View.VISIBLE){
                if(mWebView!=null&&mWebView?.canGoBack() == true){
                    mWebView?.goBack()
                }else{
                    finish()
                }
            }else{
                finish()
            }
        }

        // flowStatus starts with every status: 1 is 待审核, 2 is 未通过 and 3 is 已通过, as mapped by
        // DrawingReviewActivityDialog3Listener.
        flowStatus.add(1)
        flowStatus.add(2)
        flowStatus.add(3)

        // The label starts at today's date in yyyy-MM-dd, but createTime stays null, so early
        // loads send no date filter until the picker confirms a date.
        val sdf = Date(System.currentTimeMillis())
        val s = SimpleDateFormat("yyyy-MM-dd").format(sdf)
        mBinding.tvMonthValue.text = s
        // A missing or empty saved value leaves currentSelectBean null, and the header then shows
        // the placeholder text instead of a project name.
        val value = SpfUtils.getInstance()[localSelectProjectKey, ""]
        if (!TextUtils.isEmpty2(value)) {
            currentSelectBean = Gson().fromJson(
                value, UserProjectBean::class.java
            )
        }
        val projectName =
            if (currentSelectBean != null) currentSelectBean!!.name.toString() else "请选择项目"
        mBinding.buildName.text = projectName
        //所有项目
        val all_pro = SpfUtils.getInstance()["APP_USER_CUTTENT_ALL_PROJECT_PRE", ""]
        if (!TextUtils.isEmpty2(all_pro)) {
            val dataList: List<UserProjectBean> =
                Gson().fromJson(all_pro, object : TypeToken<List<UserProjectBean>>() {}.type)
            userProjectDataList.clear()
            userProjectDataList.addAll(dataList)
        }
        // isFastDoubleClick drops a second tap that arrives right after the first, so rapid taps
        // do not stack two project pickers.
        mBinding.llBuildingHouseChoose.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            selectProjectDialog()
        }

        mBinding.tvMonthValue.setOnClickListener {
            showMonthSelectedDialog()
        }
        // The review adapter is attached first; getZXXCdeail swaps in drawingxuanchaAdapter, and
        // tapping tvShentu swaps it back.
        val mLinearLayoutManager1 = FoucsLinearLayoutManager(this)
        mBinding.myrecyclerview.layoutManager = mLinearLayoutManager1
        mBinding.myrecyclerview.adapter = drawingreviewAdapter
        // A review row opens DrawpicDetailsActivity with the record's id and currentFlowId as
        // extras.
        drawingreviewAdapter.setOnItemClickListener(object : DrawingreviewAdapter.OnItemClickListener {
            override fun onItemClick(item: DrawedBean.Record) {
                val intent = Intent(this@DrawingReviewActivity, DrawpicDetailsActivity::class.java)
                intent.putExtra("ids", item.id)
                intent.putExtra("currentFlowId", item.currentFlowId)
                startActivity(intent)
            }
        })
        // An inspection row opens CompletionDetailActivity with type 0 and the tapped item under
        // pairs; rlButtonBomm opens the same screen with type 1 and no item. userpreject may still
        // be null if loadProjectInfo has not returned.
        drawingxuanchaAdapter.setOnItemClickListener(object : DrawingxuanchaAdapter.OnItemClickListener {
            override fun onItemClick(item: PatrolentityBean) {
                val intent = Intent(this@DrawingReviewActivity, CompletionDetailActivity::class.java)
                intent.putExtra("ids", currentSelectBean?.projectId.toString())
                intent.putExtra("pairs", item)
                intent.putExtra("type", "0")
                intent.putExtra("userpreject", userpreject)
                intent.putExtra("name", currentSelectBean?.name.toString())
                startActivity(intent)
            }
        })

        val list = ArrayList<DrawreviewBean>()
        for (index in 0..5) {
            val bean = DrawreviewBean()
            bean.name = "3栋1单元1001"
            bean.authCount = "2024-8-28"
            bean.appName = "待审核"
            list.add(bean)
        }
        //监听下拉刷新和上拉加载
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnLoadMoreListener, OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // page 1 makes getSsdeail replace picdataList instead of appending to it.
                page = 1
                names=""
                mBinding.tvTaskTypeOne.text="房间号"
                mBinding.tvScheduleOne.text="业主姓名"
                mBinding.ivYezhu.setImageResource(R.mipmap.drop_icon)
                mBinding.ivTaskTypeOne.setImageResource(R.mipmap.drop_icon)
                mBinding.ivBuildingClear.visibility=View.GONE
                mBinding.ivTaskTypeOne.visibility=View.VISIBLE
                mBinding.ivYezhuClear.visibility=View.GONE
                mBinding.ivYezhu.visibility=View.VISIBLE
                mBinding.tvTimeOne.text="审核状态"
                houseids.clear()
                // Restores the same three statuses that initView starts with, replacing whatever
                // the status sheet left in the list.
                flowStatus.clear()
                flowStatus.add(1)
                flowStatus.add(2)
                flowStatus.add(3)
                if (type == 0) {
                    getSsdeail()
                } else {
                    getZXXCdeail()
                }
                getWangongNUM()
                getAllNum()
                // finishRefresh runs as soon as the requests are started, not when they answer, so
                // the refresh header closes before data arrives; getZXXCdeail calls it again when
                // it completes.
                mBinding.refreshLayout.finishRefresh()
            }
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Only type 0 fetches another page. For type 1, page still goes up, but no request
                // is made, and getZXXCdeail never sends page.
                page++
                if (type == 0) {
                    getSsdeail()
                }
                mBinding.refreshLayout.finishLoadMore()
            }
        })
        // Switching to the review list keeps the current filters and reloads from page 1. The
        // RecyclerView stays GONE until getSsdeail answers; with data it becomes visible, and with
        // an empty first page ivEmptyBg shows instead.
        mBinding.tvShentu.setOnClickListener {
            type = 0
            mBinding.tvShentu.setTextColor(resources.getColor(R.color.xuanzhong))
            mBinding.tvXuncha.setTextColor(resources.getColor(R.color.color_333333))
            mBinding.tvMeiju.setTextColor(resources.getColor(R.color.color_333333))
            mBinding.xian1.visibility = View.VISIBLE
            mBinding.xian2.visibility = View.INVISIBLE
            mBinding.xian3.visibility = View.INVISIBLE
            mBinding.appBarLayout.visibility = View.VISIBLE
            mBinding.myrecyclerview.setBackgroundResource(R.drawable.shentusto_bg)
            mBinding.myrecyclerview.visibility = View.GONE
            mBinding.rlButtonBomm.visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
            mBinding.webViewContainer.visibility =View.GONE
            // Reattaches the review adapter, since an earlier inspection load may have replaced
            // it.
            mBinding.myrecyclerview.adapter = drawingreviewAdapter
            page = 1
            getSsdeail()
            getAllNum()
            getWangongNUM()
        }

        // Hides the filter bar and shows rlButtonBomm. The RecyclerView stays GONE until
        // getZXXCdeail returns a non-empty list; getAllNum is not called on this path.
        mBinding.tvXuncha.setOnClickListener {
            type = 1
            mBinding.tvShentu.setTextColor(resources.getColor(R.color.color_333333))
            mBinding.tvXuncha.setTextColor(resources.getColor(R.color.xuanzhong))
            mBinding.tvMeiju.setTextColor(resources.getColor(R.color.color_333333))
            mBinding.xian1.visibility = View.INVISIBLE
            mBinding.xian2.visibility = View.VISIBLE
            mBinding.xian3.visibility = View.INVISIBLE
            mBinding.appBarLayout.visibility = View.GONE
            mBinding.rlButtonBomm.visibility = View.VISIBLE
            mBinding.myrecyclerview.setBackgroundColor(resources.getColor(R.color.color_F6F6F6))
            mBinding.refreshLayout.visibility = View.VISIBLE
            mBinding.webViewContainer.visibility =View.GONE
            mBinding.myrecyclerview.visibility =View.GONE
            getZXXCdeail()
            getWangongNUM()
        }
        // Only switches visibility to the WebView container. type, page and the loaded page are
        // left as they are, and no request is made.
        mBinding.tvMeiju.setOnClickListener {
            mBinding.tvShentu.setTextColor(resources.getColor(R.color.color_333333))
            mBinding.tvXuncha.setTextColor(resources.getColor(R.color.color_333333))
            mBinding.tvMeiju.setTextColor(resources.getColor(R.color.xuanzhong))
            mBinding.xian1.visibility = View.INVISIBLE
            mBinding.xian2.visibility = View.INVISIBLE
            mBinding.xian3.visibility = View.VISIBLE
            mBinding.appBarLayout.visibility = View.GONE
            mBinding.rlButtonBomm.visibility = View.GONE
            mBinding.myrecyclerview.setBackgroundColor(resources.getColor(R.color.color_F6F6F6))
            mBinding.webViewContainer.visibility =View.VISIBLE
            mBinding.refreshLayout.visibility = View.GONE
            mBinding.rlButtonBomm.visibility = View.GONE
        }

        // The building list needs a project id, so with no project selected this shows a toast
        // instead. The sheet opens from getloudong only after a non-empty building list returns.
        mBinding.llTaskTypeOne.setOnClickListener {
            if (TextUtils.isEmpty2(currentSelectBean?.projectId)) {
                ToastUtils.showToast(ContextUtils.getInstance().ctx, "请选择项目")
            } else {
                getloudong()
            }
        }
        // The arrow points up while the status sheet is open; only the sheet's close row points it
        // back down.
        mBinding.llTimeOne.setOnClickListener {
            mBinding.ivTimeOne.setImageResource(R.mipmap.drop_up_icon)
            showDialogView3()
        }

        // Opens CompletionDetailActivity with type 1 for the current project, passing no
        // inspection item.
        mBinding.rlButtonBomm.setOnClickListener{
            val intent = Intent(this@DrawingReviewActivity, CompletionDetailActivity::class.java)
            intent.putExtra("ids", currentSelectBean?.projectId.toString())
            intent.putExtra("type", "1")
            intent.putExtra("userpreject", userpreject)
            intent.putExtra("name", currentSelectBean?.name.toString())
            startActivity(intent)
        }

        // Clearing the room filter empties houseids and reloads page 1; the name, status and date
        // filters are kept.
        mBinding.ivBuildingClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                mBinding.tvTaskTypeOne.text="房间号"
                mBinding.ivBuildingClear.visibility=View.GONE
                mBinding.ivTaskTypeOne.visibility=View.VISIBLE
                houseids.clear()
                page = 1
                getSsdeail()
            }
        })
        // Clearing the name filter empties names and reloads page 1; the room, status and date
        // filters are kept.
        mBinding.ivYezhuClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                mBinding.tvScheduleOne.text="业主姓名"
                mBinding.ivYezhuClear.visibility=View.GONE
                mBinding.ivYezhu.visibility=View.VISIBLE
                names=""
                page = 1
                getSsdeail()
                mBinding.ivYezhu.setImageResource(R.mipmap.drop_icon)
            }
        })
        // Opens the owner-name sheet with the arrow pointing up; both sheet buttons point it back
        // down.
        mBinding.llScheduleOne.setOnClickListener{
            mBinding.ivYezhu.setImageResource(R.mipmap.drop_up_icon)
            showDialogView2()
        }

        initwebview()
    }
    /**
     * Builds a new WebView on every call and adds it to webViewContainer. Code that replaces it
     * must first remove and destroy the old one, as the project picker's ok callback does, or both
     * views would stay in the container.
     */
    fun initwebview() {
        mWebView = WebView(this)
        mBinding.webViewContainer.addView(mWebView)
        val webSettings = mWebView?.settings

        // JavaScript must be on for the page to reach the android object that
        // initJavaScriptInterface registers.
        webSettings?.javaScriptEnabled = true
        webSettings?.allowFileAccess = true
        webSettings?.setSupportZoom(true)//支持缩放
        webSettings?.databaseEnabled = true// 开启数据库存储
        webSettings?.allowFileAccess = true
        webSettings?.domStorageEnabled = true// 开启本地DOM存储
        webSettings?.useWideViewPort = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.defaultTextEncodingName = "utf-8"
        webSettings?.domStorageEnabled = true
        webSettings?.textZoom = 100 //百分制缩放
        webSettings?.defaultFontSize = 16 //设置默认字体大小
        webSettings?.setAppCacheEnabled(true)
        webSettings?.loadsImagesAutomatically = true
        webSettings?.blockNetworkImage = false
        mWebView?.settingsExtension?.setAutoRecoredAndRestoreScaleEnabled(true)
        mWebView?.settingsExtension?.setDisplayCutoutEnable(true)
        // 设置WebViewClient
        initWebViewClient();
        // 设置WebChromeClient
        initWebChromeClient();
        initJavaScriptInterface()
        // The project name and id go into the query after the hash; with no project selected, both
        // become the text null. The URL is passed through getH5Params before loading.
        var urlpages=Constants.SS_BASE_HOST_API +"renovation.html#/index?projectName="+currentSelectBean?.name+"&projectId=" + currentSelectBean?.projectId+"&source=2"
        mWebView?.loadUrl(OASCommonUtils.getH5Params(urlpages))
        LogUtils.e("urltojjds", OASCommonUtils.getH5Params(urlpages))
        LogUtils.e("urltojjds110", currentSelectBean?.name.toString())
    }
    private fun initWebViewClient() {
        mWebView?.webViewClient = DrawingReviewWebViewClient()
    }
    private fun initWebChromeClient() {
        // Only the title is logged and the file chooser is handled; progress changes are ignored.
        mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                //加载进度变化
            }
            override fun onReceivedTitle(view: WebView?, title: String?) {
                LogUtils.i(TAG, "onReceivedTitle title=$title")
            }
            // Keeps the callback and returns true, so the page waits for webViewFilePathCallback
            // to be answered. The permission check receives the chooser params through
            // FileChooserPermissionCallback; cancle in selectDialog, the gallery result, and
            // onActivityResult request 1002 are the answering paths.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                webViewFilePathCallback = filePathCallback
                AppPermissionUtils.permissionPowerEcManagerTakePhoto(this@DrawingReviewActivity, FileChooserPermissionCallback(this@DrawingReviewActivity, fileChooserParams, this@DrawingReviewActivity))
                return true
            }
        }
    }


    private fun initJavaScriptInterface() {
        // Page scripts reach AndroidInterface, built with this activity, under the name android.
        mWebView?.addJavascriptInterface(AndroidInterface(this), "android")
    }


    /**
     * Pending chooser callback. cancle and onActivityResult request 1002 each answer it and then
     * set it back to null, so a later request starts clean.
     */
    var webViewFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Shows a three-way choice: cancel answers the pending callback with null so the page stops
     * waiting, photo opens the gallery, and file opens the system picker.
     */
    fun selectDialog(isMulti: Boolean) {
        LogUtils.e("ewrqqeqeq", "openFileChooser: 55555")
        DialogUtils.webViewSelectFile(this@DrawingReviewActivity, object : DialogUtils.DialogInterface3 {
            override fun cancle() {
                if (webViewFilePathCallback != null) {
                    webViewFilePathCallback!!.onReceiveValue(null)
                    webViewFilePathCallback = null
                }
            }

            override fun selectPhoto() {
                // Gallery picks are capped at 20 images and reported to SelectPhotoResultCallback,
                // which is given this activity.
                PictureSelector.create(this@DrawingReviewActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(20)
                    .forResult(SelectPhotoResultCallback(this@DrawingReviewActivity))
            }

            override fun selectFile() {
                openFileChooseProcess(isMulti)
            }
        })
    }
    //打开系统中文件选择器
    private fun openFileChooseProcess(isMulti: Boolean) {
        val i = Intent("android.intent.action.GET_CONTENT")
        i.addCategory("android.intent.category.DEFAULT")
        i.setType("*/*")
        // With isMulti set, the picker may return several files; they come back in clipData, which
        // onActivityResult reads first.
        if (isMulti) {
            Log.e(TAG, "putExtra")
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        // Request code 1002 routes the result to the WebView callback branch of onActivityResult.
        startActivityForResult(Intent.createChooser(i, "FileChooser"), 1002)
    }
    override fun onResume() {
        super.onResume()
    }

    /**
     * Request 1001 comes back in onActivityResult, which reads the chosen house id and display
     * name from the result.
     */
    fun selectHouse() {
        val intent = Intent(this, SelectBuildingHouseActivity::class.java)
        intent.putExtra(SelectBuildingHouseActivity.PROJECT_ID, userpreject)
        intent.putExtra(SelectBuildingHouseActivity.PROJECT_NAME, currentSelectBean?.name.toString())
        startActivityForResult(intent, 1001)
    }

    //项目选择Dialog
    fun selectProjectDialog() {
        // The arrow points up while the picker is open; both cancle and ok point it back down.
        mBinding.ivDropImg.setBackgroundResource(R.mipmap.drop_up_icon)
        ProjectDialogUtils.createSelectProject(
            true,
            this@DrawingReviewActivity,
            currentSelectBean,
            userProjectDataList,
            object : ProjectDialogUtils.DialogInterface<UserProjectBean> {
                override fun cancle() {
                    LogUtils.i("", "关闭弹窗SelectUserProjectDialogUtils")
                    mBinding.ivDropImg.setBackgroundResource(R.mipmap.drop_icon)
                }
                // Saves the choice under the per-account key so the next initView restores it. It
                // then rebuilds the WebView for the new URL and reloads the list, the project tree
                // and both counters.
                override fun ok(userProjectBean: UserProjectBean) {
                    // The whole bean is stored as JSON, matching the Gson parse in initView.
                    SpfUtils.getInstance().put(localSelectProjectKey, Gson().toJson(userProjectBean))
                    currentSelectBean = userProjectBean
                    mBinding.buildName.text = currentSelectBean?.name.toString()
                    mBinding.ivDropImg.setBackgroundResource(R.mipmap.drop_icon)
                    var urlpages=Constants.SS_BASE_HOST_API +"renovation.html#/index?projectName="+currentSelectBean?.name+"&projectId=" + currentSelectBean?.projectId+"&source=2"

                    // The page URL contains the project name and id, so the WebView is destroyed
                    // and rebuilt rather than reused. The view is removed from its container
                    // before destroy() runs.
                    if (mWebView!=null){
                        mBinding.webViewContainer.removeView(mWebView)
                        mWebView?.destroy()
                        initwebview()
                    }
                    // page 1 makes the list replace the previous project's rows instead of
                    // appending to them.
                    page=1

                    if (type == 0) {
                        getSsdeail()
                    } else {
                        getZXXCdeail()
                    }
                    // Replaces userpreject asynchronously; until it answers, the previous
                    // project's tree is still held and would be passed to the detail screens.
                    loadProjectInfo()
                    getAllNum()
                    getWangongNUM()

                }
                override fun okAll() {//页面不需要实现此方法，也不需要作处理
                }
            })
    }
    /**
     * Runs the same requests as a project change, but does not reset page or rebuild the WebView.
     */
    override fun loadData() {
        if (type == 0) {
            getSsdeail()
        } else {
            getZXXCdeail()
        }
        loadProjectInfo()
        getAllNum()
        getWangongNUM()

    }

    /**
     * One-based page for getSsdeail. 1 replaces picdataList; higher values append. Filter changes
     * reset it to 1, and load more increments it.
     */
    var page = 1
    /**
     * Date filter in yyyy-MM-dd, set only by the picker. While it is null, the createTime key is
     * left out of the request.
     */
    var createTime: String? = null
    /**
     * Loads one page of the list for type 0. Page 1 replaces picdataList; later pages are appended
     * through setData. The filters sent are flowStatus, houseids, names and, once picked, the date.
     */
    fun getSsdeail() {
        // Returns before the progress dialog is shown, so nothing is left open when there is no
        // network.
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        var map = HashMap<String, Any>()
        // Example: a first load with no filters sends projectId, flowStatus [1, 2, 3], houseIds
        // [], an empty ownerName, page 1 and pageSize 30; the Gson line logs that JSON.
        map.put("projectId", currentSelectBean?.projectId.toString())
        map.put("flowStatus", flowStatus)
        map.put("houseIds", houseids)
        map.put("ownerName", names)
        createTime?.let { map.put("createTime", it) }
        // Pages are fixed at 30 rows; the adapter receives whatever count the server returns.
        map.put("page", page)
        map.put("pageSize", 30)
        var rrr = Gson().toJson(map)
        LogUtils.e("tokkdad", rrr)
        OASHttpServiceEncapsulation.listByProjectId(map, object : OnDataResultListener2<DrawedBean> {
            override fun onSuccess(data: DrawedBean?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                // Four outcomes. A non-empty page 1 replaces the list; a non-empty later page
                // appends through setData; an empty page 1 clears the list and shows ivEmptyBg; an
                // empty later page only shows a toast. page is not stepped back afterwards, so the
                // next load more asks for the page after it.
                if (data != null) {
                    val it = data.records
                    if (it.isNotEmpty()) {
                        if(page==1){
                            picdataList.clear()
                            picdataList.addAll(it)
                            drawingreviewAdapter.setData2(picdataList)
                            mBinding.ivEmptyBg.visibility = View.GONE
                            mBinding.refreshLayout.visibility = View.VISIBLE
                            mBinding.myrecyclerview.visibility =View.VISIBLE
                        }else{
                            // Later pages go to the adapter alone; picdataList keeps only the
                            // first page's records until the next page-1 load.
                            drawingreviewAdapter.setData(it)
                        }
                    }else{
                        if(page==1){
                            picdataList.clear()
                            drawingreviewAdapter.setData2(picdataList)
                            mBinding.ivEmptyBg.visibility = View.VISIBLE
                            mBinding.myrecyclerview.visibility =View.VISIBLE
                            mBinding.refreshLayout.visibility = View.GONE
                        }else{
                            ToastUtils.showToast(ContextUtils.getInstance().ctx, "没有更多数据了")
                        }
                    }
                } else {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无数据")
                }
            }
            // On failure the list keeps what it showed before, and page keeps any increment
            // already made by load more.
            override fun onFail(msg: String?, code: Any?) {
                ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }
    /**
     * Fetches every inspection task for the project in one call; it sends no page, filters or
     * date.
     */
    fun getZXXCdeail() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        var map = HashMap<String, Any>()
        map.put("projectId", currentSelectBean?.projectId.toString())
        OASHttpServiceEncapsulation.queryselectInspectTaskDataList(map,
            object : OnDataResultListener2<List<PatrolentityBean>> {
                override fun onSuccess(data: List<PatrolentityBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    // Cleared before the null check, so a null or empty response leaves the list
                    // empty and shows ivEmptyBg.
                    dataList2.clear()
                    if (!data.isNullOrEmpty()) {
                        dataList2.addAll(data)
                    }
                    if(dataList2.size==0){
                        mBinding.ivEmptyBg.visibility =View.VISIBLE
                        mBinding.refreshLayout.visibility = View.GONE
                    }else{
                        mBinding.ivEmptyBg.visibility =View.GONE
                        mBinding.refreshLayout.visibility = View.VISIBLE
                        mBinding.myrecyclerview.visibility =View.VISIBLE
                        // Swaps the RecyclerView to the inspection adapter only when there is
                        // data; on an empty result the previous adapter stays attached but is
                        // hidden.
                        mBinding.myrecyclerview.adapter = drawingxuanchaAdapter
                        drawingxuanchaAdapter.setData(dataList2)
                    }
                    // Closes the refresh header on both success and failure, since the refresh
                    // listener's own finishRefresh has already run.
                    mBinding.refreshLayout.finishRefresh()
                }
                override fun onFail(msg: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                    if (msg != null) {
                        ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
                    }
                    mBinding.refreshLayout.finishRefresh()
                }
            })
    }
    /**
     * Opens a year-month-day picker that starts on the date shown in tvMonthValue and is limited
     * to the range from ten years ago to one hour from now.
     */
    fun showMonthSelectedDialog() {
        MyJavaUtils.closeKeyboard(
            this@DrawingReviewActivity as Context,
            this@DrawingReviewActivity.currentFocus
        )
        //时间选择器
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The start date is ten years before now; the end is one hour after now, so today itself
        // can be chosen.
        startDate.add(Calendar.YEAR, -10)
        endDate.add(Calendar.HOUR, 1)

        //系统日期
        val ca = Calendar.getInstance()
        // Year, month and day are parsed back from the label, so the picker reopens on the last
        // confirmed date, or on today before any pick.
        val year = DataTimeUtils.getDateYear(DataTimeUtils.toDateLong(mBinding.tvMonthValue.text.toString()))
        val month =DataTimeUtils.getDateMonth(DataTimeUtils.toDateLong(mBinding.tvMonthValue.text.toString()))
        val date = DataTimeUtils.getDateDay(DataTimeUtils.toDateLong(mBinding.tvMonthValue.text.toString()))
        // Calendar months count from 0, hence month - 1: a label in month 8 sets index 7. Only
        // year, month and day are set; time fields keep the current time.
        ca[year, month - 1] = date

        // Confirming writes the formatted date to both the label and createTime, resets page to 1
        // and reloads the review list. Cancelling changes nothing.
        val pvTime: TimePickerView = TimePickerBuilder(
            this
        ) { date, _ ->
            val s3 =SimpleDateFormat("yyyy-MM-dd").format(date)
            mBinding.tvMonthValue.text =s3
            createTime = s3
            page = 1
            getSsdeail()
        }
            .setType(booleanArrayOf(true, true, true, false, false, false)) //年月日时分秒的显示与否
            .setCancelColor(resources.getColor(R.color.color_3370FF))
            .setSubmitColor(resources.getColor(R.color.color_3370FF))
            .setTitleBgColor(Color.WHITE)
            .setTitleColor(resources.getColor(R.color.color_333333))
            .setSubmitText("完成")
            .setCancelText("取消")
            .setDate(ca)
            .setRangDate(startDate, endDate)
            .setTitleText("选择日期")
            .build()
        pvTime.show()
    }

    var rvDialogList: RecyclerView? = null
    var rvDialogTitle: RecyclerView? = null
    var etInput: EditText? = null
    /**
     * Three-step bottom sheet: building, then unit, then room. listTitle holds the path as chips:
     * the chosen beans for completed steps plus one placeholder string for the current step. The
     * first call inflates the sheet and binds all listeners; later calls reset the path and show
     * buildings again.
     */
    private fun showDialogView() {
        // Only this branch binds the title and item listeners, so they are attached exactly once.
        if (dialog == null) {
            dialog = Dialog(this, R.style.common_bottom_dialog)
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.dialog_binding_house_new, null)
            dialog?.setContentView(view)
            val dialogWindow = dialog?.window
            dialogWindow?.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow?.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow?.attributes = lp
            rvDialogList = view.findViewById(R.id.rv_list)
            if (rvDialogList != null) {
                rvDialogList!!.adapter = chooseAHouseAdapter
                rvDialogList!!.layoutManager = LinearLayoutManager(this)
            }
            // loudonglist was just filled by getloudong, which calls this only after a non-empty
            // response.
            chooseAHouseAdapter.setData(loudonglist)
            rvDialogList?.scrollToPosition(0)
        chooseAHouseAdapter.setTitleList(listTitle)
        rvDialogTitle = view.findViewById(R.id.rv_title)
        if (rvDialogTitle != null) {
            rvDialogTitle!!.adapter = chooseAHouseTitleAdapter
            rvDialogTitle!!.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        }
        // The path starts with only the building placeholder.
        listTitle.clear()
        listTitle.add(titleTextBuilding)
        chooseAHouseTitleAdapter.setData(listTitle)
            etInput = view.findViewById(R.id.et_input)
            // Points to the loudonglist object itself, not a copy, so each search sees whatever
            // that list holds when the text changes.
            val searchForList: MutableList<Any> = loudonglist
            etInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Non-empty text starts searchAfterTextChanged on Dispatchers.IO, passing
                // ObjectRef wrappers around the source list and a fresh result list. Clearing the
                // text starts no search.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        val resultList: MutableList<Any> = ArrayList()
                        lifecycleScope.launch(Dispatchers.IO) { searchAfterTextChanged(Ref.ObjectRef<List<Any>>().apply { element = searchForList }, Ref.ObjectRef<MutableList<Any>>().apply { element = resultList }, s) }
                    }

                }

            })

        dialog?.show()

        // Tapping a chip clears the search text and shows that step's list. A chosen building,
        // unit or room chip maps to the same list as its placeholder. listTitle is not trimmed
        // here, so later chips stay in the path.
        chooseAHouseTitleAdapter.setItemOnClickListener(object : ChooseAHouseTitleAdapter.ItemOnClickListener {
            override fun ItemOnClick(data: Any) {
                etInput?.setText("")
                if (data is String) {
                    when (data) {
                        titleTextBuilding -> {
                            chooseAHouseAdapter.setData(loudonglist)
                            rvDialogList?.scrollToPosition(0)
                        }

                        titleTextUnit -> {
                            chooseAHouseAdapter.setData(unitlist)
                            rvDialogList?.scrollToPosition(0)
                        }

                        titleTextRoomNumber -> {
                            chooseAHouseAdapter.setData(roomlist)
                            rvDialogList?.scrollToPosition(0)
                        }
                    }
                } else if (data is LoudongBean) {
                    LogUtils.e("tejjdasdja",loudonglist.size.toString())
                    chooseAHouseAdapter.setData(loudonglist)
                    rvDialogList?.scrollToPosition(0)
                } else if (data is DanyuanBean) {
                    chooseAHouseAdapter.setData(unitlist)
                    rvDialogList?.scrollToPosition(0)
                } else if (data is RoomBean) {
                    chooseAHouseAdapter.setData(roomlist)
                    rvDialogList?.scrollToPosition(0)
                }

                chooseAHouseTitleAdapter.notifyDataSetChanged()

            }
        })

        // Picking a building sets the path to [building, unit placeholder] and loads its units.
        // Picking a unit makes it [building, unit, room placeholder] and loads rooms. Picking a
        // room applies the filter and closes the sheet.
        chooseAHouseAdapter.setItemOnClickListener(object : ChooseAHouseAdapter.ItemOnClickListener {
            override fun ItemOnClick(data: Any) {
                chooseAHouseTitleAdapter.showPosition(-1)
                etInput?.setText("")
                if (data is LoudongBean) {
                    listTitle.clear()
                    listTitle.add(data)
                    listTitle.add(titleTextUnit)
                    chooseAHouseTitleAdapter.setData(listTitle)
                    rvDialogTitle?.scrollToPosition(listTitle.size - 1)
                    getdanyuan(data.id)
                } else if (data is DanyuanBean) {
                    // listTitle[0] is the chosen building here, because units are only listed
                    // after a building tap has filled the path.
                    val listT1 = listTitle[0]
                    val listT2 = listTitle[1]
                    listTitle.clear()
                    listTitle.add(listT1)
                    listTitle.add(data)
                    listTitle.add(titleTextRoomNumber)
                    chooseAHouseTitleAdapter.setData(listTitle)
                    rvDialogTitle?.scrollToPosition(listTitle.size - 1)
                    getRoomnum(data.id)

                } else if (data is RoomBean) {
                    mBinding.ivBuildingClear.visibility=View.VISIBLE
                    mBinding.ivTaskTypeOne.visibility=View.GONE
                    // Names longer than 8 characters are cut to their first 8 for the label; for
                    // example, a 12-character name shows characters 1 to 8.
                    if (data.name.length > 8) {
                        mBinding.tvTaskTypeOne.text = data.name.substring(0, 8)
                    } else {
                        mBinding.tvTaskTypeOne.text = data.name
                    }
                    // The room replaces any earlier room filter: houseids then holds just this id,
                    // and the list reloads from page 1.
                    page = 1
                    houseids.clear()
                    houseids.add(data.id)
                    getSsdeail()
                    dialog?.dismiss()

                }

            }
        })
        } else {
            // Reopening resets the path to the building step and shows the current building list;
            // the listeners bound on the first build stay in place.
            listTitle.clear()
            listTitle.add(titleTextBuilding)
            chooseAHouseTitleAdapter.notifyDataSetChanged()
            chooseAHouseAdapter.setData(loudonglist)
            dialog?.show()
        }
    }

    /**
     * Placeholder chips; the title click handler compares against these exact strings to choose
     * which list to show.
     */
    val titleTextBuilding = "选择楼栋"
    val titleTextUnit = "选择单元"
    val titleTextRoomNumber = "选择房号"
    /**
     * Current selection path shown by chooseAHouseTitleAdapter; it mixes placeholder strings and
     * chosen beans, so it is typed as Any.
     */
    val listTitle = mutableListOf<Any>()
    /**
     * One adapter serves all three steps; setData swaps its rows, and the click handler uses is
     * checks to tell buildings, units and rooms apart.
     */
    val chooseAHouseAdapter: ChooseAHouseAdapter by lazy { ChooseAHouseAdapter(this) }
    val chooseAHouseTitleAdapter: ChooseAHouseTitleAdapter by lazy { ChooseAHouseTitleAdapter(this) }
    /**
     * Typed as Any so each list can go straight into ChooseAHouseAdapter.setData next to the other
     * steps.
     */
    var loudonglist: MutableList<Any> = arrayListOf()
    var unitlist: MutableList<Any> = arrayListOf()
    var roomlist: MutableList<Any> = arrayListOf()
    /**
     * Clears the building list and requests a fresh one on every tap. The sheet opens or reopens
     * only when the response is non-empty; an empty list leaves it closed and shows no message.
     */
    fun getloudong() {
        // Cleared before the request so the answer replaces the list instead of adding to it.
        loudonglist.clear()
        var map = HashMap<String, Any>()
        map.put("projectId", currentSelectBean?.projectId.toString())
        OASHttpServiceEncapsulation.Housebuildings(map,
            object:OnDataResultListener2<List<LoudongBean>>{
                override fun onSuccess(response: List<LoudongBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    if(response!!.isNotEmpty()){
                        var searchForList = arrayListOf<LoudongBean>()
                        loudonglist.addAll(response)
                        searchForList.addAll(response)
                        showDialogView()
                    }

                }
                override fun onFail(msg: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }
    /**
     * Clears unitlist before the request, so a unit chip tapped before the answer shows an empty
     * list rather than another building's units. An empty response shows an empty list and a
     * toast.
     */
    fun getdanyuan(id: String) {
        unitlist.clear()
        var map = HashMap<String, Any>()
        map.put("buildingId", id)
        OASHttpServiceEncapsulation.Houseunits(map,
            object:OnDataResultListener2<List<DanyuanBean>>{
                override fun onSuccess(response: List<DanyuanBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    var newzz = arrayListOf<Any>()
                    if(response!!.isNotEmpty()){
                        newzz.addAll(response)
                        unitlist.addAll(newzz)
                        chooseAHouseAdapter.setData(unitlist)
                        rvDialogList?.scrollToPosition(0)
                    }else{
                        if(newzz.isEmpty()){
                            chooseAHouseAdapter.setData(newzz)
                            ToastUtils.showToast(this@DrawingReviewActivity,"暂无单元数据")
                        }
                    }
                }
                override fun onFail(msg: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }
    /**
     * roomlist is replaced only when the response has rooms. An empty response clears the view and
     * shows a toast, but leaves roomlist unchanged.
     */
    fun getRoomnum(id:String) {
        var map = HashMap<String, Any>()
        map.put("unitId", id)
        OASHttpServiceEncapsulation.Houserooms(map,
            object:OnDataResultListener2<List<RoomBean>>{
                override fun onSuccess(response: List<RoomBean>?, code: Int) {
                    LoadingDialogUtils.dismissProgressDialog()
                    var newzz = arrayListOf<Any>()
                    if(response!!.isNotEmpty()){
                        newzz.addAll(response)
                        // Cleared just before refilling, so roomlist holds only this unit's rooms
                        // after a non-empty response.
                        roomlist.clear()
                        roomlist.addAll(newzz)
                        chooseAHouseAdapter.setData(newzz)
                        rvDialogList?.scrollToPosition(0)
                    }else{
                        if(response.isEmpty()){
                            chooseAHouseAdapter.setData(newzz)
                            ToastUtils.showToast(this@DrawingReviewActivity,"暂无房间数据")
                        }
                    }
                }
                override fun onFail(msg: String?, code: Any?) {
                    LoadingDialogUtils.dismissProgressDialog()
                }
            })
    }

    /**
     * Filled from SpfUtils in initView and handed to the project picker as the list to choose
     * from.
     */
    val userProjectDataList: MutableList<UserProjectBean> =ArrayList()
    /**
     * Fetches the project tree that becomes userpreject.
     */
    fun loadProjectInfo() {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["projectId"] = currentSelectBean?.projectId.toString()
        OASHttpServiceEncapsulation.queryNewHouseTreeByProjectId(map,
            object : OnDataResultListener2<UserSelectProjectInfoBean> {
                override fun onSuccess(data: UserSelectProjectInfoBean?, code: Int) {
                    // Failures are silent and keep the previous value.
                    userpreject=data
                }
                override fun onFail(msg: String?, code: Any?) {
                }
            })
    }


    /**
     * Request 1002 from openFileChooseProcess answers webViewFilePathCallback, with null when
     * nothing was picked. For other requests, any result other than RESULT_OK is ignored, and
     * only request 1001 from selectHouse is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002) {
            var results: Array<Uri>? = null
            if (Activity.RESULT_OK == resultCode && data != null) {
                val clip = data.clipData
                // A multi-file result arrives in clipData and a single file in data; clipData is
                // checked first. For example, three picked files give an array of three URIs in
                // clip order.
                if (clip != null) {
                    results = Array(clip.itemCount) { clip.getItemAt(it).uri }
                } else if (data.data != null) {
                    results = arrayOf(data.data!!)
                }
            }
            // Answered on every 1002 result, with null when the user cancelled or nothing came
            // back, then cleared so the next request starts empty.
            webViewFilePathCallback?.onReceiveValue(results)
            webViewFilePathCallback = null
            return
        }
        // From here on only successful results are handled; a cancelled house picker leaves the
        // filters as they were.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (data != null && requestCode == 1001) {
            val obj = data.getSerializableExtra(SelectBuildingHouseActivity.SELECT_BUILDING_HOUSE_DATA_KEY) as UserSelectProjectInfoBean
            LogUtils.d("llllsdad",GsonUtils.toJsonForLogString(obj))

            if (obj != null) {
                // Adds without clearing and without resetting page or reloading, so the id is used
                // only from the next getSsdeail call, next to any room already picked in the
                // sheet.
                houseids.add(obj.houseId)
                val housename = data.getSerializableExtra(SelectBuildingHouseActivity.SELECT_BUILDING_HOUSE_SELECT_HOUSE_NAME_KEY)
                LogUtils.d("kkjjddsad",housename.toString())
                if(!TextUtils.isEmpty2(housename.toString())){
                    // Names shorter than 10 characters show in full; longer ones keep their last
                    // 10. For example, a 14-character name drops its first 4.
                    if(housename.toString().length < 10){
                        mBinding.tvTaskTypeOne.text = housename.toString()
                    }else{
                        mBinding.tvTaskTypeOne.text = housename.toString().substring(housename.toString().length-10,housename.toString().length)
                    }
                    mBinding.ivBuildingClear.visibility=View.VISIBLE
                    mBinding.ivTaskTypeOne.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Loads the pending and not-passed totals and renders them as Html into alltextnum:
     * approvalInCount, then approvalNoCount, each in the highlight colour between grey text.
     */
    fun getAllNum() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        var map = HashMap<String, Any>()
        val sdf = Date(System.currentTimeMillis())
        val s = SimpleDateFormat("yyyy-MM-dd").format(sdf)
        map.put("projectId", currentSelectBean?.projectId.toString())
        // Counts always use statuses 1, 2 and 3, whatever flowStatus holds, so the summary does
        // not follow the status filter.
        map.put("flowStatus", listOf(1,2,3))
        var rrr = Gson().toJson(map)
        LogUtils.e("tokkdad", rrr)
        OASHttpServiceEncapsulation.listByProjectCount(map, object : OnDataResultListener2<CountBean> {
            override fun onSuccess(data: CountBean?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                if (data != null) {
                    LogUtils.e("llllsdad",GsonUtils.toJsonForLogString(data))
                    val sBuffer = StringBuffer()
                    sBuffer.append("<font color='#666666'>共计</font>")
                    // The numbers are written as they come; a null field would appear as the text
                    // null.
                    sBuffer.append("<font color='#3A6CFF'>" + (data!!.approvalInCount) + "</font>")
                    sBuffer.append("<font color='#666666'>个待审，</font>")
                    sBuffer.append("<font color='#3A6CFF'>" + (data!!.approvalNoCount) + "</font>")
                    sBuffer.append("<font color='#666666'>个未通过</font>")
                    mBinding.alltextnum.setText(Html.fromHtml(sBuffer.toString()))

                } else {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无数据")
                }
            }
            override fun onFail(msg: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    /**
     * 在activity内销毁webview
     */
    override fun onDestroy() {
        // Only the current WebView is destroyed here; earlier ones were destroyed when the project
        // changed.
        if (mWebView != null&&mWebView!=null) {
            mWebView!!.destroy()
        }

        super.onDestroy()
    }

    /**
     * Loads the finished and total counts and shows them as (finished/total), with the finished
     * count highlighted.
     */
    fun getWangongNUM() {
        if (!OASCommonUtils.hasNetwork()) {
            ToastUtils.showToast(this, "当前无网络，请稍后再试")
            return
        }
        LoadingDialogUtils.showProgressDialog(this)
        var map = HashMap<String, Any>()
        map.put("projectId", currentSelectBean?.projectId.toString())
        // flowStatus is sent as the single number 2 here, not as a list like the other requests.
        map.put("flowStatus", 2)
        var rrr = Gson().toJson(map)
        LogUtils.e("tokkdad", rrr)
        OASHttpServiceEncapsulation.getWangongNUM(map, object : OnDataResultListener2<CompleteBean> {
            override fun onSuccess(data: CompleteBean?, code: Int) {
                LoadingDialogUtils.dismissProgressDialog()
                if (data != null) {
                    val sBuffer = StringBuffer()
                    sBuffer.append("<font color='#666666'>（</font>")
                    // Example: finishSize 3 and countSize 10 render as (3/10), with 3 in the
                    // highlight colour.
                    sBuffer.append("<font color='#3A6CFF'>" + (data!!.finishSize) + "</font>")
                    sBuffer.append("<font color='#666666'>/" + data.countSize + "）</font>")
                    mBinding.finishnum.setText(Html.fromHtml(sBuffer.toString()))
                    var rrr = Gson().toJson(data)
                    LogUtils.e("ookkkkk",rrr)
                } else {
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无数据")
                }
            }

            override fun onFail(msg: String?, code: Any?) {
                ToastUtils.showToast(ContextUtils.getInstance().ctx, msg)
                LoadingDialogUtils.dismissProgressDialog()
            }
        })
    }

    /**
     * Owner-name sheet. Sure with text sets names, reloads page 1, closes the sheet and shows the
     * clear icon. Sure with empty text shows a toast and keeps the sheet open.
     */
    private fun showDialogView2() {
        if (dialog2 == null) {
            dialog2 = Dialog(this, R.style.common_bottom_dialog)
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.dialog_binding_yezhu_new, null)
            dialog2?.setContentView(view)
            val dialogWindow = dialog2?.window
            dialogWindow?.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow?.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow?.attributes = lp
            val etInput: EditText = view.findViewById(R.id.et_inputs)
            val btnCancel: TextView = view.findViewById(R.id.tv_cancel) as TextView
            val btnSure: TextView = view.findViewById(R.id.tv_sure) as TextView
            // The name is used exactly as typed, without trimming, so input that is only spaces
            // still counts as a name.
            btnSure.setOnClickListener { view ->
                val name = etInput.text.toString()
                if(name.length>0){
                    names=name
                    page=1
                    getSsdeail()
                    dialog2?.dismiss()
                    mBinding.tvScheduleOne.text = names
                    mBinding.ivYezhuClear.visibility=View.VISIBLE
                    mBinding.ivYezhu.visibility=View.GONE
                }else{
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "请输入姓名")
                }
                // The arrow is reset on both branches, even when the sheet stays open after empty
                // input.
                mBinding.ivYezhu.setImageResource(R.mipmap.drop_icon)
            }
            btnCancel.setOnClickListener { view ->
                mBinding.ivYezhu.setImageResource(R.mipmap.drop_icon)
                dialog2?.dismiss()
            }
            // Not cancelable, so back cannot close it; only the two buttons do, and both reset the
            // arrow.
            dialog2?.setCancelable(false)
            dialog2?.show()
        } else {
            dialog2?.show()
        }
    }

    /**
     * Status sheet with four fixed rows. What a tap does belongs to
     * DrawingReviewActivityDialog3Listener, which gets the adapter and this activity.
     */
    private fun showDialogView3() {
        if (dialog3 == null) {
            dialog3 = Dialog(this, R.style.common_bottom_dialog)
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.dialog_binding_state_new, null)
            dialog3?.setContentView(view)
            val dialogWindow = dialog3?.window
            dialogWindow?.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow?.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow?.attributes = lp
            val laytop = view.findViewById(R.id.lay_close) as LinearLayout
            val dilog_recyclerview = view.findViewById(R.id.dilog_recyclerview) as RecyclerView
            val dataList = ArrayList<String>()
            dataList.add("全部状态")
            dataList.add("待审核")
            dataList.add("未通过")
            dataList.add("已通过")
            val mdrawingAdapterxz = DialgopensAdapter(this, dataList)
            val mLinearLayoutManager1 = FoucsLinearLayoutManager(this)
            dilog_recyclerview.layoutManager = mLinearLayoutManager1
            dilog_recyclerview.adapter = mdrawingAdapterxz
            // The listener is bound once, when the sheet is first built.
            mdrawingAdapterxz.setOnItemClickListener(DrawingReviewActivityDialog3Listener(mdrawingAdapterxz, this))
            laytop.setOnClickListener { view ->
                mBinding.ivTimeOne.setImageResource(R.mipmap.drop_icon)
                dialog3?.dismiss()
            }
            // Cancelable, so back closes it without the close row; that path does not point the
            // ivTimeOne arrow back down.
            dialog3?.setCancelable(true)
            dialog3?.show()
        } else {
            dialog3?.show()
        }
    }

    /**
     * Back is used for WebView history whenever there is any; otherwise the default handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null&&mWebView!!.canGoBack()) {
            if (mWebView != null) {
                mWebView!!.goBack() //后退
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


}
