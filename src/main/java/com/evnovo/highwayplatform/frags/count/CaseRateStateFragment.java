/*
 * Shows a table of case counts and closing rates per area, with a city picker, a county picker
 * limited to the chosen city, and a month picker. initWidget builds the month popup and the city
 * popup and then calls initTable, which configures the SmartTable look, column sorting and sort
 * icons and fills the table from caseLevelBeanList. City and county choices are written into
 * mModel, a CityOverRateModel, and onClick opens the popups from the bound views. Picking a city
 * clears the county, and the county picker refuses to open until a city code is set.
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
import com.evnovo.highwayplatform.model.bean.count.CaseLevelBean;
import com.evnovo.highwayplatform.model.poptab.CitySelectPopView;
import com.evnovo.highwayplatform.model.request.CityOverRateModel;
import com.evnovo.highwayplatform.model.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 结案率统计
 */
public class CaseRateStateFragment extends PresenterFragment {
    @BindView(R.id.txt_title)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Looked up with findViewById in initWidget rather than bound, so it can be used only after
     * initWidget runs.
     */
    private SmartTable mTable;
    private TimePickerPopup timePopup;
    /**
     * Kept as a field because the sort-icon format reads its current sort column.
     */
    private TableData<CaseLevelBean> tableData;
    List<CaseLevelBean> caseLevelBeanList = new ArrayList<>();
    /**
     * Created with the fragment, so the area check in onClick can read it before any selection; it
     * holds the chosen city and county codes.
     */
    private CityOverRateModel mModel = new CityOverRateModel();
    /**
     * Built once in initWidget and reused for every city selection, unlike the county popup, which
     * onClick rebuilds on each click.
     */
    private CitySelectPopView mCitySelectPopView;

