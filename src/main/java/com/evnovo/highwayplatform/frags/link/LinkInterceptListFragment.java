/*
 * Shows a paged, pull-to-refresh list of intercept records and lets the user narrow it with a
 * status pop-up, typed search, voice input, a plate read from a camera photo, or an
 * advanced-search pop-up whose result arrives as an event. Every filter path writes into the
 * shared mModel and then loads page 1. loadList reads all filters from mModel, sends one GET
 * request tagged with this fragment, and fills the adapter from the parsed response. Refresh and
 * load-more each switch the other off until the request's onFinish turns it back on.
 */
package com.evnovo.highwayplatform.frags.link;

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

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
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
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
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
import com.evnovo.highwayplatform.activies.ShowLinkInterceptDetailActivity;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordListBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.poptab.SearchOverRunPopupView;
import com.evnovo.highwayplatform.model.poptab.StatusPartShadowPopupView;
import com.evnovo.highwayplatform.model.work.OverRunDetectionModel;
import com.evnovo.highwayplatform.ui.overrun.OverrunDetectionAdapter;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkInterceptListFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Argument keys used by both newInstance and initArgs. Both sides must use the same keys, or
     * the title and menu type come back null.
     */
    private static final String QUERY_TABLE_TYPE = "queryTableType";
    /**
     * Ties the camera result in onActivityResult back to the plate scan started from iv_scan.
     */
    private static final int REQUEST_CODE_LICENSE_PLATE = 0X7A;
    private static final String TITLE_TYPE = "title";
    @BindView(R.id.iv_high_search)
    ImageView ivHighSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.edit_search)
    EditText mEditSearch;

    @BindView(R.id.cardView_high)
    CardView cardViewHigh;
    @BindView(R.id.voiceRecognizeView)
    VoiceRecognizeView mRecognizeView;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    private StatusPartShadowPopupView pop;
    private BasePopupView popView;
    private SearchOverRunPopupView searchPop;
    private OverRunViewModel mOverRunViewModel;
    private OverRunMenuType overRunMenuType;
    private OverrunDetectionAdapter overRunRecordAdapter;
    private String title;
    /**
     * Page of the last successful load, starting at 1. It is set only in onSuccess, so a failed
     * load-more asks for the same next page again. For example, with curPage 3 a failed request
     * for page 4 leaves curPage at 3, and the next onLoadMore requests page 4 again.
     */
    private int curPage = 1;
    /**
     * Holds every current filter. The status pop-up, search box, voice input, plate scan and
     * search event all write here, and loadList reads it for each request.
     */
    private OverRunDetectionModel mModel = new OverRunDetectionModel();

    public LinkInterceptListFragment() {
        // Required empty public constructor
    }

    /**
     * Title and menu type travel in the arguments Bundle, so initArgs can read them back even when
     * the system recreates the fragment.
     */
    public static LinkInterceptListFragment newInstance(String title, OverRunMenuType overRunMenuType){
        Bundle bundle = new Bundle();
        LinkInterceptListFragment fragment = new LinkInterceptListFragment();
        bundle.putString(TITLE_TYPE, title);
        bundle.putSerializable(QUERY_TABLE_TYPE, overRunMenuType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadList(1);//自动刷新
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        title = bundle.getString(TITLE_TYPE);
        overRunMenuType = (OverRunMenuType)bundle.getSerializable(QUERY_TABLE_TYPE);
    }

    @Override
    protected void onRetry() {
        refreshData();
    }

    @Override
    protected void initData() {
        super.initData();
        mRecognizeView.setFragment(this);
        // A voice result replaces the search name and the text box, moves the cursor to the end,
        // and starts a fresh page-1 load.
        mRecognizeView.setup(text -> {
            mModel.setName(text);
            mEditSearch.setText(text);
            mEditSearch.setSelection(mEditSearch.getText().length());
            refreshData();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void refreshData() {
        loadList(1);//自动刷新
    }

    private void loadList(int page)
    {
        // Cancels any earlier request still running under this fragment's tag before a new one
        // starts, so two loads do not race over the adapter and curPage.
        OkGo.getInstance().cancelTag(this);
        // The fragment itself is the tag that the cancelTag call above matches.
        GetRequest request = OkGo.get("http://203.0.113.10:10090/zc-biz/basOverData/select31Page").tag(this);
        // Ten rows per page; the page number is 1-based, and every fresh load uses page 1.
        request.params("page",page);
        request.params("rows",10);
        // The remaining parameters come straight from mModel, so any filter change must be written
        // there before loadList runs.
        request.params("status",mModel.getStatus());
        request.params("queryCondition",mModel.getName());
        request.params("carNoColor",mModel.getCarNoColor());
        request.params("axis",mModel.getAxis());
        request.params("stationCodes",mModel.getOutStation());
        request.params("weighStartTime",mModel.getStartTime());
        request.params("weighEndTime",mModel.getEndTime());
        request.params("carNo",mModel.getCarNo());
        request.params("minTotalWeight",mModel.getMinWeight());
        request.params("maxTotalWeight",mModel.getMaxWeight());
        request.params("minOverrunRate",mModel.getMinRate());
        request.params("maxOverrunRate",mModel.getMaxRate());
        request.params("linkMan",mModel.getLinkMan());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                //解析json
                try {
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson can
                    // build the nested RecordListBean and its record list rather than plain maps.
                    Type type = new TypeToken<RspModel<RecordListBean>>() {}.getType();
                    RspModel<RecordListBean> rspModel = Factory.getGson().fromJson(response.body(), type);
                    if(rspModel.success()){
                        // Set only once the body has parsed and reports success.
                        curPage = page;
                        List<RecordsBean> result = rspModel.getData().getRecords();
                        // Page 1 replaces the whole list. An empty or missing first page shows the
                        // empty view and returns before showSuccess.
                        if(page==1){
                            if(result==null||result.size()==0){
                                App.showToast("暂无数据");
                                showEmptyView();//无数据
                                return;
                            }
                            overRunRecordAdapter.setNewInstance(result);
                            showSuccess();//显示内容
                        }
                        else{
                            // Later pages are appended. An empty page calls loadMoreEnd so the
                            // adapter stops asking for more; otherwise loadMoreComplete lets the
                            // next scroll call onLoadMore again. A null list throws here and falls
                            // into the catch below.
                            if(result.size()>0){
                                overRunRecordAdapter.addData(result);
                                overRunRecordAdapter.getLoadMoreModule().loadMoreComplete();//还有数据可以加载
                            }else{
                                overRunRecordAdapter.getLoadMoreModule().loadMoreEnd();//无更多数据
                            }
                            showSuccess();//显示内容
                        }
                    }else{
                        // Failure responses go to the shared code handler, and the list stays as
                        // it was. A later page marks load-more as failed.
                        Factory.decodeRspCode(rspModel);
                        if(page>1) {
                            overRunRecordAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                }catch (Exception e){
                    // Any exception while parsing or applying the response shows this toast,
                    // and a later page marks load-more as failed.
                    BaseApplication.showToast("解析异常");
                    if(page>1) {
                        overRunRecordAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed later page only marks load-more failed and keeps the rows already
                // shown. A failed first page replaces the content with the network-error view.
                if(page>1) {
                    overRunRecordAdapter.getLoadMoreModule().loadMoreFail();
                }
                else {
                    showError(R.string.network_error);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error. Only a page-1 load stops the refresh spinner
                // and turns load-more back on after onRefresh switched it off.
                if(page==1) {
                    // The bound layout field is null once the view binding has been unbound, which
                    // can happen before a late response finishes.
                    if(mSwipeRefreshLayout!=null) {
                        mSwipeRefreshLayout.setRefreshing(false);//自动取消刷新状态
                    }
                    overRunRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);//允许加载更多
                }
                // Turns pull-to-refresh back on after any load, undoing the switch-off in
                // onLoadMore.
                if(mSwipeRefreshLayout!=null) {
                    mSwipeRefreshLayout.setEnabled(true);//允许刷新
                }
                hideSoftInput();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_team_work;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The view model comes from the activity's ViewModelProvider, so other fragments of the
        // same activity get the same instance.
        searchPop = new SearchOverRunPopupView(_mActivity,overRunMenuType);
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);

        // Seeds mModel with the default status and its label, and builds the status pop-up.
        initStatus();
        gone(cardViewHigh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Scheme colors for animation
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        overRunRecordAdapter = new OverrunDetectionAdapter(_mActivity,overRunMenuType);
        recyclerView.setAdapter(overRunRecordAdapter);

        // The fragment is its own load-more listener, and onLoadMore asks for curPage + 1.
        overRunRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
        overRunRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        overRunRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data holds the RecordsBean items set or appended by loadList, so the
                // cast matches what was loaded.
                RecordsBean overRegisterRecordBean = (RecordsBean) adapter.getData().get(position);
                ShowLinkInterceptDetailActivity.show(_mActivity,overRegisterRecordBean,overRunMenuType);
            }
        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query. Returning false for any other
                // action leaves it to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH){
                    String cardNumber = mEditSearch.getText().toString().trim();
                    mModel.setName(cardNumber);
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
        // Stops any voice recognition still running when the fragment is destroyed.
        mRecognizeView.cancel();
    }

    private void initStatus() {
        // The pop-up picks a single option. Its id becomes the status filter and its name becomes
        // the label, and then page 1 reloads.
        pop = new StatusPartShadowPopupView(_mActivity,StatusPartShadowPopupView.TYPE_SINGLE,StatusPartShadowPopupView.LINK_INTERCEPT, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean simpleBean) {
                mTvStatus.setText(simpleBean.getName());
                mModel.setStatus(simpleBean.getId());
                refreshData();
            }
        });
        // Built once and reused, so the tv_status click can check isShow on the same instance to
        // decide between show and dismiss.
        popView = new XPopup.Builder(_mActivity)
                .offsetY(0)
                .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                .asCustom(pop);
        // The default status filter and its label are set together here and must be changed as a
        // pair.
        mModel.setStatus("2");
        mTvStatus.setText("拦截中");
    }

    @Override
    public void onRefresh() {
        // Switches load-more off so a scroll cannot start a later page while page 1 reloads;
        // onFinish switches it back on.
        overRunRecordAdapter.getLoadMoreModule().setEnableLoadMore(false);//暂停加载更多
        loadList(1);//执行加载
    }

    @Override
    public void onLoadMore() {
        // Blocks pull-to-refresh during a load-more, because a refresh would call cancelTag and
        // drop the page request. onFinish unblocks it.
        mSwipeRefreshLayout.setEnabled(false);//暂停刷新
        loadList(this.curPage + 1);//执行加载
    }

    @OnClick({R.id.iv_back, R.id.iv_high_search,R.id.iv_scan,R.id.tv_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_high_search:
                new XPopup.Builder(_mActivity)
                        .popupPosition(PopupPosition.Right)
                        .autoFocusEditText(false)
                        .asCustom(searchPop).show();
                break;
            case R.id.iv_scan:
                // The camera saves its photo to the file from FileUtil.getSaveFile, and
                // onActivityResult reads the same path, so both calls must name the same file.
                Intent intent = new Intent(_mActivity, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
                intent.putExtra("contentType",
                        "general");
                startActivityForResult(intent, REQUEST_CODE_LICENSE_PLATE);
                break;
            case R.id.tv_status:
                // The same pop-up instance either closes or opens, depending on whether it is
                // already showing.
                if(popView.isShow()){
                    popView.dismiss();
                }else{
                    popView.show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests are ignored, and so is a scan the user cancelled.
        if (requestCode != REQUEST_CODE_LICENSE_PLATE || resultCode != Activity.RESULT_OK) {
            return;
        }
        //处理请求结果
        RecognizeService.recLicensePlate(_mActivity, FileUtil.getSaveFile(Factory.app()).getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        Logger.show("okgo","获取到request:"+result);
                        // A plate number under words_result fills the search name and box and
                        // reloads page 1. A missing or empty number shows a failure toast and logs
                        // error_msg.
                        BaiDuCarNumber baiDuCarNumber = Factory.getGson().fromJson(result, BaiDuCarNumber.class);
                        if(baiDuCarNumber.getWords_result()!=null&&!TextUtils.isEmpty(baiDuCarNumber.getWords_result().getNumber())){
                            String carNumber = baiDuCarNumber.getWords_result().getNumber();
                            mModel.setName(carNumber);
                            mEditSearch.setText(carNumber);
                            // The cursor is moved to the end only when the number has visible
                            // text.
                            if (StringUtils.isNotBlank(carNumber)){
                                mEditSearch.setSelection(mEditSearch.getText().length());
                            }
                            refreshData();
                        }else{
                            String errorMsg = baiDuCarNumber.getError_msg();
                            App.showToast("识别出错,未识别成功");
                            Logger.show(TAG,errorMsg);
                        }
                    }
                    @Override
                    public void onError(String errorMsg) {
                        App.showToast(errorMsg);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment receives search events only while registered between onStart and onStop.
        // Events posted while it is stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    /**
     * 接收搜索事件
     * @param model model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OverRunDetectionModel model) {
        // Status is copied only when it is non-blank. Its label is looked up from the integer
        // value, so a non-numeric status throws here.
        if (StringUtils.isNotBlank(model.getStatus())){
            mModel.setStatus(model.getStatus());
            mTvStatus.setText(StringUtils.getOverStateName(Integer.parseInt(model.getStatus())));
        }
        // Each of these filters is overwritten, so a null or blank value clears the earlier one.
        // The typed name is not touched, so the text search stays in effect.
        mModel.setCarNoColor(model.getCarNoColor());
        mModel.setAxis(model.getAxis());
        mModel.setOutStation(model.getOutStation());
        mModel.setStartTime(model.getStartTime());
        mModel.setEndTime(model.getEndTime());
        mModel.setCarNo(model.getCarNo());
        mModel.setMinWeight(model.getMinWeight());
        mModel.setMaxWeight(model.getMaxWeight());
        mModel.setMinRate(model.getMinRate());
        mModel.setMaxRate(model.getMaxRate());
        mModel.setLinkMan(model.getLinkMan());
        refreshData();
    }
}
