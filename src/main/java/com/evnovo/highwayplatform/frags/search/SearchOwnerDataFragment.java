/*
 * Lets the user look up a single company by name and show the match as a one-row list. A search
 * can start from the keyboard's search action, the search button or pull-to-refresh, and each path
 * goes through search(). search() rejects a blank key, puts a loading layout in the empty slot and
 * calls getData. getData sends a GET request with the companyName parameter; the response carries
 * one company record, which either becomes a one-item list or clears the list and brings back the
 * shared empty view. Whatever the outcome, onFinish stops the refresh spinner and closes the
 * loading dialog. Tapping a row opens the company detail screen with that record.
 */
package com.evnovo.highwayplatform.frags.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BaseBackFragment;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CompanyInfoActivity;
import com.evnovo.highwayplatform.adapter.SearchOwnerAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.search.CompanyInoBean;

import java.util.ArrayList;
import java.util.List;

public class SearchOwnerDataFragment extends BaseBackFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.iv_searchCar)
    ImageView mIvSearchCar;
    @BindView(R.id.btnSearchCar)
    Button mBtnSearchCar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Receives lists from getData with at most one CompanyInoBean, or null to clear.
     */
    private SearchOwnerAdapter searchCarAdapter;
    /**
     * Inflated once and reused. search() swaps in a loading layout as the empty view, so every
     * no-result path must set this view back.
     */
    private View notDataView;


    /**
     * The arguments bundle is empty; nothing reads from it.
     */
    public static SearchOwnerDataFragment newInstance() {
        Bundle args = new Bundle();
        SearchOwnerDataFragment fragment = new SearchOwnerDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Pulling down calls onRefresh, which reruns search() with the current field text.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchCarAdapter=new SearchOwnerAdapter();
        searchCarAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerView.setAdapter(searchCarAdapter);
        searchCarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The cast relies on the adapter holding only CompanyInoBean items, which is all
                // getData ever gives it.
                CompanyInoBean bean= (CompanyInoBean) adapter.getData().get(position);
                CompanyInfoActivity.show(_mActivity,bean);
            }
        });
        // The RecyclerView's parent is passed only for layout params. attachToRoot is false
        // because the adapter places the view itself.
        notDataView = _mActivity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(v -> {
        });
        searchCarAdapter.setEmptyView(notDataView);
        mEditSearch.setHint("企业名称");
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default editor handling. A blank key still returns true after the
                // toast, so the action counts as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = mEditSearch.getText().toString().trim();
                    if (StringUtils.isBlank(key)){
                        BaseApplication.showToast("请输入企业名称");
                        return true;
                    }
                    search(key);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Builds a fresh list on each call, so a new result replaces the old one instead of adding to
     * it.
     */
    private void getData(String key) {
        LoadDialog.show(_mActivity);
        List<CompanyInoBean> datas = new ArrayList<>();
      String  url="http://203.0.113.10:10090/zc-biz/basCarInformation/queryCompanyInfo";

        // tag(this) marks the request with this fragment, so OkGo can find or cancel it by that
        // tag.
        OkGo.<RspModel<CompanyInoBean>>get(url)
                .tag(this)
                .params("companyName", key)
                .execute(new JsonCallback<RspModel<CompanyInoBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<CompanyInoBean>> response) {
                        RspModel<CompanyInoBean> rspModel=response.body();
                        if (rspModel.success()){
                            // A successful response whose data has an empty name counts as no
                            // match, and clears the list like a failure.
                            if (TextUtils.isEmpty(rspModel.getData().getName())) {
                                App.showToast("未发现数据");
                                searchCarAdapter.setNewInstance(null);
                                searchCarAdapter.setEmptyView(notDataView);
                            } else {
                                // The only way rows appear: one record, one row.
                                datas.add(rspModel.getData());
                                searchCarAdapter.setNewInstance(datas);
                            }
                        }else {
                            searchCarAdapter.setNewInstance(null);
                            searchCarAdapter.setEmptyView(notDataView);
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<CompanyInoBean>> response) {
                        super.onError(response);
                        // A network or parse error clears the list the same way as an unsuccessful
                        // response, then shows the exception message.
                        searchCarAdapter.setNewInstance(null);
                        searchCarAdapter.setEmptyView(notDataView);
                        BaseApplication.showToast(response.getException().getMessage());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mSwipeRefreshLayout.setRefreshing(false);
                        LoadDialog.dismiss(_mActivity);
                    }
                });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_query_car_info;
    }

    @OnClick({R.id.iv_back, R.id.iv_searchCar, R.id.btnSearchCar})
    public void onViewClicked(View view) {
        // The back icon hands off to the activity's back handling. The button reads the trimmed
        // field text, like the keyboard action does.
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_searchCar:
                break;
            case R.id.btnSearchCar:
                search(mEditSearch.getText().toString().trim());
                break;
        }
    }
    /**
     * Shared entry for the keyboard action, the button and pull-to-refresh.
     */
    private void search(String key){
        if (StringUtils.isBlank(key)){
            App.showToast("请输入企业名称 ");
            // The spinner must be stopped here. When the key is blank, getData never runs, so its
            // onFinish cannot stop it. For example, pulling down on an empty field would otherwise
            // spin forever.
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Shows the loading layout while the request runs. A failure or no-match puts notDataView
        // back; a match fills the list, which hides the empty view.
        searchCarAdapter.setEmptyView(R.layout.loading_view);
        //请求网络数据
        getData(key);
    }
    @Override
    public void onRefresh() {
        String key = mEditSearch.getText().toString().trim();
        search(key);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
