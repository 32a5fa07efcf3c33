/*
 * An Android screen that hosts three fragment pages in a ViewPager, switched by a bottom menu,
 * under a header that shows a project picker and a date label. initView registers the activity
 * with EventBus, builds the pages through initFragment, and restores the saved project list and
 * current project from JSON in SpfUtils. The currentSelectFragment string records the active page:
 * menu handlers change it, and clicks on the date label use it to pick which fragment to notify.
 * Choosing a project or a date writes the keys "DTproject" and "dttime" to SpfUtils, then tells
 * the fragments to refresh. onDestroy unregisters from EventBus, pairing with the registration in
 * initView.
 */
package com.fk.qualityhomework.activity.elevatormanagement

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.fk.qualityhomework.R
import com.fk.qualityhomework.constant.BottomConstant
import com.fk.qualityhomework.databinding.ActivityElevatormanagementBinding
import com.fk.qualityhomework.fragment.OneFragment
import com.fk.qualityhomework.fragment.PersonFragment
import com.fk.qualityhomework.fragment.TwoFragment
import com.fk.qualityhomework.util.DataTimeUtils
import com.fk.qualityhomework.util.MyJavaUtils
import com.fk.qualityhomework.view.dialog.ProjectDialogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.adapter.FragmentAdapter
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.utils.DateUtils
import com.eltevel.commlibrary.utils.DoubleUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 电梯管理页面
 */
class ElevatorManagementsActivity : BaseActivity<ActivityElevatormanagementBinding>()  {
    //本地保存当前选中项目的key
    val localSelectProjectKey = "APP_USER_CUTTENT_SELECT_PROJECT_PRE" +
            MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone
    private var mSelectedName = BottomConstant().ALL
    private var fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * The fragments are created when the activity is constructed. The same instances go into
     * fragmentList and are also called directly by the menu, date and project handlers, so those
     * calls reach the pages the adapter shows.
     */
    var mainFragment: OneFragment = OneFragment.newInstance()
    var mineFragment: TwoFragment = TwoFragment.newInstance()
    var personFragment: PersonFragment = PersonFragment.newInstance()
    /**
     * Holds one of the companion constants. It starts at the task page so that it matches page 0,
     * which initFragment selects.
     */
    var currentSelectFragment = SELECT_FRAGMENT_TASK

    //用户拥有的所有项目档案列表
    val userProjectDataList: MutableList<UserProjectBean> = ArrayList()

