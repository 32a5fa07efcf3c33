/*
 * Offers a single-choice list of strings in a full-width window that covers the screen from an
 * anchor view's bottom edge down. The adapter receives checkedName to mark the current choice, and
 * the tapped row's index goes to OnItemClickListener. Only the Activity constructor inflates and
 * wires the content, and showDialog depends on that Activity for display metrics and status bar
 * height.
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

public class TaskTypePopupWindow extends PopupWindow {
    private OnItemClickListener mOnItemClickListener;
    private Activity mContext;
    private List<String> mPopupWindowList;
    private String mCheckedName;

    public TaskTypePopupWindow(Context context) {
        super(context);
    }

    public TaskTypePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskTypePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TaskTypePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TaskTypePopupWindow(Activity context, List<String> popupWindowList, String checkedName) {
        super(context);
        mContext = context;
        mPopupWindowList = popupWindowList;
        mCheckedName = checkedName;
        // Fills the window behind the list; since the window reaches the screen bottom, this color
        // shows under the last row.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.color_66000000)));
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_window_rv, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        PopupWindowTextCheckAdapter popupWindowAdapter = new PopupWindowTextCheckAdapter(mContext, mPopupWindowList, mCheckedName);
        // The index is reported and the window dismissed only if a listener exists; otherwise a
        // tap does nothing visible.
        popupWindowAdapter.setOnItemClickListener(position -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
                dismiss();
            }
        });


        RecyclerView rv = view.findViewById(R.id.rv_popup_window);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(popupWindowAdapter);

        // A tap on the root view outside the rows closes the window.
        view.setOnClickListener(v -> dismiss());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Toggle: shows the window when hidden, dismisses it when already showing.
     */
    public void showDialog(View parent) {
        if (!this.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);

            DisplayMetrics dm = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Height is the screen height minus the anchor's bottom on screen, plus the status bar
            // height, and the window's top is set at that anchor bottom. Example: heightPixels
            // 2000, anchor top 500, anchor height 100, status bar 80 gives 2000 - 500 - 100 + 80 =
            // 1480 pixels, placed at y = 600.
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
