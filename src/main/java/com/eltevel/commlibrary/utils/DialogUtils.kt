/*
 * Builds and shows the app's modal dialogs from inflated layouts, and defines the callback
 * interfaces that report the user's choice. Two factories produce the windows:
 * createAlertComeDialog returns a centred AlertDialog with a transparent background that the
 * caller must show, and createBottomTranslateDialog returns a full-width dialog docked at the
 * bottom that is already showing. Each show or select method inflates its own layout, fills in the
 * texts, and wires every button to a callback plus a dismiss. Most of these methods return at once
 * when given a null activity. Some dismiss before running the callback and others after, so
 * listeners that open a new dialog see different window states.
 */
package com.eltevel.commlibrary.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.adapter.PhotodialgAdapter
import com.eltevel.commlibrary.bean.AppUpdateVersionBean
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean
import java.util.regex.Pattern

object DialogUtils {
    /**
     * Kotlin picks this overload for any Activity argument and the Context overload for other
     * contexts. The two bodies are identical. The dialog is returned unshown, so the caller must
     * call show() after wiring its views.
     */
    fun createAlertComeDialog(context: Activity, view: View, outClickCancel: Boolean): AlertDialog {
        val alertDialog = AlertDialog.Builder(context).create()
        // Clears the default dialog frame so the inflated layout's own background and corners are
        // all that shows.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // One flag drives both back-key and outside-touch cancelling. Every caller in this object
        // passes false, so those dialogs close only through their own buttons.
        alertDialog.setCancelable(outClickCancel)
        alertDialog.setCanceledOnTouchOutside(outClickCancel)
        alertDialog.setView(view)
        return alertDialog
    }

    /**
     * Same construction as the Activity overload, used for callers that hold only a Context.
     */
    fun createAlertComeDialog(context: Context, view: View, outClickCancel: Boolean): AlertDialog {
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        alertDialog.setCancelable(outClickCancel)
        alertDialog.setCanceledOnTouchOutside(outClickCancel)
        alertDialog.setView(view)
        return alertDialog
    }

    /**
     * Unlike createAlertComeDialog, this shows the dialog before returning it, so callers get a
     * window that is already visible.
     */
    fun createBottomTranslateDialog(contentView: View, context: Context, outClickCancel: Boolean): Dialog {
        val dialog = Dialog(context, R.style.common_bottom_dialog)
        dialog.setContentView(contentView)
        val dialogWindow = dialog.window
        // Window changes are applied after setContentView, which attaches the view. The attributes
        // object is written back so the full-width, wrap-height size takes effect while the window
        // stays at the bottom.
        dialogWindow?.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
        dialogWindow?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // When true, back and outside taps cancel the dialog, which fires any OnCancelListener the
        // caller set. A plain dismiss() does not fire it.
        dialog.setCanceledOnTouchOutside(outClickCancel)
        dialog.setCancelable(outClickCancel)
        dialog.show()
        return dialog
    }

