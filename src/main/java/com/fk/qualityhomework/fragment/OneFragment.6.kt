/*
 * Shows quality-homework ticket rows loaded from the local Room database, filtered by the month
 * label and the selected project, above a bottom action bar that switches the screen between
 * listing, assign, delete, synchronize and uploading modes. initView builds the adapters and wires
 * the click and text listeners. A bottom-bar tap records the chosen mode and calls loadData, which
 * starts the spinner and hands off to getAllTemplateTicketItem to set view visibility and, in ALL
 * mode, query the database. The bottom adapter's selection list is the shared state: row taps fill
 * it, the assign paths read its first entry and the receive dialog gets the whole list. The
 * listeners dereference mcontcext and the adapters with !!, so initView must run before any of
 * them fire.
 */
package com.fk.qualityhomework.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.BottomBtnAdapter
import com.fk.qualityhomework.adapter.OnePositioningAdapter
import com.fk.qualityhomework.adapter.OneSearchAdapter
import com.fk.qualityhomework.adapter.QualityHomeworkPositioningAdapter
import com.fk.qualityhomework.adapter.QualityHomeworkSearchAdapter
import com.fk.qualityhomework.constant.BottomConstant
import com.fk.qualityhomework.databinding.OneFragmentBinding
import com.fk.qualityhomework.db.ElevatorDBManager
import com.fk.qualityhomework.db.entity.ElevatorTaskDetailEntity
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import com.fk.qualityhomework.event.RefreshAllViewEvent
import com.fk.qualityhomework.event.RefreshAllViewNetworkEvent
import com.fk.qualityhomework.event.RefreshListDbEvent
import com.fk.qualityhomework.util.ConstantKey
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.view.dialog.AssignUserDialog
import com.fk.qualityhomework.view.dialog.ProjectDialogUtils
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.eltevel.commlibrary.bean.AssignUserBean
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.roomdb.RoomDbOpratorUtils
import com.eltevel.commlibrary.utils.BtnTimeUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment bound to OneFragmentBinding through BaseFragment; mBinding is read with !! everywhere
 * below, so these methods assume the binding exists when they run.
 */
class OneFragment : BaseFragment<OneFragmentBinding>() {
    companion object {
        /**
         * Held on the companion, so one value is shared by every OneFragment instance rather than
         * kept per fragment.
         */
        var shuaxin = 0

        /**
         * Returns a new fragment with no arguments attached.
         */
        fun newInstance(): OneFragment {
            return OneFragment()
        }
    }

    /**
     * Recomputed on every read as the cache key prefix followed by the cached user's name. With no
     * cached user, userInfo?.username is null and Kotlin's nullable toString() yields "null", so
     * the key becomes the prefix plus "null".
     */
    val localSelectProjectKey: String
        get() {
            val userInfo = Hawk.get<UserBean>(ConstantKey.OAS_LOGIN_USER_INFO_CACHE, null)
            var localSelectProjectKey = ConstantKey.OAS_LOCAL_SELECT_PROJECT_KEY_CACHE
            localSelectProjectKey += userInfo?.username.toString()
            return localSelectProjectKey
        }

    /**
     * 当前选中的项目
     */
    var currentSelectBean: UserProjectBean? = null
    private val userProjectDataList: MutableList<UserProjectBean> = ArrayList()
    /**
     * Set to the host activity in initView; the listeners dereference it with !!.
     */
    var mcontcext: Context? = null

    var listAdapter: OnePositioningAdapter? = null
    var bottomBtnAdapter: BottomBtnAdapter? = null
    var searchadapter: OneSearchAdapter? = null

    var upListSize = 0
    var toBeSubmittedList: MutableList<ElevatorTicketItemEntity> = ArrayList()

    /**
     * Code of the last bottom-bar entry tapped; the codeLayout row handler reads it to refuse row
     * viewing in assign and delete modes.
     */
    var mSelectedName: String? = null

