/*
 * Looks up a person by ID-card number, optionally narrowed by a data-source category, and opens
 * the returned record's detail screen. Choosing a category in the popup updates the label, stores
 * its id in type and re-runs the search. The keyboard search action and pull-to-refresh also call
 * search, using the field text and the stored type. search rejects a blank number or one that
 * fails RegexUtils.isIdCard. Otherwise loadSearchData sends one GET request, and its callback
 * shows the returned record as the only row or clears the list. The spinner stops on every exit
 * path, and the loading dialog, shown only once a request is sent, is dismissed in onFinish.
 */
package com.evnovo.highwayplatform.frags.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BaseBackFragment;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.DriverInfoActivity;
import com.evnovo.highwayplatform.adapter.SearchDriverAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.RegexUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.search.PersonInfoBean;
import com.evnovo.highwayplatform.model.poptab.CategoryPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾驶证查询
 */
public class SearchDriverDataFragment extends BaseBackFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private View notDataView;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_select)
    TextView mTvSelect;

    /**
     * Holds at most one PersonInfoBean row. Every result replaces the whole list through
     * setNewInstance.
     */
    private SearchDriverAdapter searchCarAdapter;

    /**
     * Built once in initWidget and reused each time the tv_select label is tapped.
     */
    private CategoryPopupView mPopupView;
    /**
     * Null until a category is first chosen. The current value is sent as the type parameter on
     * every request.
     */
    private String type;

    public static SearchDriverDataFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchDriverDataFragment fragment = new SearchDriverDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_search_driver_data;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchCarAdapter = new SearchDriverAdapter(null);
        searchCarAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerView.setAdapter(searchCarAdapter);
        searchCarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is the PersonInfoBean taken directly from the response, so the detail
                // screen receives the full record.
                PersonInfoBean bean = (PersonInfoBean) adapter.getData().get(position);
                DriverInfoActivity.show(_mActivity, bean);
            }
        });
        notDataView = _mActivity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        searchCarAdapter.setEmptyView(notDataView);

        // Selecting a category searches at once with the current text. If the field is empty, the
        // user sees the blank-ID toast.
        mPopupView = new CategoryPopupView(_mActivity, "数据来源", true, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvSelect.setText(bean.getName());
                type = bean.getId();
                String trim = mEditSearch.getText().toString().trim();
                search(trim, type);
            }
        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String idNumber = mEditSearch.getText().toString().trim();
                    // Returns true even for blank input, so the keyboard action is consumed and no
                    // request is sent.
                    if (StringUtils.isBlank(idNumber)) {
                        BaseApplication.showToast("请输入身份证号");
                        return true;
                    }
                    search(idNumber, type);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
    }

    private void loadSearchData(String idNumber, String type) {

        LoadDialog.show(_mActivity);
        // tag(this) ties the request to this fragment in OkGo. idNumber has already passed
        // validation in search.
        OkGo.<RspModel<PersonInfoBean>>get("http://203.0.113.10:10090/zc-biz/usermessage/detail").tag(this)
                .params("idNumber", idNumber)
                .params("type", type)
                .execute(new JsonCallback<RspModel<PersonInfoBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<PersonInfoBean>> response) {
                        RspModel<PersonInfoBean> rspModel = response.body();
                        if (rspModel.success()) {
                            PersonInfoBean carInfoBean = rspModel.getData();
                            // A successful response whose record has a blank name is treated as no
                            // record.
                            if (StringUtils.isBlank(carInfoBean.getName())) {
                                searchCarAdapter.setNewInstance(null);
                                searchCarAdapter.setEmptyView(notDataView);
                                return;
                            }
                            List<PersonInfoBean> numbers = new ArrayList<>();
                            // Unlike the vehicle search, the row is the returned bean itself
                            // rather than one built from the typed text.
                            numbers.add(rspModel.getData());
                            searchCarAdapter.setNewInstance(numbers);
                        } else {
                            // A failed result clears the list, and the response is then passed to
                            // Factory.decodeRspCode.
                            searchCarAdapter.setNewInstance(null);
                            searchCarAdapter.setEmptyView(notDataView);
                            Factory.decodeRspCode(rspModel);
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<PersonInfoBean>> response) {
                        super.onError(response);
                        // The toast shows the error response's own message.
                        App.showToast(response.message());
                        searchCarAdapter.setNewInstance(null);
                        searchCarAdapter.setEmptyView(notDataView);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mSwipeRefreshLayout.setRefreshing(false);
                        LoadDialog.dismiss(_mActivity);
                    }
                });
    }


    private void search(String idNumber, String type) {
        // A loading placeholder is set first. A validation failure swaps it back to notDataView.
        // When a record arrives, the placeholder stays set but is hidden, because the list is no
        // longer empty.
        searchCarAdapter.setEmptyView(R.layout.loading_view);
        if (StringUtils.isBlank(idNumber)) {
            BaseApplication.showToast("请输入身份证号");
            searchCarAdapter.setEmptyView(notDataView);
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The blank check runs first, so an empty field gives the blank toast rather than the
        // format toast.
        if (!RegexUtils.isIdCard(idNumber)) {
            BaseApplication.showToast("需要输入正确的身份证号");
            searchCarAdapter.setEmptyView(notDataView);
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        loadSearchData(idNumber, type);
    }


    @Override
    public void onRefresh() {
        // Re-runs the search with the current field text and the last chosen category.
        search(mEditSearch.getText().toString().trim(), type);
    }

    @OnClick({R.id.iv_back, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.tv_select:
                // Shows the same popup instance each time, so the listener set in initWidget still
                // applies.
                new XPopup.Builder(_mActivity).
                        asCustom(mPopupView)
                        .show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
