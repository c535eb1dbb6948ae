/*
 * Shows the detail screen for one car, driver or enterprise record. The static launcher puts a
 * type code and a Serializable bean into the intent, initArgs reads them back, and initWidget
 * fills the header text views according to the type. initWidget also adds the punishment list
 * page, then requestData adds a page specific to the type and builds the pager. mTitleList and
 * mFragments are parallel lists: the title at each index labels the fragment at the same index.
 * initWidget depends on type and bean, so they must already be set from the arguments.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.dc.common.app.BaseActivity;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.PagerFragmentAdapter;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.searing.ShearingCarInfoBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingCarItemBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingDriverInfoBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingDriverItemBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingEnterpriseInfoBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingEnterpriseItemBean;
import com.evnovo.highwayplatform.viewmodel.ShearingSectionViewModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ShearingInfoActivity extends BaseActivity {

    //  各信息类型
    public static int CAR = 1;
    public static int DRIVER = 2;
    public static int ENTERPRISE = 3;
    /**
     * Holds CAR, DRIVER or ENTERPRISE; any other value, including the default 0 when the extra is
     * missing, matches no branch in initWidget, so the header is left unfilled and no pages or
     * adapter are created.
     */
    private int type;
    /**
     * Its runtime class must match type: ShearingCarItemBean for CAR, ShearingDriverItemBean for
     * DRIVER and ShearingEnterpriseItemBean for ENTERPRISE, or the casts in initWidget throw
     * ClassCastException.
     */
    private Object bean;

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_axis)
    AppCompatTextView tvAxis;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.tv_number)
    AppCompatTextView tvNumber;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_num_times)
    AppCompatTextView tvNumTimes;
    @BindView(R.id.tv_rate)
    AppCompatTextView tvRate;
    @BindView(R.id.tab_gank)
    TabLayout tabGank;
    @BindView(R.id.vp_gank)
    ViewPager vpGank;

    /**
     * Rebuilt by addAdapter over the two lists below, which must hold the same number of entries
     * in matching order.
     */
    private PagerFragmentAdapter mAdapter;
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private ShearingSectionViewModel viewModel;

    /**
     * The bean must implement Serializable; otherwise the cast throws ClassCastException in the
     * caller before the activity starts.
     */
    public static void show(Context context, int type, Object bean) {
        Intent intent = new Intent(context, ShearingInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bean", (Serializable) bean);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        type = bundle.getInt("type", 0);
        bean = bundle.getSerializable("bean");
        return true;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shearing_info;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // Scoped to this activity, so it is a separate instance from the ones the page fragments
        // create for themselves.
        viewModel = new ViewModelProvider(this).get(ShearingSectionViewModel.class);

        // The car header hides the rate row, shows a placeholder for the axle count and formats
        // the decision time as yyyy-MM-dd.
        if (type == CAR) {
            tvRate.setVisibility(View.GONE);
            txtTitle.setText("一超四罚车辆信息");
            ShearingCarItemBean bean = (ShearingCarItemBean) this.bean;

            tvName.setText(bean.getCarNo());
            tvStatus.setText(JsonStatusCode.INSTANCE.getShearingBtnName(bean.getStatus()));
            tvAxis.setText("--轴");
            tvNumber.setText("道路运输证号：" + bean.getLicenseNumber());
            tvAddress.setText("道路运输证发证地：" + bean.getCertificatePlace());
            tvTime.setText("判定时间：" + TimeUtils.StringFormat(bean.getDecideTime(), "yyyy-MM-dd"));
            // The count is inserted with %s, so for example 3 illegal acts gives a line ending in
            // "3次".
            tvNumTimes.setText(String.format("违法次数：%s次", bean.getIllegalTimes()));

            mTitleList.add("超限处罚信息");
            // The punishment list is always the first page; requestData appends the second page.
            mFragments.add(ShearingPunishListFragment.newInstance(bean, type));

            // Concatenating with "" turns the colour value into its text form for the fragment
            // arguments.
            requestData(type, bean.getCarNo(), bean.getCarNoColor() + "");

        } else if (type == DRIVER) {
            // Drivers have neither a rate row nor an axle row.
            tvRate.setVisibility(View.GONE);
            tvAxis.setVisibility(View.GONE);
            txtTitle.setText("一超四罚驾驶员信息");
            ShearingDriverItemBean bean = (ShearingDriverItemBean) this.bean;

            tvName.setText(bean.getName());
            tvStatus.setText(JsonStatusCode.INSTANCE.getShearingBtnName(bean.getStatus()));
            tvNumber.setText("从业资格证号：" + bean.getQualificationCertificate());
            tvAddress.setText("从业资格证发证地：" + bean.getCertificatePlace());
            tvTime.setText("判定时间：" + TimeUtils.StringFormat(bean.getDecideTime(), "yyyy-MM-dd"));
            tvNumTimes.setText(String.format("违法次数：%s次", bean.getIllegalTimes()));

            mTitleList.add("超限处罚信息");
            mFragments.add(ShearingPunishListFragment.newInstance(bean, type));

            // The driver page is keyed by the bean's car number and car colour, the same pair the
            // car branch uses.
            requestData(type, bean.getCarNo(), bean.getCarNoColor() + "");
        } else if (type == ENTERPRISE) {
            // The enterprise header reuses the rows for other data: the number row shows the
            // region label, the address row the decision time, the time row the total freight
            // vehicles, the count row the vehicles with violations, and the rate row the share.
            tvAxis.setVisibility(View.GONE);
            txtTitle.setText("一超四罚企业信息");
            ShearingEnterpriseItemBean bean = (ShearingEnterpriseItemBean) this.bean;

            tvName.setText(bean.getName());
            tvStatus.setText(JsonStatusCode.INSTANCE.getShearingBtnName(bean.getStatus()));
            tvNumber.setText("所在区域：");
            tvAddress.setText("判定时间：" + TimeUtils.StringFormat(bean.getDecideTime(), "yyyy-MM-dd"));
            tvTime.setText(String.format("企业货运车辆总数：%s", bean.getCarTotal()));
            tvNumTimes.setText(String.format("超限违法车辆总数：%s", bean.getIllegalCarTimes()));
            // The percent sign is appended after formatting rather than written into the pattern,
            // where it would need escaping; a rate of 12.5 shows as "12.5%".
            tvRate.setText(String.format("超限违法车辆占比：%s", bean.getRate()) + "%");

            mTitleList.add("超限处罚信息");
            mFragments.add(ShearingPunishListFragment.newInstance(bean, type));
            // Enterprises are looked up by name alone, so an empty colour is passed.
            requestData(type, bean.getName(), "");
        }
    }

    /**
     * Appends the page for the given type, using value and value1 as that page's lookup keys, and
     * builds the pager only once both pages are in the lists. It also observes this activity's
     * view model results for the same type; a failed response is handed to Factory.decodeRspCode.
     */
    private void requestData(int type, String value, String value1) {
        if (type == CAR) {
            mTitleList.add("车辆信息");
            mFragments.add(ShearingInfoCarFragment.newInstance(value, value1));
            addAdapter();

            viewModel.getSearingCarInfoLiveData().observe(this, model -> {
                if (model.success()) {
                    ShearingCarInfoBean carInfo = model.getData();
                } else {
                    Factory.decodeRspCode(model);
                }
            });
        } else if (type == DRIVER) {
            mTitleList.add("驾驶员信息");
            mFragments.add(ShearingInfoDriverFragment.newInstance(value, value1));
            addAdapter();

            viewModel.getSearingDriverInfoLiveData().observe(this, model -> {
                if (model.success()) {
                    ShearingDriverInfoBean carInfo = model.getData();
                } else {
                    Factory.decodeRspCode(model);
                }
            });
        } else if (type == ENTERPRISE) {
            mTitleList.add("企业信息");
            mFragments.add(ShearingInfoEnterpriseFragment.newInstance(value));
            addAdapter();

            viewModel.getSearingEnterpriseInfoLiveData().observe(this, model -> {
                if (model.success()) {
                    ShearingEnterpriseInfoBean carInfo = model.getData();
                } else {
                    Factory.decodeRspCode(model);
                }
            });
        }
    }

    /**
     * The tab strip is built from the adapter, so the tabs follow the order of mTitleList and
     * mFragments.
     */
    private void addAdapter() {
        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);

        vpGank.setAdapter(mAdapter);
        // A limit of 2 keeps both pages alive, so swiping between them does not destroy and reload
        // a fragment.
        vpGank.setOffscreenPageLimit(2);
        tabGank.setupWithViewPager(vpGank);
    }

    /**
     * Both the back icon and the title are bound here, but only the back icon finishes the
     * activity; a tap on the title does nothing.
     */
    @OnClick({R.id.iv_back, R.id.txt_title})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
