/*
 * Builds a filter panel for vehicle counts grouped by place of origin: a station list and a
 * date-range view are added to the fragment's root, and both feed loadCount. Picking a station
 * stores its id in code. The pickers and preset buttons write the range into tvStartTime and
 * tvEndTime, while mStartTime and mEndTime hold picker-chosen milliseconds only for ordering
 * checks. loadCount reads these shared fields when it runs, so the request always reflects what
 * the views show at that moment. The first load comes from onLazyInitView.
 */
package com.evnovo.highwayplatform.frags.overrun.chart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.GirdDropDownAdapter;
import com.evnovo.highwayplatform.common.utils.DialogStringCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.ChartNativePlaceBean;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.StationBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NativePlaceShapeCountFragment extends BaseFragment {

    private GirdDropDownAdapter girdDropDownAdapter;
    private TextView tvStartTime, tvEndTime;
    /**
     * Labels for the two filter views, station first and date second, matching the order in which
     * popupViews is filled.
     */
    private String[] headers = {"治超站", "日期"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Selected station id; it stays null until a station row is tapped, and while null no code
     * parameter is sent.
     */
    private String code=null;
    /**
     * Epoch milliseconds chosen through the pickers, with 0 meaning "not picked". The preset
     * buttons and reset set both back to 0, so a later picker check treats the range as open.
     */
    private long mStartTime=0, mEndTime=0;

    /**
     * The arguments Bundle is empty; the fragment takes no parameters and gets all its state from
     * the UI.
     */
    public static NativePlaceShapeCountFragment newInstance() {
        Bundle args = new Bundle();

        NativePlaceShapeCountFragment fragment = new NativePlaceShapeCountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_chart_count;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        View inflate = LayoutInflater.from(_mActivity).inflate(R.layout.fragment_shape_count2, null);

        // Expects a JSON list of stations saved under this key; Gson parses it and an extra entry
        // is prepended at index 0, so adapter position 0 is the "all stations" row.
        String stationBean = SharedPreferencesUtil.getInstance().getString("ALLSTATION_UR");
        Type listType = new TypeToken<List<StationBean>>(){}.getType();
        List<StationBean> allStationBean = Factory.getGson().fromJson(stationBean, listType);
        allStationBean.add(0, new StationBean("全部", null));
        RecyclerView listView = new RecyclerView(_mActivity);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        girdDropDownAdapter = new GirdDropDownAdapter(_mActivity, allStationBean);
        listView.setAdapter(girdDropDownAdapter);
        girdDropDownAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row in the adapter, then copies its id into code and reloads
                // immediately, so the station filter applies without pressing the enter button.
                girdDropDownAdapter.setCheckItem(position);
                StationBean item = (StationBean)adapter.getData().get(position);
                code = item.getId();
                loadCount();
            }
        });

        View date_view = LayoutInflater.from(_mActivity).inflate(R.layout.dateview, null);
        LinearLayout ll_StartTime = date_view.findViewById(R.id.ll_StartTime);
         tvStartTime = date_view.findViewById(R.id.tv_StartTime);
        LinearLayout ll_EndTime = date_view.findViewById(R.id.ll_EndTime);
         tvEndTime= date_view.findViewById(R.id.tv_EndTime);
        Button btn_rest = date_view.findViewById(R.id.btn_rest);
        Button btn_enter = date_view.findViewById(R.id.btn_enter);
        Button btn_week=date_view.findViewById(R.id.btn_Week);
        Button btn_month=date_view.findViewById(R.id.btn_month);
        Button btn_quarter=date_view.findViewById(R.id.btn_quarter);

        ll_StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker shows year, month, day and hour columns and hides minutes and
                // seconds. The result is formatted with full seconds anyway, so minutes and
                // seconds come from whatever the picker's Date carries.
                TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A start time is accepted when no end has been picked, or when it is at
                        // or before the picked end. Example: end 10:00, start 09:00 is stored, but
                        // start 11:00 only shows the toast and leaves mStartTime unchanged.
                        if (mEndTime!=0&& date.getTime() <= mEndTime) {
                            mStartTime = date.getTime();
                            String startime1 = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvStartTime.setText(startime1);
                        }else if (mEndTime==0){
                            mStartTime = date.getTime();
                            String startime1 = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvStartTime.setText(startime1);
                        } else {
                            BaseApplication.showToast("开始时间要小于结束时间");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, false, false}).build();
                // Each click creates a new picker opened at the current time, not at the
                // previously chosen value.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        ll_EndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // An end time is accepted when it is not before mStartTime. When no start
                        // has been picked, mStartTime is 0, so any real date passes.
                        if (date.getTime()>=mStartTime) {
                            mEndTime = date.getTime();
                            String endtime1 = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvEndTime.setText(endtime1);
                        } else {
                            BaseApplication.showToast("结束时间不能小于开始时间");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, false, false}).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();

            }
        });
        // Reset clears both texts and both millisecond fields, then reloads. Since loadCount sends
        // dates only when both texts are non-empty, this query carries no date range, but it keeps
        // the current station code.
        btn_rest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartTime.setText("");
                tvEndTime.setText("");
                mStartTime = 0;
                mEndTime = 0;
                loadCount();
            }
        });
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter button only checks that both texts are non-empty. It does not compare
                // them, because the pickers already enforce their order.
                String startStr=tvStartTime.getText().toString();
                String endStr=tvEndTime.getText().toString();
                if (!TextUtils.isEmpty(startStr)&&!TextUtils.isEmpty(endStr)){
                    loadCount();
                }else {
                    BaseApplication.showToast("请输入完整的时间查询");
                }
            }
        });
        btn_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills a seven-day window ending today as date-only strings. No reload happens
                // here; the user must still press the enter button.
                Date starttime = TimeUtils.getLastWeek(new Date(), 7);
                String startime1 = TimeUtils.StringFormat(starttime, "yyyy-MM-dd");
                tvStartTime.setText(startime1);
                String endtime = TimeUtils.getDay();
                tvEndTime.setText(endtime);
                // Zeroing the millisecond fields makes the next picker choice unconstrained, since
                // a preset range has no picked milliseconds to compare against.
                mStartTime = 0;
                mEndTime = 0;
            }
        });
        btn_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month and quarter presets work like the week preset: they set the text only,
                // clear the picker bounds, and wait for the enter button.
                String start_month = TimeUtils.getMonthStart();
                String end_month = TimeUtils.getMonthEnd();
                tvStartTime.setText(start_month);
                tvEndTime.setText(end_month);
                mStartTime = 0;
                mEndTime = 0;

            }
        });
        btn_quarter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date=new Date();
                Date first_quarter = TimeUtils.getFirstDayOfQuarter(date);
                String first = TimeUtils.StringFormat(first_quarter, "yyyy-MM-dd");
                Date last_quarter = TimeUtils.getLastDayOfQuarter(date);
                String last = TimeUtils.StringFormat(last_quarter, "yyyy-MM-dd");
                tvStartTime.setText(first);
                tvEndTime.setText(last);
                mStartTime = 0;
                mEndTime = 0;
            }
        });

        // Station list first, date view second, matching headers. Each view is added directly to
        // the root, so root must be a ViewGroup or the cast fails.
        popupViews.add(listView);
        popupViews.add(date_view);
        // The filters go on the fragment's view, in header order.
        for (View popupView : popupViews) ((ViewGroup) root).addView(popupView);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Logger.show("加载","加载成功");
        // The first data request happens here, once the lazy view is ready, rather than in
        // initData.
        loadCount();
    }

    private void loadCount(){
        // The dates are sent as the displayed text, so the format depends on how the range was
        // set: pickers give "yyyy-MM-dd HH:mm:ss", while the week and quarter presets give
        // "yyyy-MM-dd".
        String st = tvStartTime.getText().toString();
        String et = tvEndTime.getText().toString();

        // The request is tagged with this fragment so OkGo can find or cancel it by that tag.
        // Department and user ids are always sent.
        GetRequest<String> tag = OkGo.<String>get("http://203.0.113.10:10090" + "/traffic/getCarAddressCount").tag(this);
        tag.params("deptId",  Account.getDeptId())
                .params("userId", Account.getUserId());
        // The date range is sent only as a pair. If only one side is filled, both are left out
        // rather than sending an open-ended range.
        if(!TextUtils.isEmpty(st) && !TextUtils.isEmpty(et)){
            tag.params("startTime", st)
                .params("endTime", et);
        }
        if(code != null){
            tag.params("code", code);
        }
        tag.execute(new DialogStringCallback(getActivity()){
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Type type = new TypeToken<RspModel<List<ChartNativePlaceBean>>>() {
                    }.getType();
                    // Parses the body as an RspModel wrapping a list of ChartNativePlaceBean. Any
                    // exception from parsing or from reading the result ends in the data-error
                    // toast.
                    RspModel<List<ChartNativePlaceBean>> rspModel = Factory.getGson().fromJson(response.body(), type);
                    // When success() is false, the response model is passed to
                    // Factory.decodeRspCode to handle the code.
                    if (rspModel.success()) {
                        List<ChartNativePlaceBean> list = rspModel.getData();

                    } else {
                        //rsp处理
                        Factory.decodeRspCode(rspModel);
                    }
                } catch (Exception e) {
                    BaseApplication.showToast(R.string.data_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The superclass error handling runs before the network-error toast.
                BaseApplication.showToast(R.string.net_error);

            }
        });
    }
}
