/*
 * Fills a 42-cell month grid and adds a count badge to days that appear in a list of DateNum
 * entries. The constructor flattens the row-by-row day table and keeps the list. getView grays out
 * cells from the neighbouring months. For each current-month cell, getView builds a year-month-day
 * string with the month and day padded to two digits, looks it up in the list to show a badge, and
 * highlights the selected day. A click on either the cell layout or the day text reports the day
 * number to OnItemClickListener. setSeclection and setData both call notifyDataSetChanged, so the
 * grid redraws right away.
 */
package com.fk.qualityhomework.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fk.qualityhomework.R;
import com.eltevel.commlibrary.bean.SchedulingtwoBean;

import java.util.ArrayList;
import java.util.List;

public class DateAdapter5 extends BaseAdapter {
    private int[] days = new int[42];
    private Context context;
    private Boolean isok = false;
    private int year;
    private int month;
    private int clickTemp = -1;
    /**
     * This is the same list object passed to the constructor, so the clear and addAll in setData
     * also change the caller's list.
     */
    List<SchedulingtwoBean.DateNum> mlist;

    public DateAdapter5(Context context, int[][] days, int year, int month, ArrayList<SchedulingtwoBean.DateNum> datelist) {

        this.context = context;
        this.year = year;
        this.month = month;
        this.mlist = datelist;
        int i = 0;
        for (int j = 0; j < days.length; j++) {
            for (int k = 0; k < days[j].length; k++) {
                this.days[i++] = days[j][k];
            }
        }
    }

    /**
     * Stores a day number, which getView compares with each cell's day, then redraws the grid.
     */
    public void setSeclection(int position) {
        clickTemp = position;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return days.length;
    }

    @Override
    public Object getItem(int position) {
        return days[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.date_item2, null);
            mHolder = new ViewHolder();
            mHolder.lary = convertView.findViewById(R.id.lanry);
            mHolder.date_item = convertView.findViewById(R.id.date_item);
            // The badge is a TextView in this layout, although it is kept in a field of the same
            // name as the image in the other adapter.
            mHolder.imag_bj = convertView.findViewById(R.id.date_num);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Hidden first so that a recycled cell does not keep an earlier badge. Only a matching
        // list entry below makes it visible again.
        mHolder.imag_bj.setVisibility(View.INVISIBLE);
        //如果是上个月的列表  年月大于20天  都不可点击
        if (position < 7 && days[position] > 20) {
            isok = false;
            mHolder.date_item.setClickable(false);
            // Removes the layout listener so that a recycled cell stops reporting clicks once it
            // turns gray.
            mHolder.lary.setOnClickListener(null);
            mHolder.date_item.setBackgroundResource(0);
            mHolder.date_item.setTextColor(Color.rgb(204, 204, 204));
            //如果是下个月的列表 年月小于15天  都不可点击
        } else if (position > 20 && days[position] < 15) {
            isok = false;
            mHolder.lary.setOnClickListener(null);
            mHolder.date_item.setBackgroundResource(0);
            mHolder.date_item.setTextColor(Color.rgb(204, 204, 204));
            mHolder.date_item.setClickable(false);
        } else {
            isok = true;
            mHolder.date_item.setClickable(true);
            mHolder.date_item.setTag(position);
            // This listener captures position directly, while the text listener below reads the
            // index from the tag. Both report the day number, not the index.
            mHolder.lary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("sdsdas", "点击了第" + days[position] + "天");
                    onItemClickListener.onItemClick(v, days[position]);
                }
            });
            mHolder.date_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int posision = (int) (v.getTag());
                    Log.e("sdsdas", "点击了第" + days[posision] + "天");
                    onItemClickListener.onItemClick(v, days[posision]);
                }
            });
            // Pads the day and month to two digits, so month 3 and day 7 become "03" and "07". The
            // built string must equal getDate() exactly for a badge to appear.
            String day_c = String.valueOf(this.days[position]);
            if (days[position] < 10) {
                day_c = "0" + days[position];
            }
            String monthstr = String.valueOf(month);
            if (month < 10) {
                monthstr = "0" + month;
            }
            String a = year + "-" + monthstr + "-" + day_c;
            // Every entry is checked. If several entries share the date, the badge shows the last
            // one's count after a fixed label character.
            for (int s = 0; s < mlist.size(); s++) {
                if (a.equals(mlist.get(s).getDate())) {
                    Log.e("sdsdas333333", a+"--分割线--"+mlist.get(s).getDate());
                    mHolder.imag_bj.setVisibility(View.VISIBLE);
                    mHolder.imag_bj.setText("排"+mlist.get(s).getNum());
                }
            }
            // The selected day gets a filled background and white text. Every other current-month
            // cell is reset, because a recycled view may still be styled as selected.
            if (clickTemp == days[position] && isok) {
                mHolder.date_item.setBackgroundResource(R.drawable.paiben_bj_bg);
                mHolder.date_item.setTextColor(context.getResources().getColor(R.color.white));

            } else {
                mHolder.date_item.setTextColor(context.getResources().getColor(R.color.ff1c2126));
                mHolder.date_item.setBackgroundResource(0);
                mHolder.lary.setBackgroundResource(0);

            }
        }
        mHolder.date_item.setText(days[position] + "");
        return convertView;
    }

    /**
     * Replaces the contents of the badge list and reloads the whole grid.
     */
    public void setData(ArrayList<SchedulingtwoBean.DateNum> data) {
        //先清空之前的数据,然后在添加  ，如果不清空，数据会重复叠加
        this.mlist.clear();
        this.mlist.addAll(data);
        // 刷新数据，这个方法会导致整个列表重新加载，所以最好用局部更新
        this.notifyDataSetChanged();
    }

    class ViewHolder {
        LinearLayout lary;
        TextView date_item;
        TextView imag_bj;
    }

    public interface OnItemClickListener {
        public abstract void onItemClick(View v, int Position);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
