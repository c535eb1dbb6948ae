/*
 * A side drawer that builds a SearchCarTheSceneModel and posts it on the default EventBus to
 * filter on-site vehicles. It has a plate field with a vehicle keyboard, single-select label grids
 * for entry reason, deal state and quick time range, start and end pickers with seconds, and a
 * nested park picker. Reason, state and park choices go into mModel the moment they are made. The
 * plate and both capture times are copied in only when search is tapped. Reset reloads all three
 * label lists, clears the text, and posts a new empty model without closing the drawer; search
 * posts and then dismisses.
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
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.LabelsAdapter;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.request.SearchCarTheSceneModel;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 现场车辆
 */
public class SearchSceneCarPopupView extends DrawerPopupView {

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
    @BindView(R.id.tv_park)
    TextView mTvPark;
    @BindView(R.id.ll_select_park)
    LinearLayout mLlSelectPark;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.reason_recycler)
    RecyclerView mReasonRecycler;
    @BindView(R.id.date_recycler)
    RecyclerView mDateRecycler;
    @BindView(R.id.status_recycler)
    RecyclerView mStatusRecycler;
    @BindView(R.id.tv_status_visible)
    TextView mTvStatusVisible;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;

    //车牌虚拟键盘选择
    private VehicleKeyboardHelper helper;

    @BindView(R.id.tv_title_time)
    TextView mTvTitleTime;

    private Context context;

    //停车场选择
    private StationTreePopupView mPopupView;

    /**
     * initTime replaces this with the result of StringUtils.getTimeList(), so the empty list is
     * only held until then.
     */
    private List<CategoryData> timeList = new ArrayList<>();
    private LabelsAdapter dateAdapter;

    private LabelsAdapter reasonAdapter;
    private List<CategoryData> reasonList;

    private LabelsAdapter mStatusAdapter;
    private List<CategoryData> statusList;

    private TimePickerPopup endPopup;
    private TimePickerPopup startPopup;
    /**
     * Reason code, deal state and park id are written here as the user picks them. The plate and
     * capture times are written only at search.
     */
    private SearchCarTheSceneModel mModel = new SearchCarTheSceneModel();


    public SearchSceneCarPopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before initWidget, because every step in initWidget uses the bound
        // views.
        ButterKnife.bind(this);
        initWidget();
    }

    private void initWidget() {

        helper = new VehicleKeyboardHelper();
        helper.bind(mEditCarNo);

        //初始化进入理由
        reasonList = StringUtils.getEnterReason();
        // A tap leaves only the tapped reason selected and stores its code as the admission
        // reason. Tapping the selected label keeps it selected, so only reset clears a reason.
        mReasonRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        reasonAdapter = new LabelsAdapter(reasonList);
        mReasonRecycler.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //初始化选择
                List<CategoryData> mData = reasonAdapter.getData();
                for (CategoryData data : mData) {
                    data.setSeleted(false);
                }
                CategoryData data = mData.get(position);
                data.setSeleted(true);

                mModel.setAdmissionReason(data.getCode());

                adapter.notifyDataSetChanged();
            }
        });

        initTime();

        // Uses the same single-select pattern as the reasons, but stores the tapped code as the
        // deal state.
        statusList = StringUtils.getReasonStatus();
        mStatusRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        mStatusAdapter = new LabelsAdapter(statusList);
        mStatusRecycler.setAdapter(mStatusAdapter);
        mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //初始化选择
                List<CategoryData> mData = mStatusAdapter.getData();
                for (CategoryData data : mData) {
                    data.setSeleted(false);
                }
                CategoryData data = mData.get(position);
                data.setSeleted(true);

                mModel.setDealState(data.getCode());

                adapter.notifyDataSetChanged();
            }
        });

        // Built once and shown again on each tap. The chosen park's name is displayed, and its id
        // is stored in mModel.
        mPopupView = new StationTreePopupView(context, StationTreePopupView.PARK, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvPark.setText(bean.getName());

                mModel.setParkId(bean.getId());

            }
        });
    }

    /**
     * 时间选择器的初始化
     */
    private void initTime() {

        // These pickers include hours, minutes and seconds, which matches the yyyy-MM-dd HH:mm:ss
        // text they write. Only a confirmed date changes the field.
        startPopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        mTvStartTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                });

        endPopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        mTvEndTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                });

        timeList = StringUtils.getTimeList();
        mDateRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        dateAdapter = new LabelsAdapter(timeList);
        mDateRecycler.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //初始化选择
                initSelect(adapter, position);

                CategoryData data = (CategoryData) adapter.getData().get(position);

                // For example, code "2" sets the start to TimeUtils.getLastWeek(now, 15) and the
                // end to TimeUtils.getDayToS, both with seconds. An unmatched code only moves the
                // selection.
                switch (data.getCode()) {

                    case "1":

                        mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 7), "yyyy-MM-dd HH:mm:ss"));
                        mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));

                        break;
                    case "2":

                        mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 15), "yyyy-MM-dd HH:mm:ss"));
                        mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));

                        break;
                    case "3":

                        mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 30), "yyyy-MM-dd HH:mm:ss"));
                        mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));

                        break;
                }
            }
        });
    }

    /**
     * 单选：只选中点击的项
     */
    private void initSelect(BaseQuickAdapter adapter, int pos) {
        // Every flag is cleared first, so exactly one item stays selected. The whole grid is
        // redrawn because the previous selection could be on any item.
        List<CategoryData> mData = adapter.getData();
        for (CategoryData data : mData) {
            data.setSeleted(false);
        }
        CategoryData data = mData.get(pos);
        data.setSeleted(true);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDismiss() {
        // Takes focus away from the drawer's views, such as the plate field, when the drawer
        // closes.
        clearFocus();
    }

    @OnClick({R.id.ll_StartTime, R.id.ll_EndTime, R.id.ll_select_park, R.id.btn_reset, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_StartTime:

                new XPopup.Builder(context).asCustom(startPopup).show();

                break;
            case R.id.ll_EndTime:
                new XPopup.Builder(context).asCustom(endPopup).show();
                break;
            case R.id.ll_select_park:

                new XPopup.Builder(context).asCustom(mPopupView).show();

                break;
            case R.id.btn_reset:

                //重置

                //恢复初始状态
                reasonList = StringUtils.getEnterReason();
                reasonAdapter.setNewInstance(reasonList);

                dateAdapter.setNewInstance(StringUtils.getTimeList());

                statusList = StringUtils.getReasonStatus();
                mStatusAdapter.setNewInstance(statusList);
                mEditCarNo.setText("");
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                mTvPark.setText("");

                // A new model drops the stored reason, state and park. It is posted at once, and
                // the drawer stays open.
                mModel = new SearchCarTheSceneModel();
                EventBus.getDefault().post(mModel);
                break;
            case R.id.btn_search:

                //搜索
                String carNo = mEditCarNo.getText().toString();
                String admissionStartTime = mTvStartTime.getText().toString();
                String admissionEndTime = mTvEndTime.getText().toString();

                mModel.setStartCaptureTime(admissionStartTime);
                mModel.setEndCaptureTime(admissionEndTime);
                mModel.setLicensePlate(carNo);

                EventBus.getDefault().post(mModel);

                // Dismissing comes after posting, so the drawer closes only on search.
                dismiss();

                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.search_scene_car_popup;
    }
}
