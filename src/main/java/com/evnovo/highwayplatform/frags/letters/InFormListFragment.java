/*
 * Shows a paged, searchable list of letter records with pull-to-refresh, load-more, a per-row
 * delete menu and an add button. Every request path (refresh, retry, load-more, the search box and
 * a posted filter event) calls the presenter's getData with the shared pageNum and mModel, and
 * results return through loadDetailData or loadMoreDetailData. refreshData resets pageNum to 1,
 * and each non-empty page advances it. Deletion posts straight over HTTP, outside the presenter,
 * and then edits the adapter's list in place. The fragment listens for filter events on EventBus
 * only between onStart and onStop.
 */
package com.evnovo.highwayplatform.frags.letters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddNewInFormActivity;
import com.evnovo.highwayplatform.adapter.cases.ResponseListAdapter;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.letter.LetterItemBean;
import com.evnovo.highwayplatform.model.bean.letter.LetterListItemBean;
import com.evnovo.highwayplatform.model.poptab.SearchResponsePopView;
import com.evnovo.highwayplatform.model.request.ResponseListModel;
import com.evnovo.highwayplatform.presenter.letters.ResponseListContract;
import com.evnovo.highwayplatform.presenter.letters.ResponseListPresent;

import net.qiujuer.genius.ui.compat.UiCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InFormListFragment extends PresenterFragment<ResponseListContract.Presenter> implements ResponseListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.iv_high_search)
    ImageView mIvHighSearch;
    @BindView(R.id.cardView_high)
    CardView mCardViewHigh;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    private ResponseListAdapter mAdapter;
    /**
     * Filter sent with every request; the search box edits its party name, and a posted
     * ResponseListModel event replaces the whole object.
     */
    private ResponseListModel mModel = new ResponseListModel();
    /**
     * Next page to request: 1 after any refresh, and advanced only when a page comes back
     * non-empty, so a failed or empty load asks for the same page again next time.
     */
    private int pageNum = 1;
    /**
     * Built once in initWidget and reused on every advanced-search tap.
     */
    private SearchResponsePopView searchPop;
    /**
     * True only when the user's button permissions contain the letter-delete key; when false, the
     * row's more icon does nothing.
     */
    private boolean isEnable;

    /**
     * Arguments are an empty Bundle; nothing in this class reads them.
     */
    public static InFormListFragment newInstance() {
        InFormListFragment fragment = new InFormListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_in_form_list_list;
    }

    /**
     * Example: after loading pages 1 and 2, pageNum is 3; a refresh sets it to 1, and a non-empty
     * reply moves it to 2 and replaces the list.
     */
    private void refreshData() {
        pageNum = 1;
        requestData();
    }

    /**
     * 发起请求数据
     */
    private void requestData() {
        mPresenter.getData(pageNum, mModel);
    }

    @Override
    protected void onRetry() {
        // Uses the current pageNum, so a retry after a failed first page asks for page 1 again.
        requestData();
    }

    @Override
    protected ResponseListContract.Presenter initPresenter() {
        return new ResponseListPresent(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Shows the add icon and hides the scan icon, and removes the title's compound drawables.
        visible(mIvAdd);
        gone(mIvScan);
        mTvStatus.setCompoundDrawables(null,null,null,null);
        mTvStatus.setText("责令通知书");
        isEnable = UserBtnHelper.containsKey(MenuType.letter_delete.value());
        // Limits results to the letter notice type; onMessageEvent sets it again because it swaps
        // in a new model.
        mModel.setNoticeType(ResponseListModel.TYPE_LETTER);
        mEditSearch.setHint("请输入当事人名称");
        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter = new ResponseListAdapter());
        int color = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        // Spaces the rows 6dp apart in the home-line colour.
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6.0F), color));

        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Does not reset pageNum, so it fetches the page after the last one that loaded.
                requestData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Opens the tapped record in AddNewInFormActivity with its id and dept name.
                LetterItemBean bean = mAdapter.getData().get(i);
                AddNewInFormActivity.show(_mActivity,bean.getId(),false,bean.getDeptName());
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LetterItemBean bean = mAdapter.getData().get(position);
                // Used as the anchor that the attached delete menu pops up next to.
                ImageView morePop = (ImageView) mAdapter.getViewByPosition(position, R.id.iv_more);
                if (view.getId() == R.id.iv_more) {
                    if(!isEnable){
                        return;
                    }
                    new XPopup.Builder(getContext())
                            .hasShadowBg(false)
                            .atView(morePop)
                            .asAttachList(new String[]{"删除"},
                                    null,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int i, String s) {
                                            // Captures the record id from when the popup opened.
                                            // deleteItem later removes the row with that id.
                                            deletePop(bean.getId(),position);
                                        }
                                    })
                            .show();
                }
            }
        });
        searchPop = new SearchResponsePopView(_mActivity, 2);
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key trims the text, stores it as the party name, reloads from page 1
                // and hides the keyboard; returning true consumes the action, and any other action
                // returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String caseNum = mEditSearch.getText().toString().trim();
                    mModel.setPartyName(caseNum);
                    refreshData();
                    hideSoftInput();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 删除
     */
    private void deletePop(String id,int position) {
        // Asks for confirmation; only onConfirm sends the delete, so dismissing the dialog leaves
        // the record untouched.
        new XPopup.Builder(getContext())
                .asConfirm("确认", "是否删除该项",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deleteItem(id,position);
                            }
                        })
                .show();
    }

    @OnClick({R.id.iv_back, R.id.iv_high_search,R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_high_search:
                // XPopup
                new XPopup.Builder(_mActivity).popupPosition(PopupPosition.Right) //右边
                        .autoFocusEditText(false)
                        .asCustom(searchPop)
                        .show();
                break;
            case R.id.iv_add:
                // A second tap in quick succession is logged and ignored, so only one add screen
                // opens.
                if (TimeUtils.isFastClick()) {
                    Logger.show("okgo","点击");
                    return;
                }
                Logger.show("okgo","点击1");
                // Passing null for the id and dept name opens the activity without an existing
                // record.
                AddNewInFormActivity.show(_mActivity,null,false,null);
                break;
        }
    }

    @Override
    public void loadDetailData(LetterListItemBean bean) {
        // A null bean or an empty first page stops the refresh spinner and shows the empty view;
        // otherwise the records replace the whole list and pageNum moves on.
        if (null != bean && bean.getRecords().size() > 0){
            pageNum++;
            mAdapter.setNewInstance(bean.getRecords());
            mSwipeLayout.setRefreshing(false);
            showSuccess();
        }else {
            mSwipeLayout.setRefreshing(false);
            showEmptyView();
        }
    }

    @Override
    public void loadMoreDetailData(LetterListItemBean bean) {
        // A null reply marks load-more as failed so it can be tried again, an empty page ends
        // paging, and a non-empty page is appended and advances pageNum.
        if (null == bean){
            mAdapter.getLoadMoreModule().loadMoreFail();
        }else {
            if (bean.getRecords().size() > 0) {
                pageNum++;
                mAdapter.addData(bean.getRecords());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * 删除item
     * @param id id
     * @param position position
     */
    private void deleteItem(String id,int position) {
        // Tagged with this fragment, so OkGo can cancel the request by that tag.
        PostRequest<RspModel> request = OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/caseOrderNotice/remove").tag(this);
        request.params("id", id);
        request.execute(new JsonCallback<RspModel>() {
            @Override
            public void onSuccess(Response<RspModel> response) {
                RspModel body = response.body();
                if (body.isSuccess()) {
                    App.showToast("删除成功");
                    // Looks the row up by id instead of using the tapped position, because a
                    // refresh or load-more may have moved rows while the dialog was open; only the
                    // first match is removed.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (TextUtils.equals(id, mAdapter.getData().get(i).getId())) {
                            mAdapter.removeAt(i);
                            break;
                        }
                    }
                }else {
                    // Passes a non-success body to the shared code decoder instead of touching the
                    // list.
                    Factory.decodeRspCode(body);
                }

            }

            @Override
            public void onError(Response<RspModel> response) {
                super.onError(response);
                // Shows the network exception's message as a toast.
                App.showToast(response.getException().getMessage());
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads page 1 every time the fragment becomes visible again, for example on return from
        // AddNewInFormActivity.
        refreshData();
    }


    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop so the fragment is never registered twice, which
        // EventBus rejects.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResponseListModel mModel) {
        pageNum = 1;
        this.mModel =mModel;
        this.mModel.setNoticeType(ResponseListModel.TYPE_LETTER);
        mPresenter.getData(pageNum,this.mModel);
    }
}
