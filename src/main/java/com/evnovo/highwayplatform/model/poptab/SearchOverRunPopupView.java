/*
 * A side drawer that gathers search filters for over-limit and overload records into an
 * OverRunDetectionModel and posts it on the default EventBus when search or reset is pressed.
 * onCreate binds the views, builds the label grids, whose click handlers mark one item selected
 * and mostly copy its code into the model, and then loads plate colour and axle options
 * asynchronously. Status options come from the observed OverRunViewModel list: reset refreshes it
 * through getStatusList, and search publishes it again. The menu type given to the constructor
 * decides which sections show, which over-rate preset list is used, and whether the unload section
 * follows the chosen status.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.LabelsAdapter;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.factory.data.DataSource;
import com.evnovo.highwayplatform.factory.helper.CategoryHelper;
import com.evnovo.highwayplatform.model.work.OverRunDetectionModel;
import com.evnovo.highwayplatform.ui.overrun.pop.CarCitySelectBottomPopupView;
import com.evnovo.highwayplatform.ui.overrun.pop.MultiStationTreeDialog;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索超限超载的筛选条件
 */
public class SearchOverRunPopupView extends DrawerPopupView implements View.OnClickListener {
    /**
     * Used for layout managers and popups, and cast to SupportActivity when the view model is
     * built, so the popup must be opened from a SupportActivity or that cast throws
     * ClassCastException.
     */
    private Context context;
    /**
     * Fixed for the popup's lifetime; initOverRateList, showUnloadBtn, the station dialog and the
     * status loader all branch on it.
     */
    private final OverRunMenuType overRunMenuType;
    /**
     * 车辆搜索快捷键盘
     */
    private VehicleKeyboardHelper helper;
    /**
     * 内容
     */
    private OverRunDetectionModel mModel = new OverRunDetectionModel();
    /**
     * Time preset labels; the date grid maps their codes "1", "2" and "3" to ranges of 7, 15 and
     * 30 days.
     */
    private List<CategoryData> mList = new ArrayList<>();
    /**
     * Starts empty and is replaced in initOverRateList by the preset list for the menu type; a
     * type outside its four branches keeps whatever list was here before.
     */
    private List<CategoryData> mOverRateList = new ArrayList<>();
    /**
     * Each adapter backs one three-column grid and holds its own data, which initSelect uses for
     * single selection.
     */
    private LabelsAdapter colorAdapter;
    private LabelsAdapter dateAdapter;
    private LabelsAdapter rateAdapter;
    private LabelsAdapter statusAdapter;
    private LabelsAdapter axisAdapter;
    private LabelsAdapter unloadAdapter;
    private LabelsAdapter highEnterAdapter;
    /**
     * Replaced whenever the view model emits; the status grid shows either this whole list or its
     * first three items, so a grid position is also an index into this list.
     */
    private List<CategoryData> statusList = new ArrayList<>();
    /**
     * Full colour options, including the leading "全部" entry added on load; the grid shows only the
     * first three unless the colour header is toggled open.
     */
    private List<CategoryData> colorData = new ArrayList<>();
    private List<CategoryData> axisData = new ArrayList<>();
    private List<CategoryData> unloadList = new ArrayList<>();
    private List<CategoryData> highDataTypeList = new ArrayList<>();
    /**
     * Both time pickers are built once in initWidget and shown again on each tap; confirming a
     * time writes only the label, which is read at search time.
     */
    private TimePickerPopup startPopup;
    private TimePickerPopup endPopup;
    private StationSearchPopupView mPopupView;
    /**
     * Built once because the province level needs no parent code. The city picker is rebuilt on
     * each tap, because it needs the current provinceCode.
     */
    private CarCitySelectBottomPopupView mProPopupView;
    private CarCitySelectBottomPopupView mCityPopupView;
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other code that asks
     * the same activity for OverRunViewModel.
     */
    private OverRunViewModel mOverRunViewModel;

    /**
     * 车籍省份
     */
    private String provinceCode;

