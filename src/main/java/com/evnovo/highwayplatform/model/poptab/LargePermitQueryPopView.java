/*
 * A side drawer gathers search filters into one PunishRecordModel and posts it on the default
 * EventBus. The filters are a time range, plate number, plate colour, axle count, overrun range,
 * status, station and case type. onCreate builds the views in initWidget, then initData loads
 * three category lists through CategoryHelper. Each list gets a null-code entry at index 0 and is
 * listed trimmed to its first three items until its expand toggle is selected. Label clicks write
 * their code into mModel at once, but the text fields and time labels are read only when Search is
 * pressed. Search and Reset both post the model and then dismiss the drawer.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.LabelsAdapter;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.factory.data.DataSource;
import com.evnovo.highwayplatform.factory.helper.CategoryHelper;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.request.PunishRecordModel;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LargePermitQueryPopView extends DrawerPopupView implements View.OnClickListener{

    /**
     * Kept for building grids, time pickers and nested popups after construction.
     */
    private Context context;
    /**
     * initWidget sets all three rows to GONE; when visible, the first two open the station and
     * case-type pickers.
     */
    private LinearLayout ll_select_site, ll_select_type,ll_no;
    private RecyclerView status_recycler,color_recycler,axis_recycler,date_recycler,rate_recycler;
    private EditText edit_siteName,edit_carNo, edit_minRate,edit_maxRate,edit_declare_No,edit_apply_unit;
    private TextView tv_status_visible,tv_carColor_visible,tv_axis_visible,tvStartTime,tvEndTime,tv_siteType,tvCaseType;
    private CategoryPopupView punishTypePopView;
    /**
     * Each label adapter keeps one item marked at a time. The status, colour and axis adapters may
     * hold a three-item subList of their source list instead of the whole list.
     */
    private LabelsAdapter statusAdapter,colorAdapter,axisAdapter,dateAdapter,rateAdapter;
    private CommonDataPopupView mStationPopView;
    /**
     * Holds every filter chosen so far. Reset replaces it with a new instance, so the next search
     * starts with only the default insert type.
     */
    private PunishRecordModel mModel = new PunishRecordModel();
    /**
     * Time-range labels from StringUtils; codes 1, 2 and 3 fill the time labels and never touch
     * mModel directly.
     */
    private List<CategoryData> mList = new ArrayList<>();
    /**
     * Overrun labels; codes 1 to 4 fill the min and max rate fields.
     */
    private List<CategoryData> mOverRateList = new ArrayList<>();
    /**
     * Replaced by the loaded list on every load; the expand toggles rebuild their adapters from
     * whichever list is current.
     */
    private List<CategoryData> statusList = new ArrayList<>();
    private List<CategoryData> colorData = new ArrayList<>();
    private List<CategoryData> axisData = new ArrayList<>();
    /**
     * Attaches the plate keyboard to edit_carNo once that field is found.
     */
    private VehicleKeyboardHelper helper;

    public LargePermitQueryPopView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // initWidget has to run first, because the load callbacks in initData feed adapters it
        // creates.
        initWidget();
        initData();
    }


    private void initWidget() {
        ll_select_site = findViewById(R.id.ll_select_site);
        ll_select_site.setOnClickListener(this);
        ll_select_type = findViewById(R.id.ll_select_type);
        ll_select_type.setOnClickListener(this);
        ll_no = findViewById(R.id.ll_no);
        tv_status_visible = findViewById(R.id.tv_status_visible);
        tv_carColor_visible = findViewById(R.id.tv_carColor_visible);
        tv_axis_visible = findViewById(R.id.tv_axis_visible);

        tv_status_visible.setVisibility(View.GONE);
        tv_carColor_visible.setVisibility(View.GONE);
        ll_select_site.setVisibility(View.GONE);
        ll_select_type.setVisibility(View.GONE);
        ll_no.setVisibility(View.GONE);
        tv_siteType = findViewById(R.id.tv_siteType);
        tvCaseType = findViewById(R.id.tv_case_type);

        tv_status_visible.setOnClickListener(this);
        tv_carColor_visible.setOnClickListener(this);
        tv_axis_visible.setOnClickListener(this);
        tvCaseType.setText("案件转录");
        // Default insert type, paired with the default case-type label set just above; Reset
        // restores both.
        mModel.setInsertType("1");

        status_recycler = findViewById(R.id.status_recycler);
        status_recycler.setVisibility(View.GONE);
        status_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        statusAdapter = new LabelsAdapter(statusList);
        status_recycler.setAdapter(statusAdapter);
        statusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // statusList is indexed directly. The adapter holds either that list or its
                // leading subList, so position i maps to the same item either way.
                CategoryData data = statusList.get(i);
                for (CategoryData d : statusList){
                    d.setSeleted(false);
                }
                data.setSeleted(true);
                // The entry at index 0 has a null code, so choosing it sets a null status.
                mModel.setStatus(data.getCode());
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

        color_recycler = findViewById(R.id.color_recycler);
        color_recycler.setVisibility(View.GONE);
        color_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts empty; getCarColorData fills it when the category arrives.
        colorAdapter = new LabelsAdapter(null);
        color_recycler.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryData> data = baseQuickAdapter.getData();
                for (CategoryData d : data){
                    d.setSeleted(false);
                }
                CategoryData mData = data.get(i);
                mData.setSeleted(true);
                // Like status, the choice goes into mModel at once and is posted with the next
                // Search.
                mModel.setCarNoColor(mData.getCode());
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

        mList = StringUtils.getTimeList();

        date_recycler = findViewById(R.id.date_recycler);
        date_recycler.setAdapter(colorAdapter);
        date_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        dateAdapter = new LabelsAdapter(mList);
        date_recycler.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

                // Only marks the label; the time labels below are what Search later copies into
                // mModel.
                initSelect(baseQuickAdapter,i);

                CategoryData mData = (CategoryData) baseQuickAdapter.getData().get(i);
                String code = mData.getCode();
                // Passes 7, 15 or 30 to TimeUtils.getLastWeek for the start and sets the end to
                // the current time, in the format the pickers use. For example, code 2 sets the
                // start with 15. Other codes leave both labels unchanged.
                switch (code){
                    case "1":
                        tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 7), "yyyy-MM-dd HH:mm:ss"));
                        tvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                        break;
                    case "2":
                        tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 15), "yyyy-MM-dd HH:mm:ss"));
                        tvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                        break;
                    case "3":
                        tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 30), "yyyy-MM-dd HH:mm:ss"));
                        tvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                        break;
                }
            }
        });

        axis_recycler = findViewById(R.id.axis_recycler);
        axis_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts empty and is filled by getCarAxisData; unlike the status and colour grids it
        // stays visible.
        axisAdapter = new LabelsAdapter(null);
        axis_recycler.setAdapter(axisAdapter);
        axisAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryData> data = baseQuickAdapter.getData();
                for (CategoryData d : data){
                    d.setSeleted(false);
                }
                CategoryData mData = data.get(i);
                mData.setSeleted(true);
                // The axle choice is written to mModel immediately.
                mModel.setAxis(mData.getCode());
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

        mOverRateList = StringUtils.getOverRateList();
        rate_recycler = findViewById(R.id.rate_recycler);
        rate_recycler.setVisibility(View.GONE);
        rate_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        rateAdapter = new LabelsAdapter(mOverRateList);
        rate_recycler.setAdapter(rateAdapter);
        rateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

                initSelect(baseQuickAdapter,i);
                CategoryData mData = (CategoryData) baseQuickAdapter.getData().get(i);
                String code = mData.getCode();
                // Code 2 fills 20 and 50. Code 4 fills 100 and clears the max, so Search then
                // posts an empty end overrun. Other codes leave the fields alone.
                switch (code){
                    case "1":
                        edit_minRate.setText("0");
                        edit_maxRate.setText("20");
                        break;
                    case "2":
                        edit_minRate.setText("20");
                        edit_maxRate.setText("50");
                        break;
                    case "3":
                        edit_minRate.setText("50");
                        edit_maxRate.setText("100");
                        break;
                    case "4":
                        edit_minRate.setText("100");
                        edit_maxRate.setText("");
                        break;
                }
            }
        });

        LinearLayout llStartTime = findViewById(R.id.ll_StartTime);
        tvStartTime = findViewById(R.id.tv_StartTime);
        LinearLayout llEndTime = findViewById(R.id.ll_EndTime);
        tvEndTime = findViewById(R.id.tv_EndTime);
        Button btnReset = findViewById(R.id.btn_reset);
        Button btnSearch = findViewById(R.id.btn_search);
        edit_carNo =  findViewById(R.id.edit_carNo);
        helper = new VehicleKeyboardHelper();
        // The keyboard helper is bound once, to the same field Reset clears and Search reads.
        helper.bind(edit_carNo);
        edit_minRate = findViewById(R.id.edit_minRate);
        edit_maxRate = findViewById(R.id.edit_maxRate);

        edit_siteName = findViewById(R.id.edit_siteName);
        edit_declare_No = findViewById(R.id.edit_declare_No);
        edit_apply_unit = findViewById(R.id.edit_apply_unit);

        // The station-name field is hidden, so Search posts its text, which is empty unless set
        // elsewhere.
        edit_siteName.setVisibility(View.GONE);
        edit_declare_No.setText("");
        edit_apply_unit.setText("");

        // Both times start empty, so a Search with no range chosen posts empty strings.
        tvStartTime.setText("");
        tvEndTime.setText("");
        // Each picker is built once and reused on every tap. Only confirm writes its label, using
        // the same format as the quick ranges.
        TimePickerPopup startTimePopup = new TimePickerPopup(context).
                setMode(TimePickerPopup.Mode.YMDHMS).
                setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        tvStartTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                });
        TimePickerPopup endTimePopup = new TimePickerPopup(context).
                setMode(TimePickerPopup.Mode.YMDHMS).
                setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        tvEndTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                });
        llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(context).asCustom(startTimePopup).show();
            }
        });
        llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(context).asCustom(endTimePopup).show();
            }
        });
        btnReset.setOnClickListener(this);
        btnSearch.setOnClickListener(this);

        // The station choice sets both the label and the record type on mModel right away, not at
        // Search.
        mStationPopView = new CommonDataPopupView(context, CommonDataPopupView.TYPE_STATION, bean -> {
            tv_siteType.setText(bean.getName());
            mModel.setRecordType(bean.getId());
        });

        // Opened from ll_select_type; a choice sets the case-type label and the insert type
        // together.
        punishTypePopView = new CategoryPopupView(context, "案件插入类型", true, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                tvCaseType.setText(bean.getName());
                mModel.setInsertType(bean.getId());
            }
        });
    }

    /**
     * Single-choice marking shared by the date and rate grids. It clears every item's flag, sets
     * the tapped one and refreshes the whole list. It changes only the adapter's items, never
     * mModel.
     */
    private void initSelect(BaseQuickAdapter baseQuickAdapter, int i) {
        List<CategoryData> data = baseQuickAdapter.getData();
        for (CategoryData d : data){
            d.setSeleted(false);
        }
        CategoryData mData = data.get(i);
        mData.setSeleted(true);
        baseQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Only clears focus; mModel and the views keep their values.
     */
    @Override
    public void onDismiss() {
        clearFocus();
    }

    /**
     * Each load fills its own list and adapter in its callback, so their order doesn't matter.
     */
    private void initData() {
        getCarColorData();
        getCarAxisData();
        getCaseLinkData();
    }

    /**
     * Puts a null-code entry at index 0, then gives the adapter the first three items when there
     * are at least 3, else all. For example, 5 loaded items become 6 and three are listed. A
     * failed load leaves the previous list and adapter as they were.
     */
    private void getCaseLinkData() {
        CategoryHelper.getCategory("处罚记录状态【标记】", new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataLoaded(List<CategoryData> data) {
                data.add(0,new CategoryData("全部",null));
                statusList = data;
                if (statusList.size() >=3){
                    statusAdapter.setNewInstance(statusList.subList(0,3));
                }else {
                    statusAdapter.setNewInstance(statusList);
                }
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }

    /**
     * Same pattern as getCaseLinkData for axle counts, feeding axisData and axisAdapter.
     */
    private void getCarAxisData() {
        CategoryHelper.getCategory("车辆轴数", new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataLoaded(List<CategoryData> data) {
                data.add(0,new CategoryData("全部",null));
                axisData = data;
                if (axisData.size() >=3){
                    axisAdapter.setNewInstance(axisData.subList(0,3));
                }else {
                    axisAdapter.setNewInstance(axisData);
                }
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }

    /**
     * Same pattern for plate colours, feeding colorData and colorAdapter.
     */
    private void getCarColorData() {
        CategoryHelper.getCategory("车牌颜色", new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataLoaded(List<CategoryData> data) {
                data.add(0,new CategoryData("全部",null));
                colorData = data;
                if (colorData.size() >=3){
                    colorAdapter.setNewInstance(colorData.subList(0,3));
                }else {
                    colorAdapter.setNewInstance(colorData);
                }
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.large_permit_query_popup;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset reloads the label lists, so no label stays marked. It clears the texts,
            // restores the default case type and posts a new model holding only the default
            // insert type, so subscribers get an otherwise unfiltered query before the drawer
            // closes.
            case R.id.btn_reset:
                //清空选项
                getCaseLinkData();
                dateAdapter.setNewInstance(StringUtils.getTimeList());
                getCarColorData();
                getCarAxisData();
                // Clears the axis expand toggle to match the trimmed list that getCarAxisData
                // shows.
                tv_axis_visible.setSelected(false);
                rateAdapter.setNewInstance(StringUtils.getOverRateList());
                tvStartTime.setText("");
                tvEndTime.setText("");
                tv_siteType.setText("");

                edit_siteName.setText("");
                edit_carNo.setText("");
                edit_minRate.setText("");
                edit_maxRate.setText("");
                tvCaseType.setText("案件转录");

                // A new instance drops the status, colour, axis and record-type codes set by
                // earlier clicks.
                mModel = new PunishRecordModel();
                mModel.setInsertType("1");
                EventBus.getDefault().post(mModel);
                dismiss();
                break;
            case R.id.btn_search:
                // Texts are copied as they are, so empty fields post empty strings. Codes chosen
                // by label clicks are already in mModel.
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                String stationName = edit_siteName.getText().toString();
                String carNo = edit_carNo.getText().toString();
                String minRate = edit_minRate.getText().toString();
                String maxRate = edit_maxRate.getText().toString();
                mModel.setStartTime(startTime);
                mModel.setEndTime(endTime);
                mModel.setCarNo(carNo);
                mModel.setStationName(stationName);
                mModel.setStartOverrun(minRate);
                mModel.setEndOverrun(maxRate);

                // Posts the same instance each time; later label clicks keep changing it until
                // Reset replaces it.
                EventBus.getDefault().post(mModel);
                dismiss();
                break;
            case R.id.ll_select_site:
                new XPopup.Builder(context).asCustom(mStationPopView).show();
                break;
            case R.id.ll_select_type:
                new XPopup.Builder(context).asCustom(punishTypePopView).show();
                break;
            case R.id.tv_status_visible:
                setStatusData();
                break;
            case R.id.tv_carColor_visible:
                // When selected, the whole list is shown. Clearing the selection shows the first
                // three items when there are at least 3, else all.
                if (tv_carColor_visible.isSelected()){
                    tv_carColor_visible.setSelected(false);
                    if (colorData.size() >=3){
                        colorAdapter.setNewInstance(colorData.subList(0,3));
                    }else {
                        colorAdapter.setNewInstance(colorData);
                    }
                }else {
                    tv_carColor_visible.setSelected(true);
                    colorAdapter.setNewInstance(colorData);
                }
                break;
            case R.id.tv_axis_visible:
                // Same expand toggle for axle counts, built from axisData.
                if (tv_axis_visible.isSelected()){
                    tv_axis_visible.setSelected(false);
                    if (axisData.size() >=3){
                        axisAdapter.setNewInstance(axisData.subList(0,3));
                    }else {
                        axisAdapter.setNewInstance(axisData);
                    }
                }else {
                    tv_axis_visible.setSelected(true);
                    axisAdapter.setNewInstance(axisData);
                }
                break;
        }
    }

    /**
     * Status toggle; it trims only when the list has more than 3 items. For example, with 5 items,
     * clearing the selection shows the first 3.
     */
    private void setStatusData() {
        if (tv_status_visible.isSelected()){
            tv_status_visible.setSelected(false);
            if (statusList.size() > 3){
                statusAdapter.setNewInstance(statusList.subList(0,3));
            }else {
                statusAdapter.setNewInstance(statusList);
            }
        }else {
            tv_status_visible.setSelected(true);
            statusAdapter.setNewInstance(statusList);
        }
    }
}
