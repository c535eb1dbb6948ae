/*
 * Shows a per-station overload statistics table for one month and lets the user narrow it by
 * month, sort order, city, county and station, or export it to a spreadsheet file. newInstance
 * packs the metric bean and two time strings into arguments, initArgs reads them back, and
 * initWidget builds the table and the filter popups before initData issues the first request.
 * Every filter callback writes into the shared request model mModel and then calls requestData,
 * which puts the rows into the single TableData built in initTable. The type of the passed
 * ProvinceCountBean decides which columns appear and which field gets colored text.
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
import com.bin.david.form.data.format.draw.MultiLineDrawFormat;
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
import com.evnovo.highwayplatform.model.bean.count.ProvinceCountBean;
import com.evnovo.highwayplatform.model.bean.count.SiteOverRunBean;
import com.evnovo.highwayplatform.model.poptab.CitySelectPopView;
import com.evnovo.highwayplatform.model.poptab.StationNameSelectPopView;
import com.evnovo.highwayplatform.model.poptab.StationPartShadowPopupView;
import com.evnovo.highwayplatform.model.request.CityOverRateModel;
import com.evnovo.highwayplatform.model.utils.DisplayUtils;
import com.evnovo.highwayplatform.viewmodel.CountViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 站点超限分析
 */
