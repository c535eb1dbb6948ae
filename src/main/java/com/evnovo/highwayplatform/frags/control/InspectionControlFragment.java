/*
 * Shows a paged, pull-to-refresh list of control tasks and lets the user narrow it through a text
 * search, a plate-recognition photo, or filter events from a side search popup. Every filter
 * source writes into the shared mModel and restarts the list at page 1. The presenter receives
 * pageNum and mModel and reports back through loadDetailData or loadMoreDetailData. pageNum
 * advances only after a page that contains records. A tap on an item's button opens a different
 * screen depending on the item's intercept status and push state.
 */
package com.evnovo.highwayplatform.frags.control;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.InspectionControlActivity;
import com.evnovo.highwayplatform.adapter.InspectionListAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;
import com.evnovo.highwayplatform.model.bean.control.InspectionListBean;
import com.evnovo.highwayplatform.model.poptab.SearchControlTaskPopView;
import com.evnovo.highwayplatform.model.request.InspectionListModel;
import com.evnovo.highwayplatform.model.work.controlTaskModel;
import com.evnovo.highwayplatform.presenter.control.InspectionListContract;
import com.evnovo.highwayplatform.presenter.control.InspectionListPresent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectionControlFragment extends PresenterFragment<InspectionListContract.Presenter> implements InspectionListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    private InspectionListAdapter mAdapter;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.iv_high_search)
    ImageView ivHighSearch;

    /**
     * Filter state shared by the search box, the OCR result and the event handler. Each source
     * sets only its own fields, so filters accumulate: a typed search keeps the car number set by
     * an earlier event.
     */
    private InspectionListModel mModel = new InspectionListModel();
    /**
     * Number of the next page to request. It starts at 1, is reset by refreshData, and goes up by
     * one only when a page returns records.
     */
    private int pageNum = 1;

    private SearchControlTaskPopView searchPop;

    public static final String CASE_ID = "CASE_ID";
    public static final String TYPE = "TYPE";

    public static InspectionControlFragment newInstance() {
        InspectionControlFragment fragment = new InspectionControlFragment();
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
    }

    private void refreshData() {
        // Resetting before the request makes the response replace the list rather than extend it.
        pageNum = 1;
        requestData();
    }

    private void requestData() {
        // Sends the current page number and filter object to the presenter; the results arrive
        // later through the load callbacks.
        mPresenter.getData(pageNum, mModel);
    }

    @Override
    protected void onRetry() {
        // A retry reuses the current pageNum and does not reset it, so it repeats the page that
        // was last requested.
        requestData();
    }

    @Override
    protected InspectionListContract.Presenter initPresenter() {
        return new InspectionListPresent(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("布控任务");
        gone(mIvScan);
        // Built once and reused, so values entered in the popup stay there between openings.
        searchPop=new SearchControlTaskPopView(_mActivity);
        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter = new InspectionListAdapter());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more requests pageNum without resetting it, which after a first page of records
        // means page 2, then 3, and so on.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::requestData);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the item's btn_del child is handled. Status 0 opens the track record, unless
            // the item is pushed and its intercept-fail has not been clicked, in which case it
            // opens the control map. Status 1 opens the report and status 2 opens the intercept
            // detail. Any other status does nothing.
            if (view.getId() == R.id.btn_del) {
                InspectionItemBean item = mAdapter.getItem(position);
                if (item.getInterceptStatus() == 0) { //未处理
                    if (item.isPushMsg()) { //已推送
                        if (item.isClickedInterceptFail()) { //单击过拦截失败
                            start(TrackRecordFragment.newInstance(item.getCarNo(), item.getCarNoColor()));
                        } else { //未单击过拦截失败
                            //处理--->点击拦截
                            InspectionControlActivity.show(_mActivity, InspectionControlActivity.TYPE_CONTROL_MAP, item);
                        }
                    } else { //未推送
                        // -->查看布控车辆轨迹
                        start(TrackRecordFragment.newInstance(item.getCarNo(), item.getCarNoColor()));
                    }
                } else if (item.getInterceptStatus() == 1) {//拦截成功
                    // -->查看拦截报告
                    start(InspectionDetailReportFragment.newInstance(item.getInterceptCarId(), false));
                } else if (item.getInterceptStatus() == 2) {//拦截失败
                    //-->查看拦截中详情
                    start(InterceptDetailFragment.newInstance(item.getInterceptCarId()));
                }
            }

        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = mEditSearch.getText().toString().trim();
                    // A blank box sets an empty query, which clears an earlier text filter while
                    // keeping the other filters.
                    mModel.setQueryParam(content);
                    refreshData();
                    hideSoftInput();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_inspection_control;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The list reloads from page 1 each time the fragment becomes visible, including on return
        // from a detail screen.
        refreshData();
    }

    @Override
    public void loadDetailData(InspectionListBean data) {
        // A null or empty first page shows the empty view and leaves pageNum unchanged.
        if (data != null && data.getRecords().size() > 0) {
            // After page 1 arrives with records, pageNum becomes 2, which is the next page
            // load-more will ask for.
            pageNum++;
            mAdapter.setNewInstance(data.getRecords());
            mSwipeLayout.setRefreshing(false);
            showSuccess();
        } else {
            mSwipeLayout.setRefreshing(false);
            showEmptyView();
        }
    }

    @Override
    public void loadMoreDetailData(InspectionListBean data) {
        // null means the request failed, and loadMoreFail lets the user retry. An empty page calls
        // loadMoreEnd, which stops further automatic loading.
        if (data == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else if (data.getRecords().size() > 0) {
            pageNum++;
            mAdapter.addData(data.getRecords());
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @OnClick({R.id.iv_back, R.id.iv_scan, R.id.tv_status, R.id.iv_high_search})
    public void onViewClicked(View view) {
        // tv_status is listed in @OnClick but has no case here, so a click on it does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_scan:
                StartCarNumberOCR();
                break;
            case R.id.iv_high_search:
                new XPopup.Builder(_mActivity)
                        .popupPosition(PopupPosition.Right)
                        .autoFocusEditText(false)
                        .asCustom(searchPop)
                        .show();
                break;
        }
    }

    /**
     * Matches the camera request to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_LICENSE_PLATE = 122;

    private void StartCarNumberOCR() {
        Intent intent = new Intent(_mActivity, CameraActivity.class);
        // The camera writes the photo to the same file path that the recognition step later reads.
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_LICENSE_PLATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled captures are ignored.
        if (requestCode == REQUEST_CODE_LICENSE_PLATE && resultCode == Activity.RESULT_OK) {
            RecognizeService.recLicensePlate(_mActivity,
                    FileUtil.getSaveFile(Factory.app()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            // The recognition reply is parsed as JSON. A plate number is used only
                            // when words_result is present and its number is non-empty; otherwise
                            // the error message is logged and a generic toast is shown.
                            BaiDuCarNumber baiDuCarNumber = Factory.getGson().fromJson(result, BaiDuCarNumber.class);
                            if (baiDuCarNumber.getWords_result() != null && !TextUtils.isEmpty(baiDuCarNumber.getWords_result().getNumber())) {
                                String number = baiDuCarNumber.getWords_result().getNumber();
                                // The plate replaces only the text query, and the search box shows
                                // it with the cursor placed at the end.
                                mModel.setQueryParam(number);
                                mEditSearch.setText(number);
                                if (StringUtils.isNotBlank(number)) {
                                    mEditSearch.setSelection(mEditSearch.getText().length());
                                }
                                refreshData();
                            } else {
                                String error_msg = baiDuCarNumber.getError_msg();
                                App.showToast("识别出错,未识别成功");
                                Logger.show(TAG, error_msg);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // Recognition failures show the service's error text as a toast.
                            App.showToast(error);
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private static final String TAG = "InspectionControlFragment";



    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means filter events reach this
        // fragment only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(controlTaskModel event) {
        mModel.setCarNo(event.getCarNo());
        mModel.setInterceptStatus(event.getInterceptStatus());
        mModel.setStartWarningTime(event.getStartWarningTime());
        mModel.setEndWarningTime(event.getEndWarningTime());
        refreshData();
    }
}
