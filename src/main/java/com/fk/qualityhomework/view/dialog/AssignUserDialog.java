/*
 * Bottom-anchored, full-width dialog for picking a user from a list. The list comes from the
 * constructor and is shown through a RecyclerView adapter. Typing in the search box narrows it to
 * users whose name contains the text. Tapping a user passes that user to the optional listener and
 * then closes the dialog. Only the (context, data) constructor stores the context and list that
 * onCreate needs; the other constructors leave them unset.
 */
package com.fk.qualityhomework.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.adapter.AssignUserAdapter;
import com.eltevel.commlibrary.bean.AssignUserBean;

import java.util.ArrayList;
import java.util.List;

public class AssignUserDialog extends Dialog {
    private Context mContext;
    /**
     * Full, unfiltered list. Each search filters from this list, and clearing the search restores
     * it.
     */
    private List<AssignUserBean> mData;

    public AssignUserDialog(Context context, List<AssignUserBean> data) {
        super(context);
        this.mContext = context;
        this.mData = data;
    }

    public AssignUserDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AssignUserDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private OnItemClickListener mOnItemClickListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_window_assign);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Pinned to the bottom, with the width forced to match the screen and the height following
        // the content.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.iv_del).setOnClickListener(view -> dismiss());
        RecyclerView rvName = findViewById(R.id.rv_name);
        // The adapter starts with the full list, and the search watcher below swaps its data.
        AssignUserAdapter nameAdapter = new AssignUserAdapter(mContext, -1, mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvName.setLayoutManager(linearLayoutManager);
        rvName.setAdapter(nameAdapter);
        // The dialog closes after a pick even when no listener is set. When a listener is set, it
        // runs before the dismiss.
        nameAdapter.setOnItemClickListener(assignUserBean -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(assignUserBean);
            }
            this.dismiss();
        });
        AppCompatEditText editText = findViewById(R.id.in_edittext);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field shows the whole list again.
                if (s.toString().isEmpty()) {
                    nameAdapter.setData(mData);
                } else {
                    // Runs on every text change, so each keystroke scans the whole list. The match
                    // is a case-sensitive substring test on the name, and the original order is
                    // kept. For example, with the names "Li Lei" and "Wang", typing "Li" keeps
                    // only the first.
                    List<AssignUserBean> searchBeans = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getName().contains(s.toString()))
                            searchBeans.add(mData.get(i));
                    }
                    nameAdapter.setData(searchBeans);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(AssignUserBean assignUserBean);
    }

}
