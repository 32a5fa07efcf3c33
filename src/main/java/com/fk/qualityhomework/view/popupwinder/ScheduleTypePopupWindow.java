/*
 * Shows a single-choice list of strings as a full-width window that fills the screen below an
 * anchor view. The entry named by checkedName is passed to the adapter, and a tap reports the
 * row's index through OnItemClickListener. Only the Activity constructor builds the content, and
 * showDialog needs that Activity for the screen metrics and the status bar height.
 */
package com.fk.qualityhomework.view.popupwinder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.adapter.PopupWindowTextCheckAdapter;
import com.eltevel.commlibrary.utils.StatusBarUtil;

import java.util.List;

public class ScheduleTypePopupWindow extends PopupWindow {
    private OnItemClickListener mOnItemClickListener;
    private Activity mContext;
    private List<String> mPopupWindowList;
    private String mCheckedName;

    public ScheduleTypePopupWindow(Context context) {
        super(context);
    }

    public ScheduleTypePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleTypePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScheduleTypePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ScheduleTypePopupWindow(Activity context, List<String> popupWindowList, String checkedName) {
        super(context);
        mContext = context;
        mPopupWindowList = popupWindowList;
        mCheckedName = checkedName;
        // Background color of the window; because showDialog stretches the window to the screen
        // bottom, this color fills the area under the list rows.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.color_66000000)));
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_window_rv, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        PopupWindowTextCheckAdapter popupWindowAdapter = new PopupWindowTextCheckAdapter(mContext, mPopupWindowList, mCheckedName);
        // The window closes after a pick only when a listener is set; with none, taps leave it
        // open.
        popupWindowAdapter.setOnItemClickListener(position -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
                dismiss();
            }
        });


        RecyclerView rv = view.findViewById(R.id.rv_popup_window);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(popupWindowAdapter);

        // A tap on the root view outside the list rows dismisses the window.
        view.setOnClickListener(v -> dismiss());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Toggle: opens below the anchor when hidden, closes when showing.
     */
    public void showDialog(View parent) {
        if (!this.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);

            DisplayMetrics dm = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Height is the screen height minus the anchor's bottom edge, plus the status bar
            // height, and the top is placed at the anchor's bottom. Example: heightPixels 1920,
            // anchor top at 300, anchor height 120, status bar 60 gives 1920 - 300 - 120 + 60 =
            // 1560 pixels, shown at y = 420.
            setHeight(dm.heightPixels - location[1] - parent.getHeight() + StatusBarUtil.getStatusBarHeight(mContext));
            this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, location[1] + parent.getHeight());
        } else {
            this.dismiss();
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int index);
    }

}
