// Stand-in for Android-PickerView 4.1.x's wheel (com.contrarywind), which no reachable registry serves: a scrolling list of the
// adapter's items (their toString()), the current one in bold; a click on an item makes it current and calls the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends ScrollView {
    private final LinearLayout rows;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private float textSize = 20;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    /** A list doesn't wrap around, so there is nothing to turn on or off. */
    public void setCyclic(boolean cyclic) {
    }

    public void setTextSize(float size) {
        textSize = size;
        refresh();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        refresh();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        refresh();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void refresh() {
        rows.removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            TextView row = new TextView(getContext());
            row.setText(String.valueOf(adapter.getItem(i)));
            row.setTextSize(textSize);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 12, 0, 12);
            row.setTextColor(i == currentItem ? 0xFF2A2A2A : 0xFFA8A8A8);
            row.setTypeface(i == currentItem ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            final int index = i;
            row.setOnClickListener(v -> {
                setCurrentItem(index);
                if (listener != null) listener.onItemSelected(index);
            });
            rows.addView(row, new LinearLayout.LayoutParams(-1, -2));
        }
    }
}
