/*
 * Shows one vehicle's details: picture, type, axle count, weights, contact and address. The data
 * comes from an AxisWeightCarInfo passed in the arguments under the key "carNo". newInstance
 * stores the Parcelable, initArgs reads it back into mbean, and initData fills the views from it.
 * Tapping the picture opens an XPopup image viewer for the same URL, unless that URL is blank.
 */
package com.evnovo.highwayplatform.frags.axis;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.axis.AxisWeightCarInfo;
import com.evnovo.highwayplatform.model.bean.axis.RealTimeDataForApiDTOBean;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.util.Locale;

public class AxisWeightCarFragment extends BaseFragment {

    private AxisWeightCarInfo mbean;
    @BindView(R.id.iv_carPic)
    ImageView mIvCarPic;
    @BindView(R.id.tv_carType)
    TextView mTvCarType;
    @BindView(R.id.tv_carAxis)
    TextView mTvCarAxis;
    @BindView(R.id.tv_allWeight)
    TextView mTvAllWeight;
    @BindView(R.id.tv_overWeight)
    TextView mTvOverWeight;
    @BindView(R.id.tv_linkPeople)
    TextView mTvLinkPeople;
    @BindView(R.id.tv_carAddress)
    TextView mTvCarAddress;

    public static AxisWeightCarFragment newInstance(Parcelable parcelable) {
        Bundle args = new Bundle();
        AxisWeightCarFragment fragment = new AxisWeightCarFragment();
        args.putParcelable("carNo", parcelable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // mbean is read only here, and every later method uses it without a null check, so the
        // argument must be present.
        mbean = bundle.getParcelable("carNo");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_axis_weight_car;
    }

    @Override
    protected void initData() {
        super.initData();
        showCarIno();
    }

    @Override
    protected void onRetry() {

    }

    private void showCarIno() {
        // The corner radius is 10 dp, converted to pixels for the current screen density.
        ImageLoaderUtil.loadImage(_mActivity, mbean.getCarUrl(), mIvCarPic, RequestOptions.bitmapTransform(new RoundedCorners(VersionUtils.dp2px(10))));
        mTvCarType.setText(mbean.getVehicleType());
        mTvCarAxis.setText(String.format("%s轴", mbean.getAxis()));
        RealTimeDataForApiDTOBean realTimeDataForApiDTO = mbean.getRealTimeDataForApiDTO();
        // Without real-time data, only the picture, type and axle count are filled; the weight,
        // overrun, contact and address views keep their layout text.
        if (null == realTimeDataForApiDTO) {
            return;
        }
        // Two decimals in the default locale, e.g. a weight of 12.5 shows as 12.50 followed by 吨
        // in a locale that uses a dot as the decimal separator.
        String weight = String.format(Locale.getDefault(), "%.2f吨", realTimeDataForApiDTO.getWeight());
        mTvAllWeight.setText(weight);
        // The overrun comes from mbean itself, not from the real-time bean, but it is only shown
        // when the real-time bean exists.
        String overWeight = String.format(Locale.getDefault(), "%.2f吨", mbean.getOverrun());
        mTvOverWeight.setText(overWeight);
        mTvLinkPeople.setText(String.format("%s(联系电话%s)", mbean.getLinkMan(), mbean.getPhone()));
        mTvCarAddress.setText(mbean.getAddress());

    }

    @OnClick(R.id.iv_carPic)
    public void onClick() {
        // A blank URL leaves nothing to enlarge, so the tap is ignored.
        if (StringUtils.isBlank(mbean.getCarUrl())) {
            return;
        }
        new XPopup.Builder(_mActivity)
                .asImageViewer(null, mbean.getCarUrl(), new ImageLoader())
                .show();
    }
}
