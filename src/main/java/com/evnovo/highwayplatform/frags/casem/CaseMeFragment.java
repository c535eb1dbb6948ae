/*
 * Shows the signed-in user's case list with pull-to-refresh, paged loading, and four ways to
 * search: the keyword box, voice recognition, a licence-plate photo read by OCR, and an
 * advanced-search popup whose criteria arrive through the event bus. Every search path writes into
 * the shared mModel and then reloads from page 1 through refreshData, while load-more and retry
 * reuse the current pageNum. The presenter replies through loadDetailData, which replaces the
 * list, or loadMoreDetailData, which appends to it. pageNum advances only after a non-empty page,
 * so it always names the next page to request.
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

import androidx.annotation.ColorInt;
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
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.adapter.cases.CaseIsDealtWithAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseListBean;
import com.evnovo.highwayplatform.model.poptab.SearchCasePopupView;
import com.evnovo.highwayplatform.model.request.CaseIsDealtWithModel;
import com.evnovo.highwayplatform.presenter.cases.CaseMeWithContract;
import com.evnovo.highwayplatform.presenter.cases.CaseMeWithPresent;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

import net.qiujuer.genius.ui.compat.UiCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseMeFragment extends PresenterFragment<CaseMeWithContract.Presenter>
        implements CaseMeWithContract.View, SwipeRefreshLayout.OnRefreshListener {

    public static final String CASE_ID = "CASE_ID";
    /**
     * Matched in onActivityResult to pick out the camera result for plate recognition.
     */
    private static final int REQUEST_CODE_LICENSE_PLATE = 122;// 识别车牌

    private static final String TAG = "CaseMeFragment";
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

    private CaseIsDealtWithAdapter mAdapter;
    /**
     * Search criteria sent with every page request: keyword, plate number and account;
     * onMessageEvent replaces this whole instance.
     */
    private CaseIsDealtWithModel mModel = new CaseIsDealtWithModel();//搜索的实体
    /**
     * Next page to request. For example, a refresh asks for page 1, a non-empty reply makes this
     * 2, and the next load-more asks for 2 and then sets 3.
     */
    private int pageNum = 1;
    /**
     * Built once in initWidget and reused each time the advanced-search popup is shown.
     */
    private SearchCasePopupView searchPop;

    public static CaseMeFragment newInstance() {
        Bundle bundle = new Bundle();
        CaseMeFragment sampleFragment = new CaseMeFragment();
        sampleFragment.setArguments(bundle);
        return sampleFragment;
    }

    /**
     * Resetting to 1 before requesting makes the presenter's reply start the list over.
     */
    private void refreshData() {
        pageNum = 1;
        requestData();
    }

    /**
     * Uses pageNum as it stands, so load-more continues after the last successful page.
     */
    private void requestData() {
        mPresenter.getData(pageNum, mModel);
    }

    @Override
    protected void onRetry() {
        requestData();
    }

    @Override
    protected CaseMeWithContract.Presenter initPresenter() {
        return new CaseMeWithPresent(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_me;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Clears the title's compound drawables so only the text shows.
        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("我的案件");

        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);

        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter = new CaseIsDealtWithAdapter(_mActivity));

        @ColorInt int color = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        // Places a 6 dp divider in the colorHomeLine colour between rows.
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6.0F), color));

        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more calls requestData with pageNum already advanced by the last successful page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestData();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which holds every page loaded
                // so far.
                CaseInfoBean bean = mAdapter.getData().get(position);
                int id = view.getId();
                // btn_book opens OfficeListFragment for this case's id; btn_del opens
                // ShowCaseDetailActivity with the bean and false.
                if (id == R.id.btn_book) {
                    start(OfficeListFragment.newInstance(bean.getCaseId()));
                } else if (id == R.id.btn_del) {
                    ShowCaseDetailActivity.show(_mActivity, bean, false);
                }
            }
        });
        searchPop = new SearchCasePopupView(_mActivity);
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed; any other action returns false
                // so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed, so an empty or blank box sends an empty query and
                    // reloads the unfiltered list.
                    String trim = mEditSearch.getText().toString().trim();
                    mModel.setQueryParam(trim);
                    refreshData();
                    hideSoftInput();
                    return true;
                }
                return false;
            }
        });

        // The stored account goes into the model so every request from this fragment carries it.
        String userName = SharedPreferencesUtil.loadAccount(_mActivity);
        mModel.setAccount(userName);
    }

    @Override
    protected void initData() {
        super.initData();
        mRecognizeView.setFragment(this);
        // A recognised voice query becomes the keyword, is copied into the box with the cursor at
        // its end, and the list reloads from page 1.
        mRecognizeView.setup(query -> {
            mModel.setQueryParam(query);
            mEditSearch.setText(query);
            mEditSearch.setSelection(mEditSearch.getText().length());
            refreshData();
        });
    }

    @Override
    public void onSupportVisible() {
        // Reloads from page 1 each time the fragment becomes visible, such as when returning from
        // the office list.
        super.onSupportVisible();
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
                // Opens searchPop from the right without focusing its edit text; its criteria come
                // back through onMessageEvent.
                new XPopup.Builder(_mActivity)
                        .popupPosition(PopupPosition.Right)// 右边
                        .autoFocusEditText(false)
                        .asCustom(searchPop)
                        .show();
                break;
            case R.id.iv_scan:
                Intent intent = new Intent(_mActivity, CameraActivity.class);
                // The camera writes the photo to the save-file path, and onActivityResult reads
                // the image back from that same path.
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
                intent.putExtra("contentType", "general");
                startActivityForResult(intent, REQUEST_CODE_LICENSE_PLATE);
                break;
        }
    }

    @Override
    public void loadDetailData(CaseListBean entity) {
        // A null reply or an empty page shows the empty view; both branches stop the refresh
        // spinner, and only a non-empty page advances pageNum.
        if (entity != null && entity.getRecords().size() > 0) {
            pageNum++;
            mAdapter.setNewData(entity.getRecords());
            mSwipeLayout.setRefreshing(false);
            showSuccess();
        } else {
            mSwipeLayout.setRefreshing(false);
            showEmptyView();
        }
    }

    @Override
    public void loadMoreDetailData(CaseListBean entity) {
        // A null reply marks load-more as failed and leaves pageNum unchanged, so the next
        // load-more asks for the same page again.
        if (entity == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        if (entity.getRecords().size() > 0) {
            pageNum++;
            mAdapter.addData(entity.getRecords());
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // An empty page ends load-more, and no further pages are requested until a refresh.
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures, and results for other request codes, are passed only to
        // super.
        if (requestCode == REQUEST_CODE_LICENSE_PLATE && resultCode == Activity.RESULT_OK) {
            RecognizeService.recLicensePlate(_mActivity, FileUtil.getSaveFile(Factory.app()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {

                        @Override
                        public void onResult(String result) {
                            Logger.show("okgo","获取到request:"+result);
                            // The OCR reply is parsed as JSON; a plate number is used only when
                            // words_result is present and its number is non-empty.
                            BaiDuCarNumber carNumber = Factory.getGson().fromJson(result, BaiDuCarNumber.class);
                            if (carNumber.getWords_result() != null
                                    && !TextUtils.isEmpty(carNumber.getWords_result().getNumber())) {
                                String number = carNumber.getWords_result().getNumber();
                                // Sets the plate number but leaves queryParam as it was, so both
                                // criteria are sent on the reload.
                                mModel.setCarNumber(number);
                                mEditSearch.setText(number);
                                if (StringUtils.isNotBlank(number)) {
                                    mEditSearch.setSelection(mEditSearch.getText().length());
                                }
                                refreshData();// 开始搜索
                            } else {
                                // When no plate is found, the error message is logged and a
                                // generic toast is shown.
                                String errog_msg = carNumber.getError_msg();
                                App.showToast("识别出错,未识别成功");
                                Logger.show(TAG,errog_msg);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            // Service errors are shown to the user as a toast.
                            App.showToast(msg);
                        }
                    });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaseIsDealtWithModel entity) {
        pageNum = 1;
        mModel = entity;// 清除上次数据，使用新数据进行搜索
        mPresenter.getData(pageNum, mModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any recognition still running once the view is gone.
        mRecognizeView.cancel();
    }

}
