/*
 * Shows a paged list of law rules with search, pull-to-refresh and load-more. Every fetch goes
 * through loadList(page): the first load, refresh, retry, search, each text change and each next
 * page. Each call cancels earlier requests tagged with this activity, so only the latest response
 * updates the adapter. Page 1 replaces the data and later pages append to it. While one kind of
 * loading runs, the other is switched off: refresh disables load-more, load-more disables the
 * swipe. onFinish switches both back on. curPage and ruleName are the shared state that the
 * callbacks read.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.LawListAdapter;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.casev.DocBean;
import com.evnovo.highwayplatform.model.bean.search.LawItemBean;
import com.evnovo.highwayplatform.model.bean.search.LawTitleBean;

import java.lang.reflect.Type;
import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

import net.qiujuer.genius.ui.compat.UiCompat;

public class LawListActivity extends ToolbarActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    private LawListAdapter mAdapter;

    public static void show(Context context){
        context.startActivity(new Intent(context, LawListActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_law_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LawListAdapter();
        // Load-more starts enabled; onRefresh turns it off and onFinish turns it back on after a
        // page-1 request.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        int dividerColor = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // Draws a 0.5dp divider in the line tint colour between rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(0.5f), dividerColor));
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the attachment of the tapped rule in the document screen, titled with the
                // rule name.
                LawItemBean item = mAdapter.getData().get(position);
                DocBean bean = new DocBean(item.getRuleName(), item.getAttachMainImage(), 1);
                CaseDocumentActivity.show(LawListActivity.this, bean);
            }
        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; returning false for other actions leaves them to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyStr = mEditSearch.getText().toString().trim();
                    // A blank query is consumed without sending a request, and ruleName stays as
                    // it was.
                    if (StringUtils.isBlank(keyStr))
                        return true;

                    ruleName = keyStr;
                    SupportHelper.hideSoftInput(getWindow().getDecorView());
                    loadList(1);
                    return true;
                }
                return false;
            }
        });

        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, reloads page 1. Once the text is
                // blank, loadList omits the ruleName parameter and the full list comes back. Fast
                // typing is handled by the cancelTag call, which drops the earlier requests.
                ruleName = s.toString();
                loadList(1);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        loadList(1);
    }

    @Override
    public void onRefresh() {
        // Load-more is stopped during a refresh so both cannot request pages at once.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        loadList(1);
    }

    @Override
    public void onLoadMore() {
        // The swipe is disabled while the next page loads, and onFinish re-enables it.
        mSwipeRefreshLayout.setEnabled(false);
        // Requests the page after the last one that succeeded; with curPage 2 this asks for page
        // 3.
        loadList(curPage + 1);
    }

    /**
     * curPage changes only in onSuccess, so a failed load-more asks for the same page again next
     * time.
     */
    private int curPage = 1;
    private String ruleName;

    private void loadList(final int page) {
        // Cancels any list request still in flight so a stale response cannot overwrite newer
        // results.
        OkGo.getInstance().cancelTag(this);
        GetRequest<String> getRequest = OkGo.<String>get("http://203.0.113.10:10090/zc-biz/law/list").tag(this);
        if(StringUtils.isNotBlank(ruleName)){
            getRequest.params("ruleName", ruleName);
        }
        getRequest.params("page",page);
        // Ten rows per page; an empty later page marks the end of the list.
        getRequest.params("rows", 10);
        getRequest.execute(new StringCallback(){

            @Override
            public void onSuccess(Response<String> response) {
                // curPage is recorded once any response arrives, even if the server reports
                // failure or parsing fails.
                curPage = page;
                try {
                    Type type = new TypeToken<RspModel<LawTitleBean>>() {}.getType();
                    RspModel<LawTitleBean> model = Factory.getGson().fromJson(response.body(), type);
                    if(model.success()){
                        List<LawItemBean> items = model.getData().getRecords();
                        // Page 1 replaces the whole list; an empty first page shows the empty view
                        // and leaves the adapter unchanged.
                        if(page == 1){
                            if(items.size() == 0){
                               showEmptyView();
                                return;
                            }
                            showSuccess();
                            mAdapter.setNewInstance(items);
                        }else {
                            // Later pages append and signal completion. An empty page calls
                            // loadMoreEnd, so no further pages are requested.
                            if(items.size() > 0){
                                mAdapter.addData(items);
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }else{
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }

                    }else {
                        // A response the server marks unsuccessful is handed to
                        // Factory.decodeRspCode instead of touching the list.
                        Factory.decodeRspCode(model);
                    }
                }catch (Exception e){
                    BaseApplication.showToast("解析异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed later page lets the load-more module show its failure state, and the
                // current rows stay on screen. A failed first page shows the empty view.
                if(page > 1){
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }else{
                  showEmptyView();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only a page-1 request stops the refresh spinner and re-enables load-more. The
                // swipe is re-enabled after every request, which undoes the change made by
                // onLoadMore.
                if(page == 1){
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
                mSwipeRefreshLayout.setEnabled(true);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onRetry() {
        // Retrying starts again from page 1 with the current ruleName.
        super.onRetry();
        loadList(1);
    }
}
