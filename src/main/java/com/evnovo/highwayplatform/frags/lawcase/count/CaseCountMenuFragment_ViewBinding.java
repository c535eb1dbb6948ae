/*
 * Looks up the toolbar, title text, pager and tab layout by id under the given root and stores
 * them on CaseCountMenuFragment. Each lookup throws if the view is missing or of another class.
 * unbind clears the stored fragment and then nulls the four fields; a second call throws
 * IllegalStateException.
 */
package com.evnovo.highwayplatform.frags.lawcase.count;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.highwayplatform.R;

public class CaseCountMenuFragment_ViewBinding implements Unbinder {
    private CaseCountMenuFragment target;

    public CaseCountMenuFragment_ViewBinding(CaseCountMenuFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    }

    @Override
    public void unbind() {
        CaseCountMenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any repeat call to unbind is caught by the null
        // check.
        this.target = null;

        target.mToolbar = null;
        target.txtTitle = null;
        target.viewPager = null;
        target.mTab = null;
    }
}
