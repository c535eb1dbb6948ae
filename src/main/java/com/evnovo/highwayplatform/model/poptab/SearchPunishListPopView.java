/*
 * Builds a drawer-style filter panel for penalty records and turns the user's choices into one
 * PunishRecordModel that is posted on the default EventBus. onCreate binds the views and wires
 * their handlers, then loads the status, plate colour and axle categories through CategoryHelper
 * into three-column label grids. Taps on status, colour and axle labels write their codes straight
 * into mModel. The time and over-rate presets only fill text fields, which are copied into mModel
 * when search is pressed. Reset reloads every list, clears the fields and posts a fresh model;
 * both search and reset then dismiss the drawer.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Implements View.OnClickListener so that one onClick switch handles the reset, search, pop-up and
 * expand/collapse controls registered with this.
 */
public class SearchPunishListPopView extends DrawerPopupView implements View.OnClickListener {
    private LinearLayout ll_select_site, ll_select_type;
    private TextView tv_status_visible, tv_carColor_visible, tv_axis_visible,tv_siteType,tvCaseType;
    /**
     * Filter built up while the drawer is used. Handlers change it in place and reset swaps in a
     * new instance, so whichever instance is current when search or reset is pressed is the one
     * posted to EventBus.
     */
    private PunishRecordModel mModel = new PunishRecordModel();
    private RecyclerView status_recycler, color_recycler, date_recycler, axis_recycler, rate_recycler;
    private LabelsAdapter statusAdapter, colorAdapter, dateAdapter, axisAdapter, rateAdapter;
    private TextView tvStartTime, tvEndTime;
    private EditText edit_carNo, edit_siteName, edit_minRate, edit_maxRate;
    private VehicleKeyboardHelper helper;
    /**
     * Preset lists for the time ranges and over-rate bands; initWidget replaces both with the
     * lists from StringUtils.
     */
    private List<CategoryData> mList = new ArrayList<>();
    private List<CategoryData> mOverRateList = new ArrayList<>();
    /**
     * Full category lists as last loaded. Each loader replaces the reference, and the
     * expand/collapse toggles read these lists to choose between the first three entries and all
     * of them.
     */
    private List<CategoryData> statusList = new ArrayList<>(), colorData = new ArrayList<>(), axisData = new ArrayList<>();

    private CommonDataPopupView mStationPopView;
    private CategoryPopupView punishTypePopView;

    /**
     * The context is kept in a field so initWidget and the click handlers can build grid layout
     * managers and XPopup builders with it.
     */
    public SearchPunishListPopView(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Widgets must be bound before initData runs, because the category callbacks push their
        // data into adapters that initWidget creates.
        initWidget();
        initData();
    }

