/*
 * A clickable row that shows the house name of a UserSelectProjectInfoBean. All constructors lead
 * to the three-argument one, which inflates the row layout into this view and finds its controls.
 * Callers then set the bean, an index and a listener. A tap on item_layout passes the stored bean
 * and index to that listener.
 */
package com.eltevel.powerECManager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean;
import com.eltevel.commlibrary.utils.TextUtils;
import com.eltevel.powerECManager.R;

public class EnergyManagerSelectBuildingHouseView extends RelativeLayout {

    private LinearLayoutCompat itemLayout;
    /**
     * Position set by the caller, 0 until setItemIndex is called. It is read at tap time, so later
     * changes reach the listener.
     */
    private int itemIndex = 0;
    private AppCompatTextView itemName;

    private UserSelectProjectInfoBean dataBean;

    /**
     * Optional; while it is null, taps do nothing.
     */
    private ItemInterface lis;

    public interface ItemInterface {
        void click(UserSelectProjectInfoBean dataBean, int index);
    }

    public EnergyManagerSelectBuildingHouseView(Context context) {
        this(context, null); // 调用双参构造函数
    }

    public EnergyManagerSelectBuildingHouseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnergyManagerSelectBuildingHouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 通过 LayoutInflater 加载布局文件
        LayoutInflater.from(context).inflate(R.layout.energy_manager_select_building_house_view, this);

        // 初始化布局和控件
        itemLayout = findViewById(R.id.item_layout);
        itemName = findViewById(R.id.item_name);

        TextUtils.setBold(itemName);

        // The listener is read on each click, so setLis may be called at any time after
        // construction.
        itemLayout.setOnClickListener(v -> {
            if (lis != null)
                lis.click(dataBean, getItemIndex());
        });
    }

    public UserSelectProjectInfoBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(UserSelectProjectInfoBean dataBean) {
        this.dataBean = dataBean;
        // dataBean must not be null, since its house name is read at once. This stored bean is the
        // one later passed to the listener.
        itemName.setText(dataBean.getHouseName());
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public ItemInterface getLis() {
        return lis;
    }

    public void setLis(ItemInterface lis) {
        this.lis = lis;
    }
}
