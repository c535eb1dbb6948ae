package com.evnovo.highwayplatform.ui.overrun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.base.ListTempModel;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.poptab.SearchOverRunPopupView;
import com.evnovo.highwayplatform.model.poptab.StatusPartShadowPopupView;
import com.evnovo.highwayplatform.model.work.OverRunDetectionModel;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists over-run records page by page, filtered by plate number, status and an advanced search
 * panel. Each filter path writes into the shared query mModel and calls refreshData. These paths
 * are the search key, voice input, plate-photo recognition, the status popup and an EventBus
 * search event. refreshData resets to page 1 and asks the activity-scoped OverRunViewModel for the
 * page. Results come back through onChanged, which this fragment registers on ScenePageListResult.
 * initData uses mOverRunViewModel, which initWidget assigns.
 */
public class OverRunRecordFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, Observer<RspModel<ListTempModel<RecordsBean>>> {
    private static final String TITLE_TYPE = "title";
    private static final String QUERY_TABLE_TYPE = "queryTableType";
    private String title;
    private OverRunMenuType overRunMenuType;
    /**
     * Last page requested. onChanged overwrites it with the page the server reports, and a failed
     * load-more steps it back.
     */
    private int pageNum = 1;
    /**
     * Query sent with every page request. onMessageEvent replaces the whole object, so code must
     * not keep its own reference to it.
     */
    private OverRunDetectionModel mModel = new OverRunDetectionModel();
    private OverRunViewModel mOverRunViewModel;
    private OverrunDetectionAdapter overRunRecordAdapter;

