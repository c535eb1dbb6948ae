/*
 * Connects MyTasktAuditReportFragment's annotated fields to views found by id under a source view,
 * throwing if any required id is missing or has the wrong type. Only the photo view gets a click
 * listener, and it calls the fragment's no-argument onClick. unbind clears every field and that
 * listener, and it can succeed only once per binding.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evnovo.highwayplatform.R;

public class MyTasktAuditReportFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind. A null value means the bindings are already
     * cleared.
     */
    private MyTasktAuditReportFragment target;

    /**
     * The one clickable view is kept so unbind can remove its listener.
     */
    private View viewIvUploadPic;

    public MyTasktAuditReportFragment_ViewBinding(MyTasktAuditReportFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup searches source by id and casts to the field's type. The string names the
        // field for the error message if the view is absent.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPunishMoney = Utils.findRequiredViewAsType(source, R.id.tv_punishMoney, "field 'mTvPunishMoney'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
        // This view is both a field and a click target, so it is found first, then cast, then
        // given a listener.
        view = Utils.findRequiredView(source, R.id.iv_uploadPic, "field 'mIvUploadPic' and method 'onClick'");
        target.mIvUploadPic = Utils.castView(view, R.id.iv_uploadPic, "field 'mIvUploadPic'", ImageView.class);
        viewIvUploadPic = view;
        // Debounced so fast repeat taps on the photo do not open several viewers; the clicked view
        // is not passed on because onClick takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mTvSynUser = Utils.findRequiredViewAsType(source, R.id.tv_synUser, "field 'mTvSynUser'", TextView.class);
        target.mEditAllWeight = Utils.findRequiredViewAsType(source, R.id.edit_allWeight, "field 'mEditAllWeight'", EditText.class);
        target.mEditOverWeight = Utils.findRequiredViewAsType(source, R.id.edit_overWeight, "field 'mEditOverWeight'", EditText.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", AppCompatTextView.class);
        target.llSynUser = Utils.findRequiredViewAsType(source, R.id.ll_synUser, "field 'llSynUser'", LinearLayout.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MyTasktAuditReportFragment target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the fragment no longer references its views after
        // unbinding.
        target.mTxtTitle = null;
        target.mToolbar = null;
        target.mTvCarNumber = null;
        target.mTvName = null;
        target.mTvPunishMoney = null;
        target.mTvTime = null;
        target.mEditAddress = null;
        target.mIvUploadPic = null;
        target.mTvSynUser = null;
        target.mEditAllWeight = null;
        target.mEditOverWeight = null;
        target.appBarLayout = null;
        target.tvUser = null;
        target.llSynUser = null;
        target.textTime = null;

        // Detaches the listener, which references target, so the photo view no longer links back
        // to the fragment.
        viewIvUploadPic.setOnClickListener(null);
        viewIvUploadPic = null;

    }
}
