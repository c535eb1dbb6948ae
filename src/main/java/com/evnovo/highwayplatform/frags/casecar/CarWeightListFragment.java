/*
 * Shows a paged, pull-to-refresh list of weighing records that can be filtered by plate number,
 * and opens a record's detail screen on tap. The filter lives in mModel and the next page to ask
 * for lives in pageNum. The search box, voice recognition, camera plate recognition and
 * EventBus-posted CarWeightModel events all change the filter and then restart from page 1 through
 * the presenter. Results come back through loadDetailData, which replaces the list, and
 * loadMoreDetailData, which appends to it. Both advance pageNum only when records arrive.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.cases.CarWeightListAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.casecar.CarWeightItemBean;
import com.evnovo.highwayplatform.model.bean.casecar.CarWeightListBean;
import com.evnovo.highwayplatform.model.poptab.SearchCarWeightPopView;
import com.evnovo.highwayplatform.model.request.CarWeightModel;
import com.evnovo.highwayplatform.presenter.casecar.CarWeightListContract;
import com.evnovo.highwayplatform.presenter.casecar.CarWeightListPresent;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

import net.qiujuer.genius.ui.compat.UiCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 称重记录
 */
public class CarWeightListFragment extends PresenterFragment<CarWeightListContract.Presenter> implements CarWeightListContract.View, SwipeRefreshLayout.OnRefreshListener {
    public static final String CASE_ID = "CASE_ID";
    /**
     * Tags the camera request so onActivityResult can pick out its result.
     */
    private static final int REQUEST_CODE_LICENSE_PLATE = 122;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.voiceRecognizeView)
    VoiceRecognizeView mRecognizeView;
    private CarWeightListAdapter mAdapter;
    /**
     * Query filter passed with every page request. Search, voice and plate recognition set its car
     * number, while onMessageEvent swaps in a whole new instance.
     */
    private CarWeightModel mModel = new CarWeightModel();
    /**
     * The 1-based page to request next. refreshData resets it to 1 and each non-empty result adds
     * 1, so once page 1 has loaded, a load-more asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Created once in initWidget and reused each time the advanced search button is pressed.
     */
    private SearchCarWeightPopView searchPop;

    public CarWeightListFragment() {
    }

    public static CarWeightListFragment newInstance() {
        Bundle args = new Bundle();
        CarWeightListFragment fragment = new CarWeightListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resets paging before requesting, so a new query begins at page 1 instead of going on from
     * the previous query's page count.
     */
    private void refreshData() {
        pageNum = 1;
        requestData();
    }

    /**
     * Requests whichever page pageNum points at; used for first loads, retries and load-more
     * alike.
     */
    private void requestData() {
        mPresenter.getData(pageNum, mModel);
    }

    @Override
    protected void onRetry() {//重新加载
        requestData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_car_weight_list;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("称重记录");
        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter = new CarWeightListAdapter(_mActivity));

        int lineColor = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        // Draws a 6dp divider in colorHomeLine between rows.
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6), lineColor));

        // Scrolling near the end calls requestData, which reuses pageNum as advanced by the last
        // successful load.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list directly.
                CarWeightItemBean bean = mAdapter.getData().get(position);
                start(CaseWeightDetailFragment.newInstance(bean));
            }
        });

        searchPop = new SearchCarWeightPopView(_mActivity);
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query and is consumed; other actions
                // return false so default handling still applies. The trimmed text, even when
                // empty, replaces the car-number filter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = mEditSearch.getText().toString().trim();
                    mModel.setCarNumber(content);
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
        // The view is given this fragment before setup. The callback puts the recognised plate in
        // the box, moves the cursor after it and reloads page 1.
        mRecognizeView.setFragment(this);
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
        // Reloads page 1 every time the fragment becomes visible, including on return from the
        // detail screen.
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @OnClick({R.id.iv_back, R.id.iv_scan, R.id.iv_high_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_high_search:
                // Opens the advanced search panel from the right without auto-focusing its edit
                // text.
                new XPopup.Builder(_mActivity)
                        .popupPosition(PopupPosition.Right)//右边
                        .autoFocusEditText(false)
                        .asCustom(searchPop)
                        .show();
                break;
            case R.id.iv_scan:
                // The camera writes its photo to the save-file path, and onActivityResult reads
                // the same path, so both calls must resolve to one file.
                Intent intent = new Intent(_mActivity, CameraActivity.class);
                // 拍摄的图片保存在此处，供识别使用
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(Factory.app()).getAbsolutePath()
                );
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL
                );
                startActivityForResult(intent, REQUEST_CODE_LICENSE_PLATE);
                break;
        }
    }

    @Override
    public void loadDetailData(CarWeightListBean pageInfo) {
        // A non-empty page replaces the list and moves pageNum on. A null or empty one shows the
        // empty view and leaves pageNum as it was. In both cases the refresh spinner is stopped.
        if (pageInfo != null && pageInfo.getRecords().size() > 0) {
            pageNum++;
            mAdapter.setNewInstance(pageInfo.getRecords());
            mSwipeLayout.setRefreshing(false);
            showSuccess();
        } else {
            mSwipeLayout.setRefreshing(false);
            showEmptyView();
        }
    }

    @Override
    public void loadMoreDetailData(CarWeightListBean pageInfo) {
        // A null page makes the footer offer a retry, and an empty page marks the end of the data.
        // Otherwise the rows are appended and pageNum advances, e.g. from 2 to 3.
        if (pageInfo == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (pageInfo.getRecords().size() <= 0) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                pageNum++;
                mAdapter.addData(pageInfo.getRecords());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition runs only when the camera came back with RESULT_OK for this fragment's
        // request code.
        if (requestCode == REQUEST_CODE_LICENSE_PLATE && resultCode == Activity.RESULT_OK) {
            RecognizeService.recLicensePlate(_mActivity, FileUtil.getSaveFile(Factory.app()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String res) {
                    Logger.show("okgo", "获取到request:" + res);
                    BaiDuCarNumber result = Factory.getGson().fromJson(res, BaiDuCarNumber.class);
                    // A plate is used only if the response has a words result with a non-empty
                    // number. Otherwise a toast is shown and the response's error message is
                    // logged.
                    if (result.getWords_result() != null && !TextUtils.isEmpty(result.getWords_result().getNumber())) {
                        String carNum = result.getWords_result().getNumber();
                        mModel.setCarNumber(carNum);
                        mEditSearch.setText(carNum);
                        if (StringUtils.isNotBlank(carNum))
                            mEditSearch.setSelection(mEditSearch.getText().length());
                        refreshData();
                    } else {
                        String carNum = result.getError_msg();
                        App.showToast("识别出错,未识别成功");
                        Logger.show(TAG, carNum);
                    }
                }

                @Override
                public void onError(String error) {
                    App.showToast(error);
                }
            });
        }
    }

    @Override
    protected CarWeightListContract.Presenter initPresenter() {
        return new CarWeightListPresent(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so filter events posted while the fragment
        // is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Replaces the whole filter and reloads page 1, but leaves the
     * search box text unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CarWeightModel model) {
        pageNum = 1;
        mModel = model;
        mPresenter.getData(pageNum, mModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any ongoing voice recognition when the view is torn down.
        mRecognizeView.cancel();
    }
}
