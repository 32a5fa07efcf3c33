/*
 * Shows the work-order summary: counts for about-to-finish, overtime, waiting and pending orders,
 * plus a top section that can be collapsed. The constructor inflates its layout into this view,
 * looks up the children and wires the clicks. Most clicks go to the single WorkBillViewInterface
 * set through setLis, and they do nothing until it is set. The more row is handled inside this
 * view and toggles the top section and its icon. Callers push counts in through the setters, which
 * show any value at or below zero as 0.
 */
package com.eltevel.mainAppProject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltevel.commlibrary.utils.DoubleUtils;
import com.eltevel.commlibrary.utils.OASCommonUtils;
import com.eltevel.mainAppProject.R;

/**
 * 业务工单  view .
 */
public class WorkBillView extends RelativeLayout {

    public WorkBillView(Context context) {
        this(context, null, 0);
    }

    public WorkBillView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkBillView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the parent attaches the layout's children here, so every
        // findViewById below must run after it.
        LayoutInflater.from(context).inflate(R.layout.work_bill_view, this);
        jiJiangFinishedNumber = findViewById(R.id.work_bill_top_ji_jiang_finished_txt_number);
        workBillTop = findViewById(R.id.work_bill_top);
        rlMore = findViewById(R.id.rl_more);
        ivMore = findViewById(R.id.iv_more);
        jiJiangFinishedView = findViewById(R.id.work_bill_top_ji_jiang_finished);
        overTimeNumber = findViewById(R.id.work_bill_top_over_time_number);
        waitFinishedNumber = findViewById(R.id.work_bill_top_wait_finished_number);
        overTimeView = findViewById(R.id.work_bill_top_over_time);
        waitFinishedView = findViewById(R.id.work_bill_top_wait_finished);
        waitFinishedViewRedPoint = findViewById(R.id.work_bill_top_wait_finished_red_point);
        waitFinishedViewBtn = findViewById(R.id.work_bill_top_wait_finished_btn);
        pendingOrdersBtn = findViewById(R.id.tv_to_be_completed_btn);
        djdNumber = findViewById(R.id.tv_to_be_completed_number);
        jiJiangFinishedView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lis != null) {
                    lis.clickJiJiangFinished();
                }
            }
        });
        rlMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the current visibility. A visible section is hidden with the off
                // icon, and a hidden or invisible one is shown with the on icon.
                if (workBillTop.getVisibility() == View.VISIBLE) {
                    workBillTop.setVisibility(View.GONE);
                    ivMore.setImageDrawable(context.getDrawable(R.mipmap.img_off_home_title_icon));
                } else {
                    workBillTop.setVisibility(View.VISIBLE);
                    ivMore.setImageDrawable(context.getDrawable(R.mipmap.img_on_home_title_icon));
                }
            }
        });
        overTimeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lis != null) {
                    lis.clickOverTime();
                }
            }
        });
        // The wait-finished block and its button share one listener, so a tap on either calls
        // clickWaitFinished. The field is already set here because instance initializers run
        // before the constructor body.
        waitFinishedView.setOnClickListener(tempClickLinstenner);
        waitFinishedViewBtn.setOnClickListener(tempClickLinstenner);
        pendingOrdersBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the about-to-finish and overtime clicks, this click and the wait-finished
                // clicks are dropped when DoubleUtils flags a fast repeat.
                if (DoubleUtils.INSTANCE.isFastDoubleClick()) {
                    return;
                }
                if (lis != null) {
                    lis.pendingOrders();
                }
            }
        });
        // Weight 500 goes to three counts and the wait button. The pending count and the pending
        // button keep the weight from the layout.
        OASCommonUtils.INSTANCE.setTextViewFontWeight(jiJiangFinishedNumber,500);
        OASCommonUtils.INSTANCE.setTextViewFontWeight(overTimeNumber,500);
        OASCommonUtils.INSTANCE.setTextViewFontWeight(waitFinishedNumber,500);
        OASCommonUtils.INSTANCE.setTextViewFontWeight(waitFinishedViewBtn,500);

    }

    private OnClickListener tempClickLinstenner = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (DoubleUtils.INSTANCE.isFastDoubleClick()) {
                return;
            }
            if (lis != null) {
                lis.clickWaitFinished();
            }
        }
    };

    private WorkBillViewInterface lis;
    private AppCompatTextView jiJiangFinishedNumber;
    private LinearLayoutCompat workBillTop;
    private RelativeLayout rlMore;
    private ImageView ivMore;
    private AppCompatTextView overTimeNumber;
    private AppCompatTextView waitFinishedNumber;
    private LinearLayoutCompat jiJiangFinishedView;
    private LinearLayoutCompat overTimeView;
    private RelativeLayout waitFinishedView;
    private View waitFinishedViewRedPoint;
    private String cardFlag;
    private AppCompatTextView waitFinishedViewBtn;
    private AppCompatTextView pendingOrdersBtn;
    private AppCompatTextView djdNumber;

    /**
     * Replaces any earlier listener. Passing null turns the forwarded clicks back into no-ops,
     * while the more toggle keeps working.
     */
    public void setLis(WorkBillViewInterface lis) {
        this.lis = lis;
    }

    /**
     * Zero and negative values both show 0, so -2 shows 0 and 7 shows 7 through string
     * concatenation.
     */
    public void setJiJiangFinishedNumberText(long number) {
        if (number <= 0) {
            jiJiangFinishedNumber.setText("0");
        } else {
            jiJiangFinishedNumber.setText(number + "");
        }
    }

    public void setOverTimeNumberText(long number) {
        if (number <= 0) {
            overTimeNumber.setText("0");
        } else {
            overTimeNumber.setText(number + "");
        }
    }
    public void setDjdNumberText(long number) {
        if (number <= 0) {
            djdNumber.setText("0");
        } else {
            djdNumber.setText(number + "");
        }
    }

    /**
     * Also drives the red point: a value of 0 or less hides it with GONE and shows 0, while 3
     * shows the point and displays 3.
     */
    public void setWaitFinishedNumberText(long number) {
        if (number <= 0) {
            waitFinishedViewRedPoint.setVisibility(GONE);
            waitFinishedNumber.setText("0");
        } else {
            waitFinishedViewRedPoint.setVisibility(VISIBLE);
            waitFinishedNumber.setText(number + "");
        }
    }

    /**
     * The host implements this to react to the four forwarded clicks; the more toggle has no
     * callback.
     */
    public interface WorkBillViewInterface {
        void clickJiJiangFinished();

        void clickOverTime();

        void clickWaitFinished();

        void pendingOrders();
    }


}
