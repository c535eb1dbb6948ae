/*
 * Shows a paged list of cases for the signed-in person, filtered by node, cause and a start/end
 * time range, with pull-up loading of further pages. initWidget builds the case list, two filter
 * lists and a date panel, and adds them all to the root view; each filter action that reloads asks
 * for page 1 through loadCount. loadCount reads the node and cause ids and the two time text
 * views, sends a GET request for 10 rows, and parses the JSON body into CaseVerifyBean items. Page
 * 1 replaces the list while later pages append, and curPage records the last page answered so
 * onLoadMore can ask for the next. loadCount reads tvStartTime and tvEndTime, which initWidget
 * assigns, so it can only run after initWidget.
 */
package com.evnovo.highwayplatform.frags.lawcase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.CaseVerifyListAdapter;
import com.evnovo.highwayplatform.adapter.GirdNodeDropDownAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.CaseVerifyBean;
import com.evnovo.highwayplatform.model.bean.PowerBean;
import com.evnovo.highwayplatform.model.poptab.FilterDataGroupUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * @name 我的案件
 * @handle 上拉加载更多
 */
public class CaseForMeFragment extends BaseFragment implements OnLoadMoreListener {

    /**
     * Labels for the three filters, in the same order as the views later added to popupViews:
     * node, cause, date.
     */
    private String headers[] = {"节点", "案由", "日期",};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Stays null until a node is picked; while null, loadCount sends no nodeId parameter.
     */
    private String node = null;//节点
    /**
     * Same rule as node: while null, no powerId parameter is sent.
     */
    private String power = null;//案由
    /**
     * Epoch milliseconds of the picked start and end, with 0 meaning not picked; these are only
     * used to check picker choices against each other, while the request sends the text shown in
     * the two time views.
     */
    private long mStartTime = 0; // 开始时间
    private long mEndTime = 0;//结束时间
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private CaseVerifyListAdapter caseVerifyListAdapter;
    private View notDataView;
    private TextView tvStartTime;
    private TextView tvEndTime;

    /**
     * Page of the most recent successful response, starting at 1; onLoadMore requests curPage + 1.
     */
    private int curPage = 1;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static CaseForMeFragment newInstance() {
        Bundle args = new Bundle();
        CaseForMeFragment fragment = new CaseForMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_for_me;
    }

