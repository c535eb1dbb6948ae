/*
 * Shows a paged list of detection records fetched from a remote service and lets the user filter
 * it by over-limit rate, axle count, date range and plate number. The filter callbacks store their
 * value in a field and normally reload page 1. loadList reads every current filter field, cancels
 * earlier requests tagged with this fragment, and asks for one page of ten items. Page 1 replaces
 * the adapter data and later pages append to it, while curPage advances only when a page arrives
 * successfully, which onLoadMore relies on. Pull-to-refresh and load-more each disable the other
 * while running, and onFinish turns them back on.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.OverRunTeamWorkAdapter;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.frags.dialog.SelectOverRunRateDialog;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.TeamWorkListItemBean;
import com.evnovo.highwayplatform.model.bean.TimeBean;
import com.evnovo.highwayplatform.model.poptab.StationPartShadowPopupView;
import com.evnovo.highwayplatform.model.poptab.StatusPartShadowPopupView;
import com.evnovo.highwayplatform.model.poptab.TimePartShadowPopupView;
import com.evnovo.highwayplatform.model.utils.DialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * Hosts the toolbar search, the four filter labels and the swipe-refresh list, and acts as its own
 * refresh, load-more and menu listener.
 */
public class SourceWorkFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, Toolbar.OnMenuItemClickListener {
    private static final String TAG = "SourceWorkFragment";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    @BindView(R.id.tv_axis)
    TextView mTvAxis;
    @BindView(R.id.tv_site)
    TextView mTvSite;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.view_space)
    View viewSpace;

    private BasePopupView ratePopView;
    private BasePopupView timePopView;
    private BasePopupView sitePopView;
    private BasePopupView axisPopView;

    private OverRunTeamWorkAdapter overRunTeamWorkAdapter;

    private StatusPartShadowPopupView statusPartView;
    private TimePartShadowPopupView timePartShadowPopupView;
    private StationPartShadowPopupView overRatePop;

    /**
     * Date range sent as startTime and endTime. The time popup replaces the whole bean, and a
     * bound that is empty is left out of the request.
     */
    private TimeBean mTimeBean = new TimeBean();

    /**
     * TYPE_ALL gets a fixed toolbar title and any other type uses the passed title. TYPE_ONE also
     * hides the site label and its spacer.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_ONE = 2;

    private int currentType = TYPE_ALL;
    private String title;

    /**
     * Last page that loaded successfully; onLoadMore requests curPage + 1.
     */
    private int curPage = 1;
    /**
     * Optional code from the arguments, sent as the code parameter only when not null.
     */
    private String code = null;
    /**
     * Rate filter made of two values joined by a pipe, such as 30|30. loadList splits it into
     * isoverWeight1 and, when the halves differ, isoverWeight2. When it is null or blank, neither
     * is sent.
     */
    private String overWeightFlag = null;
    /**
     * Axle filter id from the axis popup; null means no axleInfo parameter is sent.
     */
    private String axleNum = null;
    private MenuItem searchItem;
    private SearchView searchView;
    /**
     * Plate search text. loadList upper-cases it in place before sending it as carNo.
     */
    private String carNumber = null;
    /**
     * When this is 1, clearing the search box does not reload the list.
     */
    private int mSearchType = 0;

    /**
     * True until the first loadList call, so the initial load skips showLoading.
     */
    private boolean firstShow = true;
    private List<String> selects = new ArrayList<>();

    /**
     * Packs the arguments that initArgs reads back. The code is stored under the TAG key, so both
     * methods must use the same key.
     */
    public static SourceWorkFragment newInstance(String code, String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, code);
        bundle.putString("title", title);
        bundle.putInt("type", type);
        SourceWorkFragment fragment = new SourceWorkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // A missing code stays null, so the request leaves out the code filter.
        code = bundle.getString(TAG, null);
        title = bundle.getString("title", "");
        currentType = bundle.getInt("type", TYPE_ALL);
    }

    @Override
    protected void onRetry() {
        onRefreshData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        initToolbarNav(mToolbar);
        if (currentType == TYPE_ALL) {
            mToolbar.setTitle("源头企业检测记录列表");
        } else {
            mToolbar.setTitle(title);
        }

        mTvRate.setText("30%以上");
        // The default rate filter matches the label, and its halves are equal, so only
        // isoverWeight1=30 is sent.
        overWeightFlag = "30|30";
        //添加搜索功能
        //构造菜单项
        mToolbar.inflateMenu(R.menu.search);
        //得到MenuItem
        searchItem = mToolbar.getMenu().findItem(R.id.action_search);
        //拿到toolbar中的searchView
        searchView = (SearchView) searchItem.getActionView();
        // 设置提示词
        searchView.setQueryHint("输入车牌号码..");
        mToolbar.setOnMenuItemClickListener(this);
        if (null != searchView) {
            // Attaches the host activity's searchable configuration to the search view.
            SearchManager searchManager = (SearchManager) _mActivity.getSystemService(Context.SEARCH_SERVICE);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(_mActivity.getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // Submitting a plate reloads from page 1 with the new carNo.
                    carNumber = s;
                    onRefreshData();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    carNumber = s;
                    // Clearing the text drops the plate filter and reloads page 1 at once.
                    // Non-empty typing only stores the text and returns false, so no request is
                    // sent until submit.
                    if (TextUtils.isEmpty(s) && mSearchType != 1) {
                        carNumber = null;
                        loadList(1);
                        return true;
                    }
                    return false;
                }
            });
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        overRunTeamWorkAdapter = new OverRunTeamWorkAdapter(true);

        recyclerView.setAdapter(overRunTeamWorkAdapter);
        /*添加分割线*/
        int color = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        recyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6), color));
        // Load-more is wired to this fragment's onLoadMore, which appends the next page.
        overRunTeamWorkAdapter.getLoadMoreModule().setEnableLoadMore(true);
        overRunTeamWorkAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        overRunTeamWorkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page for the tapped row's bean, passing TYPE_SOURCE.
                OverRunDetailFragment fragment = OverRunDetailFragment.newInstance((TeamWorkListItemBean) (adapter.getData().get(position)), OverRunDetailFragment.TYPE_SOURCE);
                start(fragment);
            }
        });

        // Axis filter: the chosen bean's name becomes the label, its id becomes the axleInfo
        // value, and page 1 is reloaded.
        statusPartView = new StatusPartShadowPopupView(_mActivity, StatusPartShadowPopupView.TYPE_SINGLE, StatusPartShadowPopupView.AXIS_TYPE, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvAxis.setText(bean.getName());
                axleNum = bean.getId();
                loadList(1);
            }
        });
        // Each popup is anchored at the filter container mLlContainer.
        axisPopView = new XPopup.Builder(_mActivity)
                .atView(mLlContainer)
                .asCustom(statusPartView);
        overRatePop = new StationPartShadowPopupView(_mActivity, StationPartShadowPopupView.TYPE_SINGLE, StationPartShadowPopupView.OVERRUN_TYPE, 0, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvRate.setText(bean.getName());
                // The id is stored first. handleOverRunRateSituation then either keeps it and
                // reloads, or clears it for the -1 and -2 ids.
                overWeightFlag = bean.getId();
                handleOverRunRateSituation(bean.getId());
            }
        });
        ratePopView = new XPopup.Builder(_mActivity)
                .atView(mLlContainer)
                .asCustom(overRatePop);

        timePartShadowPopupView = new TimePartShadowPopupView(_mActivity, false, "yyyy-MM-dd", new SendDataBeanListener<TimeBean>() {
            @Override
            public void sendBean(TimeBean bean) {
                // Replaces the whole date range with the popup's bean and reloads page 1.
                mTimeBean = bean;
                onRefreshData();
            }
        });
        timePopView = new XPopup.Builder(_mActivity)
                .atView(mLlContainer)
                .asCustom(timePartShadowPopupView);
        // Default range: the start comes from TimeUtils.getLastWeek on today with 7 and the end
        // from TimeUtils.getDay. The same values seed the popup, so it matches the range in use.
        String startTime = TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 7), "yyyy-MM-dd");
        String endTime = TimeUtils.getDay();
        mTimeBean.setStartTime(startTime);
        mTimeBean.setEndTime(endTime);

        timePartShadowPopupView.setStartTime(startTime);
        timePartShadowPopupView.setEndTime(endTime);

        addMyMethod();
    }

    private void addMyMethod() {
        // Applies the TYPE_ONE layout change, then issues the first page request, which firstShow
        // keeps from showing the loading state.
        if (currentType == TYPE_ONE) {
            gone(mTvSite, viewSpace);
        }
        loadList(1);
    }

    private void onRefreshData() {
        loadList(1);
    }

    /**
     * 加载列表数据
     *
     * @param page
     */
    private void loadList(final int page) {
        // Page-1 loads show the loading state, except the very first load. Load-more pages never
        // call showLoading.
        if (firstShow) {
            firstShow = false;
        } else {
            if (page == 1) {
                showLoading();
            }
        }
        // Cancels any request still in flight under this fragment's tag before the new one is sent
        // under the same tag.
        OkGo.getInstance().cancelTag(this);
        GetRequest<String> dateRequest = OkGo.<String>get("http://203.0.113.10:10090/traffic/getCarRecord").tag(this);
        dateRequest.params("deptId", Account.getDeptId(), new boolean[0]);
        dateRequest.params("userId", Account.getUserId(), new boolean[0]);

        if (code != null) {
            dateRequest.params("code", code, new boolean[0]);
        }
        if (StringUtils.isNotBlank(overWeightFlag)) {
            String[] over = overWeightFlag.split("\\|");
            // Example: 30|30 sends isoverWeight1=30 only, while 30|50 sends isoverWeight1=30 and
            // isoverWeight2=50.
            if (over[0].equals(over[1])) {
                dateRequest.params("isoverWeight1", over[0], new boolean[0]);
            } else {
                dateRequest.params("isoverWeight1", over[0], new boolean[0]);
                dateRequest.params("isoverWeight2", over[1], new boolean[0]);
            }
        }

        if (axleNum != null) {
            dateRequest.params("axleInfo", axleNum, new boolean[0]);
        }
        // A fixed page size of 10 and type 2 go with every request.
        dateRequest.params("pageNo", page, new boolean[0]);
        dateRequest.params("pageSize", 10, new boolean[0]);
        dateRequest.params("type", 2, new boolean[0]);
        if (!TextUtils.isEmpty(mTimeBean.getStartTime())) {
            dateRequest.params("startTime", mTimeBean.getStartTime(), new boolean[0]);
        }
        if (!TextUtils.isEmpty(mTimeBean.getEndTime())) {
            dateRequest.params("endTime", mTimeBean.getEndTime(), new boolean[0]);
        }
        if (!TextUtils.isEmpty(carNumber)) {
            // Upper-casing writes back to carNumber, so later pages send the same plate text.
            carNumber = carNumber.toUpperCase();
            dateRequest.params("carNo", carNumber, new boolean[0]);
        }

        dateRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Type type = new TypeToken<RspModel<List<TeamWorkListItemBean>>>() {
                    }.getType();
                    RspModel<List<TeamWorkListItemBean>> listRspModel = Factory.getGson().fromJson(response.body(), type);
                    // A body counts as a failure only if it is neither successful nor flagged as a
                    // server error. A failure passes the body to Factory.decodeRspCode, then fails
                    // load-more for later pages or shows the error state for page 1.
                    if (!listRspModel.success() && !listRspModel.isServerError()) {
                        Factory.decodeRspCode(listRspModel);
                        if (page > 1) {
                            overRunTeamWorkAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            showError(R.string.network_error);
                        }
                        return;
                    }
                    // Set only once the body reports success.
                    curPage = page;
                    List<TeamWorkListItemBean> items = listRspModel.getData();
                    // Page 1 replaces the list. An empty or missing first page shows the empty
                    // view instead and leaves the adapter data unchanged.
                    if (page == 1) {//刷新操作
                        if (items == null || items.size() == 0) {
                            App.showToast("暂无数据");
                            showEmptyView();
                            return;
                        }
                        overRunTeamWorkAdapter.setNewData(items);
                        showSuccess();

                    } else if (items != null && items.size() > 0) {
                        // A non-empty later page is appended, and load-more is marked complete so
                        // another request can follow.
                        overRunTeamWorkAdapter.addData(items);
                        overRunTeamWorkAdapter.getLoadMoreModule().loadMoreComplete();
                        showSuccess();
                    } else {
                        // An empty later page marks the end, so the adapter stops asking for more.
                        overRunTeamWorkAdapter.getLoadMoreModule().loadMoreEnd();
                        showSuccess();
                    }
                } catch (Exception e) {
                    // Parse errors raise a toast and fail the current load.
                    App.showToast(e.toString());
                    if (page > 1) {
                        overRunTeamWorkAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        showError(R.string.network_error);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network failures split the same way as a failed body: a footer failure for later
                // pages, the error state for page 1.
                if (page > 1) {
                    overRunTeamWorkAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    showError(R.string.network_error);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the refresh spinner and re-enables the load-more that onRefresh turned off.
                // Swipe refresh is re-enabled after every page, undoing onLoadMore.
                if (page == 1) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    overRunTeamWorkAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
                mSwipeRefreshLayout.setEnabled(true);
            }
        });
    }

    /**
     * The parameter shadows the field of the same name, so this.overWeightFlag is used for the
     * stored filter.
     */
    private void handleOverRunRateSituation(String overWeightFlag) {
        // -1 clears the rate filter and opens SelectOverRunRateDialog without reloading; the
        // dialog's callback only shows a toast.
        if (overWeightFlag != null && overWeightFlag.equals("-1")) {
            this.overWeightFlag = null;
            SelectOverRunRateDialog rateDialog = new SelectOverRunRateDialog(_mActivity, new SelectOverRunRateDialog.PushUserListener() {
                @Override
                public void send(String name) {
                    App.showToast("添加成功,请再次筛选条件");
                }
            });
            rateDialog.show();
            return;
        }
        // -2 clears the rate filter and asks for confirmation, and confirming sets the OVER_URL
        // preference to null. The list is not reloaded here either.
        if (overWeightFlag != null && overWeightFlag.equals("-2")) {
            this.overWeightFlag = null;
            DialogUtils.showConfirmDialog(getContext(), "", "重置为初始筛选条件", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferencesUtil.getInstance().putString("OVER_URL", null);
                    App.showToast("重置成功,请重选筛选条件");
                }
            });
            return;
        }
        // Any other id becomes the filter, and page 1 is reloaded.
        this.overWeightFlag = overWeightFlag;
        loadList(1);
    }

    @Override
    public void onRefresh() {
        // Load-more stays off while a refresh runs, and onFinish for page 1 turns it back on.
        overRunTeamWorkAdapter.getLoadMoreModule().setEnableLoadMore(false);
        loadList(1);
    }

    @Override
    public void onLoadMore() {
        mSwipeRefreshLayout.setEnabled(false);
        // Because curPage moves only on success, a failed page is requested again. With curPage at
        // 2, a failure at page 3 leaves curPage at 2, so the next call asks for page 3 again.
        loadList(curPage + 1);
    }

    @OnClick({R.id.tv_rate, R.id.tv_axis, R.id.tv_time, R.id.tv_site})
    public void onViewClicked(View view) {
        // Each label toggles its own popup between shown and dismissed.
        switch (view.getId()) {
            case R.id.tv_rate:
                if (ratePopView.isShow()) {
                    ratePopView.dismiss();
                } else {
                    ratePopView.show();
                }
                break;
            case R.id.tv_axis:
                if (axisPopView.isShow()) {
                    axisPopView.dismiss();
                } else {
                    axisPopView.show();
                }
                break;
            case R.id.tv_time:
                if (timePopView.isShow()) {
                    timePopView.dismiss();
                } else {
                    timePopView.show();
                }
                break;

            case R.id.tv_site:
                // While sitePopView is null, a site click does nothing.
                if (sitePopView == null) {
                    break;
                }
                if (sitePopView.isShow()) {
                    sitePopView.dismiss();
                } else {
                    sitePopView.show();
                }
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Reports every toolbar menu click as handled.
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_source_work;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
}