    //当前选中的项目档案
    var currentSelectBean: UserProjectBean? = null
    /**
     * Assigned only in initFragment, which initView calls, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainAdapter: FragmentAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_elevatormanagement
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this@ElevatorManagementsActivity)) {
            EventBus.getDefault().register(this@ElevatorManagementsActivity)
        }
        initFragment()
        // Stores the start-up time under "dttime". The date picker later overwrites it with the
        // chosen date as yyyy-MM-dd.
        SpfUtils.getInstance().put("dttime", DateUtils.getCurrentDateTime())
        //获取用户所有的项目档案
        val projectSharedPreferencesJson =
            SpfUtils.getInstance().get("APP_USER_CUTTENT_ALL_PROJECT_PRE", "")
        // If nothing is saved, the list stays empty and the project dialog gets no entries.
        // Otherwise the list is cleared before adding, so calling this again does not create
        // duplicates.
        if (!TextUtils.isEmpty2(projectSharedPreferencesJson)) {
            val dataSource: List<UserProjectBean> = Gson().fromJson(
                projectSharedPreferencesJson,
                object : TypeToken<ArrayList<UserProjectBean?>?>() {}.type
            )
            userProjectDataList.clear()
            userProjectDataList.addAll(dataSource)
        }
        //获取用户选择的项目档案
        val data: String = SpfUtils.getInstance().get(localSelectProjectKey, "")
        // With no saved selection, currentSelectBean stays null, "DTproject" is not written here,
        // and the header shows the placeholder text.
        if (!TextUtils.isEmpty2(data)) {
            //本地记录不为空时作为当前选中档案
            currentSelectBean = Gson().fromJson(data, UserProjectBean::class.java)
            // Copies the restored selection into "DTproject", the same key the dialog's ok handler
            // writes.
            SpfUtils.getInstance().put("DTproject", Gson().toJson(currentSelectBean))
        }
        //显示当前默认的档案名称
        val text = if (currentSelectBean != null) currentSelectBean?.name.toString() else "请选择项目"
        mBinding.buildName.text = text
        mBinding.llBuildingHouseChoose.setOnClickListener {
            // isFastDoubleClick drops taps that come too quickly after one another, so the dialog
            // does not open twice.
            if (!DoubleUtils.isFastDoubleClick()) {
                //打开选择项目的弹窗
                selectProjectDialog()
            }
        }
        mBinding.ivBack.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                finish()
            }
        }
        // 显示当天日期
        val date = Date(System.currentTimeMillis())
        // This yyyy-MM-dd pattern matches the one the date picker writes back, and the label is
        // later parsed again in showMonthSelectedDialog.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val formattedDate: String = formatter.format(date)
        mBinding.tvMonthValue.setText(formattedDate)
        // 添加点击监听器
        mBinding.tvMonthValue.setOnClickListener {
            // The label click goes to the active page's mainPageMenuClick. On the person page
            // neither branch matches, so the click does nothing.
            if (currentSelectFragment == SELECT_FRAGMENT_TASK) {
                mainFragment.mainPageMenuClick()
            } else if (currentSelectFragment == SELECT_FRAGMENT_SCHEDULE) {
                mineFragment.mainPageMenuClick()
            }
        }
    }

    /**
     * EventBus delivers by event type, so any String posted to the default bus lands here, on the
     * main thread, and replaces the date label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllViewNetworkEvent(date: String) {
        mBinding.tvMonthValue.setText(date)
    }

    override fun loadData() {}
    /**
     * Opens a year-month-day picker whose range runs from ten years before now to one hour after
     * now. Confirming a date updates the label, saves it, and refreshes the task page.
     */
    fun showMonthSelectedDialog() {
        MyJavaUtils.closeKeyboard(this, currentFocus)
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        //设置最小日期
        startDate.add(Calendar.YEAR, -10)
        //设置最大日期
        endDate.add(Calendar.HOUR, 1)
        // The label text is parsed into year, month and day. Calendar months are zero-based, so
        // the parsed month has 1 subtracted: a label month of 03 becomes index 2.
        val mViewTime = Calendar.getInstance()
        mViewTime.set(
            DataTimeUtils.getDateYear(
                DataTimeUtils.toDateLong(
                    mBinding.tvMonthValue.text.toString()
                )
            ),
            DataTimeUtils.getDateMonth(
                DataTimeUtils.toDateLong(
                    mBinding.tvMonthValue.text.toString()
                )
            ) - 1,
            DataTimeUtils.getDateDay(
                DataTimeUtils.toDateLong(
                    mBinding.tvMonthValue.text.toString()
                )
            )
        )
        // The picker opens on the date shown in tvMonthValue.
        val pvTime: TimePickerView =
            TimePickerBuilder(this,
                OnTimeSelectListener { date, v ->
                    mBinding.tvMonthValue.setText(
                        SimpleDateFormat("yyyy-MM-dd").format(date)
                    )
                    // The saved value is the label text, so "dttime" always holds the yyyy-MM-dd
                    // form after a pick.
                    SpfUtils.getInstance().put("dttime", mBinding.tvMonthValue.text.toString())
                    // Only mainFragment is refreshed here, whichever page is active.
                    mainFragment.mainPageMenuClick()
                })
                .setType(booleanArrayOf(true, true, true, false, false, false)) //年-月-日
                .setCancelColor(this.getResources().getColor(R.color.color_3370FF)) //取消按钮文字颜色
                .setSubmitColor(this.getResources().getColor(R.color.color_3370FF)) //确定按钮文字颜色
                .setTitleBgColor(Color.WHITE) //标题背景颜色
                .setTitleColor(this.getResources().getColor(R.color.color_333333))
                .setSubmitText("完成")
                .setCancelText("取消")
                .setDate(mViewTime)
                .setRangDate(startDate, endDate) //起始终止日期设定
                .setTitleText("选择日期")
                .build()
        // Before show, nothing is displayed; each call builds and shows a new picker.
        pvTime.show()
    }

