/*
 * Builds a drawer popup for filtering car records: it collects a car number, entry and exit time
 * ranges, a parking status and a site into a CaseCarListModel and posts that model on the default
 * EventBus. onCreate binds the views through ButterKnife, then builds the keyboard helper, time
 * pickers and label grids, then starts loading the status labels. The view fields stay null until
 * that bind has run. mModel is shared state: status and site taps write into it as soon as they
 * happen, while the four time texts and the car number are copied in only when Search is tapped.
 * Reset swaps in a fresh model and posts it at once without closing the drawer.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.evnovo.highwayplatform.model.request.CaseCarListModel;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆查询筛选弹窗
 */
public class SearchCaseCarPopupView extends DrawerPopupView {
    @BindView(R.id.edit_carNo)
    EditText mEditCarNo;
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
    @BindView(R.id.tv_exitStartTime)
    TextView mTvExitStartTime;
    @BindView(R.id.ll_exitStartTime)
    LinearLayout mLlExitStartTime;
    @BindView(R.id.tv_exitEndTime)
    TextView mTvExitEndTime;
    @BindView(R.id.ll_exitEndTime)
    LinearLayout mLlExitEndTime;
    @BindView(R.id.tv_status_visible)
    TextView mTvStatusVisible;
    @BindView(R.id.status_recycler)
    RecyclerView mStatusRecycler;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.tv_siteName)
    TextView mTvSiteName;

    /**
     * Each picker is built once in initTime and reused on every tap. Confirming a picker only
     * writes the formatted date into its own TextView, and the model reads that text back at
     * Search.
     */
    private TimePickerPopup startPopup;
    private TimePickerPopup endPopup;
    private TimePickerPopup startExitPopup;
    private TimePickerPopup endExitPopup;
    private VehicleKeyboardHelper helper;
    private LabelsAdapter dateAdapter;
    private LabelsAdapter mStatusAdapter;
    /**
     * Replaced in initTime by StringUtils.getTimeList(), so this empty list only covers the time
     * before onCreate.
     */
    private List<CategoryData> timeList = new ArrayList<>();
    /**
     * Status code and site id are written here on tap. Search posts this same instance rather than
     * a copy, and reset replaces it with a new empty one.
     */
    private CaseCarListModel mModel = new CaseCarListModel();
    private Context context;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    @BindView(R.id.ll_select_site)
    LinearLayout mLlSelectSite;
    /**
     * Built once in initWidget and reused each time the site row is tapped. Its callback fills the
     * site name text and the model's parking number.
     */
    private SearchCategoryListPopView mSearchCategoryListPopView;

    public SearchCaseCarPopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before initWidget, because initWidget and initData dereference the bound
        // fields.
        ButterKnife.bind(this);
        initWidget();
        initData();
    }

    private void initWidget() {
        // Attaches the vehicle keyboard helper to the car-number field.
        helper = new VehicleKeyboardHelper();
        helper.bind(mEditCarNo);
        initTime();
        mStatusRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts with no data; getParkStatusData fills it when the category callback arrives.
        mStatusAdapter = new LabelsAdapter(null);
        mStatusRecycler.setAdapter(mStatusAdapter);
        // Single select: every flag is cleared, the tapped item is flagged, and its code goes
        // straight into the model. Tapping the prepended "全部" entry writes its null code, so the
        // parking status in the model becomes null.
        mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryData> data = adapter.getData();
                for (CategoryData categoryData : data) {
                    categoryData.setSeleted(false);
                }
                CategoryData category = data.get(position);
                category.setSeleted(true);
                mModel.setParkingStatus(category.getCode());
                adapter.notifyDataSetChanged();
            }
        });
        // The picked bean's name is only displayed, while its id is what the model carries into
        // the search.
        mSearchCategoryListPopView = new SearchCategoryListPopView(context, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean simpleBean) {
                mTvSiteName.setText(simpleBean.getName());
                mModel.setParkingNo(simpleBean.getId());
            }
        });
    }

    private void initTime() {
        startPopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        // All four pickers use the same "yyyy-MM-dd HH:mm:ss" pattern, so the
                        // strings sent at Search share one format.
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
                    public void onTimeConfirm(Date date, View v) {
                        mTvEndTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });

        startExitPopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        mTvExitStartTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        endExitPopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        mTvExitEndTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });
        // Quick-range labels; their codes "1", "2" and "3" drive the switch below.
        timeList = StringUtils.getTimeList();
        mDateRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        dateAdapter = new LabelsAdapter(timeList);
        mDateRecycler.setAdapter(dateAdapter);
        // Highlights the tapped label through initSelect, then fills both entry-time texts. For
        // code "2" the start is TimeUtils.getLastWeek(now, 15) and the end is TimeUtils.getDayToS
        // in the same pattern. Any other code changes only the highlight. The model is not touched
        // here; the texts reach it at Search.
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                initSelect(adapter, position);
                CategoryData category = (CategoryData) adapter.getData().get(position);
                switch (category.getCode()) {
                    case "1":
                        //一周
                        mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 7), "yyyy-MM-dd HH:mm:ss"));
                        mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                        break;
                    case "2":
                        //半个月
                        mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 15), "yyyy-MM-dd HH:mm:ss"));
                        mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                        break;
                    case "3":
                        //一个月
                        mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 30), "yyyy-MM-dd HH:mm:ss"));
                        mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                        break;

                }
            }
        });

    }

    /**
     * Same single-select logic as the status grid, but without writing anything into the model. It
     * calls notifyDataSetChanged so every label redraws its flag.
     */
    private void initSelect(BaseQuickAdapter adapter, int position) {
        List<CategoryData> data = adapter.getData();
        for (CategoryData categoryData : data) {
            categoryData.setSeleted(false);
        }
        CategoryData category = data.get(position);
        category.setSeleted(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.search_case_car_popup; // 布局
    }

    /**
     * Clears focus when the drawer closes, so the car-number field does not keep focus.
     */
    @Override
    public void onDismiss() {
        // 清除焦点
        clearFocus();
    }

    private void initData() {
        getParkStatusData();
    }

    //停车状态
    private void getParkStatusData() {
        // Asynchronous load of the "停车状态" category. On success it inserts a "全部" entry with a null
        // code at index 0 of the returned list and replaces the grid data. On failure nothing
        // happens and the grid keeps whatever it showed before.
        CategoryHelper.getCategory("停车状态", new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataLoaded(List<CategoryData> data) {
                CategoryData categoryData = new CategoryData("全部",null);
                data.add(0,categoryData);
                mStatusAdapter.setNewInstance(data);
            }

            @Override
            public void onDataNotAvailable(int strRes) {

            }
        });
    }

    /**
     * One handler serves all seven clickable views; the view binding class forwards each of their
     * clicks here.
     */
    @OnClick({R.id.ll_StartTime, R.id.ll_EndTime, R.id.ll_exitStartTime, R.id.ll_exitEndTime, R.id.btn_reset, R.id.btn_search,R.id.ll_select_site})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_StartTime:
                // A new XPopup builder is created on each tap, but it wraps the same picker
                // instance, so the picker keeps its state between openings.
                new XPopup.Builder(context).asCustom(startPopup).show();
                break;
            case R.id.ll_EndTime:
                new XPopup.Builder(context).asCustom(endPopup).show();
                break;
            case R.id.ll_exitStartTime:
                new XPopup.Builder(context).asCustom(startExitPopup).show();
                break;
            case R.id.ll_exitEndTime:
                new XPopup.Builder(context).asCustom(endExitPopup).show();
                break;
            case R.id.btn_reset:
                //重置
                dateAdapter.setNewInstance(StringUtils.getTimeList());
                getParkStatusData();
                mEditCarNo.setText("");
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                mTvExitStartTime.setText("");
                mTvExitEndTime.setText("");
                mTvSiteName.setText("");
                // The new model drops the status code and site id. Posting it straight away lets
                // subscribers reload without filters while the drawer stays open.
                mModel = new CaseCarListModel();
                EventBus.getDefault().post(mModel);
                break;
            case R.id.btn_search:
                //查询
                String inStartTime = mTvStartTime.getText().toString();
                String inEndTime = mTvEndTime.getText().toString();
                String outStartTime = mTvExitStartTime.getText().toString();
                String outEndTime = mTvExitEndTime.getText().toString();
                String carNo = mEditCarNo.getText().toString();
                mModel.setParkingInDateLeft(inStartTime);
                mModel.setParkingInDateRight(inEndTime);
                mModel.setParkingOutDateLeft(outStartTime);
                mModel.setParkingOutDateRight(outEndTime);
                mModel.setCarNo(carNo);

                // Posted before dismiss, so subscribers receive the filter even though the drawer
                // then closes.
                EventBus.getDefault().post(mModel);
                dismiss();
                break;
            case R.id.ll_select_site:
                // The site list opens as a separate popup sliding in from the right.
                new XPopup.Builder(context).popupPosition(PopupPosition.Right)
                        .asCustom(mSearchCategoryListPopView)
                        .show();
                break;
        }
    }
}
