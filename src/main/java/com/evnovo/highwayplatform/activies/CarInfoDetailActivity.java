/*
 * Shows one vehicle's details, fetched by plate number. show() puts the number in the intent,
 * initArgs reads it back and rejects a missing one, and initData starts the network request. A
 * successful reply fills the text views with value-plus-source strings and loads a driver fragment
 * built from the same bean below them; a failed one shows a toast. A loading dialog covers the
 * screen from the start of the request until its finish callback.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.frags.search.DriverInfoFragment;
import com.evnovo.highwayplatform.model.bean.CarInfoDetailBean;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.search.CarInfoBean;

import java.net.HttpURLConnection;
import java.util.List;

public class CarInfoDetailActivity extends ToolbarActivity {

    public static final String EVENT_ID = "EVENT_ID";
    public static final String SOURCE = "SOURCE";

    @BindView(R.id.iv_carPic)
    ImageView ivCarPic;
    @BindView(R.id.frame_driver)
    FrameLayout frameDriver;
    @BindView(R.id.tv_autoNum)
    TextView tvAutoNum;
    @BindView(R.id.tv_vehicleColor)
    TextView tvVehicleColor;
    @BindView(R.id.tv_vehicleType)
    TextView tvVehicleType;
    @BindView(R.id.tv_totalMass)
    TextView tvTotalMass;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_busiText)
    TextView tvBusiText;
    @BindView(R.id.tv_licensePlateColor)
    TextView tvLicensePlateColor;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_factoryPlate)
    TextView tvFactoryPlate;
    @BindView(R.id.tv_loadTonnage)
    TextView tvLoadTonnage;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_engineNum)
    TextView tvEngineNum;
    @BindView(R.id.tv_licenseNumber)
    TextView tvLicenseNumber;
    @BindView(R.id.tv_issuingDate)
    TextView tvIssuingDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_blacklist)
    TextView tvBlackList;
    @BindView(R.id.tv_recordNumber)
    TextView tvRecordNumber;
    @BindView(R.id.btn_record_detail)
    Button btnRecordDetail;
    @BindView(R.id.btn_caseRecord_detail)
    Button btnCaseRecordDetail;
    @BindView(R.id.tv_process_number)
    TextView tvProcessNumber;
    @BindView(R.id.tv_end_number)
    TextView tvEndNumber;
    @BindView(R.id.tv_count_number)
    TextView tvCountNumber;

    /**
     * Callers must pass the plate number here; it is stored under EVENT_ID, the only key initArgs
     * reads.
     */
    public static void show(Context context, String carNo) {
        Intent intent = new Intent(context, CarInfoDetailActivity.class);
        intent.putExtra(EVENT_ID, carNo);
        context.startActivity(intent);
    }

    /**
     * Plate number taken from the intent; it is non-null once initArgs has returned true.
     */
    private String car;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_car_info_detail;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        car = bundle.getString(EVENT_ID);
        // Returning false tells the base activity that the required plate number extra was absent.
        return car != null;
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after initArgs, so car is already set when the request is built.
        getCarData(car);
    }

    private void getCarData(final String carNo) {
        LoadDialog.show(this);
        // The GET is tagged with this activity and sends the plate number plus a fixed licence
        // colour code.
        OkGo.<RspModel<CarInfoBean>>get("http://203.0.113.12:10090/zc-biz/basCarInformation/queryCarillegalInfo")
                .tag(this)
                .params("carNo", carNo)
                .params("licenseColorCode", 1)
                .execute(new JsonCallback<RspModel<CarInfoBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CarInfoBean>> response) {
                        RspModel<CarInfoBean> model = response.body();
                        // Only a model that reports success reaches the screen; any other reply is
                        // handed to Factory.decodeRspCode.
                        if (model.success()) {
                            CarInfoBean data = model.getData();
                            showCarContent(data);
                        } else {
                            Factory.decodeRspCode(model);
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<CarInfoBean>> response) {
                        super.onError(response);
                        // A 200 status here means the server answered but the callback still
                        // failed, so it is shown as no data; any other status is shown as a
                        // network failure.
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            BaseApplication.showToast("未发现数据");
                        } else {
                            BaseApplication.showToast("网络异常");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // onFinish follows both success and error, so the dialog opened before the
                        // request is closed either way.
                        super.onFinish();
                        LoadDialog.dismiss(CarInfoDetailActivity.this);
                    }
                });

    }

    private DriverInfoFragment driverInfoFragment;

    /**
     * Fills the vehicle fields, then attaches the driver fragment. The bean reaches the fragment
     * only when the fragment is first created, so an existing fragment keeps whatever it was built
     * with.
     */
    private void showCarContent(CarInfoBean carInfoBean) {
        showCarMsgContent(carInfoBean);

        driverInfoFragment = findFragment(DriverInfoFragment.class);
        if (driverInfoFragment == null) {
            driverInfoFragment = DriverInfoFragment.newInstance(carInfoBean, DriverInfoFragment.TYPE_CAR);
            loadRootFragment(R.id.frame_driver, driverInfoFragment);
        } else {
            driverInfoFragment = findFragment(DriverInfoFragment.class);
        }
    }

    private void showCaseContent(CarInfoDetailBean carInfoBean) {
        CarInfoDetailBean.CaseInfoBean caseInfoBean = carInfoBean.getCaseInfo();
        if (caseInfoBean == null) return;
        tvProcessNumber.setText("" + caseInfoBean.getUnclosed());
        tvEndNumber.setText("" + caseInfoBean.getClosed());
        tvCountNumber.setText("" + caseInfoBean.getTotal());
    }

    /**
     * A null bean leaves every view as it is. Most fields show the value followed by
     * StringUtils.sourceType of its matching R field. Because String.format prints a null argument
     * as "null", a missing value appears as that text.
     */
    private void showCarMsgContent(CarInfoBean carInfoBean) {
        if (carInfoBean == null) {
            return;
        }
        tvAutoNum.setText(String.format("%s%s", carInfoBean.getCarNumber(), StringUtils.sourceType(carInfoBean.getCarNumberR())));
        tvVehicleColor.setText(String.format("%s%s", carInfoBean.getBodyColor(), StringUtils.sourceType(carInfoBean.getBodyColorR())));
        // The licence colour code is mapped to a display name through the local category table.
        // With no match the plate colour view is left unchanged; with several matches only the
        // first name is used.
        List<CategoryData> licenseColorBeans = DbDao.getCategoryCodeName("车牌颜色", carInfoBean.getLicenseColor());
        if (licenseColorBeans.size() > 0) {
            tvLicensePlateColor.setText(String.format("%s%s", licenseColorBeans.get(0).getName(), StringUtils.sourceType(carInfoBean.getLicenseColorR())));
        }
        tvBrand.setText(String.format("%s%s", carInfoBean.getVehicleModels(), StringUtils.sourceType(carInfoBean.getVehicleModelsR())));
        tvFactoryPlate.setText(String.format("%s%s", carInfoBean.getVehicleBrand(), StringUtils.sourceType(carInfoBean.getVehicleBrandR())));
        tvVehicleType.setText(String.format("%s%s", carInfoBean.getVehicleType(), StringUtils.sourceType(carInfoBean.getVehicleTypeR())));
        // A value of "-1" is skipped, so the view keeps its previous text; the load weight below
        // uses the same check.
        if (!"-1".equals(carInfoBean.getVehicleQuality())){
            tvTotalMass.setText(String.format("%s%s", carInfoBean.getVehicleQuality(), StringUtils.sourceType(carInfoBean.getVehicleQualityR())));
        }
        tvSize.setText(carInfoBean.getVehicleSize());
        if (!"-1".equals(carInfoBean.getLoadWeight())) {
            tvLoadTonnage.setText(String.format("%s%s", carInfoBean.getLoadWeight(), StringUtils.sourceType(carInfoBean.getLoadWeightR())));
        }
        // Location is cleared rather than filled from the bean.
        tvLocation.setText("");
        tvBusiText.setText(carInfoBean.getVehicleBusiScope());
        tvEngineNum.setText(String.format("%s%s", carInfoBean.getEngineNumber(), StringUtils.sourceType(carInfoBean.getEngineTypeR())));
        tvLicenseNumber.setText(String.format("%s%s", carInfoBean.getLicenseNumber() , StringUtils.sourceType(carInfoBean.getLicenseNumberR())));
        tvIssuingDate.setText(carInfoBean.getLicenseStartDate());
        tvEndDate.setText(carInfoBean.getLicenseEndDate());
        // StringUtils.rspBlackListCode turns the blacklist type into display text.
        tvBlackList.setText( StringUtils.rspBlackListCode(carInfoBean.getBlackType()));
    }

    /**
     * Sets the toolbar title and back icon, paints the status bar white, and turns on light mode
     * so the status bar icons stay visible against white.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setTitle("车辆基本信息");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.btn_record_detail, R.id.btn_caseRecord_detail, R.id.iv_carPic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_record_detail:
                break;
            case R.id.btn_caseRecord_detail:
                break;
            case R.id.iv_carPic:
                break;
            default:
                break;
        }
    }
}
