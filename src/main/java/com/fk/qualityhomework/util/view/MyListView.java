/*
 * RecyclerView that ignores the height limit from its parent and measures itself against a very
 * large AT_MOST bound instead, so it can grow to the height of its items.
 */
package com.fk.qualityhomework.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MyListView extends RecyclerView {
    public MyListView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(@NonNull Context context) {
        super(context);

    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {


        // A MeasureSpec packs its mode into the top two bits, so the size is shifted right by two
        // to fit the remaining bits without corrupting the mode. AT_MOST with this size lets the
        // list take as much height as its content asks.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
