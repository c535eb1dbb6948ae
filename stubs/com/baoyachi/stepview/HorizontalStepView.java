// Stand-in for StepView (com.baoyachi.stepview), which no reachable registry serves: the steps side by side as text, done
// steps marked ✓ and coloured, the current one bold, the rest grey.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyachi.stepview.bean.StepBean;

import java.util.List;

public class HorizontalStepView extends LinearLayout {
    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        removeAllViews();
        for (StepBean step : steps) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(step.getState() == 1 ? "✓ " + step.getName() : step.getName());
            tv.setTextColor(step.getState() == -1 ? 0xFF9E9E9E : 0xFF2196F3);
            if (step.getState() == 0) tv.setTypeface(Typeface.DEFAULT_BOLD);
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return this;
    }
}
