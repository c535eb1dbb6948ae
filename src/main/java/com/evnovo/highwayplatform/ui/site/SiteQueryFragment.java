/*
 * Shows a paged, pull-to-refresh list of stations filtered by a SiteRequestModel, and opens a
 * station's detail page in an embedded mini-program when a row is tapped. Filters arrive three
 * ways: the keyboard search action writes the station text, the right-side drawer posts a whole
 * model over EventBus, and the account's default city and county fill in any missing area. Each
 * new query resets to page 1 and asks SiteViewModel for data. The single LiveData observer then
 * either replaces the list (page 1) or appends to it (later pages), and the shared pageNum field
 * decides which.
 */
package com.evnovo.highwayplatform.ui.site;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.LoggerCommon;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.base.ListTempModel;
import com.evnovo.highwayplatform.model.bean.search.SiteQueryBean;
import com.evnovo.highwayplatform.model.searchinfo.SiteRequestModel;
import com.evnovo.highwayplatform.viewmodel.SiteViewModel;
import com.evnovo.highwayplatform.widget.uniapp.MySplashView;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own LiveData observer, refresh listener and load-more listener, so every result,
 * whether from a refresh or a page load, comes back through onChanged.
 */
public class SiteQueryFragment extends PresenterFragment implements Observer<RspModel<ListTempModel<SiteQueryBean>>>,
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_high_search)
    ImageView ivHighSearch;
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
    /**
     * Built once in initWidget and reused each time the drawer opens, so the filter choices made
     * in it stay between openings.
     */
    private SiteQueryPopView searchPop;
    private SiteViewModel mViewModel;
    SiteQueryAdapter mAdapter;

    /**
     * Current query filters, sent with every page request; onMessageEvent can replace it with the
     * instance the drawer posted.
     */
    private SiteRequestModel mModel = new SiteRequestModel();

    /**
     * Page last requested; onChanged reads it to choose replace or append, so it must hold the
     * page of the response being handled.
     */
    private int pageNum = 1;

    /**
     * Arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static SiteQueryFragment newInstance() {

        Bundle args = new Bundle();

        SiteQueryFragment fragment = new SiteQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_site_query;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; data comes through SiteViewModel's LiveData.
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        searchPop = new SiteQueryPopView(_mActivity);
        mTvStatus.setCompoundDrawables(null,null,null,null);
        mTvStatus.setText("站点查询");
        gone(mIvAdd, mIvScan);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new SiteQueryAdapter();
        int lineColor = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // Draws a 0.5 dp divider in the home line tint between rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(_mActivity,LinearLayoutManager.HORIZONTAL,VersionUtils.dp2px(0.5f),lineColor));
        recyclerView.setAdapter(mAdapter);
        // Load-more calls onLoadMore, which advances pageNum before requesting.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Builds the mini-program route from the tapped row's station code, e.g. code S01
                // gives /pages/siteInfo/siteInfo?code=S01.
                String url = String.format("/pages/siteInfo/siteInfo?code=%s",mAdapter.getItem(position).getStationCode());
                startUniApp(url);
            }
        });

        mViewModel=new ViewModelProvider(this).get(SiteViewModel.class);
        // Observing with the fragment as lifecycle owner stops delivery once the fragment is
        // destroyed.
        mViewModel.siteList.observe(SiteQueryFragment.this,SiteQueryFragment.this);
        // Default area scope comes from the logged-in account until a drawer search changes it.
        mModel.setAreaCity(Account.getAreaCity());
        mModel.setAreaCounty(Account.getAreaCounty());
        // Only the IME search action runs a query; other editor actions return false so the system
        // handles them.
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                // Trimmed text is stored as the station filter and the list restarts at page 1.
                String searchContent = mEditSearch.getText().toString().trim();
                mModel.setStation(searchContent);
                refreshData();
                hideSoftInput();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    @Override
    protected void onRetry() {
        refreshData();
    }

    /**
     * Every new query restarts at page 1, so onChanged replaces the adapter's data instead of
     * appending to it.
     */
    private void refreshData() {
        pageNum = 1;
        requestData(pageNum);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so drawer searches posted while the fragment
        // is stopped are not delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Takes the drawer's model as the new query, but keeps the station text from the search box.
     * Because this is the drawer's own instance, the two share it until the next reset. A blank
     * city means no area was picked, so both city and county fall back to the account defaults.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SiteRequestModel model) {
        this.mModel = model;
        this.mModel.setStation(mEditSearch.getText().toString());
        if (StringUtils.isBlank(this.mModel.getAreaCity())){
            this.mModel.setAreaCity(Account.getAreaCity());
            this.mModel.setAreaCounty(Account.getAreaCounty());
        }
        refreshData();
    }

    private void requestData(int pageNum) {
        mViewModel.getSiteList(pageNum,mModel);
    }

    /**
     * iv_scan is bound to this handler but hidden in initWidget and has no case here, so only back
     * and the filter drawer respond.
     */
    @OnClick({R.id.iv_back, R.id.iv_scan, R.id.iv_high_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_high_search:
                // Opens the filter drawer from the right without focusing its text field, so the
                // keyboard does not pop up.
                new XPopup.Builder(_mActivity)
                        .popupPosition(PopupPosition.Right)
                        .autoFocusEditText(false)
                        .asCustom(searchPop)
                        .show();
                break;
        }
    }

    /**
     * Handles every response. The spinner stops first, whatever the result.
     */
    @Override
    public void onChanged(RspModel<ListTempModel<SiteQueryBean>> model) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (model.success()) {
            ListTempModel<SiteQueryBean> listModel = model.getData();
            List<SiteQueryBean> weightsLists = listModel.getRecords();
            // A total of 0 means the query matched nothing, so the empty view is shown instead of
            // the list.
            if (listModel.getTotal() == 0) {
                App.showToast("暂无数据");
                showEmptyView();
            } else {
                showSuccess();
                // Page 1 replaces the list; later pages append. An empty later page ends
                // load-more. For example, if page 3 returns no records, loadMoreEnd stops further
                // requests.
                if(pageNum == 1){
                    mAdapter.setNewInstance(weightsLists);
                } else {
                    if(weightsLists.size() > 0){
                        mAdapter.addData(weightsLists);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }

            }
        } else {
            // A failed page load steps pageNum back so the next load-more asks for the same page
            // again, e.g. a failure on 3 returns to 2 and the retry asks for 3. A failure on page
            // 1 leaves pageNum at 1.
            if (pageNum > 1) {
                pageNum--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            // Error codes are handed to Factory for handling.
            Factory.decodeRspCode(model);
        }
    }

    /**
     * Opens the embedded mini-program at the given route. The saved user info, a server address
     * and the route go in extraData, and the route is also set as the start path.
     */
    private void startUniApp(String url) {
        LoggerCommon.show("okgo","path路径:"+url);
        String userInfo = SharedPreferencesUtil.getInstance().getString("USER_INFO");
        try {
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            // Uses MySplashView as the splash screen while the mini-program loads.
            configuration.splashClass = MySplashView.class; //自定义扩展
            configuration.extraData.put("userInfo",userInfo);
            configuration.extraData.put("serverUrl", "http://203.0.113.10:10090/");
            configuration.extraData.put("path", url);
            configuration.path = url;
            DCUniMPSDK.getInstance().openUniMP(_mActivity, "__UNI__PLACEHOLDER", configuration);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerCommon.show("okgo", e.toString());
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting, so onChanged sees pageNum > 1 and appends.
        pageNum++;
        requestData(pageNum);
    }
}
