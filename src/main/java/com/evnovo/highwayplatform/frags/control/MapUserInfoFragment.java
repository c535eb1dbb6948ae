/*
 * Shows a single UserGpsBean passed in through the arguments as a Parcelable: name, department,
 * phone, distance, received flag and update time. The portrait ring is coloured to match the map
 * marker. Every value is written once in initWidget, and nothing reloads later. Back leaves the
 * screen, and the phone text hands the bean's number to dealPhone.
 */
package com.evnovo.highwayplatform.frags.control;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.control.UserGpsBean;
import com.evnovo.highwayplatform.widget.PortraitView;

import java.util.Locale;

/**
 * Info on one officer tapped on the intercept map; tapping the phone number dials it.
 */
public class MapUserInfoFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the user and initArgs reads it back.
     */
    public static final String USER = "USER";

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_portrait)
    PortraitView mIvPortrait;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_deptName)
    TextView mTvDeptName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_receive)
    TextView mTvReceive;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    /**
     * Read in initArgs and used without null checks in initWidget and onClick, so the fragment
     * must be created through newInstance with a non-null user.
     */
    private UserGpsBean mBean;

    public static MapUserInfoFragment newInstance(UserGpsBean user) {
        MapUserInfoFragment fragment = new MapUserInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable(USER, user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = bundle.getParcelable(USER);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_map_user_info;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mTvTitle.setText("人员信息");
        // Same ring as the map marker: red once the officer has applied to intercept.
        mIvPortrait.setBorderColor(ContextCompat.getColor(_mActivity,
                mBean.getIsIntercept() == 1 ? R.color.textRed : R.color.textBlue));
        // Always sets the default portrait drawable; no user-specific picture is loaded here.
        mIvPortrait.setPic(Glide.with(this), R.drawable.ic_user_deafault_man);
        mTvName.setText(mBean.getUserName());
        mTvDeptName.setText(mBean.getDeptName());
        mTvPhone.setText(mBean.getUserPhone());
        double range = mBean.getRange();
        // A negative range means there is no distance and leaves the field empty. Otherwise it
        // shows two decimals in the default locale: 3.456 gives "3.46km", with a comma as the
        // decimal separator in some locales.
        mTvDistance.setText(range < 0 ? "" : String.format(Locale.getDefault(), "%.2fkm", range));
        // Only 1 counts as received; any other value shows not received.
        mTvReceive.setText(mBean.getIsReceive() == 1 ? "已接收" : "未接收");
        mTvTime.setText(mBean.getUpdateTime());
    }

    @OnClick({R.id.iv_back, R.id.tv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.tv_phone:
                // The number is taken from the bean, not from the text view.
                dealPhone(mBean.getUserPhone());
                break;
        }
    }

    @Override
    protected void onRetry() {

    }
}
