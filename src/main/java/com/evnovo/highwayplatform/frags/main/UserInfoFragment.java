/*
 * Shows read-only details for one user whose id arrives in the arguments under the Code key.
 * initArgs stores the id and initWidget then sets the title bar, asks UserViewModel for the user's
 * details and observes the result. A successful response fills the text views and the rounded
 * photo through showUserInfo, while a failure goes to Factory.decodeRspCode. The id must be set
 * before initWidget runs, or no request is made.
 */
package com.evnovo.highwayplatform.frags.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;
import com.evnovo.highwayplatform.viewmodel.UserViewModel;

public class UserInfoFragment extends BaseFragment {
    /**
     * Argument key shared by newInstance and initArgs.
     */
    private static final String RECORD_CODE = "Code";
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.iv_user_pic)
    AppCompatImageView mIvUserPic;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.iv_mark_user)
    AppCompatImageView mIvMarkUser;
    @BindView(R.id.tv_business)
    TextView mTvBusiness;
    @BindView(R.id.iv_mark_phone)
    AppCompatImageView mIvMarkPhone;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_deptName)
    TextView mTvDeptName;
    @BindView(R.id.tv_enforceNumber)
    TextView mTvEnforceNumber;
    @BindView(R.id.tv_userRole)
    TextView mTvUserRole;
    @BindView(R.id.tv_userBus)
    TextView mTvUserBus;
    @BindView(R.id.tv_enforcementCodeCertification)
    TextView mTvEnforcementCodeCertification;
    @BindView(R.id.tv_user_status)
    TextView mTvUserStatus;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_country)
    TextView mTvCountry;

    /**
     * Null when the arguments carry no Code entry.
     */
    private String id;
    private UserViewModel mModel;

    public static UserInfoFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(RECORD_CODE, id);
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        id = bundle.getString(RECORD_CODE);

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Removes all compound drawables from the title text.
        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("人员信息");
        gone(mIvAdd, mIvScan);

        // Created before the blank-id check, so it exists even when no request is made.
        mModel = new ViewModelProvider(this).get(UserViewModel.class);

        //查询详情
        if (StringUtils.isBlank(id)) return;
        // Reached only for a non-blank id; a blank id leaves every field with its layout defaults.
        mModel.getUserDetail(id).observe(this, model -> {
            if (model.success()) {
                UserInfo data = model.getData();
                showUserInfo(data);
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Copies the user's fields into the views. The duty value fills both mTvBusiness and
     * mTvUserBus, the status text is a fixed string, and the photo is loaded with 10dp rounded
     * corners.
     */
    private void showUserInfo(UserInfo data) {
        mTvUserName.setText(data.getName());
        mTvPhone.setText(data.getPhone());
        mTvDeptName.setText(data.getDeptName());
        mTvEnforceNumber.setText(data.getEnforcementCode());
        mTvEnforcementCodeCertification.setText(data.getEnforcementCodeCertification());
        mTvBusiness.setText(data.getDuty());
        ImageLoaderUtil.loadImage(_mActivity, data.getPhoto(), mIvUserPic, RequestOptions.bitmapTransform(new RoundedCorners(VersionUtils.dp2px(10))));
        mTvUserRole.setText(data.getJobName());
        mTvUserStatus.setText("正常");
        mTvUserBus.setText(data.getDuty());
        mTvCity.setText(data.getAreaCity());
        mTvCountry.setText(data.getAreaCounty());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.iv_back, R.id.iv_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back delegates to the hosting activity's back handling.
                _mActivity.onBackPressed();
                break;
            case R.id.iv_scan:
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected void onRetry() {

    }
}
