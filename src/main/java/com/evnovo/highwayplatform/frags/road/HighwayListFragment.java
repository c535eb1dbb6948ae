/*
 * Shows a paged, filterable list of highway event records with pull-to-refresh, load-more and
 * per-row edit and delete. Every filter (status, start time, end time, and a HighwayListModel
 * posted on EventBus) ends up in mModel, the one request object handed to each presenter call. A
 * filter change or refresh sets pageNum back to 1 before asking for data. Results come back
 * through loadDetailData, which replaces the rows, and loadMoreDetailData, which appends them.
 * Deletion posts the record id with OkGo and removes the matching row from the adapter on success.
 */
package com.evnovo.highwayplatform.frags.road;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddNewHighwayActivity;
import com.evnovo.highwayplatform.adapter.base.HighwayListAdapter;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.road.HighwayItemBean;
import com.evnovo.highwayplatform.model.bean.road.HighwayListItemBean;
import com.evnovo.highwayplatform.model.poptab.FilterDataGroupUtils;
import com.evnovo.highwayplatform.model.poptab.SearchHighwayListPopView;
import com.evnovo.highwayplatform.model.poptab.StatusPartShadowPopupView;
import com.evnovo.highwayplatform.model.request.HighwayListModel;
import com.evnovo.highwayplatform.presenter.road.HighwayListContract;
import com.evnovo.highwayplatform.presenter.road.HighwayListPresent;
import com.evnovo.highwayplatform.viewmodel.HighwayViewModel;

import java.util.Date;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as its own pull-to-refresh listener, so onRefresh lands here.
 */