    /**
     * These fields are injected by ButterKnife.bind in onCreate and are null until then.
     */
    @BindView(R.id.tv_StartTime)
    TextView mTvStartTime;
    @BindView(R.id.iv_StartTime)
    ImageView mIvStartTime;
    @BindView(R.id.ll_StartTime)
    LinearLayout mLlStartTime;
    @BindView(R.id.tv_EndTime)
    TextView mTvEndTime;
    @BindView(R.id.iv_EndTime)
    ImageView mIvEndTime;
    @BindView(R.id.ll_EndTime)
    LinearLayout mLlEndTime;
    @BindView(R.id.date_recycler)
    RecyclerView mDateRecycler;
    @BindView(R.id.tv_siteName_title)
    TextView mTvSiteNameTitle;
    @BindView(R.id.tv_high_enter_title)
    TextView mTvHighEnterTitle;
    @BindView(R.id.tv_siteName)
    TextView mTvSiteName;
    @BindView(R.id.ll_select_site)
    LinearLayout mLlSelectSite;
    @BindView(R.id.status_recycler)
    RecyclerView mStatusRecycler;
    @BindView(R.id.unload_recycler)
    RecyclerView mUnloadRecycler;
    @BindView(R.id.tv_unload_visible)
    TextView mTvUnloadVisible;
    @BindView(R.id.high_enter_recycler)
    RecyclerView mHighEnterRecycler;
    @BindView(R.id.edit_minWeight)
    EditText mEditMinWeight;
    @BindView(R.id.edit_maxWeight)
    EditText mEditMaxWeight;
    @BindView(R.id.color_recycler)
    RecyclerView mColorRecycler;
    @BindView(R.id.tv_carColor_visible)
    TextView mTvCarColorVisible;
    @BindView(R.id.edit_carNo)
    EditText mEditCarNo;
    @BindView(R.id.edit_linkMan)
    EditText mEditLinkMan;
    @BindView(R.id.axis_recycler)
    RecyclerView mAxisRecycler;
    @BindView(R.id.tv_axis_visible)
    TextView mTvAxisVisible;
    @BindView(R.id.edit_minAxis)
    EditText mEditMinAxis;
    @BindView(R.id.edit_maxAxis)
    EditText mEditMaxAxis;
    @BindView(R.id.rate_recycler)
    RecyclerView mRateRecycler;
    @BindView(R.id.edit_minRate)
    EditText mEditMinRate;
    @BindView(R.id.edit_maxRate)
    EditText mEditMaxRate;
    @BindView(R.id.ll_car_address_prov)
    LinearLayout mLlCarAddressProv;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.tv_overRun_title)
    TextView mTvOverRunTitle;
    @BindView(R.id.ll_car_address_city)
    LinearLayout mLlCarAddressCity;
    @BindView(R.id.tv_car_address_prov)
    TextView mTvCarAddressProv;
    @BindView(R.id.tv_car_address_city)
    TextView mTvCarAddressCity;
    @BindView(R.id.ll_car_address_title)
    LinearLayout mLlCarAddressTitle;
    @BindView(R.id.tv_car_address_title)
    TextView mTvCarAddressTitle;
    @BindView(R.id.tv_title_time)
    TextView mTvTitleTime;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    @BindView(R.id.tv_status_visible)
    TextView mTvStatusVisible;

    /**
     * Only stores its arguments; views and adapters are not created until onCreate runs.
     */
    public SearchOverRunPopupView(Context context, OverRunMenuType overRunMenuType) {
        super(context);
        this.context = context;
        this.overRunMenuType = overRunMenuType;
    }


    /**
     * The order matters: bind must run before initWidget, which touches bound views, and
     * initWidget must run before initData, whose callbacks write into adapters that initWidget
     * creates.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        initWidget();
        initData();
    }

    /**
     * Builds every grid, picker and observer, then applies the menu-type layout through
     * initOverRateList. This must run after the bind, and only once per popup.
     */
    private void initWidget() {
//车辆状态List数据
        mStatusRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts with the empty statusList, and is filled later by the view model observer.
        statusAdapter = new LabelsAdapter(statusList);
        mStatusRecycler.setAdapter(statusAdapter);
        // Clears the selection across the whole statusList, not just the visible prefix, then
        // selects the tapped item. Indexing statusList by position works because the grid shows
        // either the list or its first-three subList.
        statusAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (CategoryData data : statusList) {
                data.setSeleted(false);
            }
            CategoryData data = statusList.get(position);
            data.setSeleted(true);
            mModel.setStatus(data.getCode());
            adapter.notifyDataSetChanged();

            showUnloadBtn(data.getCode());
        });

        //车牌颜色数据
        mColorRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Null until getCarColorData loads; the colour grid is empty before that callback.
        colorAdapter = new LabelsAdapter(null);
        mColorRecycler.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            CategoryData data = initSelect(adapter, position);
            mModel.setCarNoColor(data.getCode());
        });
        mList = StringUtils.getTimeList();
        //时间List数据
        mDateRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        dateAdapter = new LabelsAdapter(mList);
        mDateRecycler.setAdapter(dateAdapter);
        // Codes "1", "2" and "3" set the start to 7, 15 or 30 days before now and the end to now.
        // For example, "2" gives a start 15 days back. Any other code only changes the highlight.
        // The times reach the model only on search.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            CategoryData data = initSelect(adapter, position);
            Date date;
            switch (data.getCode()) {
                case "1":
                    date = TimeUtils.getLastWeek(new Date(), 7);
                    mTvStartTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                    break;
                case "2":
                    date = TimeUtils.getLastWeek(new Date(), 15);
                    mTvStartTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                    break;
                case "3":
                    date = TimeUtils.getLastWeek(new Date(), 30);
                    mTvStartTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                    break;
            }
        });
        // Cleared so that a search with no time chosen sends empty strings for both times.
        mTvStartTime.setText("");
        mTvEndTime.setText("");

        //卸货状态
        unloadList = JsonStatusCode.INSTANCE.getUnloadStatusList();
        mUnloadRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        unloadAdapter = new LabelsAdapter(unloadList);
        mUnloadRecycler.setAdapter(unloadAdapter);
        // A chosen unload status stays in the model only while the section is visible;
        // showUnloadBtn clears it when the section hides.
        unloadAdapter.setOnItemClickListener((adapter, view, position) -> {
            CategoryData data = initSelect(adapter, position);
            mModel.setUnloadStatus(data.getCode());
        });

        //上高速信息类型
        highDataTypeList = JsonStatusCode.INSTANCE.getHighDataTypeList();
        mHighEnterRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        highEnterAdapter = new LabelsAdapter(highDataTypeList);
        mHighEnterRecycler.setAdapter(highEnterAdapter);
        // This grid is shown only for the high_speed_enter type, but its handler writes the data
        // type whenever an item is tapped.
        highEnterAdapter.setOnItemClickListener((adapter, view, position) -> {
            CategoryData data = initSelect(adapter, position);
            mModel.setDataType(data.getCode());
        });

        //轴数List数据
        mAxisRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Null until getCarAxisData loads. Choosing the leading "全部" entry writes a null axis
        // code, which clears the filter.
        axisAdapter = new LabelsAdapter(null);
        mAxisRecycler.setAdapter(axisAdapter);
        axisAdapter.setOnItemClickListener((adapter, view, position) -> {
            CategoryData data = initSelect(adapter, position);
            mModel.setAxis(data.getCode());
        });

        mRateRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Holds the empty initial list until initOverRateList, at the end of initWidget, swaps in
        // the preset list for the menu type.
        rateAdapter = new LabelsAdapter(mOverRateList);
        mRateRecycler.setAdapter(rateAdapter);
        // Unlike the other grids, a preset fills the min and max rate fields instead of the model,
        // so the user can still edit them and search reads the final text.
        rateAdapter.setOnItemClickListener((adapter, view, position) -> {
            CategoryData data = initSelect(adapter, position);
            mEditMinRate.setText(data.getMin());
            mEditMaxRate.setText(data.getMax());
        });
        //车辆搜索快捷键盘
        helper = new VehicleKeyboardHelper();
        // Attaches the vehicle plate keyboard to the plate field. Its search callback only logs
        // the plate, and the plate reaches the model from the field text on search.
        helper.bind(mEditCarNo);
        helper.setSearchCarListener((carNo) -> Logger.show("okgo车牌", carNo));
        // Picker for year, month, day, hour, minute and second. Its result is formatted as
        // yyyy-MM-dd HH:mm:ss to match the date presets.
        startPopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        mTvStartTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        endPopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        mTvEndTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });

        // This cast requires the hosting context to be a SupportActivity. The observer is tied to
        // that activity's lifecycle, not to this popup.
        mOverRunViewModel = new ViewModelProvider((SupportActivity) context).get(OverRunViewModel.class);
        // On each emission, stores the list, calls setStatusData, which flips the expanded state
        // each time, and copies the first selected item's code into the model. If nothing is
        // selected, the status already in the model stays.
        mOverRunViewModel.getSelectStatus().observe((SupportActivity) context, statusList -> {
            this.statusList = statusList;
            setStatusData();
            for (CategoryData data : statusList) {
                if (data.isSeleted()) {
                    mModel.setStatus(data.getCode());
                    showUnloadBtn(data.getCode());
                    break;
                }
            }
        });

        //出口站点
        mPopupView = new StationSearchPopupView(context, overRunMenuType.getCode(), bean -> {
            mTvSiteName.setText(bean.getName());
            mModel.setOutStation(bean.getId());
        });

        // Choosing a province sets it in the model and in provinceCode, which the city picker
        // needs. It also clears the city in both the model and the label, because a city from the
        // old province no longer applies.
        mProPopupView = new CarCitySelectBottomPopupView(context, CarCitySelectBottomPopupView.LEVEL_PROVINCE, null, bean -> {
            mTvCarAddressProv.setText(bean.getName());
            mModel.setCarThroughProvince(bean.getId());
            provinceCode = bean.getId();
            mModel.setCarThroughCity(null);
            mTvCarAddressCity.setText(null);
        });
        //初始化超限率
        initOverRateList();
    }



    /**
     * Called from initWidget and again on reset. Visibility is only changed toward the layout for
     * the menu type and never reverted, which holds because the type is final.
     */
    private void initOverRateList() {
        if (overRunMenuType == OverRunMenuType.highway) {
            mTvCarColorVisible.setVisibility(View.GONE);
            mColorRecycler.setVisibility(View.GONE);
            mOverRateList = JsonStatusCode.INSTANCE.getHighwayOverRateList();
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            mTvCarAddressTitle.setVisibility(View.VISIBLE);
            mLlCarAddressTitle.setVisibility(View.VISIBLE);
            mOverRateList = JsonStatusCode.INSTANCE.getOffsiteOverRateList();
        } else if (overRunMenuType == OverRunMenuType.high_speed_enter) {
            mTvSiteNameTitle.setText("收费站名称");
            mTvHighEnterTitle.setVisibility(View.VISIBLE);
            mHighEnterRecycler.setVisibility(View.VISIBLE);
            mOverRateList = JsonStatusCode.INSTANCE.getOffsiteOverRateList();
        } else if (overRunMenuType == OverRunMenuType.source) {
            mTvSiteNameTitle.setText("源头企业");
            mOverRateList = JsonStatusCode.INSTANCE.getOffsiteOverRateList();
        }
        // Replaces the rate grid's data, which also drops any highlighted preset after a reset.
        rateAdapter.setNewInstance(mOverRateList);
    }

    /**
     * Only the highway type ties the unload section to the status. The status code must parse as
     * an integer, or Integer.parseInt throws NumberFormatException.
     */
    private void showUnloadBtn(String s) {
        if (overRunMenuType != OverRunMenuType.highway) {
            return;
        }
        if (JsonStatusCode.INSTANCE.isShowUnloadStatus(Integer.parseInt(s))) {//只有卸货时,才能筛选
            mTvUnloadVisible.setVisibility(View.VISIBLE);
            mUnloadRecycler.setVisibility(View.VISIBLE);
        } else {
            mTvUnloadVisible.setVisibility(View.GONE);
            mUnloadRecycler.setVisibility(View.GONE);//隐藏卸货状态View
            // Clearing the model here stops a hidden unload choice from filtering the search.
            mModel.setUnloadStatus(null);//隐藏时,卸货状态为空
            unloadList = JsonStatusCode.INSTANCE.getUnloadStatusList();
            // A fresh list from getUnloadStatusList replaces the old one, so an earlier highlight
            // does not show when the section is revealed again.
            unloadAdapter.setNewInstance(unloadList);//更新卸货状态
        }
    }

    /**
     * Single selection over the adapter's own data: it clears every item, marks the one at
     * position, redraws, and returns it so the caller can copy its code or range. The position
     * must lie within the adapter's current data.
     */
    private CategoryData initSelect(BaseQuickAdapter adapter, int position) {
        List<CategoryData> dataL = adapter.getData();
        for (CategoryData data : dataL) {
            data.setSeleted(false);
        }
        CategoryData data = dataL.get(position);
        data.setSeleted(true);
        adapter.notifyDataSetChanged();
        return data;
    }

    /**
     * Only drops focus. The chosen filters and mModel survive, so reopening the drawer shows the
     * last state.
     */
    @Override
    public void onDismiss() {
        clearFocus();
    }

    /**
     * Both loads finish asynchronously through CategoryHelper, and a later reset calls them again
     * to restore the collapsed lists.
     */
    private void initData() {
        getCarColorData();
        getCarAxisData();
    }

    /**
     * 获取轴数条件数据
     */
    private void getCarAxisData() {
        // Puts a "全部" item with a null code at index 0 of the list passed in, then shows the first
        // three. For example, 5 loaded axle types become 6 items, with "全部" plus two types
        // visible. A failed load leaves the previous data in place.
        CategoryHelper.getCategory("车辆轴数", new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataLoaded(List<CategoryData> categoryDataList) {
                categoryDataList.add(0, new CategoryData("全部", null));
                axisData = categoryDataList;
                if (axisData.size() >= 3) {
                    axisAdapter.setNewInstance(axisData.subList(0, 3));
                } else {
                    axisAdapter.setNewInstance(axisData);
                }
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }

    /**
     * 获取车辆颜色条件数据
     */
    private void getCarColorData() {
        // Same shape as the axle loader: "全部" with a null code goes first, and the grid is
        // collapsed to three when at least three items exist.
        CategoryHelper.getCategory("车牌颜色", new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataLoaded(List<CategoryData> categoryDataList) {
                categoryDataList.add(0, new CategoryData("全部", null));
                colorData = categoryDataList;
                if (colorData.size() >= 3) {
                    colorAdapter.setNewInstance(colorData.subList(0, 3));
                } else {
                    colorAdapter.setNewInstance(colorData);
                }
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }

    /**
     * Only a non-null list is passed to the view model, which feeds the status observer in
     * initWidget that rewrites statusList and the model's status.
     */
    private void getStatusList() {
        JsonStatusCode.INSTANCE.getOverRunStatusListListener(overRunMenuType, list -> {
            if (list != null) {
                mOverRunViewModel.selectStatus(list);
            }
        });
    }

    @OnClick({R.id.btn_reset, R.id.btn_search, R.id.ll_EndTime, R.id.ll_StartTime,
            R.id.ll_select_site, R.id.tv_carColor_visible, R.id.tv_axis_visible,
            R.id.ll_car_address_prov, R.id.ll_car_address_city, R.id.tv_status_visible,
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset:
                // A guard against rapid repeat taps, so one reset does not start several rounds of
                // reloads and posts.
                if (TimeUtils.isFastClick()) return;
                // Reset reloads every option source to its defaults, clears all text, drops
                // provinceCode, then posts a brand-new empty model and closes the drawer.
                getStatusList();
                dateAdapter.setNewInstance(StringUtils.getTimeList());
                getCarColorData();
                getCarAxisData();
                initOverRateList();
                unloadList = JsonStatusCode.INSTANCE.getUnloadStatusList();
                unloadAdapter.setNewInstance(unloadList);
                highDataTypeList = JsonStatusCode.INSTANCE.getHighDataTypeList();
                highEnterAdapter.setNewInstance(highDataTypeList);

                mTvStartTime.setText("");
                mTvEndTime.setText("");
                mTvSiteName.setText("");

                mEditMinWeight.setText("");
                mEditMaxWeight.setText("");
                mEditMinAxis.setText("");
                mEditMaxAxis.setText("");

                mEditCarNo.setText("");
                mEditMinRate.setText("");
                mEditMaxRate.setText("");
                mEditLinkMan.setText("");

                mTvCarAddressProv.setText("");
                mTvCarAddressCity.setText("");
                provinceCode = null;
                // A new model discards every code the grids and pickers wrote. Subscribers receive
                // it as the cleared filter.
                mModel = new OverRunDetectionModel();
                EventBus.getDefault().post(mModel);
                dismiss();
                break;
            case R.id.btn_search:
                // Text fields and time labels are copied into the model only here; grid and picker
                // choices were written to it earlier.
                String startTime = mTvStartTime.getText().toString();
                String endTime = mTvEndTime.getText().toString();

                String minWeight = mEditMinWeight.getText().toString();
                String maxWeight = mEditMaxWeight.getText().toString();
                String minAxis = mEditMinAxis.getText().toString();
                String maxAxis = mEditMaxAxis.getText().toString();

                String carNo = mEditCarNo.getText().toString();
                String minRate = mEditMinRate.getText().toString();
                String maxRate = mEditMaxRate.getText().toString();
                String linkMan = mEditLinkMan.getText().toString();

                mModel.setStartTime(startTime);
                mModel.setEndTime(endTime);
                mModel.setCarNo(carNo);

                mModel.setMinWeight(minWeight);
                mModel.setMaxWeight(maxWeight);
                mModel.setMinRate(minRate);
                mModel.setMaxRate(maxRate);
                mModel.setLinkMan(linkMan);

                mModel.setMinAxis(minAxis);
                mModel.setMaxAxis(maxAxis);

                // Publishes the current status list, with its selection marks, back to the shared
                // view model before the model is posted.
                mOverRunViewModel.selectStatus(statusList);

                // Subscribers receive mModel itself. The drawer keeps mutating this same object
                // until a reset replaces it.
                EventBus.getDefault().post(mModel);
                dismiss();
                break;
            case R.id.ll_EndTime:
                //结束时间
                new XPopup.Builder(context).asCustom(endPopup).show();
                break;
            case R.id.ll_StartTime:
                //开始时间
                new XPopup.Builder(context)
                        .asCustom(startPopup)
                        .show();
                break;
            case R.id.ll_car_address_city:
                // The city picker needs a province code, so without one it shows a toast and opens
                // nothing.
                if (StringUtils.isBlank(provinceCode)) {
                    App.showToast("请先选择所属省份");
                    return;
                }
                // Rebuilt on each tap so that it lists the cities of the province chosen last.
                mCityPopupView = new CarCitySelectBottomPopupView(context, CarCitySelectBottomPopupView.LEVEL_CITY, provinceCode, bean -> {
                    mTvCarAddressCity.setText(bean.getName());
                    mModel.setCarThroughCity(bean.getId());
                });
                new XPopup.Builder(context).asCustom(mCityPopupView).show();
                break;
            case R.id.ll_car_address_prov:
                new XPopup.Builder(context).asCustom(mProPopupView).show();
                break;
            // The station dialog is built fresh on each tap, and its callback sets the station
            // label and the outStation id in the model.
            case R.id.ll_select_site:
                //选择站点
                new MultiStationTreeDialog(context, overRunMenuType.getCode(), bean -> {
                    mTvSiteName.setText(bean.getName());
                    mModel.setOutStation(bean.getId());
                }).show();
                break;
            // Each tap on the header toggles it: the selected state shows every colour option, and
            // the unselected state shows the first three, or the whole list when fewer than three
            // exist.
            case R.id.tv_carColor_visible:
                //车辆颜色
                if (mTvCarColorVisible.isSelected()) {
                    mTvCarColorVisible.setSelected(false);
                    if (colorData.size() >= 3) {
                        colorAdapter.setNewInstance(colorData.subList(0, 3));
                    } else {
                        colorAdapter.setNewInstance(colorData);
                    }
                } else {
                    mTvCarColorVisible.setSelected(true);
                    colorAdapter.setNewInstance(colorData);
                }
                break;
            // The same toggle as for colours, applied to the axle options.
            case R.id.tv_axis_visible:
                //车辆轴数
                if (mTvAxisVisible.isSelected()) {
                    mTvAxisVisible.setSelected(false);
                    if (axisData.size() >= 3) {
                        axisAdapter.setNewInstance(axisData.subList(0, 3));
                    } else {
                        axisAdapter.setNewInstance(axisData);
                    }
                } else {
                    mTvAxisVisible.setSelected(true);
                    axisAdapter.setNewInstance(axisData);
                }
                break;
            case R.id.tv_status_visible:
                //车辆状态
                setStatusData();
                break;
            default:
                break;
        }
    }

    /**
     * Flips the expanded state. Collapsing shows the first three statuses when there are more than
     * three; for example, 5 statuses collapse to 3. Expanding shows the whole statusList, and with
     * exactly three both states look the same.
     */
    private void setStatusData() {
        if (mTvStatusVisible.isSelected()) {
            mTvStatusVisible.setSelected(false);
            if (statusList.size() > 3) {
                statusAdapter.setNewInstance(statusList.subList(0, 3));
            } else {
                statusAdapter.setNewInstance(statusList);
            }
        } else {
            mTvStatusVisible.setSelected(true);
            statusAdapter.setNewInstance(statusList);
        }
    }

    /**
     * Supplies the drawer's content layout, which holds every view bound above.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.search_overrun_shadow_popup;
    }
}
