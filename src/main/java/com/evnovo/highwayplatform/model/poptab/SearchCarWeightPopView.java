/*
 * Shows a drawer of search filters for vehicle weighing records: a plate number typed with a
 * vehicle keyboard, start and end times from pickers or quick ranges, and a weighing station from
 * a nested list popup. Search copies the field texts into a CarWeightModel, posts it on the
 * default EventBus and closes the drawer. Reset clears the fields and posts a fresh, empty model.
 * The station name goes into the model as soon as it is picked, while times and plate are copied
 * only on search. ButterKnife must bind the views before initWidget runs, because setup uses them.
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
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.request.CarWeightModel;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchCarWeightPopView extends DrawerPopupView {
    private Context context;
    /**
     * Attaches the vehicle keyboard to the plate input; it is created and bound once in
     * initWidget.
     */
    private VehicleKeyboardHelper helper;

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
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    @BindView(R.id.tv_siteName)
    TextView mTvSiteName;
    @BindView(R.id.ll_select_site)
    LinearLayout mLlSelectSite;
    /**
     * Both pickers are built once in initTime and shown again on each row tap, so they keep their
     * last scrolled position.
     */
    private TimePickerPopup startPopup;
    private TimePickerPopup endPopup;
    private LabelsAdapter dateAdapter;
    private List<CategoryData> timeList = new ArrayList<>();
    /**
     * The same instance is filled and posted on every search until reset replaces it with a new
     * one.
     */
    private CarWeightModel mModel = new CarWeightModel();
    private SearchCategoryListPopView mSearchCategoryListPopView;

    public SearchCarWeightPopView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.search_car_weight_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to run first: initWidget uses mEditCarNo, mDateRecycler and mTvSiteName,
        // which are null before it.
        ButterKnife.bind(this);
        initWidget();
        initData();
    }

    private void initWidget() {
        helper = new VehicleKeyboardHelper();
        helper.bind(mEditCarNo);
        initTime();
        // The station popup is built once; its callback updates both the visible label and the
        // model's upload station name.
        mSearchCategoryListPopView = new SearchCategoryListPopView(context, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvSiteName.setText(bean.getName());
                mModel.setUpLoadStationName(bean.getName());
            }
        });
    }

    private void initTime() {
        startPopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // The formatted text is the only record of the chosen time; search later
                        // reads it back from this TextView.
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
        // The quick-range labels are laid out three per row.
        timeList = StringUtils.getTimeList();
        mDateRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        dateAdapter = new LabelsAdapter(timeList);
        mDateRecycler.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped label and then fills both times by its code. Codes "1", "2" and
                // "3" set the start 7, 15 and 30 days before now, via getLastWeek, and the end to
                // now. Any other code changes only the highlight. For example, code "2" gives a
                // start fifteen days before the end.
                initSelect(adapter, position);
                // A null code would make the string switch throw NullPointerException.
                String code = ((CategoryData) adapter.getData().get(position)).getCode();
                switch (code) {
                    case "1"://一周
                        mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 7), "yyyy-MM-dd HH:mm:ss"));
                        mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                        break;
                    case "2"://半月
                        mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 15), "yyyy-MM-dd HH:mm:ss"));
                        mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                        break;
                    case "3"://一月
                        mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 30), "yyyy-MM-dd HH:mm:ss"));
                        mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Single selection: all labels are unmarked, then only the tapped one is marked, and the whole
     * grid is redrawn.
     */
    private void initSelect(BaseQuickAdapter adapter, int position) {
        List<CategoryData> data = adapter.getData();
        for (CategoryData bean : data) {
            bean.setSeleted(false);
        }
        data.get(position).setSeleted(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss() {
        // On dismissal, focus is cleared from this drawer.
        clearFocus();
    }

    @OnClick({R.id.ll_StartTime, R.id.ll_EndTime, R.id.btn_reset, R.id.btn_search,R.id.ll_select_site})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_StartTime://开始时间
                new XPopup.Builder(context)
                        .asCustom(startPopup)
                        .show();
                break;
            case R.id.ll_EndTime://结束时间
                new XPopup.Builder(context)
                        .asCustom(endPopup)
                        .show();
                break;
            case R.id.btn_reset://重置
                // The labels are replaced with a new StringUtils.getTimeList result, and the field
                // is not changed.
                dateAdapter.setNewInstance(StringUtils.getTimeList());
                mEditCarNo.setText("");
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                mTvSiteName.setText("");
                // The fresh model also drops any chosen station; posting it gives EventBus
                // subscribers the cleared filter, and the drawer stays open.
                mModel = new CarWeightModel();
                EventBus.getDefault().post(mModel);
                break;
            case R.id.btn_search://查询
                // The texts are copied as they are, so a field left empty becomes an empty string
                // in the model.
                String startTime = mTvStartTime.getText().toString();
                String endTime = mTvEndTime.getText().toString();
                String plateNumer = mEditCarNo.getText().toString();
                mModel.setStartGrossTime(startTime);
                mModel.setEndGrossTime(endTime);
                mModel.setCarNumber(plateNumer);
                EventBus.getDefault().post(mModel);
                dismiss();
                break;
            case R.id.ll_select_site://称重站点
                // The station list opens as a separate popup from the right edge.
                new XPopup.Builder(context)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(mSearchCategoryListPopView)
                        .show();
                break;
        }
    }

    private void initData() {
    }


}
