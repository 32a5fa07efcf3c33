package com.fk.qualityhomework.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fk.qualityhomework.R
import com.fk.qualityhomework.databinding.OneFragmentBinding
import com.fk.qualityhomework.db.entity.ElevatorTicketItemEntity
import com.fk.qualityhomework.util.DataTimeUtils
import com.google.gson.Gson
import com.eltevel.commlibrary.activity.QrCodePhotoActivity
import com.eltevel.commlibrary.bean.UserProjectBean
import com.eltevel.commlibrary.fragment.BaseFragment
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import com.eltevel.commlibrary.utils.AppPermissionUtils
import com.eltevel.commlibrary.utils.DialogUtils
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.SpfUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@SuppressLint("StaticFieldLeak")
class OneFragment : BaseFragment<OneFragmentBinding>() {
	var mcontcext: Context? = null

	//是否还处于 正在同步中状态
	private var synchronizing = false

	private var currentSelectBean: UserProjectBean? = null

	var mactivity: FragmentActivity? = null
	private var yue: String? = null
	private var datastate: String? = null // 1日度，2月度

	var toBeCompletedList = mutableListOf<ElevatorTicketItemEntity>()
	var completedList = mutableListOf<ElevatorTicketItemEntity>()

	companion object {
		fun newInstance(
		): OneFragment {
			val fragment = OneFragment()
			return fragment
		}

		var shuaxin = 0
	}

	// 按完成时间降序排列（希尔排序）
	fun changeListCompleteOrder(list: MutableList<ElevatorTicketItemEntity>) {
		val n = list.size
		var increment = n / 2
		while (increment > 0) {
			var i = increment
			while (i < n) {
				val temp = list[i]
				var j: Int = i - increment
				while (j >= 0) {
					// An earlier item is shifted right only while it is strictly older than temp.
					// Equal times stop the shift.
					if (DataTimeUtils.toDateLong(list[j].completeTime) < DataTimeUtils.toDateLong(temp.completeTime)) {
						list[j + increment] = list[j]
					} else {
						break
					}
					j -= increment
				}
				// j has stepped one gap past the free slot, so temp goes back at j + increment.
				list[j + increment] = temp
				i++
			}
			increment /= 2
		}
	}

	fun queryDataBylocal(meterId: String, name: String, path: String) {
		// While synchronizing, the lookup is refused rather than queued.
		if (synchronizing) {
			ToastUtils.showToast(mcontcext!!, "正在同步工单详情数据，请稍后再试")
			return
		}
		getQrCodeBinding(meterId)
	}

	private fun turnView(
		pendingOrdersList: MutableList<ElevatorTicketItemEntity>,
		toBeCompletedList: MutableList<ElevatorTicketItemEntity>,
		completedList: MutableList<ElevatorTicketItemEntity>
	) {
		// Without a network, pending orders are dropped so the flow falls through to the local
		// lists.
		if (!OASCommonUtils.hasNetwork()) pendingOrdersList.clear()
		// Priority is pending, then to-be-completed, then completed, and only the first item of a
		// list is used. If all three are empty, nothing happens.
		if (pendingOrdersList.isNotEmpty()) {
			receivingOrders(pendingOrdersList[0].id, true)
		} else if (toBeCompletedList.isNotEmpty()) {
			// turnView1 is launched on the IO dispatcher, off the main thread.
			lifecycleScope.launch(Dispatchers.IO) {
				turnView1(toBeCompletedList, this@OneFragment)
			}
		} else if (completedList.isNotEmpty()) {
			goToDetails(completedList[0])
		}
	}

	//<editor-fold desc="查询二维码是否绑定">
	private fun getQrCodeBinding(qrId: String) {
		// Checked before the progress dialog is shown, so no dialog is left open when offline.
		if (!OASCommonUtils.hasNetwork()) {
			ToastUtils.showToast(mcontcext!!, "当前无网络，请稍后再试")
			return
		}
		LoadingDialogUtils.showProgressDialog(requireActivity())
		val hashMap = HashMap<String, Any?>()
		hashMap["qrId"] = qrId
		OASHttpServiceEncapsulation.queryQrRelateDeviceById(
			hashMap, object : OnDataResultListener2<Any?> {
				override fun onSuccess(data: Any?, what: Int) {
					// Both callbacks dismiss the progress dialog first, whatever the result.
					LoadingDialogUtils.dismissProgressDialog()
					if (data != null) {
						// false means a blank QR code. Any other non-null value counts as bound,
						// and null does nothing.
						if (data == false) {
							DialogUtils.showSelectcontentDialog(
								mactivity, "提 示",
								"当前二维码为空白二维码，是否去绑定设备？",
								getString(R.string.dialog_str_cancel),
								getString(R.string.confirm),
								{ qrCodeBindingDialogCancel() },
								{ qrCodeBindingDialogBind(this@OneFragment, qrId) }
							)
						} else {
							ToastUtils.showToast(requireActivity(), "当前二维码已绑定")
						}
					}
				}

				override fun onFail(error: String?, what: Any?) {
					LoadingDialogUtils.dismissProgressDialog()
					ToastUtils.showToast(mcontcext!!, "$error")
				}
			})
	}
	//</editor-fold>

	override fun mainActivityPageMenuClick() {
		val str = SpfUtils.getInstance().get("DTproject", "")
		// Reloads only when a project was saved before; otherwise currentSelectBean keeps its
		// value.
		if (!TextUtils.isEmpty2(str)) {
			currentSelectBean = Gson().fromJson(str, UserProjectBean::class.java)
			loadData()
		}
	}

