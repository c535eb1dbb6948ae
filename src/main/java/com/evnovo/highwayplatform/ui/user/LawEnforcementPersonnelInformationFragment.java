/*
 * Shows a paged, searchable list of law enforcement personnel. Requests go through
 * PersonInfoViewModel with the shared mRequestModel filter and the pageNum counter. Results come
 * back through onChanged, which replaces the list on page 1 and appends on later pages.
 * Pull-to-refresh, the keyboard search action, the retry hook and filter events posted on EventBus
 * all lead into refreshData, while reaching the end of the list calls onLoadMore. initWidget
 * creates the view model and fills the filter before initData issues the first request, because
 * requestData uses both.
 */
package com.evnovo.highwayplatform.ui.user;

import android.os.Bundle;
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

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.frags.main.UserInfoFragment;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.base.ListTempModel;
import com.evnovo.highwayplatform.model.bean.search.LawPersonnelBean;
import com.evnovo.highwayplatform.model.poptab.LawPersonnelPopVew;
import com.evnovo.highwayplatform.model.searchinfo.UserRequestModel;
import com.evnovo.highwayplatform.viewmodel.PersonInfoViewModel;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 执法人员列表
 */
public class LawEnforcementPersonnelInformationFragment extends PresenterFragment
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, Observer<RspModel<ListTempModel<LawPersonnelBean>>> {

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

    //adapter
    LawEnforcementPersonnelInformationAdapter mAdapter;
    /**
     * Created once in initWidget and shown again on each tap of the filter button.
     */
    private LawPersonnelPopVew searchPop;

    //search
    private UserRequestModel mRequestModel = new UserRequestModel();
    /**
     * 分页正常从1开始
     */
    private int pageNum = 1;

    /**
     * Delivers its results to onChanged through its userList LiveData.
     */
    private PersonInfoViewModel mViewModel;

    /**
     * The argument bundle stays empty; the fragment reads no arguments.
     */
    public static LawEnforcementPersonnelInformationFragment newInstance() {
        Bundle args = new Bundle();
        LawEnforcementPersonnelInformationFragment fragment = new LawEnforcementPersonnelInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_law_enforcement_personnel_information;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        //创建pop
        searchPop = new LawPersonnelPopVew(_mActivity);

        //初始化头部状态
        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("执法人员");
        // The header's add and scan buttons are hidden on this screen.
        gone(mIvAdd, mIvScan);

        //添加下拉刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        //设置recycle列表
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new LawEnforcementPersonnelInformationAdapter();
        //设置分隔线
        int mLineColor = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        recyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(0.5f), mLineColor));
        recyclerView.setAdapter(mAdapter);
        // Reaching the end of the list calls onLoadMore; onChanged later reports complete, end or
        // fail back to this module.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LawPersonnelBean bean = mAdapter.getItem(position);
            // Opens the detail screen for the tapped person, identified by the item's id.
            start(UserInfoFragment.newInstance(bean.getId()));
        });

        //viewmodel 监听数据
        mViewModel = new ViewModelProvider(this).get(PersonInfoViewModel.class);
        // The fragment is both the lifecycle owner and the observer, so replies land in onChanged
        // while it is active.
        mViewModel.userList.observe(this, this);

        //当前城市
        mRequestModel.setAreaCity(Account.getAreaCity());
        // City and county default to the account's area, so the first request is limited to it
        // before any filter is chosen.
        mRequestModel.setAreaCounty(Account.getAreaCounty());

        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is handled. The trimmed text becomes the user
            // keyword, the list reloads from page 1, and returning true consumes the event. Other
            // actions return false so default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String textContent = mEditSearch.getText().toString().trim();
                mRequestModel.setUser(textContent);
                refreshData();
                hideSoftInput();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load happens here, after initWidget has created the view model and filled the
        // request.
        refreshData();
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; data comes through the view model instead.
        return null;
    }

    @Override
    protected void onRetry() {
        // Retrying from the error state reloads the first page.
        refreshData();
    }

    private void refreshData() {
        // The counter is reset before requesting so that onChanged treats the reply as page 1 and
        // replaces the list instead of appending.
        pageNum = 1;
        requestData(1);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only between onStart and onStop, so filter events posted
        // while it is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param model 筛选参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserRequestModel model) {
        // Takes the filter from the event as a whole, then puts the current search box text back
        // in so the keyword is kept. If no city was picked, city and county fall back to the
        // account's area.
        mRequestModel = model;
        mRequestModel.setUser(mEditSearch.getText().toString());
        if (StringUtils.isBlank(mRequestModel.getAreaCity())) {
            mRequestModel.setAreaCity(Account.getAreaCity());
            mRequestModel.setAreaCounty(Account.getAreaCounty());
        }
        refreshData();
    }

    private void requestData(int pageNum) {
        // Results arrive asynchronously in onChanged, not as a return value.
        mViewModel.getByUserCondition(pageNum, mRequestModel);
    }


    @OnClick({R.id.iv_back, R.id.iv_high_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_high_search:
                // Slides the shared filter popup in from the right without focusing its text
                // field.
                new XPopup.Builder(_mActivity)
                        .popupPosition(PopupPosition.Right)
                        .autoFocusEditText(false)
                        .asCustom(searchPop)
                        .show();
                break;
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // Increments the field before requesting. On page 2, a load more sets pageNum to 3 and
        // asks for page 3; if that fails, onChanged sets it back to 2, so the next attempt asks
        // for page 3 again.
        requestData(++pageNum);
    }

    @Override
    public void onChanged(RspModel<ListTempModel<LawPersonnelBean>> mHttpReturnModel) {
        // Stops the refresh spinner on every reply, whether it succeeded or failed.
        mSwipeRefreshLayout.setRefreshing(false);
        if (mHttpReturnModel.success()) {
            ListTempModel<LawPersonnelBean> mListTempModel = mHttpReturnModel.getData();
            List<LawPersonnelBean> mList = mListTempModel.getRecords();
            //判断是否有数据
            if (mListTempModel.getTotal() == 0) {
                // A total of zero shows the empty view and returns here, whatever page was
                // requested.
                App.showToast("暂无数据");
                showEmptyView();
                return;
            }
            showSuccess();
            // pageNum still holds the page just requested, which decides between replacing and
            // appending.
            if (pageNum == 1) {
                mAdapter.setNewInstance(mList);
            } else {
                // 添加完成
                if (mList.size() > 0) {
                    //当前页面有数据
                    mAdapter.addData(mList);
                    // Appends the rows and lets the module accept the next load more. An empty
                    // later page instead marks the end, so no further loads are made.
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    //当前页面没有数据，显示加载完成
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            // Only a failed load more rolls the page counter back and shows the fail footer. In
            // both cases the reply code is then passed to Factory.decodeRspCode.
            if (pageNum > 1) {
                pageNum--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            Factory.decodeRspCode(mHttpReturnModel);
        }
    }

}
