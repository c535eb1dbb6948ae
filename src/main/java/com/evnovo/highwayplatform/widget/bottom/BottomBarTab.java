/*
 * Builds a vertical tab in code: a 24dp icon above a 12sp title, both tinted with one colour that
 * depends on the selected state. BottomBar assigns the position and flips the selection, and
 * setSelected is overridden so that every selection change also recolours the tab.
 */
package com.evnovo.highwayplatform.widget.bottom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evnovo.highwayplatform.R;

/**
 * One tab of the bottom bar: an icon over a title, tinted when selected.
 */
public class BottomBarTab extends LinearLayout {
    private final ImageView mIcon;
    private final TextView mTitle;
    /**
     * Stays -1 until BottomBar.addItem assigns the tab's index.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        addView(mIcon, new LayoutParams(dp(24), dp(24)));
        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(12);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Runs only after mIcon and mTitle are assigned, because the override below uses both; it
        // applies the unselected tint from the start.
        setSelected(false);
    }

    private int dp(int value) {
        // The cast truncates; for example 24dp at density 1.5 gives 36px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The selected and unselected colours are resolved again on every call.
        int color = ContextCompat.getColor(getContext(), selected ? R.color.colorHomeLine : R.color.colorHomeLineTint);
        mIcon.setImageTintList(ColorStateList.valueOf(color));
        mTitle.setTextColor(color);
    }

    public String getTitle() {
        // Gives the tab's current title text.
        return mTitle.getText().toString();
    }

    void setTabPosition(int position) {
        mTabPosition = position;
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
