/*
 * Shows axle-number counts as a list, filtered by a station list and a date-range panel that are
 * added above the list on the fragment's root view. initWidget builds both filters and the result
 * list, then initData makes the first request. loadCount reads the station id in code and the two
 * date texts, sends a GET with dept and user ids plus whichever filters are set, and puts the
 * parsed rows into the adapter or shows notDataView. The date texts are what the query sends;
 * mStartTime and mEndTime only check the order of picks.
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
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.ChartAxleNumAdapter;
import com.evnovo.highwayplatform.adapter.GirdDropDownAdapter;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.ChartAxleNumBean;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.StationBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 车辆轴数--图表
 */
public class AxleNumChartCountFragment extends BaseFragment {

    private String headers[] = {"治超站", "日期"};
    private List<View> popupViews = new ArrayList<>();
    private GirdDropDownAdapter girdDropDownAdapter;
    private BaseQuickAdapter chartAxleNumAdapter;
    private View notDataView;
    private TextView tvStartTime,tvEndTime;

    public static AxleNumChartCountFragment newInstance() {
        Bundle args = new Bundle();
        AxleNumChartCountFragment fragment = new AxleNumChartCountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Station id sent as the code parameter; null, both at start and after picking 全部, leaves the
     * parameter out.
     */
    private String code = null;
    /**
     * Picked times in epoch milliseconds, with 0 meaning not picked; they only guard the order of
     * picks and are never sent.
     */
    private long mStartTime = 0;
    private long mEndTime = 0;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The station list comes from a JSON array stored in preferences under ALLSTATION_UR,
        // parsed with Gson into StationBean objects; it must parse to a list, because the result
        // is modified right after.
        String str_allstaiton = SharedPreferencesUtil.getInstance().getString("ALLSTATION_UR");
        Type listType = new TypeToken<List<StationBean>>() {
        }.getType();
        List<StationBean> list_allStation = Factory.getGson().fromJson(str_allstaiton, listType);
        // Position 0 becomes 全部 with a null id, so picking it resets code to null.
        list_allStation.add(0,new StationBean("全部",null));
        //init top
        RecyclerView recyclerView = new RecyclerView(_mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        girdDropDownAdapter = new GirdDropDownAdapter(_mActivity, list_allStation);
        recyclerView.setAdapter(girdDropDownAdapter);
        girdDropDownAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row, takes its id as code and queries at once, keeping the
                // current date texts.
                girdDropDownAdapter.setCheckItem(position);
                StationBean stationBean = (StationBean) adapter.getData().get(position);
                code = stationBean.getId();
                loadCount();
            }
        });


        View view = LayoutInflater.from(_mActivity).inflate(R.layout.dateview, null);
        LinearLayout ll_StartTime = view.findViewById(R.id.ll_StartTime);
         tvStartTime = view.findViewById(R.id.tv_StartTime);
        LinearLayout ll_EndTime = view.findViewById(R.id.ll_EndTime);
         tvEndTime = view.findViewById(R.id.tv_EndTime);
        Button btn_rest = view.findViewById(R.id.btn_rest);
        Button btn_enter = view.findViewById(R.id.btn_enter);
        Button btn_Week = view.findViewById(R.id.btn_Week);
        Button btn_month = view.findViewById(R.id.btn_month);
        Button btn_quarter = view.findViewById(R.id.btn_quarter);

        ll_StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setType shows year, month, day and hour but turns off minutes and seconds, and
                // the picker opens at the current time.
                TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        long startTime = (date.getTime());

                        // A start is accepted when no end is set or when it is not after the end;
                        // e.g. with an end picked at 10:00 on a day, a start at 09:00 that day is
                        // kept and one at 11:00 is refused with a toast.
                        if (mEndTime != 0 && startTime <= mEndTime) {
                            mStartTime = startTime;
                            // The start is shown as yyyy-MM-dd HH:mm:ss, and that text, not
                            // mStartTime, is what loadCount sends.
                            String sDate = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvStartTime.setText(sDate);
                        } else if (mEndTime == 0) {
                            mStartTime = startTime;
                            String sDate = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvStartTime.setText(sDate);
                        } else {
                            BaseApplication.showToast("开始时间要小于结束时间");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, false, false}).build();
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

                        long endTime = (date.getTime());

                        // An end is accepted when it is not before mStartTime; while no start is
                        // picked mStartTime is 0, so any end passes, and an end equal to the start
                        // is allowed.
                        if (endTime >= mStartTime) {
                            mEndTime = endTime;
                            String sDate = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvEndTime.setText(sDate);
                        } else {
                            BaseApplication.showToast("结束时间不能小于开始时间");
                        }

                    }
                }).setType(new boolean[]{true, true, true, true, false, false}).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });

        btn_rest.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Clears both texts and both times and queries at once, so the request goes out
                // without a date range.
                tvStartTime.setText("");
                tvEndTime.setText("");
                mStartTime = 0;
                mEndTime = 0;
                loadCount();
            }
        });

        /*确认*/
        btn_enter.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String text_StartTime = tvStartTime.getText().toString();
                String text_EndTime = tvEndTime.getText().toString();
                // Both texts must be filled before a query; with either missing a toast appears
                // and nothing is sent.
                if(TextUtils.isEmpty(text_StartTime) || TextUtils.isEmpty(text_EndTime)) {
                    BaseApplication.showToast("请输入完整的时间查询");
                }else{
                    // 查询
                    loadCount();
                }
            }
        });

        // The shortcut buttons fill the text and clear the picked times, in "yyyy-MM-dd" form rather than the picker's
        // "yyyy-MM-dd HH:mm:ss". The query runs on 确认.
        btn_Week.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Date lastWeek = TimeUtils.getLastWeek(new Date(), 7);
                String lastWeekText = TimeUtils.StringFormat(lastWeek, "yyyy-MM-dd");
                tvStartTime.setText(lastWeekText);
                tvEndTime.setText(TimeUtils.getDay());
                // Zeroing the picked times lets a later pick of either end pass the order checks
                // against these filled texts.
                mStartTime = 0;
                mEndTime = 0;
            }
        });

        btn_month.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                tvStartTime.setText(TimeUtils.getMonthStart());
                tvEndTime.setText(TimeUtils.getMonthEnd());
                mStartTime = 0;
                mEndTime = 0;
            }
        });

        btn_quarter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getFirstDayOfQuarter(new Date()), "yyyy-MM-dd"));
                tvEndTime.setText(TimeUtils.StringFormat(TimeUtils.getLastDayOfQuarter(new Date()), "yyyy-MM-dd"));
                mStartTime = 0;
                mEndTime = 0;
            }
        });



        popupViews.add(recyclerView);
        popupViews.add(view);

        //init content
        View contentView = LayoutInflater.from(_mActivity).inflate(R.layout.contentview, null);
        // The filters, in header order, then the list go on the fragment's view.
        for (View popupView : popupViews) ((ViewGroup) root).addView(popupView);
        ((ViewGroup) root).addView(contentView);
        RecyclerView recyclerViewCount = contentView.findViewById(R.id.recyclerview);
        recyclerViewCount.setLayoutManager(new LinearLayoutManager(getActivity()));
        chartAxleNumAdapter = new ChartAxleNumAdapter();
        chartAxleNumAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerViewCount.setAdapter(chartAxleNumAdapter);

        //默认头
        View headView = LayoutInflater.from(_mActivity).inflate(R.layout.chart_header_axle,null);
        // The header from chart_header_axle stays above the rows when setNewData replaces them.
        chartAxleNumAdapter.addHeaderView(headView);

        // notDataView is inflated against the list's parent without attaching, to get layout
        // params; it becomes the empty view after an empty, failed or unparsable load, and a tap
        // on it repeats the query.
        notDataView = _mActivity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerViewCount.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCount();
            }
        });
        // Until the first response arrives, the empty view is loading_view.
        chartAxleNumAdapter.setEmptyView(R.layout.loading_view);
    }

    @Override
    protected void initData() {
        super.initData();

        // On the first load code is null and the date texts are empty, so only dept and user ids
        // are sent.
        loadCount();
    }

    private void loadCount() {
        // The texts may be yyyy-MM-dd HH:mm:ss from a picker or yyyy-MM-dd from a shortcut button,
        // and they are sent as they are.
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        GetRequest<String> request = OkGo.<String>get("http://203.0.113.10:10090/traffic/getAxleNumCount").tag(this);
        request.params("deptId", Account.getDeptId());
        request.params("userId", Account.getUserId());
        // The range is sent only as a pair; with just one text filled, neither is sent.
        if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            request.params("startTime", startTime);
            request.params("endTime", endTime);
        }
        if(code != null) {
            request.params("code", code);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Any exception while parsing or reading the result, such as a null model or a
                    // null data list, lands in the catch, which shows a toast and the retry view.
                    Type type = new TypeToken<RspModel<List<ChartAxleNumBean>>>() {
                    }.getType();
                    RspModel<List<ChartAxleNumBean>> rspModel = Factory.getGson().fromJson(response.body(), type);
                    // A non-success response is handed to Factory.decodeRspCode and swaps in the
                    // retry view.
                    if (rspModel.success()) {
                        List<ChartAxleNumBean> axleNumCounts = rspModel.getData();
                        // An empty list still replaces the old rows so stale counts disappear, and
                        // then notDataView replaces the empty view.
                        if(axleNumCounts.size() == 0){
                            chartAxleNumAdapter.setNewData(axleNumCounts);
                            chartAxleNumAdapter.setEmptyView(notDataView);
                            return;
                        }
                        chartAxleNumAdapter.setNewData(axleNumCounts);
                    } else {
                        Factory.decodeRspCode(rspModel);
                        chartAxleNumAdapter.setEmptyView(notDataView);
                    }
                } catch (Exception e) {
                    BaseApplication.showToast("数据解析异常");
                    chartAxleNumAdapter.setEmptyView(notDataView);
                }
            }
            @Override
            public void onError(Response<String> response) {
                // A network or HTTP failure shows a toast and sets the retry view, but earlier
                // rows are kept, so that view appears only when the list holds no rows.
                super.onError(response);
                BaseApplication.showToast("服务器异常");
                chartAxleNumAdapter.setEmptyView(notDataView);
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_chart_count;
    }

    @Override
    protected void onRetry() {

    }

}
