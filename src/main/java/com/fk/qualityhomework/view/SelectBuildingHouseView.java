/*
 * Item view for choosing a house. It inflates its own layout, shows the bound bean's house name in
 * bold, and forwards clicks on the item area to a listener together with the bean and the item's
 * index. Callers bind it with setDataBean, setItemIndex and setLis, and the click handler reads
 * whichever values are current when the click happens.
 */
package com.fk.qualityhomework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fk.qualityhomework.R;
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean;
import com.eltevel.commlibrary.utils.TextUtils;

public class SelectBuildingHouseView extends RelativeLayout {

    private LinearLayoutCompat itemLayout;
    private AppCompatTextView itemName;
    private UserSelectProjectInfoBean dataBean;
    /**
     * Position reported with clicks. It defaults to 0 until the caller sets it.
     */
    private int itemIndex = 0;
    private ItemInterface lis;

    public SelectBuildingHouseView(Context context) {
        this(context, null);
    }

    public SelectBuildingHouseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectBuildingHouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view makes the inflated layout its child, so the findViewById lookups
        // below search that layout.
        LayoutInflater.from(context).inflate(R.layout.select_building_house_view, this);
        itemLayout = findViewById(R.id.item_layout);
        itemName = findViewById(R.id.item_name);
        TextUtils.setBold(itemName);

        // The bean and index are read at click time, so later calls to setDataBean or setItemIndex
        // are picked up. With no listener set, the click is ignored. Before setDataBean is called,
        // the bean passed on is null.
        itemLayout.setOnClickListener(v -> {
            if (lis != null)
                lis.click(dataBean, getItemIndex());
        });
    }

    public UserSelectProjectInfoBean getDataBean() {
        return dataBean;
    }

    /**
     * The bean must be non-null, because its house name is read right away to fill the label.
     */
    public void setDataBean(UserSelectProjectInfoBean dataBean) {
        this.dataBean = dataBean;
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

    public interface ItemInterface {
        void click(UserSelectProjectInfoBean itemBuilding, int itemIndex);
    }

}