    private void initWidget() {
        //选择站点
        ll_select_site = findViewById(R.id.ll_select_site);
        ll_select_site.setOnClickListener(this);
        ll_select_type = findViewById(R.id.ll_select_type);
        ll_select_type.setOnClickListener(this);
        tv_status_visible = findViewById(R.id.tv_status_visible);
        tv_carColor_visible = findViewById(R.id.tv_carColor_visible);
        tv_axis_visible = findViewById(R.id.tv_axis_visible);
        tv_siteType = findViewById(R.id.tv_siteType);
        tvCaseType = findViewById(R.id.tv_case_type);

        tv_status_visible.setOnClickListener(this);
        tv_carColor_visible.setOnClickListener(this);
        tv_axis_visible.setOnClickListener(this);

        // The case-type label and the model's insert type start in step, so a search carries
        // insert type "1" until the case-type pop-up changes both.
        tvCaseType.setText("案件转录");

        mModel.setInsertType("1");

        status_recycler = findViewById(R.id.status_recycler);
        status_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts on the empty statusList; getCaseLinkData fills the adapter later.
        statusAdapter = new LabelsAdapter(statusList);
        status_recycler.setAdapter(statusAdapter);
        statusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every flag is cleared, then the tapped entry is marked and its
                // code is stored. Reading statusList by adapter position works even when only
                // three entries are shown, because the collapsed slice starts at index 0.
                for (CategoryData categoryData : statusList) {
                    categoryData.setSeleted(false);
                }
                CategoryData categoryData = statusList.get(position);
                categoryData.setSeleted(true);
                mModel.setStatus(categoryData.getCode());
                adapter.notifyDataSetChanged();
            }
        });

        color_recycler = findViewById(R.id.color_recycler);
        color_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts with no data until getCarColorData fills it. The handler reads adapter.getData,
        // so it works on whichever slice is currently shown.
        colorAdapter = new LabelsAdapter(null);
        color_recycler.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryData> mData = adapter.getData();
                for (CategoryData categoryData : mData) {
                    categoryData.setSeleted(false);
                }
                CategoryData categoryData = mData.get(position);
                categoryData.setSeleted(true);
                mModel.setCarNoColor(categoryData.getCode());
                adapter.notifyDataSetChanged();
            }
        });

        mList = StringUtils.getTimeList();
        date_recycler = findViewById(R.id.date_recycler);
        date_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        dateAdapter = new LabelsAdapter(mList);
        date_recycler.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the two time text views change here; mModel receives them when search
                // copies the text. Codes other than 1 to 3 mark the label but leave the times
                // untouched.
                initSelect(adapter, position);
                CategoryData categoryData = (CategoryData) adapter.getData().get(position);
                switch (categoryData.getCode()) {
                    case "1":
                        // Code "1" passes 7 with the current date to TimeUtils.getLastWeek for the
                        // start and formats the present moment for the end, both as yyyy-MM-dd
                        // HH:mm:ss. Codes "2" and "3" pass 15 and 30.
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

        axisAdapter = new LabelsAdapter(null);
        axis_recycler.setAdapter(axisAdapter);
        axisAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryData> mData = adapter.getData();
                for (CategoryData categoryData : mData) {
                    categoryData.setSeleted(false);
                }
                CategoryData categoryData = mData.get(position);
                categoryData.setSeleted(true);
                mModel.setAxis(categoryData.getCode());
                adapter.notifyDataSetChanged();
            }
        });

        mOverRateList = StringUtils.getOverRateList();
        rate_recycler = findViewById(R.id.rate_recycler);
        rate_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        rateAdapter = new LabelsAdapter(mOverRateList);
        rate_recycler.setAdapter(rateAdapter);
        rateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each band fills the min and max fields. Code "4" leaves max empty, so search
                // sends "100" and "" as start and end overrun. Values typed by hand win, because
                // search reads the fields and not the selected label.
                initSelect(adapter, position);
                CategoryData categoryData = (CategoryData) adapter.getData().get(position);
                switch (categoryData.getCode()) {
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

        LinearLayout ll_StartTime = findViewById(R.id.ll_StartTime);
        tvStartTime = findViewById(R.id.tv_StartTime);
        LinearLayout ll_EndTime = findViewById(R.id.ll_EndTime);
        tvEndTime = findViewById(R.id.tv_EndTime);
        Button btn_reset = findViewById(R.id.btn_reset);
        Button btn_search = findViewById(R.id.btn_search);
        edit_carNo = findViewById(R.id.edit_carNo);
        helper = new VehicleKeyboardHelper();
        // Binds the vehicle keyboard helper to the plate-number field.
        helper.bind(edit_carNo);
        edit_minRate = findViewById(R.id.edit_minRate);
        edit_maxRate = findViewById(R.id.edit_maxRate);
        //监控点
        edit_siteName = findViewById(R.id.edit_siteName);

        // Both pickers are built once and reused on every show. Confirming writes the formatted
        // date into the text view only, not into mModel.
        TimePickerPopup startPopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        tvStartTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });

        TimePickerPopup endPopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        tvEndTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });

        // Times start empty, so search sends empty strings unless a preset or picker fills them.
        tvStartTime.setText("");
        tvEndTime.setText("");

        ll_StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context).asCustom(startPopup).show();
            }
        });

        ll_EndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context).asCustom(endPopup).show();
            }
        });
        btn_reset.setOnClickListener(this);
        btn_search.setOnClickListener(this);

        // The station pop-up shows the chosen name and stores its id as the record type. The typed
        // site name is separate and is sent as the station name at search.
        mStationPopView = new CommonDataPopupView(context,CommonDataPopupView.TYPE_STATION,bean->{
            tv_siteType.setText(bean.getName());
            mModel.setRecordType(bean.getId());
        });

        // The chosen case type updates both the label and the insert type in mModel.
        punishTypePopView = new CategoryPopupView(context, "案件插入类型",true, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                tvCaseType.setText(bean.getName());
                mModel.setInsertType(bean.getId());
            }
        });
    }

    /**
     * Applies the same single-choice marking as the other handlers but writes nothing to mModel;
     * callers read the tapped entry afterwards.
     */
    private void initSelect(BaseQuickAdapter adapter, int position) {
        List<CategoryData> mData = adapter.getData();
        for (CategoryData categoryData : mData) {
            categoryData.setSeleted(false);
        }
        CategoryData categoryData = mData.get(position);
        categoryData.setSeleted(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss() {
        // Removes focus from the edit fields when the drawer closes.
        clearFocus();
    }

    private void initData() {
        getCarColorData();
        getCarAxisData();
        getCaseLinkData();
    }

    private void getCaseLinkData() {
        CategoryHelper.getCategory("处罚记录状态【标记】", new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataLoaded(List<CategoryData> data) {
                // An entry with a null code is put first, so picking it sets the status in mModel
                // to null. The list from the callback is changed in place. With three or more
                // entries, only a subList view of the first three goes to the adapter. The shown
                // items are the same objects as in statusList, so selection flags carry over when
                // the list is expanded.
                data.add(0, new CategoryData("全部", null));
                statusList = data;
                if (statusList.size() >= 3) {
                    statusAdapter.setNewInstance(statusList.subList(0, 3));
                } else {
                    statusAdapter.setNewInstance(statusList);
                }
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }

    /**
     * Same loading pattern as getCaseLinkData, for the axle categories; a failed load leaves
     * axisData unchanged.
     */
    private void getCarAxisData() {
        CategoryHelper.getCategory("车辆轴数", new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataLoaded(List<CategoryData> data) {
                data.add(0, new CategoryData("全部", null));
                axisData = data;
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
     * Same loading pattern, for the plate-colour categories; a failed load leaves colorData
     * unchanged.
     */
    private void getCarColorData() {
        CategoryHelper.getCategory("车牌颜色", new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataLoaded(List<CategoryData> data) {
                data.add(0, new CategoryData("全部", null));
                colorData = data;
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //查询重置按钮
            case R.id.btn_reset:
                // Reloading the three categories and fresh preset lists clears every selection
                // flag. The toggles are then collapsed and all text is emptied.
                getCaseLinkData();
                dateAdapter.setNewInstance(StringUtils.getTimeList());
                getCarColorData();
                getCarAxisData();
                rateAdapter.setNewInstance(StringUtils.getOverRateList());
                tv_status_visible.setSelected(false);
                tv_carColor_visible.setSelected(false);
                tv_axis_visible.setSelected(false);
                tvStartTime.setText("");
                tvEndTime.setText("");
                tv_siteType.setText("");
                edit_siteName.setText("");
                edit_carNo.setText("");
                edit_minRate.setText("");
                edit_maxRate.setText("");
                tvCaseType.setText("");
                // The new model drops every earlier filter, including status, colour, axle, record
                // type and insert type. Because it is assigned before the post, the empty model is
                // what listeners receive.
                this.mModel = new PunishRecordModel();
                EventBus.getDefault().post(mModel);

                dismiss();
                break;
            case R.id.btn_search:
                // Only the text-backed fields are copied here, and empty fields are sent as empty
                // strings. Status, colour, axle, record type and insert type were already written
                // when they were chosen.
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                String siteName = edit_siteName.getText().toString();
                String carNo = edit_carNo.getText().toString();
                String minRate = edit_minRate.getText().toString();
                String maxRate = edit_maxRate.getText().toString();

                mModel.setStartTime(startTime);
                mModel.setEndTime(endTime);
                mModel.setCarNo(carNo);
                mModel.setStationName(siteName);
                mModel.setStartOverrun(minRate);
                mModel.setEndOverrun(maxRate);

                EventBus.getDefault().post(mModel);
                dismiss();
                break;
            case R.id.ll_select_site:
                new XPopup.Builder(context).asCustom(mStationPopView).show();
                break;
            case R.id.ll_select_type:
                new XPopup.Builder(context).asCustom(punishTypePopView).show();
                break;
            case R.id.tv_axis_visible:
                // The toggle's selected state means the list is expanded. Collapsing goes back to
                // the first three entries, and expanding shows the full list. Selection flags
                // survive because both views hold the same objects.
                if (tv_axis_visible.isSelected()) {
                    tv_axis_visible.setSelected(false);
                    if (axisData.size() >= 3) {
                        axisAdapter.setNewInstance(axisData.subList(0, 3));
                    } else {
                        axisAdapter.setNewInstance(axisData);
                    }
                } else {
                    tv_axis_visible.setSelected(true);
                    axisAdapter.setNewInstance(axisData);
                }

                break;
            case R.id.tv_carColor_visible:
                // Same expand/collapse toggle as the axle case, applied to colorData.
                if (tv_carColor_visible.isSelected()) {
                    tv_carColor_visible.setSelected(false);
                    if (colorData.size() >= 3) {
                        colorAdapter.setNewInstance(colorData.subList(0, 3));
                    } else {
                        colorAdapter.setNewInstance(colorData);
                    }
                } else {
                    tv_carColor_visible.setSelected(true);
                    colorAdapter.setNewInstance(colorData);
                }

                break;
            case R.id.tv_status_visible:
                setStatusData();
                break;
        }
    }

    /**
     * Same toggle for the status list. The collapse test is size greater than 3, but a list of
     * exactly three is shown whole either way.
     */
    private void setStatusData() {
        if (tv_status_visible.isSelected()) {
            tv_status_visible.setSelected(false);
            if (statusList.size() > 3) {
                statusAdapter.setNewInstance(statusList.subList(0, 3));
            } else {
                statusAdapter.setNewInstance(statusList);
            }
        } else {
            tv_status_visible.setSelected(true);
            statusAdapter.setNewInstance(statusList);
        }
    }

    /**
     * Layout inflated by DrawerPopupView as the drawer's content; the IDs looked up in initWidget
     * must exist in it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.search_punish_shadow_popup;
    }
}
