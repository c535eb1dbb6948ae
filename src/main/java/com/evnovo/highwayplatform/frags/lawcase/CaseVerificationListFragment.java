/*
 * Shows a paged, pull-to-refresh list of case-audit records fetched over HTTP. The list can be
 * filtered by a plate number that is typed in the toolbar search box, spoken into the voice view,
 * or returned from the plate-recognition screen. The first load, retry, refresh, search submit,
 * cleared box and load-more all end in loadCount, which cancels any request tagged with this
 * fragment before it sends a new one. loadCount reads the shared filter fields and records the
 * page in curPage only after a successful body. Page 1 replaces the adapter data and re-enables
 * load-more when it finishes, while later pages append.
 */
package com.evnovo.highwayplatform.frags.lawcase;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.CaseVerifyListAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.frags.search.CarRecognitionFragment;
import com.evnovo.highwayplatform.model.bean.CaseVerifyBean;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

import java.lang.reflect.Type;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 案件审核列表
 */
public class CaseVerificationListFragment extends PresenterFragment
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, Toolbar.OnMenuItemClickListener {

    /**
     * The generated binder fills these view fields and nulls them again on unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.voiceRecognizeView)
    VoiceRecognizeView mRecognizeView;

    // 搜索
    private MenuItem searchItem;
    private SearchView searchView;
    private CaseVerifyListAdapter caseVerifyListAdapter;

    /**
     * Page of the last successful response. It starts at 1, so the first load-more asks for page
     * 2.
     */
    private int curPage = 1;
    private int PAGE_SIZE = 0;
    /**
     * Optional query filters. loadCount sends each one only when it is neither null nor the
     * literal text "null".
     */
    private String nodeId = null;
    private String status = null;
    private String powerId = null;
    /**
     * onFragmentResult sets this to 1 only while it pushes a recognised plate into the search box,
     * and puts it back to 0 right after.
     */
    private int mSearchType = 0;  // 0 手动   1:扫描识别
    /**
     * Current plate filter. Null or empty means no carNo parameter is sent.
     */
    private String carNumber = null;


    /**
     * Creates the fragment with an empty argument bundle, since it reads no arguments.
     */
    public static CaseVerificationListFragment newInstance() {
        Bundle args = new Bundle();
        CaseVerificationListFragment fragment = new CaseVerificationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_verificaiton_list;
    }

    @Override
    protected void onRetry() {
        // Retrying from the error view always restarts at page 1 with the current filters.
        showLoading();
        loadCount(1);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        initToolbarNav(mToolbar);
        mToolbar.setTitle(R.string.case_verify);
        // The menu must be inflated before the search item is looked up below.
        mToolbar.inflateMenu(R.menu.search_recognition);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        caseVerifyListAdapter = new CaseVerifyListAdapter();
        recyclerView.setAdapter(caseVerifyListAdapter);
        int dividerColor = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        // Draws a 6dp divider in colorHomeLine between rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6), dividerColor));
        caseVerifyListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        caseVerifyListAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        caseVerifyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CaseVerifyBean bean = (CaseVerifyBean) adapter.getData().get(position);
            }
        });

        // toolbar
        searchItem = mToolbar.getMenu().findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        //设置输入框提示语
        searchView.setQueryHint("输入车牌号码..");
        mToolbar.setOnMenuItemClickListener(this);
        if (searchView != null) {
            SearchManager searchManager = (SearchManager) _mActivity.getSystemService(Context.SEARCH_SERVICE);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(_mActivity.getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Load-more is turned off while page 1 reloads, so a scroll cannot ask for the
                    // next page of the old result. onFinish turns it back on.
                    caseVerifyListAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    carNumber = query;
                    loadCount(1);
                    return true;
                }

                //当SearchView内的文字发生过改变时
                @Override
                public boolean onQueryTextChange(String newText) {
                    carNumber = newText;
                    // mSearchType is 1 while a recognition result is applied, and while it is 1, clearing the
                    // box does not reload. Otherwise an empty box drops the plate filter and
                    // reloads page 1.
                    if (TextUtils.isEmpty(newText) && mSearchType != 1) { // 当重新选图片时不会触发搜索
                        caseVerifyListAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        carNumber = null;
                        loadCount(1);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    protected void initData() {
        super.initData();
        loadCount(1);
        // 初始化语音识别
        mRecognizeView.setFragment(this);
        // Voice text expands the search box and fills it without submitting. The non-empty text
        // reaches onQueryTextChange, which returns false without reloading, so the list only
        // changes once the user submits.
        mRecognizeView.setup(text -> {
            MenuItemCompat.expandActionView(searchItem);
            carNumber = text;
            searchView.setQuery(text, false);
            Logger.show("语音", text + "");
        });
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // With no presenter, the fragment sends its requests directly.
        return null;
    }

    /**
     * Fetches one page of 10 rows for the user's department with the current filters.
     */
    private void loadCount(final int pageNo) {
        // Cancelling by tag drops any request still running, so a late response for an old page or
        // filter cannot overwrite the newer one.
        OkGo.getInstance().cancelTag(this);
        GetRequest<String> caseUrl = OkGo.<String>get("http://203.0.113.10:10090/audit/getCaseInfo").tag(this);
        caseUrl.params("deptId", Account.getDeptId());
        caseUrl.params("page", pageNo);
        caseUrl.params("rows", 10);
        if (null != nodeId && !"null".equals(nodeId))
            caseUrl.params("nodeId", nodeId);
        if (null != status && !"null".equals(status))
            caseUrl.params("status", status);
        if (null != powerId && !"null".equals(powerId))
            caseUrl.params("powerId", powerId);
        if (!TextUtils.isEmpty(carNumber)) {
            // The upper-cased value is written back, so "abc123" is sent as "ABC123" in this and
            // every later load.
            carNumber = carNumber.toUpperCase();
            caseUrl.params("carNo", carNumber);
        }
        caseUrl.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson can
                    // build the nested list of beans.
                    Type type = new TypeToken<RspModel<List<CaseVerifyBean>>>() {
                    }.getType();
                    RspModel<List<CaseVerifyBean>> rspModel = Factory.getGson().fromJson(response.body(), type);
                    if (rspModel.success()) {
                        // Set only when the body reports success. After an error or a failure
                        // code, the next load-more asks for the same page again.
                        curPage = pageNo;
                        List<CaseVerifyBean> beanList = rspModel.getData();
                        // Page 1 replaces the whole list, and an empty result shows the empty view
                        // instead of a blank list.
                        if (pageNo == 1) {
                            if (null == beanList || beanList.size() == 0) {
                                showEmptyView();
                            } else {
                                caseVerifyListAdapter.setNewData(beanList);
                                showSuccess();
                            }
                        } else {
                            // On later pages, an empty result marks the end of the data and stops
                            // the footer from loading more.
                            if (null != beanList && beanList.size() > 0) {
                                caseVerifyListAdapter.addData(beanList);
                                caseVerifyListAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                caseVerifyListAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                            showSuccess();
                        }
                    } else {
                        // On a failure code, page 1 keeps what it shows, and later pages put the
                        // footer into its failed state.
                        Factory.decodeRspCode(rspModel);
                        if (pageNo > 1) {
                            caseVerifyListAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing or updating only raises a toast.
                    BaseApplication.showToast("解析异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Logger.show("案件列表返回", "" + response.toString());
                // A failed later page marks only the footer and keeps the rows already loaded. A
                // failed page 1 replaces the list with the error view, from which onRetry reloads.
                if (pageNo > 1) {
                    caseVerifyListAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    showError(R.string.network_error);
                }
            }

            @Override
            public void onFinish() {
                // Runs after both success and error. It stops the refresh spinner, undoes the
                // load-more disable from refresh or search, and hides the keyboard.
                super.onFinish();
                mSwipeRefreshLayout.setRefreshing(false);
                if (pageNo == 1) {
                    caseVerifyListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
                hideSoftInput();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps carNumber, so it reloads page 1 of the filtered list.
        caseVerifyListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        loadCount(1);
    }

    @Override
    public void onLoadMore() {
        // Because curPage advances only on success, a page that failed is asked for again.
        loadCount(curPage + 1);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // The camera action opens plate recognition with request code 1780, which onFragmentResult
        // matches. Every item returns true whether or not it is handled.
        if (id == R.id.action_camera) {
            // 车牌识别
            startForResult(CarRecognitionFragment.newInstance(), 1780);
        }
        return true;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 1780 && resultCode == Activity.RESULT_OK) {
            String carSearchNumber = data.getString("CAR_NUMBER");
            // setQuery with submit set to true runs onQueryTextSubmit, which loads page 1 for the
            // plate. The flag is held at 1 only around that call.
            mSearchType = 1;
            if (!TextUtils.isEmpty(carSearchNumber)) {
                MenuItemCompat.expandActionView(searchItem);
                searchView.setQuery(carSearchNumber, true);  //提交搜索
                this.carNumber = carSearchNumber;
            }
            // Reset even when no plate came back, in which case nothing is reloaded.
            mSearchType = 0;
            Logger.show("返回车牌", "" + carSearchNumber);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放资源
        mRecognizeView.cancel();
    }
}
