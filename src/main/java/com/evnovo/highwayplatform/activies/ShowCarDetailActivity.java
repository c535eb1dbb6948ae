/*
 * Shows one source company's vehicle record as read-only text. show passes the bean as a
 * serializable extra under EVENT. initArgs requires that bean. initWidget sets a translucent
 * status bar with dark icons and a fixed title. initData then copies the bean's fields into the
 * bound text views, translating two coded values on the way.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.model.bean.source.CarListItemBean;

public class ShowCarDetailActivity extends ToolbarActivity {

    public static final String EVENT = "EVENT";
    private CarListItemBean mItemBean;

    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_carType)
    TextView mTvCarType;
    @BindView(R.id.tv_axles)
    TextView mTvAxles;
    @BindView(R.id.tv_appQuality)
    TextView mTvAppQuality;
    @BindView(R.id.tv_reQuality)
    TextView mTvReQuality;
    @BindView(R.id.tv_carLength)
    TextView mTvCarLength;
    @BindView(R.id.tv_carWidth)
    TextView mTvCarWidth;
    @BindView(R.id.tv_carHeight)
    TextView mTvCarHeight;
    @BindView(R.id.tv_carColor)
    TextView mTvCarColor;
    @BindView(R.id.tv_carSelfColor)
    TextView mTvCarSelfColor;
    @BindView(R.id.tv_roadCertificates)
    TextView mTvRoadCertificates;
    @BindView(R.id.tv_roadCertificate_edTime)
    TextView mTvRoadCertificateEdTime;
    @BindView(R.id.tv_Attribution_company)
    TextView mTvAttributionCompany;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_Quality)
    TextView mTvQuality;
    @BindView(R.id.tv_userType)
    TextView mTvUserType;


    public static void show(Context context, CarListItemBean bean) {
        Intent intent = new Intent(context, ShowCarDetailActivity.class);
        intent.putExtra(EVENT, bean);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // The cast assumes a CarListItemBean under EVENT; returning false signals that no bean was
        // passed.
        mItemBean = (CarListItemBean) bundle.getSerializable(EVENT);
        return mItemBean != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The status bar is made translucent, and setLightMode switches to dark icons for the
        // light background.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        mToolbar.setTitle("源头企业车辆基本信息");
    }

    @Override
    protected void initData() {
        super.initData();
        showDetailContent(mItemBean);
    }

    private void showDetailContent(CarListItemBean mItemBean) {
        mTvCarNumber.setText(mItemBean.getCarNo());
        mTvAttributionCompany.setText(mItemBean.getSourceCompany());
        mTvRoadCertificates.setText(mItemBean.getTransportCertificate());
        mTvRoadCertificateEdTime.setText(mItemBean.getCertificateEndTime());
        // A carNature of 1 shows the operating label; any other value, including 0, shows the
        // non-operating label.
        mTvUserType.setText(mItemBean.getCarNature() == 1 ? "营运" : "非营运");
        mTvQuality.setText(mItemBean.getTotalMass());
        mTvReQuality.setText(mItemBean.getCurbWeight());
        mTvAppQuality.setText(mItemBean.getApprovedLoad());
        mTvAxles.setText(mItemBean.getAxis());
        // The vehicle type is stored as a code and shown as the name that DbDao returns for it
        // under the vehicle-type category.
        mTvCarType.setText(DbDao.getCategoryCodeOneName("车型", mItemBean.getVehicleType()));
        mTvCarLength.setText(mItemBean.getCarLength());
        mTvCarWidth.setText(mItemBean.getCarWidth());
        mTvCarHeight.setText(mItemBean.getCarHigh());
        mTvCarSelfColor.setText(mItemBean.getCarColor());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_car_detail;
    }
}