    public static CaseRateStateFragment newInstance() {
        Bundle bundle = new Bundle();
        CaseRateStateFragment fragment = new CaseRateStateFragment();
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
    protected void initWidget(View root) {
        super.initWidget(root);
        mTable = root.findViewById(R.id.case_table);
        textView.setText("案件统计");
        // Year-month picker; confirming writes the chosen month into mTvTime as a four-digit year,
        // a dash and a two-digit month.
        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        String s = TimeUtils.StringFormat(date, "yyyy-MM");
                        mTvTime.setText(s);
                        TimeUtils.StringFormat(TimeUtils.getFirstDayOfMonth(date), "yyyy-MM-dd");//月份第一天
                    }
                });

        // Level 1 list under the account's province; the callback updates the city label and
        // stores the city code in mModel.
        mCitySelectPopView = new CitySelectPopView(_mActivity, 1, Account.getAreaProvince(), new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                tv_city.setText(bean.getName());
                mModel.setAreaCity(bean.getCode());
                //地市变更，需重置所属区县
                mModel.setAreaCounty(null);
                tv_area.setText("所属区县");
            }
        });
        initTable();
    }

    /**
     * SmartTable
     */
    private void initTable() {
        TableConfig config = mTable.getConfig();
        config.setShowXSequence(false);
        config.setShowYSequence(false);
        config.setShowTableTitle(false);//是否显示表格标题
        // One transparent line style serves both the content grid and the title grid, so no
        // visible lines separate cells.
        LineStyle lineStyle = new LineStyle(-1, ContextCompat.getColor(_mActivity, android.R.color.transparent));
        config.setContentGridStyle(lineStyle);
        config.setVerticalPadding(VersionUtils.dp2px(12f));
        config.setFixedTitle(true);
        config.setMinTableWidth(DisplayUtils.getScreenWidthPixels());
        config.setColumnTitleGridStyle(lineStyle);
        config.setColumnTitleVerticalPadding(VersionUtils.dp2px(12f));
        config.setColumnTitleBackground(new BaseBackgroundFormat(ContextCompat.getColor(_mActivity, R.color.tab_blue)));
        config.setColumnTitleStyle(new FontStyle(_mActivity, 14, ContextCompat.getColor(_mActivity, R.color.white)));
        config.setContentStyle(new FontStyle(_mActivity, 14, ContextCompat.getColor(_mActivity, R.color.tab_light)));
        // 隔行背景
        config.setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Stripes rows by index: even rows return 0, an ARGB value with zero alpha, and
                // odd rows get chart_blue_light, so rows 0, 2 and 4 stay plain while rows 1 and 3
                // are tinted.
                if (cellInfo.row % 2 == 0) {
                    return 0;
                } else {
                    return ContextCompat.getColor(_mActivity, R.color.chart_blue_light);
                }

            }
        });
        mTable.setOnColumnClickListener(new OnColumnClickListener() {
            @Override
            public void onClick(ColumnInfo columnInfo) {
                // Parent columns are skipped; a leaf column is sorted with its reverse flag
                // flipped on each click, so repeated clicks alternate the direction.
                if (!columnInfo.column.isParent()) {
                    mTable.setSortColumn(columnInfo.column, !columnInfo.column.isReverseSort());
                }
            }
        });
        //常用格式
        IFormat<Integer> integerIFormat = new IFormat<Integer>() {
            @Override
            public String format(Integer integer) {
                return integer <= 0 ? "--" : String.valueOf(integer);
            }
        };

        //常用格式
        IFormat<Double> percent = new IFormat<Double>() {
            @Override
            public String format(Double aDouble) {
                return String.format(Locale.getDefault(), "%.2f%%", aDouble);
            }
        };

        //涨跌格式化
        IFormat<Double> plusMinus = new IFormat<Double>() {
            @Override
            public String format(Double aDouble) {
                if (aDouble > 0) {
                    return String.format(Locale.getDefault(), "+%.2f%%", aDouble);
                } else {
                    return String.format(Locale.getDefault(), "%.2f%%", aDouble);
                }
            }
        };

        // These five rows built in code form caseLevelBeanList, the list the table reads.
        caseLevelBeanList.add(new CaseLevelBean("杭州", 8, 8, 8, "8%"));
        caseLevelBeanList.add(new CaseLevelBean("杭州", 8, 8, 8, "8%"));
        caseLevelBeanList.add(new CaseLevelBean("杭州", 8, 8, 8, "8%"));
        caseLevelBeanList.add(new CaseLevelBean("杭州", 8, 8, 8, "8%"));
        caseLevelBeanList.add(new CaseLevelBean("杭州", 8, 8, 8, "8%"));

        // The second argument of each Column names the CaseLevelBean field it reads, so renaming a
        // bean field means changing the string here; the rate column shows preformatted text such
        // as "8%".
        Column<String> areaColumn = new Column<>("地市/区县", "areaName");
        Column<Integer> countColumn = new Column<>("案件总数", "caseCount");
        Column<Integer> closeColumn = new Column<>("待销案", "caseClose");
        Column<Integer> beenColumn = new Column<>("案件数", "caseBeen");
        Column<String> levelColumn = new Column<>("结案率", "caseLevel");
        tableData = new TableData<CaseLevelBean>("案件统计率表", caseLevelBeanList, areaColumn, countColumn, closeColumn, beenColumn, levelColumn);

        showSuccess();
        mTable.setTableData(tableData);

        // 15 dp converted to pixels, used for both the width and the height of the sort icon.
        int size = DensityUtils.dp2px(_mActivity, 15f);

        // Draws an icon beside column titles, with 4 passed as the spacing argument; the anonymous
        // subclass supplies the context and chooses the icon for each column.
        tableData.setTitleDrawFormat(new TitleImageDrawFormat(size, size, TitleImageDrawFormat.RIGHT, 4)
        {
            @Override
            protected Context getContext()
            {
                return _mActivity;
            }
            @Override
            protected int getResourceID(Column column)
            {
                // Only the column the table is currently sorted by gets an icon: sort_up when its
                // reverse flag is set and sort_down otherwise; every other column returns 0 and
                // carries no resource.
                if (tableData.getSortColumn() == column)
                {
                    setDirection(RIGHT);
                    return column.isReverseSort() ? R.drawable.sort_up : R.drawable.sort_down;
                }
                return 0;
            }
        });
    }
    @OnClick({R.id.iv_back, R.id.tv_city, R.id.tv_area, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.tv_city:
                // Both area popups open anchored to mLlContainer.
                new XPopup.Builder(_mActivity).atView(mLlContainer).asCustom(mCitySelectPopView).show();
                break;
            case R.id.tv_area:
                // The county list needs the parent city code, so a blank city stops here with a
                // toast.
                if (StringUtils.isBlank(mModel.getAreaCity())) {
                    App.showToast("请先选择所属地市");
                    return;
                }
                // A new level 2 popup is built on each click from the current city code, so its
                // list always follows the last city chosen.
                CitySelectPopView countyPopView = new CitySelectPopView(_mActivity, 2, mModel.getAreaCity(),
                        new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean bean) {
                        tv_area.setText(bean.getName());
                        mModel.setAreaCounty(bean.getCode());
                    }
                });
                new XPopup.Builder(_mActivity).atView(mLlContainer).asCustom(countyPopView).show();
                break;
            case R.id.tv_time:
                // Reuses the single month popup created in initWidget.
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
        }
    }

    @Override
    protected void onRetry() {

    }
}
