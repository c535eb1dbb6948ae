/*
 * Binds the eighteen TextView fields of ShearingInfoDriverFragment to views under an inflated
 * layout and later clears them. The constructor finds each view by its resource id and remembers
 * the fragment. unbind releases the fragment and nulls the same fields in the same order. unbind
 * requires the constructor to have run first and fails if called again.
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
public class ShearingInfoDriverFragment_ViewBinding implements Unbinder {
    private ShearingInfoDriverFragment target;

    /**
     * findRequiredViewAsType throws IllegalStateException, naming the quoted field, if an id is
     * absent from source or the view there is not a TextView. A layout change that removes one of
     * these ids therefore fails when the binding is built. After this constructor returns, setInfo
     * in the fragment can write to every field.
     */
    public ShearingInfoDriverFragment_ViewBinding(ShearingInfoDriverFragment target, View source) {
        this.target = target;

        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
        target.tvDriverSex = Utils.findRequiredViewAsType(source, R.id.tv_driverSex, "field 'tvDriverSex'", TextView.class);
        target.tvEthnic = Utils.findRequiredViewAsType(source, R.id.tv_ethnic, "field 'tvEthnic'", TextView.class);
        target.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvDrivingType = Utils.findRequiredViewAsType(source, R.id.tv_drivingType, "field 'tvDrivingType'", TextView.class);
        target.tvDrivingTypeCode = Utils.findRequiredViewAsType(source, R.id.tv_drivingTypeCode, "field 'tvDrivingTypeCode'", TextView.class);
        target.tvIDType = Utils.findRequiredViewAsType(source, R.id.tv_IDType, "field 'tvIDType'", TextView.class);
        target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tv_IDNumber, "field 'tvIDNumber'", TextView.class);
        target.tvDriverLicenseStartTime = Utils.findRequiredViewAsType(source, R.id.tv_driverLicenseStartTime, "field 'tvDriverLicenseStartTime'", TextView.class);
        target.tvDriverLicenseEndTime = Utils.findRequiredViewAsType(source, R.id.tv_driverLicenseEndTime, "field 'tvDriverLicenseEndTime'", TextView.class);
        target.tvRegistrationAddress = Utils.findRequiredViewAsType(source, R.id.tv_registrationAddress, "field 'tvRegistrationAddress'", TextView.class);
        target.tvNowAddress = Utils.findRequiredViewAsType(source, R.id.tv_nowAddress, "field 'tvNowAddress'", TextView.class);
        target.tvQualificationCertificate = Utils.findRequiredViewAsType(source, R.id.tv_qualificationCertificate, "field 'tvQualificationCertificate'", TextView.class);
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_orgName, "field 'tvOrgName'", TextView.class);
        target.tvReceiveLicenseTime = Utils.findRequiredViewAsType(source, R.id.tv_receiveLicenseTime, "field 'tvReceiveLicenseTime'", TextView.class);
        target.tvLicenseExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_licenseExpireTime, "field 'tvLicenseExpireTime'", TextView.class);
        target.tvAffiliatedCompanies = Utils.findRequiredViewAsType(source, R.id.tv_affiliatedCompanies, "field 'tvAffiliatedCompanies'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable for the clearing below after this.target is
        // nulled. A repeated call finds null and throws "Bindings already cleared."
        ShearingInfoDriverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once cleared, a later setInfo from a LiveData callback would throw NullPointerException
        // on the first setText.
        target.tvDriverName = null;
        target.tvDriverSex = null;
        target.tvEthnic = null;
        target.tvNative = null;
        target.tvBirthday = null;
        target.tvDrivingType = null;
        target.tvDrivingTypeCode = null;
        target.tvIDType = null;
        target.tvIDNumber = null;
        target.tvDriverLicenseStartTime = null;
        target.tvDriverLicenseEndTime = null;
        target.tvRegistrationAddress = null;
        target.tvNowAddress = null;
        target.tvQualificationCertificate = null;
        target.tvOrgName = null;
        target.tvReceiveLicenseTime = null;
        target.tvLicenseExpireTime = null;
        target.tvAffiliatedCompanies = null;
    }
}
