/*
 * Shows a paged list of punishment records fetched over HTTP and filtered by the criteria held in
 * mModel. Filters reach mModel by four paths: the search box's search action, speech recognition,
 * plate recognition on a photo from the camera activity, and an EventBus event carrying a
 * PunishRecordModel. Each path then reloads page 1. loadList cancels any request still tagged with
 * this fragment and builds a GET from every filter field. A first-page response replaces the
 * adapter data and a later page appends to it, with curPage tracking the last page loaded.
 * Pull-to-refresh and load-more are kept apart: each turns the other off, and the request's
 * onFinish turns it back on.
 */
package com.evnovo.highwayplatform.frags.overrun;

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
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowPunishRecordDetailActivity;
import com.evnovo.highwayplatform.adapter.overun.PunishRecordListAdapter;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.frags.count.CaseOverRunCountFragment;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrun.RecordListBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.poptab.SearchPunishListPopView;
import com.evnovo.highwayplatform.model.request.PunishRecordModel;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PunishRecordListFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.voiceRecognizeView)
    VoiceRecognizeView mRecognizeView;
    @BindView(R.id.iv_high_search)
    ImageView ivHighSearch;

    /**
     * Created in initWidget; every loadList callback dereferences it, so initWidget must have run
     * before any request finishes.
     */
    private PunishRecordListAdapter mAdapter;
    /**
     * Matches the camera result in onActivityResult to the plate-scan request started in
     * onViewClicked.
     */
    private static final int REQUEST_CODE_LICENSE_PLATE = 122;
    /**
     * Last page that loaded; onLoadMore asks for curPage + 1. Any successful page-1 response
     * resets it to 1, even an empty one. A later page advances it only when that page has records,
     * so an empty or failed page leaves it unchanged and a retry asks for the same page again.
     */
    private int curPage = 1;
    /**
     * Built once in initWidget and reused for every advanced-search popup.
     */
    private SearchPunishListPopView searchPop;

    /**
     * The single filter state that loadList reads on every request; each input path writes into
     * this object before reloading.
     */
    private PunishRecordModel mModel = new PunishRecordModel();

    public static PunishRecordListFragment newInstance() {
        Bundle bundle = new Bundle();
        PunishRecordListFragment fragment = new PunishRecordListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_punish_record;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; loadList makes the network calls directly.
        return null;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads from page 1 each time the fragment becomes visible, so coming back from the
        // detail or count screen shows fresh data.
        loadList(1);
    }

    @Override
    protected void onRetry() {
        refreshData();
    }

    @Override
    protected void initData() {
        super.initData();
        //设置语音识别回调
        mRecognizeView.setFragment(this);
        // A speech result replaces only the car-number filter and the search text; the other
        // filters in mModel are kept for the reload.
        mRecognizeView.setup(speechText -> {
            mModel.setCarNo(speechText);
            mEditSearch.setText(speechText);
            //将光标移动到最后
            mEditSearch.setSelection(mEditSearch.getText().length());
            refreshData();
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //刷新数据
    private void refreshData() {
        loadList(1);
    }

    private void loadList(final int page) {
        // Drops any request still pending under this fragment's tag, so a stale response cannot
        // overwrite or append to the list after a newer one, for example a refresh started during
        // a load-more.
        OkGo.<String>getInstance().cancelTag(this);
        GetRequest<String> request = OkGo.<String>get("http://203.0.113.10:10090/zc-biz/basOverDataCollectionSign/page").tag(this);
        // Pages are 1-based with 10 rows each; after pages 1 and 2 have loaded, curPage is 2 and
        // the next load-more asks for page 3, which holds records 21 to 30.
        request.params("page", page);
        request.params("rows", 10);
        request.params("startTime", mModel.getStartTime());
        request.params("endTime", mModel.getEndTime());
        request.params("recordType", mModel.getRecordType());
        request.params("stationName", mModel.getStationName());
        request.params("carNo", mModel.getCarNo());
        request.params("carNoColor", mModel.getCarNoColor());
        request.params("startOverrun", mModel.getStartOverrun());
        request.params("endOverrun", mModel.getEndOverrun());
        request.params("axis", mModel.getAxis());
        request.params("status", mModel.getStatus());
        request.params("insertType", mModel.getInsertType());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The anonymous TypeToken subclass keeps the full generic type
                    // RspModel<RecordListBean>, which Gson needs to build the nested data object.
                    Type rspType = new TypeToken<RspModel<RecordListBean>>() {
                    }.getType();
                    RspModel<RecordListBean> rspModel = Factory.getGson().fromJson(response.body(), rspType);
                    if (rspModel.success()) {
                        List<RecordsBean> records = rspModel.getData().getRecords();
                        // First page: an empty or null record list shows the empty view and
                        // returns before the adapter is touched; otherwise the adapter's data is
                        // replaced outright.
                        if (page == 1) {
                            curPage = page;
                            if (records == null || records.size() == 0) {
                                App.showToast("暂无数据");
                                showEmptyView();
                                return;
                            }
                            mAdapter.setNewInstance(records);
                            showSuccess();
                        } else {
                            // Later page: records are appended and curPage advances; an empty page
                            // marks the end of the data so load-more stops asking.
                            if (records.size() > 0) {
                                mAdapter.addData(records);
                                curPage = page;
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                            showSuccess();
                        }
                    } else {
                        //请求失败后的错误
                        Factory.decodeRspCode(rspModel);
                        // On a server-reported failure the code is handed to decodeRspCode; a
                        // failed later page also puts the load-more footer into its failed state.
                        if (page > 1) {
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing or applying the response lands here and is
                    // handled like a server failure, plus a toast.
                    if (page > 1) {
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    BaseApplication.showToast("解析异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // 请求失败后的错误
                if (page > 1) {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    showError(R.string.network_error);
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or error. It turns load-more back on after a refresh and the
                // swipe back on after a load-more. The null checks cover views already cleared by
                // the binding's unbind.
                super.onFinish();
                if (page == 1) {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setEnabled(true);
                }
                hideSoftInput();
            }
        });
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        ImageLoaderUtil.loadImage(_mActivity, R.drawable.ico_nav_census, mIvAdd);
        visible(mIvAdd);

        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("处罚记录");
        // Default insert type sent with every request until an EventBus filter event overwrites
        // it.
        mModel.setInsertType("1");
        searchPop = new SearchPunishListPopView(_mActivity);

        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new PunishRecordListAdapter();
        recyclerView.setAdapter(mAdapter);
        //加载更多
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Scrolling to the end calls onLoadMore on this fragment.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is taken from the adapter's current data at the tapped position and
                // passed to the detail screen.
                RecordsBean record = (RecordsBean) adapter.getData().get(position);
                ShowPunishRecordDetailActivity.show(_mActivity, record);
            }
        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text replaces the car-number filter, so an empty box searches
                    // with an empty car number.
                    String carNo = mEditSearch.getText().toString().trim();
                    mModel.setCarNo(carNo);
                    refreshData();
                    hideSoftInput();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any speech recognition still running when the fragment is destroyed.
        mRecognizeView.cancel();
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during a pull-refresh so the two can't run together; page 1's
        // onFinish turns it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        loadList(1);
    }

    @Override
    public void onLoadMore() {
        // The swipe is turned off while the next page loads; onFinish turns it back on.
        mSwipeRefreshLayout.setEnabled(false);
        loadList(curPage + 1);
    }

    @OnClick({R.id.iv_back, R.id.iv_scan, R.id.iv_add, R.id.iv_high_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_add: {
                // Opens the count screen with the current filter object.
                start(CaseOverRunCountFragment.newInstance(mModel));
                break;
            }
            case R.id.iv_scan: {
                //调用车牌识别的Activity
                Intent intent = new Intent(_mActivity, CameraActivity.class);
                // The camera writes its photo to the app's save file, and onActivityResult reads
                // recognition input back from that same path.
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
                intent.putExtra("contentType", "general");
                startActivityForResult(intent, REQUEST_CODE_LICENSE_PLATE);
                break;
            }
            case R.id.iv_high_search: {
                new XPopup.Builder(_mActivity)
                        .popupPosition(PopupPosition.Right)//右边
                        .autoFocusEditText(false) //输入框不自动获取焦点
                        .asCustom(searchPop)
                        .show();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the plate-scan request is handled; a cancelled capture
        // changes nothing.
        if (requestCode == REQUEST_CODE_LICENSE_PLATE && resultCode == Activity.RESULT_OK) {

            RecognizeService.recLicensePlate(_mActivity, FileUtil.getSaveFile(Factory.app()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            Logger.show("okgo", "获取到request:" + result);
                            BaiDuCarNumber baiDuCarNumber = Factory.getGson().fromJson(result, BaiDuCarNumber.class);
                            // If the response has no result or an empty plate number, the error
                            // message is logged and mModel and the list stay as they were.
                            if (baiDuCarNumber.getWords_result() == null || TextUtils.isEmpty(baiDuCarNumber.getWords_result().getNumber())) {
                                String error_msg = baiDuCarNumber.getError_msg();
                                App.showToast("识别出错,未识别成功");
                                Logger.show(TAG, error_msg);
                            } else {
                                String carNo = baiDuCarNumber.getWords_result().getNumber();
                                // A recognised plate replaces only the car-number filter, the same
                                // way a typed or spoken search does.
                                mModel.setCarNo(carNo);
                                mEditSearch.setText(carNo);
                                //将光标移动到最后
                                if (StringUtils.isNotBlank(carNo)) {
                                    mEditSearch.setSelection(mEditSearch.getText().length());
                                }
                                refreshData();
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            App.showToast(errorMsg);
                        }
                    });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so filter events posted while the fragment
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PunishRecordModel model) {
        mModel.setStartTime(model.getStartTime());
        mModel.setEndTime(model.getEndTime());
        mModel.setRecordType(model.getRecordType());
        mModel.setStationName(model.getStationName());
        mModel.setCarNo(model.getCarNo());
        mModel.setCarNoColor(model.getCarNoColor());
        mModel.setAxis(model.getAxis());
        mModel.setStartOverrun(model.getStartOverrun());
        mModel.setEndOverrun(model.getEndOverrun());
        mModel.setStatus(model.getStatus());
        mModel.setInsertType(model.getInsertType());
        refreshData();
    }
}
