/*
 * Shows a paged, searchable list of records in a pull-to-refresh RecyclerView and opens a detail
 * fragment when a row is tapped. The district picker, the second picker, typed search text, voice
 * input and a plate read from a camera photo each write into the shared mModel and then call
 * refreshData. refreshData resets pageNum to 1 and asks the presenter for data. The presenter
 * answers through loadDetailData for a fresh list or loadMoreDetailData for appended pages, and
 * each answer with records advances pageNum so the next load-more asks for the following page. The
 * type passed to newInstance sets the header label and decides whether the district picker can
 * open.
 */
package com.evnovo.highwayplatform.frags.broken;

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
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.cases.BrokenListAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.broken.BrokenItemBean;
import com.evnovo.highwayplatform.model.bean.broken.BrokenListBean;
import com.evnovo.highwayplatform.model.poptab.CategoryPopupView;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.model.work.BrokenListModel;
import com.evnovo.highwayplatform.presenter.broken.BrokenListContract;
import com.evnovo.highwayplatform.presenter.broken.BrokenListPresent;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

/**
 * 搜索车辆 跳转
 */
public class SearchBrokenListFragment extends PresenterFragment<BrokenListContract.Presenter>
        implements BrokenListContract.View, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "SearchBrokenListFragment";


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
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
    @BindView(R.id.tv_tmp)
    TextView mTvTmp;
    @BindView(R.id.voiceRecognizeView)
    VoiceRecognizeView mRecognizeView;

    /**
     * Holds every current filter (type, district id, second picker id, plate text) and is sent
     * whole with each request, so a filter set earlier stays in force until it is overwritten.
     */
    private BrokenListModel mModel = new BrokenListModel();
    /**
     * Next page to request. It starts at 1, is reset by refreshData, and goes up only after a page
     * with records arrives: a refresh loads page 1 and sets it to 2, then a load-more fetches page
     * 2 and sets it to 3.
     */
    private int pageNum = 1;
    private BrokenListAdapter mAdapter;
    private CategoryPopupView mPopupView;
    private CommonDataPopupView tmpPopView;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_SPEED = 2;
    /**
     * Read from the arguments in initArgs; compared against TYPE_NORMAL and TYPE_SPEED.
     */
    private int mNetType;

    public static final String TYPE = "TYPE";
    public static final String CASE_ID = "CASE_ID";


    /**
     * Lets onActivityResult match the camera result to this fragment's own request.
     */
    private static final int REQUEST_CODE_LICENSE_PLATE = 122;    //扫描车牌号


    /**
     * Stores the type in the arguments under TYPE so initArgs can read it back into mNetType.
     */
    public static SearchBrokenListFragment newInstance(int type) {
        SearchBrokenListFragment fragment = new SearchBrokenListFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mNetType = bundle.getInt(TYPE);
    }

    private void refreshData() {
        pageNum = 1;
        requestData();
    }

    /**
     * Uses the current pageNum without changing it, so a retry or a load-more repeats the request
     * or continues from the last page that arrived.
     */
    private void requestData() {
        mPresenter.getData(pageNum, mModel);
    }

    @Override
    protected void onRetry() {
        requestData();
    }

    @Override
    protected BrokenListContract.Presenter initPresenter() {
        return new BrokenListPresent(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Any type other than TYPE_NORMAL takes the else branch, which also removes the label's
        // drawables.
        if (mNetType == TYPE_NORMAL) {
            mTvStatus.setText("全部");
        } else {
            mTvStatus.setCompoundDrawables(null, null, null, null);
            mTvStatus.setText("高速失信清单");
        }
        // Set before the first request, which comes from onSupportVisible, so every query carries
        // the type.
        mModel.setType(mNetType);


        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(mAdapter = new BrokenListAdapter());
        // Load-more calls requestData without resetting pageNum, so it asks for the page after the
        // last one received.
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
                // The position indexes the adapter's current data, which holds the first page plus
                // any pages appended since.
                BrokenItemBean data = mAdapter.getData().get(position);
                start(BrokenDetailFragment.newInstance(data, mNetType));
            }
        });

        // Picking an item stores its id as the district filter, shows its name on the label, and
        // restarts from page 1.
        mPopupView = new CategoryPopupView(_mActivity, "国省道区县字段缩写", true, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvStatus.setText(bean.getName());
                mModel.setToCity(bean.getId());
                refreshData();
            }
        });

        tmpPopView = new CommonDataPopupView(_mActivity, CommonDataPopupView.TYPE_TMP, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvTmp.setText(bean.getName());
                mModel.setTmp(bean.getId());
                refreshData();
            }
        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a query. Returning false for any other
                // action leaves it to default handling. An empty trimmed string is still stored
                // and sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String carNumber = mEditSearch.getText().toString().trim();
                    mModel.setCarNumber(carNumber);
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
        mRecognizeView.setFragment(this);
        // A recognized plate goes into both the model and the search box, with the cursor moved to
        // the end, and then page 1 is reloaded.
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
        // Reloads from page 1 each time this callback runs, including on return from the detail
        // screen, so the list follows the current filters.
        refreshData();
    }

    @Override
    public void loadDetailData(BrokenListBean bean) {
        // A null bean or a bean with no records shows the empty view. Otherwise the list is
        // replaced, not appended.
        if (bean != null && bean.getRecords().size() > 0) {
            pageNum += 1;
            mAdapter.setNewInstance(bean.getRecords());
            mSwipeLayout.setRefreshing(false);
            showSuccess();
        } else {
            mSwipeLayout.setRefreshing(false);
            showEmptyView();
        }
    }

    @Override
    public void loadMoreDetailData(BrokenListBean bean) {
        // Null marks a failed request, and the adapter shows a load-more failure. An empty page
        // ends load-more. Only a page with records advances pageNum.
        if (bean == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else if (bean.getRecords().size() <= 0) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            pageNum += 1;
            mAdapter.addData(bean.getRecords());
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @OnClick({R.id.iv_back, R.id.iv_scan, R.id.tv_status, R.id.tv_tmp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_scan:
                // The camera writes its photo to the path from FileUtil.getSaveFile, and
                // onActivityResult reads that same path, so both places must make the same call.
                Intent intent = new Intent(_mActivity, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
                // 设置一个内容类型，用来指定识别你所想要识别的证图片类型
                intent.putExtra("contentType", "general");

                startActivityForResult(intent, REQUEST_CODE_LICENSE_PLATE);
                break;
            case R.id.tv_status:
                // Only TYPE_SPEED blocks the district picker; for that type the label keeps its
                // fixed text.
                if (mNetType == TYPE_SPEED) {
                    return;
                }
                new XPopup.Builder(_mActivity)
                        .asCustom(mPopupView)
                        .show();

                break;
            case R.id.tv_tmp:
                new XPopup.Builder(_mActivity)
                        .asCustom(tmpPopView)
                        .show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored. Only a successful photo for this
        // request is sent for plate recognition.
        if (requestCode == REQUEST_CODE_LICENSE_PLATE && resultCode == Activity.RESULT_OK) {
            RecognizeService.recLicensePlate(_mActivity, FileUtil.getSaveFile(Factory.app()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Logger.show("okgo", "获取到request:" + result);
                    BaiDuCarNumber carNumber = Factory.getGson().fromJson(result, BaiDuCarNumber.class);
                    // The plate is used only when words_result exists and its number is non-empty.
                    // Otherwise a toast is shown and the error message is logged.
                    if (carNumber.getWords_result() != null && !TextUtils.isEmpty(carNumber.getWords_result().getNumber())) {
                        String number = carNumber.getWords_result().getNumber();
                        mModel.setCarNumber(number);
                        mEditSearch.setText(number);
                        if (StringUtils.isNotBlank(number)) {
                            mEditSearch.setSelection(mEditSearch.getText().length());
                        }
                        refreshData();
                    } else {
                        String errorMsg = carNumber.getError_msg();
                        App.showToast("识别出错,未识别成功");
                        Logger.show(TAG, errorMsg);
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
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the voice recognizer together with the view, since its callback writes to
        // mEditSearch and mModel.
        mRecognizeView.cancel();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_search_broken_list;
    }
}
