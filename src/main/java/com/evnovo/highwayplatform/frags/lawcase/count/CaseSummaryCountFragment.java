/*
 * Shows per-department case counts as a list of CaseNodeBean rows under a fixed header, fetched
 * over HTTP for Account.getDeptId() and decoded from a JSON array. initWidget wires the
 * pull-to-refresh, the adapter, the header and two empty views. onLazyInitView, a pull-to-refresh
 * and a tap on the no-data view each call loadList, and a successful page-1 result replaces the
 * whole list. While a request runs the adapter shows the loading view. Empty, null, unparsable or
 * failed responses switch it to the no-data view, and onFinish stops the spinner once the request
 * ends.
 */
package com.evnovo.highwayplatform.frags.lawcase.count;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.CaseNodeBeanAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.CaseNodeBean;

import java.lang.reflect.Type;
import java.util.List;

public class CaseSummaryCountFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initWidget. Every loadList callback uses it, so loading must not start before
     * initWidget has run.
     */
    private CaseNodeBeanAdapter caseNodeBeanAdapter;
    /**
     * Inflated with attachToRoot false so the adapter can install it as its empty view. Tapping it
     * reloads through onRefreshData.
     */
    private View notDataView;

    public CaseSummaryCountFragment() {
        // Required empty public constructor
    }


    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static CaseSummaryCountFragment newInstance() {
        Bundle args = new Bundle();
        CaseSummaryCountFragment fragment = new CaseSummaryCountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        caseNodeBeanAdapter = new CaseNodeBeanAdapter();
        caseNodeBeanAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        recyclerView.setAdapter(caseNodeBeanAdapter);
        // Inflated with a null parent, so the header's root layout params are not resolved against
        // any container.
        View headerView = (LayoutInflater.from(_mActivity)).inflate(R.layout.node_header, null);
        caseNodeBeanAdapter.addHeaderView(headerView);
        notDataView = _mActivity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshData();
            }
        });
        // The loading view stays until the first response swaps in data or the no-data view.
        caseNodeBeanAdapter.setEmptyView(R.layout.loading_view);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_summary_count;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Data is first requested when the fragment is lazily initialised on becoming visible, not
        // when it is created.
        loadList(1);
    }
    private void onRefreshData() {
        // Switches back to the loading view first, so a tap on the no-data view shows progress
        // instead of the stale empty state.
        caseNodeBeanAdapter.setEmptyView(R.layout.loading_view);
        loadList(1);
    }


    /**
     * The URL carries no page, so each call fetches the full list for the current department. page
     * only decides whether a result is applied, and every caller passes 1. The request is tagged
     * with this fragment so OkGo can cancel it by tag.
     */
    private void loadList(int page){
        GetRequest<String> caseCount = OkGo.<String>get("http://203.0.113.10:10090/caseCount/power/" + Account.getDeptId()).tag(this);
        caseCount.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.show("案由统计返回",response.body());
                try{
                    // The anonymous TypeToken subclass keeps the generic List<CaseNodeBean> type
                    // that Gson needs to build the list elements.
                    Type type = new TypeToken<List<CaseNodeBean>>() {
                    }.getType();
                    // A null result takes the else branch below. Malformed JSON throws and lands
                    // in the catch.
                    List<CaseNodeBean> caseNodeBeans = Factory.getGson().fromJson(response.body(), type);
                    if (null != caseNodeBeans) {
                        if (page == 1) {
                            if (null == caseNodeBeans || caseNodeBeans.size() == 0) {
                                // Example: a body of "[]" gives an empty list, so the no-data view
                                // is set and setNewData then clears the rows.
                                caseNodeBeanAdapter.setEmptyView(notDataView);
                            }

                            caseNodeBeanAdapter.setNewData(caseNodeBeans);
                        }
                    } else {
                        BaseApplication.showToast("服务器返回异常");
                        caseNodeBeanAdapter.setEmptyView(notDataView);
                    }
                }catch (Exception e){
                    BaseApplication.showToast("解析异常");
                    caseNodeBeanAdapter.setEmptyView(notDataView);
                }


            }



            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Logger.show("超限列表返回",response.toString());
                BaseApplication.showToast("服务器异常");
                // Showing the no-data view after an error lets the user tap it to retry.
                caseNodeBeanAdapter.setEmptyView(notDataView);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both onSuccess and onError, so the refresh spinner always stops.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads without switching to the loading view, because the spinner
        // already shows progress.
        loadList(1);

    }


    @Override
    protected void onRetry() {

    }
}
