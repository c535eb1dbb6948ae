/*
 * Shows the permit detail screen with a fixed title and a back icon that returns to the previous
 * screen through the host activity. The views come from LicenseDetailsFragment_ViewBinding, and
 * newInstance attaches an empty argument Bundle.
 */
package com.evnovo.highwayplatform.frags.search;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;

public class LicenseDetailsFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.txt_title)
    TextView textView;


    public static LicenseDetailsFragment newInstance() {
        Bundle args = new Bundle();

        LicenseDetailsFragment fragment = new LicenseDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        textView.setText("许可查询");
        // The back listener is set here rather than by the binding class, so unbind does not
        // remove it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_license_details;
    }


    @Override
    protected void onRetry() {

    }


}