    @BindView(R.id.iv_high_search)
    ImageView ivHighSearch;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.voiceRecognizeView)
    VoiceRecognizeView mRecognizeView;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.tv_status)
    TextView mTvStatus;

    @BindView(R.id.iv_scan)
    ImageView mIvScan;

    @BindView(R.id.edit_search)
    EditText mEditSearch;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_team_work;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; all data arrives through the view model.
        return null;
    }


    public static OverRunRecordFragment newInstance(String title, OverRunMenuType type) {
        Bundle args = new Bundle();
        OverRunRecordFragment fragment = new OverRunRecordFragment();
        args.putString(TITLE_TYPE, title);
        args.putSerializable(QUERY_TABLE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads page 1 each time the fragment becomes visible again, for example after returning
        // from the detail screen.
        refreshData();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        title = bundle.getString(TITLE_TYPE);
        overRunMenuType = (OverRunMenuType) bundle.getSerializable(QUERY_TABLE_TYPE);
    }


    @Override
    protected void onRetry() {
        // Retry restarts from page 1 with the current query.
        refreshData();
    }

    @Override
    protected void initData() {
        super.initData();
        mRecognizeView.setFragment(this);
        // A recognized plate fills the query and the search box, moves the cursor to the end, and
        // reloads from page 1.
        mRecognizeView.setup(carNo -> {
            mModel.setCarNo(carNo);
            mEditSearch.setText(carNo);
            mEditSearch.setSelection(mEditSearch.getText().length());
            refreshData();
        });
        // Observing with the view lifecycle owner drops the observer when the view is destroyed. A
        // recreated view therefore registers only one observer.
        mOverRunViewModel.ScenePageListResult.observe(getViewLifecycleOwner(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void refreshData() {
        // Resetting to 1 makes onChanged replace the list instead of appending to it.
        pageNum = 1;
        requestData(pageNum);
    }

    private void requestData(int page) {
        mOverRunViewModel.getScenePageList(page, mModel);
    }


    private SearchOverRunPopupView searchPop;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The menu type goes into the query before any request can be made, because every request
        // sends mModel.
        mModel.setOverRunMenuType(overRunMenuType);
        searchPop = new SearchOverRunPopupView(_mActivity, overRunMenuType);
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);
        // initStatus can call setStatusData, which uses mOverRunViewModel, so it must run after
        // the view model is assigned on the line above.
        initStatus();

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        // 1.初始化Recycler
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        overRunRecordAdapter = new OverrunDetectionAdapter(_mActivity, overRunMenuType);
        recyclerView.setAdapter(overRunRecordAdapter);
        // 2.初始化Adapter
        overRunRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
        overRunRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // The clicked position indexes the adapter's current data. The detail screen receives the
        // record and the menu type.
        overRunRecordAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RecordsBean bean = (RecordsBean) adapter.getData().get(position);
            ShowOverRunActivity.show(_mActivity, bean, overRunMenuType);
        });

        // Only the IME search action is handled. Returning false for other actions leaves them to
        // the default handling.
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = mEditSearch.getText().toString().trim();
                mModel.setCarNo(search);
                refreshData();
                hideSoftInput();
                return true;
            }
            return false;
        });

    }

    private StatusPartShadowPopupView pop;
    private BasePopupView popView;

    private void initStatus() {
        // Default status until the status list arrives. setStatusData then replaces it with the
        // first entry.
        mModel.setStatus("1");
        // Picking a status in the popup updates the label, stores the status id in the query and
        // reloads page 1.
        pop = new StatusPartShadowPopupView(_mActivity, StatusPartShadowPopupView.TYPE_SINGLE, StatusPartShadowPopupView.STATUS_TYPE, bean -> {
            mTvStatus.setText(bean.getName());
            mModel.setStatus(bean.getId());
            refreshData();
        });
        // The popup is built once here and reused by the show and dismiss toggle in onViewClicked.
        popView = new XPopup.Builder(_mActivity)
                .offsetY(0).popupAnimation(PopupAnimation.TranslateAlphaFromTop).asCustom(pop);
        JsonStatusCode.INSTANCE.getOverRunStatusListListener(overRunMenuType, list -> {
            // A null list is ignored, so the query keeps the default status set above.
            if (list != null) {
                setStatusData(list);
            }
        });
    }

    private void setStatusData(List<CategoryData> list) {
        mOverRunViewModel.selectStatus(list);
        // An empty list leaves both the default status and the label as they were.
        if (list.size() > 0) {
            mModel.setStatus(list.get(0).getCode());
            mTvStatus.setText(list.get(0).getName());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any voice recognition still running when the fragment is destroyed.
        mRecognizeView.cancel();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // The pre-increment requests the next page. For example, after page 1 this asks for page
        // 2, and a failed response in onChanged steps back to 1.
        requestData(++pageNum);
    }

    @OnClick({R.id.iv_back, R.id.iv_high_search, R.id.tv_status, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_high_search:
                new XPopup.Builder(_mActivity).popupPosition(PopupPosition.Right)
                        .autoFocusEditText(false).asCustom(searchPop).show();
                break;
            case R.id.tv_status:
                // The same popup view toggles between shown and dismissed on each tap.
                if (popView.isShow()) {
                    popView.dismiss();
                } else {
                    popView.show();
                }
                break;
            case R.id.iv_scan:
                //进入扫描界面
                Intent intent = new Intent(_mActivity, CameraActivity.class);
                // The camera writes its photo to this file. onActivityResult reads back the same
                // path, so both places must call FileUtil.getSaveFile the same way.
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
                intent.putExtra("contentType",
                        "general");
                startActivityForResult(intent, REQUEST_CODE_LICENSE_PLATE);
                break;
            default:
                break;
        }
    }

    private static final int REQUEST_CODE_LICENSE_PLATE = 122;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the plate request is handled. A cancelled capture does
        // nothing.
        if (requestCode == REQUEST_CODE_LICENSE_PLATE && resultCode == Activity.RESULT_OK) {
            RecognizeService.recLicensePlate(_mActivity,
                    FileUtil.getSaveFile(Factory.app()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            Logger.show("okgo", "获取到request:" + result);
                            // The recognition JSON is parsed with Gson. A result without
                            // words_result or with an empty number falls to the else branch, which
                            // shows a toast and logs error_msg.
                            BaiDuCarNumber model = Factory.getGson().fromJson(result, BaiDuCarNumber.class);
                            if (model.getWords_result() != null && !TextUtils.isEmpty(model.getWords_result().getNumber())) {
                                String cardNumber = model.getWords_result().getNumber();
                                mModel.setCarNo(cardNumber);
                                mEditSearch.setText(cardNumber);
                                // The cursor only moves when the number is not blank, but the list
                                // reloads either way.
                                if (StringUtils.isNotBlank(cardNumber)) {
                                    mEditSearch.setSelection(mEditSearch.getText().length());
                                }
                                refreshData();
                            } else {
                                String error_msg = model.getError_msg();
                                App.showToast("识别出错,未识别成功");
                                Logger.show(TAG, error_msg);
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
        // The fragment is registered only between onStart and onStop, so search events posted
        // while it is stopped do not reach onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OverRunDetectionModel message) {
        String status = mModel.getStatus();
        mModel = message;
        mModel.setOverRunMenuType(overRunMenuType);
        mEditSearch.setText(message.getCarNo());
        if (StringUtils.isBlank(message.getStatus())) {
            mModel.setStatus(status);
        } else {
            mTvStatus.setText(JsonStatusCode.INSTANCE.getAllOverRunStatusName(
                    Integer.parseInt(message.getStatus()), overRunMenuType));
        }
        refreshData();
    }


    @Override
    public void onChanged(RspModel<ListTempModel<RecordsBean>> model) {
        // Stops the pull-to-refresh spinner on both success and failure.
        mSwipeRefreshLayout.setRefreshing(false);
        if (model.success()) {
            ListTempModel<RecordsBean> data = model.getData();
            List<RecordsBean> records = data.getRecords();
            // A total of zero shows the empty view and returns before the adapter or the page
            // number is touched.
            if (data.getTotal() == 0) {
                App.showToast("暂无数据");
                showEmptyView();
                return;
            }
            showSuccess();
            // Trusts the server's current page. For example, a response for page 3 sets pageNum to
            // 3. With more than one page and at least one record, the rows are appended and
            // load-more completes. Otherwise load-more is marked as ended.
            pageNum = data.getCurrent();
            int pages = data.getPages();
            if (pageNum == 1) {
                // Page 1 replaces the adapter's rows, which covers both the first load and every
                // refresh.
                overRunRecordAdapter.setNewInstance(records);
            } else {
                if (records.size() > 0 && pages > 1) {
                    overRunRecordAdapter.addData(records);
                    overRunRecordAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    overRunRecordAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            Factory.decodeRspCode(model);
            // A failed load-more returns to the last loaded page and lets the footer retry.
            if (pageNum > 1) {
                pageNum--;
                overRunRecordAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

}