public class HighwayListFragment extends PresenterFragment<HighwayListContract.Presenter>
        implements HighwayListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.iv_high_search)
    ImageView mIvHighSearch;
    @BindView(R.id.cardView_high)
    CardView mCardViewHigh;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * Created in initWidget with a flag taken from the user's road_delete permission; load-more
     * state is driven through its load-more module.
     */
    private HighwayListAdapter mAdapter;

    /**
     * Shared by every filter handler and passed as is to each presenter call; onMessageEvent swaps
     * in a new object, so earlier status or time values survive only if the event's model carries
     * them.
     */
    private HighwayListModel mModel = new HighwayListModel();
    /**
     * Holds the next page to request, not the last one shown: it moves up only when a response
     * brings records, so a failed or empty load asks for the same page again.
     */
    private int pageNum = 1;  //记录当前分页页码

    /**
     * Built once in initTime and reused on every tap of the matching time label.
     */
    private TimePickerPopup startPopup;
    private TimePickerPopup endPopup;

    private StatusPartShadowPopupView statusPopView;
    private SearchHighwayListPopView searchPop;

    /**
     * Retries with the current pageNum, without resetting it.
     */
    @Override
    protected void onRetry() {
        requestData();
    }

    @Override
    protected HighwayListContract.Presenter initPresenter() {
        return new HighwayListPresent(this);
    }

    /**
     * 外部初始化
     *
     * @return HighwayListFragment
     */
    public static HighwayListFragment newInstance() {
        Bundle args = new Bundle();
        HighwayListFragment fragment = new HighwayListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resetting pageNum first makes the presenter fetch page 1, whose result replaces the rows in
     * loadDetailData.
     */
    private void refreshData() {
        pageNum = 1;
        requestData();
    }

    /**
     * Also serves as the load-more listener: after page 1 loads, pageNum is 2, so scrolling to the
     * end fetches page 2.
     */
    private void requestData() {
        mPresenter.getData(pageNum, mModel);
    }

    /**
     * Taken from the activity's ViewModelProvider, so it is shared with anything else that asks
     * the same activity for HighwayViewModel.
     */
    private HighwayViewModel mViewModel;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The toolbar shows the add button and hides the scan button on this screen.
        visible(mIvAdd);
        gone(mIvScan);
        initStatus();
        // True only when the user's button set holds the road_delete key; the adapter receives it
        // as its only argument.
        boolean edit = UserBtnHelper.containsKey(MenuType.road_delete.value());
        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);
        mAdapter = new HighwayListAdapter(edit);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter);
        int color = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6), color));
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::requestData);
        // position indexes the adapter's current data; a row tap pushes the detail screen for that
        // record.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HighwayItemBean bean = mAdapter.getData().get(position);
            start(HighwayDetailFragment.newInstance(bean));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HighwayItemBean bean = mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.btn_edit: {
                    // Edit opens the form with the record id and true, while iv_add opens it with
                    // null and false.
                    AddNewHighwayActivity.show(_mActivity, bean.getId(), true);
                    break;
                }
                case R.id.btn_delete: {
                    deletePop(bean.getId(), position);
                    break;
                }
            }
        });
        // Created once and reused on each tap of iv_high_search.
        searchPop = new SearchHighwayListPopView(_mActivity);
        initTime();
    }

    /**
     * Wires the status filter: picking an entry in the popup writes its id into mModel, shows its
     * name and reloads from page 1.
     */
    private void initStatus() {
        mViewModel = new ViewModelProvider(_mActivity).get(HighwayViewModel.class);
        statusPopView = new StatusPartShadowPopupView(_mActivity, StatusPartShadowPopupView.TYPE_SINGLE, StatusPartShadowPopupView.ROAD_STATUS, bean -> {
            mTvStatus.setText(bean.getName());
            mModel.setStatus(bean.getId());
            refreshData();
        });
        List<CategoryData> datas = FilterDataGroupUtils.getRoadEventStatus();
        // Hands the status list to the activity-scoped view model before the default is chosen
        // below.
        mViewModel.selectStatus(datas);

        // Preselects the entry at index 2, writing its code to the filter and its name to the
        // label before the first request is made.
        if (datas.size() > 0) {
            mModel.setStatus(datas.get(2).getCode());
            mTvStatus.setText(datas.get(2).getName());
        }
    }

    /**
     * Both pickers work to the second and format the confirmed date as date then time in
     * yyyy-MM-dd HH:mm:ss form; confirming writes the string to the label and filter and reloads
     * from page 1.
     */
    private void initTime() {
        startPopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        String time = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvStartTime.setText(time);
                        // The start picker fills the left bound of the date filter and the end
                        // picker fills the right one.
                        mModel.setFindDateLeft(time);
                        refreshData();
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });
        endPopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        String time = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvEndTime.setText(time);
                        mModel.setFindDateRight(time);
                        refreshData();
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });
    }

    /**
     * 删除
     */
    private void deletePop(final String id, final int position) {
        // Nothing is sent unless the user confirms; cancelling only closes the dialog.
        new XPopup.Builder(getContext()).asConfirm("确认", "是否删除该项",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // id is captured when the row button is tapped; the row with that id is
                        // removed after the server agrees.
                        HighwayListFragment.this.deleteItem(id, position);
                    }
                }).show();
    }

    /**
     * 删除单个
     */
    private void deleteItem(String id, final int position) {
        // Tagged with this fragment so OkGo can cancel the call by that tag.
        PostRequest request = OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/basevent/remove").tag(this);
        // A single id goes out under the plural "ids" parameter.
        request.params("ids", id);
        request.execute(new JsonCallback<RspModel>() {
            @Override
            public void onSuccess(Response<RspModel> response) {
                RspModel rspModel = response.body();
                if (rspModel.isSuccess()) {
                    App.showToast("删除成功");
                    // Removes the row with that id locally. The list is not reloaded.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        // Matching on id rather than using the tapped position keeps the right row
                        // if the list changed while the call was in flight.
                        if (TextUtils.equals(id, mAdapter.getData().get(i).getId())) {
                            mAdapter.removeAt(i);
                            break;
                        }
                    }
                } else {
                    // On a failed result, Factory.decodeRspCode handles the response and the rows
                    // stay as they are.
                    Factory.decodeRspCode(rspModel);
                }
            }

            @Override
            public void onError(Response<RspModel> response) {
                super.onError(response);
                // Shows the exception's message as the toast text.
                App.showToast(response.getException().getMessage());
            }
        });
    }

    /**
     * Replaces every row with the first page. With records, pageNum goes from 1 to 2, so the next
     * load-more asks for page 2. With null or no records it shows the empty view and leaves
     * pageNum alone; the refresh spinner stops in both branches.
     */
    @Override
    public void loadDetailData(HighwayListItemBean h) {
        if (h != null && h.getRecords().size() > 0) {
            pageNum++;
            mAdapter.setNewInstance(h.getRecords());
            mSwipeLayout.setRefreshing(false);
            showSuccess();
        } else {
            mSwipeLayout.setRefreshing(false);
            showEmptyView();
        }
    }

    /**
     * Null means the load failed, so pageNum stays and a retry asks for the same page. Otherwise
     * it compares total pages with pageNum - 1. With 3 pages: page 2 arrives with pageNum 2, 3 >
     * 1, so it appends and moves to 3. Page 3 then passes as 3 > 2 and moves to 4. The next
     * response fails 3 > 3, so loadMoreEnd is called and nothing is appended.
     */
    @Override
    public void loadMoreDetailData(HighwayListItemBean h) {
        if (h == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (h.getPages() > (pageNum - 1)) {
                pageNum++;
                mAdapter.addData(h.getRecords());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * ButterKnife routes these six view ids here, and the switch dispatches on the clicked view's
     * id.
     */
    @OnClick({R.id.iv_back, R.id.tv_status, R.id.iv_add, R.id.tv_startTime, R.id.tv_endTime, R.id.iv_high_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                _mActivity.onBackPressed();
                break;
            }
            case R.id.tv_status: {
                // Drops the reused status popup down from the top with no vertical offset.
                new XPopup.Builder(_mActivity)
                        .offsetY(0)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromTop).asCustom(statusPopView).show();
                break;
            }
            case R.id.iv_add: {
                AddNewHighwayActivity.show(_mActivity, null, false);
                break;
            }
            case R.id.tv_startTime: {
                new XPopup.Builder(_mActivity).asCustom(startPopup).show();
                break;
            }

            case R.id.tv_endTime: {
                new XPopup.Builder(_mActivity).asCustom(endPopup).show();
                break;
            }
            case R.id.iv_high_search: {
                new XPopup.Builder(_mActivity).popupPosition(PopupPosition.Right)//右边
                        .autoFocusEditText(false)
                        .asCustom(searchPop).show();
                break;
            }
        }
    }

    /**
     * 返回到Fragment时调用
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refreshData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_highway_list;
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    //注册EventBus方法
    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the calls paired, since
        // EventBus rejects registering the same subscriber twice, and events are handled only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    /**
     * 使用EventBus时, 注销EventBus
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    //用来使方法接收事件，必须为一个订阅者
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HighwayListModel h) {
        pageNum = 1;
        mModel = h;
        if (StringUtils.isNotBlank(h.getStatsName())) {
            mTvStatus.setText(h.getStatsName());
        }
        mPresenter.getData(pageNum, mModel);
    }
}
