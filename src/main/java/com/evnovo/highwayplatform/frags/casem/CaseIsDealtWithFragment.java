/*
 * Shows a paged, pull-to-refresh list of cases for review, filtered by a plate number that the
 * user types, speaks or scans with the camera. Every search path writes the plate number into the
 * shared filter mModel and resets pageNum to 1 before asking the presenter for data. Results come
 * back through loadDetailData, which replaces the list, or loadMoreDetailData, which appends to
 * it. pageNum advances only when a response holds records. Between onStart and onStop the fragment
 * also listens on EventBus, where a posted CaseIsDealtWithModel replaces the filter and reloads
 * from page one.
 */
package com.evnovo.highwayplatform.frags.casem;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.adapter.cases.CaseIsDealtWithAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseListBean;
import com.evnovo.highwayplatform.model.poptab.SearchCasePopupView;
import com.evnovo.highwayplatform.model.request.CaseIsDealtWithModel;
import com.evnovo.highwayplatform.presenter.cases.CaseIsDealtWithContract;
import com.evnovo.highwayplatform.presenter.cases.CaseIsDealtWithPresent;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

import net.qiujuer.genius.ui.compat.UiCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseIsDealtWithFragment extends PresenterFragment<CaseIsDealtWithContract.Presenter> implements CaseIsDealtWithContract.View, SwipeRefreshLayout.OnRefreshListener {


    public static final String CASE_ID="CASE_ID";

    private static final String TAG = "CaseIsDealtWithFragment";
    /**
     * The search filter sent with every request; the search paths set its car number, and an
     * EventBus event replaces the whole object.
     */
    private CaseIsDealtWithModel mModel = new CaseIsDealtWithModel();

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.voiceRecognizeView)
    VoiceRecognizeView mRecognizeView;
    private CaseIsDealtWithAdapter mAdapter;
    /**
     * Page number sent with the next request: it starts at 1, is reset by refreshData and
     * onMessageEvent, and goes up after each response that holds records.
     */
    private int pageNum = 1;
    private SearchCasePopupView searchPop;
    /**
     * Matches the camera activity's result in onActivityResult to the scan started from iv_scan.
     */
    private static final int REQUEST_CODE_LICENSE_PLATE = 122;

    public static CaseIsDealtWithFragment newInstance() {
        Bundle bundle = new Bundle();
        CaseIsDealtWithFragment fragment = new CaseIsDealtWithFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resetting to page 1 before requesting makes the response start the list again instead of
     * continuing it.
     */
    private void refreshData() {
        pageNum = 1;
        requestData();
    }

    @Override
    protected void onRetry() {
        requestData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_is_dealt_with;
    }

    @Override
    protected CaseIsDealtWithContract.Presenter initPresenter() {
        return new CaseIsDealtWithPresent(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("案件审核");
        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter = new CaseIsDealtWithAdapter(_mActivity));
        //添加大小为6dp，颜色为colorHomeLine的分割线
        int color = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        // Adds a 6dp divider between rows, converted to pixels and drawn in colorHomeLine.
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(
                _mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6), color));
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more sends the current pageNum; after a first page with records that is page 2.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestData();
            }
        });
        //item点击响应
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it points at the row whose child
                // view was tapped.
                CaseInfoBean bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_book:
                        start(OfficeListFragment.newInstance(bean.getCaseId()));
                        break;
                    case R.id.btn_del:
                        // When TimeUtils.isFastClick reports true, the tap is only logged and the
                        // detail screen is not opened.
                        if (TimeUtils.isFastClick()) {
                            Logger.show("okgo", "点击");
                            return;
                        }
                        ShowCaseDetailActivity.show(_mActivity, bean,true);
                        break;
                }
            }
        });
        //高级筛选弹窗
        searchPop = new SearchCasePopupView(_mActivity);
        // Only the keyboard's search action runs a search; any other action returns false, so
        // normal editor handling goes on.
        mEditSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed and then used even when empty, so an empty box sets an empty
                // plate number and reloads page one.
                String number = mEditSearch.getText().toString().trim();
                mModel.setCarNumber(number);
                refreshData();
                hideSoftInput();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        super.initData();

        //申明语音识别
        mRecognizeView.setFragment(this);
        // A spoken plate number follows the same path as a typed one: it fills the box, moves the
        // cursor to the end and reloads page one.
        mRecognizeView.setup(carNumber -> {
            mModel.setCarNumber(carNumber);
            mEditSearch.setText(carNumber);
            mEditSearch.setSelection(mEditSearch.getText().length());
            refreshData();
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, the list is reloaded from page one with the
        // current filter.
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @OnClick({R.id.iv_back, R.id.iv_high_search, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_high_search:
                // Opens the reused filter popup, built once in initWidget, sliding in from the
                // right edge.
                new XPopup.Builder(_mActivity)
                        .popupPosition(PopupPosition.Right)
                        .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                        .asCustom(searchPop)
                        .show();
                break;
            case R.id.iv_scan:
                // The camera writes its photo to FileUtil's save file; onActivityResult reads that
                // same path for recognition.
                Intent intent = new Intent(_mActivity, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
                intent.putExtra("contentType", "general");
                startActivityForResult(intent, REQUEST_CODE_LICENSE_PLATE);
                break;

        }
    }

    private void requestData() {
        // Sends the current pageNum and filter without changing pageNum; the result callbacks
        // advance it.
        mPresenter.getData(pageNum, mModel);
    }

    @Override
    public void loadDetailData(CaseListBean bean) {
        // For a response with records, the list is replaced and pageNum moves past the page shown:
        // a refresh at page 1 that returns 10 records shows those 10 and sets pageNum to 2. A null
        // or empty response shows the empty view and leaves pageNum unchanged.
        if (bean != null && bean.getRecords().size() > 0) {
            pageNum++;
            mAdapter.setNewData(bean.getRecords());
            mSwipeLayout.setRefreshing(false);
            showSuccess();
        } else {
            mSwipeLayout.setRefreshing(false);
            showEmptyView();
        }
    }

    @Override
    public void loadMoreDetailData(CaseListBean bean) {
        // A null response marks the load-more as failed so it can be tried again; an empty record
        // list ends paging; otherwise records are appended and pageNum goes up, e.g. from 2 to 3.
        if (bean == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (bean.getRecords().size() <= 0) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            pageNum++;
            mAdapter.addData(bean.getRecords());
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the plate scan is handled; a cancelled camera or another
        // request code does nothing here.
        if (requestCode == REQUEST_CODE_LICENSE_PLATE && resultCode == Activity.RESULT_OK) {
            RecognizeService.recLicensePlate(_mActivity, FileUtil.getSaveFile(Factory.app()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String request) {
                            Logger.show("okgo", "获取到request:" + request);
                            // The recogniser's reply is parsed as JSON; a missing words_result or
                            // empty number shows a toast and logs the reply's error message.
                            BaiDuCarNumber bean = Factory.getGson().fromJson(request, BaiDuCarNumber.class);
                            if (bean.getWords_result() == null || TextUtils.isEmpty(bean.getWords_result().getNumber())) {
                                String errorInfo = bean.getError_msg();
                                App.showToast("识别出错,未识别成功");
                                Logger.show(TAG, errorInfo);
                            } else {
                                String number = bean.getWords_result().getNumber();
                                mModel.setCarNumber(number);
                                mEditSearch.setText(number);
                                // The cursor is moved to the end of the box only when the
                                // recognised number is not blank.
                                if (StringUtils.isNotBlank(number)) {
                                    mEditSearch.setSelection(mEditSearch.getText().length());
                                }
                                refreshData();
                            }
                        }

                        @Override
                        public void onError(String failMessage) {
                            App.showToast(failMessage);
                        }
                    });
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop pairs each registration with exactly
        // one removal, so events arrive only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaseIsDealtWithModel mModel) {
        // The posted model replaces the filter wholesale and page one is requested; the search box
        // text is not updated to match it.
        pageNum=1;
        this.mModel =mModel;
        mPresenter.getData(pageNum,this.mModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The voice recogniser is cancelled when the view is destroyed, so a late result is not
        // delivered into a view that no longer exists.
        mRecognizeView.cancel();
    }
}
