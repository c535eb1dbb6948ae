/*
 * Shows a read-only intercept report for one event id. The ViewModel fetches the report, and
 * showInfo fills the text fields and the photo. The isFinish argument decides whether toolbar back
 * and system back finish the whole activity or just leave this fragment. Tapping the photo opens a
 * full-size viewer once a report with a photo has loaded.
 */
package com.evnovo.highwayplatform.frags.control;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.control.InterceptReportInfo;
import com.evnovo.highwayplatform.viewmodel.InspectionViewModel;

public class InspectionDetailReportFragment extends BaseFragment {
    /**
     * Argument key for the event id; initArgs reads it back with the same key.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_synUser)
    TextView mTvSynUser;
    @BindView(R.id.edit_allWeight)
    EditText mEditAllWeight;
    @BindView(R.id.edit_overWeight)
    EditText mEditOverWeight;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.edit_address)
    EditText mEditAddress;
    @BindView(R.id.iv_uploadPic)
    ImageView mIvUploadPic;

    private InspectionViewModel mViewModel;
    private String eventId;
    /**
     * When true, both the toolbar's back button and the system back button finish the activity.
     */
    private boolean isFinish = false;
    private InterceptReportInfo bean;
    public InspectionDetailReportFragment() {
        // Required empty public constructor
    }

    public static InspectionDetailReportFragment newInstance(String eventId, boolean isFinish) {
        InspectionDetailReportFragment fragment = new InspectionDetailReportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, eventId);
        // This literal key must match the one initArgs reads, or isFinish falls back to false.
        args.putBoolean("isFinish", isFinish);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        eventId = args.getString(ARG_PARAM1);
        isFinish = args.getBoolean("isFinish");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // initToolbarNav sets its own icon first, and the next line then replaces it with
        // ico_back_b.
        initToolbarNav(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ico_back_b);
        mToolbar.setTitle("");
        mTxtTitle.setText("拦截报告");
        // The provider is scoped to the activity, so fragments in the same activity share one
        // InspectionViewModel.
        mViewModel = new ViewModelProvider(_mActivity).get(InspectionViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        // Observed with the fragment as lifecycle owner. A successful reply fills the screen; any
        // other reply is passed to decodeRspCode and leaves the fields unchanged.
        mViewModel.getDetail(eventId).observe(this, model -> {
            if (model.success()) {
                showInfo(model.getData());
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    private void showInfo(InterceptReportInfo bean) {
        // Kept so that a tap on the photo can open the image URL.
        this.bean = bean;
        mTvCarNumber.setText(bean.getCarNo());
        mTvName.setText(bean.getInterceptName());
        mTvSynUser.setText(bean.getSynergyName());
        // Weights of zero or below show "--". For example 0.0 gives "--", while 12.5 gives "12.5"
        // through the %s format of the double.
        if (bean.getTotalWeight() > 0.0) {
            mEditAllWeight.setText(String.format("%s", bean.getTotalWeight()));
        } else {
            mEditAllWeight.setText("--");
        }
        if (bean.getOverrun() > 0.0) {
            mEditOverWeight.setText(String.format("%s", bean.getOverrun()));
        } else {
            mEditOverWeight.setText("--");
        }
        mTvTime.setText(bean.getInterceptTime());
        mEditAddress.setText(bean.getInterceptAddress());
        ImageLoaderUtil.loadImage(_mActivity,bean.getPhoto(),mIvUploadPic);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_inspection_detail_report;
    }

    @OnClick(R.id.iv_uploadPic)
    public void onClick() {
        // Taps are ignored before the report arrives or when it has no photo.
        if(bean == null || StringUtils.isBlank(bean.getPhoto())){
            return;
        }
        new XPopup.Builder(_mActivity).asImageViewer(mIvUploadPic,bean.getPhoto(),new com.evnovo.highwayplatform.widget.ImageLoader()).show();
    }

    @Override
    protected void initToolbarNav(Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same isFinish choice as in onBackPressedSupport, applied to the toolbar
                    // button.
                    if (isFinish) {
                        _mActivity.finish();
                    } else {
                        _mActivity.onBackPressed();
                    }
                }
            });
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if (isFinish) {
            _mActivity.finish();
            return true;
        }
        // Returning false leaves the back press to the default handling, which leaves this
        // fragment.
        return false;
    }
}
