/*
 * Shows a paginated, name-searchable list of people for the company whose id arrives in the
 * arguments, and opens a detail activity for the one tapped. The company id and typed name go into
 * a shared PersonListModel that requestData hands to the presenter with pageNum; results come back
 * through loadData, which replaces the rows, or loadMoreData, which appends them. pageNum is the
 * next page: refreshData resets it to 1 and each non-empty result advances it. Swipe-to-refresh,
 * the search button, retry and the first lazy init reload from page 1; scrolling to the end
 * continues from the current page.
 */
package com.evnovo.highwayplatform.frags.work;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowUsersDetailActivity;
import com.evnovo.highwayplatform.adapter.PersonListAdapter;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.model.bean.source.PersonListItemBean;
import com.evnovo.highwayplatform.model.work.PersonListModel;
import com.evnovo.highwayplatform.presenter.work.PersonListContract;
import com.evnovo.highwayplatform.presenter.work.PersonListPresent;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class PersonListFragment extends PresenterFragment<PersonListContract.Presenter> implements PersonListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.edit_person)
    EditText mEditPerson;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * Company id from the "company_id" argument, null if absent; it reaches requests only through
     * mModel.setId in initWidget.
     */
    private String id;
    /**
     * Next page to request. Example: refresh sets it to 1, a non-empty page moves it to 2, and the
     * next load-more asks for page 2.
     */
    private int pageNum = 1;

    private PersonListModel mModel = new PersonListModel();
    private PersonListAdapter mAdapter;

    public static PersonListFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("company_id", id);
        PersonListFragment fragment = new PersonListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        id = bundle.getString("company_id", null);
    }

    @Override
    protected void onRetry() {
        refreshData();
    }

    private void refreshData() {
        this.pageNum = 1;
        requestData();
    }

    private void requestData() {
        // The name box is reread on every request, including load-more, so edited text changes
        // which list later pages come from.
        mModel.setPersonName(mEditPerson.getText().toString());
        mPresenter.getData(pageNum, mModel);
    }

    @Override
    protected PersonListContract.Presenter initPresenter() {
        return new PersonListPresent(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter = new PersonListAdapter(null));
        int color = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(
                _mActivity, 0, VersionUtils.dp2px(0.5f), color));

        // Reaching the list end requests pageNum without resetting it, so results are appended.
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
                // The person item is read from the adapter's current data, which spans all loaded
                // pages.
                ShowUsersDetailActivity.show(_mActivity, mAdapter.getItem(position));
            }
        });

        // The company id is set on the model once here; requestData only updates the name
        // afterwards.
        mModel.setId(id);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshData();
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // The reload runs only when VersionUtils.isFastClick() returns true.
                if (VersionUtils.isFastClick())
                    searchCarInfo();
                break;
        }
    }

    private void searchCarInfo() {
        refreshData();
    }

    @Override
    public void loadData(List<PersonListItemBean> personList) {
        // The spinner is stopped first so it ends whether or not rows came back.
        mSwipeLayout.setRefreshing(false);
        // A null or empty page shows the empty view without advancing pageNum or touching the
        // adapter.
        if(personList == null || personList.size() == 0){
            showEmptyView();
        } else {
            pageNum += 1;
            mAdapter.setNewData(personList);
            showSuccess();
            hideSoftInput();
        }
    }

    @Override
    public void loadMoreData(List<PersonListItemBean> personList) {
        // null is reported as a failed load-more, an empty list as the end of the data, and
        // anything else is appended with pageNum advanced by one.
        if (personList == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else if (personList.size() <= 0) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            pageNum += 1;
            mAdapter.addData(personList);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void showError(Object tip) {
        super.showError(tip);
        // tip is cast to Integer, so any other type throws ClassCastException after the base class
        // has handled it.
        App.showToast((Integer) tip);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_person_list;
    }
}
