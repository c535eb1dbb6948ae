/*
 * Shows a station filter and a date-range filter for over-limit statistics and sends them as query
 * parameters to a count endpoint. The station list is a RecyclerView filled from a JSON list kept
 * in shared preferences, plus an extra first entry whose null id means every station. Choosing an
 * entry sets code and queries at once. The date range is held twice: as text in
 * tvStartTime/tvEndTime, which loadCount sends, and as epoch millis in mStartTime/mEndTime, which
 * only the pickers use to keep start before end. initWidget builds both panels and must run before
 * loadCount reads the text views; onLazyInitView runs the first query.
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
import com.evnovo.highwayplatform.model.bean.ChartOverRunBean;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.StationBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OverRunShapeCountFragment extends BaseFragment {

    /**
     * Labels for the station and date filters; popupViews holds their panels in this same order.
     */
    private String[] headers = {"治超站", "日期"};
    private List<View> popupViews = new ArrayList<>();
    private GirdDropDownAdapter mColumnAdapter;
    private TextView tvStartTime,tvEndTime;
    /**
     * Station id sent as the code parameter; null, either initially or from the first "all" entry,
     * leaves the parameter out so the query covers every station.
     */
    private String code = null;
    /**
     * Epoch millis of the picked range, never sent to the server; 0 means no bound has been
     * picked, which turns off the order check in the other picker.
     */
    private long mStartTime = 0;
    private long mEndTime = 0;
    /**
     * Builds the fragment with an empty arguments bundle; nothing here reads arguments.
     */
    public static OverRunShapeCountFragment newInstance() {
        Bundle args = new Bundle();
        OverRunShapeCountFragment fragment = new OverRunShapeCountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Reads the cached station list as a JSON string; Gson returns null for a null string and
        // the add below would then throw, so the list must be stored before this screen is built.
        String data = SharedPreferencesUtil.getInstance().getString("ALLSTATION_UR");
        Type jsonType = new TypeToken<List<StationBean>>(){}.getType();
        List<StationBean> stationBeans = Factory.getGson().fromJson(data,jsonType);
        // Inserts the "all stations" entry at index 0 with a null id, so each stored station sits
        // one position later than in the cached list.
        stationBeans.add(0,new StationBean("全部",null));
        //init datamenu
        final RecyclerView typeView = new RecyclerView(_mActivity);
        typeView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mColumnAdapter = new GirdDropDownAdapter(_mActivity, stationBeans);
        typeView.setAdapter(mColumnAdapter);
        mColumnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row as checked, then reads its bean from the adapter's data,
                // which includes the extra first entry; position 0 therefore yields a null code.
                mColumnAdapter.setCheckItem(position);

                StationBean station = (StationBean) adapter.getData().get(position);
                code = station.getId();
                // Queries at once with whatever date text is showing; station changes need no
                // confirm button.
                loadCount();


            }
        });


        View dateView = LayoutInflater.from(_mActivity).inflate(R.layout.dateview,null);
        LinearLayout llStartTime = dateView.findViewById(R.id.ll_StartTime);
        tvStartTime = dateView.findViewById(R.id.tv_StartTime);
        LinearLayout llEndTime = dateView.findViewById(R.id.ll_EndTime);
        tvEndTime = dateView.findViewById(R.id.tv_EndTime);
        Button btnReset = dateView.findViewById(R.id.btn_rest);
        Button btnEnter = dateView.findViewById(R.id.btn_enter);
        Button btnWeek = dateView.findViewById(R.id.btn_Week);
        Button btnMonth = dateView.findViewById(R.id.btn_month);
        Button btnQuarter = dateView.findViewById(R.id.btn_quarter);


        llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap builds a fresh picker preset to now, showing year, month, day and hour
                // (the four true flags) but not minutes or seconds.
                TimePickerView pickerView = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long startTime = date.getTime();
                        // A start is checked only against an end that has been picked; with
                        // mEndTime at 0 any start is accepted. Example: with the end picked at
                        // 10:00, a start of 11:00 the same day is refused with a toast, and both
                        // the field and mStartTime keep their old values.
                        if (mEndTime!=0) {
                            if (startTime > mEndTime) {
                                BaseApplication.showToast("开始时间要小于结束时间");
                            } else {
                                mStartTime = startTime;
                                // Picked times are written with seconds, while the week and
                                // quarter presets write plain yyyy-MM-dd dates, so the server can
                                // receive either form.
                                String time = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                                tvStartTime.setText(time);
                            }
                        }else{
                            mStartTime = startTime;
                            String time = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvStartTime.setText(time);
                        }
                    }
                })
                        .setType(new boolean[]{true,true,true,true,false,false})
                        .build();
                pickerView.setDate(Calendar.getInstance());
                pickerView.show();
            }
        });

        llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerView pickerView = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long endTime = date.getTime();
                        // With mStartTime at 0 any end passes, since every picked date is after
                        // the epoch; an end equal to the start is accepted.
                        if (endTime < mStartTime){
                            BaseApplication.showToast("结束时间不能小于开始时间");
                        }else {
                            mEndTime = endTime;
                            String time = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvEndTime.setText(time);
                        }
                    }
                })
                        .setType(new boolean[]{true,true,true,true,false,false})
                        .build();
                pickerView.setDate(Calendar.getInstance());
                pickerView.show();
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty fields make loadCount drop both time parameters, so this reload covers all
                // time for the current station.
                tvStartTime.setText("");
                tvEndTime.setText("");
                mStartTime = 0;
                mEndTime = 0;
                loadCount();
            }
        });
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String startTime = tvStartTime.getText().toString() ;
                String endTime = tvEndTime.getText().toString();
                // The text fields are checked, not the millis, because the preset buttons fill the
                // text without setting mStartTime/mEndTime; loadCount would otherwise silently
                // leave both times out.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                    loadCount();
                }  else {
                    BaseApplication.showToast("请输入完整的时间查询");
                }
            }
        });

        btnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date date = new Date();
                // Fills a range ending today and starting from TimeUtils.getLastWeek(date, 7);
                // nothing is queried until the confirm button is pressed.
                tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(date,7),"yyyy-MM-dd"));
                tvEndTime.setText(TimeUtils.getDay());
                // Zeroing both bounds drops the pickers' order checks, so a later pick is not
                // compared with the preset dates.
                mStartTime = 0;
                mEndTime = 0;
            }
        });

        btnMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Month bounds come already formatted from TimeUtils; as with the other presets,
                // the query waits for the confirm button.
                tvStartTime.setText(TimeUtils.getMonthStart());
                tvEndTime.setText(TimeUtils.getMonthEnd());
                mStartTime = 0;
                mEndTime = 0;
            }
        });

        btnQuarter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quarter bounds are the first and last day TimeUtils returns for the current
                // date, formatted as yyyy-MM-dd.
                tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getFirstDayOfQuarter(new Date()),"yyyy-MM-dd"));
                tvEndTime.setText(TimeUtils.StringFormat(TimeUtils.getLastDayOfQuarter(new Date()),"yyyy-MM-dd"));
                mStartTime = 0;
                mEndTime = 0;
            }
        });

        // Appending these panels requires the root of R.layout.fragment_chart_count to be a
        // ViewGroup, or the cast in the loop below throws.
        popupViews.add(typeView);
        popupViews.add(dateView);
        // The filters go on the fragment's view, in header order.
        for (View popupView : popupViews) ((ViewGroup) root).addView(popupView);

        //init bottomcontent
        final View bottomContent = LayoutInflater.from(_mActivity).inflate(R.layout.fragment_shape_count3, null);

    }

    @Override
    protected int getContentLayoutId() {
        // Its root receives the filter panels in initWidget.
        return R.layout.fragment_chart_count;
    }

    @Override
    protected void initData() {
        // Loads nothing; the first query waits for onLazyInitView.
        super.initData();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Logger.show("加载","加载成功");
        // First query with no station and no dates, so only the department and user ids are sent.
        loadCount();
    }
    /**
     * 按站点和时间查询统计数据
     */
    private void loadCount() {

        // The range comes from the text views, not the millis fields, so a preset range is sent
        // exactly as shown.
        String starttime = tvStartTime.getText().toString();
        String endtime = tvEndTime.getText().toString();
        // Tagging with this fragment groups the request under that tag in OkGo, which cancels
        // requests by tag.
        GetRequest request = OkGo.<String>get("http://203.0.113.10:10090/traffic/getRateCount")
                .tag(this);
        request.params("deptId", Account.getDeptId());
        request.params("userId", Account.getUserId());
        // Times are sent only as a pair; one empty field drops both.
        if (!TextUtils.isEmpty(starttime) && !TextUtils.isEmpty(endtime)){
            request.params("startTime", starttime);
            request.params("endTime", endtime);
        }
        if (code!=null){
            request.params("code", code);
        }
        request.execute(new DialogStringCallback(_mActivity) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Any parse failure, or a null wrapper from an empty body, throws inside the
                    // try and ends in the parse-error toast.
                    Type jsonType = new TypeToken<RspModel<List<ChartOverRunBean>>>(){}.getType();
                    RspModel<List<ChartOverRunBean>> rspModel = Factory.getGson().fromJson(response.body(), jsonType);
                    if (rspModel.success()) {
                        List<ChartOverRunBean> chartOverRunBeanList = rspModel.getData();
                        //TODO 解析列表数据,  更新ui
                    } else {
                        Factory.decodeRspCode(rspModel);
                    }
                } catch (Exception e){
                    BaseApplication.showToast("数据解析异常");
                }

            }

            @Override
            public void onError(Response<String> response) {
                // The base callback's error handling runs before the toast.
                super.onError(response);
                BaseApplication.showToast("服务器异常");
            }
        });
    }

    /**
     * Has an empty body, so it issues no query.
     */
    @Override
    protected void onRetry() {

    }
}