    /**
     * Starts as an empty entity. getDbDetails replaces it with the stored row whose key is the
     * UP_LCM_TASK_DETAIL prefix with this entity's current id appended, and leaves it as is when
     * no row matches.
     */
    var upLcmTaskDetailEntity: ElevatorTaskDetailEntity = ElevatorTaskDetailEntity()
    override fun initView() {
        super.initView()
        mcontcext = requireActivity()
        // Registers this fragment with the default EventBus so its subscriber methods receive
        // posted events; EventBus throws at registration if the class declares no @Subscribe
        // method.
        EventBus.getDefault().register(this);
        listAdapter = OnePositioningAdapter(R.layout.qualityhomework_list_item_view)
        bottomBtnAdapter = BottomBtnAdapter()
        searchadapter = OneSearchAdapter(R.layout.qualityhomework_search_list_item_view)

        //初始化刷新控件
        listAdapter!!.loadMoreModule.isAutoLoadMore = false
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多(默认为true)
        listAdapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        // With animation enabled and not limited to a row's first appearance, rows animate each
        // time they are bound onto the screen.
        listAdapter!!.animationEnable = true
        listAdapter!!.isAnimationFirstOnly = false
        // 修改默认的显示图
        listAdapter!!.setEmptyView(R.layout.common_app_layout_empty_view_upload_data)
        // 自定义加载更多视图
        listAdapter!!.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // 底部常量
        bottomBtnAdapter!!.mSynList.add(
            SampleBean(
                BottomConstant().DESIGNATE,
                mcontcext!!.resources.getString(R.string.common_app_name_specified),
                IconFontConstant().ICON_DESIGNATE_2022,
                mcontcext!!.getColor(R.color.color_333333)
            )
        )
        bottomBtnAdapter!!.mSynList.add(
            SampleBean(
                BottomConstant().DELETE,
                mcontcext!!.resources.getString(R.string.common_app_name_delete),
                IconFontConstant().ICON_DELETE_2022,
                mcontcext!!.getColor(R.color.color_333333)
            )
        )
        bottomBtnAdapter!!.mSynList.add(
            SampleBean(
                BottomConstant().SYNCHRONIZED,
                mcontcext!!.resources.getString(R.string.common_app_name_synchronized),
                IconFontConstant().ICON_QIYONGZHONG_2022,
                mcontcext!!.getColor(R.color.color_333333)
            )
        )
        // mAllList repeats the three mSynList entries and adds UPLOADING as a fourth. The ALL-mode
        // guard in onItemChildClick looks for that UPLOADING entry to tell which of the two lists
        // mList holds.
        bottomBtnAdapter!!.mAllList.add(
            SampleBean(
                BottomConstant().DESIGNATE,
                mcontcext!!.resources.getString(R.string.common_app_name_specified),
                IconFontConstant().ICON_DESIGNATE_2022,
                mcontcext!!.getColor(R.color.color_333333)
            )
        )
        bottomBtnAdapter!!.mAllList.add(
            SampleBean(
                BottomConstant().DELETE,
                mcontcext!!.resources.getString(R.string.common_app_name_delete),
                IconFontConstant().ICON_DELETE_2022,
                mcontcext!!.getColor(R.color.color_333333)
            )
        )
        bottomBtnAdapter!!.mAllList.add(
            SampleBean(
                BottomConstant().SYNCHRONIZED,
                mcontcext!!.resources.getString(R.string.common_app_name_synchronized),
                IconFontConstant().ICON_QIYONGZHONG_2022,
                mcontcext!!.getColor(R.color.color_333333)
            )
        )
        bottomBtnAdapter!!.mAllList.add(
            SampleBean(
                BottomConstant().UPLOADING,
                mcontcext!!.resources.getString(R.string.common_app_name_uploading),
                IconFontConstant().ICON_SHANGCHUANZHONG_2023,
                mcontcext!!.getColor(R.color.color_333333)
            )
        )
        // The bar's adapter is attached once here; later mode changes swap its mList and notify it
        // rather than attaching a new adapter.
        mBinding!!.bottomRecyclerview.setAdapter(bottomBtnAdapter);
        // Branches on the tapped entry's code. Apart from the case matching OASConstantKey's
        // synchronized value, which returns after its toast, it then marks the entry selected,
        // stores its code in mSelectedName and reloads through loadData. Tapping DELETE, for
        // example, matches none of the action branches, so it only becomes the selected mode and
        // getAllTemplateTicketItem hides the search and receive views.
        bottomBtnAdapter!!.setOnItemClickListener { adapter, view, position ->
            val sampleBean = adapter!!.getItem(position) as SampleBean?
            if (sampleBean!!.code == BottomConstant().ALL) {
                // Puts the four-entry list in the bar before the mode change is applied below.
                bottomBtnAdapter!!.mList = bottomBtnAdapter!!.mAllList
            } else if (OASConstantKey().getSYNCHRONIZED() == sampleBean.code) {
                ToastUtils.showToast(mcontcext!!, "敬请期待哦~")
                return@setOnItemClickListener
            } else if (BottomConstant().UPLOADING == sampleBean.code) {
                upLoadingData()
            } else if (BottomConstant().DESIGNATE == sampleBean.code) {
                // DESIGNATE needs at least one selected ticket, and only index 0 goes to
                // getAssignUser. With three selected tickets, the other two are ignored.
                val selectedGrx = bottomBtnAdapter!!.mSelectedList
                if (selectedGrx != null && selectedGrx.size > 0) {
                    getAssignUser(selectedGrx[0])
                } else {
                    ToastUtils.showToast(mcontcext!!, "请先选择领取的检查任务")
                }
            } else if (BottomConstant().ALL == sampleBean.code) {
                bottomBtnAdapter!!.mList = bottomBtnAdapter!!.mSynList
            }
            // Selection, the stored mode name and the reload happen in this order, because
            // getAllTemplateTicketItem reads bottomBtnAdapter.selected to pick its branch.
            bottomBtnAdapter!!.setSelected(sampleBean.code)
            mSelectedName = sampleBean.code
            loadData()
        }
        // The month icon opens the month picker; the label it sets is what the ALL-mode query
        // filters on.
        mBinding!!.chooseImg.setOnClickListener(object : NoFastClickListener() {
            override fun onNoFastClick() {
                showMonthSelectedDialog()
            }
        })
        mBinding!!.lineEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Filtering is left to listAdapter on every edit, including when the text is
                // cleared to empty.
                listAdapter!!.setFilterText(s.toString())
            }
        })
        // Item clicks and child clicks arrive through one touch listener on the list. The adapter
        // argument is checked by type, so taps from any other adapter type do nothing.
        mBinding!!.myrecyclerview.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (adapter is QualityHomeworkPositioningAdapter) {
                    adapter.setClick(position)
                    val data = adapter.data[position]
                    // In this listener, rows of the positioning adapter are cast to
                    // TemplateTicketItemEntity, and the cast throws if a row is of another type.
                    val templateTicketItemEntity = data as TemplateTicketItemEntity
                    // Opens the detail screen with the row, its list position and host type "1";
                    // the search-adapter branch below sends the same three extras.
                    startActivity(
                        Intent(mcontcext!!, QualityHomeworkSearchDetailActivity::class.java)
                            .putExtra(
                                ConstantKey.CACHE_HOME_LIST_HOME_ITEM,
                                templateTicketItemEntity
                            )
                            .putExtra(ConstantKey.CACHE_HOME_LIST_HOME_POSITION, position)
                            .putExtra(ConstantKey.CACHE_HOME_LIST_HOST_TYPE, "1")
                    )
                } else if (adapter is QualityHomeworkSearchAdapter) {
                    adapter.setClick(position)
                    val data = adapter.data[position]
                    val elevatorTicketItemEntity = data as ElevatorTicketItemEntity
                    startActivity(
                        Intent(mcontcext!!, QualityHomeworkSearchDetailActivity::class.java)
                            .putExtra(
                                ConstantKey.CACHE_HOME_LIST_HOME_ITEM,
                                elevatorTicketItemEntity
                            )
                            .putExtra(ConstantKey.CACHE_HOME_LIST_HOME_POSITION, position)
                            .putExtra(ConstantKey.CACHE_HOME_LIST_HOST_TYPE, "1")
                    )
                }
            }

            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Declared once without a value. Each branch that uses it assigns it once, so it
                // can stay a val and be captured by the network callback in the hand branch.
                val templateTicketItemEntity: ElevatorTicketItemEntity
                val id = view.id
                // Stops when BtnTimeUtils.isFastClick() returns false, so the handlers below run
                // only when it returns true.
                if (!BtnTimeUtils.isFastClick()) return
                val selected = bottomBtnAdapter!!.selected
                // In ALL mode, child clicks go no further unless the bottom bar holds an
                // UPLOADING entry. This depends on which list, `mSynList` or `mAllList`, is currently
                // assigned to `mList`.
                if ((BottomConstant().ALL == selected) && !bottomBtnAdapter!!.mList.any { it.code == BottomConstant().UPLOADING }) {
                    ToastUtils.showToast(mcontcext!!, "当前模块下不支持此操作")
                    return
                }
                // Dispatches on the id of the tapped child view; ids not listed here do nothing.
                when (id) {
                    R.id.sc_layout -> {
                        if (adapter is QualityHomeworkPositioningAdapter) {
                            // The tapped row is read from `adapter.data` by its list position.
                            templateTicketItemEntity = adapter.data[position] as ElevatorTicketItemEntity
                            // Only rows whose status equals TO_UP_DAT_FAIL are passed to deListDb.
                            // Rows with any other status get the toast and stay in the list.
                            if (templateTicketItemEntity.ticketStatus == ConstantKey().TO_UP_DAT_FAIL) {
                                deListDb(templateTicketItemEntity)
                            } else {
                                // 删除操作限制，只能删除未上传或者上传失败的数据
                                ToastUtils.showToast(mcontcext!!, "仅【未上传】或【上传失败】的数据才可删除")
                            }
                        } else if (adapter is QualityHomeworkSearchAdapter) {
                            templateTicketItemEntity = adapter.data[position] as ElevatorTicketItemEntity
                            if (templateTicketItemEntity.ticketStatus == ConstantKey().TO_UP_DAT_FAIL) {
                                deListDb(templateTicketItemEntity)
                            } else {
                                // 删除操作限制，只能删除未上传或者上传失败的数据
                                ToastUtils.showToast(mcontcext!!, "仅【未上传】或【上传失败】的数据才可删除")
                            }
                        }
                    }

                    // Category and classification taps only change the positioning adapter's
                    // selected index; they are ignored for the search adapter.
                    R.id.categoryNameLayout -> if (adapter is QualityHomeworkPositioningAdapter) {
                        adapter.setSelectCategoryId(position)
                    }

                    R.id.classificationLayout -> if (adapter is QualityHomeworkPositioningAdapter) {
                        adapter.setSelectFinedId(position)
                    }

                    R.id.codeLayout -> {
                        // In DESIGNATE or DELETE mode the place selection is skipped and a toast
                        // says why; any other mode falls through to the selection.
                        if ((BottomConstant().DESIGNATE == mSelectedName)) {
                            ToastUtils.showToast(mcontcext!!, "指派状态下，无法查看行数据")
                            return
                        } else if ((BottomConstant().DELETE == mSelectedName)) {
                            ToastUtils.showToast(mcontcext!!, "删除状态下，无法查看行数据")
                            return
                        }
                        if (adapter is QualityHomeworkPositioningAdapter) {
                            adapter.setSelectPlaceId(position)
                        }
                    }

                    R.id.cl -> {
                        // Tapping a ticket row's container toggles it in the bottom adapter's selection.
                        // Assign and delete later read from that selection.
                        (adapter.data[position] as? ElevatorTicketItemEntity)?.let {
                            bottomBtnAdapter!!.setSelectedUpList(it)
                        }
                    }

                    R.id.work_type_value_layout -> {
                        // Uses a hard cast, so the row must be an ElevatorTicketItemEntity. The
                        // ticket goes into the bottom selection before the search adapter's
                        // work-type selection changes.
                        bottomBtnAdapter!!.setSelectedUpList(adapter.data[position] as ElevatorTicketItemEntity)
                        if (adapter is QualityHomeworkSearchAdapter) {
                            adapter.setSelectWorkTypeId(position)
                        }
                    }

                    R.id.work_type_layout -> {
                        if (adapter is QualityHomeworkSearchAdapter) {
                            adapter.setSelectWorkTypeId(position)
                        }
                    }

                    // Only the first selected ticket is used. An empty `mSelectedList` shows a
                    // toast here, before the status check runs.
                    R.id.hand -> {
                        if (bottomBtnAdapter!!.mSelectedList.isEmpty()) {
                            ToastUtils.showToast(mcontcext!!, "请先选择领取的检查任务")
                            return
                        }
                        templateTicketItemEntity =
                            bottomBtnAdapter!!.mSelectedList[0] //当前只能选择一个
                        // Only an UNRECEIVED ticket goes on to the assign-user request; any other
                        // status shows the already-received toast.
                        if (templateTicketItemEntity.ticketStatus == ConstantKey().UNRECEIVED) {
                            val map: MutableMap<String, Any> =
                                HashMap()
                            // projectId is sent only when a project is selected; with none, the
                            // request goes out with an empty map.
                            if ((currentSelectBean != null)) {
                                map["projectId"] = currentSelectBean!!.mainCode
                            }
                            // The progress dialog opens before the request, and both onSuccess and
                            // onFail dismiss it.
                            LoadingDialogUtils.showProgressDialog(requireActivity())
                            OASHttpServiceEncapsulation.elevatorassignUser(
                                map,
                                object :
                                    OnDataResultListener2<MutableList<AssignUserBean?>?>() {
                                    /**
                                     * 网络请求成功回调监听接口。
                                     *
                                     * @param resultData
                                     * 返回数据
                                     * @param dataSize
                                     * 返回数据条数
                                     */
                                    override fun onSuccess(
                                        resultData: MutableList<AssignUserBean?>?,
                                        dataSize: Int
                                    ) {
                                        LoadingDialogUtils.dismissProgressDialog()
                                        // A null result closes the progress dialog without opening
                                        // the assign dialog. A non-null list, even an empty one,
                                        // goes to showAssignUserDialog together with the ticket
                                        // read above.
                                        if (resultData != null) {
                                            showAssignUserDialog(
                                                (resultData as MutableList<AssignUserBean?>?)!!,
                                                templateTicketItemEntity
                                            )
                                        }
                                    }

                                    /**
                                     * 网络请求失败回调监听接口。
                                     *
                                     * @param message
                                     * 错误信息
                                     * @param errosCode
                                     * 错误提示码
                                     */
                                    override fun onFail(message: String, errosCode: Any?) {
                                        // On failure the dialog is dismissed and nothing else
                                        // happens; message and errosCode are not shown.
                                        LoadingDialogUtils.dismissProgressDialog()
                                    }
                                })
                        } else {
                            ToastUtils.showToast(mcontcext!!, "已经领取，不能重复领取哦")
                        }
                    }
                }
            }
        })
        // Bottom-bar child taps read the entry from mRefrashList by position, not from mList;
        // getAllTemplateTicketItem clears mRefrashList in ALL mode.
        bottomBtnAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (!BtnTimeUtils.isFastClick()) {
                return@setOnItemChildClickListener
            }
            val id = view.id
            when (id) {
                R.id.hand -> if ((adapter as BottomBtnAdapter).mRefrashList[position].code == BottomConstant().UPLOADING) {
                    // The toast text is the UPLOADING code itself.
                    ToastUtils.showToast(mcontcext!!, BottomConstant().UPLOADING)
                }
            }
        }
        // Opens ElevatorStationActivity with no extras.
        mBinding!!.elevatorConfig.setOnClickListener(object : NoFastClickListener() {
            override fun onNoFastClick() {
                val intent = Intent(mcontcext!!, ElevatorStationActivity::class.java)
                startActivity(intent)
            }
        })

        // The flowchart button and the drop arrow below both open the same project dialog.
        mBinding!!.chooseFlowchat.setOnClickListener(object : NoFastClickListener() {
            override fun onNoFastClick() {
                selectProjectDialog()
            }
        })

        mBinding!!.ivDropImg.setOnClickListener(object : NoFastClickListener() {
            override fun onNoFastClick() {
                selectProjectDialog()
            }
        })

        mBinding!!.wantReceivedLayout.setOnClickListener(object : NoFastClickListener() {
            // When the stored OAS_RECEIVE_TASK_SET value is 1, the confirmation dialog receives
            // the whole selection list. Any other value calls createReceive(false) directly,
            // without a prompt.
            override fun onNoFastClick() {
                // 去领取选中的数据
                if(SpfUtils.getInstance().getInt(ConstantKey.OAS_RECEIVE_TASK_SET) == 1){
                    // 弹窗提示
                    ReceiveTaskDialogUtils.createReceiveConfirmDialog(requireActivity(), bottomBtnAdapter!!.mSelectedList)
                }else {
                    // 直接领取
                    createReceive(false)
                }
            }
        })
    }






    /**
     * Starts the spinner before handing off. getAllTemplateTicketItem hides it again in each of
     * its five branches; in ALL mode it is hidden before the query returns. If selected matches
     * none of the five codes, the spinner stays visible.
     */
    override fun loadData() {
        LogUtils.e("hjjhd", "rtyy")
        (mBinding!!.spinKit.indeterminateDrawable as Animatable).start()
        mBinding!!.spinKit.setVisibility(View.VISIBLE)
        getAllTemplateTicketItem()
    }

    /**
     * 清单页面数据初始化
     * 数据库获取
     */
    fun getAllTemplateTicketItem() {
        // The bottom adapter's selected code decides the mode, so a tap must set it before this
        // runs, as the bar's click handler does.
        val selected = bottomBtnAdapter!!.selected
        // ALL is the only branch that queries the database. The other four only set view
        // visibility, so the list keeps whatever adapter and rows it already had.
        if ((BottomConstant().ALL == selected)) {
            mBinding!!.spinKit.setVisibility(View.GONE)
            mBinding!!.wantReceivedLayout.visibility = View.VISIBLE
            mBinding!!.lineEditText.visibility = View.VISIBLE
            mBinding!!.chooseImg.visibility = View.VISIBLE
            mBinding!!.workUploadingLayout.visibility = View.GONE
            // Clears mRefrashList, points mList at the four-entry mAllList and notifies, so the
            // bar redraws with UPLOADING. That is also what lets row child clicks pass the
            // ALL-mode guard.
            bottomBtnAdapter!!.mRefrashList.clear()
            bottomBtnAdapter!!.mList = bottomBtnAdapter!!.mAllList
            bottomBtnAdapter!!.notifyDataSetChanged()
            // run produces the rows and result applies them to the list. error is empty, so a
            // failed query leaves the list unchanged with no message.
            RoomDbOpratorUtils.roomDataOperation(object :
                RoomDbOpratorUtils.runRxJavaDoNextMethodInterface<List<TemplateTicketItemEntity?>?> {
                override fun error(throwable: Throwable?) {
                }

                override fun run(): List<TemplateTicketItemEntity>? {
                    // The month label text is passed as is. The project filter is the selected
                    // project's main code, or ConstantKey's NULL_PROJECT_ID when no project is
                    // selected.
                    return if ((currentSelectBean == null)) {
                        ElevatorDBManager.getInstance().templateTicketItemDao()
                            .getAllByCurrentDateTime(
                                mBinding!!.tvMonthValue.text.toString(),
                                ConstantKey().NULL_PROJECT_ID
                            )
                    } else {
                        ElevatorDBManager.getInstance().templateTicketItemDao()
                            .getAllByCurrentDateTime(
                                mBinding!!.tvMonthValue.text.toString(),
                                currentSelectBean!!.getMainCode().toString()
                            )
                    }
                }

                override fun result(result: List<TemplateTicketItemEntity?>?) {
                    // Replaces the adapter's rows with the query result, then attaches the adapter
                    // and a new LinearLayoutManager again on every load.
                    listAdapter!!.setNewInstance(result as MutableList<TemplateTicketItemEntity?>?)
                    mBinding!!.myrecyclerview.setAdapter(listAdapter)
                    mBinding!!.myrecyclerview
                        .setLayoutManager(LinearLayoutManager(mcontcext))
                }
            })
        } else if ((BottomConstant().DESIGNATE == selected)) {
            // DESIGNATE, DELETE and SYNCHRONIZED hide the same four views: the spinner, the
            // receive bar, the search box and the month picker.
            mBinding!!.spinKit.setVisibility(View.GONE)
            mBinding!!.wantReceivedLayout.visibility = View.GONE
            mBinding!!.lineEditText.visibility = View.GONE
            mBinding!!.chooseImg.visibility = View.GONE
            mBinding!!.workUploadingLayout.visibility = View.GONE
        } else if ((BottomConstant().DELETE == selected)) {
            mBinding!!.spinKit.setVisibility(View.GONE)
            mBinding!!.wantReceivedLayout.visibility = View.GONE
            mBinding!!.lineEditText.visibility = View.GONE
            mBinding!!.chooseImg.visibility = View.GONE
            mBinding!!.workUploadingLayout.visibility = View.GONE
        } else if ((BottomConstant().SYNCHRONIZED == selected)) {
            mBinding!!.spinKit.setVisibility(View.GONE)
            mBinding!!.wantReceivedLayout.visibility = View.GONE
            mBinding!!.lineEditText.visibility = View.GONE
            mBinding!!.chooseImg.visibility = View.GONE
            mBinding!!.workUploadingLayout.visibility = View.GONE
        } else if ((BottomConstant().UPLOADING == selected)) {
            mBinding!!.spinKit.setVisibility(View.GONE)
            mBinding!!.wantReceivedLayout.visibility = View.GONE
            mBinding!!.lineEditText.visibility = View.GONE
            mBinding!!.chooseImg.visibility = View.GONE
            // UPLOADING is the only mode that shows workUploadingLayout.
            mBinding!!.workUploadingLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 搜索清单页数据初始化
     * 数据库获取
     */
    fun getDbDetails() {
        // Looks up one detail row by the UP_LCM_TASK_DETAIL prefix with the current entity's id
        // appended. The current id therefore decides which row replaces the field.
        RoomDbOpratorUtils.roomDataOperation(object :
            RoomDbOpratorUtils.runNextMethodInterface<ElevatorTaskDetailEntity?> {
            override fun run(): ElevatorTaskDetailEntity? {
                return ElevatorDBManager.getInstance().elevatorTaskDetailDao()
                    .getItemById(EventCode().UP_LCM_TASK_DETAIL + upLcmTaskDetailEntity.id)
            }

            // Errors are ignored, so a failed lookup keeps the previous entity.
            override fun error(throwable: Throwable) {
            }

            override fun result(result: ElevatorTaskDetailEntity?) {
                // A missing row returns null here and leaves upLcmTaskDetailEntity unchanged.
                if (result != null) {
                    upLcmTaskDetailEntity = result
                }
            }
        })
    }
















}
