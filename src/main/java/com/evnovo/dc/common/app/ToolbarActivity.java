package com.evnovo.dc.common.app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import com.evnovo.dc.common.R;

/**
 * Activity whose layout has a Toolbar (R.id.toolbar): its navigation button goes back.
 */
public abstract class ToolbarActivity extends BaseActivity {

    protected Toolbar mToolbar;

    @CallSuper
    @Override
    protected void initWidget() {
        super.initWidget();
        initToolbar(findViewById(R.id.toolbar));
    }

    public void initToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Shows a hidden section or hides a shown one; the arrow beside its title points down when it is open.
     */
    protected void changIconExpansion(LinearLayout expansion, TextView imgExpansion) {
        boolean open = expansion.getVisibility() == View.GONE;
        expansion.setVisibility(open ? View.VISIBLE : View.GONE);
        Drawable arrow = getResources().getDrawable(open ? R.drawable.ico_down : R.drawable.ico_up);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        imgExpansion.setCompoundDrawables(null, null, arrow, null);
    }
}
