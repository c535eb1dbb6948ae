/*
 * A filter drawer for control tasks: the user picks a status label, a preset date range or
 * explicit start and end times, and a plate number, and the result is posted as a controlTaskModel
 * on the default EventBus. onCreate calls initWidget to bind views and listeners, then initData to
 * load status labels from FilterDataGroupUtils. A status tap writes its code into mModel at once,
 * while the times and plate are copied from the views only when search is pressed. Reset reloads
 * both label lists, clears the fields, posts a fresh empty model and dismisses.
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
import com.evnovo.highwayplatform.model.work.controlTaskModel;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 控制任务搜索框
 */

public class SearchControlTaskPopView extends DrawerPopupView implements View.OnClickListener{
    private Context context;

    /**
     * Both label grids use single selection: one tapped row is marked and all others are cleared.
     */
    private LabelsAdapter dateAdapter;
    private LabelsAdapter statusAdapter;

    private TextView tvStartTime;
    private TextView tvEndTime;
    private RecyclerView date_recycler;
    private RecyclerView status_recycler;
    private EditText edit_carNo;

    /**
     * Replaced in initWidget by the preset list from StringUtils.getTimeList.
     */
    private List<CategoryData> mList = new ArrayList<>();

    private VehicleKeyboardHelper helper;

    /**
     * The status click handler indexes this field by adapter position, so it must be the same list
     * the statusAdapter holds; initData and reset always assign both together.
     */
    private List<CategoryData> controlStatus = new ArrayList<>();


    /**
     * Built up across openings of the drawer: the status stays set until reset, and search
     * overwrites the times and plate.
     */
    private controlTaskModel mModel = new controlTaskModel();
    public SearchControlTaskPopView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.search_control_task;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initWidget();
        initData();
    }

    private void initWidget(){

        edit_carNo = findViewById(R.id.edit_carNo);

        status_recycler = findViewById(R.id.status_recycler);
        status_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        statusAdapter = new LabelsAdapter(controlStatus);
        status_recycler.setAdapter(statusAdapter);
        statusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (CategoryData item:controlStatus) {
                    item.setSeleted(false);
                }
                CategoryData categoryData = controlStatus.get(position);
                categoryData.setSeleted(true);
                // The code is stored in the model at once, so a chosen status is kept and posted
                // on the next search even if the drawer is closed without searching.
                mModel.setInterceptStatus(categoryData.getCode());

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

                // The code picks the preset range. For example, code "2" sets the start to 15 days
                // before now and the end to now. Codes other than "1" to "3" leave both times as
                // they were.
                initSelect(adapter,position);
                CategoryData categoryData = (CategoryData) adapter.getData().get(position);
                String code = categoryData.getCode();
                switch (code) {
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




        LinearLayout ll_StartTime = findViewById(R.id.ll_StartTime);
        // Assigned after the date listener is registered; this works because clicks can only run
        // once initWidget has returned.
        tvStartTime = findViewById(R.id.tv_StartTime);

        LinearLayout ll_EndTime = findViewById(R.id.ll_EndTime);
        tvEndTime = findViewById(R.id.tv_EndTime);

        Button btnReset = findViewById(R.id.btn_reset);
        Button btnSearch = findViewById(R.id.btn_search);

        helper = new VehicleKeyboardHelper();
        helper.bind(edit_carNo);

        // Both times start blank, so a search with no range chosen posts empty strings.
        tvStartTime.setText("");
        tvEndTime.setText("");

        // Each picker is built once and reused for every tap; confirming a date overwrites the
        // text, including a preset range.
        TimePickerPopup startPopWindow = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        tvStartTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                });

        TimePickerPopup endPopWindow = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        tvEndTime.setText(TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                });

        // Each tap wraps the same picker instance in a new XPopup builder and shows it.
        ll_StartTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .asCustom(startPopWindow)
                        .show();
            }
        });

        ll_EndTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .asCustom(endPopWindow)
                        .show();

            }
        });

        btnReset.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
    }


    /**
     * Shared single-select step for the date grid: it clears every row of the adapter's data,
     * marks pos, and redraws.
     */
    private void initSelect(BaseQuickAdapter adapter,int pos) {
        List<CategoryData> data = adapter.getData();
        for (CategoryData item:data) {
            item.setSeleted(false);
        }
        data.get(pos).setSeleted(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss() {
        // Takes focus off the drawer's views, such as the plate field, when it closes.
        clearFocus();
    }

    private void initData() {
        controlStatus = FilterDataGroupUtils.getControlStatus();
        statusAdapter.setNewInstance(controlStatus);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset:
                // Fresh status and date lists drop the old selection marks. The date adapter gets
                // a new list, but mList still points to the first one.
                controlStatus = FilterDataGroupUtils.getControlStatus();
                statusAdapter.setNewInstance(controlStatus);
                dateAdapter.setNewInstance(StringUtils.getTimeList());

                tvStartTime.setText("");
                tvEndTime.setText("");
                edit_carNo.setText("");

                // A new model discards the stored status; posting it tells subscribers that the
                // filters are cleared.
                mModel = new controlTaskModel();
                EventBus.getDefault().post(mModel);
                dismiss();
                break;
            case R.id.btn_search:
                // Times are posted exactly as shown, in "yyyy-MM-dd HH:mm:ss" form or empty; the
                // plate is taken as typed.
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                String carNo = edit_carNo.getText().toString();

                mModel.setStartWarningTime(startTime);
                mModel.setEndWarningTime(endTime);
                mModel.setCarNo(carNo);

                // The same mModel instance is posted on each search, so later edits change the
                // object subscribers already received.
                EventBus.getDefault().post(mModel);
                dismiss();
                break;
        }
    }
}
