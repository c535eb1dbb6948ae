/*
 * Shows a searchable, city-filterable, paginated list of companies and opens a detail fragment for
 * the one tapped. The search text and chosen city go into a shared CompanyListModel, which
 * requestData hands to the presenter together with pageNum; results come back through loadData,
 * which replaces the rows, or loadMoreData, which appends them. pageNum is the next page to ask
 * for: refreshData resets it to 1, and each non-empty result advances it by one. Swipe-to-refresh,
 * the search key, a city pick, retry and the first lazy init all go through refreshData, while
 * scrolling to the end calls requestData and keeps the current page.
 */
package com.evnovo.highwayplatform.frags.work;

import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.CompanyListAdapter;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.source.CompanyListItemBean;
import com.evnovo.highwayplatform.model.poptab.CityPopupView;
import com.evnovo.highwayplatform.model.work.CompanyListModel;
import com.evnovo.highwayplatform.presenter.work.CompanyListContract;
import com.evnovo.highwayplatform.presenter.work.CompanyListPresent;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class CompanyListFragment extends PresenterFragment<CompanyListContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener, CompanyListContract.View {
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * Next page to request; starts at 1 and refreshData puts it back there. Example: after the
     * first page arrives it becomes 2, so the next load-more asks for page 2, then 3.
     */
    private int pageNum = 1;

    /**
     * Carries the filters sent with every request; the city id set from the popup stays in it
     * across later searches and refreshes, while the search text is rewritten on each request.
     */
    private CompanyListModel mModel = new CompanyListModel();
    private CompanyListAdapter mAdapter;
    private CityPopupView mCityPopupView;

    @Override
    protected void onRetry() {
        refreshData();
    }

    public static CompanyListFragment newInstance() {
        Bundle args = new Bundle();
        CompanyListFragment fragment = new CompanyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts over from page 1 with the current filters; every reload path except load-more goes
     * through here.
     */
    private void refreshData() {
        this.pageNum = 1;
        requestData();
    }

    private void requestData() {
        // The search box is read at request time, so a load-more uses whatever text is in the box
        // now, not the text that produced page 1.
        mModel.setSourceCompany(mEditSearch.getText().toString());
        mPresenter.getData(pageNum, mModel);
    }

    @Override
    protected CompanyListContract.Presenter initPresenter() {
        return new CompanyListPresent(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The adapter starts with no data; rows arrive only through loadData and loadMoreData.
        mMRecyclerView.setAdapter(mAdapter = new CompanyListAdapter(_mActivity, null));
        int color = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLineTint);
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(
                _mActivity, 0, VersionUtils.dp2px(0.5f), color));
        // Reaching the end of the list requests the page held in pageNum without resetting it, so
        // the results are appended to the loaded rows.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data, which holds every page loaded so
                // far; only the tapped company's id is passed on.
                CompanyListItemBean bean = mAdapter.getData().get(position);
                start(WorkFragment.newInstance(bean.getId()));
            }
        });
        //城市
        mCityPopupView = new CityPopupView(_mActivity, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                // A city pick shows its name on the selector, stores its id as the filter and
                // reloads from page 1.
                mTvSelect.setText(bean.getName());
                mModel.setAreaCity(bean.getId());
                refreshData();
            }
        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning true consumes it, and any
                // other action returns false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads page 1 the first time the fragment is lazily initialised.
        refreshData();
    }

    @OnClick({R.id.iv_back, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.tv_select://选择城市
                // The popup instance built once in initWidget is reused on every tap.
                new XPopup.Builder(_mActivity)
                        .asCustom(mCityPopupView)
                        .show();
                break;
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void loadData(List<CompanyListItemBean> list) {
        // The refresh spinner is stopped before branching so it ends for both empty and non-empty
        // results.
        mSwipeLayout.setRefreshing(false);
        // A null or empty page shows the empty view; pageNum is not advanced and the adapter is
        // not touched.
        if(list == null || list.size() == 0){
            showEmptyView();
        } else {
            // Advances to the following page and replaces all rows, e.g. a refresh from page 1
            // leaves pageNum at 2.
            pageNum += 1;
            mAdapter.setNewData(list);
            showSuccess();
            hideSoftInput();
        }
    }

    @Override
    public void loadMoreData(List<CompanyListItemBean> list) {
        // null is reported as a failed load-more, an empty list as the end of the data, and
        // anything else is appended with pageNum advanced by one.
        if (list == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else if (list.size() <= 0) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            pageNum += 1;
            mAdapter.addData(list);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showError(Object tip) {
        super.showError(tip);
        // tip is cast to Integer, so any other type throws ClassCastException here after the base
        // class has already handled it.
        App.showToast((Integer) tip);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_company_list;
    }
}
