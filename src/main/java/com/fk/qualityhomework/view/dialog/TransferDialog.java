/*
 * Shows a bottom dialog with two lists built from the same role/user data, plus a search box that
 * filters both lists by user name. Tapping a user in the name list passes that user to the
 * registered OnItemClickListener and closes the dialog. Tapping an entry in the post list only
 * moves the selection in the name list. The data is given at construction and read in onCreate, so
 * it must be set before the dialog is first shown; the filter never changes it and builds new role
 * entries instead.
 */
package com.fk.qualityhomework.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.adapter.NameAdapter;
import com.fk.qualityhomework.adapter.PostAdapter;
import com.eltevel.commlibrary.bean.TransferUserBean;

import java.util.ArrayList;
import java.util.List;

public class TransferDialog extends Dialog {
    /**
     * Optional; when null, a user tap still dismisses the dialog but reports nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;//添加点击监听

    private Context mContext;
    /**
     * Full, unfiltered role list; both adapters start from it, and clearing the search text
     * restores it.
     */
    private List<TransferUserBean> mData;


    public TransferDialog(Context context, List<TransferUserBean> data) {
        super(context);
        mContext = context;
        mData = data;
    }


    public TransferDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        mData = new ArrayList<>();
    }

    protected TransferDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_window_transfer);
        // The window gets a transparent background so only the layout draws, and bottom gravity
        // with MATCH_PARENT width and WRAP_CONTENT height, giving a full-width panel against the
        // screen's bottom edge.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.BOTTOM);   //此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());


        RecyclerView rv_name = findViewById(R.id.rv_name);
        NameAdapter nameAdapter = new NameAdapter(mContext, 0, mData);
        rv_name.setLayoutManager(new LinearLayoutManager(mContext));
        rv_name.setAdapter(nameAdapter);
        nameAdapter.setOnItemClickListener(user -> {
            if (mOnItemClickListener != null) {//通过判断监听不为空时，才会调用点击事件
                mOnItemClickListener.onItemClick(user);
            }
            dismiss();
        });

        RecyclerView rv_post = findViewById(R.id.rv_post);
        PostAdapter postAdapter = new PostAdapter(mContext, 0, mData);
        rv_post.setLayoutManager(new LinearLayoutManager(mContext));
        rv_post.setAdapter(postAdapter);
        // Both adapters always get the same list (initial, filtered or restored), so a position
        // from the post list points to the same role in the name list.
        postAdapter.setOnItemClickListener(position -> nameAdapter.setSelected(position));


        AppCompatEditText edittext_in = findViewById(R.id.edittext_in);
        edittext_in.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows the full list again. Otherwise each role is copied with only
                // the users whose name contains the text, a case-sensitive substring match, and
                // roles left with no matching user are dropped. Example: role A has "Li Ming" and
                // "Wang", role B has "Zhao"; typing "Li" yields one role A holding only "Li Ming",
                // and B disappears.
                if (s.toString().isEmpty()) {
                    nameAdapter.setData(mData);
                    postAdapter.setData(mData);
                } else {
                    List<TransferUserBean> dataList = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        // A fresh bean per role keeps the originals in mData with their full user
                        // lists for later searches.
                        TransferUserBean bean = new TransferUserBean();
                        bean.setRoleId(mData.get(i).getRoleId());
                        bean.setRoleName(mData.get(i).getRoleName());
                        List<TransferUserBean.User> userList = new ArrayList<>();
                        for (int j = 0; j < mData.get(i).getUsers().size(); j++) {
                            if (mData.get(i).getUsers().get(j).getName().contains(s.toString())) {
                                userList.add(mData.get(i).getUsers().get(j));
                            }
                        }
                        if (userList.size() > 0) {
                            bean.setUsers(userList);
                            dataList.add(bean);
                        }
                    }

                    postAdapter.setData(dataList);
                    nameAdapter.setData(dataList);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    //定义个接口
    public interface OnItemClickListener {
        void onItemClick(TransferUserBean.User user);
    }

}
