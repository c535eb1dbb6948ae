/*
 * Shows a station picker and a date-range panel above a list, and fills the list with
 * ChartNativePlaceBean rows fetched from the getCarAddressCount service. initWidget builds the
 * filters, the list with its header row, a loading placeholder and a tap-to-retry empty view, then
 * appends the filters and then the list to the root view. initData sends the first request. The
 * selected station is kept in code and the query dates in the two text views, while mStartTime and
 * mEndTime only validate picker choices. Each response either replaces the list contents or swaps
 * in notDataView, so every failure path leaves a way to retry.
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
import com.evnovo.highwayplatform.adapter.ChartNativePlaceAdapter;
import com.evnovo.highwayplatform.adapter.GirdDropDownAdapter;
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

/**
 * chart图分析,车籍地统计
 */
public class NativePlaceChartCountFragment extends BaseFragment {


    private GirdDropDownAdapter girdDropDownAdapter;
    /**
     * Created in initWidget as a ChartNativePlaceAdapter. Every loadCount response updates its
     * data or its empty view.
     */
    private BaseQuickAdapter chartNativePlaceAdapter;

    private TextView tvStartTime,tvEndTime;

    /**
     * Empty-state view that reruns loadCount when tapped. It replaces the loading placeholder
     * after an empty result or any failure.
     */
    private View notDataView;

