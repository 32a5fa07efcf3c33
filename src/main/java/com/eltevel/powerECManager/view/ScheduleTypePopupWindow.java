/*
 * A popup that lists strings in a RecyclerView, with one name given to PopupWindowTextCheckAdapter
 * as checked. Only the Activity constructor builds the content and sets mContext; the other
 * constructors just call super. A tapped row's position goes to the OnItemClickListener, and then
 * the popup closes. A tap on the root view or outside the popup also closes it. showDialog toggles
 * the popup. When it opens, it is placed right below the anchor view and sized to reach the bottom
 * of the screen.
 */
package com.eltevel.powerECManager.view;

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

import com.eltevel.commlibrary.utils.StatusBarUtil;
import com.eltevel.powerECManager.R;

import java.util.List;

public class ScheduleTypePopupWindow extends PopupWindow {
    /**
     * Null until setOnItemClickListener is called; while it is null, row taps neither report nor
     * close the popup.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * An Activity, not a plain Context, because showDialog needs its WindowManager to read the
     * screen size.
     */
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

    public ScheduleTypePopupWindow(Activity context, List<String> mPopupWindowList, String mCheckedName) {
        super(context);
        this.mContext = context;
        this.mPopupWindowList = mPopupWindowList;
        this.mCheckedName = mCheckedName;

        // Backdrop colour painted behind the popup's content.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.color_66000000)));
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_rv, null, false);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置允许获取焦点
        setFocusable(true);
        // 设置点击外部消失
        setOutsideTouchable(true);
        // Applies the size, focus and outside-touch settings made above.
        update();

        PopupWindowTextCheckAdapter mAdapter = new PopupWindowTextCheckAdapter(mContext, mPopupWindowList, mCheckedName);
        // dismiss is called only inside the null check, so with no listener set the popup stays
        // open after a row tap.
        mAdapter.setOnItemClickListener(position -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
                dismiss();
            }
        });
        RecyclerView mRecyclerView = contentView.findViewById(R.id.rv_popup_window);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Clicks on the root view, outside the list rows, close the popup.
        contentView.setOnClickListener((view -> {
            dismiss();
        }));
    }

    /**
     * 设置item的点击事件
     *
     * @param onItemClickListener OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * RecyclerView的item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * 显示弹窗，已显示则关闭，否则显示
     *
     * @param v
     */
    public void showDialog(View v) {
        // The same call opens and closes, so one anchor click handler can toggle the popup.
        if (this.isShowing()) {
            this.dismiss();
        } else {
            //获取视图在屏幕上的位置
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            DisplayMetrics metrics = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Height is screen height minus the anchor's bottom edge plus the status bar height.
            // For example, 2000 - 300 - 100 + 60 = 1660 for an anchor at y 300, 100 high, with a
            // 60 px status bar.
            setHeight(metrics.heightPixels - location[1] - v.getHeight() + StatusBarUtil.getStatusBarHeight(mContext));
            // Screen coordinates with no gravity: x 0 and y at the anchor's bottom edge, 300 + 100
            // = 400 in the example above.
            showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] + v.getHeight());
        }
    }
}