    @Override
    protected void onRetry() {
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        initToolbarNav(mToolbar);
        mToolbar.setTitle(R.string.case_me);

        // The case list lives in its own inflated view so it can be added to the root after the
        // filter views.
        View contentview = LayoutInflater.from(_mActivity).inflate(R.layout.contentview, null);
        RecyclerView recyclerView = contentview.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        caseVerifyListAdapter = new CaseVerifyListAdapter();
        recyclerView.setAdapter(caseVerifyListAdapter);
        int lineColor = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        // Draws a 6dp line in colorHomeLine between case rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6), lineColor));
        // Reaching the end of the list calls onLoadMore on this fragment.
        caseVerifyListAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        //获取节点数据
        List<PowerBean> nodeGroupList = FilterDataGroupUtils.getNodeList();
        final RecyclerView nodeRecyclerView = new RecyclerView(_mActivity);
        nodeRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        GirdNodeDropDownAdapter girdDropDownAdapter = new GirdNodeDropDownAdapter(_mActivity, nodeGroupList);
        nodeRecyclerView.setAdapter(girdDropDownAdapter);
        // Picking a node marks that row as checked, keeps its id for the nodeId parameter and
        // reloads from page 1.
        girdDropDownAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                girdDropDownAdapter.setCheckItem(position);
                PowerBean powerBean = (PowerBean) adapter.getData().get(position);
                node = powerBean.getId();
                loadCount(1);
            }
        });

        //获取案由数据
        List<PowerBean> powerGroupList = FilterDataGroupUtils.getPowerList();
        final RecyclerView powerRecyclerView = new RecyclerView(_mActivity);
        powerRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        GirdNodeDropDownAdapter powerDownAdapter = new GirdNodeDropDownAdapter(_mActivity, powerGroupList);
        powerRecyclerView.setAdapter(powerDownAdapter);
        // Same flow as the node list, but the id goes to the powerId parameter.
        powerDownAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                powerDownAdapter.setCheckItem(position);
                PowerBean powerBean = (PowerBean) adapter.getData().get(position);
                power = powerBean.getId();
                loadCount(1);
            }
        });

        //获取日期数据
        View dateview = LayoutInflater.from(_mActivity).inflate(R.layout.dateview, null);
        ImageView ivStartTime = dateview.findViewById(R.id.iv_StartTime);
        tvStartTime = dateview.findViewById(R.id.tv_StartTime);
        ImageView ivEndTime = dateview.findViewById(R.id.iv_EndTime);
        tvEndTime = dateview.findViewById(R.id.tv_EndTime);
        Button btn_rest = dateview.findViewById(R.id.btn_rest);
        Button btn_enter = dateview.findViewById(R.id.btn_enter);
        Button btn_Week = dateview.findViewById(R.id.btn_Week);
        Button btn_month = dateview.findViewById(R.id.btn_month);
        Button btn_quarter = dateview.findViewById(R.id.btn_quarter);

        ivStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boolean array shows year, month, day and hour columns and hides minutes and
                // seconds.
                TimePickerView time_pickView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The start is kept only if no end is set or it is not after the end;
                        // otherwise the previous start is restored and a toast shown. Example:
                        // with the end at 10:00, picking 11:00 puts mStartTime back to its old
                        // value and leaves the text unchanged.
                        final long prevStartTime = mStartTime;
                        mStartTime = date.getTime();//开始时间
                        if (mEndTime != 0 && mStartTime <= mEndTime) {
                            String startTime = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvStartTime.setText(startTime);
                        } else if (mEndTime == 0) {
                            String startTime = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvStartTime.setText(startTime);
                        } else {
                            mStartTime = prevStartTime;
                            BaseApplication.showToast("开始时间要小于结束时间");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, false, false})
                        .build();
                // The picker opens at the current time.
                Calendar birthdayTime = Calendar.getInstance();
                time_pickView.setDate(birthdayTime);
                time_pickView.show();
            }
        });

        ivEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerView time_pickView = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The end is checked against mStartTime; when no start is set mStartTime
                        // is 0, so any date after the epoch passes. A rejected end restores the
                        // previous value.
                        final long prevEndTime = mEndTime;
                        mEndTime = date.getTime();
                        if (mEndTime >= mStartTime) {
                            String endTime = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                            tvEndTime.setText(endTime);
                        } else {
                            mEndTime = prevEndTime;
                            BaseApplication.showToast("结束时间不能小于开始时间");
                        }

                    }
                })
                        .setType(new boolean[]{true, true, true, true, false, false})
                        .build();
                Calendar birthdayTime = Calendar.getInstance();
                time_pickView.setDate(birthdayTime);
                time_pickView.show();
            }
        });

        //重置
        btn_rest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both the shown text and the stored milliseconds, then reloads page 1,
                // which now carries no time parameters.
                tvStartTime.setText("");
                tvEndTime.setText("");
                mStartTime = 0;
                mEndTime = 0;
                loadCount(1);
            }
        });

        //确定
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm only reloads when both time texts are filled; loadCount applies the same
                // both-or-neither rule when adding time parameters.
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    loadCount(1);
                } else {
                    BaseApplication.showToast("请输入完整的时间查询");
                }
            }
        });

        // The quick-range buttons only fill the two text views; they do not reload and do not
        // change mStartTime or mEndTime. The new range is sent on the next reload, such as confirm
        // or a filter pick.
        btn_Week.setOnClickListener(view -> {
        // The start comes from TimeUtils.getLastWeek applied to today with 7, and the end from the
        // current day, both in the shared timestamp format.
        tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 7), "yyyy-MM-dd HH:mm:ss"));
        tvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
    });

        btn_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills the range with the start and end of the current month as given by
                // TimeUtils.
                tvStartTime.setText(TimeUtils.getMonthStartToS("yyyy-MM-dd HH:mm:ss"));
                tvEndTime.setText(TimeUtils.getMonthEndToS("yyyy-MM-dd HH:mm:ss"));
            }
        });

        //季度
        btn_quarter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills the range with the first and last day of the quarter containing today.
                tvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getFirstDayOfQuarter(new Date()), "yyyy-MM-dd HH:mm:ss"));
                tvEndTime.setText(TimeUtils.StringFormat(TimeUtils.getLastDayOfQuarter(new Date()), "yyyy-MM-dd HH:mm:ss"));
            }
        });

        // Added in header order so each filter view lines up with its label.
        popupViews.add(nodeRecyclerView);
        popupViews.add(powerRecyclerView);
        popupViews.add(dateview);
        // The filters, in header order, then the list go under the toolbar.
        for (View popupView : popupViews) ((ViewGroup) root).addView(popupView);
        ((ViewGroup) root).addView(contentview);

        // Tapping a case only shows a toast.
        caseVerifyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseApplication.showToast("拼命开发中...");
            }
        });
        // Empty view used after a page-1 response with no rows or a failed page-1 request; tapping
        // it reloads page 1.
        notDataView = _mActivity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCount(1);
            }
        });
        // Until the first response arrives, the list shows the loading layout as its empty view.
        caseVerifyListAdapter.setEmptyView(R.layout.loading_view);
    }

    @Override
    protected void initData() {
        super.initData();
        loadCount(1);
    }

    /**
     * Builds and sends one list request for the given page; callers pass 1 to start over or
     * curPage + 1 to extend.
     */
    private void loadCount(final int page) {
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();

        // Tagging with this fragment groups its requests under one OkGo tag.
        GetRequest<String> getRequest = OkGo.<String>get("http://203.0.113.32:10090/caseDetail/selectCase").tag(this);
        getRequest.params("personId", Account.getUserId());
        getRequest.params("page", page);
        // Page size is 10 rows.
        getRequest.params("rows", 10);

        // Time bounds are sent only as a pair; one filled field alone is ignored.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            getRequest.params("startTime", startTime);
            getRequest.params("endTime", endTime);
        }

        if (node != null) {
            getRequest.params("nodeId", node);
        }

        //判断案由
        if (power != null) {
            getRequest.params("powerId", power);
        }

        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.show("我的案件列表返回", response.body());
                // curPage is set before parsing, so it advances even if the body then fails to
                // parse.
                curPage = page;
                try {
                    Type listType = new TypeToken<List<CaseVerifyBean>>() {}.getType();
                    // Gson fills a list of CaseVerifyBean from the raw body; a null result goes to
                    // the "no data" branch below.
                    List<CaseVerifyBean> listData = (List<CaseVerifyBean>) Factory.getGson().fromJson(response.body(), listType);
                    if (listData != null) {
                        // Page 1 replaces all rows and, if empty, switches the empty view from
                        // loading to notDataView.
                        if (page == 1) {
                            if (listData.size() == 0) {
                                caseVerifyListAdapter.setEmptyView(notDataView);
                            }
                            caseVerifyListAdapter.setNewData(listData);
                        } else {
                            //数据还有多页数据
                            if (listData.size() > 0) {
                                caseVerifyListAdapter.addData(listData);
                                caseVerifyListAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                //全部加载完成
                                caseVerifyListAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    } else {
                        BaseApplication.showToast("未获取数据");
                        // For later pages the footer is set to failed so the user can retry; page
                        // 1 keeps whatever empty view it had.
                        if (page > 1) {
                            caseVerifyListAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                } catch (Exception e) {
                    BaseApplication.showToast("解析异常");
                    // A parse error is handled like a null result: toast, and a failed footer for
                    // later pages.
                    if (page > 1) {
                        caseVerifyListAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Logger.show("我的案件列表返回", response.toString());
                if (page > 1) {
                    caseVerifyListAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    caseVerifyListAdapter.setEmptyView(notDataView);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (page == 1) {
                    caseVerifyListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });

    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one answered; for example, with curPage at 2 this
        // requests page 3.
        loadCount(curPage + 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
