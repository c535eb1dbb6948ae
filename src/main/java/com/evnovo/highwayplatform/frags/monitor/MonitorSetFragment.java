/*
 * Shows and edits one fixed circular monitoring area (area type 3), which has a radius, a total
 * weight, an overrun rate and an overrun count. At start it loads the stored record through the
 * activity-scoped FenceRailViewModel into the four fields, and it requests a location fix to
 * supply the circle's centre. The state button's own text is the state: it reads 启用 while the
 * stored monitor is disabled and the fields are editable, and 停用 while it is enabled and the
 * fields are locked. The toggle and the save both send a full MonitorSetBean, and each keeps any
 * id the server returns in id so that later requests carry it.
 */
package com.evnovo.highwayplatform.frags.monitor;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.locate.LocationFactory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.waring.MonitorSetBean;
import com.evnovo.highwayplatform.viewmodel.FenceRailViewModel;

/**
 * 实时监控设置
 *
 */
public class MonitorSetFragment extends PresenterFragment {


    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;

    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.v1)
    View v1;

    @BindView(R.id.edt_mon_radius)
    AppCompatEditText edtMonRadius;

    @BindView(R.id.edt_all_weight)
    AppCompatEditText edtAllWeight;

    @BindView(R.id.edt_overrun_rate)
    AppCompatEditText edtOverrunRate;

    @BindView(R.id.edt_overrun_num)
    AppCompatEditText edtOverrunNum;

    @BindView(R.id.ll_from)
    LinearLayout llFrom;

    @BindView(R.id.v2)
    View v2;

    @BindView(R.id.btn_state)
    AppCompatButton btnState;

    @BindView(R.id.btn_save)
    AppCompatButton btnSave;

    /**
     * Comes from the host activity's ViewModelProvider, so other fragments of the same activity
     * share this instance.
     */
    private FenceRailViewModel mViewModel;
    /**
     * Location source, started in initLocation and released in onDestroy.
     */
    private LocationFactory myLocation;
    /**
     * Record id from the last load or successful save. A value of "-1" means no record exists yet,
     * and that value is then left off outgoing beans.
     */
    String id;
    /**
     * Coordinates from the location listener, sent with every save and toggle. Until the first fix
     * arrives they hold the stored fence's centre; with neither, saving and enabling are refused.
     */
    private double lat;
    private double log;

    /**
     * Creates the fragment with an empty argument bundle; no parameters are passed in.
     */
    public static MonitorSetFragment newInstance() {
        Bundle args = new Bundle();
        MonitorSetFragment fragment = new MonitorSetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Must be assigned before requestData, which observes it.
        mViewModel = new ViewModelProvider(_mActivity).get(FenceRailViewModel.class);
        // Loading and locating run concurrently. A fix always overwrites lat and log, but the
        // stored centre fills them only while both are still zero.
        requestData();
        initLocation();
    }

    private void initLocation() {
        myLocation = LocationFactory.getInstance();

        // Every fix replaces both coordinates, including any that were copied from the stored
        // record.
        myLocation.setListener(locationInfo -> {
            lat = locationInfo.getLatitude();
            log = locationInfo.getLongitude();
        });
        myLocation.startOnce();
    }


    //启用修改数据使用
    private void fixFixedFence() {

        // Toggles the monitor. It validates the four fields and sends the opposite of the
        // displayed state; on success it flips the button and locks or unlocks the fields.
        String radiusText = edtMonRadius.getText().toString().trim();
        String allWeightText = edtAllWeight.getText().toString().trim();
        String overrunRateText = edtOverrunRate.getText().toString().trim();
        String overrunNumText = edtOverrunNum.getText().toString().trim();
        // All four fields must be non-blank after trimming. Otherwise only the incomplete-input
        // toast is shown and nothing is sent.
        if (!TextUtils.isEmpty(radiusText) && !TextUtils.isEmpty(allWeightText) && !TextUtils.isEmpty(overrunRateText) && !TextUtils.isEmpty(overrunNumText)) {
            // The radius may be fractional; the other three values are parsed as whole numbers.
            Double mon = Double.parseDouble(radiusText);
            int allW = Integer.parseInt(allWeightText);
            int overrunR = Integer.parseInt(overrunRateText);
            int overrunN = Integer.parseInt(overrunNumText);
            MonitorSetBean data = new MonitorSetBean();
            if (!"-1".equals(id)){
                data.setId(id);
            }

            // Area type 3 is sent on every request from this screen, both here and in
            // saveFixedFence.
            data.setAreaType(3);
            data.setCircleRadius(mon);
            data.setTotalWeight(allW);
            data.setOverrunRate(overrunR);
            data.setOverrunNum(overrunN);


            // The flag sent is the opposite of the label. A 启用 label (monitor currently disabled)
            // sends disabled=0 to enable it, and a 停用 label sends disabled=1. With any other
            // label, disabled is not set.
            if ("启用".equals(btnState.getText())) {
               data.setDisabled(0);

            } else if ("停用".equals(btnState.getText())) {
                data.setDisabled(1);
            }

            // Only enabling needs a position. If both coordinates are still zero (no fix and no
            // stored centre), enabling is refused with a toast, while disabling goes ahead and
            // sends zeros.
            if (lat == 0 && log == 0 && "启用".equals(btnState.getText())) {
                App.showToast("正在定位，请稍后再试");
                return;
            }
            data.setCircleLatitude(lat);
            data.setCircleLongitude(log);

            // Observed with this fragment as lifecycle owner, so the callback is delivered only
            // while the fragment is at least started.
            mViewModel.saveFixedFence(data).observe(this, new Observer<RspModel<MonitorSetBean>>() {
                @Override
                public void onChanged(RspModel<MonitorSetBean> bean) {
                    if (bean.success()) {
                        if (bean.getData() != null) {
                            // Keeps the server's id so the next toggle or save carries it instead
                            // of omitting it.
                            id = bean.getData().getId();
                        }
                        // The label still shows the pre-request state here, so 启用 means an enable
                        // has just succeeded. The button then becomes 停用, and the fields turn
                        // read-only and grey (#666666).
                        if ("启用".equals(btnState.getText())){
                        App.showToast("已启用");
                        btnState.setText("停用");
                        edtMonRadius.setFocusable(false);
                        edtOverrunNum.setFocusable(false);
                        edtOverrunRate.setFocusable(false);
                        edtAllWeight.setFocusable(false);
                        edtMonRadius.setTextColor(Color.parseColor("#666666"));
                        edtOverrunRate.setTextColor(Color.parseColor("#666666"));
                        edtAllWeight.setTextColor(Color.parseColor("#666666"));
                        edtOverrunNum.setTextColor(Color.parseColor("#666666"));

                        }else if("停用".equals(btnState.getText())){
                            // A successful disable restores the 启用 label and editable near-black
                            // (#040404) fields, which is the same look requestData gives a
                            // disabled record. A response that is not a success changes nothing.
                            App.showToast("已停用");
                            btnState.setText("启用");
                            edtMonRadius.setFocusable(true);
                            edtOverrunNum.setFocusable(true);
                            edtOverrunRate.setFocusable(true);
                            edtAllWeight.setFocusable(true);
                            edtMonRadius.setTextColor(Color.parseColor("#040404"));
                            edtOverrunRate.setTextColor(Color.parseColor("#040404"));
                            edtAllWeight.setTextColor(Color.parseColor("#040404"));
                            edtOverrunNum.setTextColor(Color.parseColor("#040404"));
                        }

                    }
                }
            });

        } else {
            App.showToast("请输入完整信息设置");
        }


    }

    /**
     * Saves edited values while keeping the current state; onClick calls it only when the label
     * reads 启用. It uses the same validation and bean as fixFixedFence, but it does not flip the
     * state.
     */
    private void saveFixedFence() {
        String radiusText = edtMonRadius.getText().toString().trim();
        String allWeightText = edtAllWeight.getText().toString().trim();
        String overrunRateText = edtOverrunRate.getText().toString().trim();
        String overrunNumText = edtOverrunNum.getText().toString().trim();
        if (!TextUtils.isEmpty(radiusText) && !TextUtils.isEmpty(allWeightText) && !TextUtils.isEmpty(overrunRateText) && !TextUtils.isEmpty(overrunNumText)) {
            Double mon = Double.parseDouble(radiusText);
            int allW = Integer.parseInt(allWeightText);
            int overrunR = Integer.parseInt(overrunRateText);
            int overrunN = Integer.parseInt(overrunNumText);
            MonitorSetBean data = new MonitorSetBean();
            if (!"-1".equals(id)){
                data.setId(id);
            }
            data.setAreaType(3);
            data.setCircleRadius(mon);
            data.setTotalWeight(allW);
            data.setOverrunRate(overrunR);
            data.setOverrunNum(overrunN);


            // Here the flag matches the label: 启用 (disabled) sends disabled=1, so a save from
            // onClick never enables the monitor.
            if ("启用".equals(btnState.getText())) {
                data.setDisabled(1);

            } else if ("停用".equals(btnState.getText())) {
                data.setDisabled(0);
            }

            // Unlike the toggle, a save always needs at least one non-zero coordinate, even though
            // it keeps the monitor disabled.
            if (lat == 0 && log == 0) {
                App.showToast("正在定位，请稍后再试");
                return;
            }
            data.setCircleLatitude(lat);
            data.setCircleLongitude(log);

            mViewModel.saveFixedFence(data).observe(this, new Observer<RspModel<MonitorSetBean>>() {
                @Override
                public void onChanged(RspModel<MonitorSetBean> bean) {
                    if (bean.success()) {
                        if (bean.getData() != null) {
                            id = bean.getData().getId();
                        }
                        // On success it only stores the id and shows a toast; the label and field
                        // states stay as they are.
                        App.showToast("已保存");

                    }
                }
            });

        } else {
            App.showToast("请输入完整信息设置");
        }


    }

    /**
     * Loads the stored fence once, when the widget is initialised, and fills the form from it. A
     * record id of "-1" means nothing is stored yet.
     */
    private void requestData() {

        mViewModel.getFixedFence().observe(this, new Observer<RspModel<MonitorSetBean>>() {
            @Override
            public void onChanged(RspModel<MonitorSetBean> listRspModel) {
                if (listRspModel.success()) {
                    MonitorSetBean mFenceRail = new MonitorSetBean();

                    mFenceRail = listRspModel.getData();


                    // No stored record: the radius is left empty for the user to fill, defaults of
                    // 50, 50 and 3 are entered, and the button offers 启用 with the fields still
                    // editable.
                    if ("-1".equals(mFenceRail.getId())) {
                        edtMonRadius.setText("");
                        edtAllWeight.setText("50");
                        edtOverrunRate.setText("50");
                        edtOverrunNum.setText("3");
                        id = mFenceRail.getId();
                        btnState.setText("启用");
                    } else {
                        edtMonRadius.setText("" + mFenceRail.getCircleRadius());
                        edtAllWeight.setText("" + mFenceRail.getTotalWeight());
                        edtOverrunRate.setText("" + mFenceRail.getOverrunRate());
                        edtOverrunNum.setText("" + mFenceRail.getOverrunNum());
                        id = mFenceRail.getId();
                        // The stored centre is only a fallback; a fix that has already arrived is
                        // kept.
                        if (lat == 0 && log == 0) {
                            lat = mFenceRail.getCircleLatitude();
                            log = mFenceRail.getCircleLongitude();
                        }

                        // A disabled value of 0 means enabled, so the button offers 停用 and the
                        // fields are locked and grey. A value of 1 means disabled, so it offers 启用
                        // with editable near-black fields. Any other value leaves the initial
                        // look.
                        if (mFenceRail.getDisabled() == 0) {

                            btnState.setText("停用");
                            edtMonRadius.setFocusable(false);
                            edtOverrunNum.setFocusable(false);
                            edtOverrunRate.setFocusable(false);
                            edtAllWeight.setFocusable(false);
                            edtMonRadius.setTextColor(Color.parseColor("#666666"));
                            edtOverrunRate.setTextColor(Color.parseColor("#666666"));
                            edtAllWeight.setTextColor(Color.parseColor("#666666"));
                            edtOverrunNum.setTextColor(Color.parseColor("#666666"));

                        } else if (mFenceRail.getDisabled() == 1) {
                            btnState.setText("启用");
                            edtMonRadius.setFocusable(true);
                            edtOverrunNum.setFocusable(true);
                            edtOverrunRate.setFocusable(true);
                            edtAllWeight.setFocusable(true);
                            edtMonRadius.setTextColor(Color.parseColor("#040404"));
                            edtOverrunRate.setTextColor(Color.parseColor("#040404"));
                            edtAllWeight.setTextColor(Color.parseColor("#040404"));
                            edtOverrunNum.setTextColor(Color.parseColor("#040404"));
                        }

                    }

                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location source after the base teardown. It depends on initWidget having
        // set myLocation.
        myLocation.onDestroy();
    }

    /**
     * A single handler serves the three clickable views and is reached through the binding's
     * debounced listeners.
     */
    @OnClick({R.id.iv_back, R.id.btn_state, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.btn_state:
                fixFixedFence();
                break;
            case R.id.btn_save:
                // Saving is allowed only while the label reads 启用, that is, while the monitor is
                // disabled. In the enabled state a toast refuses the save, so the user must
                // disable first.
                if ("启用".equals(btnState.getText().toString())){
                    saveFixedFence();
                }else {
                    App.showToast("启用状态无法保存");
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        // Layout that supplies every view bound to the fields above.
        return R.layout.fragment_monitor_set;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is created; all data goes through mViewModel instead.
        return null;
    }

    /**
     * Nothing to retry here; loading runs only from initWidget.
     */
    @Override
    protected void onRetry() {

    }
}
