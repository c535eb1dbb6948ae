/*
 * Lists evidence-registration notices in a paged list, with keyword and advanced search, add,
 * open-detail and delete actions. Every request sends pageNum and the shared ResponseListModel,
 * whose notice type is always set to evidence, to the presenter. Results come back through
 * loadDetailData, which replaces the rows, and loadMoreDetailData, which appends them. Each
 * non-empty result advances pageNum. Keyword search, pull-to-refresh, becoming visible and an
 * advanced-search event all restart at page 1, while scrolling to the end asks for the next page.
 * A delete posts the item id, and the matching row is removed locally only after the server
 * reports success.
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
import com.evnovo.highwayplatform.activies.AddEvidenceActivity;
import com.evnovo.highwayplatform.adapter.cases.ResponseListAdapter;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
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

/**
 * 证据登记
 */
public class EvidenceListFragment extends PresenterFragment<ResponseListContract.Presenter>
        implements ResponseListContract.View, SwipeRefreshLayout.OnRefreshListener {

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

    /**
     * Created and attached in initWidget. Its data list is the source for item clicks and for the
     * row removal after a delete.
     */
    private ResponseListAdapter mAdapter;
    /**
     * This query goes with every request. Search text and type are set on it, and onMessageEvent
     * replaces it wholesale.
     */
    private ResponseListModel mModel = new ResponseListModel();
    /**
     * The next page to request. refreshData and onMessageEvent reset it to 1, and it rises by one
     * after each page that holds records. Example: once page 1 loads it is 2, so load-more asks
     * for page 2.
     */
    private int pageNum=1;
    /**
     * Built once in initWidget and reused as the content each time the advanced-search icon is
     * tapped.
     */
    private SearchResponsePopView searchPop;
    /**
     * True when the user holds the letter_delete menu key. It is read once in initWidget and gates
     * the delete popup.
     */
    private boolean isEnable;

    public EvidenceListFragment() {
        // Required empty public constructor
    }


    public static EvidenceListFragment newInstance() {
        Bundle args = new Bundle();
        EvidenceListFragment fragment = new EvidenceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //刷新命令
    private void refreshData(){
        // Resets paging before asking for the first page again with the current query.
        pageNum=1;
        requestData();
    }

    private void requestData(){
        mPresenter.getData(pageNum, mModel);
    }


    @Override
    protected void onRetry() {
        // Repeats the request with the current pageNum and query unchanged.
        requestData();
    }

    @Override
    protected ResponseListContract.Presenter initPresenter() {
        return new ResponseListPresent(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_evidence;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        visible(mIvAdd);
        gone(mIvScan);
        mTvStatus.setCompoundDrawables(null,null,null,null);
        mTvStatus.setText("证据登记");

        isEnable = UserBtnHelper.containsKey(MenuType.letter_delete.value());

        // The type must be on the model before any request, since the model is sent as the query
        // every time.
        mModel.setNoticeType(ResponseListModel.TYPE_EVIDENCE);
        mEditSearch.setHint("请输入当事人名称或证据名称 ");
        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter = new ResponseListAdapter());

        int colorDividerItem = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        // Draws a 6dp divider in colorHomeLine between rows.
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6), colorDividerItem));
        // Load-more calls requestData with the current pageNum, which the last successful load has
        // already advanced.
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
                LetterItemBean itemData = mAdapter.getData().get(position);
                // Opens the evidence screen for the tapped row's id, with the flag passed as
                // false.
                AddEvidenceActivity.show(_mActivity,itemData.getId(),false);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LetterItemBean itemData = mAdapter.getData().get(position);
                // The more icon of this row is looked up to anchor the attach-list popup next to
                // it.
                ImageView viewByPosition = (ImageView) mAdapter.getViewByPosition(position, R.id.iv_more);
                if (view.getId() == R.id.iv_more){
                    // Without delete permission the user only gets a toast, and no popup is shown.
                    if (!isEnable) {
                        App.showToast("您没有删除该事件权限");
                        return;
                    }
                    new XPopup.Builder(getContext())
                            .hasShadowBg(false)
                            .atView(viewByPosition)
                            .asAttachList(new String[]{"删除"},
                                    null,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int which, String str) {
                                            // Takes the id of the row that was tapped. deletePop
                                            // then asks for confirmation before anything is sent.
                                            String itemID = itemData.getId();
                                            deletePop(itemID,position);
                                        }
                                    }).show();
                }
            }
        });

        //高级搜索
        searchPop = new SearchResponsePopView(_mActivity,1);

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, and
                // other actions return false for default handling.
                if(keyCode == EditorInfo.IME_ACTION_SEARCH){
                    String searchKey = mEditSearch.getText().toString().trim();
                    // The trimmed keyword stays in mModel, so later refreshes and load-more pages
                    // keep filtering by it until it changes.
                    mModel.setSearchCondition(searchKey);
                    refreshData();
                    hideSoftInput();
                    return true;
                }
                return false;
            }

        });


    }

    /**
     * deleteItem runs only if the user confirms. Dismissing the dialog sends nothing.
     */
    private void deletePop(String id, int position) {
        new XPopup.Builder(getContext())
                .asConfirm("确认", "是否删除该项",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deleteItem(id,position);
                            }
                        }).show();
    }

    @OnClick({R.id.iv_add, R.id.iv_back, R.id.iv_high_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // isFastClick drops a rapid second tap, so the add screen is not opened twice.
                if (TimeUtils.isFastClick()) {
                    return;
                }
                // A null id opens the evidence screen with no existing record.
                AddEvidenceActivity.show(_mActivity, null, false);
                break;
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_high_search:
                       // The shared searchPop slides in from the right, and its text field is not
                       // auto-focused.
                       new XPopup.Builder(_mActivity)
                               .popupPosition(PopupPosition.Right)
                               .autoFocusEditText(false)
                               .asCustom(searchPop)
                               .show();
                break;
        }
    }

    @Override
    public void loadDetailData(LetterListItemBean data) {
        // A null or empty first page shows the empty view and stops the spinner, leaving pageNum
        // unchanged.
        if (data == null || data.getRecords().size() <= 0) {
            mSwipeLayout.setRefreshing(false);
            showEmptyView();
            return;
        }
        // Example: a page-1 request that returns 10 records replaces the rows and sets pageNum to
        // 2.
        pageNum++;
        mAdapter.setNewInstance(data.getRecords());
        mSwipeLayout.setRefreshing(false);
        showSuccess();
    }

    @Override
    public void loadMoreDetailData(LetterListItemBean data) {
        // A null result marks load-more as failed. pageNum is not advanced, so a retry asks for
        // the same page again.
        if (data == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else if (data.getRecords().size() <= 0) {
            // An empty page ends load-more, so scrolling to the end triggers no further requests.
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        } else {
            // The page is appended and pageNum moves on to the next page.
            pageNum++;
            mAdapter.addData(data.getRecords());
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void deleteItem(String id, int position) {
        // Tagged with this fragment so OkGo can cancel it by tag. The id goes as a form parameter.
        PostRequest<RspModel> post = OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/caseOrderNotice/remove").tag(this);
        post.params("id",id);
        post.execute(new JsonCallback<RspModel>() {
            @Override
            public void onSuccess(Response<RspModel> response) {
                RspModel body = response.body();
                if (body.isSuccess()) {
                    App.showToast("删除成功");
                    // The row is found again by id instead of by the tapped position, so the
                    // removed row is the one with that id even if rows shifted while the request
                    // ran. If no row matches, nothing is removed.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (TextUtils.equals(id, mAdapter.getData().get(i).getId())) {
                            mAdapter.removeAt(i);
                            break;
                        }
                    }
                }else {
                    // A failed body is handed to Factory.decodeRspCode.
                    Factory.decodeRspCode(body);
                }
            }

            @Override
            public void onError(Response<RspModel> response) {
                super.onError(response);
                // The toast shows the message of the exception carried by the error response.
                App.showToast(response.getException().getMessage());
            }
        });
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible the list reloads from page 1 with the current
        // query.
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment receives events only between onStart and onStop. Events posted while it is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives an advanced-search query on the main thread. The incoming model replaces mModel, so
     * the evidence type must be set again before reloading page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onMessageEvent(ResponseListModel message) {
        pageNum=1;
        mModel=message;
        mModel.setNoticeType(ResponseListModel.TYPE_EVIDENCE);

        mPresenter.getData(pageNum, mModel);

    }
}