    /**
     * Styles only the first occurrence of flag in content, applying a no-op click span, normal
     * weight and the colour parsed from flagColor. Preconditions: flag must occur in content, and
     * content must match the builder's text, because the span range is taken from content but
     * applied to the builder. flagColor must be a format Color.parseColor accepts, such as
     * "#3370FF".
     */
    public fun setTextColorFlag(flag: String, flagColor: String, content: String, spannableStringBuilder: SpannableStringBuilder) {
        val serviceAgreementTextClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        // Example: content "read《A》now" with flag "《A》" gives index 4, so the spans cover [4, 7).
        // A missing flag gives -1 and a range that starts before the text.
        val index = content.indexOf(flag)
        spannableStringBuilder.setSpan(serviceAgreementTextClickableSpan, index, index + flag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(StyleSpan(Typeface.NORMAL), index, index + flag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(flagColor)), index, index + flag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun showPermissionDialog(
        activity: Activity?,
        title: String,
        cancelText: String,
        okText: String,
        lis: DialogInterface2
    ) {
        // A null activity shows nothing and never calls lis.
        if (null == activity)
            return
        var view: View = View.inflate(activity, R.layout.app_comon_dialog_view, null)
        val alertDialog = createAlertComeDialog(activity, view, false)
        val titieView = view.findViewById<AppCompatTextView>(R.id.comon_dialog_view_title)
        titieView.text = title
        val cancelBtn = view.findViewById<AppCompatTextView>(R.id.comon_dialog_view_btn_cancel)
        val okBtn = view.findViewById<AppCompatTextView>(R.id.comon_dialog_view_btn_ok)
        cancelBtn.text = cancelText
        okBtn.text = okText
        // Each button dismisses first and then calls back, so the listener runs after the dialog
        // has started closing.
        cancelBtn.setOnClickListener {
            alertDialog.dismiss()
            lis.cancle()
        }
        okBtn.setOnClickListener {
            alertDialog.dismiss()
            lis.ok()
        }

        alertDialog.show()
    }

    fun showSelectDialog(
        activity: Activity?,
        title: String,
        leftText: String,
        rightText: String,
        leftListener: () -> Unit,
        rightListener: () -> Unit, //选择项监听
    ) {
        // Buttons run their callback before dismissing, so a listener that throws leaves the
        // dialog open.
        if (null == activity) return
        var view: View = View.inflate(activity, R.layout.dialog_select_view, null)
        val alertDialog = createAlertComeDialog(activity, view, false)
        view.findViewById<AppCompatTextView>(R.id.dialog_view_title).text = title
        var btnRightText = view.findViewById<AppCompatTextView>(R.id.btn_right_text)
        btnRightText.text = rightText
        btnRightText.setOnClickListener {
            rightListener.invoke()
            alertDialog.dismiss()
        }
        var btnLeftText = view.findViewById<AppCompatTextView>(R.id.btn_left_text)
        btnLeftText.text = leftText
        btnLeftText.setOnClickListener {
            leftListener.invoke()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    fun showSelectcontentDialog(
        activity: Activity?,
        title: String,
        content: String,
        leftText: String,
        rightText: String,
        leftListener: () -> Unit,
        rightListener: () -> Unit, //选择项监听
    ) {
        // Same flow as showSelectDialog, but uses a layout that adds a content line under the
        // title.
        if (null == activity) return
        var view: View = View.inflate(activity, R.layout.dialog_select_view2, null)
        val alertDialog = createAlertComeDialog(activity, view, false)
        view.findViewById<AppCompatTextView>(R.id.dialog_view_title).text = title
        view.findViewById<AppCompatTextView>(R.id.dialog_view_content).text = content
        var btnRightText = view.findViewById<AppCompatTextView>(R.id.btn_right_text)
        btnRightText.text = rightText
        btnRightText.setOnClickListener {
            rightListener.invoke()
            alertDialog.dismiss()
        }
        var btnLeftText = view.findViewById<AppCompatTextView>(R.id.btn_left_text)
        btnLeftText.text = leftText
        btnLeftText.setOnClickListener {
            leftListener.invoke()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    fun showSelectcontentDialoglog(
        activity: Activity?,
        title: String,
        content: String,
        leftText: String,
        rightText: String,
        leftListener: () -> Unit,
        rightListener: (Int) -> Unit, //选择项监听
    ) {
        if (null == activity) return
        // Holds the selected row. It starts at 0, which matches the first row, and the two row
        // listeners set it to 0 or 1.
        var sure: Int = 0
        var view: View = View.inflate(activity, R.layout.dialog_yejian_view2, null)
        val alertDialog = createAlertComeDialog(activity, view, false)

        // Tapping a row swaps the two radio images and records the choice. Only the right button
        // reports it.
        view.findViewById<LinearLayout>(R.id.lay123).setOnClickListener {
            view.findViewById<ImageView>(R.id.dig_image1).setImageResource(R.mipmap.yuan_xuanzhong)
            view.findViewById<ImageView>(R.id.dig_image2).setImageResource(R.mipmap.yuan_wxz)
            sure = 0
        }
        view.findViewById<LinearLayout>(R.id.lay234).setOnClickListener {
            view.findViewById<ImageView>(R.id.dig_image1).setImageResource(R.mipmap.yuan_wxz)
            view.findViewById<ImageView>(R.id.dig_image2).setImageResource(R.mipmap.yuan_xuanzhong)
            sure = 1
        }
        var btnRightText = view.findViewById<AppCompatTextView>(R.id.btn_right_text)
        btnRightText.text = rightText
        btnRightText.setOnClickListener {
            // Passes the last selected row, or 0 if the user never tapped a row.
            rightListener.invoke(sure)
            alertDialog.dismiss()
        }
        var btnLeftText = view.findViewById<AppCompatTextView>(R.id.btn_left_text)
        btnLeftText.text = leftText
        btnLeftText.setOnClickListener {
            leftListener.invoke()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    fun showSelectcontent2Dialog(
        activity: Activity?,
        title: String,
        content: String,
        leftText: String,
        rightText: String,
        leftListener: () -> Unit,
        rightListener: () -> Unit, //选择项监听
    ) {
        // Same flow as showSelectcontentDialog with a different layout.
        if (null == activity) return
        var view: View = View.inflate(activity, R.layout.dialog_select_view3, null)
        val alertDialog = createAlertComeDialog(activity, view, false)
        view.findViewById<AppCompatTextView>(R.id.dialog_view_title).text = title
        view.findViewById<AppCompatTextView>(R.id.dialog_view_content).text = content
        var btnRightText = view.findViewById<AppCompatTextView>(R.id.btn_right_text)
        btnRightText.text = rightText
        btnRightText.setOnClickListener {
            rightListener.invoke()
            alertDialog.dismiss()
        }
        var btnLeftText = view.findViewById<AppCompatTextView>(R.id.btn_left_text)
        btnLeftText.text = leftText
        btnLeftText.setOnClickListener {
            leftListener.invoke()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }


    fun showSelectcontentDialog2(
        activity: Activity?,
        title: String,
        content: String,
        leftText: String,
        rightText: String,
        leftListener: () -> Unit,
        rightListener: () -> Unit, //选择项监听
    ) {
        // Uses the same layout as showSelectcontentDialog but hides the left button. Because the
        // dialog cannot be cancelled, the right button is then the only way to close it.
        if (null == activity) return
        var view: View = View.inflate(activity, R.layout.dialog_select_view2, null)
        val alertDialog = createAlertComeDialog(activity, view, false)
        view.findViewById<AppCompatTextView>(R.id.dialog_view_title).text = title
        view.findViewById<AppCompatTextView>(R.id.dialog_view_content).text = content
        var btnRightText = view.findViewById<AppCompatTextView>(R.id.btn_right_text)
        btnRightText.text = rightText
        btnRightText.setOnClickListener {
            rightListener.invoke()
            alertDialog.dismiss()
        }
        var btnLeftText = view.findViewById<AppCompatTextView>(R.id.btn_left_text)
        btnLeftText.text = leftText
        btnLeftText.setOnClickListener {
            leftListener.invoke()
            alertDialog.dismiss()
        }
        btnLeftText.visibility = View.GONE
        alertDialog.show()
    }

    fun showSelectHouseDialog2(
        activity: Activity?,
        userpreject: UserSelectProjectInfoBean?,
        leftListener: () -> Unit,
        rightListener: () -> Unit, //选择项监听
    ) {
        // The confirm view calls rightListener and the close view calls leftListener. Both then
        // dismiss.
        if (null == activity) return
        var view: View = View.inflate(activity, R.layout.dialog_select_houseview, null)
        val alertDialog = createAlertComeDialog(activity, view, false)

        view.findViewById<AppCompatTextView>(R.id.dialog_sure).setOnClickListener {
            rightListener.invoke()
            alertDialog.dismiss()
        }
        view.findViewById<AppCompatTextView>(R.id.dicolse).setOnClickListener {
            leftListener.invoke()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    fun showSelectEictDialog(
        activity: Activity?,
        title: String,
        leftText: String,
        rightText: String,
        leftListener: () -> Unit,
        rightListener: (String) -> Unit, //选择项监听
    ) {
        // Precondition: title must contain "/". The part before the first slash becomes the label
        // and the part after it becomes the initial value of the numeric field, so "Area/12.5"
        // shows "Area" and pre-fills "12.5".
        if (null == activity) return
        var view: View = View.inflate(activity, R.layout.dialog_select_eict_view, null)
        val alertDialog = createAlertComeDialog(activity, view, false)
        val textview = view.findViewById<AppCompatTextView>(R.id.dialog_view_text)
        textview.text = title.split("/")[0]
        var editview = view.findViewById<View>(R.id.dialog_view_edit)
        (editview as AppCompatEditText).setText(title.split("/")[1])
        (editview as AppCompatEditText).setInputType(InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL)
        (editview as AppCompatEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        var btnRightText = view.findViewById<AppCompatTextView>(R.id.btn_right_text)
        btnRightText.text = rightText
        // Accepts any non-empty text except a lone ".", which the decimal input type allows.
        // Example: "3." passes and is handed to rightListener as a string. Empty text or "." shows
        // a toast and leaves the dialog open.
        btnRightText.setOnClickListener {
            if ((editview as AppCompatEditText).text != null && (editview as AppCompatEditText).text!!.isNotEmpty()) {
                if ((editview as AppCompatEditText).text.toString() != ".") {
                    rightListener.invoke((editview as AppCompatEditText).text.toString())
                    alertDialog.dismiss()
                } else {
                    ToastUtil.showText("输入有误")
                }
            } else {
                ToastUtil.showText("输入框不能为空!")
            }
        }
        var btnLeftText = view.findViewById<AppCompatTextView>(R.id.btn_left_text)
        btnLeftText.text = leftText
        btnLeftText.setOnClickListener {
            // Hides the soft keyboard for the edit field before closing so it does not stay up
            // over the activity.
            AppUtils.hideKeyboard(editview!!, activity)
            leftListener.invoke()
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    fun showOneClickEictDialog(
        activity: Activity?,
        title: String,
        mlist: ArrayList<String>,
        leftText: String,
        rightText: String,
        leftListener: (ArrayList<String>, String) -> Unit,
        rightListener: (String) -> Unit, //选择项监听
        setonclick: (String) -> Unit,
        setonclick2: () -> Unit,
        setonclick3: (ArrayList<String>, PhotodialgAdapter) -> Unit
    ) {
        if (null == activity) return

        // Combines an editable title with a three-column photo grid. The list the adapter shows is
        // also what gets reported back on submit, so every change to mList is visible to the
        // caller.
        var view: View = View.inflate(activity, R.layout.dialog_one_click_repair_report, null)
        val alertDialog = createAlertComeDialog(activity, view, false)
        var titletext = view.findViewById<View>(R.id.et_titltetext)
        (titletext as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Whitespace-only text is left as it is. Non-blank text that starts with a newline
                // is run through stringFilter, has its leading newlines removed and is written
                // back, and that setText calls this watcher again.
                var ss = s.toString().trim()
                if (!TextUtils.isEmpty(ss)) {
                    if (s.toString().substring(0, 1).equals("\n")) {
                        (titletext as EditText).setText(stringFilter(s.toString()).trimStart('\n'))
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        val recycler = view.findViewById<RecyclerView>((R.id.recycle_photo))
        var layoutManager = GridLayoutManager(activity, 3)
        recycler.layoutManager = layoutManager
        // mList starts as a copy of mlist. It gets a single trailing "123" entry only when
        // mlist has fewer than 9 items.
        var mList = ArrayList<String>(mlist);
        // Example: 9 photos give a 9-item list, while 4 photos give 5 items, with the marker as
        // the last one.
        if (mlist.size < 9) {
            mList.add("123")
        }
        var adapter = PhotodialgAdapter(activity, mList)
        recycler.adapter = adapter
        // Removes the first element equal to the clicked item and passes that item to setonclick.
        // The adapter is not notified here, so the caller must refresh it.
        adapter.setOnClickListener { _, _, position ->
            val it = mList[position]
            mList.remove(it)
            setonclick(it)
        }
        // Deletes by position and refreshes the grid itself.
        adapter.setOnClickListener2 { _, _, position ->
            mList.removeAt(position)
            adapter.notifyDataSetChanged()
        }
        // Hands the live list and adapter to the caller so it can add entries and refresh them.
        adapter.setOnClickListener3 { _, _, _ ->
            setonclick3(mList, adapter)
        }
        (titletext as EditText).setText(title)

        // The title is set after the watcher is attached, so the initial title also goes through
        // the leading-newline filter.
        var btnRightText = view.findViewById<AppCompatTextView>(R.id.btn_right_text)
        btnRightText.text = rightText
        // Moving focus to the button takes it away from the title field before the text is read.
        // The current list and title go to leftListener.
        btnRightText.setOnClickListener {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
            leftListener(mList, (titletext as EditText).text.toString())
            alertDialog.dismiss()
        }
        var btnLeftText = view.findViewById<AppCompatTextView>(R.id.btn_left_text)
        // Closes without reporting anything, so edits to the title and list are dropped.
        btnLeftText.setOnClickListener {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Removes every character the regex class matches and keeps everything else. Examples: "a#b"
     * gives "ab" and "（x）" gives "x". Letters, digits and whitespace, including newlines, pass
     * through unchanged, which the title watcher depends on.
     */
    fun stringFilter(edit: String?): String {
        var regex = "[`~!@#\\$%^&*()+=|{}''\\\\[\\\\].<>/~@#￥%……&*（）——+|{}【】‘”“’]"
        var ps = Pattern.compile(regex)
        var matcher = ps.matcher(edit)
        return matcher.replaceAll("")
    }

    /**
     * Compares one UTF-16 char against the listed code ranges and single values and returns true
     * on any match.
     */
    private fun isEmojiOrSpecialChar(char: Char): Boolean {
        return (char.toInt() in 0x1F600..0x1F64F || char.toInt() in 0x1F300..0x1F5FF
                || char in '\u2694'..'\u2697' || char in '\u2702'..'\u27B0'
                || char.toInt() == 0x203C || char.toInt() == 0x2049
                || char in '\u2122'..'\u2143' || char in '\u2190'..'\u23FF'
                || char in '\u2600'..'\u267F' || char in '\u2B05'..'\u2B07' || char in '\u2934'..'\u2935'
                || char in '\u3297'..'\u3299' || char.toInt() in 0x1F680..0x1F6FF || char.toInt() in 0x1F1E6..0x1F1FF)
    }

    /**
     * A single-button notice. The dialog can close only through that button, which calls listener
     * and then dismisses.
     */
    fun showPromptDialog(activity: Activity?, title: String, btnText: String, listener: () -> Unit) {
        if (null == activity) return
        var view: View = View.inflate(activity, R.layout.dialog_prompt_view, null)
        val alertDialog = createAlertComeDialog(activity, view, false)
        view.findViewById<AppCompatTextView>(R.id.dialog_view_title).text = title
        view.findViewById<AppCompatTextView>(R.id.btn_determine_text).text = btnText
        view.findViewById<AppCompatTextView>(R.id.btn_determine_text).setOnClickListener {
            listener.invoke()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    fun showAppAgreenMentDialog(
        activity: Activity?,
        lis: DialogInterface2
    ) {
        // The agreement dialog cannot be cancelled, and its cancel button calls lis.cancle()
        // without dismissing, so the caller decides whether to close or leave. Only the ok button
        // dismisses.
        if (null == activity)
            return
        var view: View =
            View.inflate(activity, R.layout.splash_login_agreen_dialog, null)
        val alertDialog = createAlertComeDialog(activity, view, false)
        val titleTipView = view.findViewById<AppCompatTextView>(R.id.dialog_title_tip)
        val contentTip = view.findViewById<AppCompatTextView>(R.id.dialog_content_txt)
        val cancleView = view.findViewById<AppCompatTextView>(R.id.dialog_cacle)
        val okView = view.findViewById<AppCompatTextView>(R.id.dialog_ok)
        titleTipView.text = "用户协议和隐私政策"
        // The builder holds the same text that is passed as the content argument to both
        // setAgreementFlag calls, so all three copies must be edited together.
        val builder = SpannableStringBuilder(
            "请你务必审慎阅读、充分理解“示例应用用户协议”和“示例应用隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。你可阅读《示例应用用户协议》和《示例应用隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。"
        )
        // Called once per link phrase. Each call gets the phrase, the colour, a URL constant, the
        // full text and the shared builder, so both marks end up on one builder.
        OASCommonUtils.setAgreementFlag(
            activity,
            "《示例应用用户协议》",
            "#3370FF",
            Constants.LOGIN_AGREEMENT_URL,
            "请你务必审慎阅读、充分理解“示例应用用户协议”和“示例应用隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。你可阅读《示例应用用户协议》和《示例应用隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。",
            builder
        )
        OASCommonUtils.setAgreementFlag(
            activity,
            "《示例应用隐私政策》",
            "#3370FF",
            Constants.LOGIN_PRIVATE_URL,
            "请你务必审慎阅读、充分理解“示例应用用户协议”和“示例应用隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。你可阅读《示例应用用户协议》和《示例应用隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。",
            builder
        )

        //使文本中的协议链接可点击
        contentTip.movementMethod = LinkMovementMethod.getInstance()
        // The text is set after both agreement marks are added, so the view receives the finished
        // spans.
        contentTip.text = builder
        cancleView.setOnClickListener {
            lis.cancle()
        }
        okView.setOnClickListener {
            lis.ok()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    fun webViewSelectFile(
        activity: Activity,
        lis: DialogInterface3
    ) {
        // The sheet is cancelable, so back or an outside tap runs the cancel listener. The cancel
        // button calls lis.cancle() itself and then dismisses, and dismiss does not fire the
        // cancel listener, so cancle runs once either way.
        var view: View = View.inflate(activity, R.layout.web_view_select_file_view, null)
        val bottomDialog = createBottomTranslateDialog(view, activity, true)
        val selectPhotoView =
            view.findViewById<AppCompatTextView>(R.id.web_view_select_file_select_photo)
        val selectFileView = view.findViewById<AppCompatTextView>(R.id.web_view_select_file_select_file)
        val cancleView = view.findViewById<AppCompatTextView>(R.id.web_view_select_file_cancel)
        // Each choice calls its callback before dismissing, and none of them trigger the cancel
        // listener.
        selectPhotoView.setOnClickListener {
            lis.selectPhoto()
            bottomDialog.dismiss()
        }
        selectFileView.setOnClickListener {
            lis.selectFile()
            bottomDialog.dismiss()
        }
        bottomDialog.setOnCancelListener {
            lis.cancle()
        }
        cancleView.setOnClickListener {
            lis.cancle()
            bottomDialog.dismiss()
        }
        // The factory has already shown the dialog, so this call finds it showing.
        bottomDialog.show()
        LogUtils.e("ririrrrr", "sdadadaa")
    }

    fun webViewSelectFile2(
        activity: Activity,
        lis: DialogInterface3
    ) {
        // Same wiring as webViewSelectFile with a different layout.
        var view: View = View.inflate(activity, R.layout.web_view_select_file_view2, null)
        val bottomDialog = createBottomTranslateDialog(view, activity, true)
        val selectPhotoView =
            view.findViewById<AppCompatTextView>(R.id.web_view_select_file_select_photo)
        val selectFileView =
            view.findViewById<AppCompatTextView>(R.id.web_view_select_file_select_file)
        val cancleView = view.findViewById<AppCompatTextView>(R.id.web_view_select_file_cancel)
        selectPhotoView.setOnClickListener {
            lis.selectPhoto()
            bottomDialog.dismiss()
        }
        selectFileView.setOnClickListener {
            lis.selectFile()
            bottomDialog.dismiss()
        }
        bottomDialog.setOnCancelListener {
            lis.cancle()
        }
        cancleView.setOnClickListener {
            lis.cancle()
            bottomDialog.dismiss()
        }
        bottomDialog.show()
    }

    fun webViewSelectFile3(
        activity: Activity,
        lis: DialogInterface4
    ) {
        var view: View = View.inflate(activity, R.layout.web_view_select_file_view3, null)
        // Not cancelable, so the sheet stays until one of the four options is tapped.
        val bottomDialog = createBottomTranslateDialog(view, activity, false)
        val allview =
            view.findViewById<AppCompatTextView>(R.id.diset_all)
        val daiview =
            view.findViewById<AppCompatTextView>(R.id.diset_dai)
        val zuofeiview =
            view.findViewById<AppCompatTextView>(R.id.diset_zuofei)
        val yitongguoview =
            view.findViewById<AppCompatTextView>(R.id.diset_yitongguo)
        // Mapping: diset_all calls allow, diset_dai calls daiwancheng, diset_yitongguo calls
        // yitongguo and diset_zuofei calls weitongguo.
        allview.setOnClickListener {
            lis.allow()
            bottomDialog.dismiss()
        }
        daiview.setOnClickListener {
            lis.daiwancheng()
            bottomDialog.dismiss()
        }
        yitongguoview.setOnClickListener {
            lis.yitongguo()
            bottomDialog.dismiss()
        }
        zuofeiview.setOnClickListener {
            lis.weitongguo()
            bottomDialog.dismiss()
        }
        bottomDialog.show()
    }

    fun webViewSelectFile4(
        activity: Activity,
        lis: DialogInterface4
    ) {
        // Same four-option mapping as webViewSelectFile3, using a different layout.
        var view: View = View.inflate(activity, R.layout.web_view_select_file_view4, null)
        val bottomDialog = createBottomTranslateDialog(view, activity, false)
        val allview =
            view.findViewById<AppCompatTextView>(R.id.diset_all)
        val daiview =
            view.findViewById<AppCompatTextView>(R.id.diset_dai)
        val zuofeiview =
            view.findViewById<AppCompatTextView>(R.id.diset_zuofei)
        val yitongguoview =
            view.findViewById<AppCompatTextView>(R.id.diset_yitongguo)
        allview.setOnClickListener {
            lis.allow()
            bottomDialog.dismiss()
        }
        daiview.setOnClickListener {
            lis.daiwancheng()
            bottomDialog.dismiss()
        }
        yitongguoview.setOnClickListener {
            lis.yitongguo()
            bottomDialog.dismiss()
        }
        zuofeiview.setOnClickListener {
            lis.weitongguo()
            bottomDialog.dismiss()
        }
        bottomDialog.show()
    }

    fun appUploadVersionDialog(
        updateVersionCode: Int,//2、强制  1、可取消
        activity: FragmentActivity?,
        updateVersionBean: AppUpdateVersionBean, // 升级版本信息
        lis: DialogInterface<AppUpdateVersionBean>
    ) {
        if (null == activity)
            return
        var view: View = View.inflate(activity, R.layout.app_update_version_view, null)
        val alertDialog = createAlertComeDialog(activity, view, false)
        val contentView = view.findViewById<AppCompatTextView>(R.id.update_content)
        val cacleView = view.findViewById<AppCompatTextView>(R.id.update_btn_layout_cancel)
        val okView = view.findViewById<AppCompatTextView>(R.id.update_btn_layout_ok)
        val lineView = view.findViewById<View>(R.id.update_btn_layout_line)
        contentView.text = updateVersionBean.androidSummary
        // A value of 2 hides the cancel button and its divider. Because the dialog cannot be
        // cancelled, ok is then the only way out. Any other value, such as 1, shows cancel, which
        // just dismisses and never calls lis.
        if (updateVersionCode == 2) {
            cacleView.visibility = View.GONE
            lineView.visibility = View.GONE
        } else {
            cacleView.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
            cacleView.setOnClickListener {
                alertDialog.dismiss()
            }
        }
        // Dismisses first and then passes the same bean back to the caller.
        okView.setOnClickListener {
            alertDialog.dismiss()
            lis.ok(updateVersionBean)
        }
        alertDialog.show()

    }


    /**
     * Two-way result in which ok carries a value. appUploadVersionDialog uses it with the update
     * bean and calls only ok.
     */
    interface DialogInterface<T> {
        fun cancle()
        fun ok(t: T)
    }

    /**
     * Two-way result with no payload, used by the permission and agreement dialogs.
     */
    interface DialogInterface2 {
        fun cancle()
        fun ok()
    }

    /**
     * Outcome of the file-source sheets. cancle covers both the cancel button and back or outside
     * cancelling.
     */
    interface DialogInterface3 {
        fun cancle()
        fun selectPhoto()
        fun selectFile()
    }

    /**
     * One callback per option in the four-option bottom sheets. See webViewSelectFile3 for which
     * view triggers which callback.
     */
    interface DialogInterface4 {
        fun allow()
        fun weitongguo()
        fun daiwancheng()
        fun yitongguo()
    }
}
