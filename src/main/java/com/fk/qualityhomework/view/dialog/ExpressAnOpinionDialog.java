/*
 * Dialog for typing an opinion or reason under a caller-supplied title. A live counter shows the
 * trimmed length over 500. Leading whitespace is stripped as the user types. Cancel hides the
 * keyboard and closes the dialog. Submit rejects empty text and otherwise hands the text to the
 * listener but does not close the dialog, so closing is left to the listener. Only the (context,
 * title) constructor stores the context and title that onCreate uses.
 */
package com.fk.qualityhomework.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.util.MyJavaUtils;
import com.luck.picture.lib.utils.ToastUtils;

public class ExpressAnOpinionDialog extends Dialog {
    private Context mContext;
    String title;

    public ExpressAnOpinionDialog(Context context, String title) {
        super(context);
        this.mContext = context;
        this.title = title;
    }

    public ExpressAnOpinionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ExpressAnOpinionDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private OnItemClickListener mOnItemClickListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_express_an_opinion);
        // 设置背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击外部区域不可取消
        setCancelable(false);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        TextView tvNumber = findViewById(R.id.tv_input_number);
        EditText editText = findViewById(R.id.et_text);

        // Only this one title gets a different hint; every other title keeps the layout's default
        // hint.
        if ("申请作废".equals(title)) {
            editText.setHint("请输入你的作废原因");
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the trimmed length taken before the rewrite below. For example,
                // "  abc " counts as 3, although the field then holds "abc ".
                int length = s.toString().trim().length();
                // The watcher is detached while the text is rewritten; otherwise replace() would
                // fire afterTextChanged again and recurse. Leading spaces are stripped on every
                // edit, so the text cannot start with a space.
                editText.removeTextChangedListener(this);
                // The number deleted is the original length minus the length without leading
                // whitespace. For example, "  abc" gives 5 - 3 = 2, which removes the first two
                // characters. Input made only of whitespace is cleared completely.
                s.delete(0, s.length() - s.toString().replaceFirst("^\\s+", "").length());
                editText.addTextChangedListener(this);
                tvNumber.setText(length + "/500");
            }
        });

        findViewById(R.id.tv_cancellation).setOnClickListener(v -> {
            // The keyboard is hidden for the currently focused view before the dialog goes away.
            MyJavaUtils.closeKeyboard(mContext, getCurrentFocus());
            dismiss();
        });

        findViewById(R.id.tv_submit_to).setOnClickListener(v -> {
            // Leading whitespace is always stripped, so input that is only spaces is empty by now
            // and gets rejected here.
            if (editText.getText().toString().isEmpty()) {
                ToastUtils.showToast(mContext, "内容不能为空");
                return;
            }
            if (mOnItemClickListener != null) {
                // The text passed on is untrimmed at the end, and the dialog stays open.
                mOnItemClickListener.onItemClick(editText.getText().toString());
            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String content);
    }

}
