/*
 * Shows a monthly table of truck overload levels by area, filtered by month, city and county, and
 * can export the same query to a spreadsheet file. initWidget builds the table columns and fills
 * the shared CityOverRateModel query from the account's level and the current month. The pickers
 * then change that query and call requestData, which asks the activity-scoped CountViewModel and
 * pushes the returned rows into the prebuilt TableData. The export reuses the same query object,
 * so it follows whatever filters are currently set.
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
import com.evnovo.highwayplatform.model.request.CityOverRateModel;
import com.evnovo.highwayplatform.viewmodel.CountViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * No presenter is used; data comes through CountViewModel, and the generated binding routes the
 * layout's click targets to onClick.
 */
public class CityOverLevelFragment extends PresenterFragment {

    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;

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
    @BindView(R.id.tvTip)
    TextView tvTip;

    /**
     * One query object is shared by the initial load, both pickers and the export, and each picker
     * changes it in place before requesting again.
     */
    private CityOverRateModel mModel = new CityOverRateModel();
    private TimePickerPopup timePopup;

    /**
     * Built once in initTable with an empty list; each later result replaces its rows, and it is
     * then set on the table again.
     */
    private TableData<OverRunLevelBean> tableData;

    /**
     * Kept for reuse because its area list depends only on the account's province, unlike the
     * county popup, which is rebuilt on each click from the chosen city.
     */
    private CitySelectPopView mCitySelectPopView;

    private CountViewModel mCountViewModel;

    public static CityOverLevelFragment newInstance() {
        CityOverLevelFragment fragment = new CityOverLevelFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_city_over_level;
    }


