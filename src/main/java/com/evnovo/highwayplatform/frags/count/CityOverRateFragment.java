/*
 * Shows a month-scoped table of over-limit statistics for cities or counties, and can export the
 * same query to a spreadsheet file. initArgs reads the count bean and times. initWidget first
 * builds the table columns that match the bean's type, then seeds the shared request model mModel
 * with a start date, a sort type and the account's area. The month, sort, city and county popups
 * each change mModel and call requestData. requestData observes CountViewModel and pours the rows
 * into the single tableData built by initTable. Export reuses mModel, so it always follows the
 * current filters.
 */
package com.evnovo.highwayplatform.frags.count;

import android.content.Context;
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
import com.bin.david.form.data.format.title.TitleImageDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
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
import com.evnovo.highwayplatform.model.bean.count.OverRunRateBean;
import com.evnovo.highwayplatform.model.bean.count.ProvinceCountBean;
import com.evnovo.highwayplatform.model.poptab.CitySelectPopView;
import com.evnovo.highwayplatform.model.poptab.StationPartShadowPopupView;
import com.evnovo.highwayplatform.model.request.CityOverRateModel;
import com.evnovo.highwayplatform.model.utils.DisplayUtils;
import com.evnovo.highwayplatform.viewmodel.CountViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CityOverRateFragment extends PresenterFragment {


    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_exit)
    LinearLayout mLlExit;
    @BindView(R.id.ll_screen)
    LinearLayout mLlScreen;
    @BindView(R.id.table)
    SmartTable<OverRunRateBean> mTable;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_city)
    TextView tv_city;

    /**
     * Supplies getType, which picks the column set and the coloured ratio column, and getSortType,
     * which seeds the initial sort; both are read unguarded, so it must come through the
     * arguments.
     */
    private ProvinceCountBean mCountBean;
    private CountViewModel mCountViewModel;
    private StationPartShadowPopupView sortPop;
    private CitySelectPopView mCitySelectPopView;
    /**
     * The one request model shared by requestData and the export; every filter callback mutates it
     * in place before re-requesting.
     */
    private CityOverRateModel mModel = new CityOverRateModel();
    private TimePickerPopup timePopup;
    /**
     * Built once in initTable and only refilled afterwards; it stays null when the bean's type is
     * none of the three handled ones.
     */
    private TableData<OverRunRateBean> tableData;
    /**
     * Caller-supplied display month and start date; when startTime is blank both are derived from
     * today instead.
     */
    private String time, startTime;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.tvTip)
    TextView tvTip;

    /**
     * The argument keys here must match the ones initArgs reads back.
     */
    public static CityOverRateFragment newInstance(ProvinceCountBean bean, String time, String startTime) {
        CityOverRateFragment fragment = new CityOverRateFragment();
        Bundle args = new Bundle();
        args.putSerializable("TYPE_MARK", bean);
        args.putString("TIMER",time);
        args.putString("START_TIME",startTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mCountBean = (ProvinceCountBean) bundle.getSerializable("TYPE_MARK");
        time = bundle.getString("TIMER");
        startTime = bundle.getString("START_TIME");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_city_over_rate;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Runs before anything else because the column set depends on mCountBean, and tableData
        // must exist before the first requestData.
        initTable();

        mCountViewModel = new ViewModelProvider(_mActivity).get(CountViewModel.class);

        // With no start time given, the current month is used: the label gets the "yyyy-MM" form
        // and the model gets that month's first day as "yyyy-MM-dd". A caller-supplied pair is
        // taken as is, so time and startTime must already agree.
        if (StringUtils.isBlank(startTime)) {
            Date firstMonth = TimeUtils.getFirstDayOfMonth(new Date());
            mTvTime.setText(TimeUtils.StringFormat(firstMonth, "yyyy-MM"));
            mModel.setStartTime(TimeUtils.StringFormat(firstMonth, "yyyy-MM-dd"));
        } else {
            mTvTime.setText(time);
            mModel.setStartTime(startTime);
        }
        mModel.setSortType(mCountBean.getSortType());


        // Level "1" pins the query to the account's city and level "2" pins it to city and county;
        // any other level leaves both unset.
        if (Account.getUserLevel().equals("1")) {
            mModel.setAreaCity(Account.getAreaCity());
        } else if (Account.getUserLevel().equals("2")) {
            mModel.setAreaCity(Account.getAreaCity());
            mModel.setAreaCounty(Account.getAreaCounty());
        }

        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // A month that TimeUtils.mIsOverMonth rejects only raises a toast, so the
                        // label and model keep their previous month.
                        if (TimeUtils.mIsOverMonth(date)){
                            App.showToast("选择日期不能大于当前时间");
                            return;
                        }
                        String time = TimeUtils.StringFormat(date, "yyyy-MM");
                        mTvTime.setText(time);
                        // Any confirmed date is snapped to the first day of its month before it is
                        // stored, matching how the initial start date is built.
                        mModel.setStartTime(TimeUtils.StringFormat(TimeUtils.getFirstDayOfMonth(date),"yyyy-MM-dd"));
                        requestData();
                    }
                });

        //排序筛选弹窗
        sortPop = new StationPartShadowPopupView(_mActivity,StationPartShadowPopupView.TYPE_SINGLE, StationPartShadowPopupView.SORT_TYPE,0,new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                // The chosen item's code becomes the sort type sent to the server, while its name
                // becomes the label.
                tv_sort.setText(bean.getName());
                mModel.setSortType(bean.getCode());
                requestData();
            }
        });

        //区域选择弹窗
        mCitySelectPopView = new CitySelectPopView(_mActivity,1, Account.getAreaProvince(),new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                // Changing the city drops the county from both the model and the label, since the
                // old county may not lie in the new city.
                tv_city.setText(bean.getName());
                mModel.setAreaCity(bean.getCode());
                mModel.setAreaCounty(null);
                tv_area.setText("所属区县");
                requestData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        requestData();
    }

    //请求网络数据
    private void requestData() {

        // Every filter change calls this again. The observer is tied to the view lifecycle, so it
        // stops delivering once the view is destroyed.
        mCountViewModel.getOverRunRate(mModel).observe(getViewLifecycleOwner(), model -> {
            if (model.success()) {
                List<OverRunRateBean> list = model.getData();
                // An empty result shows the empty view and leaves the previous rows in tableData
                // untouched.
                if (list.size() == 0){
                    showEmptyView();
                }else {
                    showSuccess();

                    // 最后一行移到表格首行
                    list.add(0, list.remove(list.size() - 1));
                    // The rotation above turns rows [A, B, C, D] into [D, A, B, C]. If tableData
                    // was never built, the success view shows with no rows drawn.
                    if (tableData != null) {
                        tableData.setT(list);
                        mTable.setTableData(tableData);
                    }
                }
            } else {
                // On failure the empty view is shown and the response code is handed to
                // Factory.decodeRspCode.
                showEmptyView();
                Factory.decodeRspCode(model);
            }
        });

    }


    private void initTable() {

        TableConfig config = mTable.getConfig();

        // Hiding both sequence bars and the table title leaves only column headers and data cells.
        config.setShowXSequence(false);
        config.setShowYSequence(false);

        config.setShowTableTitle(false);

        // Content cells and column titles share this transparent line style, so no grid lines are
        // visible.
        LineStyle lineStyle = new LineStyle(-1.0F, ContextCompat.getColor(_mActivity, android.R.color.transparent));
        config.setContentGridStyle(lineStyle);
        config.setVerticalPadding(VersionUtils.dp2px(12));
        config.setFixedTitle(true);
        // A minimum width of the screen width stretches a table with only three or four columns
        // across the display.
        config.setMinTableWidth(DisplayUtils.getScreenWidthPixels());

        config.setColumnTitleGridStyle(lineStyle);
        config.setColumnTitleVerticalPadding(VersionUtils.dp2px(12));
        config.setColumnTitleBackground(new BaseBackgroundFormat(ContextCompat.getColor(_mActivity, R.color.tab_blue)));
        config.setColumnTitleStyle(new FontStyle(_mActivity, 14, ContextCompat.getColor(_mActivity, R.color.white)));

        config.setContentStyle(new FontStyle(_mActivity, 14, ContextCompat.getColor(_mActivity, R.color.tab_light)));
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Zebra striping uses the 0-based row: rows 1, 3, 5 get the light blue, and even
                // rows return 0, which this format treats as no background.
                if (cellInfo.row % 2 == 0)
                    return 0;
                else
                    return ContextCompat.getColor(_mActivity, R.color.chart_blue_light);
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Only the month-over-month ratio column gets a colour; other cells get 0 and keep
                // the content font colour.
                return getColorForRatio(cellInfo);
            }
        });

        // 单击了某一列的表头,选择并排序
        mTable.setOnColumnClickListener(info -> {
            // Each click on a leaf header flips its sort direction and makes it the sort column;
            // parent headers are ignored.
            if (!info.column.isParent())
                mTable.setSortColumn(info.column, !info.column.isReverseSort());
        });

        IFormat<Integer> iFormat1 = new IFormat<Integer>() {
            @Override
            public String format(Integer integer) {
                // Counts of zero or below show as "--", so 0 becomes "--" and 12 becomes "12".
                if (integer <= 0) return "--";
                else return String.valueOf(integer);
            }
        };
        IFormat<Double> iFormat2 = new IFormat<Double>() {
            @Override
            public String format(Double aDouble) {
                // Two decimals plus a percent sign, so 12.3 becomes "12.30%"; the decimal
                // separator follows the device locale.
                return String.format(Locale.getDefault(), "%.2f%%", aDouble);
            }
        };
        IFormat<Double> iFormat3 = new IFormat<Double>() {
            @Override
            public String format(Double aDouble) {
                // Only positive ratios get an explicit plus sign: 5.5 becomes "+5.50%", -3 becomes
                // "-3.00%" and 0 becomes "0.00%".
                return aDouble > 0 ? String.format(Locale.getDefault(), "+%.2f%%", aDouble) : String.format(Locale.getDefault(), "%.2f%%", aDouble);
            }
        };

        // Each Column's second argument is the OverRunRateBean field it reads. The ratio field
        // names must stay identical to the ones getColorForRatio passes to selectColor, or the
        // colouring stops.
        if (mCountBean.getType() == ProvinceCountBean.OVER_COUNT) {
            Column<String> column1 = new Column<>("地市/区县", "areaName");
            Column<Integer> column2 = new Column<>("超限数", "overCount", iFormat1);
            Column<Double> column3 = new Column<>("超限率", "overRate", iFormat2);
            Column<Double> column4 = new Column<>("较上月", "overRateRatio", iFormat3);

            tableData = new TableData<>("超限表", new ArrayList<>(), column1, column2, column3, column4);
        } else if (mCountBean.getType() == ProvinceCountBean.TK100) {
            Column<String> column1 = new Column<>("地市/区县", "areaName");
            Column<Integer> column2 = new Column<>("百吨王", "tk100Count", iFormat1);
            Column<Double> column3 = new Column<>("较上月", "tk100Ratio", iFormat3);

            tableData = new TableData<>("超限表", new ArrayList<>(), column1, column2, column3);
        } else if (mCountBean.getType() == ProvinceCountBean.OVER100) {
            Column<String> column1 = new Column<>("地市/区县", "areaName");
            Column<Integer> column2 = new Column<>("超限100%", "over100Count", iFormat1);
            Column<Double> column3 = new Column<>("较上月", "over100Ratio", iFormat3);

            tableData = new TableData<>("超限表", new ArrayList<>(), column1, column2, column3);
        }

        int size = DensityUtils.dp2px(_mActivity, 15);
        // Header icons are 15dp. Only the current sort column gets an arrow, sort_up when reversed
        // and sort_down otherwise; other headers return 0 and get no image.
        if (tableData != null) tableData.setTitleDrawFormat(new TitleImageDrawFormat(size, size, 2, 4) {
            @Override
            protected int getResourceID(Column column) {
                if (tableData.getSortColumn() == column) {
                    setDirection(2);
                    if (column.isReverseSort()) {
                        return R.drawable.sort_up;
                    } else {
                        return R.drawable.sort_down;
                    }
                } else return 0;
            }

            @Override
            protected Context getContext() {
                return _mActivity;
            }
        });

    }


    /**
     * Maps the bean's type to the name of its ratio field and lets selectColor decide. An unknown
     * type returns 0 for every cell.
     */
    private int getColorForRatio(CellInfo cellInfo) {
        if (mCountBean.getType() == ProvinceCountBean.OVER_COUNT) {
           return selectColor("overRateRatio",cellInfo);
        } else if (mCountBean.getType() == ProvinceCountBean.TK100) {
           return selectColor("tk100Ratio",cellInfo);
        } else if (mCountBean.getType() == ProvinceCountBean.OVER100) {
            return selectColor("over100Ratio",cellInfo);
        }
        return 0;
    }

    private int selectColor(String value, CellInfo cellInfo){
        // The field-name check limits colouring to that one column. A positive change such as 2.5
        // is red, a negative one is green, and exactly 0 returns 0 so the default colour stays.
        if (value.equals(cellInfo.column.getFieldName())) {
            double ratio = (double) cellInfo.data;
            if (ratio >0) {
                return ContextCompat.getColor(_mActivity, R.color.textRed_light);
            } else if (ratio == 0) {
                return 0;
            } else {
                return ContextCompat.getColor(_mActivity, R.color.textGreen);
            }
        } else return 0;
    }


    @OnClick({R.id.tv_time, R.id.ll_exit, R.id.ll_screen,R.id.tv_city,R.id.tv_area,R.id.tv_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // The month picker is built once in initWidget and reused, so it keeps its
                // listener across openings.
                new XPopup.Builder(_mActivity)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.ll_exit:
                downLoadPageOfArea();
                break;
            case R.id.tv_sort:
                // The sort and city popups are anchored below mLlContainer.
                new XPopup.Builder(_mActivity)
                        .atView(mLlContainer)
                        .asCustom(sortPop)
                        .show();
                break;
            case R.id.tv_city:
                new XPopup.Builder(_mActivity)
                        .atView(mLlContainer)
                        .asCustom(mCitySelectPopView)
                        .show();
                break;
            case R.id.tv_area:
                // A county list needs a city code, which comes from the account level or an
                // earlier city choice; without one only a toast is shown.
                if(StringUtils.isBlank(mModel.getAreaCity())){
                    App.showToast("请先选择所属地市");
                    return;
                }
                // Unlike the other popups, this one is rebuilt on each click from the current city
                // code, so its county list follows the city chosen last. Choosing a county changes
                // only the county and keeps the city.
                CitySelectPopView countyPopView = new CitySelectPopView(_mActivity,2, mModel.getAreaCity(),new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean bean) {
                        tv_area.setText(bean.getName());
                        mModel.setAreaCounty(bean.getCode());
                        requestData();
                    }
                });
                new XPopup.Builder(_mActivity)
                        .atView(mLlContainer)
                        .asCustom(countyPopView)
                        .show();
                break;
        }
    }

    /**
     * 导出超限表
     */
    private void downLoadPageOfArea(){
        // The file goes into the app's own external Downloads directory, named with a timestamp
        // from TimeUtils.StringFormat, and is filled using the filters currently in mModel.
        File file = _mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String fileName = "区县超限表" + TimeUtils.StringFormat(new Date()) + ".xls";
        LoadDialog.show(_mActivity);
        mCountViewModel.downLoadPageOfArea(file.getPath(),fileName,mModel).observe(getViewLifecycleOwner(),file1 -> {
            // The loading dialog is dismissed before the result is checked, so it closes on both
            // success and failure; a null file means the export failed.
            LoadDialog.dismiss(_mActivity);
            if (file1 != null){
                String path = "保存路径为："+file1.getAbsolutePath();
                App.showToast(path);
                // Besides the toast, the path stays on screen in tvTip so it can still be read
                // after the toast fades.
                tvTip.setText(path);
                visible(tvTip);
            }else {
                App.showToast("导出失败");
            }
        });
    }

    @Override
    protected void onRetry() {
    }

}