    private String[] headers = {"治超站","日期"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Station id sent as code. It stays null until a row is tapped and returns to null when the
     * inserted first entry is chosen.
     */
    private String code = null;
    /**
     * Picker choices in epoch milliseconds, 0 meaning unset. They decide which picks are accepted
     * but are never sent.
     */
    private long mStartTime = 0,mEndTime = 0;       //记录开始、结束时间



    public static NativePlaceChartCountFragment newInstance() {

        Bundle args = new Bundle();

        NativePlaceChartCountFragment fragment = new NativePlaceChartCountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The stored JSON station list is parsed through a TypeToken so that Gson yields
        // StationBean elements rather than generic maps.
        String listData = SharedPreferencesUtil.getInstance().getString("ALLSTATION_UR");
        Type type = new TypeToken<List<StationBean>>() {}.getType();
        List<StationBean> filedMachineBeans = Factory.getGson().fromJson(listData, type);
        // The inserted first entry has a null id, so tapping it removes the code parameter from
        // later requests. Real stations sit at index 1 onward.
        filedMachineBeans.add(0,new StationBean("全部",null));

        RecyclerView stationView = new RecyclerView(_mActivity);
        stationView.setLayoutManager(new LinearLayoutManager(getActivity()));
        girdDropDownAdapter = new GirdDropDownAdapter(_mActivity,filedMachineBeans);
        stationView.setAdapter(girdDropDownAdapter);

        girdDropDownAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Highlights the tapped row, stores its id and reloads immediately with the
                // current date text.
                girdDropDownAdapter.setCheckItem(i);
                StationBean myStation = (StationBean) baseQuickAdapter.getData().get(i);
                code = myStation.getId();
                loadCount();
            }
        });


        View dateView = LayoutInflater.from(_mActivity).inflate(R.layout.dateview, null);
        LinearLayout ll_StartTime = dateView.findViewById(R.id.ll_StartTime);
        tvStartTime = dateView.findViewById(R.id.tv_StartTime);

        LinearLayout ll_EndTime = dateView.findViewById(R.id.ll_EndTime);
        tvEndTime = dateView.findViewById(R.id.tv_EndTime);

        Button btn_rest = dateView.findViewById(R.id.btn_rest);
        Button btn_enter = dateView.findViewById(R.id.btn_enter);
        Button btn_week = dateView.findViewById(R.id.btn_Week);
        Button btn_month = dateView.findViewById(R.id.btn_month);
        Button btn_Quarter = dateView.findViewById(R.id.btn_quarter);


        ll_StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only year, month, day and hour are selectable, and the picker starts at the
                // current time.
                TimePickerView timePickerView = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        long startTime = date.getTime();

                        // A start passes if no end is set or if it is at or before the end.
                        // Example: with the end at 18:00, a start of 18:00 the same day is
                        // accepted, and 19:00 only shows the toast.
                        if (mEndTime != 0 && startTime <= mEndTime) {
                            mStartTime = startTime;
                            String dateTime = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvStartTime.setText(dateTime);
                        } else if (mEndTime == 0) {
                            mStartTime = startTime;
                            String dateTime = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvStartTime.setText(dateTime);
                        } else {
                            BaseApplication.showToast("开始时间要小于结束时间");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, false, false})
                        .build();
                timePickerView.setDate(Calendar.getInstance());
                timePickerView.show();
            }
        });

        ll_EndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerView timePickerView = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        long endTime = date.getTime();
                        // An unset start is 0, so any picked end passes. Otherwise the end must be
                        // at or after the stored start.
                        if (endTime >= mStartTime) {
                            mEndTime = endTime;
                            String dateTime = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvEndTime.setText(dateTime);
                        } else {
                            BaseApplication.showToast("结束时间不能小于开始时间");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, false, false})
                        .build();
                timePickerView.setDate(Calendar.getInstance());
                timePickerView.show();
            }
        });

        btn_rest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset empties both fields and reloads. With the fields empty, the request
                // carries no startTime or endTime.
                tvStartTime.setText("");
                tvEndTime.setText("");
                loadCount();
            }
        });

        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stStartTime = tvStartTime.getText().toString();
                String stEndTime = tvEndTime.getText().toString();
                // Both fields must be filled before confirm sends a query. Otherwise only the
                // toast appears.
                if (TextUtils.isEmpty(stStartTime) || TextUtils.isEmpty(stEndTime)){
                    BaseApplication.showToast("请输入完整的时间查询");
                    return;
                }

                loadCount();
            }
        });

        btn_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The week, month and quarter shortcuts fill the fields as date-only text and
                // clear mStartTime and mEndTime. The query runs when confirm is pressed.
                tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 7),"yyyy-MM-dd"));
                tvEndTime.setText(TimeUtils.getDay());
                // Zeroing the stored times means the next start or end picked is not checked
                // against any earlier picker selection.
                mStartTime = 0;
                mEndTime = 0;
            }
        });

        btn_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStartTime.setText(TimeUtils.getMonthStart());
                tvEndTime.setText(TimeUtils.getMonthEnd());
                mStartTime = 0;
                mEndTime = 0;
            }
        });

        btn_Quarter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getFirstDayOfQuarter(new Date()),"yyyy-MM-dd"));
                tvEndTime.setText(TimeUtils.StringFormat(TimeUtils.getLastDayOfQuarter(new Date()),"yyyy-MM-dd"));
                mStartTime = 0;
                mEndTime = 0;

            }
        });

        popupViews.add(stationView);
        popupViews.add(dateView);

        // contentview supplies the RecyclerView. It is inflated without a parent and added after
        // the filters, so it is the root's last child.
        View inflate = LayoutInflater.from(_mActivity).inflate(R.layout.contentview, null);
        // The filters, in header order, then the list go on the fragment's view.
        for (View popupView : popupViews) ((ViewGroup) root).addView(popupView);
        ((ViewGroup) root).addView(inflate);

        RecyclerView mRecyclerView = inflate.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Rows fade in with the AlphaIn animation, and the chart_header_place row is added as a
        // header before any data arrives.
        chartNativePlaceAdapter = new ChartNativePlaceAdapter();
        chartNativePlaceAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecyclerView.setAdapter(chartNativePlaceAdapter);


        View header_place = LayoutInflater.from(_mActivity).inflate(R.layout.chart_header_place, null);
        chartNativePlaceAdapter.addHeaderView(header_place);

        // Inflated against the RecyclerView's parent for layout params but not attached. It only
        // appears once it is passed to setEmptyView.
        notDataView = _mActivity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCount();
            }
        });
        // Until the first response arrives, the loading layout stands in as the empty view.
        chartNativePlaceAdapter.setEmptyView(R.layout.loading_view);


    }

    @Override
    protected void initData() {
        // loadCount reads the text views and adapter that initWidget set, so this first query
        // depends on initWidget having run.
        super.initData();
        loadCount();
    }


    /**
     * Sends deptId and userId on every request. startTime and endTime are sent only when both
     * fields hold text, and code only when a real station is selected. The date strings go out
     * exactly as displayed.
     */
    private void loadCount(){
        String stStartTime = tvStartTime.getText().toString();
        String stEndTime = tvEndTime.getText().toString();
        GetRequest<String> userInfo = OkGo.<String>get("http://203.0.113.10:10090/traffic/getCarAddressCount").tag(this);

        userInfo.params("deptId", Account.getDeptId());
        userInfo.params("userId", Account.getUserId());

        if (!TextUtils.isEmpty(stStartTime)&&!TextUtils.isEmpty(stEndTime)){
            userInfo.params("startTime",stStartTime);
            userInfo.params("endTime",stEndTime);
        }
        if (code != null)userInfo.params("code",code);

        // Every branch of this callback either replaces the adapter data or installs notDataView,
        // so the loading placeholder is removed after any response or failure.
        userInfo.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Type type = new TypeToken<RspModel<List<ChartNativePlaceBean>>>() {}.getType();
                    RspModel<List<ChartNativePlaceBean>> rspModel = Factory.getGson().fromJson(response.body(), type);
                    // A server-side failure goes to Factory.decodeRspCode and then to notDataView.
                    // If the data list is null, size() throws, and the catch turns that into the
                    // parse-error toast and notDataView.
                    if (rspModel.success()){
                        List<ChartNativePlaceBean> nativePlaceBeans = rspModel.getData();
                        // An empty list clears the rows and shows notDataView so the user can tap
                        // to retry.
                        if (nativePlaceBeans.size() == 0){
                            chartNativePlaceAdapter.setNewData(new ArrayList<ChartNativePlaceBean>());
                            chartNativePlaceAdapter.setEmptyView(notDataView);
                        } else {

                            // Data is replaced, not appended, so each query shows only its own
                            // rows.
                            chartNativePlaceAdapter.setNewData(nativePlaceBeans);
                        }

                    } else {
                        Factory.decodeRspCode(rspModel);
                        chartNativePlaceAdapter.setEmptyView(notDataView);
                    }
                } catch (Exception e){
                    BaseApplication.showToast("数据解析异常");
                    chartNativePlaceAdapter.setEmptyView(notDataView);
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Runs the base error handling, shows the server-error toast, then offers the
                // retry view.
                super.onError(response);
                BaseApplication.showToast("服务器异常");

                chartNativePlaceAdapter.setEmptyView(notDataView);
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
