/*
 * Shows a full-width drop-down menu under an anchor view with two actions, transfer and express an
 * opinion, each reported through OnItemClickListener. Only the single-Context constructor inflates
 * the content and wires the clicks. showDialog toggles the menu, so one anchor button can both
 * open and close it.
 */
package com.fk.qualityhomework.view.popupwinder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fk.qualityhomework.R;

public class MorePopupWindow extends PopupWindow {
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public MorePopupWindow(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MorePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MorePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MorePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView() {
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.ps_color_transparent)));
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_window_more, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable so a touch outside the window closes the menu.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        // A tap on the root view outside the two action rows also closes the menu.
        view.setOnClickListener(v -> dismiss());
        // Each action calls the listener if one is set, then dismisses either way, so the menu
        // never stays open after a choice.
        view.findViewById(R.id.ll_transfer).setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onTransferClick();
            }
            dismiss();
        });

        view.findViewById(R.id.ll_express_an_opinion).setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onExpressAnOpinionClick();
            }
            dismiss();
        });
    }

    /**
     * Toggle: a call while the menu is showing closes it instead of opening it again.
     */
    public void showDialog(View parent) {
        if (!this.isShowing()) {
            this.showAsDropDown(parent);
        } else {
            this.dismiss();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onTransferClick();

        void onExpressAnOpinionClick();
    }
}