    @Override
    protected BaseContract.Presenter initPresenter() {
        // Returning null means no presenter; requests go through CountViewModel instead.
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initTable();
        // Scoped to the host activity, so other fragments of that activity get the same view model
        // instance.
        mCountViewModel = new ViewModelProvider(_mActivity).get(CountViewModel.class);

        //初始化时间
        Date time = TimeUtils.getFirstDayOfMonth(new Date());
        //设置UI
        String str = TimeUtils.StringFormat(time, "yyyy-MM");
        // The label shows only the year and month, while the request below carries the full date,
        // so both refer to the same month.
        mTvTime.setText(str);
        //请求默认数据
        String startTime = TimeUtils.StringFormat(time, "yyyy-MM-dd");
        mModel.setStartTime(startTime);
        mModel.setSortType("allCount");//默认按货车流量排序

        // Level "1" accounts start fixed to their city, and level "2" accounts to their city and
        // county; any other level starts with no area filter. equals is called on the returned
        // level, so a null level would throw here.
        if (Account.getUserLevel().equals("1")) {
            mModel.setAreaCity(Account.getAreaCity());
        } else if (Account.getUserLevel().equals("2")) {
            mModel.setAreaCity(Account.getAreaCity());
            mModel.setAreaCounty(Account.getAreaCounty());
        }


        //时间弹出框
        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // 更新UI
                        String time = TimeUtils.StringFormat(date, "yyyy-MM");
                        mTvTime.setText(time);
                        // 请求数据
                        String startTime = TimeUtils.StringFormat(TimeUtils.getFirstDayOfMonth(date), "yyyy-MM-dd");
                        mModel.setStartTime(startTime);
                        requestData();
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });


        // Created once with the account's province as its parent area; the choice sets the city
        // code and reloads.
        mCitySelectPopView = new CitySelectPopView(_mActivity, 1, Account.getAreaProvince(), new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                // 更新UI
                tv_city.setText(bean.getName());
                mModel.setAreaCity(bean.getCode());

                // The county belongs to the previous city, so it is cleared and the label is reset
                // to its placeholder before the reload.
                mModel.setAreaCounty(null);
                tv_area.setText("所属区县");
                requestData();
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        // The first load uses the defaults set in initWidget.
        requestData();
    }

    private void requestData() {
        // Each call observes a fresh LiveData tied to the view's lifecycle, so results stop being
        // delivered once the view is destroyed.
        mCountViewModel.getOverRunLevel(mModel).observe(getViewLifecycleOwner(), model -> {
            if (model.success()) {
                List<OverRunLevelBean> data = model.getData();
                // A successful but empty result and a failure both show the empty view; only a
                // failure also passes the response to Factory.decodeRspCode.
                if (data.size() == 0) {
                    showEmptyView();
                } else {
                    showSuccess();
                    // The update is skipped if initTable has not yet built the table data.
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

    @Override
    protected void onRetry() {

    }

    /**
     * Configures the SmartTable and defines its columns; each column's field name must match an
     * OverRunLevelBean field, because the table reads cell values by that name.
     */
    private void initTable() {
        //表格配置
        TableConfig config = mTable.getConfig();
        config.setShowXSequence(false);
        config.setShowYSequence(false);
        config.setShowTableTitle(false);
        config.setColumnTitleBackground(new BaseBackgroundFormat(ContextCompat.getColor(_mActivity, R.color.tab_blue)));
        config.setColumnTitleStyle(new FontStyle(_mActivity, 10, ContextCompat.getColor(_mActivity, R.color.textPrimary)));
        config.setContentStyle(new FontStyle(_mActivity, 10, ContextCompat.getColor(_mActivity, R.color.tab_light)));
        config.setVerticalPadding(VersionUtils.dp2px(8));
        config.setFixedTitle(true);
        // Text in row 0 is drawn in a deeper blue to set the first data row apart; the background
        // colour is 0 for every cell, so no per-cell fill colour is supplied.
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getTextColor(CellInfo cellInfo) {
                if (cellInfo.row == 0) {
                    return ContextCompat.getColor(_mActivity, R.color.tab_deep_blue);
                }
                return super.getTextColor(cellInfo);
            }

            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                return 0;
            }
        });
        //配置格式化
        IFormat<Integer> intFormat = new IFormat<Integer>() {
            @Override
            public String format(Integer integer) {
                if (integer <= 0) return "--";
                return String.valueOf(integer);
            }
        };

        IFormat<Double> doubleFormat = new IFormat<Double>() {
            @Override
            public String format(Double aDouble) {
                // Formats to two decimals in the device locale, so the decimal separator may be a
                // comma; for example 3.14159 gives "3.14", while 0.0 or less gives "--".
                String format = String.format(Locale.getDefault(), "%.2f", aDouble);
                if (aDouble <= 0) return "--";
                return format;
            }
        };


        //表格数据
        Column<String> areaName = new Column<>("地市/区县", "areaName");
        Column<Integer> allCount = new Column<>("货车流量", "allCount", intFormat);
        Column<Integer> overCount = new Column<>("超限货车", "overCount", intFormat);
        Column<Double> overRate = new Column<>("平均超限率(%)", "overRate", doubleFormat);
        Column<Integer> over30Count = new Column<>("车辆数", "over30Count", intFormat);
        Column<Double> over30Rate = new Column<>("占比(%)", "over30Rate", doubleFormat);
        // A grouped column: this band header spans its vehicle-count and share child columns, and
        // the same pattern repeats for the next three bands.
        Column<String> over30 = new Column<>("超限<20%", over30Count, over30Rate);

        Column<Integer> over30to50Count = new Column<>("车辆数", "over30to50Count", intFormat);
        Column<Double> over30to50Rate = new Column<>("占比(%)", "over30to50Rate", doubleFormat);
        Column<String> over30to50 = new Column<>("20%<=超限<50%", over30to50Count, over30to50Rate);

        Column<Integer> over50to100Count = new Column<>("车辆数", "over50to100Count", intFormat);
        Column<Double> over50to100Rate = new Column<>("占比(%)", "over50to100Rate", doubleFormat);
        Column<String> over50to100 = new Column<>("50%<=超限<100%", over50to100Count, over50to100Rate);

        Column<Integer> over100Count = new Column<>("车辆数", "over100Count", intFormat);
        Column<Double> over100Rate = new Column<>("占比(%)", "over100Rate", doubleFormat);
        Column<String> over100 = new Column<>("超限>=100%", over100Count, over100Rate);

        List<OverRunLevelBean> list = new ArrayList<>();
        // The order of the top-level columns passed here is the order they appear on screen; the
        // list stays empty until requestData fills it.
        tableData = new TableData<>("表格名", list, areaName, allCount, overCount, overRate, over30, over30to50, over50to100, over100);
    }

    @OnClick({R.id.tv_time, R.id.ll_exit, R.id.ll_screen, R.id.tv_area, R.id.tv_city})
    public void onClick(View v) {
        // Clicks on ll_screen fall through to an empty case.
        switch (v.getId()) {
            case R.id.tv_time:
                new XPopup.Builder(_mActivity)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.ll_exit:
                downLoadAreaOverRate();
                break;
            case R.id.ll_screen:
                break;

            case R.id.tv_area:
                // County choices depend on the chosen city, so the county picker is refused with a
                // toast until a city code is set.
                if (StringUtils.isBlank(mModel.getAreaCity())) {
                    App.showToast("请先选择所属地市");
                    return;
                }

                // Built on each click with the current city code as its parent, so the list
                // follows the latest city selection.
                CitySelectPopView areaSelectPopView = new CitySelectPopView(_mActivity, 2, mModel.getAreaCity(), new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean bean) {
                        // 更新UI
                        tv_area.setText(bean.getName());
                        mModel.setAreaCounty(bean.getCode());
                        requestData();
                    }
                });

                new XPopup.Builder(_mActivity)
                        .atView(mLlContainer)
                        .asCustom(areaSelectPopView)
                        .show();
                break;
            case R.id.tv_city:
                new XPopup.Builder(_mActivity)
                        .atView(mLlContainer)
                        .asCustom(mCitySelectPopView)
                        .show();
                break;
        }
    }


    /**
     * Exports the current query, including the month and area filters, into the app's external
     * downloads directory, and shows a loading dialog until the view model returns a file or null.
     */
    private void downLoadAreaOverRate() {
        File rootFile = _mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // 文件名
        String fileName = "区县超限程度" + TimeUtils.StringFormat(new Date()) + ".xls";

        LoadDialog.show(_mActivity);
        mCountViewModel.downLoadAreaOverRate(rootFile.getPath(), fileName, mModel).observe(getViewLifecycleOwner(), file -> {
            // The dialog is dismissed before the result is checked, so it closes on both success
            // and failure.
            LoadDialog.dismiss(_mActivity);
            if (file != null) {
                String path = "保存路径为：" + file.getAbsolutePath();
                App.showToast(path);
                // The saved path also stays visible in tvTip after the toast disappears.
                tvTip.setText(path);
                visible(tvTip);
            } else {
                App.showToast("导出失败");
            }
        });
    }

}
