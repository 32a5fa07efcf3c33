/*
 * Supplies a 42-cell month grid to an adapter view. Cells that belong to the neighbouring months
 * are grayed out, and the rest are made clickable. The constructor flattens a row-by-row day table
 * into one array. getView binds each cell through a cached holder, and a click on a current-month
 * cell reports that cell's day number to the registered OnItemClickListener. setSeclection stores
 * a day number that getView compares with each cell to draw a border, but it does not redraw the
 * grid itself.
 */
package com.fk.qualityhomework.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fk.qualityhomework.R;

public class DateAdapter4 extends BaseAdapter {
    /**
     * Six weeks of seven cells in row-major order, so the index equals row times 7 plus column.
     */
    private int[] days = new int[42];
    private Context context;
    private Boolean isok = false;
    private int year;
    private int month;
    private int clickTemp = -1;

    /**
     * Copies the table row by row, so days[1][0] lands at index 7. The table must hold at most 42
     * values in total, or the copy throws ArrayIndexOutOfBoundsException. Fewer values leave the
     * remaining cells at 0.
     */
    public DateAdapter4(Context context, int[][] days, int year, int month) {
        this.context = context;
        this.year = year;
        this.month = month;
        int i = 0;
        for (int j = 0; j < days.length; j++) {
            for (int k = 0; k < days[j].length; k++) {
                this.days[i++] = days[j][k];
            }
        }
    }

    /**
     * The value is compared with day numbers in getView, not with cell indexes. Call
     * notifyDataSetChanged afterwards so the border moves.
     */
    public void setSeclection(int position) {
        clickTemp = position;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.date_item, null);
            mHolder = new ViewHolder();
            mHolder.lary = convertView.findViewById(R.id.lanry);
            mHolder.date_item = convertView.findViewById(R.id.date_item);
            mHolder.imag_bj = convertView.findViewById(R.id.imag_bj);
            // The layout's own text color is captured once per inflated view, so it can be
            // restored after the view has been grayed and then reused.
            mHolder.defaultTextColor = mHolder.date_item.getCurrentTextColor();
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        //如果是上个月的列表  年月大于20天  都不可点击
        if (position < 7 && days[position] > 20) {
            isok = false;
            mHolder.date_item.setClickable(false);
            mHolder.date_item.setTextColor(Color.rgb(204, 204, 204));
            //如果是下个月的列表 年月小于15天  都不可点击
        } else if (position > 20 && days[position] < 15) {
            isok = false;
            mHolder.date_item.setTextColor(Color.rgb(204, 204, 204));
            mHolder.date_item.setClickable(false);
        } else {
            isok = true;
            mHolder.date_item.setTextColor(mHolder.defaultTextColor);
            mHolder.date_item.setClickable(true);
            // The index travels in the view's tag, so the listener reads the cell of whichever
            // position the recycled view shows at click time.
            mHolder.date_item.setTag(position);
            mHolder.date_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int posision = (int) (v.getTag());
                    Log.e("sdsdas", "点击了第" + days[posision] + "天");
                    onItemClickListener.onItemClick(v, days[posision]);
                }
            });
        }
        mHolder.date_item.setText(days[position] + "");
        // isok was set earlier in this same call, so only a current-month cell whose day equals
        // the stored value gets the border. Resetting to 0 clears a border left on a recycled
        // view.
        if (clickTemp == days[position] && isok) {
            mHolder.lary.setBackgroundResource(R.drawable.blue_biankuang);
        } else {
            mHolder.lary.setBackgroundResource(0);
        }

        return convertView;
    }

    class ViewHolder {
        LinearLayout lary;
        TextView date_item;
        ImageView imag_bj;
        int defaultTextColor;
    }

    public interface OnItemClickListener {
        public abstract void onItemClick(View v, int Position);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
