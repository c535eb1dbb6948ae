/*
 * Connects ShowCompanyDetailFragment's view fields to views found under a root view and hooks the
 * car record click to the fragment's onViewClicked. The constructor looks up each id with
 * Utils.findRequiredViewAsType. That call fails, with the quoted field name in its message, when
 * an id is missing or the view has the wrong class. The constructor also keeps the car record view
 * so its listener can be removed later. unbind nulls every field the constructor set and detaches
 * that listener. It may run only once: a second call throws IllegalStateException.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class ShowCompanyDetailFragment_ViewBinding implements Unbinder {
    /**
     * Not null between construction and unbind. The null check in unbind uses it to catch a
     * repeated call.
     */
    private ShowCompanyDetailFragment target;

    /**
     * Kept only so unbind can take the click listener off this view.
     */
    private View mCarRecordView;

    public ShowCompanyDetailFragment_ViewBinding(final ShowCompanyDetailFragment target, View source) {
        this.target = target;

        // Each lookup names its field so that a missing tv_name or a non-TextView fails with a
        // message pointing at mTvName.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvOnBehalfOf = Utils.findRequiredViewAsType(source, R.id.tv_OnBehalfOf, "field 'mTvOnBehalfOf'", TextView.class);
        target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'mTvIdCard'", TextView.class);
        target.mTvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'mTvHead'", TextView.class);
        target.mTvHeadPhone = Utils.findRequiredViewAsType(source, R.id.tv_headPhone, "field 'mTvHeadPhone'", TextView.class);
        target.mTvLinkPerson = Utils.findRequiredViewAsType(source, R.id.tv_linkPerson, "field 'mTvLinkPerson'", TextView.class);
        target.mTvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tv_linkPhone, "field 'mTvLinkPhone'", TextView.class);
        target.mTvAllowCard = Utils.findRequiredViewAsType(source, R.id.tv_allowCard, "field 'mTvAllowCard'", TextView.class);
        target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'mTvStationName'", TextView.class);
        target.mTvAllowStatus = Utils.findRequiredViewAsType(source, R.id.tv_allowStatus, "field 'mTvAllowStatus'", TextView.class);
        target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_timeStart, "field 'mTvTimeStart'", TextView.class);
        target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_timeEnd, "field 'mTvTimeEnd'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mTvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'mTvCounty'", TextView.class);
        target.mTvRegulators = Utils.findRequiredViewAsType(source, R.id.tv_regulators, "field 'mTvRegulators'", TextView.class);
        target.mTvIndustryRegulators = Utils.findRequiredViewAsType(source, R.id.tv_industry_regulators, "field 'mTvIndustryRegulators'", TextView.class);
        target.mTvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_lon, "field 'mTvLongitude'", TextView.class);
        target.mTvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'mTvLatitude'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        View view;
        // The view is fetched untyped first, so the same object can be cast into mTvCarRecord and
        // also given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_car_record, "field 'mTvCarRecord' and method 'onViewClicked'");
        target.mTvCarRecord = Utils.castView(view, R.id.tv_car_record, "field 'mTvCarRecord'", TextView.class);
        mCarRecordView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread runs, so rapid taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTVBusiName = Utils.findRequiredViewAsType(source, R.id.tv_busiName, "field 'mTVBusiName'", TextView.class);
        target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and set to null before the fields are cleared, so a
        // second unbind finds null and throws instead of clearing twice.
        ShowCompanyDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvOnBehalfOf = null;
        target.mTvIdCard = null;
        target.mTvHead = null;
        target.mTvHeadPhone = null;
        target.mTvLinkPerson = null;
        target.mTvLinkPhone = null;
        target.mTvAllowCard = null;
        target.mTvStationName = null;
        target.mTvAllowStatus = null;
        target.mTvTimeStart = null;
        target.mTvTimeEnd = null;
        target.mTvCity = null;
        target.mTvCounty = null;
        target.mTvRegulators = null;
        target.mTvIndustryRegulators = null;
        target.mTvLongitude = null;
        target.mTvLatitude = null;
        target.mTvArea = null;
        target.mTvCarRecord = null;
        target.mTVBusiName = null;
        target.llBackground = null;

        // Taking the listener off drops the anonymous listener's hold on the fragment. After this
        // line, calling unbind again would throw even without the target check.
        mCarRecordView.setOnClickListener(null);
        mCarRecordView = null;
    }
}
