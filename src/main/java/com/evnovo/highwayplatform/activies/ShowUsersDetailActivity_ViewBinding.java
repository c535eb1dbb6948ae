/*
 * Connects the seven TextView fields of a ShowUsersDetailActivity to views in its layout by
 * resource id, and clears them again on unbind. Construction does all the lookups, and unbind may
 * be called only once afterwards.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class ShowUsersDetailActivity_ViewBinding implements Unbinder {
    private ShowUsersDetailActivity target;

    public ShowUsersDetailActivity_ViewBinding(ShowUsersDetailActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public ShowUsersDetailActivity_ViewBinding(ShowUsersDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the quoted field name goes into that error message.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'mTvIdCard'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
        target.mTvLinkAddress = Utils.findRequiredViewAsType(source, R.id.tv_linkAddress, "field 'mTvLinkAddress'", TextView.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowUsersDetailActivity target = this.target;
        // A second unbind throws here instead of doing nothing, because target is set to null just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvSex = null;
        target.mTvIdCard = null;
        target.mTvPhone = null;
        target.mTvPosition = null;
        target.mTvLinkAddress = null;
        target.mTvCompany = null;
    }
}
