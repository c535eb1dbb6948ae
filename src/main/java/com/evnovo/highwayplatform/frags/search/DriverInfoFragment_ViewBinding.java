/*
 * Assigns DriverInfoFragment's eight owner-detail text views from the given root and clears them
 * again on unbind. No listeners are installed, so unbind only drops the target and nulls its
 * fields.
 */
package com.evnovo.highwayplatform.frags.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class DriverInfoFragment_ViewBinding implements Unbinder {
    private DriverInfoFragment target;

    public DriverInfoFragment_ViewBinding(final DriverInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not a TextView, and the message
        // names the field. A layout change that drops one of these ids therefore fails here rather
        // than later in showData.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvEconType = Utils.findRequiredViewAsType(source, R.id.tv_econType, "field 'tvEconType'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvBusiAddress = Utils.findRequiredViewAsType(source, R.id.tv_busiAddress, "field 'tvBusiAddress'", TextView.class);
        target.tvRepresName = Utils.findRequiredViewAsType(source, R.id.tv_represName, "field 'tvRepresName'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvDealer = Utils.findRequiredViewAsType(source, R.id.tv_dealer, "field 'tvDealer'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverInfoFragment target = this.target;
        // A second unbind call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvEconType = null;
        target.tvAddress = null;
        target.tvBusiAddress = null;
        target.tvRepresName = null;
        target.tvCode = null;
        target.tvDealer = null;
        target.tvTel = null;

    }
}
