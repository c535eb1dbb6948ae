/*
 * A drawer form that builds case-search filters into a CaseIsDealtWithModel and posts it on the
 * default EventBus when the user searches or resets. onCreate binds the views and listeners
 * through initWidget and initTime, then fills the axle-count and review-step label grids from
 * CategoryHelper. The station, department and case-power pickers, and the review-step grid, write
 * their choice into mModel as soon as it is made. Text fields, dates and axle codes are copied
 * into mModel only when search is pressed. Reset swaps in a fresh model, so every earlier picker
 * choice is dropped along with the field values.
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
import com.lxj.xpopup.enums.PopupPosition;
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
import com.evnovo.highwayplatform.model.request.CaseIsDealtWithModel;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * Describe: 高级条件过滤
 */
public class SearchCasePopupView extends DrawerPopupView implements View.OnClickListener{

    /**
     * Station picker, created once in initWidget and reused each time the site row is tapped; its
     * callback fills tvSiteName and the station code in mModel.
     */
    private StationTreePopupView mPopupView;
    private LinearLayout ll_select_site;
    private EditText edit_party;        //当事人信息
    private EditText edit_driverName;   //司机信息
    private EditText edit_caseNumber;   //案件编号
    private LinearLayout ll_caseStartTime;
    private LinearLayout ll_caseEndTime;
    private TextView tv_caseStartTime;  //结案开始日期
    private LinearLayout llStartTime;
    private TextView    tvStartTime;      //开始日期
    private LinearLayout llEndTime;
    private TextView    tvEndTime;      //结束时间
    private TextView    tv_caseEndTime; //结案结束日期
    private TextView tvSiteName;
    private RecyclerView date_recycler;
    private LabelsAdapter dateAdapter;  //日期筛选-适配器
    private RecyclerView axis_recycler;
    private LabelsAdapter axisAdapter;  //车轴数量
    private RecyclerView link_recycler;
    private LabelsAdapter processAdapter;  //审核流程
    /**
     * Backing lists for the three grids; axisData and processData are replaced whole by each
     * CategoryHelper callback and hold the full list even while the grid shows only its first
     * three entries.
     */
    private List<CategoryData> timeList = new ArrayList<>();
    private List<CategoryData> axisData = new ArrayList<>();
    private List<CategoryData> processData = new ArrayList<>();

    private LinearLayout ll_select_dept; //选择部门
    private LinearLayout ll_select_powerId; //选择案件权限
    private StationTreePopupView mDeptPopupView;
    private CasePowerPopupView mCasePowerPopupView;
    private TextView tv_deptName;        //部门
    private TextView tv_powerId;        //案件权限

    private TextView tv_link_visible;
    private TextView tv_axis_visible;

    private EditText edit_minWeight;    //最小总重
    private EditText edit_maxWeight;    //最大总重

    private EditText edit_carNo;
    private Button  btnRest;
    private Button  btnEnter;

    /**
     * Codes of the axle labels currently toggled on, in the order they were picked; it is joined
     * into the axis filter only at search time.
     */
    private List<String> axisIdList = new ArrayList<>();
    private VehicleKeyboardHelper helper;
    private Context context;
    /**
     * The request being assembled; picker callbacks and review-step clicks mutate it directly, and
     * reset replaces it with a new empty instance.
     */
    private CaseIsDealtWithModel mModel = new CaseIsDealtWithModel();

