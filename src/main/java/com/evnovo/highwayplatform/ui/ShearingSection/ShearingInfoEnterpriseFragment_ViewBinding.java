/*
 * Binds the nineteen TextView fields of ShearingInfoEnterpriseFragment to views in an inflated
 * layout and later releases them. The constructor resolves each field by resource id under source
 * and keeps the fragment as target. unbind nulls target and the same nineteen fields. The
 * fragment's setInfo therefore works only between these two calls.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * A null target marks a binding that has already been released.
 */
public class ShearingInfoEnterpriseFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; unbind uses it to refuse a second call.
     */
    private ShearingInfoEnterpriseFragment target;

    /**
     * findRequiredViewAsType throws IllegalStateException, with the quoted field name in its
     * message, when an id is missing under source or its view is not a TextView. Every lookup is
     * required, so one missing id in fragment_info_enterprise makes the whole binding fail instead
     * of leaving a single field null.
     */
    public ShearingInfoEnterpriseFragment_ViewBinding(ShearingInfoEnterpriseFragment target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBisRegNumber = Utils.findRequiredViewAsType(source, R.id.tv_bisRegNumber, "field 'tvBisRegNumber'", TextView.class);
        target.tvSocialCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_socialCreditCode, "field 'tvSocialCreditCode'", TextView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_licenseNumber, "field 'tvLicenseNumber'", TextView.class);
        target.tvLicenseStartTime = Utils.findRequiredViewAsType(source, R.id.tv_licenseStartTime, "field 'tvLicenseStartTime'", TextView.class);
        target.tvLicenseEndTime = Utils.findRequiredViewAsType(source, R.id.tv_licenseEndTime, "field 'tvLicenseEndTime'", TextView.class);
        target.tvLegalEpresentative = Utils.findRequiredViewAsType(source, R.id.tv_legalEpresentative, "field 'tvLegalEpresentative'", TextView.class);
        target.tvLegalPersonIdcard = Utils.findRequiredViewAsType(source, R.id.tv_legalPersonIdcard, "field 'tvLegalPersonIdcard'", TextView.class);
        target.tvLinkMan = Utils.findRequiredViewAsType(source, R.id.tv_linkMan, "field 'tvLinkMan'", TextView.class);
        target.tvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tv_linkPhone, "field 'tvLinkPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvBusinessScopeCode = Utils.findRequiredViewAsType(source, R.id.tv_businessScopeCode, "field 'tvBusinessScopeCode'", TextView.class);
        target.tvAreaCity = Utils.findRequiredViewAsType(source, R.id.tv_areaCity, "field 'tvAreaCity'", TextView.class);
        target.tvAreaCounty = Utils.findRequiredViewAsType(source, R.id.tv_areaCounty, "field 'tvAreaCounty'", TextView.class);
        target.tvTerritorialSupervisionUnit = Utils.findRequiredViewAsType(source, R.id.tv_territorialSupervisionUnit, "field 'tvTerritorialSupervisionUnit'", TextView.class);
        target.tvIndustrySupervisionUnit = Utils.findRequiredViewAsType(source, R.id.tv_industrySupervisionUnit, "field 'tvIndustrySupervisionUnit'", TextView.class);
        target.tvPublicationUnit = Utils.findRequiredViewAsType(source, R.id.tv_publicationUnit, "field 'tvPublicationUnit'", TextView.class);
        target.tvPublicationTime = Utils.findRequiredViewAsType(source, R.id.tv_publicationTime, "field 'tvPublicationTime'", TextView.class);
        target.tvPublicationNo = Utils.findRequiredViewAsType(source, R.id.tv_publicationNo, "field 'tvPublicationNo'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared first while the fields are still reachable. A
        // second unbind sees null and throws "Bindings already cleared."
        ShearingInfoEnterpriseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is cleared here. A field added to one list and not
        // the other would either fail to bind or keep its view after unbind.
        target.tvName = null;
        target.tvBisRegNumber = null;
        target.tvSocialCreditCode = null;
        target.tvLicenseNumber = null;
        target.tvLicenseStartTime = null;
        target.tvLicenseEndTime = null;
        target.tvLegalEpresentative = null;
        target.tvLegalPersonIdcard = null;
        target.tvLinkMan = null;
        target.tvLinkPhone = null;
        target.tvAddress = null;
        target.tvBusinessScopeCode = null;
        target.tvAreaCity = null;
        target.tvAreaCounty = null;
        target.tvTerritorialSupervisionUnit = null;
        target.tvIndustrySupervisionUnit = null;
        target.tvPublicationUnit = null;
        target.tvPublicationTime = null;
        target.tvPublicationNo = null;
    }
}
