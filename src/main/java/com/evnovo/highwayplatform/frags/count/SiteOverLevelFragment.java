/*
 * Shows a monthly table of truck over-limit levels per station and lets the user export it to a
 * spreadsheet. initWidget sets the default month and builds the filter popups, initTable builds
 * the table columns, and initData makes the first request. Every filter change writes into the
 * shared mModel request object and calls requestData again, and the export sends that same object.
 * The table keeps one TableData instance whose rows are replaced on each successful response.
 */
package com.evnovo.highwayplatform.frags.count;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.count.OverRunLevelBean;
import com.evnovo.highwayplatform.model.poptab.CitySelectPopView;
import com.evnovo.highwayplatform.model.poptab.StationNameSelectPopView;
import com.evnovo.highwayplatform.model.request.CityOverRateModel;
import com.evnovo.highwayplatform.viewmodel.CountViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SiteOverLevelFragment extends PresenterFragment {


    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_exit)
    LinearLayout mLlExit;
    @BindView(R.id.ll_screen)
    LinearLayout mLlScreen;
    @BindView(R.id.table)
    SmartTable<OverRunLevelBean> mTable;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_station)
    TextView tv_station;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.tvTip)
    TextView tvTip;

    /**
     * Obtained from the hosting activity's ViewModelProvider, so the same instance is shared with
     * any other fragment of that activity that asks for CountViewModel.
     */
    private CountViewModel mCountViewModel;

    /**
     * The single request object that holds the current month, sort key, city, county and station
     * filters; both the table query and the export read it.
     */
    private CityOverRateModel mModel = new CityOverRateModel();
    private TimePickerPopup timePopup;
    private CitySelectPopView mCitySelectPopView;
    /**
     * Built once in initTable with all columns and an empty row list; requestData only swaps its
     * rows, so it must exist before the first response arrives.
     */
    private TableData<OverRunLevelBean> tableData;

    public static SiteOverLevelFragment newInstance() {
        SiteOverLevelFragment fragment = new SiteOverLevelFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initTable();
        // Built after the bound views exist, because initTable reads mTable's config.
        mCountViewModel = new ViewModelProvider(_mActivity).get(CountViewModel.class);

        // The query always starts at the first day of a month: the label shows only "yyyy-MM",
        // while the request gets the full "yyyy-MM-dd" date of that first day.
        Date date = new Date();
        date = TimeUtils.getFirstDayOfMonth(date);
        String time = TimeUtils.StringFormat(date, "yyyy-MM");
        mTvTime.setText(time);
        String format = TimeUtils.StringFormat(date, "yyyy-MM-dd");
        mModel.setStartTime(format);
        mModel.setSortType("allCount");

        //初始化时根据当前登陆用户进行筛选
        if (Account.getUserLevel().equals("1")) {
            mModel.setAreaCity(Account.getAreaCity());
        } else if (Account.getUserLevel().equals("2")) {
            mModel.setAreaCity(Account.getAreaCity());
            mModel.setAreaCounty(Account.getAreaCounty());
        }

        // Year-month mode means a confirmed date is normalised to its month's first day before it
        // is sent, the same way as the initial value.
        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeChanged(Date date) {

            }

            @Override
            public void onTimeConfirm(Date date, View view) {
                String time = TimeUtils.StringFormat(date, "yyyy-MM");
                mTvTime.setText(time);
                String format = TimeUtils.StringFormat(TimeUtils.getFirstDayOfMonth(date), "yyyy-MM-dd");
                mModel.setStartTime(format);
                requestData();
            }
        });

        // Built once, because its list depends only on the account's province. The county and
        // station popups are instead rebuilt on each click, since their lists depend on the
        // current selection.
        mCitySelectPopView = new CitySelectPopView(_mActivity, 1, Account.getAreaProvince(), new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean simpleBean) {
                tv_city.setText(simpleBean.getName());
                mModel.setAreaCity(simpleBean.getCode());
                // Clearing county and station, and resetting their labels to the placeholder text,
                // stops a county or station of the old city from staying in the filter.
                mModel.setAreaCounty(null);//修改地市需要清空区县、站点
                tv_area.setText("所属区县");
                mModel.setStationCode(null);
                tv_station.setText("所属站点");
                requestData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    private void requestData() {
        // Each call subscribes to a fresh LiveData tied to the view lifecycle, so a response that
        // arrives after the view is destroyed is not delivered. A failed response shows the empty
        // view and is passed to Factory.decodeRspCode. A successful response with an empty list
        // also shows the empty view.
        mCountViewModel.getOverStationLevel(mModel).observe(getViewLifecycleOwner(), model -> {
            if (model.success()) {
                List<OverRunLevelBean> data = model.getData();
                if (data.size() == 0) {
                    showEmptyView();
                } else {
                    showSuccess();
                    if (tableData != null) {
                        tableData.setT(data);
                        mTable.setTableData(tableData);
                    }
                }
            } else {
                showEmptyView();
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Configures the look of the table and defines its column tree. Flat columns come first, then
     * four over-limit bands, each shown as a parent header over a vehicle count and a percentage
     * share.
     */
    private void initTable() {
        TableConfig config = mTable.getConfig();
        config.setShowXSequence(false);
        config.setShowYSequence(false);
        config.setShowTableTitle(false);
        config.setColumnTitleBackground(new BaseBackgroundFormat(ContextCompat.getColor(_mActivity, R.color.tab_blue)));
        config.setColumnTitleStyle(new FontStyle(_mActivity, 10, ContextCompat.getColor(_mActivity, R.color.textPrimary)));
        config.setContentStyle(new FontStyle(_mActivity, 10, ContextCompat.getColor(_mActivity, R.color.tab_light)));
        config.setVerticalPadding(VersionUtils.dp2px(8));
        config.setFixedTitle(true);

        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Row 0, the first data row, is drawn in the deep blue colour. All other rows keep
                // the content style colour.
                if (cellInfo.row == 0) {
                    return ContextCompat.getColor(_mActivity, R.color.tab_deep_blue);
                }
                return super.getTextColor(cellInfo);
            }

            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                return 0;//透明
            }
        });

        // Zero or negative counts appear as "--" instead of a number: 0 shows "--" and 12 shows
        // "12".
        IFormat<Integer> intFormat = new IFormat<Integer>() {

            @Override
            public String format(Integer integer) {
                return integer <= 0 ? "--" : String.valueOf(integer);
            }
        };

        // Formats with two decimals in the device locale and shows "--" for values at or below
        // zero: 3.5 shows "3.50" and 0.0 shows "--".
        IFormat<Double> doubleFormat = new IFormat<Double>() {

            @Override
            public String format(Double integer) {
                String format = String.format(Locale.getDefault(), "%.2f", integer);
                return integer <= 0.00 ? "--" : format;
            }
        };

        // The second argument names the OverRunLevelBean field that the column reads its value
        // from.
        Column<String> stationName = new Column<>("站点", "stationName");

        Column<String> areaCity = new Column<>("地市", "areaCity");
        Column<String> areaCounty = new Column<>("区县", "areaCounty");

        Column<Integer> allCount = new Column<>("货车流量", "allCount", intFormat);
        Column<Integer> overCount = new Column<>("超限货车", "overCount", intFormat);
        Column<Double> overRate = new Column<>("平均超限率(%)", "overRate", doubleFormat);

        Column<Integer> over30Count = new Column<>("车辆数", "over30Count", intFormat);
        Column<Double> over30Rate = new Column<>("占比(%)", "over30Rate", doubleFormat);
        // Passing child columns instead of a field name makes a grouped header: the band label
        // spans its "车辆数" and "占比(%)" sub-columns.
        Column<?> over30 = new Column<>("超限<20%", over30Count, over30Rate);

        Column<Integer> over30to50Count = new Column<>("车辆数", "over30to50Count", intFormat);
        Column<Double> over30to50Rate = new Column<>("占比(%)", "over30to50Rate", doubleFormat);
        Column over30to50 = new Column<>("20%<=超限<50%", over30to50Count, over30to50Rate);

        Column<Integer> over50to100Count = new Column<>("车辆数", "over50to100Count", intFormat);
        Column<Double> over50to100Rate = new Column<>("占比(%)", "over50to100Rate", doubleFormat);
        Column<?> over50to100 = new Column<>("50%<=超限<100%", over50to100Count, over50to100Rate);

        Column<Integer> over100Count = new Column<>("车辆数", "over100Count", intFormat);
        Column<Double> over100Rate = new Column<>("占比(%)", "over100Rate", doubleFormat);
        Column<?> over100 = new Column<>("超限>=100%", over100Count, over100Rate);

        tableData = new TableData<>("站点超限程度", new ArrayList<>(), stationName, areaCity, areaCounty, allCount, overCount, overRate, over30, over30to50, over50to100, over100);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_site_over_level;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is supplied; all data goes through CountViewModel.
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @OnClick({R.id.tv_time, R.id.ll_exit, R.id.ll_screen, R.id.tv_city,R.id.tv_area,R.id.tv_station})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                new XPopup.Builder(_mActivity)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.ll_exit:
                downLoadStationOverRate();
                break;
            case R.id.tv_city:
                new XPopup.Builder(_mActivity)
                        .atView(mLlContainer)
                        .asCustom(mCitySelectPopView)
                        .show();
                break;
            case R.id.tv_area:
                // A county list needs a city code, so the county picker refuses to open until a
                // city is chosen.
                if (StringUtils.isBlank(mModel.getAreaCity())) {
                    App.showToast("请先选择所属地市");
                    return;
                }
                // The county pick keeps the city, sets the county and clears any station, because
                // a station belongs to one county.
                CitySelectPopView countyPopView = new CitySelectPopView(_mActivity, 2, mModel.getAreaCity(), new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean simpleBean) {
                        tv_area.setText(simpleBean.getName());
                        mModel.setAreaCounty(simpleBean.getCode());
                        mModel.setStationCode(null);
                        tv_station.setText("所属站点");
                        requestData();
                    }
                });
                new XPopup.Builder(_mActivity)
                        .atView(mLlContainer)
                        .asCustom(countyPopView)
                        .show();
                break;
            case R.id.tv_station:
                // Likewise, stations are listed per county, so a county must be chosen first.
                if (StringUtils.isBlank(mModel.getAreaCounty())) {
                    App.showToast("请先选择所属区县");
                    return;
                }
                StationNameSelectPopView stationPopView = new StationNameSelectPopView(_mActivity, mModel.getAreaCounty(), new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean simpleBean) {
                        tv_station.setText(simpleBean.getName());
                        mModel.setStationCode(simpleBean.getCode());
                        requestData();
                    }
                });
                new XPopup.Builder(_mActivity)
                        .atView(mLlContainer)
                        .asCustom(stationPopView)
                        .show();
                break;
            default:
                break;
        }
    }

    private void downLoadStationOverRate() {
        // The file goes to the app's own external Downloads directory, named with a timestamp so
        // repeated exports don't overwrite each other.
        File dir = _mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String name = "站点超限程度明细" + TimeUtils.StringFormat(new Date()) + ".xls";
        LoadDialog.show(_mActivity);
        // The loading dialog stays up until the LiveData emits. A null file means the export
        // failed; otherwise the saved path is shown both as a toast and in the tip text view,
        // which is then made visible.
        mCountViewModel.downLoadStationOverRate(dir.getPath(), name, mModel).observe(getViewLifecycleOwner(), file -> {
            LoadDialog.dismiss(_mActivity);
            if (file != null) {
                String tip = "保存路径为：" + file.getAbsolutePath();
                App.showToast(tip);
                tvTip.setText(tip);
                visible(tvTip);
            } else {
                App.showToast("导出失败");
            }
        });
    }
}