	override fun mainPageMenuClick() {
		if (getMBinding().rili.visibility == View.VISIBLE) {
			getMBinding().rili.visibility = View.GONE
		} else {
			getMBinding().rili.visibility = View.VISIBLE
		}
	}

	fun inityear() {
		//初始化年份和月份
		val year = Calendar.getInstance()[Calendar.YEAR]
		// Calendar.MONTH is zero-based, so +1 matches the 1..12 picker range.
		val month = Calendar.getInstance()[Calendar.MONTH] + 1
		// The year range runs from the current year minus 100 to plus 10.
		getMBinding().yearPicker.minValue = year - 100
		getMBinding().yearPicker.maxValue = year + 10
		getMBinding().yearPicker.value = year
		getMBinding().monthPicker.minValue = 1
		getMBinding().monthPicker.maxValue = 12
		getMBinding().monthPicker.value = month
		// Twelve labels, one per value from minValue 1 to maxValue 12.
		getMBinding().monthPicker.displayedValues =
			arrayOf("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月")

		getMBinding().ridu.setOnClickListener {
			getMBinding().ridu.setTextColor(resources.getColor(R.color.white))
			getMBinding().ridu.setBackgroundResource(R.drawable.blue_biankuang)
			getMBinding().yuedu.setTextColor(resources.getColor(R.color.color_666666))
			getMBinding().yuedu.setBackgroundResource(R.drawable.white_biankuang)
			getMBinding().xingq.visibility = View.VISIBLE
			getMBinding().recordGridView.visibility = View.VISIBLE
			getMBinding().layyue.visibility = View.GONE
			datastate = "1" //1日度，2月度

		}
		getMBinding().yuedu.setOnClickListener {
			getMBinding().yuedu.setTextColor(resources.getColor(R.color.white))
			getMBinding().yuedu.setBackgroundResource(R.drawable.blue_biankuang)
			getMBinding().ridu.setTextColor(resources.getColor(R.color.color_666666))
			getMBinding().ridu.setBackgroundResource(R.drawable.white_biankuang)
			getMBinding().xingq.visibility = View.GONE
			getMBinding().recordGridView.visibility = View.GONE
			getMBinding().layyue.visibility = View.VISIBLE
			datastate = "2" //1日度，2月度

		}
		// Any touch hides the calendar, but only a move is consumed; other events pass on.
		getMBinding().clView.setOnTouchListener { _, event ->
			getMBinding().rili.visibility = View.GONE
			var shouldDismiss = false
			when (event.action) {
				MotionEvent.ACTION_MOVE -> {
					// 手指在控件上移动
					getMBinding().rili.visibility = View.GONE
					shouldDismiss = true
				}
			}
			// 返回 true 来消耗此事件，或返回 false 来传递此事件
			shouldDismiss
		}
		getMBinding().onequxiao.setOnClickListener {
			getMBinding().rili.visibility = View.GONE
		}
		getMBinding().onequeren.setOnClickListener {
			val month = getMBinding().monthPicker.value
			var yashua = ""
			// Pads the month to two digits: year 1999, month 3 gives "1999-03-01".
			yashua = if (month < 10) {
				"0$month"
			} else {
				"" + month
			}
			yue = getMBinding().yearPicker.value.toString() + "-" + yashua + "-01"
			datastate = "2" //1日度，2月度
			// The month string is posted before loadData runs.
			EventBus.getDefault().post(yue)
			LogUtils.e("year", getMBinding().yearPicker.value.toString() + "-" + getMBinding().monthPicker.value)
			loadData()
			getMBinding().rili.visibility = View.GONE
		}
	}

	fun qrCodePhoto(projectName: String, qrNumber: String = "") {
		AppPermissionUtils.permissionPowerEcManagerTakePhoto(mactivity!!, object : AppPermissionUtils.PermissionUtilsInterface {
			override fun permissionSuccessful() {
				val intent = Intent(mcontcext, QrCodePhotoActivity::class.java)
				intent.putExtra(QrCodePhotoActivity.WATER_MARK_PROJECT_NAME, projectName)
				intent.putExtra(QrCodePhotoActivity.WATER_MARK_USER_NAME, MemCache.getUserUniteTokenInfo()?.authUserInfo?.authUser?.name.toString())
				intent.putExtra(QrCodePhotoActivity.QR_CODE_NUMBER, if (qrNumber.isEmpty()) "" else "二维码编码：$qrNumber")
				// The result comes back with request code 1000.
				startActivityForResult(intent, 1000)
			}

			override fun permissionFail() {
				// Only the first missing permission, in the order write, read, camera, gets a
				// dialog.
				if (!AppPermissionUtils.checkPermissionIsOpen(mactivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", mactivity!!)
				} else if (!AppPermissionUtils.checkPermissionIsOpen(mactivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
					OASCommonUtils.showPermissionDialog("此功能需要授权手机存储读写权限", mactivity!!)
				} else if (!AppPermissionUtils.checkPermissionIsOpen(mactivity, Manifest.permission.CAMERA)) {
					OASCommonUtils.showPermissionDialog("此功能需要授权手机拍照权限", mactivity!!)
				}
			}
		})
	}

	private fun startImgRotateAnimation() {
	}

	internal fun stopImgRotateAnimation() {
	}

	internal fun setHttpImge3(remoteUrl: String, filePath: String, position: Int) {
	}
}
