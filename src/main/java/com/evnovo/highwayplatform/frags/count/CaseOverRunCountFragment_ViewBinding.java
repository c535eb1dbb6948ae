/*
 * Binds the fragment's view fields by looking each one up by id in the inflated view and casting
 * it to the declared type, then releases them on unbind. The constructor fills every field at
 * once. unbind nulls all of them and forgets the target, so it may run only once per binding.
 */
package com.evnovo.highwayplatform.frags.count;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.ShadowProBar;

public class CaseOverRunCountFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as already released.
     */
    private CaseOverRunCountFragment target;

    public CaseOverRunCountFragment_ViewBinding(CaseOverRunCountFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name goes into that error. These sixteen lookups must stay in step with the
        // fragment's @BindView fields.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'chart'", PieChart.class);
        target.mTvPunishMoney = Utils.findRequiredViewAsType(source, R.id.tv_punishMoney, "field 'mTvPunishMoney'", TextView.class);
        target.mTvWaitTitle = Utils.findRequiredViewAsType(source, R.id.tv_wait_title, "field 'mTvWaitTitle'", TextView.class);
        target.mTvWaitNumber = Utils.findRequiredViewAsType(source, R.id.tv_waitNumber, "field 'mTvWaitNumber'", TextView.class);
        target.mTvWaitPercent = Utils.findRequiredViewAsType(source, R.id.tv_wait_percent, "field 'mTvWaitPercent'", TextView.class);
        target.mPrWait = Utils.findRequiredViewAsType(source, R.id.pr_wait, "field 'mPrWait'", ShadowProBar.class);
        target.mTvDealTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_title, "field 'mTvDealTitle'", TextView.class);
        target.mTvDealNumber = Utils.findRequiredViewAsType(source, R.id.tv_dealNumber, "field 'mTvDealNumber'", TextView.class);
        target.mTvDealPercent = Utils.findRequiredViewAsType(source, R.id.tv_deal_percent, "field 'mTvDealPercent'", TextView.class);
        target.mPrDeal = Utils.findRequiredViewAsType(source, R.id.pr_deal, "field 'mPrDeal'", ShadowProBar.class);
        target.mTvComTitle = Utils.findRequiredViewAsType(source, R.id.tv_com_title, "field 'mTvComTitle'", TextView.class);
        target.mTvComNumber = Utils.findRequiredViewAsType(source, R.id.tv_comNumber, "field 'mTvComNumber'", TextView.class);
        target.mTvComPercent = Utils.findRequiredViewAsType(source, R.id.tv_com_percent, "field 'mTvComPercent'", TextView.class);
        target.mPrCom = Utils.findRequiredViewAsType(source, R.id.pr_com, "field 'mPrCom'", ShadowProBar.class);
    }

    @Override
    public void unbind() {
        CaseOverRunCountFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every reference the fragment holds to these views, matching the sixteen fields set
        // in the constructor.
        target.mTxtTitle = null;
        target.mToolbar = null;
        target.chart = null;
        target.mTvPunishMoney = null;
        target.mTvWaitTitle = null;
        target.mTvWaitNumber = null;
        target.mTvWaitPercent = null;
        target.mPrWait = null;
        target.mTvDealTitle = null;
        target.mTvDealNumber = null;
        target.mTvDealPercent = null;
        target.mPrDeal = null;
        target.mTvComTitle = null;
        target.mTvComNumber = null;
        target.mTvComPercent = null;
        target.mPrCom = null;
    }
}