    /**
     * 初始化底部菜单与Fragment
     */
    fun initFragment() {
        // The role string is tested by substring in the order 1, 3, 4, 2, and the first match
        // wins. A value of "13" therefore takes the first branch and shows all three buttons.
        // Values containing only "2", or none of these digits, leave every button's visibility as
        // the layout sets it.
        val itroletype: String = SpfUtils.getInstance().get("userinfot", "")
        LogUtils.e("itroletype", itroletype)
        if (itroletype.contains("1")) {
            mBinding.appDtmainBtnMine.visibility = View.VISIBLE
            mBinding.appDtmainBtnMain.visibility = View.VISIBLE
            mBinding.appPersonRel.visibility = View.VISIBLE
        } else if (itroletype.contains("3")) {
            mBinding.appDtmainBtnMine.visibility = View.VISIBLE
            mBinding.appDtmainBtnMain.visibility = View.VISIBLE
        } else if (itroletype.contains("4")) {
            mBinding.appDtmainBtnMine.visibility = View.VISIBLE
            mBinding.appDtmainBtnMain.visibility = View.VISIBLE
        } else if (itroletype.contains("2")) {
        }

        // The order of this list sets the page indices 0, 1 and 2, which the menu handlers and
        // clickSelectMenuBtn rely on.
        fragmentList.add(mainFragment)
        fragmentList.add(mineFragment)
        fragmentList.add(personFragment)

        //创建适配器
        mainAdapter = FragmentAdapter(supportFragmentManager, fragmentList)
        //绑定到ViewPager
        mBinding.appDtmainCenterVip.setAdapter(mainAdapter)
        // 设置预加载
        mBinding.appDtmainCenterVip.setOffscreenPageLimit(fragmentList.size)
        // Starts on page 0; the clickSelectMenuBtn(0) call at the end of this method styles the
        // menu to match.
        mBinding.appDtmainCenterVip.setCurrentItem(0)
        // Each tab handler switches pages without animation and restyles the menu. It calls
        // mainActivityPageMenuClick and updates currentSelectFragment only when the page actually
        // changes, so tapping the active tab again refreshes nothing.
        mBinding.appDtmainBtnMain.setOnClickListener(View.OnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@OnClickListener
            }
            mBinding.appDtmainCenterVip.setCurrentItem(0, false)
            clickSelectMenuBtn(0)
            if (SELECT_FRAGMENT_TASK != currentSelectFragment) {
                mainFragment.mainActivityPageMenuClick()
                currentSelectFragment = SELECT_FRAGMENT_TASK
            }
        })
        mBinding.appDtmainBtnMine.setOnClickListener(View.OnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@OnClickListener
            }
            mBinding.appDtmainCenterVip.setCurrentItem(1, false)
            clickSelectMenuBtn(1)
            if (SELECT_FRAGMENT_SCHEDULE != currentSelectFragment) {
                mineFragment.mainActivityPageMenuClick()
                currentSelectFragment = SELECT_FRAGMENT_SCHEDULE
            }
        })
        mBinding.appPersonRel.setOnClickListener(View.OnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@OnClickListener
            }
            mBinding.appDtmainCenterVip.setCurrentItem(2, false)
            clickSelectMenuBtn(2)
            if (SELECT_FRAGMENT_PERSON != currentSelectFragment) {
                personFragment.mainActivityPageMenuClick()
                currentSelectFragment = SELECT_FRAGMENT_PERSON
            }
        })
        // Without this call, all three tabs would keep their layout styling until the first tap.
        clickSelectMenuBtn(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from holding this activity after destruction and from
        // delivering String events to a dead view.
        EventBus.getDefault().unregister(this@ElevatorManagementsActivity)
    }

    /**
     * Marks tab btnFlag as selected and the other two as unselected. The selected tab gets its _on
     * icon, the blue colour and weight 500, while the others get _off icons, the NORMAL typeface
     * and grey. Any flag other than 0, 1 or 2 changes nothing.
     */
    fun clickSelectMenuBtn(btnFlag: Int) {
        when (btnFlag) {
            0 -> {
                mBinding.appDtmainBtnMainHomeImage.setImageResource(R.mipmap.task_on) //任务选中
                mBinding.appDtmainBtnMainHomeTxt.setTextColor(
                    this.getResources().getColor(R.color.color_3370FF)
                )
                OASCommonUtils.setTextViewFontWeight(mBinding.appDtmainBtnMainHomeTxt, 500)
                mBinding.appDtmainBtnMineHomeImage.setImageResource(R.mipmap.baoyang_off)
                // Resetting the typeface to NORMAL removes the weight 500 this text got when its
                // tab was last selected.
                mBinding.appDtmainBtnMineHomeText.setTypeface(null, Typeface.NORMAL)
                mBinding.appDtmainBtnMineHomeText.setTextColor(
                    this.getResources().getColor(R.color.color_9AA5B8)
                )
                mBinding.appPersonIv.setImageResource(R.mipmap.person_off)
                mBinding.appPersonTv.setTypeface(null, Typeface.NORMAL)
                mBinding.appPersonTv.setTextColor(
                    this.getResources().getColor(R.color.color_9AA5B8)
                )
            }

            1 -> {
                mBinding.appDtmainBtnMineHomeImage.setImageResource(R.mipmap.baoyang_on) //保养选中
                mBinding.appDtmainBtnMineHomeText.setTextColor(
                    this.getResources().getColor(R.color.color_3370FF)
                )
                OASCommonUtils.setTextViewFontWeight(mBinding.appDtmainBtnMineHomeText, 500)
                mBinding.appDtmainBtnMainHomeImage.setImageResource(R.mipmap.task_off)
                mBinding.appDtmainBtnMainHomeTxt.setTypeface(null, Typeface.NORMAL)
                mBinding.appDtmainBtnMainHomeTxt.setTextColor(
                    this.getResources().getColor(R.color.color_9AA5B8)
                )
                mBinding.appPersonIv.setImageResource(R.mipmap.person_off)
                mBinding.appPersonTv.setTypeface(null, Typeface.NORMAL)
                mBinding.appPersonTv.setTextColor(
                    this.getResources().getColor(R.color.color_9AA5B8)
                )
            }

            2 -> {
                mBinding.appPersonIv.setImageResource(R.mipmap.person_on) //个人选中
                mBinding.appPersonTv.setTextColor(
                    this.getResources().getColor(R.color.color_3370FF)
                )
                OASCommonUtils.setTextViewFontWeight(mBinding.appPersonTv, 500)
                mBinding.appDtmainBtnMineHomeImage.setImageResource(R.mipmap.baoyang_off)
                mBinding.appDtmainBtnMineHomeText.setTypeface(null, Typeface.NORMAL)
                mBinding.appDtmainBtnMineHomeText.setTextColor(
                    this.getResources().getColor(R.color.color_9AA5B8)
                )
                mBinding.appDtmainBtnMainHomeImage.setImageResource(R.mipmap.task_off)
                mBinding.appDtmainBtnMainHomeTxt.setTypeface(null, Typeface.NORMAL)
                mBinding.appDtmainBtnMainHomeTxt.setTextColor(
                    this.getResources().getColor(R.color.color_9AA5B8)
                )
            }
        }
    }

    /**
     * 打开选择项目的弹窗
     */
    fun selectProjectDialog() {
        // The arrow image flips up while the dialog is open; cancle and ok set it back to
        // drop_icon.
        mBinding.ivDropImg.setBackgroundResource(R.mipmap.drop_up_icon)
        ProjectDialogUtils.createSelectProject2(
            true,
            this@ElevatorManagementsActivity,
            currentSelectBean,
            userProjectDataList,
            object : ProjectDialogUtils.DialogInterface<UserProjectBean> {
                override fun cancle() {
                    LogUtils.i(
                        "",
                        "关闭弹窗SelectUserProjectDialogUtils"
                    )
                    mBinding.ivDropImg.setBackgroundResource(R.mipmap.drop_icon)
                }

                // Saves the chosen project under both the per-phone key and "DTproject", then
                // updates the header and refreshes all three fragments so every page reloads for
                // the new project.
                override fun ok(selectProject: UserProjectBean) {
                    SpfUtils.getInstance()
                        .put(localSelectProjectKey, Gson().toJson(selectProject))
                    currentSelectBean = selectProject
                    SpfUtils.getInstance()
                        .put("DTproject", Gson().toJson(selectProject))
                    mBinding.buildName.text = currentSelectBean?.name.toString()
                    mainFragment.mainActivityPageMenuClick()
                    mineFragment.mainActivityPageMenuClick()
                    personFragment.mainActivityPageMenuClick()
                    mBinding.ivDropImg.setBackgroundResource(R.mipmap.drop_icon)
                }

                override fun okAll() {
                }
            })
    }

    companion object {
        var shuaxin = 0
        /**
         * These strings are the values currentSelectFragment compares against to find the active
         * page.
         */
        val SELECT_FRAGMENT_TASK = "SELECT_FRAGMENT_TASK"
        val SELECT_FRAGMENT_SCHEDULE = "SELECT_FRAGMENT_SCHEDULE"
        val SELECT_FRAGMENT_PERSON = "SELECT_FRAGMENT_PERSON"
    }

}
