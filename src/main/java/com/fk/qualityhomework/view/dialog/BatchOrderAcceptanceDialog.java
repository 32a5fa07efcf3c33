/*
 * Non-cancelable progress dialog for a batch operation. It shows a progress bar and two counts
 * that the caller updates through setProgress. Its cancel text asks the listener to stop the
 * batch. The view fields are looked up in onCreate, so setProgress may only be called after the
 * dialog has been shown.
 */
package com.fk.qualityhomework.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fk.qualityhomework.R;

public class BatchOrderAcceptanceDialog extends Dialog {

    /**
     * Stored only by the single-argument constructor.
     */
    private Context mContext;

    public BatchOrderAcceptanceDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public BatchOrderAcceptanceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BatchOrderAcceptanceDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private OnItemClickListener mOnItemClickListener = null;

    ProgressBar progressBar;
    TextView tvReceivedOrder, tvAcceptingOrders, tvCancelOrderAcceptance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_batch_order_acceptance);
        // 设置背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击外部区域不可取消
        setCancelable(false);

        progressBar = findViewById(R.id.cp_bar_view);
        tvReceivedOrder = findViewById(R.id.tv_received_order);
        tvAcceptingOrders = findViewById(R.id.tv_accepting_orders);
        tvCancelOrderAcceptance = findViewById(R.id.tv_cancel_order_acceptance);

        // The label changes to a cancelling message before onClose is called. With no listener
        // set, the click does nothing and the label stays the same. Every click calls onClose
        // again.
        tvCancelOrderAcceptance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    tvCancelOrderAcceptance.setText("正在取消...");
                    mOnItemClickListener.onClose();
                }
            }
        });

    }

    /**
     * progress is a fraction that is multiplied by 100 and truncated, so 0.375 becomes 37. The two
     * counts are shown as plain numbers.
     */
    public void setProgress(double progress, int receivedCount, int acceptingCount) {
        progressBar.setProgress((int) (progress * 100.0));
        tvReceivedOrder.setText(String.valueOf(receivedCount));
        tvAcceptingOrders.setText(String.valueOf(acceptingCount));
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onClose();
    }

}