public class SiteOverRunFragment extends PresenterFragment {
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_exit)
    LinearLayout mLlExit;
    @BindView(R.id.ll_screen)
    LinearLayout mLlScreen;
    @BindView(R.id.table)
    SmartTable<SiteOverRunBean> mTable;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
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
     * Metric descriptor from the arguments; its type picks the column set in initTable and the
     * colored field in getColorForRatio, and its sort type seeds the first request.
     */
    private ProvinceCountBean mCountBean;
    /**
     * Built once in initTable and reused for every response; requestData only replaces its row
     * list before handing it back to the table.
     */
    private TableData<SiteOverRunBean> tableData;
    private CountViewModel mCountViewModel;
    private TimePickerPopup timePopup;
    private StationPartShadowPopupView sortPop;
    private CitySelectPopView mCitySelectPopView;
    /**
     * Single request state shared by all filters; each callback changes it and then re-requests,
     * so the table reflects the combined filters.
     */
    private CityOverRateModel mModel = new CityOverRateModel();//请求参数
    /**
     * Month label text, shown only when a start time was passed in.
     */
    private String time;//时间筛选
    /**
     * Start of the requested period, sent to the request as is; when blank, initWidget derives a
     * month from the current date instead.
     */
    private String startTime;//跳转页面选择的时间

    /**
     * The three keys must match those read in initArgs; the bean goes in as a Serializable, so
     * ProvinceCountBean has to stay serializable.
     */
    public static SiteOverRunFragment newInstance(ProvinceCountBean countBean, String time, String startTime) {
        SiteOverRunFragment fragment = new SiteOverRunFragment();
        Bundle args = new Bundle();
        args.putSerializable("TYPE_MARK", countBean);
        args.putString("TIMER", time);
        args.putString("START_TIME", startTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_site_over_run;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; data comes from the activity-scoped CountViewModel.
        return null;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mCountBean = (ProvinceCountBean) bundle.getSerializable("TYPE_MARK");
        time = bundle.getString("TIMER");
        startTime = bundle.getString("START_TIME");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initTable();
        // Scoped to the host activity, so other fragments of that activity that get CountViewModel
        // the same way share this instance.
        mCountViewModel = new ViewModelProvider(_mActivity).get(CountViewModel.class);
        // Without a passed start time, the label shows the derived date as yyyy-MM while the
        // request receives the same date as yyyy-MM-dd.
        if (StringUtils.isBlank(startTime)) {
            Date date = TimeUtils.getFirstDayOfMonth(new Date());
            mTvTime.setText(TimeUtils.StringFormat(date, "yyyy-MM"));
            mModel.setStartTime(TimeUtils.StringFormat(date, "yyyy-MM-dd"));
        } else {
            mTvTime.setText(time);
            mModel.setStartTime(startTime);
        }
        mModel.setSortType(mCountBean.getSortType());
        // Level "1" users are narrowed to their own city and level "2" users to their own city and
        // county; any other level leaves both unset, so the request is not narrowed by area.
        if (Account.getUserLevel().equals("1")) {
            mModel.setAreaCity(Account.getAreaCity());
        } else if (Account.getUserLevel().equals("2")) {
            mModel.setAreaCity(Account.getAreaCity());
            mModel.setAreaCounty(Account.getAreaCounty());
        }
        //时间选择器
        timePopup = new TimePickerPopup(_mActivity).setMode(TimePickerPopup.Mode.YM).setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeChanged(Date date) {

            }

            @Override
            public void onTimeConfirm(Date date, View view) {
                // A rejected month returns before touching the label or the model, so the previous
                // selection and table stay as they were.
                if (TimeUtils.mIsOverMonth(date)) {
                    App.showToast("选择日期不能大于当前时间");
                    return;
                }
                mTvTime.setText(TimeUtils.StringFormat(date, "yyyy-MM"));
                // The request gets the first day of the chosen month, while the label only shows
                // year and month.
                mModel.setStartTime(TimeUtils.StringFormat(TimeUtils.getFirstDayOfMonth(date), "yyyy-MM-dd"));
                requestData();
            }
        });
        //排序筛选
        sortPop = new StationPartShadowPopupView(_mActivity, StationPartShadowPopupView.TYPE_SINGLE, StationPartShadowPopupView.SORT_TYPE, 0, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                tv_sort.setText(bean.getName());
                // The chosen code replaces the sort type seeded from the argument bean.
                mModel.setSortType(bean.getCode());
                requestData();
            }
        });

        // When the city changes, county and station are cleared in both the model and their
        // labels, because a county or station picked under the old city would not belong to the
        // new one.
        mCitySelectPopView = new CitySelectPopView(_mActivity, 1, Account.getAreaProvince(), new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                tv_city.setText(bean.getName());
                mModel.setAreaCity(bean.getCode());
                mModel.setAreaCounty(null);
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
        // First load, using the start time, sort type and area already set by initWidget.
        requestData();
    }

    @Override
    protected void onRetry() {

    }

    /**
     * Sends the current mModel and renders the reply: an empty list or a failed response shows the
     * empty view, a failure also goes to Factory.decodeRspCode, and otherwise the rows go into the
     * table. Each call observes the LiveData returned for that request, with this fragment as
     * lifecycle owner.
     */
    private void requestData() {
        mCountViewModel.getCountStation(mModel).observe(this, model -> {
            if (model.success()) {
                List<SiteOverRunBean> list = model.getData();
                if (list.size() == 0) {
                    showEmptyView();
                } else {
                    showSuccess();
                    // Rewrites each bean's county field in place as "city-county", e.g. city A and
                    // county B become "A-B", so the county column shows both.
                    for (SiteOverRunBean modelTmp : list) {
                        modelTmp.setAreaCounty(modelTmp.getAreaCity() + "-" + modelTmp.getAreaCounty());
                    }
                    // Rows are set only when initTable created tableData.
                    if (tableData != null) {
                        tableData.setT(list);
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
     * Sets up the SmartTable look, click-to-sort and the metric-specific columns. It reads
     * mCountBean, so initArgs must have run first, and it must run before requestData fills
     * tableData.
     */
    private void initTable() {
        TableConfig config = mTable.getConfig();
        config.setShowXSequence(false);
        config.setShowYSequence(false);//隐藏最前一列
        config.setShowTableTitle(false);//隐藏Title标题
        // Content and column-title grid lines use a transparent color, so cells are told apart
        // only by the alternating row backgrounds.
        LineStyle lineStyle = new LineStyle(-1, ContextCompat.getColor(_mActivity, android.R.color.transparent));
        config.setContentGridStyle(lineStyle);

        config.setFixedTitle(true);
        // Minimum width is the screen width, so a few narrow columns still span the whole screen.
        config.setMinTableWidth(DisplayUtils.getScreenWidthPixels());//表格总宽度
        config.setHorizontalPadding(VersionUtils.dp2px(10));//水平padding
        //列头样式、高度、padding、位置、背景
        config.setColumnTitleGridStyle(lineStyle);
        config.setColumnTitleVerticalPadding(VersionUtils.dp2px(12));
        config.setColumnTitleHorizontalPadding(VersionUtils.dp2px(10));
        config.setColumnTitleBackground(new BaseBackgroundFormat(ContextCompat.getColor(_mActivity, R.color.tab_blue)));
        config.setColumnTitleStyle(new FontStyle(_mActivity, 12, ContextCompat.getColor(_mActivity, R.color.white)));

        //表格内容
        config.setContentStyle(new FontStyle(_mActivity, 12, ContextCompat.getColor(_mActivity, R.color.tab_light)));
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                //隔行变色
                return cellInfo.row % 2 == 0 ? 0 : ContextCompat.getColor(_mActivity, R.color.chart_blue_light);
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // getColorForRatio colors only the ratio field of the current metric and returns 0
                // for every other cell.
                return getColorForRatio(cellInfo);
            }
        });

        //表格排序相关
        mTable.setOnColumnClickListener(columnInfo -> {
            // Only leaf columns sort; each click passes the opposite of the column's current
            // reverse flag, so repeated clicks alternate the order.
            if (!columnInfo.column.isParent()) {
                //点击列表排序
                mTable.setSortColumn(columnInfo.column, !columnInfo.column.isReverseSort());
            }
        });
        //数值格式化
        IFormat<Integer> mDiffCountFormat = new IFormat<Integer>() {
            @Override
            public String format(Integer value) {
                return value <= 0 ? "--" : String.valueOf(value);
            }
        };
        // Two-decimal percentage for the overload rate, e.g. 3.456 becomes "3.46%"; the value is
        // treated as already a percentage and the default locale decides the decimal separator.
        IFormat<Double> mDiffNumFormat = new IFormat<Double>() {
            @Override
            public String format(Double value) {
                return String.format(Locale.getDefault(), "%.2f%%", value);
            }
        };
        // Month-over-month change with an explicit plus sign for growth: 3.456 becomes "+3.46%",
        // -2.1 becomes "-2.10%" through the format's own minus, and 0 becomes "0.00%".
        IFormat<Double> mDiffNumFormat1 = new IFormat<Double>() {
            @Override
            public String format(Double value) {
                return value > 0 ? String.format(Locale.getDefault(), "+%.2f%%", value) : String.format(Locale.getDefault(), "%.2f%%", value);
            }
        };

        //表格数据
        Column<String> siteName = new Column<String>("站点名称", "stationName");
        // Long station names wrap over several lines at the given width instead of widening the
        // column.
        siteName.setDrawFormat(new MultiLineDrawFormat(_mActivity, 90));
        // Every metric type gets the same name and county columns, then its own count column and a
        // rate column; the field name strings must match SiteOverRunBean's properties for the
        // table to read the values.
        if (mCountBean.getType() == ProvinceCountBean.OVER_COUNT) {
            Column<String> areaCounty = new Column<String>("所属区县", "areaCounty");
            Column<Integer> floor = new Column<>("超限数", "overCount", mDiffCountFormat);
            Column<Double> total = new Column<>("超限率", "overRate", mDiffNumFormat);
            tableData = new TableData<>("站点表", new ArrayList<>(), siteName, areaCounty, floor, total);
        } else if (mCountBean.getType() == ProvinceCountBean.TK100) {
            Column<String> areaCounty = new Column<String>("所属区县", "areaCounty");
            Column<Integer> floor = new Column<>("百吨王", "tk100Count", mDiffCountFormat);
            Column<Double> total = new Column<Double>("较上月", "tk100Ratio", mDiffNumFormat1);
            tableData = new TableData<>("站点表", new ArrayList<>(), siteName, areaCounty, floor, total);
        } else if (mCountBean.getType() == ProvinceCountBean.OVER100) {
            Column<String> areaCounty = new Column<String>("所属区县", "areaCounty");
            Column<Integer> floor = new Column<>("超限100%", "over100Count", mDiffCountFormat);
            Column<Double> total = new Column<Double>("较上月", "over100Ratio", mDiffNumFormat1);
            tableData = new TableData<>("站点表", new ArrayList<>(), siteName, areaCounty, floor, total);
        }
        //绘制排序列
        int bitmapSize = DensityUtils.dp2px(_mActivity, 15);
        tableData.setTitleDrawFormat(new TitleImageDrawFormat(bitmapSize,
                bitmapSize,
                2,
                4) {
            @Override
            protected Context getContext() {
                return _mActivity;
            }

            /**
             * 根据不同的column 不同的资源Id。
             */
            @Override
            protected int getResourceID(Column column) {
                // Only the table's current sort column gets an icon, sort_up when reverse sort is
                // on and sort_down otherwise; every other column gets resource ID 0.
                if (tableData.getSortColumn() == column) {
                    //对哪一列进行绘制
                    setDirection(2);
                    if (column.isReverseSort()) {
                        return R.drawable.sort_up;
                    }
                    return R.drawable.sort_down;
                }
                return 0;
            }
        });
    }

    /**
     * Picks which bean field gets colored text from the metric type; an unknown type yields 0.
     */
    private int getColorForRatio(CellInfo cellInfo) {
        if (mCountBean.getType() == ProvinceCountBean.OVER_COUNT) {
            return selectColor("overRateRatio", cellInfo);
        } else if (mCountBean.getType() == ProvinceCountBean.TK100) {
            return selectColor("tk100Ratio", cellInfo);
        } else if (mCountBean.getType() == ProvinceCountBean.OVER100) {
            return selectColor("over100Ratio", cellInfo);
        }
        return 0;
    }

    /**
     * Only the cell whose column field name equals fieldName is colored: positive values red,
     * negative green, exactly zero 0. The cell data is cast to double, so that field must hold a
     * Double.
     */
    private int selectColor(String fieldName, CellInfo cellInfo) {
        if (fieldName.equals(cellInfo.column.getFieldName())) {
            double value = (double) cellInfo.data;
            if (value > 0) {
                return ContextCompat.getColor(_mActivity, R.color.textRed_light);
            } else if (value == 0) {
                return 0;
            } else {
                return ContextCompat.getColor(_mActivity, R.color.textGreen);
            }
        }
        return 0;
    }

    /**
     * Time, sort and city open popups built once in initWidget, while county and station popups
     * are built on each click from the current model, since their choices depend on the selected
     * city or county.
     */
    @OnClick({R.id.tv_time, R.id.ll_exit, R.id.ll_screen, R.id.tv_sort, R.id.tv_city, R.id.tv_area, R.id.tv_station})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            case R.id.ll_exit://导出
                downLoadPageOfStation();
                break;
            case R.id.tv_sort:
                new XPopup.Builder(_mActivity).atView(mLlContainer).asCustom(sortPop).show();
                break;
            case R.id.tv_city:
                new XPopup.Builder(_mActivity).atView(mLlContainer).asCustom(mCitySelectPopView).show();
                break;
            case R.id.tv_area:
                // A county list needs a city, which comes either from the user level or from the
                // city popup.
                if (StringUtils.isBlank(mModel.getAreaCity())) {
                    App.showToast("请先选择所属地市");
                    return;
                }
                // Choosing a county clears the station, since a station from the previous county
                // would not belong to it.
                CitySelectPopView popView = new CitySelectPopView(_mActivity, 2, mModel.getAreaCity(), new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean bean) {
                        tv_area.setText(bean.getName());
                        mModel.setAreaCounty(bean.getCode());
                        mModel.setStationCode(null);
                        tv_station.setText("所属站点");
                        requestData();
                    }
                });
                new XPopup.Builder(_mActivity).atView(mLlContainer).asCustom(popView).show();
                break;
            case R.id.tv_station:
                // The station list is limited to the chosen county, so one must be set first.
                if (StringUtils.isBlank(mModel.getAreaCounty())) {
                    App.showToast("请先选择所属区县");
                    return;
                }
                StationNameSelectPopView popStation = new StationNameSelectPopView(_mActivity, mModel.getAreaCounty(), new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean bean) {
                        tv_station.setText(bean.getName());
                        mModel.setStationCode(bean.getCode());
                        requestData();
                    }
                });
                new XPopup.Builder(_mActivity).atView(mLlContainer).asCustom(popStation).show();
                break;
        }

    }

    /**
     * 导出
     */
    private void downLoadPageOfStation() {
        File file = _mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String fileName = "站点超限明细" + TimeUtils.StringFormat(new Date()) + ".xls";
        LoadDialog.show(_mActivity);
        mCountViewModel.downLoadPageOfStation(file.getPath(), fileName, mModel).observe(this, file1 -> {
            LoadDialog.dismiss(_mActivity);
            // A null file means the export failed; on success the path is toasted and also kept
            // visible in tvTip.
            if (file1 != null) {
                String msgTip = "保存路径为：" + file1.getAbsolutePath();
                App.showToast(msgTip);
                tvTip.setText(msgTip);
                visible(tvTip);
            } else {
                App.showToast("导出失败");
            }
        });
    }
}