    /**
     * The context is kept because layout managers, child popups and XPopup builders created later
     * all need it.
     */
    public SearchCasePopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initWidget();
        initData();
    }

    private void initWidget() {
        ll_select_site = findViewById(R.id.ll_select_site);  //选择站点
        ll_select_site.setOnClickListener(this);

        edit_party = findViewById(R.id.edit_party);
        edit_driverName = findViewById(R.id.edit_driverName);
        edit_caseNumber = findViewById(R.id.edit_caseNumber);
        ll_caseStartTime = findViewById(R.id.ll_caseStartTime);
        ll_caseEndTime = findViewById(R.id.ll_caseEndTime);
        tv_caseStartTime = findViewById(R.id.tv_caseStartTime);
        tv_caseEndTime = findViewById(R.id.tv_caseEndTime);

        ll_select_dept = findViewById(R.id.ll_select_dept);  //选择部门
        ll_select_dept.setOnClickListener(this);
        tv_deptName = findViewById(R.id.tv_deptName);    //部门
        ll_select_powerId = findViewById(R.id.ll_select_powerId);  //选择案件权限
        ll_select_powerId.setOnClickListener(this);
        tv_powerId = findViewById(R.id.tv_powerId);     //案件权限

        tv_link_visible = findViewById(R.id.tv_link_visible);   //审核流程---开关
        tv_axis_visible = findViewById(R.id.tv_axis_visible);   //车轴数量---开关
        tvSiteName = findViewById(R.id.tv_siteName);
        llStartTime = findViewById(R.id.ll_StartTime);
        tvStartTime = findViewById(R.id.tv_StartTime);
        llEndTime = findViewById(R.id.ll_EndTime);
        tvEndTime = findViewById(R.id.tv_EndTime);

        btnRest = findViewById(R.id.btn_reset);
        btnEnter = findViewById(R.id.btn_search);

        edit_minWeight = findViewById(R.id.edit_minWeight);  //最小总重
        edit_maxWeight = findViewById(R.id.edit_maxWeight);  //最大总重

        edit_carNo = findViewById(R.id.edit_carNo);

        tv_axis_visible.setOnClickListener(this);
        tv_link_visible.setOnClickListener(this);

        //处理Recycler  时间选择
        timeList = StringUtils.getTimeList();

        date_recycler = findViewById(R.id.date_recycler);
        // One column count shared by all three label grids.
        int spanCount = 3; // 3 columns

        date_recycler.setLayoutManager(new GridLayoutManager(context, spanCount));
        dateAdapter = new LabelsAdapter(timeList);
        date_recycler.setAdapter(dateAdapter);
        // Date presets are single-select: initSelect highlights the tapped label, then codes "1",
        // "2" and "3" pass 7, 15 and 30 to TimeUtils.getLastWeek for the start date, with today's
        // date as the end; any other code changes only the highlight.
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                initSelect(adapter, position);
                String nodeId = ((CategoryData) adapter.getData().get(position)).getCode();
                switch (nodeId) {
                    case "1":
                        tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 7), "yyyy-MM-dd"));
                        tvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd"));
                        break;
                    case "2":
                        tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 15), "yyyy-MM-dd"));
                        tvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd"));
                        break;
                    case "3":
                        tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 30), "yyyy-MM-dd"));
                        tvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd"));
                        break;
                }
            }
        });

        //处理Recycler  车轴数
        axis_recycler = findViewById(R.id.axis_recycler);
        axis_recycler.setLayoutManager(new GridLayoutManager(context, spanCount));
        // Starts with no data; getCarAxisData fills it once the category list loads.
        axisAdapter = new LabelsAdapter(null);
        axis_recycler.setAdapter(axisAdapter);
        axisAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Axle labels are multi-select: each tap flips the flag and adds or removes the
                // code, so tapping one label twice leaves axisIdList as it was;
                // List.remove(Object) drops only the first equal entry.
                CategoryData data = (CategoryData) adapter.getData().get(position);
                if(data.isSeleted()) {
                    data.setSeleted(false);
                    axisIdList.remove(data.getCode());
                }else {
                    data.setSeleted(true);
                    axisIdList.add(data.getCode());
                }
                // The whole grid is redrawn because only the item's flag changed, not the
                // adapter's list.
                adapter.notifyDataSetChanged();
            }
        });

        //处理Recycler  审核流程
        link_recycler = findViewById(R.id.link_recycler);
        link_recycler.setLayoutManager(new GridLayoutManager(context, spanCount));
        processAdapter = new LabelsAdapter(null);
        link_recycler.setAdapter(processAdapter);
        processAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Review steps are single-select: every flag is cleared before the tapped one is
                // set, and nodeId is written to mModel at once, so the prepended "全部" entry, whose
                // code is null, sets nodeId to null.
                List<CategoryData> data = adapter.getData();
                for (CategoryData datum : data) {
                    datum.setSeleted(false);
                }
                CategoryData categoryData = data.get(position);
                categoryData.setSeleted(true);
                mModel.setNodeId(categoryData.getCode());
                adapter.notifyDataSetChanged();
            }
        });
        // Attaches the vehicle-plate keyboard helper to the plate number field.
        helper = new VehicleKeyboardHelper();
        helper.bind(edit_carNo);

        initTime();

        btnRest.setOnClickListener(this);
        btnEnter.setOnClickListener(this);
        // Child pickers are built once here and reused; each callback shows the picked name and
        // stores its id in mModel.
        mPopupView = new StationTreePopupView(context, StationTreePopupView.STATION, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                tvSiteName.setText(bean.getName());
                mModel.setStationCode(bean.getId());
            }
        });
        mDeptPopupView = new StationTreePopupView(context, StationTreePopupView.DEPT, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                tv_deptName.setText(bean.getName());
                mModel.setDeptId(bean.getId());
            }
        });
        mCasePowerPopupView = new CasePowerPopupView(context, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                tv_powerId.setText(bean.getName());
                mModel.setPowerId(bean.getId());
            }
        });
    }

    /**
     * Builds four year-month-day pickers, each writing its confirmed date as yyyy-MM-dd into one
     * label; the pickers are created once, and the labels are read only when search is pressed.
     */
    private void initTime() {
        TimePickerPopup popupStart = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMD)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        tvStartTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        TimePickerPopup popupEnd = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMD)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        tvEndTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context).asCustom(popupStart).show();
            }
        });
        llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context).asCustom(popupEnd).show();
            }
        });

        TimePickerPopup popupCaseStart = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMD)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        tv_caseStartTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        TimePickerPopup popupCaseEnd = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMD)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        tv_caseEndTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        ll_caseStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context).asCustom(popupCaseStart).show();
            }
        });
        ll_caseEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context).asCustom(popupCaseEnd).show();
            }
        });
    }

    /**
     * Single-select highlight used by the date grid: all flags are cleared, only the tapped item
     * is set, and the grid is redrawn.
     */
    private void initSelect(BaseQuickAdapter adapter, int position) {
        List<CategoryData> data1 = adapter.getData();
        for (CategoryData datum : data1) {
            datum.setSeleted(false);
        }
        CategoryData categoryData = (CategoryData) adapter.getData().get(position);
        categoryData.setSeleted(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss() {
        // Removes focus from the form's inputs once the drawer closes.
        clearFocus();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.search_case_shadow_popup;
    }


    private void initData() {
        getCarAxisData();
        getCaseLinkData();
    }

    //获取车轴数
    private void getCarAxisData() {
        // Prepends a "全部" entry with a null code, so the collapsed grid shows it plus the first
        // two loaded items; e.g. 5 loaded items become 6 and subList(0, 3) shows three, while 1
        // loaded item becomes 2 and the size check shows both without an out-of-range subList.
        CategoryHelper.getCategory("车辆轴数", new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataLoaded(List<CategoryData> strings) {
                // Inserting at index 0 needs a mutable list from the callback.
                strings.add(0, new CategoryData("全部", null));
                // subList is a view over axisData, so the collapsed and expanded grids share the
                // same CategoryData objects and selection flags survive toggling.
                axisData = strings;
                if (axisData.size() >= 3) {
                    axisAdapter.setNewData(axisData.subList(0, 3));
                }else {
                    axisAdapter.setNewData(axisData);
                }
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }

    private void getCaseLinkData() {
        // Same loading pattern as getCarAxisData: prepend "全部" with a null code and show at most
        // three entries until the list is expanded.
        CategoryHelper.getCategory("案件审核", new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataLoaded(List<CategoryData> strings) {
                strings.add(0, new CategoryData("全部", null));
                processData = strings;
                if (processData.size() >= 3) {
                    processAdapter.setNewData(processData.subList(0, 3));
                }else {
                    processAdapter.setNewData(processData);
                }
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // One handler serves the buttons, the picker rows and the two expand toggles, dispatching
        // on view id.
        switch (v.getId()) {
            case R.id.btn_reset: //重置所有视图
                // A fresh preset list clears the date highlight, and reloading both category lists
                // returns those grids to their first-three view.
                dateAdapter.setNewData(StringUtils.getTimeList());
                axisIdList.clear();
                getCarAxisData();
                getCaseLinkData();
                edit_carNo.setText("");
                tvSiteName.setText("");
                edit_party.setText("");
                tvStartTime.setText("");
                tvEndTime.setText("");
                tv_caseStartTime.setText("");
                tv_caseEndTime.setText("");
                tv_deptName.setText("");

                edit_driverName.setText("");
                edit_minWeight.setText("");
                edit_maxWeight.setText("");
                edit_caseNumber.setText("");
                tv_powerId.setText("");
                // A new model discards station, department, power and review-step ids set by
                // earlier picker callbacks.
                mModel = new CaseIsDealtWithModel();
                // Posting the empty model lets subscribers rerun the search without filters; the
                // drawer stays open after reset.
                EventBus.getDefault().post(mModel);
                break;
            case R.id.btn_search:  //查询数据
                // Blank fields yield empty strings, not null, so every unfilled field reaches the
                // model as "".
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                String caseStart = tv_caseStartTime.getText().toString();
                String caseEnd = tv_caseEndTime.getText().toString();
                String carNo = edit_carNo.getText().toString();
                String party = edit_party.getText().toString();
                String driverInfo = edit_driverName.getText().toString();
                String minWeight = edit_minWeight.getText().toString();
                String maxWeight = edit_maxWeight.getText().toString();
                String caseNumber = edit_caseNumber.getText().toString();

                // Axis is written only when at least one axle count is chosen. With none chosen,
                // the axis value is cleared.
                if(axisIdList.size() > 0 ) {
                    String axis = StringUtils.listToString(axisIdList);
                    mModel.setAxis(axis);
                } else {
                    mModel.setAxis(null);
                }
                mModel.setStartTime(startTime);
                mModel.setEndTime(endTime);
                mModel.setCloseStart(caseStart);
                mModel.setCloseEnd(caseEnd);
                mModel.setCarNumber(carNo);
                mModel.setPartyInfo(party);
                mModel.setDriverInfo(driverInfo);
                mModel.setStartWeight(minWeight);
                mModel.setEndWeight(maxWeight);
                mModel.setCaseNumber(caseNumber);
                // Subscribers receive this same mModel instance, and the drawer closes only after
                // posting.
                EventBus.getDefault().post(mModel);
                dismiss();
                break;
            // All three picker rows open their prebuilt popup on the right through XPopup.
            case R.id.ll_select_site:  //选择站点
                new XPopup.Builder(context)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(mPopupView)
                        .show();
                break;
            case R.id.ll_select_dept:  //部门
                new XPopup.Builder(context)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(mDeptPopupView)
                        .show();
                break;

            case R.id.ll_select_powerId:  //案件权限
                new XPopup.Builder(context)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(mCasePowerPopupView)
                        .show();
                break;

            case R.id.tv_axis_visible:
                // The toggle's selected state means expanded: selecting it shows the full list,
                // and deselecting it returns to the first three entries with the same size guard
                // used when loading.
                if (tv_axis_visible.isSelected()) {
                    tv_axis_visible.setSelected(false);
                    if(axisData.size() >= 3) {
                        axisAdapter.setNewData(axisData.subList(0, 3));
                    }else {
                        axisAdapter.setNewData(axisData);
                    }
                }else {
                    tv_axis_visible.setSelected(true);
                    axisAdapter.setNewData(axisData);
                }
                break;
            case R.id.tv_link_visible:
                // Same expand and collapse logic for the review-step grid; since the grid shares
                // item objects with processData, a selection stays visible in both views.
                if (tv_link_visible.isSelected()) {
                    tv_link_visible.setSelected(false);
                    if(processData.size() >= 3) {
                        processAdapter.setNewData(processData.subList(0, 3));
                    }else {
                        processAdapter.setNewData(processData);
                    }
                }else {
                    tv_link_visible.setSelected(true);
                    processAdapter.setNewData(processData);
                }
                break;
        }
    }
}
