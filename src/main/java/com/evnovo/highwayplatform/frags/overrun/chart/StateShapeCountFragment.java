/*
 * Shows a station filter and a date filter for status statistics and queries the server when a
 * station is picked, reset is pressed or confirm is pressed. initWidget reads the cached station
 * list from shared preferences, builds a RecyclerView list of stations and a date panel, and adds
 * both to the fragment's root view. The chosen station id lives in code, and the chosen dates live
 * as text in tvStartTime and tvEndTime, which loadCount reads on every call. mStartTime and
 * mEndTime only guard the order of picked times. The first query runs from onLazyInitView, after
 * initWidget has set up those fields.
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
import com.evnovo.highwayplatform.model.bean.ChartBean;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.StationBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StateShapeCountFragment extends BaseFragment {
    /**
     * Labels for the two filters, station first and date second, the same order in which the views
     * are added to popupViews.
     */
    private String[] headers = {"治超站", "日期"};

    private List<View> popupViews = new ArrayList<>();


    private GirdDropDownAdapter girdDropDownAdapter;

    /**
     * Null means no station filter: loadCount then sends no code parameter.
     */
    private String code = null;   //站点编码
    /**
     * Zero means not yet picked; the picker checks below treat zero as no bound.
     */
    private long mStartTime = 0; //开始时间的毫秒值
    private long mEndTime = 0;  //结束时间的毫秒值
    TextView tvStartTime;    // 开始时间
    TextView tvEndTime;   //结束时间












    public static StateShapeCountFragment newInstance() {
        Bundle args = new Bundle();
        StateShapeCountFragment fragment = new StateShapeCountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_chart_count;
    }


    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        //获取所有治超站

        String string = SharedPreferencesUtil.getInstance().getString("ALLSTATION_UR");
        final Type type = new TypeToken<List<StationBean>>() {
        }.getType();
        // The cached value is a JSON array of StationBean parsed with the shared Gson instance;
        // the list is then extended only in memory.
        List<StationBean> displayList = Factory.getGson().fromJson(string, type);
        // A 全部 entry is put at index 0, so each adapter position is one past its index in the
        // cached list; picking this entry sets code to its id.
        displayList.add(0, new StationBean("全部", null));
        //创建弹出菜单
        final RecyclerView recyclerView = new RecyclerView(_mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        girdDropDownAdapter = new GirdDropDownAdapter(_mActivity, displayList);
        recyclerView.setAdapter(girdDropDownAdapter);
        girdDropDownAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The check mark moves first, then a query runs at once with the new station and
                // whatever dates are in the text fields.
                girdDropDownAdapter.setCheckItem(position);
                StationBean bean = (StationBean) adapter.getData().get(position);
                code = bean.getId();
                //筛选
                loadCount();
            }
        });
        //创建日期的弹出菜单
        View view_date = LayoutInflater.from(_mActivity).inflate(R.layout.dateview, null);
        LinearLayout ll_StartTime = view_date.findViewById(R.id.ll_StartTime);
        tvStartTime = view_date.findViewById(R.id.tv_StartTime);
        LinearLayout ll_EndTime = view_date.findViewById(R.id.ll_EndTime);
        tvEndTime = view_date.findViewById(R.id.tv_EndTime);
        Button btn_rest = view_date.findViewById(R.id.btn_rest);
        Button btn_enter = view_date.findViewById(R.id.btn_enter);
        Button btn_week = view_date.findViewById(R.id.btn_Week);
        Button btn_month = view_date.findViewById(R.id.btn_month);
        Button btn_quarter = view_date.findViewById(R.id.btn_quarter);

        //开始时间
        ll_StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvtime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //把选中的时间显示出来
                        long startTime = date.getTime();
                        // A start time is accepted when no end time is set yet, or when it is not
                        // after the end. Example: with the end at 10:00, a start of 09:00 is kept,
                        // while 11:00 is rejected with a toast and mStartTime stays unchanged.
                        if (mEndTime != 0 && startTime <= mEndTime) {
                            mStartTime = startTime;
                            String str = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvStartTime.setText(str);
                        } else if (mEndTime == 0) {
                            mStartTime = startTime;
                            String str = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvStartTime.setText(str);
                        } else {
                            BaseApplication.showToast("开始时间要小于结束时间");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, false, false}).build();
                //默认显示当前时间
                pvtime.setDate(Calendar.getInstance());
                pvtime.show();
            }
        });
        //结束时间
        ll_EndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvtime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long endTime = date.getTime();
                        // With no start picked, mStartTime is 0, so any date passes; an end equal
                        // to the start is allowed.
                        if (endTime >= mStartTime) {
                            mEndTime = endTime;
                            String str = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvEndTime.setText(str);
                        } else {
                            BaseApplication.showToast("结束时间不能小于开始时间");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, false, false}).build();
                //默认显示当前时间
                pvtime.setDate(Calendar.getInstance());
                pvtime.show();
            }
        });
        //重置按钮
        btn_rest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both texts makes loadCount drop the time parameters, and zeroing the
                // millisecond fields removes the order checks, so the next query uses only the
                // station filter.
                tvStartTime.setText("");
                tvEndTime.setText("");
                mStartTime = 0;
                mEndTime = 0;
                loadCount();
            }
        });
        //确认按钮
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start = tvStartTime.getText().toString();
                String end = tvEndTime.getText().toString();
                // Both dates are required; a single date is refused with a toast instead of a
                // query, because loadCount would leave it out.
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    loadCount();
                } else {
                    BaseApplication.showToast("请输入完整的时间查询");
                }
            }
        });
        //一周
        btn_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shortcut buttons only fill the two text fields and leave mStartTime and
                // mEndTime as they are; the start here uses yyyy-MM-dd rather than the picker's
                // full timestamp, and the query runs when confirm is pressed.
                tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 7), "yyyy-MM-dd"));
                tvEndTime.setText(TimeUtils.getDay());
            }
        });
        //本月
        btn_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month bounds come from TimeUtils as ready-made strings and go straight into the
                // fields.
                tvStartTime.setText(TimeUtils.getMonthStart());
                tvEndTime.setText(TimeUtils.getMonthEnd());
            }
        });
        //本季度
        btn_quarter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quarter bounds for the current date are formatted as yyyy-MM-dd, like the week
                // start.
                tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getFirstDayOfQuarter(new Date()), "yyyy-MM-dd"));
                tvEndTime.setText(TimeUtils.StringFormat(TimeUtils.getLastDayOfQuarter(new Date()),"yyyy-MM-dd"));
            }
        });
        popupViews.add(recyclerView);
        popupViews.add(view_date);
        // The filters go on the fragment's view, in header order.
        for (View popupView : popupViews) ((ViewGroup) view).addView(popupView);

        View contentView = LayoutInflater.from(_mActivity).inflate(R.layout.fragment_shape_count, null);
    }



    @Override
    protected void initData() {
        super.initData();
    }



    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs the first query; before any filter is chosen, the date fields are empty and code is
        // null, so only deptId and userId are sent.
        Logger.show("加载", "加载成功");
        //加载统计数据
        loadCount();

    }
    //按站点和时间加载状态统计数据
    private void loadCount() {
        // The dates are read from the text fields at call time, so this depends on initWidget
        // having assigned tvStartTime and tvEndTime.
        String start = tvStartTime.getText().toString();
        String end = tvEndTime.getText().toString();
        // Tagging the request with this fragment lets OkGo cancel it by tag; deptId and userId
        // from Account are sent on every call.
        GetRequest getRequest = OkGo.get("http://203.0.113.10:10090/traffic/getStatusCount").tag(this);
        getRequest.params("deptId", Account.getDeptId(), new boolean[0]);
        getRequest.params("userId", Account.getUserId(), new boolean[0]);
        // The time range is sent only as a pair; if either text is empty, neither parameter goes
        // out.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            getRequest.params("startTime", start, new boolean[0]);
            getRequest.params("endTime", end, new boolean[0]);
        }
        if (code != null) {
            getRequest.params("code", code, new boolean[0]);
        }
        getRequest.execute(new DialogStringCallback(_mActivity) {
            @Override
            public void onSuccess(Response<String> response) {
                // Any exception while parsing or reading the model, including a null model from an
                // empty body, ends in the same toast.
                try {
                    Type type = new TypeToken<RspModel<List<ChartBean>>>() {
                    }.getType();
                    RspModel<List<ChartBean>> model = Factory.getGson().fromJson(response.body(), type);
                    if (model.success()) {
                        List<ChartBean> data = model.getData();

                    } else {
                        // A response flagged as failed is handed to Factory.decodeRspCode instead
                        // of being read.
                        Factory.decodeRspCode(model);
                    }
                } catch (Exception e) {
                    BaseApplication.showToast("数据解析异常");
                }
            }
            @Override
            public void onError(Response<String> response) {
                // The parent callback's error handling runs first, then a generic server error
                // toast is shown.
                super.onError(response);
                BaseApplication.showToast("服务器异常");
            }
        });
    }

    @Override
    protected void onRetry() {

    }


}
