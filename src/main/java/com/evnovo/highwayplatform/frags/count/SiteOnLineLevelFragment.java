/*
 * Shows a site online-rate table built with SmartTable. initWidget sets the title, builds a month
 * picker and a city picker for the account's province, then calls initTable. initTable styles the
 * table, makes leaf columns sortable with an arrow on the sorted title, and fills it with eight
 * rows of fixed values. The city and county pickers write their codes into the shared mModel and
 * update the header text views. Choosing a city clears the county, and the county picker opens
 * only once a city code is set.
 */
package com.evnovo.highwayplatform.frags.count;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.title.TitleImageDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;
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
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.count.SiteOnLineLevelBean;
import com.evnovo.highwayplatform.model.poptab.CitySelectPopView;
import com.evnovo.highwayplatform.model.request.CityOverRateModel;
import com.evnovo.highwayplatform.model.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SiteOnLineLevelFragment extends PresenterFragment {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_title)
    TextView textView;

    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;

    @BindView(R.id.tv_city)
    TextView tv_city;

    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    /**
     * Lists the cities of the account's province and is created once. The county popup is rebuilt
     * on each tap instead, because it depends on the chosen city.
     */
    private CitySelectPopView mCitySelectPopView;
    private TimePickerPopup timePopup;

    /**
     * Holds the selected city and county codes; the county tap checks getAreaCity before opening.
     */
    private CityOverRateModel mModel = new CityOverRateModel();

    private SmartTable mTable;
    /**
     * Rows backing tableData, filled in initTable; SmartTable displays this list.
     */
    List<SiteOnLineLevelBean> siteOnLineLevelBeanList = new ArrayList<>();
    private TableData<SiteOnLineLevelBean> tableData;

    public static SiteOnLineLevelFragment newInstance() {
        Bundle bundle = new Bundle();
        SiteOnLineLevelFragment fragment = new SiteOnLineLevelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_rate_state;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The table is looked up by hand rather than through @BindView, so it exists only after
        // initWidget has run.
        mTable = root.findViewById(R.id.case_table);
        textView.setText("站点在线率统计");

        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        // Only the yyyy-MM label on screen changes here; mModel is left as it was.
                        String StringFormat = TimeUtils.StringFormat(date, "yyyy-MM");
                        mTvTime.setText(StringFormat);
                        String time = TimeUtils.StringFormat(TimeUtils.getFirstDayOfMonth(date), "yyyy-MM-dd");
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });

        // Level 1 with the province code lists cities. A chosen city's code goes into mModel, the
        // county code is reset to null and its label back to the prompt text, so an old county
        // never pairs with a new city.
        mCitySelectPopView = new CitySelectPopView(_mActivity, 1, Account.getAreaProvince(), new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean simpleBean) {
                tv_city.setText(simpleBean.getName());
                mModel.setAreaCity(simpleBean.getCode());
                mModel.setAreaCounty(null);
                tv_area.setText("所属区县");
            }
        });

        // initTable uses mTable, so it has to come after the lookup above.
        initTable();
    }

    private void initTable(){
        TableConfig config = mTable.getConfig();
        config.setShowXSequence(false);
        config.setShowYSequence(false);
        config.setShowTableTitle(false);
        // A line width of -1 with a transparent colour is used for both the content grid and the
        // column-title grid.
        LineStyle lineStyle = new LineStyle(-1,  ContextCompat.getColor(_mActivity, android.R.color.transparent));
        config.setContentGridStyle(lineStyle);
        config.setVerticalPadding(VersionUtils.dp2px(12));
        config.setFixedTitle(true);
        // The minimum width is the screen width, so a table with few columns still spans the
        // screen.
        config.setMinTableWidth(DisplayUtils.getScreenWidthPixels());
        config.setColumnTitleGridStyle(lineStyle);
        config.setColumnTitleVerticalPadding(VersionUtils.dp2px(12));
        config.setColumnTitleBackground(new BaseBackgroundFormat(ContextCompat.getColor(_mActivity, R.color.tab_blue)));
        config.setColumnTitleStyle(new FontStyle(_mActivity, 14, ContextCompat.getColor(_mActivity, R.color.white)));
        config.setContentStyle(new FontStyle(_mActivity, 14, ContextCompat.getColor(_mActivity, R.color.tab_light)));
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Rows are striped by index: even rows return 0 and odd rows chart_blue_light. For
                // example, row 0 gets 0 and row 1 is tinted.
                if (cellInfo.row % 2 == 0) {
                    return 0;
                }
                return ContextCompat.getColor(_mActivity, R.color.chart_blue_light);
            }
        });

        mTable.setOnColumnClickListener(new OnColumnClickListener() {
            @Override
            public void onClick(ColumnInfo columnInfo) {
                // Only leaf columns sort. Each click passes the opposite of the column's current
                // isReverseSort, so a second tap on the same column flips the order.
                if (!columnInfo.column.isParent()) {
                    mTable.setSortColumn(columnInfo.column, !columnInfo.column.isReverseSort());
                }
            }
        });

        //部分格式
        IFormat<Integer> iFormat = new IFormat<Integer>() {
            @Override
            public String format(Integer t) {
                // A count of zero or less shows as "--". For example, 0 gives "--" and 5 gives
                // "5". A null Integer would throw on unboxing.
                return t <= 0 ? "--" : String.valueOf(t);
            }
        };

        IFormat<Double> mFormat = new IFormat<Double>() {
            @Override
            public String format(Double t) {
                // Two decimals and a percent sign, with the decimal mark taken from the default
                // locale. For example, 12.5 gives "12.50%".
                return String.format(Locale.getDefault(),"%.2f%%",t);
            }
        };

        IFormat<Double> mChainFormat = new IFormat<Double>() {
            @Override
            public String format(Double t) {
                // Positive values get an explicit plus and others do not. For example, 3.1 gives
                // "+3.10%", -2 gives "-2.00%" and 0 gives "0.00%".
                return t > 0 ? String.format(Locale.getDefault(),"+%.2f%%",t) : String.format(Locale.getDefault(),"%.2f%%",t);
            }
        };

        // The table starts with eight identical rows built from fixed values.
        siteOnLineLevelBeanList.add(new SiteOnLineLevelBean("杭州",8,8,8,8,"8%",8,"8%"));
        siteOnLineLevelBeanList.add(new SiteOnLineLevelBean("杭州",8,8,8,8,"8%",8,"8%"));
        siteOnLineLevelBeanList.add(new SiteOnLineLevelBean("杭州",8,8,8,8,"8%",8,"8%"));
        siteOnLineLevelBeanList.add(new SiteOnLineLevelBean("杭州",8,8,8,8,"8%",8,"8%"));
        siteOnLineLevelBeanList.add(new SiteOnLineLevelBean("杭州",8,8,8,8,"8%",8,"8%"));
        siteOnLineLevelBeanList.add(new SiteOnLineLevelBean("杭州",8,8,8,8,"8%",8,"8%"));
        siteOnLineLevelBeanList.add(new SiteOnLineLevelBean("杭州",8,8,8,8,"8%",8,"8%"));
        siteOnLineLevelBeanList.add(new SiteOnLineLevelBean("杭州",8,8,8,8,"8%",8,"8%"));

        // The second argument of each column is a SiteOnLineLevelBean field name that SmartTable
        // reads the cell value from, so these strings must match the bean's fields.
        Column<String>   parentTitle = new Column<>("地市/区县", "areaName");
        Column<Integer>  currentCount = new Column<>("站点总数", "siteCount");
        Column<Integer>  lastCount = new Column<>("数据站点总数", "dataSiteCount");
        Column<Double>  chainRate = new Column<>("理应在线天数", "shouldOnlineDay");
        Column<String>   allCount = new Column<>("实际在线天数", "actualOnlineDay");
        Column<String>   tk10Count = new Column<>("在线率", "onlineLevel");
        Column<String>   tk11Count = new Column<>("站点符合数", "siteConformNumber");
        Column<String>   tk12Count = new Column<>("站点符合率", "siteConformLevel");

        // The table's column order follows the argument order here, and the first string is the
        // table title, which the config hides.
        tableData = new TableData<>("站点在线率统计表",siteOnLineLevelBeanList,parentTitle, currentCount, lastCount, chainRate,allCount,tk10Count,tk11Count,tk12Count);
        showSuccess();
        mTable.setTableData(tableData);
        int dp15 = DensityUtils.dp2px(_mActivity, 15);
        // Draws an icon of 15dp by 15dp next to column titles. getResourceID is asked for each
        // title and returns 0 (no icon), except for the current sort column. That column gets
        // sort_up when reversed and sort_down otherwise, after setDirection(2).
        tableData.setTitleDrawFormat(new TitleImageDrawFormat(dp15, dp15, 2, 4) {
            @Override
            protected Context getContext() {
                return _mActivity;
            }

            @Override
            protected int getResourceID(Column column) {
                if (tableData.getSortColumn() == column) {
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

    @OnClick({R.id.iv_back, R.id.tv_time, R.id.tv_city, R.id.tv_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            //选择时间
            case R.id.tv_time:
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            //地市
            case R.id.tv_city:
                // Anchored to mLlContainer; the same city popup instance is shown on every tap.
                new XPopup.Builder(_mActivity).atView(mLlContainer).asCustom(mCitySelectPopView).show();
                break;
            //区县
            case R.id.tv_area:
                // A county cannot be chosen before a city: with a blank city code, the tap only
                // shows a toast.
                if (StringUtils.isBlank(mModel.getAreaCity())) {
                    App.showToast("请先选择所属地市");
                    return;
                }
                // Level 2 with the chosen city code lists that city's counties. A new popup per
                // tap keeps the list in step with the current city.
                CitySelectPopView citySelectPopView = new CitySelectPopView(_mActivity, 2, mModel.getAreaCity(), new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean simpleBean) {
                        tv_area.setText(simpleBean.getName());
                        mModel.setAreaCounty(simpleBean.getCode());
                    }
                });
                new XPopup.Builder(_mActivity).atView(mLlContainer).asCustom(citySelectPopView).show();
                break;
            default:
                break;
        }
    }
}
