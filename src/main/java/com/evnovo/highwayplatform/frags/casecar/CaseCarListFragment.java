/*
 * Shows a paged, pull-to-refresh list of case vehicles, filtered by a CaseCarListModel. The plate
 * number in that model can come from the search box, from voice input, from a camera photo read by
 * plate recognition, or from a whole model posted on the EventBus. Every filter change resets
 * pageNum to 1 and asks the presenter for data. Results come back through loadDetailData, which
 * replaces the list, or loadMoreDetailData, which appends to it; a non-empty result advances
 * pageNum. The bus subscription exists only between onStart and onStop, and voice recognition is
 * cancelled when the view is destroyed.
 */
package com.evnovo.highwayplatform.frags.casecar;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.cases.CaseCarListAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.casecar.CaseCarItemBean;
import com.evnovo.highwayplatform.model.bean.casecar.CaseCarListBean;
import com.evnovo.highwayplatform.model.poptab.SearchCaseCarPopupView;
import com.evnovo.highwayplatform.model.request.CaseCarListModel;
import com.evnovo.highwayplatform.presenter.casecar.CaseCarListContract;
import com.evnovo.highwayplatform.presenter.casecar.CaseCarListPresent;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

import net.qiujuer.genius.ui.compat.UiCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseCarListFragment extends PresenterFragment<CaseCarListContract.Presenter>
        implements CaseCarListContract.View, SwipeRefreshLayout.OnRefreshListener {

    public static final String CASE_ID = "CASE_ID";

    private static final String TAG = "CaseCarListFragment";
    private CaseCarListAdapter mAdapter;
    /**
     * Current filter, sent with every request. Each search path overwrites its car number, and the
     * EventBus handler replaces the whole object.
     */
    private CaseCarListModel mModel = new CaseCarListModel();
    /**
     * Next page to request, counted from 1. Example: a refresh asks for page 1 and moves to 2 once
     * data arrives; the next load-more asks for page 2 and moves to 3. An empty or null page
     * leaves the value unchanged.
     */
    private int pageNum = 1;
    /**
     * Ties the camera result received in onActivityResult back to the plate scan started from the
     * scan button.
     */
    private static final int REQUEST_CODE_LICENSE_PLATE = 122;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.voiceRecognizeView)
    VoiceRecognizeView mRecognizeView;
    /**
     * Created once in initWidget and reused each time the advanced search button is tapped.
     */
    private SearchCaseCarPopupView searchPop;

    public static CaseCarListFragment newInstance() {
        Bundle bundle = new Bundle();
        CaseCarListFragment fragment = new CaseCarListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every filter change goes through here, so the list restarts from the first page instead of
     * continuing the old paging.
     */
    private void refreshData() {
        pageNum = 1;
        requestData();
    }

    /**
     * Requests the page pageNum points at, with the current filter. Refreshes, load-more and retry
     * all end up here.
     */
    private void requestData() {
        mPresenter.getData(pageNum, mModel);
    }

    /**
     * Retry repeats the pending page request without resetting pageNum.
     */
    @Override
    protected void onRetry() {
        requestData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Removes any icon the shared title view carries, so only the text shows.
        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("涉案车辆");
        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter = new CaseCarListAdapter(_mActivity));
        int color = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        // Draws a 6 dp gap between rows in the home-line color.
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(
                _mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6), color));

        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more requests pageNum, which the last successful load has already moved past the
        // page on screen.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's own data, so the bean matches the tapped row,
                // including rows appended by load-more.
                CaseCarItemBean bean = mAdapter.getData().get(position);
                start(CaseCarDetailFragment.newInstance(bean));
            }
        });

        searchPop = new SearchCaseCarPopupView(_mActivity);
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. The text is trimmed, so input
                // of only spaces becomes an empty car number. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String toString = mEditSearch.getText().toString().trim();
                    mModel.setCarNo(toString);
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
        // The voice view must receive the fragment before setup. Its callback puts the spoken
        // number into the model and the search box, moves the cursor after the number, and reloads
        // from page 1.
        mRecognizeView.setFragment(this);
        mRecognizeView.setup(carNo -> {
            mModel.setCarNo(carNo);
            mEditSearch.setText(carNo);
            mEditSearch.setSelection(mEditSearch.getText().length());
            refreshData();
        });
    }

    /**
     * Reloads page 1 every time the fragment becomes visible, so the list and paging start fresh.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * The advanced search panel slides in from the right without focusing its text field. The scan
     * button starts the camera with a save path, and onActivityResult later reads the photo from
     * that same path.
     */
    @OnClick({R.id.iv_back, R.id.iv_high_search, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_high_search:
                new XPopup.Builder(_mActivity)
                        .popupPosition(PopupPosition.Right)
                        .autoFocusEditText(false)
                        .asCustom(searchPop)
                        .show();
                break;
            case R.id.iv_scan:
                Intent intent = new Intent(_mActivity, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
                intent.putExtra("contentType",
                        "general");
                startActivityForResult(intent, REQUEST_CODE_LICENSE_PLATE);
                break;
        }
    }

    /**
     * Shows a first page. A non-empty result replaces the list and advances pageNum. A null or
     * empty result shows the empty view and leaves pageNum as it was. Both branches stop the
     * refresh spinner.
     */
    @Override
    public void loadDetailData(CaseCarListBean result) {
        if (result != null && result.getRecords().size() > 0) {
            pageNum++;
            mAdapter.setNewInstance(result.getRecords());
            mSwipeLayout.setRefreshing(false);
            showSuccess();
        } else {
            mSwipeLayout.setRefreshing(false);
            showEmptyView();
        }
    }

    /**
     * Handles a later page. A null result marks the load as failed. An empty page marks the end of
     * loading, so no further pages are requested. A non-empty page is appended and advances
     * pageNum.
     */
    @Override
    public void loadMoreDetailData(final CaseCarListBean result) {
        if (result == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (result.getRecords().size() <= 0) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                pageNum++;

                mAdapter.addData(result.getRecords());

                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the plate-scan camera is handled. The photo at the shared
        // save path is then sent to plate recognition.
        if (requestCode == REQUEST_CODE_LICENSE_PLATE && resultCode == Activity.RESULT_OK) {
            RecognizeService.recLicensePlate(_mActivity,
                    FileUtil.getSaveFile(Factory.app()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            Logger.show("okgo", "获取到request:" + result);
                            Gson gson = Factory.getGson();
                            // The recognition reply is JSON. A missing words_result or an empty
                            // number counts as failure: a toast is shown, the error is logged, and
                            // the current filter is kept.
                            BaiDuCarNumber ocrToken = gson.fromJson(result, BaiDuCarNumber.class);
                            if (ocrToken.getWords_result() != null && !TextUtils.isEmpty(ocrToken.getWords_result().getNumber())) {
                                String noString = ocrToken.getWords_result().getNumber();
                                mModel.setCarNo(noString);
                                mEditSearch.setText(noString);
                                if (StringUtils.isNotBlank(noString))
                                    mEditSearch.setSelection(mEditSearch.getText().length());
                                refreshData();
                            } else {
                                String errorMsg = ocrToken.getError_msg();
                                App.showToast("识别出错,未识别成功");
                                Logger.show(TAG, errorMsg);
                            }
                        }

                        @Override
                        public void onError(String message) {
                            App.showToast(message);
                        }
                    });
        }

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_car_list;
    }

    @Override
    protected CaseCarListContract.Presenter initPresenter() {
        return new CaseCarListPresent(this);
    }

    /**
     * Registers with the default bus, so filter models posted between onStart and onStop reach
     * onMessageEvent.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The posted model replaces the filter outright, so a plate typed
     * earlier survives only if the new model carries it. The search box text is not updated, and
     * loading restarts at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaseCarListModel model) {
        pageNum = 1;
        mModel = model;
        mPresenter.getData(pageNum, mModel);
    }

    /**
     * Cancels any voice recognition still in progress once the views are torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mRecognizeView.cancel();
    }
}
