/*
 * Shows one overrun permission record, picked by position from the list held in an activity-scoped
 * OverrunPermissionViewModel. newInstance stores the position in the arguments, and initArgs reads
 * it back. initWidget observes the shared LiveData, so setInfo refills the text views whenever the
 * list is posted. setInfo copies the record's vehicle, route, weight and size values, writes a
 * placeholder where it has no data, and styles a status badge from the end date. The back icon
 * hands off to the host activity.
 */
package com.evnovo.highwayplatform.ui.overrunpermissionquery;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.overrunpermission.OverrunPermissionItemBean;
import com.evnovo.highwayplatform.viewmodel.OverrunPermissionViewModel;

public class PermissionInfoFragment extends PresenterFragment {


    /**
     * Bundle key shared by newInstance and initArgs. If the argument is absent, getInt returns 0,
     * so the first record would be shown.
     */
    private static String POSITION = "position";
    /**
     * Index into the observed list's data. It must lie within that list's bounds on every
     * emission, or get(position) throws.
     */
    private int position;

    public static PermissionInfoFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        PermissionInfoFragment fragment = new PermissionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.tv_carNo)
    AppCompatTextView tvCarNo;
    @BindView(R.id.tv_GCarNo)
    AppCompatTextView tvGCarNo;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.tv_effective_range)
    TextView tvEffectiveRange;
    @BindView(R.id.tv_pass_time)
    TextView tvPassTime;
    @BindView(R.id.tv_pass_line)
    TextView tvPassLine;
    @BindView(R.id.tv_carrier_unit)
    TextView tvCarrierUnit;
    @BindView(R.id.tv_business_license)
    TextView tvBusinessLicense;
    @BindView(R.id.tv_business_license_time)
    TextView tvBusinessLicenseTime;
    @BindView(R.id.tv_car_axis)
    TextView tvCarAxis;
    @BindView(R.id.tv_total_weight)
    TextView tvTotalWeight;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_license_file)
    TextView tvLicenseFile;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private OverrunPermissionViewModel viewModel;

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_permission_info;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        position = bundle.getInt(POSITION);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Using the activity as the ViewModelStoreOwner gives every fragment in that activity the
        // same ViewModel instance. This fragment therefore shows whatever list was posted there
        // and never loads its own.
        viewModel = new ViewModelProvider(_mActivity).get(OverrunPermissionViewModel.class);
        // Each emission re-renders from the full list. A null model or null data would throw here.
        viewModel.getOverrunPermissionLiveData().observe(this, model -> setInfo(model.getData().get(position)));
    }

    private void setInfo(OverrunPermissionItemBean bean) {
        tvCarNo.setText(bean.getVehicle_NO());
        tvGCarNo.setText(bean.getTrailer_NO());
        tvLicense.setText("--");
        tvEffectiveRange.setText("--");
        // Both dates pass through TimeUtils.StringFormat with a day-level pattern and are joined
        // by a fixed separator into one range string.
        tvPassTime.setText(TimeUtils.StringFormat(bean.getStart_DATE(), "yyyy-MM-dd") + "至" + TimeUtils.StringFormat(bean.getEnd_DATE(), "yyyy-MM-dd"));
        tvPassLine.setText(bean.getRoads());
        tvCarrierUnit.setText("--");
        tvBusinessLicense.setText(bean.getCert_NO());
        tvBusinessLicenseTime.setText("--");
        tvCarAxis.setText(bean.getAxles());
        tvTotalWeight.setText(bean.getTotal_WEIGHT());
        tvGoodsInfo.setText("--");
        tvGoodsWeight.setText(bean.getCargo_WEIGHT());
        // Plain string concatenation, so length 18, width 2.5 and height 4 render as 18*2.5*4. A
        // null getter result appears as the text null.
        tvSize.setText(bean.getTotal_LENGTH() + "*" + bean.getTotal_WIDTH() + "*" + bean.getTotal_HEIGHT());
        tvLicenseFile.setText("--");

        // The badge depends only on TimeUtils.isOverMonth for the end date. Both branches set the
        // text, text colour and fill, so a later emission never keeps the other branch's look. The
        // background must be a GradientDrawable, or the cast throws ClassCastException.
        if (TimeUtils.isOverMonth(bean.getEnd_DATE())) {
            tvStatus.setText("逾期");
            tvStatus.setTextColor(Color.parseColor("#F25643"));
            ((GradientDrawable) tvStatus.getBackground()).setColor(Color.parseColor("#FFEDED"));
        } else {
            tvStatus.setText("正常");
            tvStatus.setTextColor(Color.parseColor("#3274FA"));
            ((GradientDrawable) tvStatus.getBackground()).setColor(Color.parseColor("#E2F0FE"));
        }
    }

    @Override
    protected void onRetry() {

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Delegates to the activity's back handling instead of popping this fragment directly.
        _mActivity.onBackPressed();
    }
}
